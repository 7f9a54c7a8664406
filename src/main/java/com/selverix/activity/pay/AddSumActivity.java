/*
 * Shows the user's recharge records and lets them filter the list by status and date range, then
 * pay or cancel a recharge. On creation it loads the status types and the last 30 days of records.
 * The status popup, the date popup and a year/month/day wheel popup are built on first use and
 * then reused. The wheel writes selectedYear, selectedMonth and selectedDay, onClick checks them
 * before writing the start and end date views, and the date popup's confirm copies those texts
 * into startDate and endDate and queries again. Every server call posts a JSON body with the
 * stored mobile, password and app version to a path under AppConfig.baseUrl and hands the reply to
 * a handler built with this activity.
 */
package com.selverix.activity.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.alipay.AlipayUtil;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.pay.AddCal;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.model.Json.pay.BizContent;
import com.selverix.model.Json.pay.ChangeType;
import com.selverix.model.Json.pay.PayResult;
import com.selverix.model.Json.pay.WXresp;
import com.selverix.util.AppPrefs;
import com.selverix.util.CryptoUtil;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.wheel2.OnWheelChangedListener;
import com.selverix.widget.wheel2.WheelView;
import com.selverix.widget.wheel2.adapter.ArrayWheelAdapter;
import com.selverix.widget.wheel2.adapter.ListWheelAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, data callback and wheel-change listener, so onClick picks its
 * branch by view id and onWheelChanged by which wheel changed.
 */
public class AddSumActivity extends BaseActivity implements android.view.View.OnClickListener, DataCallback, OnWheelChangedListener {

    protected List<String> dayItems;
    /**
     * These hold plain digits from onCreate until the wheel first updates them; after that they
     * carry the 年, 月 and 日 suffixes, which formatDate and buildDayItems strip before parsing.
     */
    String selectedYear;
    String selectedMonth;
    String selectedDay;
    /**
     * Today's date, set once in onCreate; syncWheelToSelection uses it to place the wheels when
     * the picker is first built.
     */
    String currentYear;
    String currentMonth;
    String currentDay;
    public Dialog loadingDialog;
    public PayResult payResult;
    public BizContent bizContent;
    public WeakHandler quickRangeHandler;
    public TextView rechargeSummaryView;
    public AddCal rechargeSummary;
    public RelativeLayout emptyLayout;
    public LinearLayout listLayout;
    public RelativeLayout contentLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public ImageView filterImage;
    public ListView recordList;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    com.b.a.b.g.a wxApi;
    public RechargeRecordAdapter recordAdapter;
    public CheckBox statusCheckBox;
    public CheckBox dateCheckBox;
    public View statusPopupView;
    public View datePopupView;
    public PopupWindow statusPopup;
    public ListView statusList;
    public StatusTypeAdapter statusAdapter;
    public PopupWindow datePopup;
    public TextView todayTab;
    public TextView weekTab;
    public TextView monthTab;
    public TextView quarterTab;
    public TextView startDateView;
    public TextView endDateView;
    public TextView resetButton;
    public TextView confirmButton;
    public View wheelView;
    public PopupWindow wheelPopup;
    public TextView wheelCancelButton;
    public TextView wheelConfirmButton;
    public List<TextView> quickTabs = new ArrayList<TextView>();
    /**
     * Selects which date view the wheel's confirm writes: 0 is the start date and 1 is the end
     * date. At -1, before either date view has been tapped, confirm only closes the wheel.
     */
    public int pickerTarget = -1;
    /**
     * Filled once by initYearItems when the picker is first built.
     */
    protected List<String> yearItems = new ArrayList<String>();
    protected String[] monthItems = new String[]{"1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"};
    public List<ChangeType> statusTypes = new ArrayList<ChangeType>();
    List<Addsum> records = new ArrayList<Addsum>();
    /**
     * The last range copied from the date views by the date popup's confirm. While empty,
     * queryRecordsByStatus falls back to its 90-day default.
     */
    public String startDate = "";
    public String endDate = "";
    public ChangeType selectedStatusType = new ChangeType();
    public WXresp wxResp = new WXresp();
    /**
     * When true, showDatePopup clears both date views and the quick-tab highlights each time it
     * opens.
     */
    public boolean dateRangeSet = false;
    public int pendingIndex = -1;

