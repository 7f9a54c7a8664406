package com.selverix.activity.pay;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.selverix.R;
import com.selverix.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online recharge from the "me" tab's balance row: amount, Alipay or WeChat, the server's order and its check. */
public class RechargeTest extends PayTest {

    private PaypayActivity amountScreen() {
        PayStyleaCTIVITY style = openFromMe(R.id.rl_third_balance);
        assertEquals("0.00元", text(style.balanceText));
        style.findViewById(R.id.pay_online).performClick();
        return start(style);
    }

    private PayStyleChooseActivity choose(String amount) {
        PaypayActivity paypay = amountScreen();
        paypay.amountInput.setText(amount);
        paypay.findViewById(R.id.pay_amount_confirm).performClick();
        return start(paypay);
    }

    private PayArea.Recharge theOrder() {
        assertEquals(1, server.pay.recharges.stream().filter(r -> r.owner.equals(user.mobile)).count());
        return server.pay.recharges.stream().filter(r -> r.owner.equals(user.mobile)).findFirst().get();
    }

    @Test
    public void amountIsCheckedAndAnUnpaidAlipayOrderStaysPending() {
        PaypayActivity paypay = amountScreen();
        View next = paypay.findViewById(R.id.pay_amount_confirm);
        next.performClick();
        assertEquals("输入金额不为空", ShadowToast.getTextOfLatestToast());
        for (String amount : new String[]{"99", "200001"}) {
            paypay.amountInput.setText(amount);
            next.performClick();
            assertEquals("充值金额不能超过限制", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(paypay).peekNextStartedActivity());
        paypay.amountInput.setText("0150");
        next.performClick();
        PayStyleChooseActivity choose = start(paypay);
        assertEquals("150.00元", text(choose.sumText));

        choose.alipayCheck.performClick();
        choose.findViewById(R.id.pay_choose_confirm).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PayArea.PENDING, theOrder().state);
        assertEquals(150, theOrder().amount, 0.001);
        assertEquals(0, user.balance, 0.001);
    }

    @Test
    public void paidAlipayOrderIsCreditedAndTheSuccessScreenClosesTheFlow() {
        PayTask.answerPaid = true;
        PayStyleChooseActivity choose = choose("300");
        choose.alipayCheck.performClick();
        choose.findViewById(R.id.pay_choose_confirm).performClick();
        awaitStarted(choose);
        assertEquals("已经充值到账", ShadowToast.getTextOfLatestToast());
        assertEquals(PayArea.PAID, theOrder().state);
        assertEquals(300, user.balance, 0.001);

        PaySuccess success = start(choose);
        assertEquals("3秒后自动返回到我的页面", text(success.successText));
        await(success::isFinishing);
        assertTrue(choose.isFinishing());
        assertTrue(PaypayActivity.instance.isFinishing());
        assertTrue(PayStyleaCTIVITY.instance.isFinishing());
    }

    @Test
    public void weChatNeedsWeChatAndAnUnpaidAnswerLeavesTheOrderPending() {
        PayStyleChooseActivity choose = choose("200");
        choose.wxCheck.performClick();
        assertEquals("微信没有安装", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.wxCheck.isChecked());

        installWeChat();
        choose.alipayCheck.performClick();
        choose.wxCheck.performClick();
        assertFalse(choose.alipayCheck.isChecked());
        choose.findViewById(R.id.pay_choose_confirm).performClick();
        awaitStarted(choose);
        WXPayEntryActivity answer = start(choose);
        assertEquals("支付已取消", text(answer.resultText));
        assertEquals(PayArea.PENDING, theOrder().state);
        assertEquals(theOrder().prepayId, answer.getIntent().getStringExtra("_wxapi_payresp_prepayid"));
    }
}
