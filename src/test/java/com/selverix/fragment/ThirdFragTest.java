package com.selverix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.ModifyPhoneNo;
import com.selverix.activity.SettingActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.login.SettingModify;
import com.selverix.activity.pay.PayStyleaCTIVITY;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab: member data and balance, refresh, settings and logout, the avatar. */
public class ThirdFragTest extends AppTest {

    /** Taps a view and returns the screen it started (null if none). */
    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean visible(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int avatarWidth(MainActivity main) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) main.findViewById(R.id.riv_third_avatar)).getDrawable();
        return drawable == null || drawable.getBitmap() == null ? -1 : drawable.getBitmap().getWidth();
    }

    @Test
    public void showsTheMemberAndItsBalanceWithTheDebtWarningAndRefreshesOnTheTab() {
        AccountArea.Account account = logIn("13800010001");
        account.picture = picture(12, 12);
        account.balance = -12.5;
        account.redPacket = 3;
        account.member = JSONObject.parseObject("{\"status\":\"20\",\"companyName\":\"示例科技有限公司\"}");
        MainActivity main = openMeTab();
        await(() -> text(main, R.id.balance).equals("-12.50") && text(main, R.id.verify_status_text).equals("审核成功"));
        assertEquals("13800010001", text(main, R.id.name_text));
        assertEquals("3.00", text(main, R.id.hongbao_poket));
        assertEquals(main.getColor(R.color.yellow), ((TextView) main.findViewById(R.id.hongbao_poket)).getCurrentTextColor());
        assertEquals(12, avatarWidth(main));
        assertTrue(visible(main, R.id.debt_warning_layout));
        Intent pay = tap(main, R.id.button);
        assertEquals(PayStyleaCTIVITY.class.getName(), pay.getComponent().getClassName());
        assertEquals("-12.50", pay.getStringExtra("sum"));

        account.balance = 20;
        main.findViewById(R.id.tab_menu).performClick();
        main.findViewById(R.id.tab_map).performClick();
        await(() -> text(main, R.id.balance).equals("20.00"));
        assertFalse(visible(main, R.id.debt_warning_layout));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutResetsTheTabWhoseRowsThenLeadToLogin() {
        logIn("13800010002").balance = -1;
        MainActivity main = openMeTab();
        await(() -> text(main, R.id.balance).equals("-1.00"));
        main.findViewById(R.id.rl_third_settings).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.phoneLayout).performClick();
        started(setting, ModifyPhoneNo.class);
        setting.findViewById(R.id.passwordLayout).performClick();
        started(setting, SettingModify.class);
        setting.findViewById(R.id.logoutButton).performClick();
        assertTrue(setting.isFinishing());

        assertEquals("登录/注册", text(main, R.id.name_text));
        assertEquals("0.00", text(main, R.id.balance));
        assertEquals("", text(main, R.id.verify_status_text));
        assertFalse(visible(main, R.id.debt_warning_layout));
        int[] rows = {R.id.riv_third_avatar, R.id.name_text, R.id.rl_third_verify, R.id.rl_third_balance,
                R.id.rl_third_hongbao, R.id.record_layout, R.id.taocan_layout, R.id.addsum_layout,
                R.id.rl_third_settings, R.id.rl_third_update, R.id.rl_third_kefu};
        for (int row : rows) {
            assertEquals(LoginActivity.class.getName(), tap(main, row).getComponent().getClassName());
        }
    }

    @Test
    public void aNewAvatarIsUploadedAndComesBackWithTheMemberAndARejectedOneIsReported() {
        AccountArea.Account account = logIn("13800010003");
        account.member = JSONObject.parseObject("{\"status\":\"00\"}");
        MainActivity main = openMeTab();
        await(() -> text(main, R.id.verify_status_text).equals("审核中"));
        ThirdFrag third = (ThirdFrag) main.getSupportFragmentManager().getFragments().get(2);

        main.findViewById(R.id.riv_third_avatar).performClick();
        third.avatarPopup.getContentView().findViewById(R.id.selectpicture_camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", bitmap(40, 30)));
        await(() -> "图像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, avatarWidth(main));

        MainActivity again = openMeTab();
        await(() -> avatarWidth(again) == 40);

        account.password = "changed";
        again.findViewById(R.id.riv_third_avatar).performClick();
        ThirdFrag third2 = (ThirdFrag) again.getSupportFragmentManager().getFragments().get(2);
        third2.avatarPopup.getContentView().findViewById(R.id.selectpicture_pictures).performClick();
        pickFromGallery(again);
        await(() -> "图像更换失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
