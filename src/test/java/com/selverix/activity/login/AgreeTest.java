package com.selverix.activity.login;

import android.content.Intent;
import android.webkit.WebView;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Agreement pages: the register screen's link shows the bundled agreement; a query screen's link loads its https page. */
public class AgreeTest extends AppTest {

    private static String title(Agree agree) {
        return text(agree, R.id.header_title);
    }

    private static String loaded(Agree agree) {
        return shadowOf((WebView) agree.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void registerLinkShowsTheRegistrationAgreement() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        regist.registerLink.performClick();
        Agree agree = start(regist);
        assertEquals("用户注册协议", title(agree));
        assertEquals("file:///android_asset/regist.html", loaded(agree));
    }

    @Test
    public void queryScreenLinkLoadsItsPage() {
        Intent open = new Intent().putExtra("agree", "ss");
        Agree agree = Robolectric.buildActivity(Agree.class, open).setup().get();
        assertEquals("社保授权协议", title(agree));
        assertEquals("https://www.credit-platform.example/socialsecurity/sociaLProtocol", loaded(agree));
    }
}
