package com.selverix.activity.insu;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.selverix.AppTest;
import com.selverix.R;
import com.selverix.event.CallbackRegistry;
import com.selverix.model.Json.City;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Housing-fund query from the home tile: the city picker, the query, the report and its lists, the flat city list. */
public class HouseFundTest extends AppTest {

    /** Opens the city picker from the query screen's city row and taps the city. */
    public static CityChoseAct chooseCity(View cityRow, String name) {
        cityRow.performClick();
        CityChoseAct picker = start((Activity) cityRow.getContext());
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

    @Test
    public void cityPickerListsTheHousingFundCitiesByLetter() {
        InsuranceLoginActivity query = openTile("13800013001", R.id.menu_insurance);
        query.topLayout.performClick();
        CityChoseAct picker = start(query);
        await(() -> picker.adapter != null);
        assertTrue(sent("/app/queryCities", "13800013001", "\"bizType\":\"housefund\""));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < picker.cities.size(); i++) {
            names.append(picker.cities.get(i).getSortLetters()).append(picker.cities.get(i).getName()).append(' ');
        }
        assertEquals("B北京 C成都 C重庆 G广州 L洛阳 S上海 X西安 Z郑州 ", names.toString());
        assertEquals("共8座城市", text(picker, R.id.textview_footer));
        // Tapping the count footer chooses nothing and leaves the picker open.
        picker.listView.performItemClick(picker.findViewById(R.id.textview_footer), picker.cities.size(), 0);
        assertFalse(picker.isFinishing());

        // The side bar's letter G jumps to 广州.
        View sideBar = picker.findViewById(R.id.sidebar_sortlist);
        float y = sideBar.getHeight() * (6 + 0.5f) / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        advance(100);
        assertEquals("G", text(picker, R.id.text_overlay_city));
        assertEquals(3, picker.listView.getFirstVisiblePosition());

        // Tapping 洛阳 hands it back with its hints; 洛阳 asks for the account or name as well.
        chooseCity(query.topLayout, "洛阳");
        assertEquals("洛阳", text(query.forgotText));
        assertEquals("请输入身份证号", query.phoneInput.getHint().toString());
        assertEquals(View.VISIBLE, query.passwordLayout.getVisibility());
        assertEquals(View.GONE, query.agreementLayout.getVisibility());
    }

    @Test
    public void queryOpensTheReportWithItsDepositsAndLoan() {
        InsuranceLoginActivity query = openTile("13800013002", R.id.menu_insurance);
        chooseCity(query.topLayout, "北京");
        query.phoneInput.setText("110105198806120031");
        query.codeInput.setText("gjj120031");
        query.queryButton.performClick();
        InsuReportActivity report = awaitStart(query);
        assertEquals("张伟", text(report.nameText));
        assertEquals("48620.35", text(report.balanceText));
        assertEquals("北京明远科技有限公司", text(report.corpText));
        assertEquals(1, server.records.records.stream().filter(r -> r.owner.equals("13800013002")).count());

        report.detailLayout.performClick();
        paymentAcivity deposits = start(report);
        assertEquals(3, deposits.details.size());
        assertEquals(View.GONE, deposits.findViewById(R.id.none_card_layout).getVisibility());
        report.actionLayout.performClick();
        LoanActivity loan = start(report);
        assertEquals("DK20140815001", loan.loans.get(0).getLoadAccNo());
        assertEquals(View.GONE, loan.findViewById(R.id.layout_loan_none).getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageWithoutPolling() {
        InsuranceLoginActivity query = openTile("13800013003", R.id.menu_insurance);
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
        InsuranceLoginActivity query = openTile("13800013004", R.id.menu_insurance);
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
        String id = seedRecord("13800013005", "housefund", 1);
        Intent intent = new Intent().putExtra("id", id);
        InsuReportActivity report = Robolectric.buildActivity(InsuReportActivity.class, intent).setup().get();
        await(() -> report.nameText != null);
        assertEquals("李娜", text(report.nameText));
        assertEquals("封存", text(report.statusText));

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
