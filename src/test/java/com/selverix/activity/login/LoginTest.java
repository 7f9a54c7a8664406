package com.selverix.activity.login;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in: from the "me" tab with a registered phone, a wrong password, user names the screen refuses. */
public class LoginTest extends AppTest {

    @Test
    public void registeredPhoneLogsInFromTheMeTab() {
        server.accounts.add("13800009001", "pass901");
        MainActivity main = openMeTab();
        main.findViewById(R.id.name_text).performClick();
        LoginActivity login = start(main);

        enter(login, "13800009001", "pass901");
        await(() -> "13800009001".equals(text(main, R.id.name_text)));
        assertEquals("13800009001", AppPrefs.getUserName(login));
        started(login, MainActivity.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        server.accounts.add("13800009002", "pass902");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enter(login, "13800009002", "wrong902");
        await(() -> "\u7528\u6237\u9a8c\u8bc1\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isLoggedIn(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void invalidOrEmptyUserNameIsRefusedByTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enter(login, "1380000900", "pass903");
        assertEquals("请输入合法用户名", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        enter(login, "", "pass903");
        assertEquals("请输入合法用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("pass903")));
    }
}
