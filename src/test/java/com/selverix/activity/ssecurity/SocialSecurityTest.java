package com.selverix.activity.ssecurity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ListView;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.selverix.activity.insu.HouseFundTest.chooseCity;
import static com.selverix.activity.insu.HouseFundTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Social-security query from the home tile: the query, the report with its five detail lists and payments. */
public class SocialSecurityTest extends AppTest {

    private static final int[] BUTTONS = {R.id.yanglao_detail_button, R.id.yiliao_detail_button, R.id.shiye_detail_button,
            R.id.shengyu_detail_button, R.id.gongshang_detail_button};
    private static final int[] LISTS = {R.id.listview_yanglao, R.id.list_shengyu, R.id.lv_pay_meal_list, R.id.lv_pay_meal_list,
            R.id.lv_pay_meal_list};
    private static final int[] EMPTY_VIEWS = {R.id.layout_blank, R.id.placeholder_layout, R.id.rl_failure_view, R.id.rl_failure_view,
            R.id.rl_failure_view};

    private static SsecurityLoginActivity query(String mobile, String city, String account, String password) {
        SsecurityLoginActivity query = openTile(mobile, R.id.menu_social_security);
        chooseCity(query.topLayout, city);
        query.phoneInput.setText(account);
        query.codeInput.setText(password);
        return query;
    }

    @Test
    public void queryOpensTheReportWithItsDetailListsAndPayments() {
        SsecurityLoginActivity query = query("13800014001", "上海", "310104198711230048", "sb230048");
        assertTrue(sent("/app/queryCities", "13800014001", "\"bizType\":\"socialsecurity\""));
        query.submitButton.performClick();
        SsecurityActivity report = awaitStart(query);
        assertEquals("王芳", text(report.nameText));
        assertEquals("31488.00", text(report.pensionBalText));
        assertEquals(View.VISIBLE, report.injuryLayout.getVisibility());
        assertTrue(sent("/app/queryResult", "13800014001"));

        for (int i = 0; i < BUTTONS.length; i++) {
            report.findViewById(BUTTONS[i]).performClick();
            Activity details = start(report);
            ListView list = details.findViewById(LISTS[i]);
            assertEquals(3, rows(list));
            assertEquals(1, list.getHeaderViewsCount());
            assertEquals(View.GONE, details.findViewById(EMPTY_VIEWS[i]).getVisibility());
        }
        report.detailLayout.performClick();
        PayActivity payments = start(report);
        assertEquals(3, rows(payments.findViewById(R.id.lv_pay_meal_list)));
    }

    @Test
    public void theCityAfterXianMasksThePasswordAgain() {
        SsecurityLoginActivity query = query("13800014006", "西安", "610104198802020026", "张三");
        assertEquals(View.GONE, query.showPasswordCheckBox.getVisibility());
        chooseCity(query.topLayout, "上海");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, query.codeInput.getInputType());
        assertEquals(View.VISIBLE, query.showPasswordCheckBox.getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SsecurityLoginActivity query = query("13800014002", "上海", "310104198711230048", "wrong");
        query.submitButton.performClick();
        await(() -> "社保账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        advance(6000);
        assertFalse(sent("/app/queryInterfaceStatus", "13800014002"));
        assertFalse(query.loadingDialog.isShowing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        SsecurityLoginActivity query = openTile("13800014003", R.id.menu_social_security);
        query.submitButton.performClick();
        assertEquals("城市不为空", ShadowToast.getTextOfLatestToast());
        chooseCity(query.topLayout, "西安");
        query.submitButton.performClick();
        assertEquals("账号不为空", ShadowToast.getTextOfLatestToast());
        query.phoneInput.setText("610103198001010011");
        query.submitButton.performClick();
        assertEquals("真实姓名不为空", ShadowToast.getTextOfLatestToast());
        chooseCity(query.topLayout, "合肥");
        query.phoneInput.setText("340104199105060017");
        query.codeInput.setText("sb060017");
        query.submitButton.performClick();
        assertEquals("真实姓名不为空", ShadowToast.getTextOfLatestToast());
        query.idInput.setText("刘洋");
        query.agreeCheckBox.setChecked(false);
        query.submitButton.performClick();
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("/app/querySocialsecurity", "13800014003"));
    }

    @Test
    public void resultWithoutReportKeepsTheQueryScreen() {
        SsecurityLoginActivity query = openTile("13800014004", R.id.menu_social_security);
        query.queryResult("no-such-token");
        await(() -> "查询未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void storedRecordShowsEmptyDetailLists() {
        openTile("13800014005", R.id.menu_social_security);
        String id = seedRecord("13800014005", "socialsecurity", 1);
        SsecurityActivity report = Robolectric.buildActivity(SsecurityActivity.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> "刘洋".equals(text(report.nameText)));
        for (int i = 0; i < BUTTONS.length; i++) {
            report.findViewById(BUTTONS[i]).performClick();
            assertEquals(View.VISIBLE, start(report).findViewById(EMPTY_VIEWS[i]).getVisibility());
        }
        report.detailLayout.performClick();
        assertEquals(0, rows(start(report).findViewById(R.id.lv_pay_meal_list)));
    }
}
