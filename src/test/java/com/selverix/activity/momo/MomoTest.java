package com.selverix.activity.momo;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.linkedin.LinkedInActivity;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Maimai and LinkedIn queries from their home tiles, and the report (from stored records) with its four parts. */
public class MomoTest extends AppTest {

    private static void logIn(String mobile) {
        server.accounts.add(mobile, "pw" + mobile);
        AppPrefs.saveUserName(RuntimeEnvironment.getApplication(), mobile);
        AppPrefs.savePassword(RuntimeEnvironment.getApplication(), "pw" + mobile);
        AppPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
    }

    private static Activity openTile(String mobile, int tile) {
        logIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return start(main);
    }

    private static Activity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app's 5 s polls until the screen starts another one, and opens it. */
    private static Activity awaitStart(Activity from) {
        await(() -> {
            advance(5000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return start(from);
    }

    private static MomoReport storedReport(String mobile, String bizType, Intent intent) {
        logIn(mobile);
        JSONObject seeded = server.queries.sources.get(bizType).getJSONArray("accounts").getJSONObject(0);
        String id = server.records.add(mobile, bizType, seeded.getJSONObject("record"), seeded.getJSONObject("data")).id;
        MomoReport report = Robolectric.buildActivity(MomoReport.class, intent.putExtra("id", id)).setup().get();
        await(() -> report.nametext != null);
        return report;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void maimaiQueryOpensTheReport() {
        MomoSearch search = (MomoSearch) openTile("13800018001", R.id.menu_momo);
        search.accountInput.setText("13911018826");
        search.passwordInput.setText("mm662018");
        search.passwordToggle.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, search.passwordInput.getInputType());
        search.agreeCheck.setChecked(true);
        search.submitButton.performClick();
        MomoReport report = (MomoReport) awaitStart(search);
        assertEquals("脉脉报告", text(report, R.id.header_title));
        assertEquals("陈静", report.nametext.getText().toString());
        assertEquals("互联网", report.hangyetext.getText().toString());
        assertEquals(View.VISIBLE, report.findViewById(R.id.hangyelayout).getVisibility());
    }

    @Test
    public void linkedInQueryOpensTheReportInItsLinkedInForm() {
        LinkedInActivity search = (LinkedInActivity) openTile("13800018002", R.id.menu_linkedin);
        search.accountInput.setText("zhoulin@example.com");
        search.passwordInput.setText("li550918");
        search.agreeCheck.setChecked(true);
        search.submitButton.performClick();
        MomoReport report = (MomoReport) awaitStart(search);
        assertEquals("领英报告", text(report, R.id.header_title));
        assertEquals("领英号", text(report, R.id.idtext));
        assertEquals("上海浦江投资管理有限公司", report.gongsitext.getText().toString());
    }

    @Test
    public void wrongPasswordGivesItsMessageAndTheAgreementOpens() {
        MomoSearch search = (MomoSearch) openTile("13800018003", R.id.menu_momo);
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
        assertEquals("28836127", report.idcardtext.getText().toString());

        report.menu.performClick();
        assertEquals("712", text(start(report), R.id.zhimafen));
        report.menu1.performClick();
        MoMoFridInfo friends = (MoMoFridInfo) start(report);
        assertEquals(3, rows(friends.listView));
        friends.listView.getAdapter().getView(0, null, friends.listView).performClick();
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
        assertEquals("周琳", report.nametext.getText().toString());

        report.menu1.performClick();
        MoMoFridInfo friends = (MoMoFridInfo) start(report);
        friends.listView.getAdapter().getView(0, null, friends.listView).performClick();
        Activity friend = start(friends);
        assertEquals("           领英ID", text(friend, R.id.zhimalabel));
        assertEquals(View.GONE, friend.findViewById(R.id.dianhualayout).getVisibility());
        report.menu3.performClick();
        assertEquals(2, rows(((EducationExp) start(report)).listView));
    }
}
