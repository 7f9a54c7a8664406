package com.selverix.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.selverix.AppTest;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password: phone, SMS code and new password, back to the login screen where only the new password works. */
public class FindPwdTest extends AppTest {

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void logIn(LoginActivity login, String password) {
        login.usernameEdit.setText("13800009021");
        login.passwordEdit.setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void resetPasswordLogsInAndTheOldOneNoLonger() {
        server.accounts.add("13800009021", "old9021");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgetPwdText.performClick();
        FindPwdActivirt find = next(login, FindPwdActivirt.class);
        find.phoneEdit.setText("13800009021");
        find.nextButton.performClick();
        VerifyPwdActivity verify = next(find, VerifyPwdActivity.class);
        verify.codeEdit.setText(server.accounts.smsCode("13800009021", "forgetPwd"));
        verify.passwordEdit.setText("new9021");
        verify.nextButton.performClick();
        LoginActivity again = next(verify, LoginActivity.class);
        assertTrue(login.isFinishing());

        logIn(again, "old9021");
        await(() -> "\u7528\u6237\u9a8c\u8bc1\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isLoggedIn(again));
        logIn(again, "new9021");
        await(() -> AppPrefs.isLoggedIn(again));
    }
}