    /**
     * The annotation only silences lint's warning about a Handler held in a field.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new AlipayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_recharge_list);
        // Registered under "addsum", so onData answers that callback with a fresh 30-day query;
        // onDestroy removes the registration.
        CallbackRegistry.getInstance().register("addsum", this);
        // initViews must run before setCheckListeners, because the listeners are attached to the
        // checkboxes it looks up.
        this.initViews();
        this.setCheckListeners();
        final Calendar cal = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence
        // the +1, so these strings match the 1-based month labels.
        this.selectedYear = this.currentYear = "" + cal.get(1);
        this.selectedMonth = this.currentMonth = "" + (cal.get(2) + 1);
        this.selectedDay = this.currentDay = "" + cal.get(5);
        this.wxApi = com.b.a.b.g.c.a(this, null);
        this.wxApi.a(AppConfig.wechatAppId);
        // Only the record query shows the loading dialog; the status-type request runs without
        // one.
        this.queryStatusTypes();
        this.queryRecentMonth();
        // This handler is used only by the quick-range tabs, and those exist only once the date
        // popup has been opened.
        this.quickRangeHandler = new WeakHandler(this);
    }

    public void showEmptyView() {
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.emptyText.setText("您还没有充值记录哦");
        this.emptyImage.setImageResource(R.mipmap.common_nocharge);
    }

    /**
     * Reads the range straight from the date views, not from startDate and endDate, so those views
     * must already be inflated. Its caller, the date popup's confirm, ensures that. The status
     * filter is whatever selectedStatusType holds, which starts as an empty ChangeType.
     */
    public void queryRecords(final String query) {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/rechargeRecord";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeRecord");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("rechargeType", "00");
        Log.d("mucsutype", this.selectedStatusType.toString());
        params.put("statusType", this.selectedStatusType == null ? "" : this.selectedStatusType.getStatusCode());

