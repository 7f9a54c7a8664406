package com.selverix.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selverix.R;
import com.selverix.util.FormatUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import stubserver.PayArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank transfer from the "me" tab's balance row: the company's account, then the transfer's details and voucher. */
public class BankTransferTest extends PayTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void eachFieldIsRequiredAndTheTransferIsRecordedPending() {
        PayStyleaCTIVITY style = openFromMe(R.id.rl_third_balance);
        style.findViewById(R.id.pay_bank).performClick();
        BankPayActivity bank = next(style);
        await(() -> bank.accountText.getText().length() > 0);
        assertEquals(server.pay.payeeName, bank.nameText.getText().toString());
        assertEquals(server.pay.accountBank, bank.bankText.getText().toString());
        bank.transferButton.performClick();
        BankTransferActivity transfer = next(bank);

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
        ShadowActivity.IntentForResult pick = shadowOf(transfer).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://media/external/images/media/12");
        shadowOf(transfer.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PNG));
        shadowOf(transfer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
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
