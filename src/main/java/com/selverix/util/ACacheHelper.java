package com.selverix.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存: 每个缓存名是应用缓存目录下的一个子目录, 每个 key 一个文件
 */
public class ACacheHelper {

    private static Map<String, ACacheHelper> instances = new HashMap<String, ACacheHelper>();

    private File cacheDir;

    private ACacheHelper(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * 默认缓存 "ACache"
     */
    public static ACacheHelper get(Context context) {
        return get(context, "ACache");
    }

    public static synchronized ACacheHelper get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        ACacheHelper cache = instances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACacheHelper(dir);
            instances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    public void put(String key, org.json.JSONObject value) {
        put(key, value.toString());
    }

    /**
     * 图片以 PNG 保存
     */
    public void put(String key, Bitmap value) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileOf(key));
            value.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 读取字符串, 没有缓存时返回 null
     */
    public String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            new DataInputStream(in).readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
