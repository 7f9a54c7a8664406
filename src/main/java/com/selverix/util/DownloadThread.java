package com.selverix.util;

import com.selverix.config.CacheDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包到安装包缓存目录(limu.apk), 进度以 what=1、完成以 what=2 通知 UpdateManager
 */
class DownloadThread extends Thread {
    final UpdateManager updater;

    DownloadThread(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.downloading = true;
        updater.downloadDir = updater.context.getExternalFilesDir(CacheDirs.INSTALL_DIR).getPath();
        boolean done = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(updater.downloadUrl).openConnection();
            int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(new File(updater.downloadDir, "limu.apk"));
            try {
                byte[] buffer = new byte[4096];
                long count = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    count += n;
                    if (length > 0 && (int) (count * 100 / length) != updater.downloadProgress) {
                        updater.downloadProgress = (int) (count * 100 / length);
                        updater.handler.sendEmptyMessage(1);
                    }
                }
                done = true;
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(updater.downloadDir, "limu.apk").delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        updater.downloading = false;
        updater.progressDialog.dismiss();
        if (done) {
            updater.handler.sendEmptyMessage(2);
        }
    }
}
