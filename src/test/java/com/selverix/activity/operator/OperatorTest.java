package com.selverix.activity.operator;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.ebusiness.EbusiCheckCode;
import com.selverix.fragment.RecordOperatorFrag;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Operator query from the home tile (area rows, SMS code), its report and six lists, the service-password reset. */
public class OperatorTest extends AppTest {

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

    private OperatorLoginActivity openQuery(String mobile) {
        openMain(mobile).findViewById(R.id.menu_operator).performClick();
        return (OperatorLoginActivity) start(main);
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

    /** Waits, running the app's delayed re-polls, until the screen starts another one, and opens it. */
    static Activity awaitStart(Activity from) {
        await(() -> {
            advance(5000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return start(from);
    }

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
        OperatorLoginActivity login = openQuery("13800015001");
        enterNumber(login, "13800016001");
        await(() -> login.customerPwdLayout.getVisibility() == View.VISIBLE); // 北京移动 asks for the customer password
        assertEquals(View.GONE, login.idCardLayout.getVisibility());
        login.servicePwdInput.setText("602118");
        login.customerPwdInput.setText("885120");
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        EbusiCheckCode smsStep = (EbusiCheckCode) awaitStart(login);
        smsStep.codeInput.setText(server.queries.latest.get("mobile").smsCode);
        long listed = recordListRequests();
        smsStep.submitButton.performClick();
        OperatorActivity report = (OperatorActivity) awaitStart(smsStep);
        assertEquals("林晓雯", report.realNameView.getText().toString());
        assertEquals("86.50", report.amountView.getText().toString());
        await(() -> recordListRequests() > listed);
    }

    @Test
    public void areaDecidesTheIdCardRowAndErrorsGiveTheirMessages() {
        OperatorLoginActivity login = openQuery("13800015002");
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
        openMain("13800015003");
        server.records.add("13800015003", "mobile", server.queries.sources.get("mobile").getJSONArray("accounts")
                .getJSONObject(0).getJSONObject("record"), server.queries.sources.get("mobile").getJSONArray("accounts")
                .getJSONObject(0).getJSONObject("data"));
        main.findViewById(R.id.tab_driver).performClick();
        ((RadioGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        RecordOperatorFrag records = (RecordOperatorFrag) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        await(() -> records.records.size() == 1);
        records.listView.performItemClick(records.listView.getAdapter().getView(1, null, records.listView), 1, 1);
        OperatorActivity report = (OperatorActivity) start(main);
        await(() -> report.realNameView != null);
        assertEquals("林晓雯", report.realNameView.getText().toString());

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
            assertEquals(sizes[i], ((HeaderViewListAdapter) view.getAdapter()).getWrappedAdapter().getCount());
        }
    }

    @Test
    public void passwordsShowAndHideAndTheAgreementOpens() {
        OperatorLoginActivity login = openQuery("13800015004");
        login.findViewById(R.id.service_checkbox).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.servicePwdInput.getInputType());
        login.findViewById(R.id.service_checkbox).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.servicePwdInput.getInputType());
        login.findViewById(R.id.acc_checkbox).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, login.customerPwdInput.getInputType());

        login.findViewById(R.id.tv_login_agreement).performClick();
        Activity agree = start(login);
        assertEquals("运营商授权协议", ((TextView) agree.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void servicePasswordResetTakesTheSmsCodeThenTheNewPassword() {
        OperatorLoginActivity login = openQuery("13800015005");
        login.findViewById(R.id.tv_help).performClick();
        findPwdActivirt reset = (findPwdActivirt) start(login);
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
        PwdVerify verify = (PwdVerify) awaitStart(reset);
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
