/*
 * Collects a bank transfer report (payer name, amount, transfer date and a voucher image) and
 * posts it to submitTransferInfo. The date comes from a bottom popup with year, month and day
 * wheels. showDatePicker builds that popup, the wheel listeners keep selectedYear/Month/Day
 * current and rebuild the day list for the chosen month, and confirmDate turns the selection into
 * transferDate. The voucher comes from the camera or an image picker through onActivityResult,
 * which sets a scaled preview and stores the image as Base64. onClick routes taps on the form and
 * both popups, and submitTransfer runs only after validateForm passes.
 */
package com.selverix.activity.pay;

import android.app.Dialog;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.model.Json.pay.CustItem;
import com.selverix.model.Json.pay.CustType;
import com.selverix.util.FormatUtils;
import com.selverix.widget.wheel2.OnWheelChangedListener;
import com.selverix.widget.wheel2.WheelView;
import com.selverix.widget.wheel2.adapter.ArrayWheelAdapter;
import com.selverix.widget.wheel2.adapter.ListWheelAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bank-transfer submission form with a date picker (year/month/day wheels), a
 * proof-of-transfer image picker (camera or album), and a submit button that
 * posts the transfer details to the backend.
 */
public class BankTransferActivity extends com.selverix.base.BaseActivity
		implements View.OnClickListener, OnWheelChangedListener {

	public List<CustType> custTypes = new ArrayList<CustType>();
	public List<CustItem> custItems = new ArrayList<CustItem>();
	public EditText payerNameEdit;
	public EditText amountEdit;
	public LinearLayout datePickerLayout;
	public RelativeLayout voucherLayout;
	public ImageView voucherImage;
	public TextView voucherHint;
	public PopupWindow pictureMenu;
	public PopupWindow datePickerPopup;
	public View datePickerView;
	public View pictureMenuView;
	/**
	 * Request codes that link each startActivityForResult call in onClick to its branch in
	 * onActivityResult.
	 */
	private static int REQUEST_CAMERA = 1;
	private static int REQUEST_ALBUM = 2;
	private static int REQUEST_CROP = 3;
	/**
	 * The camera app is told to write its photo here, and onActivityResult reads the photo back
	 * from the same URI.
	 */
	private Uri cameraUri;
	private File albumFile;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	protected List<String> yearList;
	protected List<String> dayList;
	/**
	 * initial* hold today's date as plain numbers and are used to place the wheels. selected*
	 * start the same way but hold the wheel labels, suffix included, once the wheels report a
	 * position.
	 */
	String initialYear, initialMonth, initialDay;
	String selectedDay;
	String selectedYear;
	String selectedMonth;
	public TextView cancelButton;
	public TextView confirmButton;
	public TextView transferDateView;
	public Button submitButton;
	/**
	 * Only formatDate sets this, as yyyy-MM-dd, and submitTransfer sends it as transDate.
	 */
	public String transferDate;
	/**
	 * validateForm checks this flag. It is set only after an image has been decoded and encoded
	 * into voucherBase64.
	 */
	public boolean voucherSelected;
	public String voucherBase64;
	public Dialog loadingDialog12;
	protected String[] monthNames = { "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月" };

	public BankTransferActivity() {
		this.yearList = new ArrayList<String>();
		this.voucherSelected = false;
		this.voucherBase64 = "";
	}

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_transfer);
		this.setTitleText("提交转账信息");
		this.setHeaderColor(R.color.title_color);
		this.bindBackAction();
		this.cameraUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/camera.png"));
		this.albumFile = new File(Environment.getExternalStorageDirectory() + "/album.png");
		// Calendar months count from 0, hence the +1. showDatePicker sets these fields again each
		// time it builds the popup.
		final java.util.Calendar calendar = Calendar.getInstance();
		this.initialYear = selectedYear = "" + calendar.get(Calendar.YEAR);
		final String initialMonth = java.lang.String.valueOf(calendar.get(Calendar.MONTH) + 1);
		this.selectedMonth = initialMonth;
		this.initialMonth = initialMonth;
		this.initialDay = selectedDay = "" + calendar.get(Calendar.DAY_OF_MONTH);
		this.initViews38();
		this.bindListeners();
	}

	private void bindListeners() {
		this.datePickerLayout.setOnClickListener(this);
		this.voucherLayout.setOnClickListener(this);
		this.submitButton.setOnClickListener(this);
	}

	private void initViews38() {
		this.payerNameEdit = (EditText) this.findViewById(R.id.payer_name);
		this.amountEdit = (EditText) this.findViewById(R.id.amount_edit);
		this.datePickerLayout = (LinearLayout) this.findViewById(R.id.check_layout);
		this.voucherLayout = (RelativeLayout) this.findViewById(R.id.voucher_layout);
		this.voucherImage = (ImageView) this.findViewById(R.id.check_image);
		this.voucherHint = (TextView) this.findViewById(R.id.voucher_hint);
		this.transferDateView = (TextView) this.findViewById(R.id.check_text_time);
		this.submitButton = (Button) this.findViewById(R.id.btn_submit_check);
	}

	/**
	 * Hides the placeholder image and hint so the preview set as the layout background shows
	 * through.
	 */
	public void clearVoucher() {
		this.voucherImage.setVisibility(View.GONE);
		this.voucherHint.setVisibility(View.GONE);
	}

	public void dismissPictureMenu() {
		if (pictureMenu != null) {
			pictureMenu.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		Bitmap bitmap;
		Bitmap scaledBitmap;
		if (pictureMenu != null) {
			pictureMenu.dismiss();
		}
		// -1 is Activity.RESULT_OK. The camera returns no data here, so the photo is read from
		// cameraUri.
		if (requestCode == REQUEST_CAMERA && resultCode == -1) {
			try {
				java.io.InputStream cameraStream = this.getContentResolver().openInputStream(cameraUri);
				try {
					bitmap = BitmapFactory.decodeStream(cameraStream);
				} finally {
					cameraStream.close();
				}
				scaleBitmap(bitmap, 480, 120);
				// The preview is the photo scaled to 40% per side. voucherBase64 is encoded from
				// the full-size bitmap, so the encode must stay ahead of recycle.
				Bitmap decodedBitmap = com.selverix.util.BitmapUtils.scale(bitmap, 0.4f, 0.4f);
				android.graphics.drawable.Drawable background = com.selverix.util.BitmapUtils.toDrawable(decodedBitmap);
				this.voucherLayout.setBackgroundDrawable(background);
				if (this.voucherLayout != null) {
					this.clearVoucher();
					this.voucherSelected = true;
					this.voucherBase64 = com.selverix.util.Base64Util.encode(bitmap);
				}
				bitmap.recycle();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// The album path checks only for data, not resultCode. Its preview is squeezed to 480x120
		// by scaleBitmap, while the full bitmap is encoded.
		if (requestCode == REQUEST_ALBUM && data != null) {
			ContentResolver cr = getContentResolver();
			Uri imageUri = data.getData();
			try {
				bitmap = MediaStore.Images.Media.getBitmap(cr, imageUri);
				if (bitmap != null) {
					scaledBitmap = scaleBitmap(bitmap, 480, 120);
					android.graphics.drawable.Drawable background = com.selverix.util.BitmapUtils.toDrawable(scaledBitmap);
					this.voucherLayout.setBackground(background);

					if (this.voucherLayout != null) {
						this.clearVoucher();
						this.voucherSelected = true;
						this.voucherBase64 = com.selverix.util.Base64Util.encode(bitmap);
					}
				}
				bitmap.recycle();
			} catch (Exception ex) {
				// A failure in either branch leaves voucherSelected and voucherBase64 unchanged.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Builds 200 labels around year Y: Y-100 to Y-1 first, then Y to Y+99, so the current year
	 * sits at index 100.
	 */
	private void fillYearList() {
		yearList.clear();
		// selectedYear must be plain digits here. After a year change it carries 年 and parseInt
		// would throw, which is why showDatePicker resets it just before calling this.
		int startYear = Integer.parseInt(selectedYear) - 100;
		int i = 0;
		while (i < 100) {
			yearList.add("" + (startYear + i) + "年");
			i++;
		}
		i = 0;
		while (i < 100) {
			yearList.add("" + (Integer.parseInt(selectedYear) + i) + "年");
			i++;
		}
	}

	private void bindDatePickerListeners() {
		this.yearWheel.addChangingListener(this);
		this.monthWheel.addChangingListener(this);
		this.dayWheel.addChangingListener(this);
		this.cancelButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
	}

	private void showDatePicker() {
		if (this.datePickerView == null) {
			// The popup is built only while datePickerView is null. Cancel and confirm clear it,
			// so the next tap rebuilds the wheels starting from today.
			this.datePickerView = LayoutInflater.from(this).inflate(R.layout.activity_attendance, null);
			final java.util.Calendar calendar = Calendar.getInstance();
			this.initialYear = selectedYear = "" + calendar.get(Calendar.YEAR);
			final String initialMonth = java.lang.String.valueOf(calendar.get(Calendar.MONTH) + 1);
			this.selectedMonth = initialMonth;
			this.initialMonth = initialMonth;
			this.initialDay = selectedDay = "" + calendar.get(Calendar.DAY_OF_MONTH);
			// The order matters: the year list must exist before setupWheels, and setupWheels
			// builds dayList, which syncWheelSelection then reads.
			this.fillYearList();
			this.initDatePickerViews();
			this.bindDatePickerListeners();
			this.setupWheels();
			this.syncWheelSelection();
			(this.datePickerPopup = new PopupWindow(this.datePickerView, -1, -2)).setOutsideTouchable(true);
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Focus plus a background drawable let an
			// outside touch close the popup. The later soft input mode (16, adjust resize)
			// replaces the earlier one.
			this.datePickerPopup.setFocusable(true);
			this.datePickerPopup.setSoftInputMode(2);
			this.datePickerPopup.setBackgroundDrawable(new BitmapDrawable());
			this.datePickerPopup.setSoftInputMode(16);
		}
		// 80 is Gravity.BOTTOM, so the popup appears along the bottom of the window.
		this.datePickerPopup.showAtLocation(this.datePickerView, 80, 0, 0);
	}

	/**
	 * Scales x and y separately, so the aspect ratio is not kept. For example, 960x480 gets
	 * factors 0.5 and 0.25 and becomes 480x120.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		final Matrix matrix = new Matrix();
		matrix.postScale((float) newWidth / width, (float) newHeight / height);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/**
	 * Finds the index of the label that matches each initial value plus its suffix. The last match
	 * wins, and with no match the wheel goes to index 0.
	 */
	private void syncWheelSelection() {
		int yearIndex = 0;
		int monthIndex = 0;
		int dayIndex = 0;
		int i = 0;
		while (i < this.yearList.size()) {
			if (this.yearList.get(i).equals(this.initialYear + "年")) {
				System.out.println("yy  " + i);
				yearIndex = i;
			}
			++i;
		}
		i = 0;
		while (i < this.monthNames.length) {
			if (this.monthNames[i].equals(this.initialMonth + "月")) {
				System.out.println("mm  " + i);
				monthIndex = i;
			}
			++i;
		}
		i = 0;
		while (i < this.dayList.size()) {
			if (this.dayList.get(i).equals(this.initialDay + "日")) {
				System.out.println("dd  " + i);
				dayIndex = i;
			}
			++i;
		}
		this.yearWheel.setCurrentItem(yearIndex);
		this.monthWheel.setCurrentItem(monthIndex);
		this.dayWheel.setCurrentItem(dayIndex);
	}

	private void setupWheels() {
		this.yearWheel.setVisibleItems(7);
		this.monthWheel.setVisibleItems(7);
		this.dayWheel.setVisibleItems(7);
		// Year runs before month: onYearChanged still sees selectedMonth as a plain number such as
		// "3", and onMonthChanged then replaces it with a wheel label.
		this.onYearChanged();
		this.onMonthChanged();
	}

	private void onYearChanged() {
		// Sets the adapter again on every call, then takes the label at the wheel's current index.
		this.yearWheel.setViewAdapter(new ListWheelAdapter(this, this.yearList));
		try {
			selectedYear = yearList.get(this.yearWheel.getCurrentItem());
			if (this.selectedMonth != null) {
				// replace handles both plain and suffixed values, so "3" and "3月" both parse to 3.
				int year = Integer.parseInt(this.selectedYear.replace("年", ""));
				int month = Integer.parseInt(this.selectedMonth.replace("月", ""));
				this.updateDays(year, month);
			}
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void onMonthChanged() {
		this.monthWheel.setViewAdapter(new ArrayWheelAdapter(this, this.monthNames));
		try {
			// Wheel index i maps to month i+1, so index 2 gives "3月" and month 3.
			this.selectedMonth = monthNames[this.monthWheel.getCurrentItem()];
			final int year = Integer.parseInt(this.selectedYear.replace("年", ""));
			final int month = Integer.parseInt(this.selectedMonth.replace("月", ""));
			this.updateDays(year, month);
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void updateDays(int year, int month) {
		this.dayList = new ArrayList<String>();
		final java.util.Calendar cal = Calendar.getInstance();
		// The 1-based month lands one month ahead in Calendar; day -1 then falls
		// on the day before the chosen month's last day, which the loop adds back.
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.DATE, -1);
		// For month 2 in a non-leap year, Calendar moves to March 1, then DATE -1 lands on Feb 27.
		// maxDays is then 27, and the loop adds 1日 to 28日.
		final int maxDays = cal.get(Calendar.DATE);
		int i = 1;
		while (i <= maxDays + 1) {
			dayList.add("" + i + "日");
			i++;
		}
		dayWheel.setViewAdapter(new ListWheelAdapter(this, dayList));
		// Called after the new day list is in place, so the current day index is checked against
		// the new length.
		onDayChanged();
	}

	/**
	 * If the current index is past the new list, for example index 30 (31日) after switching to a
	 * 30-day month, get throws and the catch moves to the last entry, 30日.
	 */
	private void onDayChanged() {
		try {
			int dayIndex = dayWheel.getCurrentItem();
			this.selectedDay = dayList.get(dayIndex);
		} catch (Exception ex) {
			dayWheel.setCurrentItem(dayList.size() - 1);
			selectedDay = dayList.get(dayList.size() - 1);
		}
	}

	private void initDatePickerViews() {
		yearWheel = (WheelView) datePickerView.findViewById(R.id.id_screen_province);
		monthWheel = (WheelView) datePickerView.findViewById(R.id.id_screen_city);
		dayWheel = (WheelView) datePickerView.findViewById(R.id.id_screen_district);
		cancelButton = (TextView) datePickerView.findViewById(R.id.tv_cancel);
		confirmButton = (TextView) datePickerView.findViewById(R.id.tv_ensure);
		yearWheel.setCyclic(false);
		monthWheel.setCyclic(false);
		dayWheel.setCyclic(false);
	}

	public void dismissDatePicker() {
		if (datePickerPopup != null && datePickerPopup.isShowing()) {
			datePickerPopup.dismiss();
		}
	}

	/**
	 * formatDate sets transferDate. A date later than now shows a toast and resets both the label
	 * and transferDate to today, because formatDate assigns transferDate again. Otherwise the
	 * label shows the joined wheel labels while transferDate keeps the zero-padded form.
	 */
	public void confirmDate() {
		this.formatDate(selectedYear, selectedMonth, selectedDay);
		long selectedTimestamp = FormatUtils.parseDateToMillis(this.transferDate);
		long currentTimestamp = new java.util.Date().getTime();
		if (selectedTimestamp > currentTimestamp) {
			Toast.makeText(this, "转账时间不能超过当天",
					Toast.LENGTH_SHORT).show();
			transferDateView.setText(formatDate("" + Calendar.getInstance().get(Calendar.YEAR),
					"" + (Calendar.getInstance().get(Calendar.MONTH) + 1),
					"" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
		} else {
			transferDateView.setText(selectedYear + selectedMonth + selectedDay);
		}
	}

	/**
	 * Strips the suffixes and pads month and day to two digits, so "3月" and "5日" become "03" and
	 * "05". The year is only stripped, and a label without a number makes parseInt throw.
	 */
	private String formatDate(String yyyy, String mm, String dd) {
		String year = yyyy.replace("年", "");
		String month = mm.replace("月", "");
		int monthNum = Integer.parseInt(month);
		if (monthNum < 10) {
			month = "0" + monthNum;
		}
		String day = dd.replace("日", "");
		int dayNum = Integer.parseInt(day);
		if (dayNum < 10) {
			day = "0" + dayNum;
		}
		this.transferDate = year + "-" + month + "-" + day;
		return transferDate;
	}

	/**
	 * Checks the fields in order and shows a toast only for the first failure. It checks the date
	 * label's text, not transferDate.
	 */
	public boolean validateForm() {
		boolean valid = false;
		if (FormatUtils.isEmpty(this.payerNameEdit.getText().toString())) {
			Toast.makeText(this, "付款户名不能为空",
					Toast.LENGTH_SHORT).show();
		} else if (FormatUtils.isEmpty(this.amountEdit.getText().toString())) {
			Toast.makeText(this, "转账金额不能为空",
					Toast.LENGTH_SHORT).show();
		} else if (FormatUtils.isEmpty(this.transferDateView.getText().toString())) {
			Toast.makeText(this, "转账时间不能为空",
					Toast.LENGTH_SHORT).show();
		} else if (!this.voucherSelected) {
			Toast.makeText(this, "凭证不能为空",
					Toast.LENGTH_SHORT).show();
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	public void onClick(View v) {
		// Taps on the form, on the picture menu items and on the date popup buttons all arrive
		// here and are told apart by view id.
		int id = v.getId();
		if (id == R.id.check_layout) {
			this.showDatePicker();
		} else if (id == R.id.voucher_layout) {
			// The menu view is inflated once. Its three item listeners are set on every tap and
			// point back to this method.
			if (this.pictureMenuView == null) {
				this.pictureMenuView = LayoutInflater.from(this).inflate(R.layout.activity_pop, null);
			}
			TextView cameraOption = (TextView) this.pictureMenuView.findViewById(R.id.txt_item1);
			TextView albumOption = (TextView) this.pictureMenuView.findViewById(R.id.txt_item2);
			TextView cancelOption = (TextView) this.pictureMenuView.findViewById(R.id.txt_item3);
			cameraOption.setOnClickListener(this);
			albumOption.setOnClickListener(this);
			cancelOption.setOnClickListener(this);
			if (this.pictureMenu == null) {
				this.pictureMenu = new PopupWindow(this.pictureMenuView, -1, -2);
				this.pictureMenu.setOutsideTouchable(true);
				this.pictureMenu.setOutsideTouchable(true);
				this.pictureMenu.setFocusable(true);
				this.pictureMenu.setSoftInputMode(2);
				this.pictureMenu.setBackgroundDrawable(new BitmapDrawable());
				this.pictureMenu.setSoftInputMode(16);
				this.pictureMenu.showAtLocation(this.pictureMenuView, 80, 0, 0);
				this.pictureMenu.setOnDismissListener(new BankTransferDismissListener(this));
			}
		} else if (id == R.id.txt_item1) {
			// The output extra points the camera at cameraUri; the result comes back under
			// REQUEST_CAMERA.
			android.content.Intent intent = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra("output", cameraUri);
			this.startActivityForResult(intent, REQUEST_CAMERA);
		} else if (id == R.id.txt_item2) {
			// Lets the user choose any image; the chosen URI comes back in the result intent's
			// data.
			android.content.Intent intent2 = new android.content.Intent("android.intent.action.GET_CONTENT");
			intent2.setType("image/*");
			this.startActivityForResult(intent2, REQUEST_ALBUM);
		} else if (id == R.id.txt_item3) {
			this.dismissPictureMenu();
		} else if (id == R.id.tv_cancel) {
			this.dismissDatePicker();
			// Clearing the view makes showDatePicker rebuild the popup on the next tap.
			this.datePickerView = null;
		} else if (id == R.id.tv_ensure) {
			this.dismissDatePicker();
			this.datePickerView = null;
			// Runs after dismissal; the selected* fields still hold the wheel labels at that
			// point.
			this.confirmDate();
		} else if (id == R.id.btn_submit_check) {
			if (this.validateForm()) {
				this.submitTransfer();
			}
		}
	}

	/**
	 * Uses the same lazy pattern as the bank info screen: one dialog, built on first use and then
	 * reused.
	 */
	public void showLoading() {
		if (loadingDialog12 == null) {
			loadingDialog12 = com.selverix.util.DialogUtils.createLoadingDialog(this, "加载中", true);
		}
		loadingDialog12.show();
	}

	@Override
	public void dismissProgressDialog() {
		if (loadingDialog12 != null && loadingDialog12.isShowing()) {
			loadingDialog12.hide();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog12 != null) {
			loadingDialog12.dismiss();
		}
	}

	/**
	 * The body carries the stored login name and password along with the form values.
	 */
	private void submitTransfer() {
		this.showLoading();

		String apiUrl = com.selverix.base.AppConfig.baseUrl + "/app/submitTransferInfo";
		JSONObject requestBody = new JSONObject();
		requestBody.put("method", "submitTransferInfo");
		requestBody.put("mobile", com.selverix.util.AppPrefs.getUserName(this));
		requestBody.put("userPwd", com.selverix.util.AppPrefs.getPassword(this));
		requestBody.put("appVersion", com.selverix.config.AppVersions.APP_VERSION);
		// The amount goes to formatAmount after trimming; voucherPic carries the Base64 from
		// onActivityResult.
		requestBody.put("transAmount",
				com.selverix.util.FormatUtils.formatAmount(this.amountEdit.getText().toString().trim()));
		requestBody.put("transDate", this.transferDate);
		requestBody.put("remank", "");
		requestBody.put("paymentName", this.payerNameEdit.getText().toString());
		requestBody.put("voucherPic", this.voucherBase64);
		requestBody.put("appVersion", com.selverix.config.AppVersions.APP_VERSION);
		// The handler also receives the request body along with the activity.
		com.selverix.util.HttpUtil.post(this, apiUrl, requestBody, new TransferSubmitHandler(this, requestBody));
	}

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
}
