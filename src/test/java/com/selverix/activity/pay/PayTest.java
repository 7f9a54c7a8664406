package com.selverix.activity.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.fragment.ThirdFrag;
import com.selverix.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.AccountArea;

import static org.robolectric.Shadows.shadowOf;

/** Base of the pay tests: a new user of issue 12's numbers, logged in as the app's login leaves it; the billing stand-ins unpaid. */
public abstract class PayTest extends AppTest {

    private static final AtomicInteger numbers = new AtomicInteger(100);
    protected AccountArea.Account user;

    @Before
    public void logIn() {
        user = server.accounts.add("13800012" + numbers.incrementAndGet(), "pay12345");
        Context app = RuntimeEnvironment.getApplication();
        AppPrefs.saveUserInfo(app, "{\"username\":\"" + user.mobile + "\",\"mobile\":\"" + user.mobile + "\",\"picture\":\"\"}");
        AppPrefs.saveUserName(app, user.mobile);
        AppPrefs.savePassword(app, user.password);
        AppPrefs.setLoggedIn(app, true);
    }

    @After
    public void unpaid() {
        PayTask.answerPaid = false;
        com.b.a.b.g.a.answerPaid = false;
    }

    /** Opens the main screen's "me" tab, waits for the balance, taps the row and returns the screen it starts. */
    protected static <T extends Activity> T openFromMe(int rowId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_map).performClick();
        ThirdFrag me = (ThirdFrag) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThirdFrag).findFirst().get();
        await(() -> me.balanceInfo.getBalance() != null);
        main.findViewById(rowId).performClick();
        return next(main);
    }

    /** Starts the screen that the app asked for last (the one the given screen started). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen to start another one. */
    protected static void awaitStart(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** The row view the list draws at position. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    protected static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }
}
