package com.selverix.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息, 用作统计事件的标签
 */
public class DeviceUtil {

    /**
     * 机型,系统版本,设备标识(ANDROID_ID)
     */
    public static String getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Build.MODEL + "," + Build.VERSION.RELEASE + "," + androidId;
    }
}
