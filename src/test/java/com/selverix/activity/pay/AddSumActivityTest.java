package com.selverix.activity.pay;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.selverix.R;
import com.selverix.util.FormatUtils;
import com.selverix.widget.wheel2.WheelView;
import com.selverix.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayArea;

import static org.junit.Assert.assertEquals;

/** Recharge records from the "me" tab: status and date filters, cancelling and paying a pending recharge. */
public class AddSumActivityTest extends PayTest {

    private PayArea.Recharge alipayPending;
    private PayArea.Recharge weChatPending;

    @Before
    public void recharges() {
        server.pay.recharge(user.mobile, PayArea.BANK, 500, PayArea.PAID, 60);
        server.pay.recharge(user.mobile, PayArea.ALIPAY, 100, PayArea.PAID, 5);
        alipayPending = server.pay.recharge(user.mobile, PayArea.ALIPAY, 150, PayArea.PENDING, 2);
        weChatPending = server.pay.recharge(user.mobile, PayArea.WECHAT, 200, PayArea.PENDING, 1);
    }

    private AddSumActivity open() {
        AddSumActivity addSum = openFromMe(R.id.addsum_layout);
        await(() -> !addSum.loadingDialog.isShowing() && addSum.statusTypes.size() == 4);
        return addSum;
    }

    private static void awaitLoaded(AddSumActivity addSum) {
        await(() -> !addSum.loadingDialog.isShowing());
    }

    @Test
    public void recordsByStatusAndDateRange() {
        AddSumActivity addSum = open();
        assertEquals(3, addSum.records.size());
        assertEquals("充值成功1笔,共100.00元", text(addSum.rechargeSummaryView));
        View newest = row(addSum.recordList, 0);
        assertEquals("200.00元", text(newest, R.id.trs_line1));
        assertEquals("待支付", text(newest, R.id.trs_PayState));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.linear_button).getVisibility());
        assertEquals(View.GONE, row(addSum.recordList, 2).findViewById(R.id.linear_button).getVisibility());

        addSum.statusCheckBox.performClick();
        addSum.statusList.performItemClick(null, 0, 0);
        awaitLoaded(addSum);
        assertEquals("待支付", text(addSum.statusCheckBox));
        assertEquals(2, addSum.records.size());

        addSum.statusCheckBox.performClick();
        addSum.statusPopupView.findViewById(R.id.all_female_layout).performClick();
        awaitLoaded(addSum);
        assertEquals(4, addSum.records.size());

        addSum.dateCheckBox.performClick();
        addSum.weekTab.performClick();
        ShadowLooper.idleMainLooper();
        addSum.confirmButton.performClick();
        awaitLoaded(addSum);
        assertEquals(3, addSum.records.size());
    }

    @Test
    public void dateRangeChecks() {
        AddSumActivity addSum = open();
        addSum.dateCheckBox.performClick();
        addSum.confirmButton.performClick();
        assertEquals("开始时间或者结束时间不能为空", ShadowToast.getTextOfLatestToast());

        addSum.endDateView.performClick();
        WheelView year = addSum.wheelView.findViewById(R.id.picker_year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        addSum.wheelConfirmButton.performClick();
        addSum.startDateView.performClick();
        year.setCurrentItem(year.getCurrentItem() + 1);
        addSum.wheelConfirmButton.performClick();
        assertEquals("开始时间不能超过结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(addSum.startDateView));
        assertEquals(FormatUtils.getDateAfterDays(-365).substring(0, 4), text(addSum.endDateView).substring(0, 4));
    }

    @Test
    public void cancelPendingRecharge() {
        AddSumActivity addSum = open();
        row(addSum.recordList, 1).findViewById(R.id.btn_cancle).performClick();
        await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        awaitLoaded(addSum);
        assertEquals(PayArea.CANCELLED, alipayPending.state);
        assertEquals("已取消", text(row(addSum.recordList, 1), R.id.trs_PayState));
    }

    @Test
    public void paidAlipayRechargeIsCreditedAndTheListReloads() {
        PayStyleaCTIVITY.instance = null;
        PaypayActivity.instance = null;
        PayTask.answerPaid = true;
        AddSumActivity addSum = open();
        row(addSum.recordList, 1).findViewById(R.id.btn_payorder).performClick();
        awaitStarted(addSum);
        assertEquals("已经充值到账", ShadowToast.getTextOfLatestToast());
        assertEquals(150, user.balance, 0.001);

        PaySuccess success = start(addSum);
        await(success::isFinishing);
        awaitLoaded(addSum);
        assertEquals("充值成功", text(row(addSum.recordList, 1), R.id.trs_PayState));
        assertEquals("充值成功2笔,共250.00元", text(addSum.rechargeSummaryView));
    }

    @Test
    public void paidWeChatRechargeIsCheckedByItsPrepayId() {
        installWeChat();
        com.b.a.b.g.a.answerPaid = true;
        AddSumActivity addSum = open();
        row(addSum.recordList, 0).findViewById(R.id.btn_payorder).performClick();
        awaitStarted(addSum);
        assertEquals("获取订单中...", ShadowToast.getTextOfLatestToast());
        WXPayEntryActivity answer = start(addSum);
        awaitStarted(answer);
        assertEquals("已经充值到账", text(answer.resultText));
        assertEquals(PayArea.PAID, weChatPending.state);
        assertEquals(200, user.balance, 0.001);
    }
}
