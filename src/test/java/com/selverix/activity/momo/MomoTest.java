package com.selverix.activity.momo;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.selverix.AppTest;
import com.selverix.R;
import com.selverix.activity.linkedin.LinkedInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Maimai and LinkedIn queries from their home tiles, and the report (from stored records) with its four parts. */
public class MomoTest extends AppTest {

    private static MomoReport storedReport(String mobile, String bizType, Intent intent) {
        logIn(mobile);
        String id = seedRecord(mobile, bizType, 0);
        MomoReport report = Robolectric.buildActivity(MomoReport.class, intent.putExtra("id", id)).setup().get();
        await(() -> report.nametext != null);
        return report;
    }

    @Test
    public void maimaiQueryOpensTheReport() {
        MomoSearch search = openTile("13800018001", R.id.menu_momo);
        search.accountInput.setText("13911018826");
        search.passwordInput.setText("mm662018");
        search.passwordToggle.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, search.passwordInput.getInputType());
        search.agreeCheck.setChecked(true);
        search.submitButton.performClick();
        MomoReport report = awaitStart(search);
        assertEquals("脉脉报告", text(report, R.id.header_title));
        assertEquals("陈静", text(report.nametext));
        assertEquals("互联网", text(report.hangyetext));
        assertEquals(View.VISIBLE, report.findViewById(R.id.hangyelayout).getVisibility());
    }

    @Test
    public void linkedInQueryOpensTheReportInItsLinkedInForm() {
        LinkedInActivity search = openTile("13800018002", R.id.menu_linkedin);
        search.accountInput.setText("zhoulin@example.com");
        search.passwordInput.setText("li550918");
        search.agreeCheck.setChecked(true);
        search.submitButton.performClick();
        MomoReport report = awaitStart(search);
        assertEquals("领英报告", text(report, R.id.header_title));
        assertEquals("领英号", text(report, R.id.idtext));
        assertEquals("上海浦江投资管理有限公司", text(report.gongsitext));
    }

    @Test
    public void wrongPasswordGivesItsMessageAndTheAgreementOpens() {
        MomoSearch search = openTile("13800018003", R.id.menu_momo);
        search.accountInput.setText("13911018826");
        search.passwordInput.setText("mm000000");
        search.agreeCheck.setChecked(true);
        search.submitButton.performClick();
        await(() -> "脉脉账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        search.agreementLink.performClick();
        assertEquals("脉脉授权协议", text(start(search), R.id.header_title));
    }

    @Test
    public void storedMaimaiReportOpensProfileFriendsWorkAndEducation() {
        MomoReport report = storedReport("13800018004", "maimai", new Intent());
        assertEquals("28836127", text(report.idcardtext));

        report.menu.performClick();
        assertEquals("712", text(start(report), R.id.zhimafen));
        report.menu1.performClick();
        MoMoFridInfo friends = start(report);
        assertEquals(3, rows(friends.listView));
        row(friends.listView, 0).performClick();
        Activity friend = start(friends);
        assertEquals("王磊", text(friend, R.id.fridnametext));
        assertEquals("13805711234", text(friend, R.id.emailtext));
        report.menu2.performClick();
        assertEquals(2, rows(((WorkExp) start(report)).listView));
        report.menu3.performClick();
        assertEquals(1, rows(((EducationExp) start(report)).listView));
    }

    @Test
    public void storedLinkedInReportShowsItsLinkedInForm() {
        MomoReport report = storedReport("13800018005", "linkedin", new Intent().putExtra("linkedin", "linkedin"));
        assertEquals("领英报告", text(report, R.id.header_title));
        assertEquals("周琳", text(report.nametext));

        report.menu1.performClick();
        MoMoFridInfo friends = start(report);
        row(friends.listView, 0).performClick();
        Activity friend = start(friends);
        assertEquals("           领英ID", text(friend, R.id.zhimalabel));
        assertEquals(View.GONE, friend.findViewById(R.id.dianhualayout).getVisibility());
        report.menu3.performClick();
        assertEquals(2, rows(((EducationExp) start(report)).listView));
    }
}
