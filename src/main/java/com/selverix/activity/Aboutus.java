package com.selverix.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.common.PermissionActivity;
import com.selverix.common.PermissionChecker;

/**
 * About screen: shows the app version and update state, and asks for CALL_PHONE once when it is
 * missing.
 */
public class Aboutus extends BaseActivity {

    public boolean isLatest = true;
    static final String[] PERMISSIONS = new String[] { Manifest.permission.CALL_PHONE };
    View.OnClickListener clickListener = new AboutusClickListener(this);
    
    public RelativeLayout checkUpdateRow;
    public RelativeLayout feedbackRow;
    public RelativeLayout callRow;

    public TextView titleText;
    public TextView statusText;
    public TextView versionText;

    public String remark;
    public String versionCode;
    public ImageView arrowIcon;
    PermissionChecker permissionChecker;
    private boolean permissionRequested;
    public RelativeLayout updateRow;
    public String latestVersion = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus_activity);
        setTitleText("关于");
        setHeaderColor(R.color.color0);
        bindBackAction();
        checkUpdateRow = (RelativeLayout) findViewById(R.id.checkupdaterow);
        feedbackRow = (RelativeLayout) findViewById(R.id.feedbackrow);
        callRow = (RelativeLayout) findViewById(R.id.callrow);
        titleText = (TextView) findViewById(R.id.version);
        statusText = (TextView) findViewById(R.id.status);
        versionText = (TextView) findViewById(R.id.versionText);
        checkUpdateRow.setOnClickListener(clickListener);
        feedbackRow.setOnClickListener(clickListener);
        callRow.setOnClickListener(clickListener);
        updateRow = (RelativeLayout) findViewById(R.id.updaterow);
        updateRow.setOnClickListener(clickListener);
        versionText.setText(getAppVersionName(this));
        permissionChecker = new PermissionChecker(this);
        arrowIcon = (ImageView) findViewById(R.id.img);
        // If the "version" extra is false, the row shows the up-to-date text and stops taking
        // taps. A missing extra defaults to true, which shows the arrow branch.
        isLatest = getIntent().getBooleanExtra("version", true);
        remark = getIntent().getStringExtra("remark");
        versionCode = getIntent().getStringExtra("versioncode");
        if (!isLatest) {
            arrowIcon.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            updateRow.setClickable(false);
            statusText.setText("已是最新版本");
        } else {
            arrowIcon.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            statusText.setText(getAppVersionName(this));
        }
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;

    }

    protected void onResume() {
        super.onResume();
        // This runs on every resume, but the request is made only once while the screen lives,
        // so coming back from the request screen does not ask again.
        if (!permissionRequested && permissionChecker.anyDenied(PERMISSIONS)) {
            permissionRequested = true;
            requestCallPermission();
        }
    }

    final void requestCallPermission() {
        // Request code 0. onActivityResult only calls super, so the result is not acted on here.
        PermissionActivity.startForResult(this, 0, PERMISSIONS);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
