/*
 * Shows the user's consumption records, filtered by service type and by a date range, and lets the
 * user pick that range through drop-down popups and a year/month/day wheel. Each loader posts the
 * stored credentials, the app version, a service type and a start/end date to the same
 * spend-record endpoint, each with its own response handler, and shows the loading dialog first.
 * The date popup's text fields are the shared state: quick-range tabs fill them through
 * handleMessage, the wheel popup fills them through onClick, and loadFilteredRecords reads them
 * back. The wheel popup is built lazily on first use, and its setup steps must run in a fixed
 * order because each one reads lists or labels set by the step before it.
 */
package com.selverix.activity.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.pay.CustItem;
import com.selverix.model.Json.pay.CustType;
import com.selverix.model.Json.pay.CusuCal;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.wheel2.OnWheelChangedListener;
import com.selverix.widget.wheel2.WheelView;
import com.selverix.widget.wheel2.adapter.ArrayWheelAdapter;
import com.selverix.widget.wheel2.adapter.ListWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives its own clicks and wheel changes, so onClick and onWheelChanged dispatch on the view id
 * or on the wheel instance.
 */
public class CusmRecordActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {

    public CheckBox typeCheck;
    public CheckBox dateCheck;
    public TextView headerText;
    public RelativeLayout recordPanel;
    public LinearLayout summaryLayout;
    public RelativeLayout summaryBar;
    public TextView summaryText;
    public CusuCal summary;
    ImageView emptyIcon;
    TextView emptyText;
    public ListView recordList;
    public CustItemAdapter recordAdapter;
    public View typePopupView;
    public PopupWindow typePopup;
    public GridView typeGrid;
    public ServiceTypeAdapter typeGridAdapter;
    public View datePopupView;
    public PopupWindow datePopup;
    public TextView todayOption;
    public TextView lastWeekOption;
    public TextView lastMonthOption;
    public TextView lastThreeMonthOption;
    public TextView startDateText;
    public TextView endDateText;
    public TextView confirmButton;
    public TextView resetButton;
    public Dialog loadingDialog;
    public List<TextView> tabViews = new ArrayList<>();
    public WeakHandler handler;
    public View wheelPopupView;
    public PopupWindow wheelPopup;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    public TextView wheelCancel;
    public TextView wheelConfirm;
    protected List<String> dayItems;
    protected List<String> yearItems = new ArrayList<>();
    protected String[] monthItems = {"1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"};
    public List<CustType> custTypes = new ArrayList<>();
    public List<CustItem> custItems = new ArrayList<>();
    /**
     * Which date field the wheel popup writes on confirm: 0 for start, 1 for end, and -1 until a
     * date field has been tapped.
     */
    public int filterMode = -1;
    public CustType selectedType = new CustType();
    String currentYear;
    String currentMonth;
    String currentDay;
    String wheelYear;
    String wheelMonth;
    String wheelDay;
    /**
     * Empty strings mean no range has been confirmed, and loadRecordsByType then falls back to the
     * last 90 days up to today.
     */
    public String startDate = "";
    public String endDate = "";
    public String formattedDate;
    /**
     * Consumed once by showDatePopup: when true, the next opening clears both date fields and the
     * tab highlight, and the flag is then set back to false.
     */
    public boolean dateFilterReset = false;
    public int pendingIndex = -1;

    /**
     * initViews must run before bindCheckBoxListeners, which uses the checkboxes it finds. The
     * wheel labels start as plain digits from today's date and only gain their suffixes once the
     * wheels report a change.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        handler = new WeakHandler(this);

        initViews();
        bindCheckBoxListeners();

        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 form that monthItems
        // and restoreWheelSelection expect.
        currentMonth = (cal.get(Calendar.MONTH) + 1) + "";
        currentDay = cal.get(Calendar.DAY_OF_MONTH) + "";
        wheelYear = currentYear;
        wheelMonth = currentMonth;
        wheelDay = currentDay;

        // Two requests go out at startup: the list of service types, which shows no loading
        // dialog, and the last 30 days of records across all types.
        loadRecordService();
        loadRecords30Days();
    }

    /**
     * The dialog is created once and reused, so repeated loads don't stack up dialogs.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, "\u52a0\u8f7d\u4e2d...", true);
        }
        loadingDialog.show();
    }

    /**
     * hide keeps the dialog instance so that showLoading can show it again; only onDestroy
     * dismisses it and drops the reference.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it doesn't outlive the activity's
        // window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Builds HTML text with the record count and the total amount in red; it does nothing until a
     * summary has been set.
     */
    public void updateSummary() {
        if (summary != null) {
            Spanned text = Html.fromHtml("\u6d88\u8d39<font color=red>" + summary.getConsuCount() + "</font>\u7b14,\u5171<font color=red>" + summary.getConsuAllAmt() + "</font>\u5143");
            summaryText.setText(text);
        }
    }

