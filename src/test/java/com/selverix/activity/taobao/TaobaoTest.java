package com.selverix.activity.taobao;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.fragment.TaobaoFrag;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Taobao query from the home tile (SMS code step), its report from a stored record with its five rows, the agreement. */
public class TaobaoTest extends AppTest {

    private MainActivity main;

    /** Logs the user in as the app's login does and shows the main screen. */
    private MainActivity openMain(String mobile) {
        server.accounts.add(mobile, "pw" + mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPrefs.saveUserName(main, mobile);
        AppPrefs.savePassword(main, "pw" + mobile);
        AppPrefs.setLoggedIn(main, true);
        return main;
    }

    private TaobaoActivity openQuery(String mobile) {
        openMain(mobile).findViewById(R.id.menu_taobao).performClick();
        return (TaobaoActivity) start(main);
    }

    /** The screen the given one started. */
    static Activity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits, running the app's 5 s re-polls, until the screen starts another one, and opens it. */
    static Activity awaitStart(Activity from) {
        await(() -> {
            advance(5000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return start(from);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity list) {
        ListView view = list.findViewById(R.id.lv);
        return view.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter().getCount() : view.getAdapter().getCount();
    }

    @Test
    public void queryWithSmsCodeOpensTheReport() {
        TaobaoActivity query = openQuery("13800015011");
        query.accountInput.setText("xiaowen_lin16");
        query.passwordInput.setText("tb602118");
        query.rememberCheck.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, query.passwordInput.getInputType());
        query.rememberCheck.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, query.passwordInput.getInputType());
        query.agreementCheck.setChecked(true);
        query.submitButton.performClick();
        CheckCodeVerify smsStep = (CheckCodeVerify) awaitStart(query);
        smsStep.codeInput.setText(server.queries.latest.get("taobao").smsCode);
        smsStep.submitButton.performClick();
        TaoBaoReport report = (TaoBaoReport) awaitStart(smsStep);
        assertEquals("林晓雯", report.realNameTv.getText().toString());
        assertEquals("晓雯的小铺", report.nickNameTv.getText().toString());
    }

    @Test
    public void wrongPasswordGivesItsMessageAndTheAgreementOpens() {
        TaobaoActivity query = openQuery("13800015012");
        query.accountInput.setText("zhouqm_sh");
        query.passwordInput.setText("tb000000");
        query.agreementCheck.setChecked(true);
        query.submitButton.performClick();
        await(() -> "淘宝账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        query.helpView.performClick();
        assertEquals("淘宝授权协议", text(start(query), R.id.header_title));
    }

    @Test
    public void storedReportOpensItsFiveRowsAndAnOrdersGoods() {
        openMain("13800015013");
        JSONObject seeded = server.queries.sources.get("taobao").getJSONArray("accounts").getJSONObject(0);
        server.records.add("13800015013", "taobao", seeded.getJSONObject("record"), seeded.getJSONObject("data"));
        main.findViewById(R.id.tab_driver).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).getChildAt(5).performClick();
        TaobaoFrag records = (TaobaoFrag) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":5");
        await(() -> records.cachedRecords.size() == 1);
        records.listView.performItemClick(records.listView.getAdapter().getView(1, null, records.listView), 1, 1);
        TaoBaoReport report = (TaoBaoReport) start(main);
        await(() -> report.realNameTv != null);
        assertEquals("xiaowen_lin16", report.usernmaeTv.getText().toString());

        report.alipayLayout.performClick();
        Activity alipay = start(report);
        assertEquals(View.VISIBLE, alipay.findViewById(R.id.ll_content).getVisibility());
        assertEquals("20318.75", text(alipay, R.id.item_yuebaoBal));
        report.totalAccLayout.performClick();
        assertEquals(2, rows(start(report)));
        report.addrLayout.performClick();
        assertEquals(2, rows(start(report)));
        report.monthLayout.performClick();
        assertEquals(3, rows(start(report)));
        report.orderLayout.performClick();
        Activity orders = start(report);
        assertEquals(2, rows(orders));
        ListView list = orders.findViewById(R.id.lv);
        list.getAdapter().getView(0, null, list).findViewById(R.id.cargo_detail).performClick();
        Activity goods = start(orders);
        assertEquals(2, rows(goods));
        assertEquals("顺丰速运", text(goods, R.id.tv_deliverCompany));
    }
}
