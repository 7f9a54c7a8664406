package com.selverix.activity.operator;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.ebusiness.EbusiCheckCode;
import com.selverix.fragment.RecordOperatorFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Operator query from the home tile (area rows, SMS code), its report and six lists, the service-password reset. */
public class OperatorTest extends AppTest {

    /** Types the number and leaves the field, which looks up its area. */
    private static void enterNumber(OperatorLoginActivity login, String number) {
        login.accountInput.setText(number);
        login.accountInput.requestFocus();
        login.servicePwdInput.requestFocus();
    }

    private long recordListRequests() {
        return server.requests.stream().filter(r -> r.startsWith("/app/recordListProcess ")
                && r.contains("\"bizType\":\"mobile\"") && r.contains("13800015001")).count();
    }

    @Test
    public void queryWithSmsCodeOpensTheReportAndRefreshesTheRecordList() {
        OperatorLoginActivity login = openTile("13800015001", R.id.menu_operator);
        enterNumber(login, "13800016001");
        await(() -> login.customerPwdLayout.getVisibility() == View.VISIBLE); // 北京移动 asks for the customer password
        assertEquals(View.GONE, login.idCardLayout.getVisibility());
        login.servicePwdInput.setText("602118");
        login.customerPwdInput.setText("885120");
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        EbusiCheckCode smsStep = awaitStart(login);
        smsStep.codeInput.setText(server.queries.latest.get("mobile").smsCode);
        long listed = recordListRequests();
        smsStep.submitButton.performClick();
        OperatorActivity report = awaitStart(smsStep);
        assertEquals("林晓雯", text(report.realNameView));
        assertEquals("86.50", text(report.amountView));
        await(() -> recordListRequests() > listed);
    }

    @Test
    public void areaDecidesTheIdCardRowAndErrorsGiveTheirMessages() {
        OperatorLoginActivity login = openTile("13800015002", R.id.menu_operator);
        enterNumber(login, "13800016003"); // 山西电信 asks for the ID card number
        await(() -> login.idCardLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.customerPwdLayout.getVisibility());

        enterNumber(login, "1380001600");
        login.servicePwdInput.setText("731905");
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        assertEquals("账号不合法", ShadowToast.getTextOfLatestToast());

        enterNumber(login, "13800016002");
        await(() -> login.idCardLayout.getVisibility() == View.GONE);
        login.servicePwdInput.setText("000000");
        login.loginButton.performClick();
        await(() -> "手机号或服务密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void storedReportOpensEachOfItsSixLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn("13800015003");
        seedRecord("13800015003", "mobile", 0);
        main.findViewById(R.id.tab_driver).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        RecordOperatorFrag records = (RecordOperatorFrag) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        await(() -> records.records.size() == 1);
        records.listView.performItemClick(row(records.listView, 1), 1, 1);
        OperatorActivity report = start(main);
        await(() -> report.realNameView != null);
        assertEquals("林晓雯", text(report.realNameView));

        int[] rows = {R.id.tentimes_lay, R.id.call_record_lay, R.id.bill_lay, R.id.business_lay, R.id.net_his_lay,
                R.id.oper_msg_his};
        Class<?>[] lists = {CallHisActivity.class, RecentBillActivity.class, CallBillActivity.class,
                RecentBusinessActivity.class, NetHisAtivity.class, MsgHisActivity.class};
        int[] sizes = {3, 3, 2, 2, 2, 2};
        for (int i = 0; i < rows.length; i++) {
            report.findViewById(rows[i]).performClick();
            Activity list = start(report);
            assertEquals(lists[i], list.getClass());
            ListView view = list.findViewById(i == 1 || i == 3 ? R.id.lv_general : R.id.tent_list);
            assertEquals(sizes[i], rows(view));
        }
    }

    @Test
    public void passwordsShowAndHideAndTheAgreementOpens() {
        OperatorLoginActivity login = openTile("13800015004", R.id.menu_operator);
        login.findViewById(R.id.service_checkbox).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.servicePwdInput.getInputType());
        login.findViewById(R.id.service_checkbox).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.servicePwdInput.getInputType());
        login.findViewById(R.id.acc_checkbox).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.customerPwdInput.getInputType());

        login.findViewById(R.id.tv_login_agreement).performClick();
        Activity agree = start(login);
        assertEquals("运营商授权协议", text(agree, R.id.header_title));
    }

    @Test
    public void servicePasswordResetTakesTheSmsCodeThenTheNewPassword() {
        OperatorLoginActivity login = openTile("13800015005", R.id.menu_operator);
        login.findViewById(R.id.tv_help).performClick();
        findPwdActivirt reset = start(login);
        reset.phoneInput.setText("13800016004"); // 广州: not supported
        reset.phoneInput.requestFocus();
        reset.identityInput.requestFocus();
        await(() -> "目前不支持上海,北京,深圳之外的其他省市".equals(ShadowToast.getTextOfLatestToast()));

        reset.mobileInput.setText("13800016002");
        reset.phoneInput.setText("13800016002"); // 上海
        reset.phoneInput.requestFocus();
        reset.identityInput.requestFocus();
        await(() -> findPwdActivirt.pwdModifySupported);
        reset.identityInput.setText("310104199002023344");
        reset.submitButton.performClick();
        PwdVerify verify = awaitStart(reset);
        assertEquals("短信发送成功,请输入验证码", ShadowToast.getTextOfLatestToast());
        verify.codeInput.setText(server.queries.latest.get("mobile").smsCode);
        verify.submitButton.performClick();
        await(() -> verify.loadingLayout.getVisibility() == View.VISIBLE); // the new password's row
        verify.extraInput.setText("520731");
        verify.submitButton.performClick();
        await(verify::isFinishing);
        assertEquals("处置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("520731", server.queries.latest.get("mobile").account.getString("password"));
    }
}
