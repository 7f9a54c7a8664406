package com.selverix.common;

import android.content.DialogInterface;

class CancelClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final PermissionActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.setResult(1);
        activity.finish();
    }

    CancelClickListener(PermissionActivity permissionActivity)
    {
        activity = permissionActivity;
    }
}
