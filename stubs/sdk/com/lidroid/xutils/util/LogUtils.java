/*
 * Stand-in for xUtils' com.lidroid.xutils.util.LogUtils: only the member the app calls. It hands
 * the message on to android.util.Log under a tag naming the calling class, method and line.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void d(String content) {
        Log.d(callerTag(), content);
    }

    private static String callerTag() {
        // [0] is this method, [1] is d(), [2] is the caller.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        return className + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }
}
