/*
 * Checks the server for a newer app version and drives the update UI. requestVersionInfo posts the
 * installed version name, and UpdateResponseHandler fills the public fields and shows the forced
 * or optional dialog. Confirming that dialog calls showDownloadProgress, which opens a progress
 * dialog and starts a DownloadThread. UpdateHandler, kept in handler, moves downloadProgress into
 * progressBar and later calls installApk. installApk only launches the installer when the file
 * exists and its signatures match the installed app's, and then calls BaseApplication's exitAll.
 */
package com.selverix.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseApplication;

import java.io.File;
import java.util.Arrays;

public class UpdateManager {


    public String latestVersion;// 最新版本号
    public String downloadUrl;// 新版本文件的下载地址
    public String updateType;// 更新方式
    public String releaseNotes; // 发布说明
    public TextView notesView;// 发布说明组件
    public boolean checking = false;
    /**
     * Set by UpdateResponseHandler: true when the server version differs from the installed one,
     * and false when they match or the request fails.
     */
    public boolean updateAvailable = false;
    /**
     * Starts as "" rather than null. The value "upgrade" selects the forced dialog.
     */
    public String updateMode = "";

    Dialog progressDialog;// 下载进度对话框
    String downloadDir;// 下载文件保存到路径
    int downloadProgress;// 下载进度
    ProgressBar progressBar;// 进度条组件
    Context context;

    boolean downloading = false;

    /**
     * Handler() binds to the Looper of the constructing thread, so UpdateManager must be built on
     * a thread that has a Looper, normally the main thread, for progressBar updates to run there.
     */
    Handler handler = new UpdateHandler(this);

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Returns at once; the result arrives later through UpdateResponseHandler.
     */
    public void startUpdateCheck() {
        this.requestVersionInfo();
    }

    private void requestVersionInfo() {
        String url = AppConfig.baseUrl + "/app/queryAppVersion";

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "queryAppVersion");
        // Sends the installed versionName, or "" if the package lookup failed.
        jsonObject.put("version", getVersionName(context));
        jsonObject.put("deviceType", "ANDROID");

        HttpUtil.post(context, url, jsonObject, new UpdateResponseHandler(this));
    }


    public void showForcedUpdateDialog() {
        View main;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        if (null == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            main = layoutInflater.inflate(R.layout.main_update_released, null);
        } else {
            main = null;
        }

        notesView = (TextView) main.findViewById(R.id.released_notes);
        String notes = this.releaseNotes;
        // '#' separates lines in the notes, so "Fix A#Fix B" is shown as "Fix A\nFix B\n".
        String[] notesArray = this.splitNotes(notes);
        StringBuilder notesSb = new StringBuilder();
        for (String s : notesArray)
            notesSb.append(s + "\n");

        notesView.setText(notesSb.toString());

        builder.setView(main);
        Dialog dialog = builder.create();
        dialog.show();
        // Touches outside the dialog are ignored here. Together with ForceUpdateKeyListener and
        // the hidden cancel button, confirming is the only way to leave the dialog.
        dialog.setCanceledOnTouchOutside(false);
        TextView dialogCancelButton = (TextView) main.findViewById(R.id.cancelUpdateBtn);
        TextView dialogConfirmButton = (TextView) main.findViewById(R.id.confirmUpdateBtn);

        // set confirm
        dialogConfirmButton.setOnClickListener(new ConfirmUpdateListener(this, dialog));


        dialog.setOnKeyListener(new ForceUpdateKeyListener(this));

        // The forced and optional dialogs share one layout, so the cancel button is hidden here
        // after the dialog is shown.
        dialogCancelButton.setVisibility(View.GONE);
    }

    /**
     * Returns "" when the package cannot be found.
     */
    public String getVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 更新版本对话框(可取消)
     */
    final void showOptionalUpdateDialog() {
        View sub;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        if (null == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            sub = mInflater.inflate(R.layout.main_update_released, null);
        } else {
            sub = null;
        }

        dialogBuilder.setView(sub);

        // 填充发布说明
        this.notesView = (TextView) sub.findViewById(R.id.released_notes);
        String notes = this.releaseNotes;
        String[] notesArray = this.splitNotes(notes);
        StringBuilder notesSb = new StringBuilder();
        for (String s : notesArray)
            notesSb.append(s + "\n");

        notesView.setText(notesSb.toString());

        Dialog updateDialog = dialogBuilder.create();
        updateDialog.show();
        // Outside touches and the back key (through BlockBackKeyListener) are both blocked, so the
        // user must press cancel or confirm.
        updateDialog.setCanceledOnTouchOutside(false);

        TextView dialogCancelButton = (TextView) sub.findViewById(R.id.cancelUpdateBtn);
        TextView dialogConfirmButton = (TextView) sub.findViewById(R.id.confirmUpdateBtn);

        // set cancel
        dialogCancelButton.setOnClickListener(new DismissUpdateListener(this, updateDialog));

        // set confirm
        dialogConfirmButton.setOnClickListener(new DownloadUpdateListener(this, updateDialog));

        updateDialog.setOnKeyListener(new BlockBackKeyListener(this));
    }


    // 开始下载更新
    final void showDownloadProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.progress_title);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View main = inflater.inflate(R.layout.main_update_load, null);
        // progressBar must be assigned before startDownload runs, because UpdateHandler writes to
        // it on message 1.
        progressBar = (ProgressBar) main.findViewById(R.id.progress);
        builder.setView(main);
        progressDialog = builder.create();

        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        // Back presses are consumed, so the progress dialog stays open while the download runs.
        progressDialog.setOnKeyListener(new BlockBackKeyListener(this));

        this.startDownload();
    }

    private void startDownload() {
        Thread thread = new DownloadThread(this);
        thread.start();
    }

    final void installApk() {
        File apkfile = new File(downloadDir, "limu.apk");
        // The installer only launches when the file exists and its signatures match the installed
        // app's; otherwise nothing happens and nothing is reported.
        if (apkfile.exists() && isSignedLikeInstalledApp(apkfile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW with the APK MIME type opens the system package installer.
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            BaseApplication.getInstance().exitAll();
        }
    }

    /**
     * A null value gives an empty array. split drops trailing empty strings, so "A#B##" yields
     * ["A","B"], while "A##B" keeps an empty middle line.
     */
    public String[] splitNotes(String notes) {
        if (notes == null) {
            return new String[0];
        }
        return notes.split("#");
    }

    private boolean isSignedLikeInstalledApp(File apkfile) {
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null for a file it cannot parse, which is treated as a
        // failed match.
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures element by element, so the count and order
            // must both match.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
