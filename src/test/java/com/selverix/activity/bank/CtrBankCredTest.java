package com.selverix.activity.bank;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.webkit.WebView;

import com.selverix.AppTest;
import com.selverix.R;
import com.selverix.base.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Central-bank credit report: the query from the home tile, the report hub and its eight sections, the help pages. */
public class CtrBankCredTest extends AppTest {

    static void login(CtrBankCredActi form, String account, String password, String code) {
        ((EditText) form.findViewById(R.id.input_item_account)).setText(account);
        ((EditText) form.findViewById(R.id.input_item_pwd)).setText(password);
        ((EditText) form.findViewById(R.id.input_item_code)).setText(code);
        ((CheckBox) form.findViewById(R.id.agreement_check)).setChecked(true);
        form.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void queryOpensTheAccountsReport() {
        CtrBankCredActi form = openTile("13800021001", R.id.menu_bank);
        login(form, "liuyang1986", "Zx2016pbc", "k7m2qp");
        Activity report = awaitStart(form);
        assertEquals("刘洋", text(report, R.id.name));
        assertEquals("370102198604183517", text(report, R.id.cardNo));
        assertEquals("2016-06-15 10:21:36", text(report, R.id.startTime));
    }

    @Test
    public void storedReportOpensItsEightSections() {
        logIn("13800021002");
        String id = seedRecord("13800021002", "credit", 0);
        CentralBKRepActivity hub = Robolectric.buildActivity(CentralBKRepActivity.class, new Intent().putExtra("id", id))
                .setup().get();
        await(() -> text(hub, R.id.name).equals("刘洋"));
        assertEquals("已婚", text(hub, R.id.marital));

        hub.findViewById(R.id.btn1).performClick();
        ListView summary = (ListView) start(hub).findViewById(R.id.list_item_page);
        assertEquals("发生过逾期的账户数", text(row(summary, 3), R.id.tv_var));
        assertEquals("1", text(row(summary, 3), R.id.tv_creditCount));

        hub.findViewById(R.id.btn2).performClick();
        ExpandableListAdapter cards = ((ExpandableListView) start(hub).findViewById(R.id.carHouseList)).getExpandableListAdapter();
        assertEquals(2, cards.getGroupCount());
        assertEquals("从未逾期过的贷记卡账户明细", cards.getGroup(1));

        hub.findViewById(R.id.btn4).performClick();
        ExpandableListAdapter houses = ((ExpandableListView) start(hub).findViewById(R.id.carHouseList)).getExpandableListAdapter();
        assertEquals(1, houses.getGroupCount());
        assertTrue(houses.getChild(0, 0).toString().contains("个人住房贷款"));

        hub.findViewById(R.id.btn5).performClick();
        ExpandableListAdapter others = ((ExpandableListView) start(hub).findViewById(R.id.expandableList)).getExpandableListAdapter();
        assertTrue(others.getChild(0, 0).toString().contains("个人汽车贷款"));

        hub.findViewById(R.id.btn6).performClick();
        ListView remarks = (ListView) start(hub).findViewById(R.id.list_item_page);
        assertEquals("备注1", text(row(remarks, 1), R.id.credit_loan_records_no));

        hub.findViewById(R.id.btn7).performClick();
        assertTrue(text(start(hub), R.id.describ_text).contains("没有您最近5年内的欠税记录"));

        hub.findViewById(R.id.btn8).performClick();
        ListView persons = (ListView) start(hub).findViewById(R.id.listview);
        assertEquals("本人", text(row(persons, 1), R.id.bam_loan_detail_user));

        hub.findViewById(R.id.btn9).performClick();
        ListView agents = (ListView) start(hub).findViewById(R.id.list_item_page);
        assertEquals("NO.2", text(row(agents, 2), R.id.bam_loan_detail_no));
        assertEquals("信用卡审批", text(row(agents, 1), R.id.bam_loan_detail_reason));
    }

    @Test
    public void theFormRefusesMissingInputAndTheSiteAWrongPasswordOrCode() {
        CtrBankCredActi form = openTile("13800021003", R.id.menu_bank);
        login(form, "liuyang1986", "Zx2016pbc", "");
        assertEquals("身份验证码不为空", ShadowToast.getTextOfLatestToast());
        login(form, "liuyang1986", "wrong", "k7m2qp");
        await(() -> "登录名、密码或身份验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        login(form, "liuyang1986", "Zx2016pbc", "k7m2qx");
        await(() -> "登录名、密码或身份验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theLinksOpenTheAgreementAndTheIdentityCodeHelp() {
        CtrBankCredActi form = openTile("13800021004", R.id.menu_bank);
        form.findViewById(R.id.credit_check_box).performClick();
        Activity agreement = start(form);
        assertEquals("央行征信授权协议", text(agreement, R.id.header_title));
        assertEquals("https://www.credit-platform.example/credit/creditProtocol",
                shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl());
        form.findViewById(R.id.ctr_bank_cred_code).performClick();
        Activity help = start(form);
        assertEquals("获取身份验证码", text(help, R.id.header_title));
        assertEquals(AppConfig.creditPwdUrl, shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