    /**
     * Swaps the record panel out for the summary bar and summary layout.
     */
    public void showSummaryView() {
        recordPanel.setVisibility(View.GONE);
        summaryBar.setVisibility(View.VISIBLE);
        summaryLayout.setVisibility(View.VISIBLE);
    }

    public void showNoRecordPanel() {
        recordPanel.setVisibility(View.VISIBLE);
    }

    public void showRecordPanel() {
        recordPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the last 90 days up to today for all types (empty apiType), and the response goes
     * to ConsumeRecordHandler.
     */
    public void loadRecords90Days() {
        showLoading();
        String url = AppConfig.baseUrl + "/app/spendRecord";

        JSONObject data = new JSONObject();
        data.put("method", "spendRecord");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);
        data.put("apiType", "");
        data.put("startDate", FormatUtils.getDateAfterDays(-90));
        data.put("endDate", FormatUtils.today());

        HttpUtil.post(this, url, data, new ConsumeRecordHandler(this));
    }

    /**
     * Same request as the 90-day load but over 30 days, handled by ConsumeRecordRefreshHandler;
     * onCreate uses it for the first list.
     */
    public void loadRecords30Days() {
        showLoading();
        String url = AppConfig.baseUrl + "/app/spendRecord";

        JSONObject data = new JSONObject();
        data.put("method", "spendRecord");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);
        data.put("apiType", "");
        data.put("startDate", FormatUtils.getDateAfterDays(-30));
        data.put("endDate", FormatUtils.today());

