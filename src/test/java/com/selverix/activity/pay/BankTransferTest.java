package com.selverix.activity.pay;

import com.selverix.R;
import com.selverix.util.FormatUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.PayArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank transfer from the "me" tab's balance row: the company's account, then the transfer's details and voucher. */
public class BankTransferTest extends PayTest {

    @Test
    public void eachFieldIsRequiredAndTheTransferIsRecordedPending() {
        PayStyleaCTIVITY style = openFromMe(R.id.rl_third_balance);
        style.findViewById(R.id.pay_bank).performClick();
        BankPayActivity bank = start(style);
        await(() -> bank.accountText.getText().length() > 0);
        assertEquals(server.pay.payeeName, text(bank.nameText));
        assertEquals(server.pay.accountBank, text(bank.bankText));
        bank.transferButton.performClick();
        BankTransferActivity transfer = start(bank);

        transfer.submitButton.performClick();
        assertEquals("付款户名不能为空", ShadowToast.getTextOfLatestToast());
        transfer.payerNameEdit.setText("李明");
        transfer.submitButton.performClick();
        assertEquals("转账金额不能为空", ShadowToast.getTextOfLatestToast());
        transfer.amountEdit.setText("500");
        transfer.submitButton.performClick();
        assertEquals("转账时间不能为空", ShadowToast.getTextOfLatestToast());
        transfer.datePickerLayout.performClick();
        transfer.confirmButton.performClick();
        transfer.submitButton.performClick();
        assertEquals("凭证不能为空", ShadowToast.getTextOfLatestToast());

        transfer.voucherLayout.performClick();
        transfer.pictureMenuView.findViewById(R.id.txt_item2).performClick();
        pickFromGallery(transfer);
        transfer.submitButton.performClick();
        await(transfer::isFinishing);
        assertEquals("提交转账成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bank.isFinishing());
        assertTrue(style.isFinishing());

        PayArea.Recharge sent = server.pay.recharges.stream().filter(r -> r.owner.equals(user.mobile)).findFirst().get();
        assertEquals(PayArea.TO_CONFIRM, sent.state);
        assertEquals(500, sent.amount, 0.001);
        assertEquals("李明", sent.paymentName);
        assertEquals(FormatUtils.today(), sent.transDate);
    }
}
