package com.selverix.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class PermissionChecker
{

    public PermissionChecker(Context context)
    {
        appContext = context.getApplicationContext();
    }

    public boolean anyDenied(String... permissions)
    {
        String as[] = permissions;
        int count = as.length;
        int i = 0;
        do
        {
            if (i >= count)
                return false;
            String permission = as[i];
            if (isDenied(permission))
                return true;
            i++;
        } while (true);
    }

    private boolean isDenied(String permission)
    {
        return ContextCompat.checkSelfPermission(appContext, permission) == -1;
    }

    private final Context appContext;
}
