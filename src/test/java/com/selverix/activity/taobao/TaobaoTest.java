package com.selverix.activity.taobao;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.fragment.TaobaoFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Taobao query from the home tile (SMS code step), its report from a stored record with its five rows, the agreement. */
public class TaobaoTest extends AppTest {

    @Test
    public void queryWithSmsCodeOpensTheReport() {
        TaobaoActivity query = openTile("13800015011", R.id.menu_taobao);
        query.accountInput.setText("xiaowen_lin16");
        query.passwordInput.setText("tb602118");
        query.rememberCheck.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, query.passwordInput.getInputType());
        query.rememberCheck.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, query.passwordInput.getInputType());
        query.agreementCheck.setChecked(true);
        query.submitButton.performClick();
        CheckCodeVerify smsStep = awaitStart(query);
        smsStep.codeInput.setText(server.queries.latest.get("taobao").smsCode);
        smsStep.submitButton.performClick();
        TaoBaoReport report = awaitStart(smsStep);
        assertEquals("林晓雯", text(report.realNameTv));
        assertEquals("晓雯的小铺", text(report.nickNameTv));
    }

    @Test
    public void wrongPasswordGivesItsMessageAndTheAgreementOpens() {
        TaobaoActivity query = openTile("13800015012", R.id.menu_taobao);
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn("13800015013");
        seedRecord("13800015013", "taobao", 0);
        main.findViewById(R.id.tab_driver).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).getChildAt(5).performClick();
        TaobaoFrag records = (TaobaoFrag) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":5");
        await(() -> records.cachedRecords.size() == 1);
        records.listView.performItemClick(row(records.listView, 1), 1, 1);
        TaoBaoReport report = start(main);
        await(() -> report.realNameTv != null);
        assertEquals("xiaowen_lin16", text(report.usernmaeTv));

        report.alipayLayout.performClick();
        Activity alipay = start(report);
        assertEquals(View.VISIBLE, alipay.findViewById(R.id.ll_content).getVisibility());
        assertEquals("20318.75", text(alipay, R.id.item_yuebaoBal));
        report.totalAccLayout.performClick();
        assertEquals(2, rows(start(report).findViewById(R.id.lv)));
        report.addrLayout.performClick();
        assertEquals(2, rows(start(report).findViewById(R.id.lv)));
        report.monthLayout.performClick();
        assertEquals(3, rows(start(report).findViewById(R.id.lv)));
        report.orderLayout.performClick();
        Activity orders = start(report);
        ListView list = orders.findViewById(R.id.lv);
        assertEquals(2, rows(list));
        row(list, 0).findViewById(R.id.cargo_detail).performClick();
        Activity goods = start(orders);
        assertEquals(2, rows(goods.findViewById(R.id.lv)));
        assertEquals("顺丰速运", text(goods, R.id.tv_deliverCompany));
    }
}
