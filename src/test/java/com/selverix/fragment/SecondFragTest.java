package com.selverix.fragment;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.LearnCreditAct.ExpelledReport;
import com.selverix.activity.SettingActivity;
import com.selverix.activity.bank.CentralBKRepActivity;
import com.selverix.activity.creditcard.CreditRepMain;
import com.selverix.activity.ebusiness.EbusiRecordAct;
import com.selverix.activity.insu.InsuReportActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.loseCredit.LoseRepEnter;
import com.selverix.activity.momo.MomoReport;
import com.selverix.activity.operator.OperatorActivity;
import com.selverix.activity.record.SearchResultAct;
import com.selverix.activity.ssecurity.SsecurityActivity;
import com.selverix.activity.taobao.TaoBaoReport;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.RecordArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The records tab: the 11 pages list the user's stored records, placeholder, refresh on login/logout, report. */
public class SecondFragTest extends AppTest {

    private static final String[] BIZ_TYPES = {"housefund", "socialsecurity", "credit", "mobile", "jd", "taobao", "maimai",
            "linkedin", "education", "bill", "shixin"};
    private static final Class<?>[] REPORTS = {InsuReportActivity.class, SsecurityActivity.class,
            CentralBKRepActivity.class, OperatorActivity.class, EbusiRecordAct.class, TaoBaoReport.class,
            MomoReport.class, MomoReport.class, ExpelledReport.class, CreditRepMain.class, LoseRepEnter.class};
    private static final String[] SEARCH_TYPES = {"1", "2", "5", "3", "4", "7", "8", "9", "6", "10", "11"};

    private MainActivity main;

    private static RecordArea.Record addRecord(String mobile, String bizType, String realName) {
        JSONObject row = new JSONObject();
        row.put("realName", realName);
        row.put("accountName", "acc-" + bizType);
        row.put("idCard", "110101199001011234");
        row.put("mobile", mobile);
        row.put("position", "工程师");
        row.put("provinceName", "北京");
        return server.records.add(mobile, bizType, row, new JSONObject());
    }

    /** A new main screen, after the launch (LogoActivity) has run. */
    private void start() {
        AppPrefs.setFirstStart(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void openRecordsTab() {
        main.findViewById(R.id.tab_driver).performClick();
    }

    private View page(int index) {
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index).getView();
    }

    private static ListView list(View page) {
        View list = page.findViewById(R.id.listView);
        return (ListView) (list != null ? list : page.findViewById(R.id.record_list));
    }

    private static View placeholder(View page) {
        View empty = page.findViewById(R.id.emptyLayout);
        return empty != null ? empty : page.findViewById(R.id.placeholder);
    }

    private static View button(View page) {
        View button = page.findViewById(R.id.refresh_button);
        return button != null ? button : page.findViewById(R.id.click_to_login);
    }

    /** Runs the action and waits until the page's list has taken the server's answer. */
    private static void awaitAnswer(ListView list, Runnable action) {
        AtomicInteger changes = new AtomicInteger();
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        };
        list.getAdapter().registerDataSetObserver(observer);
        action.run();
        await(() -> changes.get() > 0);
        list.getAdapter().unregisterDataSetObserver(observer);
    }

    private void chooseTab(int index) {
        RadioGroup tabs = main.findViewById(R.id.tab_group);
        tabs.getChildAt(index).performClick();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(text((TextView) view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void eachPageListsTheUsersRecordsAndOpensTheReportAndTheSearch() {
        String[] ids = new String[BIZ_TYPES.length];
        for (int i = 0; i < BIZ_TYPES.length; i++) {
            ids[i] = addRecord("13800011001", BIZ_TYPES[i], "记录" + i).id;
        }
        addRecord("13800011002", "housefund", "别人的记录");
        logIn("13800011001");
        start();
        openRecordsTab();
        for (int i = 0; i < BIZ_TYPES.length; i++) {
            final int index = i;
            ListView list = list(page(i));
            if (i == 1) {
                // The second page is reached by a swipe, the others by their tab.
                swipeLeft(main.findViewById(R.id.view_pager));
            } else if (i > 1) {
                chooseTab(index);
            }
            await(() -> list.getCount() == 2);
            assertEquals(View.GONE, placeholder(page(i)).getVisibility());
            assertTrue(texts(row(list, 1), new ArrayList<>()).contains("记录" + i));

            list.performItemClick(null, 1, 0);
            String key = REPORTS[i] == OperatorActivity.class || REPORTS[i] == CreditRepMain.class ? "ids" : "id";
            assertEquals(ids[i], started(main, REPORTS[i]).getStringExtra(key));

            row(list, 0).performClick();
            assertEquals(SEARCH_TYPES[i], started(main, SearchResultAct.class).getStringExtra("type"));
        }
    }

    @Test
    public void aReportOpenedAfterTheMainScreenIsGoneReloadsNoClosedPage() {
        logIn("13800011006");
        String id = seedRecord("13800011006", "credit", 0);
        AppPrefs.setFirstStart(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.pause().stop().destroy(); // the system reclaims the main screen behind a report
        CentralBKRepActivity report = Robolectric.buildActivity(CentralBKRepActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        await(() -> text(report, R.id.name).equals("刘洋"));
    }

    @Test
    public void loggedOutEachPageShowsThePlaceholderWhoseButtonOpensTheLogin() {
        start();
        openRecordsTab();
        for (int i = 0; i < BIZ_TYPES.length; i++) {
            chooseTab(i);
            assertEquals(View.VISIBLE, placeholder(page(i)).getVisibility());
            button(page(i)).performClick();
            started(main, LoginActivity.class);
        }
    }

    @Test
    public void emptyPagesShowThePlaceholderWhoseButtonOpensTheSourcesQuery() {
        logIn("13800011005");
        start();
        for (int i = 0; i < BIZ_TYPES.length; i++) {
            final int index = i;
            ListView list = list(page(i));
            awaitAnswer(list, () -> {
                if (index == 0) {
                    openRecordsTab();
                } else {
                    chooseTab(index);
                }
            });
            assertEquals(1, list.getCount());
            assertEquals(View.VISIBLE, placeholder(page(i)).getVisibility());
            button(page(i)).performClick();
            // The Taobao, Maimai and LinkedIn pages' buttons open the education query, as the code has it.
            started(main, i >= 5 && i <= 7 ? ExpelledActivity.class : HomeFragmentTest.QUERY_SCREENS[i]);
        }
    }

    @Test
    public void loggingInAndOutRefreshesTheLists() {
        server.accounts.add("13800011003", "pass11003");
        addRecord("13800011003", "credit", "登录后可见");
        start();
        openRecordsTab();
        ListView list = list(page(2));
        awaitAnswer(list, () -> chooseTab(2));
        button(page(2)).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class))
                .setup().get();
        ((EditText) login.findViewById(R.id.edit_usrname)).setText("13800011003");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("pass11003");
        awaitAnswer(list, () -> login.findViewById(R.id.login).performClick());
        assertEquals(2, list.getCount());
        assertEquals(View.GONE, placeholder(page(2)).getVisibility());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        awaitAnswer(list, () -> settings.findViewById(R.id.logoutButton).performClick());
        assertEquals(1, list.getCount());
        assertEquals(View.VISIBLE, placeholder(page(2)).getVisibility());
    }
}
