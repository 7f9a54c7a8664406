package com.selverix.activity.pay;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.alipay.sdk.app.PayTask;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.fragment.ThirdFrag;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.AccountArea;

import static org.robolectric.Shadows.shadowOf;

/** Base of the pay tests: a new user numbered 13800012xxx, logged in as the app's login leaves it; the billing stand-ins unpaid. */
public abstract class PayTest extends AppTest {

    private static final AtomicInteger numbers = new AtomicInteger(100);
    protected AccountArea.Account user;

    @Before
    public void logIn() {
        user = logIn("13800012" + numbers.incrementAndGet());
    }

    @After
    public void unpaid() {
        PayTask.answerPaid = false;
        com.b.a.b.g.a.answerPaid = false;
    }

    /** Opens the main screen's "me" tab, waits for the balance, taps the row and returns the screen it starts. */
    protected static <T extends Activity> T openFromMe(int rowId) {
        MainActivity main = openMeTab();
        ThirdFrag me = (ThirdFrag) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThirdFrag).findFirst().get();
        await(() -> me.balanceInfo.getBalance() != null);
        main.findViewById(rowId).performClick();
        return start(main);
    }

    protected static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }
}
