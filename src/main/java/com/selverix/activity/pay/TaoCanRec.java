/*
 * Shows a user's package consumption records and lets them filter the records by package or by
 * date range, posting every query to the appPackconsu endpoint with the stored mobile, password
 * and app version. On creation it requests the user's package list and the last 90 days of
 * records. Each query method hands its result to its own response handler class, which receives
 * this activity. Those queries share the paging counter pageNumber, the confirmed range in
 * startDate/endDate, and the picker state in selectedYear/Month/Day. The date popup must have been
 * built before queryConsume runs, because that method reads the popup's start and end text fields.
 */
package com.selverix.activity.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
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
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.pay.AddCal;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.model.Json.pay.ChangeType;
import com.selverix.model.Json.pay.TaoCanDetaiItem;
import com.selverix.model.Json.pay.WXresp;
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
import java.util.HashMap;
import java.util.List;

/**
 * 套餐消费记录界面
 *
 */
public class TaoCanRec extends BaseActivity implements View.OnClickListener,
		DataCallback, OnWheelChangedListener {

	public TextView resetButton;
	public TextView confirmButton;

	public Dialog loadingDialog16;
	public WeakHandler handler;
	public View dateView;
	public TextView quickToday;
	public TextView quickWeek;
	public TextView quickMonth;
	public TextView quickQuarter;
	public TextView startDateText;
	public TextView endDateText;
	/**
	 * Holds the four quick-range buttons in the order today, week, month, quarter; it is filled
	 * once, the first time showDatePopup builds its view.
	 */
	public List<TextView> quickItems = new ArrayList<TextView>();
	/**
	 * Tells the picker's confirm button which field it fills: 0 for the start date, 1 for the end
	 * date, and -1 before either field has been tapped.
	 */
	public int pickTarget = -1;
	
	//select the date
	public View pickerView;
	/**
	 * The current* values are fixed when the activity is created and are only used to preselect
	 * the picker wheels; they never carry a suffix.
	 */
	String currentYear;
	String currentMonth;
	String currentDay;
	/**
	 * These start as plain numbers, but once a wheel handler runs they hold the wheel text with
	 * its suffix, such as "2024年" or "5月"; formatDate accepts both forms.
	 */
	String selectedYear;
	String selectedMonth;
	String selectedDay;
	public PopupWindow pickerPopup;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	public TextView pickerCancel;
	public TextView pickerConfirm;

	/**
	 * Filled once by fillYearList with 200 entries, so the creation year sits at index 100.
	 */
	protected List<String> yearList = new ArrayList<String>();
	/**
	 * The entry at index i names month i + 1, so a month wheel index maps directly onto the
	 * 0-based month plus one.
	 */
	protected String[] monthNames = { "1月", "2月", "3月", "4月", "5月", "6月",
			"7月", "8月", "9月", "10月", "11月", "12月" };
	/**
	 * Rebuilt by fillDayList on every year or month change, so its size always matches the month
	 * currently shown on the wheels.
	 */
	protected List<String> dayList;
	
	public View packageView;
	private com.b.a.b.g.a imageLoader;
	public PopupWindow packagePopup;
	public ListView packageList;
	public ChangeTypeAdapter packageAdapter;// type query adapter

	public View footerView;//下拉刷新footer
	public AddCal consumeStats;//消费汇总
	public List<ChangeType> changeTypes = new ArrayList<ChangeType>();//加载的所有套餐

	public PopupWindow datePopup;

	public RelativeLayout filterLayout;// 过滤条件框架
	public CheckBox packageCheck;

	public CheckBox dateCheck;

	List<Addsum> recordList = new ArrayList<Addsum>();//套餐消费记录
	List<Addsum> recordListCopy = new ArrayList<Addsum>();

	/**
	 * Stays empty until the date popup's confirm button stores a range; loadMore and
	 * queryConsumeByPackage read it later.
	 */
	public String startDate = "";

	public String endDate = "";

	public ChangeType selectedType = new ChangeType();//当前加载的套餐

	public boolean isLoading;

	public ListView listView;

	public TaoCanDetaiItem detailItem;

	public AddSumAdapter adapter;

	public TextView summaryText;//头部汇总按钮

	public RelativeLayout emptyLayout;// 空提示框架
	public ImageView emptyImage;// 空提示图片
	public TextView emptyText;// 空提示文字
	public ImageView popupImage;// 弹出图片
	public LinearLayout headerLayout2;
	public Context context;
	public WXresp payResp = new WXresp();
	public boolean dateSelected = false;
	/**
	 * Reset to 1 by every fresh query and incremented by loadMore before its request, so it always
	 * names the page last requested.
	 */
	public int pageNumber = 1;
	public boolean loadMoreEnabled = false;
	public boolean dataLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_sum_record);
		context = this;
		// The registry calls onData under the "addsum" key, and onData reloads the recent records;
		// onDestroy removes this entry.
		CallbackRegistry.getInstance().register("addsum", this);
		initHeader();
		// bindViews has to run before setupScrollListener and bindCheckListeners, because both of
		// those use the views it looks up.
		bindViews();
		setupScrollListener();
		bindCheckListeners();
		
		Calendar calendar = Calendar.getInstance();

		// Calendar.MONTH is 0-based, so 1 is added; for example, May gives 4 + 1 = "5".
		selectedYear = currentYear = calendar.get(Calendar.YEAR) + "";
		selectedMonth = currentMonth = calendar.get(Calendar.MONTH) + 1 + "";
		selectedDay = currentDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
		
		imageLoader = com.b.a.b.g.c.a(this, null);
		imageLoader.a(AppConfig.wechatAppId);
		// Both requests are sent here, so showLoading's dialog is already up before the handler
		// field is assigned below; the handler is only needed later, when a quick-range button is
		// clicked.
		loadUserPackages();// load the package list
		loadRecentConsume();// load recent consume records
		handler = new WeakHandler(this);
	}
	
	/**
	 * The scroll listener receives this activity, so it can see the paging fields such as
	 * loadMoreEnabled and pageNumber.
	 */
	public void setupScrollListener() {
		listView.setOnScrollListener(new TaoCanScrollListener(this));
	}

	public void initHeader() {
		setTitleText("套餐消费");
		bindBackAction();
		setHeaderColor(R.color.header_theme);
	}

	public void showEmptyView() {
		emptyLayout.setVisibility(View.VISIBLE);
		emptyText.setText("您还没有套餐记录哦");
	}

	public void hideEmptyView() {
		emptyLayout.setVisibility(View.GONE);
	}

	public void showNoRecordView() {
		emptyLayout.setVisibility(View.VISIBLE);
		emptyText.setText("您还没有套餐记录哦");
	}

	/**
	 * 按所选日期查询套餐消费记录
	 */
	public void queryConsume(String date) {
		// Starts a new date-range query of 10 records per page from page 1; loadMoreEnabled is
		// left as it was.
		showLoading();
		pageNumber = 1;
		String url = AppConfig.baseUrl + "/app/appPackconsu";
		JSONObject paramMap = new JSONObject();
		paramMap.put("method", "appPackconsu");
		paramMap.put("mobile", AppPrefs.getUserName(this));
		paramMap.put("userPwd", AppPrefs.getPassword(this));
		paramMap.put("appVersion", AppVersions.APP_VERSION);
		paramMap.put("pageNumber", "" + pageNumber);
		paramMap.put("pageSize", "10");
		// The range comes from the popup's text fields, not from the startDate/endDate fields, so
		// startDateText and endDateText must already exist.
		paramMap.put("startDate", startDateText.getText().toString());
		paramMap.put("endDate", endDateText.getText().toString());

		// The logged copy leaves out the password; see paramsForLog.
		Log.i("请求参数", paramsForLog(paramMap));
		HttpUtil.post(context, url, paramMap, new TaoCanListResponseHandler(this));
	}

	/**
	 * Does nothing while consumeStats is null; otherwise it renders the count and amount in red
	 * through Html.fromHtml.
	 */
	public void updateSummary() {
		if (consumeStats != null) {
			Spanned summaryTextSpanned = Html.fromHtml("消费<font color=red>"
					+ consumeStats.getConsuCount() + "</font>笔,共<font color=red>"
					+ consumeStats.getConsuAmt() + "</font>元");
			summaryText.setText(summaryTextSpanned);
		}
	}

	/**
	 * 按套餐查询消费记录,未选日期时默认查询最近90天
	 */
	public void queryConsumeByPackage(ChangeType item) {
		// Removing the footer before the request takes the load-more row out of the list for a
		// package query.
		showLoading();
		removeFooter();
		pageNumber = 1;
		loadMoreEnabled = true;
		String url = AppConfig.baseUrl + "/app/appPackconsu";
		JSONObject paramMap = new JSONObject();
		paramMap.put("method", "appPackconsu");
		paramMap.put("mobile", AppPrefs.getUserName(this));
		paramMap.put("userPwd", AppPrefs.getPassword(this));
		paramMap.put("appVersion", AppVersions.APP_VERSION);
		paramMap.put("pageNumber", "" + pageNumber);
		// A page size of 1000 asks for the whole range in a single page, unlike the 10-record
		// pages of queryConsume and loadMore.
		paramMap.put("pageSize", "1000");
		paramMap.put("packageId", item.getServicePackageId());
		// An empty start falls back to getDateAfterDays(-90) and an empty end to today(), so a
		// package filter with no confirmed range covers the same window as loadRecentConsume.
		paramMap.put(
				"startDate",
				FormatUtils.isEmpty(startDate) ? FormatUtils.getDateAfterDays(-90)
						: startDate);
		paramMap.put("endDate", FormatUtils.isEmpty(endDate) ? FormatUtils.today()
				: endDate);
		Log.i("requestparam", paramsForLog(paramMap));
		HttpUtil.post(context, url, paramMap, new TaoCanRefreshResponseHandler(this));
	}

	/**
	 * Used on creation and whenever the registry fires onData; it always asks for the fixed 90-day
	 * window, whatever range has been confirmed.
	 */
	public void loadRecentConsume() {
		pageNumber = 1;
		loadMoreEnabled = true;
		showLoading();
		String url = AppConfig.baseUrl + "/app/appPackconsu";
		JSONObject paramMap = new JSONObject();
		paramMap.put("method", "appPackconsu");
		paramMap.put("mobile", AppPrefs.getUserName(this));
		paramMap.put("userPwd", AppPrefs.getPassword(this));
		paramMap.put("appVersion", AppVersions.APP_VERSION);
		paramMap.put("pageNumber", "" + pageNumber);
		paramMap.put("pageSize", "1000");
		paramMap.put("startDate", FormatUtils.getDateAfterDays(-90));
		paramMap.put("endDate", FormatUtils.today());
		HttpUtil.post(context, url, paramMap, new TaoCanReloadResponseHandler(this));
	}

	/**
	 * 查询用户的套餐列表
	 */
	public void loadUserPackages() {
		// The package list response goes to ChangeTypeResponseHandler; this request sends no date
		// or paging fields.
		String url = AppConfig.baseUrl + "/app/queryUserPackageService";

		JSONObject parameter = new JSONObject();
		parameter.put("method", "queryUserPackageService");
		parameter.put("mobile", AppPrefs.getUserName(this));
		parameter.put("userPwd", AppPrefs.getPassword(this));
		parameter.put("appVersion", AppVersions.APP_VERSION);
		HttpUtil.post(this, url , parameter, new ChangeTypeResponseHandler(this));
	}

	/**
	 * 日志用的参数副本,不含密码
	 */
	private String paramsForLog(JSONObject params) {
		// putAll copies the entries into a new map, so removing userPwd from the copy leaves the
		// request map that is actually posted unchanged.
		JSONObject copy = new JSONObject();
		copy.putAll(params);
		copy.remove("userPwd");
		return copy.toJSONString();
	}

	/**
	 * Finds the wheel indexes of the creation date; if a value has no match, its index stays 0,
	 * and with duplicate matches the last one wins.
	 */
	private void selectCurrentDate() {
		int index0 = 0;
		int index1 = 0;
		int index2 = 0;
		// With the 200-entry year list from fillYearList, the match is at index 100.
		for (int i = 0; i < yearList.size(); i++) {
			if (yearList.get(i).equals(currentYear + "年")) {
				System.out.println("yy  " + i);
				index0 = i;
			}
		}
		for (int i = 0; i < monthNames.length; i++) {
			if (monthNames[i].equals(currentMonth + "月")) {
				System.out.println("mm  " + i);
				index1 = i;
			}
		}
		for (int i = 0; i < dayList.size(); i++) {
			if (dayList.get(i).equals(currentDay + "日")) {
				System.out.println("dd  " + i);
				index2 = i;
			}
		}
		yearWheel.setCurrentItem(index0);
		monthWheel.setCurrentItem(index1);
		dayWheel.setCurrentItem(index2);
	}

	/**
	 * Non-cyclic wheels stop at their first and last entries, so scrolling cannot wrap from
	 * December back to January.
	 */
	private void bindPickerViews() {
		yearWheel = (WheelView) pickerView.findViewById(R.id.yy);
		monthWheel = (WheelView) pickerView.findViewById(R.id.mm);
		dayWheel = (WheelView) pickerView.findViewById(R.id.dd);
		pickerCancel = (TextView) pickerView.findViewById(R.id.cancel);
		pickerConfirm = (TextView) pickerView.findViewById(R.id.confirm);
		yearWheel.setCyclic(false);
		monthWheel.setCyclic(false);
		dayWheel.setCyclic(false);

	}

	/**
	 * This activity is both the changing listener for all three wheels and the click listener for
	 * cancel/confirm, so it dispatches on the wheel or view id.
	 */
	private void bindPickerListeners() {
		yearWheel.addChangingListener(this);
		monthWheel.addChangingListener(this);
		dayWheel.addChangingListener(this);
		pickerCancel.setOnClickListener(this);
		pickerConfirm.setOnClickListener(this);
	}

	/**
	 * Builds 200 years: the loop over start adds curYear-100 through curYear-1, and the second
	 * loop adds curYear through curYear+99. If the creation year is 2024, that is 1924 to 2123.
	 */
	private void fillYearList() {
		int curYear = Integer.parseInt(selectedYear);
		// selectedYear must still be a plain number here, because Integer.parseInt would fail on
		// the "年" suffix; showPicker calls this before initWheels adds that suffix.
		int start = curYear - 100;
		int end = 100;
		for (int i = 0; i < end; i++) {
			yearList.add((start + i) + "年");
		}
		for (int i = 0; i < end; i++) {
			yearList.add((Integer.parseInt(selectedYear) + i) + "年");
		}
	}

	/**
	 * The year handler runs before the month handler, so selectedYear already carries the wheel's
	 * value when the month handler builds the day list.
	 */
	private void initWheels() {
		// 设置可见条目数量
		yearWheel.setVisibleItems(7);
		monthWheel.setVisibleItems(7);
		dayWheel.setVisibleItems(7);
		onYearChanged();
		onMonthChanged();
	}

	private void onYearChanged() {
		// Setting the adapter again on each change is harmless, because yearList is the same
		// 200-entry list every time.
		yearWheel.setViewAdapter(new ListWheelAdapter(context, yearList));// 设置年
		try {
			int index = yearWheel.getCurrentItem();
			selectedYear = yearList.get(index);
			// selectedMonth is never null in the shown flow, but the check still keeps fillDayList
			// from parsing a null month; any parse failure is caught and printed, so the wheels
			// keep working.
			if (selectedMonth != null) {
				fillDayList(Integer.parseInt(selectedYear.replace("年", "")),
						Integer.parseInt(selectedMonth.replace("月", "")));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 设置月
	private void onMonthChanged() {
		// Month changes rebuild the day list for the new month, so switching from January to
		// February shrinks the day wheel from 31 to 28 or 29 entries.
		monthWheel.setViewAdapter(new ArrayWheelAdapter(context,
				monthNames));

		try {
			int index = monthWheel.getCurrentItem();
			selectedMonth = monthNames[index];
			fillDayList(Integer.parseInt(selectedYear.replace("年", "")),
					Integer.parseInt(selectedMonth.replace("月", "")));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Produces one "N日" entry per day of the month; the year is needed because February's length
	 * depends on it.
	 */
	private void fillDayList(int year, int month) {
		dayList = new ArrayList<String>();

		// month is 1-based, so MONTH is the following month; day -1 of it is
		// the second-to-last day of the requested month, hence maxDays + 1
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.DAY_OF_MONTH, -1);
		// Example: year 2024, month 2 sets MONTH to March, and day -1 lands on February 28, so
		// maxDays is 28 and the loop adds 1日 through 29日. For month 12, the lenient calendar rolls
		// into January of the next year, so December still gets 31 entries.
		int maxDays = cal.get(Calendar.DAY_OF_MONTH);

		for (int i = 1; i <= maxDays + 1; i++) {
			dayList.add(i + "日");
		}
		dayWheel.setViewAdapter(new ListWheelAdapter(context, dayList));// 设置日
		// Re-reading the day right away clamps it when the old index no longer exists in the
		// shorter list.
		onDayChanged();
	}

	// 设置日
	private void onDayChanged() {
		// If day 31 was selected and the month changes to one with 30 days, index 30 is out of
		// range; the catch then moves the wheel to the last day and takes "30日".
		try {
			int index = dayWheel.getCurrentItem();
			selectedDay = dayList.get(index);
		} catch (Exception e) {
			dayWheel.setCurrentItem(dayList.size() - 1);
			selectedDay = dayList.get(dayList.size() - 1);
		}
	}

	private void bindCheckListeners() {
		packageCheck.setOnClickListener(this);// 套餐筛选
		dateCheck.setOnClickListener(this);// 日期筛选
	}

	/**
	 * These lookups must run before any method that touches the check boxes, list or empty-state
	 * views.
	 */
	private void bindViews() {
		packageCheck = (CheckBox) this.findViewById(R.id.pagage_check);// 套餐筛选
		dateCheck = (CheckBox) this.findViewById(R.id.date_check);// 日期筛选
		summaryText = (TextView) this.findViewById(R.id.summary_num_text);// 头部汇总
		listView = (ListView) this.findViewById(R.id.listview);
		emptyImage = (ImageView) this.findViewById(R.id.empty_image);// 空提示
																		// 图片
		emptyText = (TextView) this.findViewById(R.id.empty_text);// 空提示 文字
		emptyLayout = (RelativeLayout) this.findViewById(R.id.empty_layout);// 空提示
																			// 框架
		headerLayout2 = (LinearLayout) this.findViewById(R.id.topLayout1);
		filterLayout = (RelativeLayout) this.findViewById(R.id.filter_layout);// 头部
																				// 过滤
																				// 框架
		adapter = new AddSumAdapter(this);
		// The footer is added before setAdapter because ListView on older platform versions
		// accepts footer views only before an adapter is set.
		addFooter();
		footerView.setVisibility(View.GONE);
		listView.setAdapter(adapter);
		footerView.setVisibility(View.VISIBLE);

	}

	/**
	 * 套餐消费,加载更多
	 */
	public void loadMore() {
		// Moves to the next page with the confirmed range from startDate/endDate, 10 records per
		// page; if no range has been confirmed yet, both dates are sent as empty strings.
		showLoading();
		pageNumber++;
		String url = AppConfig.baseUrl + "/app/appPackconsu";
		JSONObject paramMap = new JSONObject();
		paramMap.put("method", "appPackconsu");
		paramMap.put("mobile", AppPrefs.getUserName(this));
		paramMap.put("userPwd", AppPrefs.getPassword(this));
		paramMap.put("appVersion", AppVersions.APP_VERSION);
		paramMap.put("pageNumber", "" + pageNumber);
		paramMap.put("pageSize", "10");
		paramMap.put("startDate", startDate);
		paramMap.put("endDate", endDate);
		HttpUtil.post(context, url, paramMap, new TaoCanLoadMoreResponseHandler(this));
	}

	/**
	 * The footer view is inflated once and reused, so removeFooter and a later addFooter work on
	 * the same view.
	 */
	public void addFooter() {
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(
					R.layout.xlistview_footer, null);
		}
		listView.addFooterView(footerView);
	}

	public void removeFooter() {
		if (footerView != null)
			listView.removeFooterView(footerView);
	}

	/**
	 * Every quick item is first set back to unselected grey, and then the clicked one alone is
	 * selected and coloured with the header theme.
	 */
	public void selectQuickItem(TextView currentTextView) {
		for (int i = 0; i < quickItems.size(); i++) {
			quickItems.get(i).setSelected(false);
			quickItems.get(i).setTextColor(getResources().getColor(R.color.black_grey));
			if (quickItems.get(i).equals(currentTextView)) {
				currentTextView.setSelected(true);
				quickItems.get(i).setTextColor(getResources().getColor(R.color.header_theme));
			}
		}
	}

	public void dismissDatePopup() {
		if (datePopup != null)
			if (datePopup.isShowing())
				datePopup.dismiss();
	}

	/**
	 * Unlike dismissPicker, this also drops the PopupWindow, so the next showPicker wraps the kept
	 * pickerView in a new window.
	 */
	public void closePicker() {
		if (pickerPopup != null)
			if (pickerPopup.isShowing()) {
				pickerPopup.dismiss();
				pickerPopup = null;
			}
	}

	public void closeDateFilter() {
		dismissDatePopup();
	}

	/**
	 * The filter view and its adapter are built once; later calls only re-show the same window
	 * under the package check box.
	 */
	public void showPackagePopup() {

		if (packagePopup == null) {
			if (packageView == null) {

				packageView = LayoutInflater.from(context).inflate(
						R.layout.popup_package_filter_layout, null);// filter
																	// popupwindow
				packageList = (ListView) packageView
						.findViewById(R.id.package_listview);// package selected
																// list
				packageAdapter = new ChangeTypeAdapter(this);

				packageList.setAdapter(packageAdapter);
				popupImage = (ImageView) packageView
						.findViewById(R.id.popup_image);
				RelativeLayout wholePackage = (RelativeLayout) packageView
						.findViewById(R.id.whole_package_layout);
				// The "all packages" row starts with the select icon, and
				// TaoCanSelectAllClickListener handles taps on it.
				popupImage.setImageResource(R.drawable.select_icon);// set first
																	// is
																	// selectIcon
				wholePackage.setOnClickListener(new TaoCanSelectAllClickListener(this));

			}

			packagePopup = new PopupWindow(packageView,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		}

		packagePopup.setOutsideTouchable(true);
		packagePopup.showAsDropDown(packageCheck);

	}

	public void closePackageFilter() {
		dismissPackagePopup();
	}

	/**
	 * The view is inflated once; its text fields keep their values between openings unless
	 * dateSelected is true.
	 */
	public void showDatePopup() {
		if (dateView == null) {
			dateView = LayoutInflater.from(context).inflate(
					R.layout.popup_date_filter_layout, null);
			quickToday = (TextView) dateView.findViewById(R.id.quick_today);
			// The today button is hidden but still added to quickItems, so selectQuickItem and
			// clearQuickSelection also reset it.
			quickToday.setVisibility(View.GONE);
			quickWeek = (TextView) dateView.findViewById(R.id.quick_week);
			quickMonth = (TextView) dateView.findViewById(R.id.quick_month);
			quickQuarter = (TextView) dateView.findViewById(R.id.quick_quarter);
			startDateText = (TextView) dateView
					.findViewById(R.id.start_date_text);
			endDateText = (TextView) dateView.findViewById(R.id.end_date_text);
			confirmButton = (TextView) dateView.findViewById(R.id.button_sure);
			resetButton = (TextView) dateView.findViewById(R.id.button_reset);
			quickItems.add(quickToday);
			quickItems.add(quickWeek);
			quickItems.add(quickMonth);
			quickItems.add(quickQuarter);
			quickToday.setOnClickListener(this);
			quickWeek.setOnClickListener(this);
			quickMonth.setOnClickListener(this);
			quickQuarter.setOnClickListener(this);
			startDateText.setOnClickListener(this);
			endDateText.setOnClickListener(this);
			confirmButton.setOnClickListener(this);
			resetButton.setOnClickListener(this);
		}
		if (datePopup == null) {
			datePopup = new PopupWindow(dateView,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		}

		datePopup.setOutsideTouchable(true);
		if (dateSelected) {
			startDateText.setText(null);
			startDateText.setHint("开始时间");
			endDateText.setText(null);
			endDateText.setHint("结束时间");
			clearQuickSelection();
		}

		// The date popup is also anchored under the package check box, so both filters drop down
		// from the same place.
		datePopup.showAsDropDown(packageCheck);

	}

	public void dismissPackagePopup() {
		if (packagePopup != null) {
			if (packagePopup.isShowing()) {
				packagePopup.dismiss();
			}
		}
	}

	/**
	 * Writes the picker's current selection as yyyy-MM-dd; the caller validates it first.
	 */
	public void applyStartDate() {
		String tempDay = formatDate(selectedYear, selectedMonth, selectedDay);
		startDateText.setText(tempDay);
	}

	public void applyEndDate() {
		String tempDay = formatDate(selectedYear, selectedMonth, selectedDay);
		endDateText.setText(tempDay);
	}

	/**
	 * Strips the 年/月/日 suffixes and pads the month and day to two digits: "2024年", "5月", "3日"
	 * gives "2024-05-03". Plain numbers work too.
	 */
	public String formatDate(String year, String month, String day) {
		String tempMonth = month.replace("月", "");
		String tempDay = day.replace("日", "");
		String tempYear = year.replace("年", "");
		int temM = Integer.parseInt(tempMonth);
		if (temM < 10)
			tempMonth = "0" + temM;
		int temD = Integer.parseInt(tempDay);
		if (temD < 10)
			tempDay = "0" + temD;
		return tempYear + "-" + tempMonth + "-" + tempDay;
	}

	@Override
	public void onClick(View v) {
		// The check boxes toggle their own checked state before this runs, so the toggle helpers
		// see the state after the click.
		switch (v.getId()) {
		case R.id.pagage_check:
			// The popup is shown first, so togglePackageCheck always finds packagePopup non-null;
			// it then hides the popup again if the box is now unchecked.
			showPackagePopup();
			closeDateFilter();
			togglePackageCheck();
			closePicker();
			break;
		case R.id.date_check:
			showDatePopup();
			closePackageFilter();
			toggleDateCheck();
			break;
		// The quick buttons only post a what code from 1 to 4; handleMessage fills the text fields
		// for that code.
		case R.id.quick_today:
			selectQuickItem(quickToday);
			Message today = handler.obtainMessage();
			today.what = 1;
			handler.sendMessage(today);
			break;
		case R.id.quick_week:
			selectQuickItem(quickWeek);
			Message week = handler.obtainMessage();
			week.what = 2;
			handler.sendMessage(week);
			break;
		case R.id.quick_month:
			selectQuickItem(quickMonth);
			Message month = handler.obtainMessage();
			month.what = 3;
			handler.sendMessage(month);
			break;
		case R.id.quick_quarter:
			selectQuickItem(quickQuarter);
			Message quarter = handler.obtainMessage();
			quarter.what = 4;
			handler.sendMessage(quarter);
			break;
		case R.id.start_date_text:
			// Opening the picker for a field drops any quick-range highlight, because the range
			// will now be entered by hand.
			pickTarget = 0;
			showPicker();
			clearQuickSelection();
			break;
		case R.id.end_date_text:
			pickTarget = 1;
			showPicker();
			clearQuickSelection();
			break;
		case R.id.button_reset:
			dismissDatePopup();
			resetDateCheck();
			dismissPicker();
			break;
		case R.id.button_sure:
			// The entered range is kept in startDate and endDate so that the next pages and a
			// later package query reuse it.
			startDate = startDateText.getText().toString();
			endDate = endDateText.getText().toString();
			// Both fields must be filled; otherwise the toast appears and the popup stays open.
			if (FormatUtils.isEmpty(startDate) || FormatUtils.isEmpty(endDate)) {
				Toast.makeText(context, "开始时间或者结束时间不能为空",
						Toast.LENGTH_SHORT).show();
				break;
			}

			if (!FormatUtils.isEmpty(startDate) && !FormatUtils.isEmpty(endDate)) {
				dismissDatePopup();
				resetDateCheck();
				// The range sent is read back from the same text fields that were just stored in
				// startDate/endDate.
				queryConsume("");
				clearQuickSelection();
				dismissPicker();// 关闭日期选择弹窗
			}

			break;
		case R.id.cancel:
			closePicker();
			break;
		// The picker closes before validation, so a rejected date shows only a toast and leaves
		// the field unchanged.
		case R.id.confirm:
			closePicker();

			if (pickTarget == 0) {
				// This long local shadows the String field startDate, so the stored range is not
				// touched here.
				long startDate = FormatUtils.parseDateToMillis(formatDate(selectedYear,
						selectedMonth, selectedDay));
				// With no end date, the start date is only checked against the present moment;
				// otherwise it may not be after the end date.
				if (FormatUtils.isEmpty(endDateText.getText().toString())) {
					if (startDate > new Date().getTime()) {
						Toast.makeText(context, "开始时间不能超过当天",
								Toast.LENGTH_SHORT).show();
					} else {
						applyStartDate();
					}
				} else {
					if (startDate > FormatUtils.parseDateToMillis(endDateText
							.getText().toString())) {
						Toast.makeText(context, "开始时间不能超过结束时间",
								Toast.LENGTH_SHORT).show();
					} else {
						applyStartDate();
					}
				}

			} else if (pickTarget == 1) {
				// Like the start branch, this long local shadows the endDate field.
				long endDate = FormatUtils.parseDateToMillis(formatDate(selectedYear,
						selectedMonth, selectedDay));
				if (FormatUtils.isEmpty(startDateText.getText().toString())) {
					if (endDate > new Date().getTime()) {
						Toast.makeText(context, "结束时间不能超过当天",
								Toast.LENGTH_SHORT).show();
						// An end date in the future is replaced with today's date, not left empty.
						endDateText.setText(FormatUtils.today());
					} else {
						applyEndDate();
					}
				} else {
					// The order check comes first, so an end date before the start date is refused
					// even if it is also in the future.
					if (endDate < FormatUtils.parseDateToMillis(startDateText.getText()
							.toString())) {
						Toast.makeText(context, "结束时间不能早于开始时间",
								Toast.LENGTH_SHORT).show();
					} else {
						if (endDate > new Date().getTime()) {
							Toast.makeText(context, "结束时间不能超过当天",
									Toast.LENGTH_SHORT).show();
							endDateText.setText(FormatUtils.today());
						} else {
							applyEndDate();
						}
					}
				}

			}

			break;

		}
	}

	public void clearQuickSelection() {
		for (int i = 0; i < quickItems.size(); i++) {
			quickItems.get(i).setSelected(false);
			quickItems.get(i).setTextColor(getResources().getColor(R.color.black_grey));
		}
	}

	/**
	 * Unchecks the date box without touching the package box.
	 */
	public void resetDateCheck() {
		if (dateCheck.isChecked()) {
			dateCheck.setChecked(false);
		}
	}

	/**
	 * Dismisses but keeps pickerPopup, so showPicker can show the same window again.
	 */
	public void dismissPicker() {
		if (pickerPopup != null) {
			pickerPopup.dismiss();
		}
	}

	/**
	 * toggle date check
	 */
	private void toggleDateCheck() {
		// The box unchecked after the click means it was checked before, so a second tap on an
		// open filter hides its popup.
		if (!dateCheck.isChecked()) {
			dateCheck.setChecked(false);
			if (datePopup.isShowing()) {
				datePopup.dismiss();
			} else {
				showDatePopup();
			}
		}
		// The other filter box is always unchecked, so at most one filter box is shown as checked.
		packageCheck.setChecked(false);
	}

	/**
	 * toggle package check
	 */
	private void togglePackageCheck() {
		// Same as toggleDateCheck: onClick has just called showPackagePopup, so packagePopup is
		// never null here.
		if (!packageCheck.isChecked()) {
			packageCheck.setChecked(false);
			if (packagePopup.isShowing()) {
				packagePopup.dismiss();
			} else {
				showPackagePopup();
			}
		}
		dateCheck.setChecked(false);
	}

	/**
	 * Codes 1 to 4 match the quick buttons in onClick; each sets the end to today() and the start
	 * to today() or getDateAfterDays(-7, -30 or -90).
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			startDateText.setText(FormatUtils.today());
			endDateText.setText(FormatUtils.today());
		break;
		case 2:
			startDateText.setText(FormatUtils.getDateAfterDays(-7));// 7 days ago
			endDateText.setText(FormatUtils.today());
		break;
		case 3:
			startDateText.setText(FormatUtils.getDateAfterDays(-30));// 30 days ago
			endDateText.setText(FormatUtils.today());
		break;
		case 4:
			startDateText.setText(FormatUtils.getDateAfterDays(-90));// 90 days ago
			endDateText.setText(FormatUtils.today());
		break;

		}
	}

	/**
	 * The year list, bindings and wheel setup run only when the view is first inflated, so later
	 * openings keep the last wheel positions.
	 */
	private void showPicker() {
		if (pickerView == null) {
			pickerView = LayoutInflater.from(this).inflate(R.layout.time_picker,
					null);
			fillYearList();
			bindPickerViews();
			bindPickerListeners();
			initWheels();
			// The wheels are preselected after initWheels has set their adapters, so the indexes
			// point into the lists just built.
			selectCurrentDate();
		}
		if (pickerPopup == null) {
			pickerPopup = new PopupWindow(pickerView,
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			pickerPopup.setOutsideTouchable(true);
		}

		// The picker is anchored at the bottom of the window through its own view's token.
		pickerPopup.showAtLocation(pickerView, Gravity.BOTTOM, 0, 0);
	}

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

	/**
	 * The dialog is created once and reused; hideLoading only hides it, so the next showLoading
	 * shows the same instance.
	 */
	public void showLoading() {
		if (loadingDialog16 == null) {
			loadingDialog16 = DialogUtils.createLoadingDialog(this, "加载中...",
					true);
		}
		loadingDialog16.show();
	}

	public void hideLoading() {
		if (loadingDialog16 != null) {
			loadingDialog16.hide();
		}
	}

	/**
	 * Any "addsum" notification reloads the fixed 90-day list; the params are not read.
	 */
	@Override
	public void onData(HashMap<String, Object> params) {
		loadRecentConsume();
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed rather than hidden, so its window closes together with the
		// activity.
		if (loadingDialog16 != null) {
			loadingDialog16.dismiss();
		}
		super.onDestroy();
		// A closed screen is no longer reloaded by "addsum"; only the one still registered is dropped.
		if (CallbackRegistry.getInstance().listeners.get("addsum") == this) {
			CallbackRegistry.getInstance().listeners.remove("addsum");
		}
	}

	/**
	 * Requests the detail lines of one consumption record by its id, all in one page of up to
	 * 1000.
	 */
	public void queryDetail(Addsum item) {
		showLoading();
		// Resetting pageNumber here means a later loadMore continues from page 2.
		pageNumber = 1;
		JSONObject paramMap = new JSONObject();
		paramMap.put("method", "appPackconsuDetl");
		paramMap.put("mobile", AppPrefs.getUserName(this));
		paramMap.put("userPwd", AppPrefs.getPassword(this));
		paramMap.put("appVersion", AppVersions.APP_VERSION);
		paramMap.put("packConsuId", item.getId());
		paramMap.put("pageNumber", "1");
		paramMap.put("pageSize", "1000");
		paramMap.put("spileTime", "");
		String url = AppConfig.baseUrl + "/app/appPackconsuDetl";
		Log.i("onSuccess", paramsForLog(paramMap));
		HttpUtil.post(this, url, paramMap, new TaoCanDetailResponseHandler(this));
	}

}
