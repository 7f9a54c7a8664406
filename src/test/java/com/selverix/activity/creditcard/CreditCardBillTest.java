package com.selverix.activity.creditcard;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Credit-card bills by e-mail account: the query from the home tile (suffixes, SMS code), the bill report, the agreement. */
public class CreditCardBillTest extends AppTest {

    static void submit(CreditActivity form, String address, String password, boolean agree) {
        form.accountInput.setText(address);
        ((EditText) form.findViewById(R.id.et_email_account_password)).setText(password);
        ((CheckBox) form.findViewById(R.id.checkbox_agree)).setChecked(agree);
        form.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void queryOffersSuffixesTakesTheSmsCodeAndListsTheCards() {
        CreditActivity form = openTile("13800022001", R.id.menu_credit);
        form.accountInput.setText("zhoumin_88@");
        await(() -> form.popupWindow != null && form.popupWindow.isShowing());
        assertEquals("zhoumin_88@163.com", text(row(form.popupList, 1), R.id.tv_item_suffix));
        form.popupList.performItemClick(row(form.popupList, 1), 1, 1);
        assertEquals("zhoumin_88@163.com", text(form.accountInput));

        submit(form, text(form.accountInput), "Mail8816", true);
        CheckCardCode code = awaitStart(form);
        ((EditText) code.findViewById(R.id.codeInput)).setText(server.queries.latest.get("bill").smsCode);
        code.findViewById(R.id.codeSubmitButton).performClick();
        CreditRepMain report = awaitStart(code);
        assertEquals("招商银行  **** **** **** 6025", text(row(report.listView, 1), R.id.tv_item_credit_bank));
        assertEquals("中国银行  **** **** **** 3318", text(row(report.listView, 2), R.id.tv_item_credit_bank));
    }

    @Test
    public void aMailboxWithoutSmsGoesStraightToItsCards() {
        CreditActivity form = openTile("13800022002", R.id.menu_credit);
        submit(form, "zhoumin1988@qq.com", "Qq198866", true);
        CreditRepMain report = awaitStart(form);
        assertEquals("工商银行  **** **** **** 7791", text(row(report.listView, 1), R.id.tv_item_credit_bank));
    }

    @Test
    public void storedReportShowsACardsStatementsTransactionsAndInstallments() {
        logIn("13800022003");
        String id = seedRecord("13800022003", "bill", 0);
        CreditRepMain main = Robolectric.buildActivity(CreditRepMain.class, new Intent().putExtra("ids", id)).setup().get();
        await(() -> main.listView != null);

        row(main.listView, 1).performClick();
        CreditReport card = start(main);
        assertEquals("周敏", text(card.headerView, R.id.mname));
        assertEquals("招商银行", text(card.headerView, R.id.mbank));
        assertEquals("**** **** **** 6025", text(card.headerView, R.id.mnum));
        assertEquals("2016年05月账单", text(row(card.listView, 1), R.id.tv_item_credit_month));

        card.listView.performItemClick(row(card.listView, 1), 1, 0);
        BillDetails bill = start(card);
        assertEquals("2016年05月账单", text(bill.findViewById(R.id.header_root), R.id.header_title));
        assertEquals("2016-05-25", text(bill.headerView, R.id.oweimonth));
        assertEquals("3268.50", text(bill.headerView, R.id.timesnum));
        assertEquals(3, bill.details.size());
        assertEquals("携程旅行网", text(row(bill.listView, 3), R.id.tv_item_detail_summary));

        card.footerView.performClick();
        AccPerMoth installments = start(card);
        assertEquals("361.33", text(row(installments.listView, 0), R.id.allmoney));

        row(main.listView, 2).performClick();
        CreditReport newCard = start(main);
        assertEquals(View.VISIBLE, newCard.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void theFormRefusesMissingInputAndTheMailboxAWrongPassword() {
        CreditActivity form = openTile("13800022004", R.id.menu_credit);
        submit(form, "", "Mail8816", true);
        assertEquals("邮箱账号不为空", ShadowToast.getTextOfLatestToast());
        submit(form, "zhoumin_88@163.com", "", true);
        assertEquals("邮箱密码不为空", ShadowToast.getTextOfLatestToast());
        submit(form, "zhoumin_88@163.com", "Mail8816", false);
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("/app/queryBill") && r.contains("13800022004")));

        submit(form, "zhoumin_88@163.com", "Mail8817", true);
        await(() -> "邮箱账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aWrongSmsCodeClosesTheCodeScreenWithItsMessage() {
        CreditActivity form = openTile("13800022005", R.id.menu_credit);
        submit(form, "zhoumin_88@163.com", "Mail8816", true);
        CheckCardCode code = awaitStart(form);
        ((EditText) code.findViewById(R.id.codeInput)).setText("000000".equals(server.queries.latest.get("bill").smsCode)
                ? "111111" : "000000");
        code.findViewById(R.id.codeSubmitButton).performClick();
        await(code::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementLinkOpensTheAgreement() {
        CreditActivity form = openTile("13800022006", R.id.menu_credit);
        form.findViewById(R.id.link_agree).performClick();
        assertEquals("信用卡账单邮箱授权协议", text(start(form).findViewById(R.id.header_root), R.id.header_title));
    }
}
