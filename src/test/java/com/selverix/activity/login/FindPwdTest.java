package com.selverix.activity.login;

import com.selverix.AppTest;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot password: phone, SMS code and new password, back to the login screen where only the new password works. */
public class FindPwdTest extends AppTest {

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

        enter(again, "13800009021", "old9021");
        await(() -> "\u7528\u6237\u9a8c\u8bc1\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isLoggedIn(again));
        enter(again, "13800009021", "new9021");
        await(() -> AppPrefs.isLoggedIn(again));
    }
}
