package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** JD query from the home tile (with and without JD's SMS code), the report from a stored record and its rows, the agreement. */
public class JdTest extends AppTest {

    /** Logs the user in, opens the 京东 tile and submits the JD account and password. */
    private static EbusinessAct query(String mobile, String account, String password) {
        EbusinessAct query = openTile(mobile, R.id.menu_ebusiness);
        query.phoneInput.setText(account);
        query.codeInput.setText(password);
        query.submitButton.performClick();
        return query;
    }

    @Test
    public void queryAsksForTheSmsCodeAndOpensTheReport() {
        EbusinessAct query = query("13800017001", "zhanghaoyu_jd", "jd801725");
        EbusiCheckCode smsStep = awaitStart(query);
        assertEquals("短信验证码已经发送到您手机,请验证", ShadowToast.getTextOfLatestToast());
        smsStep.codeInput.setText(server.queries.latest.get("jd").smsCode);
        smsStep.submitButton.performClick();
        EbusiRecordAct report = awaitStart(smsStep);
        assertEquals("短信写入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张浩宇", text(report.realNameView));
        assertEquals("11320.50", text(report.availableLimitView));
    }

    @Test
    public void queryWithoutSmsCodeOpensTheReport() {
        EbusinessAct query = query("13800017002", "liuyang_88", "jd330512");
        EbusiRecordAct report = awaitStart(query);
        assertEquals("洋洋得意", text(report.nickNameView));
        assertEquals("未开通", text(report.isOpenView));
    }

    @Test
    public void aWrongSmsCodeClosesTheCodeScreenAndTheQueryCanBeSentAgain() {
        EbusinessAct query = query("13800017003", "zhanghaoyu_jd", "jd801725");
        EbusiCheckCode smsStep = awaitStart(query);
        smsStep.codeInput.setText("000000".equals(server.queries.latest.get("jd").smsCode) ? "111111" : "000000");
        smsStep.submitButton.performClick();
        await(() -> {
            advance(1000);
            return smsStep.isFinishing();
        });
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        query.submitButton.performClick();
        assertTrue(awaitStart(query) instanceof EbusiCheckCode);
    }

    @Test
    public void wrongPasswordGivesItsMessageAndTheAgreementOpens() {
        EbusinessAct query = query("13800017004", "zhanghaoyu_jd", "jd000000");
        await(() -> "京东账号名密码错误".equals(ShadowToast.getTextOfLatestToast()));

        query.registerLink.performClick();
        assertEquals("京东电商授权协议", text(start(query), R.id.header_title));
    }

    @Test
    public void storedReportOpensItsCardsAddressesOrdersAndSpending() {
        logIn("13800017005");
        String id = seedRecord("13800017005", "jd", 0);
        EbusiRecordAct report = Robolectric.buildActivity(EbusiRecordAct.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> report.realNameView != null);
        assertEquals("钻石会员", text(report.vipLevelView));
        assertEquals("15000.00", text(report.creditLimitView));

        report.bankCardLayout.performClick();
        assertEquals(2, rows(((BankCardAct) start(report)).listView));
        report.addressLayout.performClick();
        assertEquals(2, rows(((AddrActivity) start(report)).listView));
        report.orderLayout.performClick();
        ListView orders = ((OrderActivty) start(report)).listView;
        assertEquals(3, rows(orders));
        assertEquals("戴尔 23英寸显示器", text(row(orders, 3), R.id.jd_order_goods));
        report.consumerLayout.performClick();
        assertEquals("420.13", text(((CusumerActivity) start(report)).avgSpendView));
        report.consumerPicLayout.performClick();
        CusumerPic chart = start(report);
        TextView[] labels = {chart.labelView0To50, chart.labelView50To100, chart.labelView100To200, chart.labelView200To500,
                chart.labelView500To1000, chart.labelView1000To3000, chart.labelView3000To5000, chart.labelView5000Up};
        String[] counts = {"12笔", "18笔", "25笔", "20笔", "9笔", "5笔", "2笔", "1笔"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(counts[i], text(labels[i]));
        }
        assertEquals(chart.barMaxWidth * 25 / 92, chart.barView100To200.getLayoutParams().width);
    }
}
