package com.selverix.common;

import android.content.DialogInterface;

class RetryClickListener
        implements DialogInterface.OnClickListener
{
    final PermissionActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.retry();
    }

    RetryClickListener(PermissionActivity permissionActivity)
    {
        activity = permissionActivity;
    }
}
