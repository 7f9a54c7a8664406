package com.selverix.activity.insu;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.event.CallbackRegistry;
import com.selverix.model.Json.City;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Housing-fund query from the home tile: the city picker, the query, the report and its lists, the flat city list. */
public class HouseFundTest extends AppTest {

    /** Logs the user in as the app's login does and opens the 公积金 tile. */
    public static Activity openTile(String mobile, int tile) {
        server.accounts.add(mobile, "pw" + mobile.substring(7));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPrefs.saveUserName(main, mobile);
        AppPrefs.savePassword(main, "pw" + mobile.substring(7));
        AppPrefs.setLoggedIn(main, true);
        main.findViewById(tile).performClick();
        return start(main);
    }

    /** The screen the given one started. */
    public static Activity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (running the app's 3 s re-polls) until the screen starts another one, and opens it. */
    public static Activity awaitStart(Activity from) {
        await(() -> {
            advance(3000);
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return start(from);
    }

    /** Opens the city picker from the query screen's city row and taps the city. */
    public static CityChoseAct chooseCity(View cityRow, String name) {
        cityRow.performClick();
        CityChoseAct picker = (CityChoseAct) start((Activity) cityRow.getContext());
        await(() -> picker.adapter != null);
        advance(100);
        int position = 0;
        while (!name.equals(picker.cities.get(position).getName())) {
            position++;
        }
        picker.listView.setSelection(position);
        advance(100);
        picker.listView.performItemClick(picker.listView.getChildAt(position - picker.listView.getFirstVisiblePosition()),
                position, position);
        assertTrue(picker.isFinishing());
        return picker;
    }

    /** Whether a request to the path holding all the parts was sent. */
    public static boolean sent(String path, String... parts) {
        return server.requests.stream().anyMatch(r -> r.startsWith(path + " ") && Arrays.stream(parts).allMatch(r::contains));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cityPickerListsTheHousingFundCitiesByLetter() {
        InsuranceLoginActivity query = (InsuranceLoginActivity) openTile("13800013001", R.id.menu_insurance);
        query.topLayout.performClick();
        CityChoseAct picker = (CityChoseAct) start(query);
        await(() -> picker.adapter != null);
        assertTrue(sent("/app/queryCities", "13800013001", "\"bizType\":\"housefund\""));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < picker.cities.size(); i++) {
            names.append(picker.cities.get(i).getSortLetters()).append(picker.cities.get(i).getName()).append(' ');
        }
        assertEquals("B北京 C成都 C重庆 G广州 L洛阳 S上海 X西安 Z郑州 ", names.toString());
        assertEquals("共8座城市", text(picker, R.id.textview_footer));

        // The side bar's letter G jumps to 广州.
        View sideBar = picker.findViewById(R.id.sidebar_sortlist);
        float y = sideBar.getHeight() * (6 + 0.5f) / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        advance(100);
        assertEquals("G", text(picker, R.id.text_overlay_city));
        assertEquals(3, picker.listView.getFirstVisiblePosition());

        // Tapping 洛阳 hands it back with its hints; 洛阳 asks for the account or name as well.
        chooseCity(query.topLayout, "洛阳");
        assertEquals("洛阳", query.forgotText.getText().toString());
        assertEquals("请输入身份证号", query.phoneInput.getHint().toString());
        assertEquals(View.VISIBLE, query.passwordLayout.getVisibility());
        assertEquals(View.GONE, query.agreementLayout.getVisibility());
    }

    @Test
    public void queryOpensTheReportWithItsDepositsAndLoan() {
        InsuranceLoginActivity query = (InsuranceLoginActivity) openTile("13800013002", R.id.menu_insurance);
        chooseCity(query.topLayout, "北京");
        query.phoneInput.setText("110105198806120031");
        query.codeInput.setText("gjj120031");
        query.queryButton.performClick();
        InsuReportActivity report = (InsuReportActivity) awaitStart(query);
        assertEquals("张伟", report.nameText.getText().toString());
        assertEquals("48620.35", report.balanceText.getText().toString());
        assertEquals("北京明远科技有限公司", report.corpText.getText().toString());
        assertEquals(1, server.records.records.stream().filter(r -> r.owner.equals("13800013002")).count());

        report.detailLayout.performClick();
        paymentAcivity deposits = (paymentAcivity) start(report);
        assertEquals(3, deposits.details.size());
        assertEquals(View.GONE, deposits.findViewById(R.id.none_card_layout).getVisibility());
        report.actionLayout.performClick();
        LoanActivity loan = (LoanActivity) start(report);
        assertEquals("DK20140815001", loan.loans.get(0).getLoadAccNo());
        assertEquals(View.GONE, loan.findViewById(R.id.layout_loan_none).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageWithoutPolling() {
        InsuranceLoginActivity query = (InsuranceLoginActivity) openTile("13800013003", R.id.menu_insurance);
        chooseCity(query.topLayout, "北京");
        query.phoneInput.setText("110105198806120031");
        query.codeInput.setText("wrong");
        query.queryButton.performClick();
        await(() -> "公积金账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        advance(6000);
        assertFalse(sent("/app/queryInterfaceStatus", "13800013003"));
        assertFalse(query.loadingDialog.isShowing());
    }

    @Test
    public void emptyFieldsAreRefused() {
        InsuranceLoginActivity query = (InsuranceLoginActivity) openTile("13800013004", R.id.menu_insurance);
        query.queryButton.performClick();
        assertEquals("城市不为空", ShadowToast.getTextOfLatestToast());
        chooseCity(query.topLayout, "西安");
        query.queryButton.performClick();
        assertEquals("账号不为空", ShadowToast.getTextOfLatestToast());
        query.phoneInput.setText("610103198001010011");
        query.queryButton.performClick();
        assertEquals("密码不为空", ShadowToast.getTextOfLatestToast());
        query.codeInput.setText("secret");
        query.queryButton.performClick();
        assertEquals("真实姓名不为空", ShadowToast.getTextOfLatestToast());
        query.idInput.setText("赵磊");
        query.agreeCheckBox.setChecked(false);
        query.queryButton.performClick();
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("/app/queryHouseFund", "13800013004"));
    }

    @Test
    public void storedRecordOpensTheReportWithEmptyLists() {
        openTile("13800013005", R.id.menu_insurance);
        JSONObject account = server.queries.sources.get("housefund").getJSONArray("accounts").getJSONObject(1);
        String id = server.records.add("13800013005", "housefund", account.getJSONObject("record"), account.getJSONObject("data")).id;
        Intent intent = new Intent().putExtra("id", id);
        InsuReportActivity report = Robolectric.buildActivity(InsuReportActivity.class, intent).setup().get();
        await(() -> report.nameText != null);
        assertEquals("李娜", report.nameText.getText().toString());
        assertEquals("封存", report.statusText.getText().toString());

        report.detailLayout.performClick();
        assertEquals(View.VISIBLE, start(report).findViewById(R.id.none_card_layout).getVisibility());
        report.actionLayout.performClick();
        assertEquals(View.VISIBLE, start(report).findViewById(R.id.layout_loan_none).getVisibility());
    }

    @Test
    public void flatCityListHandsTheTappedCityBack() {
        openTile("13800013006", R.id.menu_insurance);
        HashMap<String, Object> chosen = new HashMap<>();
        CallbackRegistry.getInstance().register(ItemSelecterActivity.TAG3, chosen::putAll);
        ItemSelecterActivity list = Robolectric.buildActivity(ItemSelecterActivity.class).setup().get();
        await(() -> list.listView.getAdapter() != null);
        assertEquals(8, list.listView.getAdapter().getCount());
        advance(100);
        ListView view = list.listView;
        view.performItemClick(view.getChildAt(1), 1, 1);
        assertEquals("成都", ((City) chosen.get("city")).getAreaName());
        assertTrue(list.isFinishing());
    }
}
