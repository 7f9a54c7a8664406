package com.selverix.activity;

import android.app.Activity;
import android.widget.ListView;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.login.SettingModify;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account settings of a logged-in user: log out, change the password, change the phone. */
public class SettingActivityTest extends AppTest {

    private MainActivity main;

    /** Logged in as the app's login leaves it, then the "me" tab's settings row. */
    private SettingActivity settings(String mobile, String password) {
        server.accounts.add(mobile, password);
        Activity app = Robolectric.buildActivity(Activity.class).get();
        AppPrefs.setFirstStart(app);
        AppPrefs.saveUserName(app, mobile);
        AppPrefs.savePassword(app, password);
        AppPrefs.saveUserInfo(app, "{\"username\":\"" + mobile + "\",\"mobile\":\"" + mobile + "\",\"picture\":\"\"}");
        AppPrefs.setLoggedIn(app, true);
        main = openMeTab();
        main.findViewById(R.id.rl_third_settings).performClick();
        return next(main, SettingActivity.class);
    }

    private String meName() {
        return text(main, R.id.name_text);
    }

    @Test
    public void logOutResetsTheMeTab() {
        SettingActivity settings = settings("13800009031", "pass931");
        assertEquals("13800009031", meName());
        settings.logoutButton.performClick();
        assertTrue(settings.isFinishing());
        assertFalse(AppPrefs.isLoggedIn(settings));
        assertEquals("登录/注册", meName());
    }

    @Test
    public void changedPasswordLogsOutToTheLoginScreen() {
        SettingActivity settings = settings("13800009041", "pass941");
        settings.passwordLayout.performClick();
        SettingModify modify = next(settings, SettingModify.class);
        modify.oldPwdEdit.setText("pass941");
        modify.newPwdEdit.setText("new9041");
        modify.confirmPwdEdit.setText("new9041");
        modify.submitButton.performClick();
        next(modify, LoginActivity.class);
        assertEquals("new9041", server.accounts.accounts.get("13800009041").password);
        assertTrue(modify.isFinishing() && settings.isFinishing());
        assertFalse(AppPrefs.isLoggedIn(modify));
        assertEquals("登录/注册", meName());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        SettingActivity settings = settings("13800009042", "pass942");
        settings.passwordLayout.performClick();
        SettingModify modify = next(settings, SettingModify.class);
        modify.oldPwdEdit.setText("wrong942");
        modify.newPwdEdit.setText("new9042");
        modify.confirmPwdEdit.setText("new9042");
        modify.submitButton.performClick();
        assertEquals("\u539f\u5bc6\u7801\u8f93\u5165\u9519\u8bef", ShadowToast.getTextOfLatestToast());
        assertEquals("pass942", server.accounts.accounts.get("13800009042").password);
    }

    @Test
    public void changedPhoneLogsInAndKeepsTheRecords() {
        seedRecord("13800009051", "housefund", 0);
        SettingActivity settings = settings("13800009051", "pass951");
        settings.phoneLayout.performClick();
        ModifyPhoneNo old = next(settings, ModifyPhoneNo.class);
        assertEquals("13800009051", text(old.phoneInput));
        old.getCodeButton.performClick();
        await(() -> server.accounts.smsCode("13800009051", "updateMobile") != null);
        old.codeInput.setText(server.accounts.smsCode("13800009051", "updateMobile"));
        old.submitButton.performClick();
        ResetPhone reset = next(old, ResetPhone.class);
        reset.phoneEdit.setText("13800009052");
        reset.sendCodeButton.performClick();
        await(() -> server.accounts.smsCode("13800009052", "updateMobile") != null);
        reset.codeEdit.setText(server.accounts.smsCode("13800009052", "updateMobile"));
        reset.submitButton.performClick();
        LoginActivity login = next(reset, LoginActivity.class);
        assertTrue(settings.isFinishing() && old.isFinishing() && reset.isFinishing());

        assertEquals("13800009052", text(login.usernameEdit));
        login.passwordEdit.setText("pass951");
        login.loginButton.performClick();
        await(() -> "13800009052".equals(meName()));

        // The records tab still lists the housing-fund record, now under the new number.
        main.findViewById(R.id.tab_driver).performClick();
        ListView records = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.listView);
        await(() -> records.getCount() == 2);
    }
}
