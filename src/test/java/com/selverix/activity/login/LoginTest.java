package com.selverix.activity.login;

import android.content.Intent;
import android.widget.TextView;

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

    private static void enter(LoginActivity login, String mobile, String password) {
        login.usernameEdit.setText(mobile);
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void registeredPhoneLogsInFromTheMeTab() {
        server.accounts.add("13800009001", "pass901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_map).performClick();
        main.findViewById(R.id.name_text).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();

        enter(login, "13800009001", "pass901");
        TextView name = (TextView) main.findViewById(R.id.name_text);
        await(() -> "13800009001".equals(name.getText().toString()));
        assertEquals("13800009001", AppPrefs.getUserName(login));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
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