        params.put("startDate", this.startDateView.getText().toString());
        params.put("endDate", this.endDateView.getText().toString());
        HttpUtil.post(this, url, params, new AddSumHandler(this));
    }

    public void showRechargeSummary() {
        if (this.rechargeSummary != null) {
            // Html.fromHtml turns the font tags into spans, so the record count and the total
            // amount show in red. Nothing happens while rechargeSummary is null.
            Spanned summary = Html.fromHtml("充值成功<font color=red>" + this.rechargeSummary.getRechargeCount() + "</font>笔,共<font color=red>" + this.rechargeSummary.getRechargeAllAmt() + "</font>元");
            this.rechargeSummaryView.setText(summary);
        }
    }

    /**
     * type must be non-null, because its status code is read directly. Replies go to
     * AddSumListHandler.
     */
    public void queryRecordsByStatus(final ChangeType type) {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/rechargeRecord";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeRecord");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("rechargeType", "00");
        params.put("statusType", type.getStatusCode());
        // Without a confirmed range this falls back to the last 90 days up to today, the same
        // window queryAllRecords uses.
        params.put("startDate", FormatUtils.isEmpty(this.startDate) ? FormatUtils.getDateAfterDays(-90) : this.startDate);
        params.put("endDate", FormatUtils.isEmpty(this.endDate) ? FormatUtils.today() : this.endDate);
        HttpUtil.post(this, url, params, new AddSumListHandler(this));
    }

    /**
     * Always uses a fixed 90-day window with an empty statusType, ignoring any confirmed range or
     * chosen status. Replies go to AddSumInfoHandler.
     */
    public void queryAllRecords() {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/rechargeRecord";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeRecord");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("rechargeType", "00");
        params.put("statusType", "");
        params.put("startDate", FormatUtils.getDateAfterDays(-90));
        params.put("endDate", FormatUtils.today());
        HttpUtil.post(this, url, params, new AddSumInfoHandler(this));
    }

    /**
     * Uses a 30-day window with an empty statusType. It runs from onCreate and from onData, and
     * replies go to AddSumInfoRetryHandler.
     */
    public void queryRecentMonth() {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/rechargeRecord";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeRecord");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("rechargeType", "00");
        params.put("statusType", "");
        params.put("startDate", FormatUtils.getDateAfterDays(-30));
        params.put("endDate", FormatUtils.today());
        HttpUtil.post(this, url, params, new AddSumInfoRetryHandler(this));
    }

    /**
     * Hides the empty placeholder and shows the list; showEmptyView does the opposite for the
     * placeholder.
     */
    public void showRecordList() {
        this.emptyLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.listLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the status filter choices. Replies go to ChangeTypeHandler, and no loading dialog is
     * shown.
     */
    public void queryStatusTypes() {
        final String url = AppConfig.baseUrl + "/app/getRechargeRecordStatus";
        final JSONObject params = new JSONObject();
        params.put("method", "getRechargeRecordStatus");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        HttpUtil.post(this, url, params, new ChangeTypeHandler(this));
    }

    /**
     * Finds today's year, month and day in the wheel lists. Each loop keeps the last match and
     * stays at 0 when nothing matches. Since initYearItems starts at selectedYear - 100, the
     * current year sits at index 100, and month M sits at index M - 1. For example, a current
     * month of 3 matches "3月" at index 2.
     */
    private void syncWheelToSelection() {
        int yearIndex = 0;
        for (int i = 0; i < this.yearItems.size(); i++) {
            if (this.yearItems.get(i).equals(currentYear + "年")) {
                System.out.println("yy " + " " + i);
                yearIndex = i;
            }
        }

        int monthIndex = 0;
        for (int j = 0; j < this.monthItems.length; j++) {
            if (this.monthItems[j].equals(currentMonth + "月")) {
                System.out.println("mm " + " " + j);
                monthIndex = j;
            }
        }

        int dayIndex = 0;
        for (int k = 0; k < this.dayItems.size(); k++) {
            if (this.dayItems.get(k).equals(currentDay + "日")) {
                System.out.println("dd " + " " + k);
                dayIndex = k;
            }
        }

        this.yearWheel.setCurrentItem(yearIndex);
        this.monthWheel.setCurrentItem(monthIndex);
        this.dayWheel.setCurrentItem(dayIndex);
    }

    /**
     * Must follow the inflation of wheelView and precede setWheelListeners and setupWheels, which
     * use these fields. Turning cycling off makes each wheel stop at its first and last label
     * instead of wrapping around.
     */
    private void bindWheelViews() {
        this.yearWheel = (WheelView) this.wheelView.findViewById(R.id.picker_year);
        this.monthWheel = (WheelView) this.wheelView.findViewById(R.id.picker_month);
        this.dayWheel = (WheelView) this.wheelView.findViewById(R.id.picker_day);
        this.wheelCancelButton = (TextView) this.wheelView.findViewById(R.id.date_cancel_button);
        this.wheelConfirmButton = (TextView) this.wheelView.findViewById(R.id.date_confirm_button);
        this.yearWheel.setCyclic(false);
        this.monthWheel.setCyclic(false);
        this.dayWheel.setCyclic(false);
    }

    /**
     * Both wheel buttons route to onClick, and each wheel routes to onWheelChanged.
     */
    private void setWheelListeners() {
        this.yearWheel.addChangingListener(this);
        this.monthWheel.addChangingListener(this);
        this.dayWheel.addChangingListener(this);
        this.wheelCancelButton.setOnClickListener(this);
        this.wheelConfirmButton.setOnClickListener(this);
    }

    /**
     * Builds 200 labels, from selectedYear - 100 to selectedYear + 99, each ending in 年. It parses
     * selectedYear as plain digits, so it must run before onYearChanged replaces that value with a
     * suffixed label. showWheelPopup keeps that order and calls it only once.
     */
    private void initYearItems() {
        int max = Integer.parseInt(this.selectedYear) - 100;

        int i;
        for (i = 0; i < 100; ++i) {
            this.yearItems.add(max + i + "年");
        }

        for (i = 0; i < 100; ++i) {
            this.yearItems.add(Integer.parseInt(this.selectedYear) + i + "年");
        }

    }

    /**
     * Attaches adapters and reads each wheel's current item into the selection fields.
     * onYearChanged needs selectedMonth to be non-null to rebuild the days; onCreate has already
     * set it.
     */
    private void setupWheels() {
        this.yearWheel.setVisibleItems(7);
        this.monthWheel.setVisibleItems(7);
        this.dayWheel.setVisibleItems(7);
        this.onYearChanged();
        this.onMonthChanged();
    }

    /**
     * Attaches a fresh year adapter on every change, then rebuilds the day list for the new year,
     * so the length of February follows leap years. If parsing fails, the error is printed and the
     * previous day list stays.
     */
    private void onYearChanged() {
        this.yearWheel.setViewAdapter(new ListWheelAdapter(this, this.yearItems));

        try {
            int currentItem = this.yearWheel.getCurrentItem();
            this.selectedYear = this.yearItems.get(currentItem);
            if (this.selectedMonth != null) {
                this.buildDayItems(Integer.parseInt(this.selectedYear.replace("年", "")), Integer.parseInt(this.selectedMonth.replace("月", "")));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Month labels are 1-based, so "3月" parses to 3; buildDayItems depends on that. The day list
     * is rebuilt for the new month length.
     */
    private void onMonthChanged() {
        this.monthWheel.setViewAdapter(new ArrayWheelAdapter(this, monthItems));

        try {
            int currentItem = this.monthWheel.getCurrentItem();
            this.selectedMonth = this.monthItems[currentItem];
            this.buildDayItems(Integer.parseInt(this.selectedYear.replace("年", "")), Integer.parseInt(this.selectedMonth.replace("月", "")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives a 1-based month and stores it in the zero-based MONTH field, which selects the
     * following month; hence lastDay + 1 as the loop bound. For February of a non-leap year, MONTH
     * 2 is March, day -1 of March is February 27, and the loop yields 1日 to 28日. For month 12, the
     * lenient Calendar rolls into January of the next year.
     */
    private void buildDayItems(int year, int month) {
        this.dayItems = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, 1);
        // day -1 of the following month is one day before the last day of the chosen month
        calendar.set(5, -1);
        int lastDay = calendar.get(5);

        for (int day = 1; day <= lastDay + 1; ++day) {
            this.dayItems.add(day + "日");
        }

        this.dayWheel.setViewAdapter(new ListWheelAdapter(this, this.dayItems));
        // The day index is read again so that an index now past the end of the list is clamped.
        this.onDayChanged();
    }

    /**
     * If the wheel's index lies beyond the new list, such as day 31 after a switch to a 30-day
     * month, get throws. The catch then moves the wheel and selectedDay to the last entry, 30日.
     */
    private void onDayChanged() {
        try {
            int currentItem = this.dayWheel.getCurrentItem();
            this.selectedDay = this.dayItems.get(currentItem);
        } catch (Exception e) {
            this.dayWheel.setCurrentItem(this.dayItems.size() - 1);
            this.selectedDay = this.dayItems.get(this.dayItems.size() - 1);
        }

    }

    /**
     * The date wheel's buttons and the popup contents get their listeners when those popups are
     * built.
     */
    private void setCheckListeners() {
        this.statusCheckBox.setOnClickListener(this);
        this.dateCheckBox.setOnClickListener(this);
    }


    /**
     * Looks up only the views that are always present. The popups' contents are inflated later by
     * the show methods.
     */
    private void initViews() {
        this.setTitleText("充值记录");
        this.bindBackAction();
        this.setHeaderColor(R.color.text_color);
        this.statusCheckBox = (CheckBox) this.findViewById(R.id.status_check);
        this.dateCheckBox = (CheckBox) this.findViewById(R.id.date_range_check);
        this.rechargeSummaryView = (TextView) this.findViewById(R.id.recharge_summary);
        this.recordList = (ListView) this.findViewById(R.id.recharge_record_list);
        this.emptyImage = (ImageView) this.findViewById(R.id.recharge_empty_image);
        this.emptyText = (TextView) this.findViewById(R.id.recharge_empty_text);
        this.emptyLayout = (RelativeLayout) this.findViewById(R.id.recharge_empty_layout);
        this.listLayout = (LinearLayout) this.findViewById(R.id.recharge_list_container);
        this.contentLayout = (RelativeLayout) this.findViewById(R.id.recharge_content_layout);
        this.recordAdapter = new RechargeRecordAdapter(this);
        this.recordList.setAdapter(this.recordAdapter);
    }

    /**
     * Turns every quick tab grey and unselected, then marks the one equal to tab as selected with
     * dark text.
     */
    public void selectQuickTab(final TextView tab) {
        for (int i = 0; i < this.quickTabs.size(); ++i) {
            this.quickTabs.get(i).setSelected(false);
            this.quickTabs.get(i).setTextColor(this.getResources().getColor(R.color.common_color_cccccc));
            if (this.quickTabs.get(i).equals(tab)) {
                tab.setSelected(true);
                this.quickTabs.get(i).setTextColor(this.getResources().getColor(R.color.text_color));
            }
        }

    }

    /**
     * Dismisses only when the popup exists and is showing, and keeps the PopupWindow for reuse.
     */
    public void dismissDatePopup() {
        if (this.datePopup != null && this.datePopup.isShowing()) {
            this.datePopup.dismiss();
        }

    }

    /**
     * Unlike hideWheelPopup, this also clears wheelPopup. The next showWheelPopup then wraps the
     * same wheelView in a new PopupWindow.
     */
    public void dismissWheelPopup() {
        if (this.wheelPopup != null && this.wheelPopup.isShowing()) {
            this.wheelPopup.dismiss();
            this.wheelPopup = null;
        }

    }

    public void closeDatePopups() {
        this.dismissDatePopup();
    }

    /**
     * Builds the filter view and its popup once and reuses them. -1 and -2 are MATCH_PARENT width
     * and WRAP_CONTENT height. The all-status row starts marked with common_filter_true, and the
     * popup drops below the status checkbox.
     */
    public void showStatusPopup() {
        if (this.statusPopup == null) {
            if (this.statusPopupView == null) {
                this.statusPopupView = LayoutInflater.from(this).inflate(R.layout.fragment_status_filter, null);
                this.statusList = (ListView) this.statusPopupView.findViewById(R.id.female_picker_list);
                this.statusAdapter = new StatusTypeAdapter(this);
                this.statusList.setAdapter(this.statusAdapter);
                this.statusList.setOnItemClickListener(new AddSumTypeItemClickListener(this));
                this.filterImage = (ImageView) this.statusPopupView.findViewById(R.id.all_female_filter_image);
                RelativeLayout allLayout = (RelativeLayout) this.statusPopupView.findViewById(R.id.all_female_layout);
                this.filterImage.setImageResource(R.mipmap.common_filter_true);
                allLayout.setOnClickListener(new AllStatusClickListener(this));
            }

            this.statusPopup = new PopupWindow(this.statusPopupView, -1, -2);
        }

        this.statusPopup.setOutsideTouchable(true);
        this.statusPopup.showAsDropDown(this.statusCheckBox);
    }

    public void hideStatusPopup() {
        this.dismissStatusPopup();
    }

    /**
     * Inflates the date filter once and registers the four quick tabs in quickTabs in the order
     * today, week, month, quarter. Like the status popup, it is anchored below statusCheckBox.
     */
    public void showDatePopup() {
        if (this.datePopupView == null) {
            this.datePopupView = LayoutInflater.from(this).inflate(R.layout.fragment_recharge_date_filter, null);
            this.todayTab = (TextView) this.datePopupView.findViewById(R.id.recharge_today_tab);
            this.weekTab = (TextView) this.datePopupView.findViewById(R.id.recharge_week_tab);
            this.monthTab = (TextView) this.datePopupView.findViewById(R.id.recharge_month_tab);
            this.quarterTab = (TextView) this.datePopupView.findViewById(R.id.recharge_quarter_tab);
            this.startDateView = (TextView) this.datePopupView.findViewById(R.id.recharge_start_date);
            this.endDateView = (TextView) this.datePopupView.findViewById(R.id.recharge_end_date);
            this.confirmButton = (TextView) this.datePopupView.findViewById(R.id.recharge_confirm);
            this.resetButton = (TextView) this.datePopupView.findViewById(R.id.recharge_reset);
            this.quickTabs.add(this.todayTab);
            this.quickTabs.add(this.weekTab);
            this.quickTabs.add(this.monthTab);
            this.quickTabs.add(this.quarterTab);
            this.todayTab.setOnClickListener(this);
            this.weekTab.setOnClickListener(this);
            this.monthTab.setOnClickListener(this);
            this.quarterTab.setOnClickListener(this);
            this.startDateView.setOnClickListener(this);
            this.endDateView.setOnClickListener(this);
            this.confirmButton.setOnClickListener(this);
            this.resetButton.setOnClickListener(this);
        }

        if (this.datePopup == null) {
            this.datePopup = new PopupWindow(this.datePopupView, -1, -2);
        }

        this.datePopup.setOutsideTouchable(true);
        // Clearing here also resets the hints. Without dateRangeSet, the texts from the last visit
        // stay in place.
        if (this.dateRangeSet) {
            this.startDateView.setText(null);
            this.startDateView.setHint("开始时间");
            this.endDateView.setText(null);
            this.endDateView.setHint("结束时间");
            this.clearQuickTabs();
        }

        this.datePopup.showAsDropDown(this.statusCheckBox);
    }

    public void dismissStatusPopup() {
        if (this.statusPopup != null && this.statusPopup.isShowing()) {
            this.statusPopup.dismiss();
        }

    }

    /**
     * Writes the wheel selection, formatted as year-month-day, into the start view;
     * setEndDateFromWheel does the same for the end view.
     */
    public void setStartDateFromWheel() {
        this.startDateView.setText(this.formatDate(this.selectedYear, this.selectedMonth, this.selectedDay));
    }

    public void setEndDateFromWheel() {
        this.endDateView.setText(this.formatDate(this.selectedYear, this.selectedMonth, this.selectedDay));
    }

    /**
     * Strips the suffixes and zero-pads a month or day below 10, while the year is used as is. For
     * example, "3月" becomes "03" and "12日" stays "12". Unsuffixed digits from onCreate pass
     * through the same way.
     */
    public String formatDate(String year, String month, String day) {
        year = year.replace("年", "");
        month = month.replace("月", "");
        int monthValue = Integer.parseInt(month);
        if (monthValue < 10) {
            month = "0" + monthValue;
        }

        day = day.replace("日", "");
        int dayValue = Integer.parseInt(day);
        if (dayValue < 10) {
            day = "0" + dayValue;
        }

        return year + "-" + month + "-" + day;
    }

    @Override
    public void onClick(final View view)  {
        switch (view.getId()) {
            case R.id.date_cancel_button:
                this.dismissWheelPopup();
                return;
            // The wheel closes before the checks, so a rejected date still closes the picker. A
            // start date may not be later than now when no end date is set; otherwise it may not
            // be later than the end date.
            case R.id.date_confirm_button:
                this.dismissWheelPopup();
                if (this.pickerTarget == 0) {
                    long l = FormatUtils.parseDateToMillis(this.formatDate(this.selectedYear, this.selectedMonth, this.selectedDay));
                    if (FormatUtils.isEmpty(this.endDateView.getText().toString())) {
                        if (l > (new Date()).getTime()) {
                            Toast.makeText(this, "开始时间不能超过当天", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        this.setStartDateFromWheel();
                    } else {
                        if (l > FormatUtils.parseDateToMillis(this.endDateView.getText().toString())) {
                            Toast.makeText(this, "开始时间不能超过结束时间", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        this.setStartDateFromWheel();
                    }
                } else if (this.pickerTarget == 1) {
                    long l = FormatUtils.parseDateToMillis(this.formatDate(this.selectedYear, this.selectedMonth, this.selectedDay));
                    if (FormatUtils.isEmpty(this.startDateView.getText().toString())) {
                        if (l > (new Date()).getTime()) {
                            Toast.makeText(this, "结束时间不能超过当天", Toast.LENGTH_SHORT).show();
                            this.endDateView.setText(FormatUtils.today());
                            return;
                        }

                        this.setEndDateFromWheel();
                    } else {
                        if (l < FormatUtils.parseDateToMillis(this.startDateView.getText().toString())) {
                            Toast.makeText(this, "结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (l > (new Date()).getTime()) {
                            Toast.makeText(this, "结束时间不能超过当天", Toast.LENGTH_SHORT).show();
                            this.endDateView.setText(FormatUtils.today());
                            return;
                        }

                        this.setEndDateFromWheel();
                    }
                }

                return;
            // Tapping a date view points the wheel at that view and drops any quick-tab highlight,
            // because a hand-picked date no longer matches a preset.
            case R.id.recharge_end_date:
                this.pickerTarget = 1;
                this.showWheelPopup();
                this.clearQuickTabs();
                return;
            // The month and quarter tabs post codes 3 and 4, and the today and week tabs below
            // post 1 and 2; handleMessage turns each code into a date range.
            case R.id.recharge_month_tab:
                this.selectQuickTab(this.monthTab);
                android.os.Message monthMessage = this.quickRangeHandler.obtainMessage();
                monthMessage.what = 3;
                this.quickRangeHandler.sendMessage(monthMessage);
                return;
            case R.id.recharge_quarter_tab:
                this.selectQuickTab(this.quarterTab);
                android.os.Message quarterMessage = this.quickRangeHandler.obtainMessage();
                quarterMessage.what = 4;
                this.quickRangeHandler.sendMessage(quarterMessage);
                return;
            // Closes the popups and unchecks the date box. It leaves the date texts and startDate
            // and endDate unchanged.
            case R.id.recharge_reset:
                this.dismissDatePopup();
                this.uncheckDateCheckBox();
                this.hideWheelPopup();
                return;
            case R.id.recharge_confirm:
                // The texts are copied before the empty check, so a rejected confirm still
                // replaces the previous range that queryRecordsByStatus would use.
                this.startDate = this.startDateView.getText().toString();
                this.endDate = this.endDateView.getText().toString();
                if (FormatUtils.isEmpty(this.startDate) || FormatUtils.isEmpty(this.endDate)) {
                    Toast.makeText(this, "开始时间或者结束时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!FormatUtils.isEmpty(this.startDate) && !FormatUtils.isEmpty(this.endDate)) {
                    this.dismissDatePopup();
                    this.uncheckDateCheckBox();
                    this.queryRecords("");
                    this.clearQuickTabs();
                    this.hideWheelPopup();
                }

                return;
            case R.id.recharge_start_date:
                this.pickerTarget = 0;
                this.showWheelPopup();
                this.clearQuickTabs();
                return;
            case R.id.recharge_today_tab:
                this.selectQuickTab(this.todayTab);
                android.os.Message todayMessage = this.quickRangeHandler.obtainMessage();
                todayMessage.what = 1;
                this.quickRangeHandler.sendMessage(todayMessage);
                return;
            case R.id.recharge_week_tab:
                this.selectQuickTab(this.weekTab);
                android.os.Message weekMessage = this.quickRangeHandler.obtainMessage();
                weekMessage.what = 2;
                this.quickRangeHandler.sendMessage(weekMessage);
                return;
            // The status popup opens first, so onStatusCheckToggled always finds it showing. The
            // date popup and the wheel are closed.
            case R.id.status_check:
                this.showStatusPopup();
                this.closeDatePopups();
                this.onStatusCheckToggled();
                this.dismissWheelPopup();
                return;
            // Same pattern as the status box: the date popup opens, the status popup closes, and
            // the toggle decides whether the date popup stays open.
            case R.id.date_range_check:
                this.showDatePopup();
                this.hideStatusPopup();
                this.onDateCheckToggled();
                return;
            default:
        }
    }
    /**
     * Same greying as selectQuickTab, but no tab is left selected.
     */
    public void clearQuickTabs() {
        for (int i = 0; i < this.quickTabs.size(); ++i) {
            this.quickTabs.get(i).setSelected(false);
            this.quickTabs.get(i).setTextColor(this.getResources().getColor(R.color.common_color_cccccc));
        }

    }

    /**
     * Unchecks the date box without firing its click handler.
     */
    public void uncheckDateCheckBox() {
        if (this.dateCheckBox.isChecked()) {
            this.dateCheckBox.setChecked(false);
        }

    }

    /**
     * Dismisses the wheel but keeps the wheelPopup reference, unlike dismissWheelPopup.
     */
    public void hideWheelPopup() {
        if (this.wheelPopup != null) {
            this.wheelPopup.dismiss();
        }

    }

    /**
     * The CheckBox has already flipped its state when onClick runs. Since showDatePopup has just
     * shown the popup, an unchecked box finds it showing and dismisses it. So checked means open
     * and unchecked means closed, and the status box is unchecked in both cases.
     */
    private void onDateCheckToggled() {
        if (!this.dateCheckBox.isChecked()) {
            this.dateCheckBox.setChecked(false);
            if (this.datePopup.isShowing()) {
                this.datePopup.dismiss();
            } else {
                this.showDatePopup();
            }
        }

        this.statusCheckBox.setChecked(false);
    }

    /**
     * Mirror of onDateCheckToggled: an unchecked box closes the status popup that onClick just
     * opened, and the date box is always unchecked.
     */
    private void onStatusCheckToggled() {
        if (!this.statusCheckBox.isChecked()) {
            this.statusCheckBox.setChecked(false);
            if (this.statusPopup.isShowing()) {
                this.statusPopup.dismiss();
            } else {
                this.showStatusPopup();
            }
        }

        this.dateCheckBox.setChecked(false);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                this.startDateView.setText(FormatUtils.today());
                this.endDateView.setText(FormatUtils.today());
                break;
            case 2:
                this.startDateView.setText(FormatUtils.getDateAfterDays(-7));
                this.endDateView.setText(FormatUtils.today());
                break;
            case 3:
                this.startDateView.setText(FormatUtils.getDateAfterDays(-30));
                this.endDateView.setText(FormatUtils.today());
                break;
            case 4:
                this.startDateView.setText(FormatUtils.getDateAfterDays(-90));
                this.endDateView.setText(FormatUtils.today());
                break;
        }

    }

    /**
     * The first call inflates the picker and sets it up in a fixed order: year labels, view
     * lookups, listeners, adapters and selections, then positioning at today. Later calls reuse
     * wheelView, and after dismissWheelPopup they create a new PopupWindow around it, shown at the
     * bottom.
     */
    private void showWheelPopup() {
        if (this.wheelView == null) {
            this.wheelView = LayoutInflater.from(this).inflate(R.layout.fragment_date_picker, null);
            this.initYearItems();
            this.bindWheelViews();
            this.setWheelListeners();
            this.setupWheels();
            this.syncWheelToSelection();
        }

        if (this.wheelPopup == null) {
            this.wheelPopup = new PopupWindow(this.wheelView, -1, -2);
            this.wheelPopup.setOutsideTouchable(true);
        }

        this.wheelPopup.showAtLocation(this.wheelView, android.view.Gravity.BOTTOM, 0, 0);
    }

    /**
     * The wheels are told apart by identity. Year and month changes rebuild the day list, and a
     * day change only updates selectedDay.
     */
    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == this.yearWheel) {
            this.onYearChanged();
        } else if (wheel == this.monthWheel) {
            this.onMonthChanged();
        } else if (wheel == this.dayWheel) {
            this.onDayChanged();
        }

    }

    /**
     * The dialog is created once and reused. hideLoading only hides it, so the same instance
     * reappears, and onDestroy dismisses it.
     */
    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...", true);

        }

        this.loadingDialog.show();
    }

    public void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.hide();
        }

    }

    /**
     * The payload is ignored; any "addsum" callback just reloads the last 30 days.
     */
    @Override
    public void onData(HashMap<String, Object> data) {
        this.queryRecentMonth();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here because hideLoading only hides the dialog.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
        // A closed screen is no longer reloaded by "addsum"; only the one still registered is dropped.
        if (CallbackRegistry.getInstance().listeners.get("addsum") == this) {
            CallbackRegistry.getInstance().listeners.remove("addsum");
        }
    }

    /**
     * Sends the record's amount and serial number so the server can prepare a WeChat order.
     * Replies go to WXOrderHandler.
     */
    void requestWeixinPay(final Addsum addsum) {
        final String url = AppConfig.baseUrl + "/app/orderPaySignWithWeiXinPay";
        final JSONObject params = new JSONObject();
        params.put("method", "orderPaySignWithWeiXinPay");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("total_amount", addsum.getRechangeAmt());
        params.put("out_trade_no", addsum.getSerialNo());
        HttpUtil.post(this, url, params, new WXOrderHandler(this));
    }

    public void launchWeixinPay(final WXresp resp) {
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        // The request is filled from the server response (app id, partner id, prepay id, nonce,
        // timestamp and sign) plus two fixed strings, then handed to wxApi, which onCreate set up
        // with AppConfig.wechatAppId.
        final com.b.a.b.f.a req = new com.b.a.b.f.a();
        req.c = resp.getAppid();
        req.d = resp.getPartnerid();
        req.e = resp.getPrepayid();
        req.f = resp.getNoncestr();
        req.g = resp.getTimestamp();
        req.h = "Sign=WXPay";
        req.i = resp.getSign();
        req.j = "app data";
        Log.i("reqinfo", req.c + ":" + req.d + ":" + req.e + ":" + req.i);
        Log.i("respinfo", req.toString());
        this.wxApi.a(req);
    }

    /**
     * Cancels by record id only. Replies go to CancelOrderHandler.
     */
    public void cancelRecharge(final Addsum addsum) {
        final String url = AppConfig.baseUrl + "/app/rechargeCancel";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeCancel");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("id", addsum.getId());
        HttpUtil.post(this, url, params, new CancelOrderHandler(this));
    }

    /**
     * Needs payResult and bizContent to be set already; a null payResult makes getSign throw. The
     * order string is built from both, and then the URL-encoded sign is appended.
     * UnsupportedEncodingException is declared because of URLEncoder.encode.
     */
    public void payV2(final View view) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty("YOUR_ALIPAY_APP_ID") && !TextUtils.isEmpty("==")) {
            Map orderParams = AlipayUtil.buildOrderParamMap("YOUR_ALIPAY_APP_ID", this.payResult, this.bizContent);
            String orderInfo = AlipayUtil.buildOrderParam(orderParams);
            orderInfo = orderInfo + "&sign=" + URLEncoder.encode(this.payResult.getSign(), "UTF-8");
            // Running on a new thread keeps whatever AlipayPayRunnable does off the UI thread.
            AlipayPayRunnable payRunnable = new AlipayPayRunnable(this, orderInfo);
            (new Thread(payRunnable)).start();
        } else {
            (new AlertDialog.Builder(this)).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE").setPositiveButton("确定", new DialogFinishClickListener(this)).show();
        }

    }

    /**
     * Asks the server for the status of the order in bizContent. payType "2" is sent with it, and
     * replies go to RechargeResponseHandler.
     */
    public void checkPayStatus()  {
        final JSONObject params = new JSONObject();
        final String url = AppConfig.baseUrl + "/app/checkOrderPayStatus";
        params.put("method", "checkOrderPayStatus");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);

        try {
            // The trade number is encrypted and Base64-encoded. If any step throws, the error is
            // printed and the request still goes out without outTradeNo.
            byte[] encrypted = CryptoUtil.encrypt(CryptoUtil.toKey(CryptoUtil.DEFAULT_KEY), this.bizContent.getOut_trade_no().getBytes());
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; the replaceAll
            // below removes them before the value is sent.
            String encoded = Base64.encodeToString(encrypted, 0);
            Log.i("encrypt", Arrays.toString(encrypted));
            params.put("outTradeNo", encoded.replaceAll("\r|\n", ""));
            Log.i("outTradeNo", encoded);
            Log.i("outTradeNo去掉 ：", encoded.replaceAll("\r|\n", ""));
            Log.i("outTradeNo", this.bizContent.getOut_trade_no());
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("payType", "2");
        HttpUtil.post(this, url, params, new RechargeResponseHandler(this));
    }

    /**
     * Sends the Alipay order fields, including a 30-minute timeout, the record's amount and its
     * serial number as out_trade_no. Replies go to PayOrderHandler.
     */
    public void requestAlipay(final Addsum addsum) {
        final String url = AppConfig.baseUrl + "/app/orderPaySignWithAlipay";
        final JSONObject params = new JSONObject();
        params.put("method", "orderPaySignWithAlipay");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("app_id", "YOUR_ALIPAY_APP_ID");
        params.put("timestamp", FormatUtils.currentDateTime());
        params.put("version", "1.0");
        params.put("body", "pay");
        params.put("subject", "示例科技付款");
        params.put("timeout_express", "30m");
        params.put("total_amount", addsum.getRechangeAmt());
        params.put("seller_id", "YOUR_ALIPAY_SELLER_ID");
        params.put("product_code", "QUICK_MSECURITY_PAY");
        params.put("out_trade_no", addsum.getSerialNo());
        HttpUtil.post(this, url, params, new PayOrderHandler(this));
    }


}
