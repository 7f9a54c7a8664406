package com.selverix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.AccountArea;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: one stand-in server for the whole run, waiting for its answers, and the steps the tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;
    private static int pictures;

    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start();
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on it), for at most 10 s. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the main looper's clock run forward, for the app's delayed steps. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Registers the user on the server and stores what a successful login stores (its data, name, password, flag). */
    protected static AccountArea.Account logIn(String mobile) {
        AccountArea.Account account = server.accounts.add(mobile, "pw" + mobile);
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

    /** Types the user name and password into the login screen and taps its button. */
    protected static void enter(LoginActivity login, String mobile, String password) {
        login.usernameEdit.setText(mobile);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
    }

    /** Starts the main screen and taps its third ("me") tab. */
    protected static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_map).performClick();
        return main;
    }

    /** Logs the user in, taps the main screen's home tile and opens the screen it starts. */
    protected static <T extends Activity> T openTile(String mobile, int tile) {
        logIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return start(main);
    }

    /** Stores the source's seeded account (of the given index) as a record of the user; returns the record's id. */
    protected static String seedRecord(String mobile, String bizType, int index) {
        JSONObject seeded = server.queries.sources.get(bizType).getJSONArray("accounts").getJSONObject(index);
        return server.records.add(mobile, bizType, seeded.getJSONObject("record"), seeded.getJSONObject("data")).id;
    }

    /** The screen the given one started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app's delayed re-polls until the screen starts another one, and opens it. */
    protected static <T extends Activity> T awaitStart(Activity from) {
        await(() -> {
            advance(1000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return start(from);
    }

    /** Waits for the screen to start another one. */
    protected static void awaitStarted(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** Waits for the screen to start the given one, and opens it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        awaitStarted(from);
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The screen the given one started last, which must be the expected one. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The version check's result ("none" or "update"), once its answer has come. */
    protected static String versionCheck(Activity activity) {
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            if ("com.version".equals(intent.getAction())) {
                return intent.getStringExtra("data");
            }
        }
        return null;
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    protected static String text(View view, int id) {
        return text((TextView) view.findViewById(id));
    }

    protected static String text(Activity screen, int id) {
        return text((TextView) screen.findViewById(id));
    }

    /** The row view the list draws at position (headers count). */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Data rows of a list, without its header and footer. */
    protected static int rows(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount()
                : adapter.getCount();
    }

    protected static void swipeLeft(ViewPager pager) {
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
    }

    protected static Bitmap bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        return bitmap;
    }

    protected static String picture(int width, int height) {
        return Base64Util.encode(bitmap(width, height));
    }

    /** Answers the screen's picture request with a photo from the gallery (a content Uri). */
    protected static void pickFromGallery(Activity screen) {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/" + ++pictures);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap(60, 40).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
    }
}
