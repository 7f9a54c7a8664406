package com.selverix.activity.loseCredit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selverix.AppTest;
import com.selverix.R;
import com.selverix.activity.linkedin.CheckCodeVerify2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dishonest-debtor (shixin) query from the home tile, its SMS step, and the report with its two detail screens. */
public class LoseCreditTest extends AppTest {

    static void query(LoseCreditLogin form, String name, String identityNo) {
        ((EditText) form.findViewById(R.id.et_account)).setText(name);
        ((EditText) form.findViewById(R.id.et_pwd)).setText(identityNo);
        form.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void queryAsksForTheSmsCodeAndListsThePersonsRecords() {
        LoseCreditLogin form = openTile("13800020001", R.id.lose_credit);
        query(form, "王建国", "320102197503214517");
        CheckCodeVerify2 verify = awaitStart(form);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.queries.latest.get("shixin").smsCode);
        verify.findViewById(R.id.submit_btn).performClick();
        LoseRepEnter report = awaitStart(verify);
        ListView list = (ListView) report.findViewById(R.id.lv_coretype);
        shadowOf(list).populateItems();
        assertEquals(3, list.getChildCount());
        assertEquals("立案时间", text(list.getChildAt(0), R.id.tv_filing_time));
        assertEquals("2015-03-12", text(list.getChildAt(1), R.id.tv_filing_time));
        assertEquals("2016-01-08", text(list.getChildAt(2), R.id.tv_filing_time));
    }

    @Test
    public void storedReportOpensThePersonsAndTheCompanysRecord() {
        logIn("13800020002");
        String id = seedRecord("13800020002", "shixin", 0);
        LoseRepEnter report = Robolectric.buildActivity(LoseRepEnter.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> report.listView != null);
        shadowOf(report.listView).populateItems();

        report.listView.getChildAt(1).performClick();
        Activity person = start(report);
        assertTrue(person instanceof CreditRepDetail);
        assertEquals("王建国", text(person, R.id.shixin_name));
        assertEquals("41", text(person, R.id.shixin_f5));
        assertEquals("全部未履行", text(person, R.id.shixin_f13));
        assertEquals("2015-08-20", text(person, R.id.shixin_t2));

        report.listView.getChildAt(2).performClick();
        Activity company = start(report);
        assertTrue(company instanceof CreditRepAgentDetail);
        assertEquals("南京建国商贸有限公司", text(company, R.id.shixin_name));
        assertEquals("王建国", text(company, R.id.shixin_agent));
        assertEquals("南京市鼓楼区人民法院", text(company, R.id.shixin_f5));
        assertEquals("违反财产报告制度", text(company, R.id.shixin_situation));
    }

    @Test
    public void aPersonWithNoRecordsGetsTheEmptyResult() {
        LoseCreditLogin form = openTile("13800020003", R.id.lose_credit);
        query(form, "陈晓梅", "440106198811230628");
        LoseRepEnter report = awaitStart(form);
        assertEquals(View.VISIBLE, report.findViewById(R.id.reminder).getVisibility());
        assertEquals(0, report.listView.getCount());
    }

    @Test
    public void theFormRefusesEmptyOrMalformedInputAndTheSourceAMismatch() {
        LoseCreditLogin form = openTile("13800020004", R.id.lose_credit);
        query(form, "", "320102197503214517");
        assertEquals("姓名不为空", ShadowToast.getTextOfLatestToast());
        query(form, "王建国", "");
        assertEquals("身份证号不为空", ShadowToast.getTextOfLatestToast());
        query(form, "王建国", "32010219750321451");
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("/app/queryShixin") && r.contains("13800020004")));

        query(form, "王建国", "440106198811230628");
        await(() -> "姓名与身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aWrongSmsCodeClosesTheCodeScreenWithItsMessage() {
        LoseCreditLogin form = openTile("13800020005", R.id.lose_credit);
        query(form, "王建国", "320102197503214517");
        CheckCodeVerify2 verify = awaitStart(form);
        ((EditText) verify.findViewById(R.id.et_code)).setText("000000".equals(server.queries.latest.get("shixin").smsCode)
                ? "111111" : "000000");
        verify.findViewById(R.id.submit_btn).performClick();
        await(verify::isFinishing);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
