package com.selverix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import stubserver.AccountArea;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The "me" tab as a user reaches it: the main screen's third tab, logged in with the prefs the app's login writes. */
public final class MeTab {

    private static int pictures;

    private MeTab() {
    }

    /** Registers the user on the server and stores what a successful login stores (its data, name, password, flag). */
    public static AccountArea.Account login(StubServer server, String mobile) {
        AccountArea.Account account = server.accounts.add(mobile, "pw" + mobile.substring(7));
        Context app = RuntimeEnvironment.getApplication();
        JSONObject data = new JSONObject();
        data.put("username", account.username);
        data.put("mobile", mobile);
        data.put("picture", account.picture);
        AppPrefs.saveUserInfo(app, data.toJSONString());
        AppPrefs.saveUserName(app, mobile);
        AppPrefs.savePassword(app, account.password);
        AppPrefs.setLoggedIn(app, true);
        return account;
    }

    /** Starts the main screen and taps its third tab. */
    public static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_map).performClick();
        return main;
    }

    public static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps a view and returns the screen it started (null if none). */
    public static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    public static Bitmap bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return bitmap;
    }

    public static String picture(int width, int height) {
        return Base64Util.encode(bitmap(width, height));
    }

    public static boolean visible(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Answers the screen's picture request with a photo from the gallery (a content Uri). */
    public static void pickFromGallery(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/" + ++pictures);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap(60, 40).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
    }
}