        HttpUtil.post(this, url, data, new ConsumeRecordRefreshHandler(this));
    }

    /**
     * The argument is ignored. The range comes from the date popup's text fields, so showDatePopup
     * must have run at least once or startDateText is null.
     */
    public void loadFilteredRecords(String unused) {
        showLoading();
        String url = AppConfig.baseUrl + "/app/spendRecord";

        JSONObject data = new JSONObject();
        data.put("method", "spendRecord");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);
        data.put("apiType", selectedType.getApiType());
        // Copying the fields into startDate and endDate lets a later type-only request in
        // loadRecordsByType reuse the confirmed range.
        startDate = startDateText.getText().toString();
        endDate = endDateText.getText().toString();
        data.put("startDate", startDate);
        data.put("endDate", endDate);

        HttpUtil.post(this, url, data, new ConsumeRecordLoadHandler(this));
    }

    /**
     * Filters by the given type while keeping the last confirmed date range, if there is one.
     */
    public void loadRecordsByType(CustType type) {
        showLoading();
        String url = AppConfig.baseUrl + "/app/spendRecord";

        JSONObject data = new JSONObject();
        data.put("method", "spendRecord");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);
        data.put("apiType", type.getApiType());
        // Each bound falls back on its own: with only an end date stored, the start still defaults
        // to 90 days before today.
        data.put("startDate", FormatUtils.isEmpty(startDate) ? FormatUtils.getDateAfterDays(-90) : startDate);
        data.put("endDate", FormatUtils.isEmpty(endDate) ? FormatUtils.today() : endDate);

        HttpUtil.post(this, url, data, new CusmRecordHandler(this));
    }

    /**
     * Fetches the service types offered as filters; its handler receives the response.
     */
    public void loadRecordService() {
        String url = AppConfig.baseUrl + "/app/getSpendRecordService";

        JSONObject data = new JSONObject();
        data.put("method", "getSpendRecordService");
        data.put("mobile", AppPrefs.getUserName(this));
        data.put("userPwd", AppPrefs.getPassword(this));
        data.put("appVersion", AppVersions.APP_VERSION);

        HttpUtil.post(this, url, data, new CustTypeHandler(this));
    }

    /**
     * Moves each wheel to today's year, month and day by matching the suffixed labels. If a label
     * isn't found, that wheel stays at index 0.
     */
    private void restoreWheelSelection() {
        int yearIndex = 0;
        int monthIndex = 0;
        int dayIndex = 0;

        for (int i = 0; i < yearItems.size(); i++) {
            // currentYear is matched with the suffix added, so with year Y the match is "Y年",
            // which initYearItems puts at index 100.
            if (yearItems.get(i).equals(currentYear + "年")) {
                yearIndex = i;
                System.out.println("yy  " + i);
            }
        }

        for (int i = 0; i < monthItems.length; i++) {
            if (monthItems[i].equals(currentMonth + "月")) {
                monthIndex = i;
                System.out.println("mm  " + i);
            }
        }

        for (int i = 0; i < dayItems.size(); i++) {
            if (dayItems.get(i).equals(currentDay + "日")) {
                dayIndex = i;
                System.out.println("dd  " + i);
            }
        }

        // The day lookup above runs over whatever dayItems setupWheels built last, so it needs
        // buildDayItems to have run first or dayItems is null.
        yearWheel.setCurrentItem(yearIndex);
        monthWheel.setCurrentItem(monthIndex);
        dayWheel.setCurrentItem(dayIndex);
    }

    private void findWheelViews() {
        yearWheel = (WheelView) wheelPopupView.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) wheelPopupView.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) wheelPopupView.findViewById(R.id.wheel_day);
        wheelCancel = (TextView) wheelPopupView.findViewById(R.id.wheel_cancel);
        wheelConfirm = (TextView) wheelPopupView.findViewById(R.id.wheel_confirm);
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
    }

    private void bindWheelListeners() {
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
        wheelCancel.setOnClickListener(this);
        wheelConfirm.setOnClickListener(this);
    }

    /**
     * With wheelYear equal to Y, the first loop adds Y-100 to Y-1 and the second adds Y to Y+99,
     * giving 200 labels. It parses wheelYear as plain digits, so it must run before onYearChanged
     * replaces that value with a suffixed label.
     */
    private void initYearItems() {
        int startYear = Integer.parseInt(wheelYear) - 100;
        for (int i = 0; i < 100; i++) {
            yearItems.add((startYear + i) + "年");
        }
        for (int i = 0; i < 100; i++) {
            yearItems.add((Integer.parseInt(wheelYear) + i) + "年");
        }
    }

    /**
     * Shows seven rows per wheel, then sets adapters and builds an initial day list. At this point
     * each wheel is at index 0, so the day list is for the first year in the list and January.
     */
    private void setupWheels() {
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);
        onYearChanged();
        onMonthChanged();
    }

    private void onYearChanged() {
        yearWheel.setViewAdapter(new ListWheelAdapter(this, yearItems));
        try {
            int idx = yearWheel.getCurrentItem();
            wheelYear = yearItems.get(idx);
            // The day list can only be built once a month label exists; the label suffixes are
            // stripped before parsing.
            if (wheelMonth != null) {
                buildDayItems(Integer.parseInt(wheelYear.replace("年", "")),
                        Integer.parseInt(wheelMonth.replace("月", "")));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the month label and rebuilds the day list for the current year, so February and
     * 30-day months get the right number of days.
     */
    private void onMonthChanged() {
        monthWheel.setViewAdapter(new ArrayWheelAdapter(this, monthItems));
        try {
            int idx = monthWheel.getCurrentItem();
            wheelMonth = monthItems[idx];
            buildDayItems(Integer.parseInt(wheelYear.replace("年", "")),
                    Integer.parseInt(wheelMonth.replace("月", "")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // month is 1-based, so setting it on the Calendar moves to the following month;
    // day -1 of that month then lands one day before the end of the chosen month
    private void buildDayItems(int year, int month) {
        dayItems = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.DATE, -1);
        // For month 2 the calendar moves to March; day -1 lands on the 27th of February in a
        // common year, and adding one gives 28 entries. A leap year gives 29.
        int maxDay = cal.get(Calendar.DAY_OF_MONTH) + 1;
        for (int i = 1; i <= maxDay; i++) {
            dayItems.add(i + "日");
        }
        dayWheel.setViewAdapter(new ListWheelAdapter(this, dayItems));
        onDayChanged();
    }

    /**
     * Reads the selected day label. If the old index is beyond the rebuilt list, get throws and
     * the wheel is clamped to the last day.
     */
    private void onDayChanged() {
        try {
            int idx = dayWheel.getCurrentItem();
            wheelDay = dayItems.get(idx);
        } catch (Exception e) {
            // Example: "31日" at index 30, then the month changes to one with 30 days; index 30 no
            // longer exists, so the selection moves to index 29, "30日".
            dayWheel.setCurrentItem(dayItems.size() - 1);
            wheelDay = dayItems.get(dayItems.size() - 1);
        }
    }

    private void bindCheckBoxListeners() {
        typeCheck.setOnClickListener(this);
        dateCheck.setOnClickListener(this);
    }

    /**
     * Sets the header, then finds the tab checkboxes, the panels and the list. The record adapter
     * is built with this activity.
     */
    private void initViews() {
        setTitleText("\u6807\u51c6\u6d88\u8d39");
        bindBackAction();
        setHeaderColor(R.color.appBlue20);

        typeCheck = (CheckBox) findViewById(R.id.record_tab42);
        dateCheck = (CheckBox) findViewById(R.id.record_tab1);
        headerText = (TextView) findViewById(R.id.record_tab39);

        recordPanel = (RelativeLayout) findViewById(R.id.record_table);
        summaryLayout = (LinearLayout) findViewById(R.id.day_total_amt);
        summaryBar = (RelativeLayout) findViewById(R.id.record_today);
        summaryText = (TextView) summaryBar.findViewById(R.id.custRecordTextView);

        // The empty-state icon and text are looked up inside the record panel, not across the
        // whole layout.
        emptyIcon = (ImageView) recordPanel.findViewById(R.id.emptyIcon);
        emptyText = (TextView) recordPanel.findViewById(R.id.emptyText);
        recordList = (ListView) findViewById(R.id.record_listView);
        recordAdapter = new CustItemAdapter(this);
        recordList.setAdapter(recordAdapter);
    }

    /**
     * Resets every quick-range tab to unselected grey. Until the date popup has been built,
     * tabViews is empty and this does nothing.
     */
    public void clearTabSelection() {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(false);
            tabViews.get(i).setTextColor(getResources().getColor(R.color.appGray6));
        }
    }

    /**
     * Resets all tabs and then highlights only the target in blue, so at most one quick-range tab
     * stays selected.
     */
    public void selectTab(TextView target) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(false);
            tabViews.get(i).setTextColor(getResources().getColor(R.color.appGray6));
            if (tabViews.get(i).equals(target)) {
                target.setSelected(true);
                tabViews.get(i).setTextColor(getResources().getColor(R.color.appBlue20));
            }
        }
    }

    public void hideDatePopup() {
        if (datePopup != null && datePopup.isShowing()) {
            datePopup.dismiss();
        }
    }

    public void hideWheelPopup() {
        if (wheelPopup != null && wheelPopup.isShowing()) {
            wheelPopup.dismiss();
        }
    }

    public void closeDatePopup() {
        hideDatePopup();
    }

    /**
     * The content view and popup are created on the first call only; later calls reuse them, so
     * the grid keeps its adapter and listeners.
     */
    public void showTypePopup() {
        if (typePopupView == null) {
            typePopupView = LayoutInflater.from(this).inflate(R.layout.popup_window, null);
            ImageView allTypeCheck = (ImageView) typePopupView.findViewById(R.id.checkImage1);
            typeGrid = (GridView) typePopupView.findViewById(R.id.typegridView);

            typeGridAdapter = new ServiceTypeAdapter(this);
            typeGrid.setAdapter(typeGridAdapter);
            // The grid listener and the "all" row listener share the same check image, so choosing
            // a single type and choosing all can both update that one indicator.
            typeGrid.setOnItemClickListener(new ServiceTypeClickListener(this, allTypeCheck));

            RelativeLayout allTypeRow = (RelativeLayout) typePopupView.findViewById(R.id.shopall);
            allTypeRow.setOnClickListener(new AllTypeClickListener(this, allTypeCheck));
        }

        if (typePopup == null) {
            typePopup = new PopupWindow(typePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        typePopup.setOutsideTouchable(true);
        // Anchored below the type checkbox, full width.
        typePopup.showAsDropDown(typeCheck);
    }

    public void closeTypePopup() {
        hideTypePopup();
    }

    /**
     * Inflates the date popup once, registers the four quick-range tabs in tabViews and routes all
     * its buttons to onClick.
     */
    public void showDatePopup() {
        if (datePopupView == null) {
            datePopupView = LayoutInflater.from(this).inflate(R.layout.date_picker_popup_window, null);
            todayOption = (TextView) datePopupView.findViewById(R.id.today);
            lastWeekOption = (TextView) datePopupView.findViewById(R.id.lastweek);
            lastMonthOption = (TextView) datePopupView.findViewById(R.id.lastmonth);
            lastThreeMonthOption = (TextView) datePopupView.findViewById(R.id.lastthreemonth);
            startDateText = (TextView) datePopupView.findViewById(R.id.data_tab_start_time);
            endDateText = (TextView) datePopupView.findViewById(R.id.data_tab_end_time);
            confirmButton = (TextView) datePopupView.findViewById(R.id.date_ok);
            resetButton = (TextView) datePopupView.findViewById(R.id.date_cancel);

            tabViews.add(todayOption);
            tabViews.add(lastWeekOption);
            tabViews.add(lastMonthOption);
            tabViews.add(lastThreeMonthOption);

            todayOption.setOnClickListener(this);
            lastWeekOption.setOnClickListener(this);
            lastMonthOption.setOnClickListener(this);
            lastThreeMonthOption.setOnClickListener(this);
            startDateText.setOnClickListener(this);
            endDateText.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
        }

        if (datePopup == null) {
            datePopup = new PopupWindow(datePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The reset flag is cleared after use, so only the first opening after it is set clears
        // the fields.
        if (dateFilterReset) {
            startDateText.setText(null);
            startDateText.setHint("\u5f00\u59cb\u65f6\u95f4");
            endDateText.setText(null);
            endDateText.setHint("\u7ed3\u675f\u65f6\u95f4");
            clearTabSelection();
        }
        dateFilterReset = false;

        datePopup.setOutsideTouchable(true);
        // Anchored below the type checkbox, like the type popup, so both drop-downs open at the
        // same place.
        datePopup.showAsDropDown(typeCheck);
    }

    public void hideTypePopup() {
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
        }
    }

    /**
     * Checks run in this order: end after now, then start after end, then start after now. The
     * first failing check shows its toast and returns false. All three values come from the same
     * date parser, so an end date of today equals now and passes.
     */
    public boolean validateDateRange(long startMillis, long nowMillis, long endMillis) {
        if (endMillis > nowMillis) {
            Toast.makeText(this, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (startMillis > endMillis) {
            Toast.makeText(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (startMillis > nowMillis) {
            Toast.makeText(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void dismissWheelPopup() {
        if (wheelPopup != null) {
            wheelPopup.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by resource id; any id not listed is ignored.
        switch (v.getId()) {
            // showTypePopup runs first so that typePopup exists and is showing. toggleTypeFilter
            // then closes it again only if the click left the checkbox unchecked, so a checked box
            // ends with the popup open and an unchecked one with it closed.
            case R.id.record_tab42:
                closeDatePopup();
                showTypePopup();
                closeDatePopup();
                toggleTypeFilter();
                return;
            // Same pattern as the type tab: the popup is shown first so toggleDateFilter can close
            // it when the checkbox ended up unchecked. The type popup and the wheel are closed so
            // that only the date popup stays open.
            case R.id.record_tab1:
                showDatePopup();
                closeTypePopup();
                toggleDateFilter();
                hideWheelPopup();
                return;
            // The what codes 1 to 4 sent by the quick-range tabs are the cases in handleMessage
            // that fill the date fields, here today to today.
            case R.id.today:
                selectTab(todayOption);
                dismissWheelPopup();
                Message msgToday = handler.obtainMessage();
                msgToday.what = 1;
                handler.sendMessage(msgToday);
                return;
            case R.id.lastweek:
                selectTab(lastWeekOption);
                dismissWheelPopup();
                Message msgWeek = handler.obtainMessage();
                msgWeek.what = 2;
                handler.sendMessage(msgWeek);
                return;
            case R.id.lastmonth:
                selectTab(lastMonthOption);
                dismissWheelPopup();
                Message msgMonth = handler.obtainMessage();
                msgMonth.what = 3;
                handler.sendMessage(msgMonth);
                return;
            case R.id.lastthreemonth:
                selectTab(lastThreeMonthOption);
                dismissWheelPopup();
                Message msgThree = handler.obtainMessage();
                msgThree.what = 4;
                handler.sendMessage(msgThree);
                return;
            // Opening the wheel for the start field sets mode 0, and picking a date by hand drops
            // any quick-range highlight.
            case R.id.data_tab_start_time:
                filterMode = 0;
                showWheelPopup();
                clearTabSelection();
                return;
            case R.id.data_tab_end_time:
                filterMode = 1;
                showWheelPopup();
                clearTabSelection();
                return;
            // Cancels without touching startDate, endDate or the field text, so the typed range is
            // still there when the popup opens again.
            case R.id.date_cancel:
                hideDatePopup();
                resetDateCheck();
                dismissWheelPopup();
                return;
            // Both fields must be filled and pass validateDateRange before the popup closes and
            // the filtered request is sent; on any failure the popup stays open.
            case R.id.date_ok:
                startDate = startDateText.getText().toString();
                endDate = endDateText.getText().toString();
                if (FormatUtils.isEmpty(startDate) || FormatUtils.isEmpty(endDate)) {
                    Toast.makeText(this, "\u5f00\u59cb\u65f6\u95f4\u6216\u8005\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
                    return;
                }
                long startMs = FormatUtils.parseDateToMillis(startDate);
                long nowMs = FormatUtils.parseDateToMillis(FormatUtils.today());
                long endMs = FormatUtils.parseDateToMillis(endDate);
                if (validateDateRange(startMs, nowMs, endMs)) {
                    if (!FormatUtils.isEmpty(startDate) && !FormatUtils.isEmpty(endDate)) {
                        hideDatePopup();
                        resetDateCheck();
                        loadFilteredRecords("");
                        clearTabSelection();
                        dismissWheelPopup();
                        return;
                    }
                    return;
                }
                return;
            case R.id.wheel_cancel:
                hideWheelPopup();
                return;
            // Closes the wheel, then checks the picked date against the current instant and
            // against the other field. Mode 1 writes the end field, mode 0 the start field, and
            // any other mode does nothing.
            case R.id.wheel_confirm:
                hideWheelPopup();
                if (filterMode != 0) {
                    if (filterMode == 1) {
                        // The wheel labels carry their suffixes; formatDate strips them so the
                        // date parser gets the same text form the fields use.
                        long selectedEnd = FormatUtils.parseDateToMillis(formatDate(wheelYear, wheelMonth, wheelDay));
                        if (FormatUtils.isEmpty(startDateText.getText().toString())) {
                            if (selectedEnd > new Date().getTime()) {
                                Toast.makeText(this, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u5f53\u5929", Toast.LENGTH_SHORT).show();
                                endDateText.setText(FormatUtils.today());
                                return;
                            } else {
                                applyEndDate();
                                return;
                            }
                        } else if (selectedEnd < FormatUtils.parseDateToMillis(startDateText.getText().toString())) {
                            // When the end is earlier than the start, the field keeps its old
                            // value. When the end is past the current time, the field is set to
                            // today instead.
                            Toast.makeText(this, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u65e9\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (selectedEnd > new Date().getTime()) {
                            Toast.makeText(this, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u5f53\u5929", Toast.LENGTH_SHORT).show();
                            endDateText.setText(FormatUtils.today());
                            return;
                        } else {
                            applyEndDate();
                            return;
                        }
                    }
                    return;
                }
                // Mode 0: with no end date, only a future start is refused. With an end date set,
                // a start after it is refused and the field is left unchanged.
                long selectedDate = FormatUtils.parseDateToMillis(formatDate(wheelYear, wheelMonth, wheelDay));
                if (FormatUtils.isEmpty(endDateText.getText().toString())) {
                    if (selectedDate > new Date().getTime()) {
                        Toast.makeText(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u5f53\u5929", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        applyStartDate();
                        return;
                    }
                }
                if (selectedDate > FormatUtils.parseDateToMillis(endDateText.getText().toString())) {
                    Toast.makeText(this, "\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                    return;
                }
                applyStartDate();
                return;
            default:
                return;
        }
    }

    public void applyStartDate() {
        startDateText.setText(formatDate(wheelYear, wheelMonth, wheelDay));
    }

    /**
     * Strips the suffixes and pads month and day below 10 with a zero: "Y年", "3月", "7日" become
     * "Y-03-07". Labels that are not numbers after stripping make parseInt throw.
     */
    public String formatDate(String year, String month, String day) {
        String y = year.replace("年", "");
        String m = month.replace("月", "");
        int mInt = Integer.parseInt(m);
        if (mInt < 10) {
            m = "0" + mInt;
        }
        String d = day.replace("日", "");
        int dInt = Integer.parseInt(d);
        if (dInt < 10) {
            d = "0" + dInt;
        }
        // The result is also kept in formattedDate, so it holds whatever date was formatted last.
        formattedDate = y + "-" + m + "-" + d;
        return formattedDate;
    }

    public void applyEndDate() {
        endDateText.setText(formatDate(wheelYear, wheelMonth, wheelDay));
    }

    /**
     * Fills both fields for a quick range ending today: code 1 is today only, 2 the last 7 days, 3
     * the last 30 and 4 the last 90. Other codes are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                startDateText.setText(FormatUtils.today());
                endDateText.setText(FormatUtils.today());
                return;
            case 2:
                startDateText.setText(FormatUtils.getDateAfterDays(-7));
                endDateText.setText(FormatUtils.today());
                return;
            case 3:
                startDateText.setText(FormatUtils.getDateAfterDays(-30));
                endDateText.setText(FormatUtils.today());
                return;
            case 4:
                startDateText.setText(FormatUtils.getDateAfterDays(-90));
                endDateText.setText(FormatUtils.today());
                return;
            default:
                return;
        }
    }

    /**
     * Runs after the click has already flipped the checkbox, so "not checked" means the user just
     * unchecked it. In that case the popup is toggled, which closes the one onClick has just
     * shown. The type checkbox is cleared either way so only one filter tab looks active.
     */
    private void toggleDateFilter() {
        if (!dateCheck.isChecked()) {
            dateCheck.setChecked(false);
            if (datePopup.isShowing()) {
                datePopup.dismiss();
            } else {
                showDatePopup();
            }
        }
        typeCheck.setChecked(false);
    }

    /**
     * Unchecks the date tab after the popup closes through its own buttons rather than through a
     * tap on the tab.
     */
    public void resetDateCheck() {
        if (dateCheck.isChecked()) {
            dateCheck.setChecked(false);
        }
    }

    /**
     * Mirror of toggleDateFilter for the type tab; it needs typePopup to exist, which the
     * showTypePopup call in onClick ensures.
     */
    private void toggleTypeFilter() {
        if (!typeCheck.isChecked()) {
            typeCheck.setChecked(false);
            if (typePopup.isShowing()) {
                typePopup.dismiss();
            } else {
                showTypePopup();
            }
        }
        dateCheck.setChecked(false);
    }

    /**
     * The first call runs setup in the order it needs: year labels, then view lookup, listeners,
     * adapters with day list, and finally the selection, which reads both lists. Later calls reuse
     * the view and keep the user's last selection.
     */
    private void showWheelPopup() {
        if (wheelPopupView == null) {
            wheelPopupView = LayoutInflater.from(this).inflate(R.layout.wheel_popup_window, null);
            initYearItems();
            findWheelViews();
            bindWheelListeners();
            setupWheels();
            restoreWheelSelection();
        }
        if (wheelPopup == null) {
            wheelPopup = new PopupWindow(wheelPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wheelPopup.setOutsideTouchable(true);
        }
        // Shown at the bottom of the window; the popup's own view only serves as the token for
        // showAtLocation.
        wheelPopup.showAtLocation(wheelPopupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A year or month change rebuilds the day list so its length matches the new month; a day
     * change only records the selected label.
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == yearWheel) {
            onYearChanged();
        } else if (wheel == monthWheel) {
            onMonthChanged();
        } else if (wheel == dayWheel) {
            onDayChanged();
        }
    }
}
