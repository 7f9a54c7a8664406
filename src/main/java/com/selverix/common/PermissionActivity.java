package com.selverix.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * 申请给定的权限: 全部授予时返回 0, 用户放弃时返回 1(CancelClickListener)
 */
public class PermissionActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0;

    private PermissionChecker permissionChecker;
    private String[] permissions;

    public static void startForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionChecker = new PermissionChecker(this);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissionChecker.anyDenied(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        } else {
            setResult(0);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!permissionChecker.anyDenied(this.permissions)) {
            setResult(0);
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("缺少必要权限, 请允许后继续使用")
                    .setCancelable(false)
                    .setNegativeButton("取消", new CancelClickListener(this))
                    .setPositiveButton("重试", new RetryClickListener(this))
                    .show();
        }
    }

    /**
     * 再次申请权限
     */
    public void retry() {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }
}
