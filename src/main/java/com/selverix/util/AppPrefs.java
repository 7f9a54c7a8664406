/*
 * Stores and reads app-wide values in the private SharedPreferences file "default_settings": the
 * first-start flag, login state, token, user info, saved name and password, picture URL, and two
 * int indices. Getters read the file through the Context on each call. Setters open an editor and
 * call commit(), which writes synchronously, so the next read sees the new value. getBooleanPref,
 * putBooleanPref and saveToken take the file name as a parameter, while the other methods are
 * fixed to "default_settings".
 */
package com.selverix.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * The single key shared by isFirstStart and setFirstStart.
     */
    static private String firstStartKey = "key_first_start_app";

    public static boolean isFirstStart(Context context) {
        // The default is true, so a fresh install with no stored key reports a first start until
        // setFirstStart writes false.
        return getBooleanPref("default_settings", context, firstStartKey, true);
    }

    public static void setFirstStart(Context context) {
        AppPrefs.putBooleanPref("default_settings", context, firstStartKey, false);
    }

    /**
     * s is the preferences file name, s1 the key and flag the default; mode 0 is MODE_PRIVATE.
     */
    public static boolean getBooleanPref(String s, Context context, String s1, boolean flag) {
        Boolean flag1 = Boolean.valueOf(false);
        SharedPreferences sharedpreferences = context.getSharedPreferences(s, 0);
        // If the lookup yields null, the result is false whatever the default flag is.
        if (sharedpreferences != null) {
            flag1 = Boolean.valueOf(sharedpreferences.getBoolean(s1, flag));
        }
        return flag1.booleanValue();
    }


    /**
     * A null key skips the put but still commits. Any exception is printed and swallowed, so
     * callers cannot tell that a write failed.
     */
    public static void putBooleanPref(String s, Context context, String s1, boolean flag) {
        try {

            SharedPreferences.Editor editor = context.getSharedPreferences(s, android.content.Context.MODE_PRIVATE).edit();
            if (s1 != null)
                editor.putBoolean(s1, flag);


            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getToken(Context c) {
        String s = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getString("token", "");
        // A null value is turned into "", so callers never receive null.
        return FormatUtils.isEmpty(s) ? "" : s;
    }

    /**
     * value is always stored under the fixed key "token", and key is only checked for null.
     * getToken reads only "default_settings", so pass that file name for the token to be read
     * back.
     */
    public static void saveToken(String defalutShared, Context c, String key, String value) {

        SharedPreferences.Editor editor = c.getSharedPreferences(defalutShared, Context.MODE_PRIVATE).edit();
        if (key != null)
            editor.putString("token", value);


        editor.commit();

    }

    public static void saveUserInfo(Context c, String value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        // A null value leaves any earlier stored value in place; the commit still runs.
        if (value != null)
            editor.putString("user_info", value);

        editor.commit();

    }

    public static String getUserInfo(Context c) {
        String s = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getString("user_info", "");
        return FormatUtils.isEmpty(s) ? "" : s;
    }

    public static void savePassword(Context c, String value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        if (value != null)
            editor.putString("savepwd", value);

        editor.commit();

    }

    public static String getPassword(Context c) {
        // Returns "" when nothing has been saved.
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getString("savepwd", "");
    }

    public static void saveUserName(Context c, String value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        if (value != null)
            editor.putString("savename", value);

        editor.commit();

    }

    public static String getUserName(Context c) {
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getString("savename", "");
    }


    public static void setLoggedIn(Context c, boolean p) {
        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        editor.putBoolean("islogin", p).commit();
    }

    public static boolean isLoggedIn(Context c) {
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getBoolean("islogin", false);
    }

    /**
     * 登录标志: 已登录 1, 未登录 0
     */
    public static int getLoginFlag(Context c) {
        return isLoggedIn(c) ? 1 : 0;
    }

    public static boolean hasSearched(Context c) {
        // Defaults to true, so this reports true until "hassearch" has been written as false.
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getBoolean("hassearch", true);
    }

    public static void savePicUrl(Context c, String value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        if (value != null)
            editor.putString("pic", value);

        editor.commit();

    }

    public static String getPicUrl(Context c) {
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getString("pic", "");
    }


    public static void saveTabs(Context c, int value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        // -1 works as an "unset" marker in both directions: saveTabs(-1) leaves the stored value
        // unchanged, and getTabs returns -1 when nothing has been saved.
        if (value != -1)
            editor.putInt("tabs", value);

        editor.commit();

    }

    public static int getTabs(Context c) {
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getInt("tabs", -1);
    }

    public static void saveNav(Context c, int value) {

        SharedPreferences.Editor editor = c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).edit();
        // Same -1 rule as the tabs value: saveNav(-1) writes nothing and getNav returns -1 when
        // the key is absent.
        if (value != -1)
            editor.putInt("nav", value);

        editor.commit();

    }

    public static int getNav(Context c) {
        return c.getSharedPreferences("default_settings", Context.MODE_PRIVATE).getInt("nav", -1);
    }

}
