package com.selverix.activity.login;

import android.view.View;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering from the login screen: phone check, SMS code and password; a registered phone; a wrong code. */
public class RegisterTest extends AppTest {

    private static RegVerifyActivity codeScreen(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.registerText.performClick();
        RegistActivity regist = next(login, RegistActivity.class);
        regist.phoneInput.setText(mobile);
        regist.submitButton.performClick();
        RegVerifyActivity verify = next(regist, RegVerifyActivity.class);
        assertTrue(regist.isFinishing());
        await(() -> !"60s".contentEquals(verify.countdownText.getText()));
        assertEquals(View.GONE, verify.resendButton.getVisibility());
        await(() -> server.accounts.smsCode(mobile, "register") != null);
        return verify;
    }

    @Test
    public void newPhoneRegistersWithTheSmsCode() {
        RegVerifyActivity verify = codeScreen("13800009011");
        verify.codeEdit.setText(server.accounts.smsCode("13800009011", "register"));
        verify.passwordEdit.setText("pass911");
        verify.registerButton.performClick();
        await(verify::isFinishing);
        assertEquals("\u624b\u673a\u6ce8\u518c\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals("pass911", server.accounts.accounts.get("13800009011").password);
    }

    @Test
    public void registeredPhoneIsRefused() {
        server.accounts.add("13800009012", "pass912");
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        regist.phoneInput.setText("13800009012");
        regist.submitButton.performClick();
        await(() -> "\u8be5\u624b\u673a\u53f7\u5df2\u7ecf\u88ab\u6ce8\u518c".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(regist).getNextStartedActivity());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        RegVerifyActivity verify = codeScreen("13800009013");
        verify.codeEdit.setText("0" + server.accounts.smsCode("13800009013", "register"));
        verify.passwordEdit.setText("pass913");
        verify.findViewById(R.id.btn_reg_submit).performClick();
        await(() -> "\u624b\u673a\u9a8c\u8bc1\u7801\u9519\u8bef".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
        assertFalse(server.accounts.accounts.containsKey("13800009013"));
    }
}
