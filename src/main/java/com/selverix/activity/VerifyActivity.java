/*
 * Collects company certification details (name, province and city, address, license type and
 * number, and a license photo) and posts them to the memberAuth endpoint. onCreate parses the
 * saved user JSON from AppPrefs and prefills the form from it when the launching intent's "type"
 * is "审核失败". One onClick handles taps from the form and from the photo-menu popup. The photo-menu,
 * province/city wheel and license-type popups are built on demand, and small listener classes in
 * the package act on this activity's shared fields. Camera or gallery photos return through
 * onActivityResult and are scaled and Base64-encoded into licenseImged for submission.
 */
package com.selverix.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.model.wheel.CityModel;
import com.selverix.model.wheel.DistrictModel;
import com.selverix.model.wheel.ProvinceModel;
import com.selverix.util.AppPrefs;
import com.selverix.util.Base64Util;
import com.selverix.util.BitmapUtils;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.ProvinceXmlHandler;
import com.selverix.widget.wheel2.adapter.ArrayWheelAdapter;
import com.selverix.widget.wheel2.OnWheelChangedListener;
import com.selverix.widget.wheel2.WheelView;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class VerifyActivity extends BaseActivity implements View.OnClickListener {
	private ImageView yyzzImg;
	/**
	 * Held statically, so it refers to the button of the most recently created instance.
	 */
	public static Button nextVerify;
	private File album;
	/**
	 * File that the camera app writes its capture into (passed as EXTRA_OUTPUT); request 0 reads
	 * it back from here.
	 */
	private Uri imgUri;
	public View licenseTypeView;
	public RelativeLayout city_area;
	public PopupWindow photoMenuPopup,cityPopup,licenseTypePopup;
	public WheelView states_id, city_id;
	protected String[] province;
	/**
	 * Set by loadAreaData and the wheel updates; it stays null until the area popup has been
	 * opened.
	 */
	protected String CurrentProvince;
	protected String CurrentCity;
	/**
	 * Province name to its city names, filled by loadAreaData.
	 */
	protected Map<String, String[]> cityData = new HashMap<String, String[]>();
	/**
	 * City name to its district names; a city name that appears under two provinces keeps the one
	 * loaded last.
	 */
	protected Map<String, String[]> distData = new HashMap<String, String[]>();
	/**
	 * District name to zipcode; like distData, a repeated name keeps the later value.
	 */
	protected Map<String, String> zipcodeMap = new HashMap<String, String>();
	protected String CurrentDistrict = "";
	protected String CurrentZipcode = "";
	public Dialog loadingDialog4;
	public View wheelLayout;
	public View photoMenuView = null;

	public boolean noliceneImageCheck = false;
	/**
	 * True while no license image is present. It is cleared when a prefilled image decodes or a
	 * new photo scales, and validateInput treats it as the missing-image case.
	 */
	public boolean ProductImgCheck = true;
	public ArrayWheelAdapter<String> statesAdapter;
	public TextView cancel, ok,text_license, remarkText,statusText;
	public EditText name, station, busiLicenseCode;
	public TextView cardType, shortStateId,shortCityId;
	public JSONObject userObj;
	/**
	 * Base64 license picture as received in the saved profile.
	 */
	public  String yyzzimg;
	/**
	 * The launching intent's "type" extra; any non-empty value lets validateInput pass without a
	 * new picture.
	 */
	public String licenseType;
	public ImageView statusImage;
	/**
	 * Base64 picture sent as busiLicensePicture: the prefilled value, or the newly chosen photo
	 * after scaling. It stays empty when neither exists.
	 */
	public String licenseImged="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.authen);
		// Camera output goes to one fixed file on external storage, so each capture overwrites the
		// last.
		imgUri = Uri.fromFile(new File(Environment
				.getExternalStorageDirectory() + "/camera.png"));
		album = new File(Environment.getExternalStorageDirectory()
				+ "/album.png");
		setupTitle();
		initViews();

		String response = AppPrefs.getPicUrl(this);
		// userObj must be parsed before fillFromJson, which reads this object rather than its
		// string argument.
		userObj = JSONObject.parseObject(response);
		remarkText.setVisibility(View.GONE);
		Intent intent = getIntent();
		licenseType = intent.getStringExtra("type");
		// Only this status prefills the form; otherwise remarkText stays hidden, as set above.
		if ("审核失败".equals(licenseType)) {
			fillFromJson(response);
		}

	}
	/**
	 * Stretches to exactly newWidth by newHeight, ignoring aspect ratio. For example, an 880x600
	 * source gets factors 0.5 and 0.5, while a 1000x300 source gets 0.44 and 1.0. The source
	 * bitmap is not recycled here.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {   
        int width = bitmap.getWidth();   
        int height = bitmap.getHeight();   
        float scaleWidht = ((float) newWidth) / width;   
        float scaleHeight = ((float) newHeight) / height;   
        Matrix matrix = new Matrix();  
        matrix.postScale(scaleWidht, scaleHeight);  
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);  
        return newbmp;   
    }

	/**
	 * Each field is overwritten only when its key is present, so missing keys keep the defaults
	 * set in initViews.
	 */
	private void fillFromJson(String response) {
		if (userObj.containsKey("companyName")) {
			String company = userObj.getString("companyName");
			name.setText(company);
		}
		if (userObj.containsKey("certiType")) {
			// Any certiType other than "00" is shown as the merged license type; on submit, that
			// label maps back to "01".
			if (userObj.getString("certiType").equals("00")) {
				cardType.setText("普通营业执照");
				text_license.setText("营业执照");
			}
			else {
				cardType.setText("多证合一营业执照");
				text_license.setText("注册号  ");
			}
		}
		if (userObj.containsKey("companyProvince")) {
			shortStateId.setText(userObj.getString("companyProvince"));
		}
		if (userObj.containsKey("companyCity")) {
			shortCityId.setText(userObj.getString("companyCity"));
		}
		if (userObj.containsKey("companyAddress")) {
			station.setText(userObj.getString("companyAddress"));
		}
		if (userObj.containsKey("busiLicenseCode")) {
			busiLicenseCode.setText(userObj.getString("busiLicenseCode"));
		}
			// The picture is read without a key check. Its value becomes both yyzzimg and
			// licenseImged, so resubmitting without a new photo sends it back unchanged.
			String licenseImgtemp = userObj.getString("busiLicensePicture");
			this.yyzzimg = licenseImgtemp;
			if (!FormatUtils.isEmpty(licenseImgtemp)) {
				Bitmap bm = Base64Util.decode(licenseImgtemp);
				if (bm != null) {
					// Previews at a fixed 440x300. A decoded image counts as a present picture, so
					// ProductImgCheck is cleared.
					Bitmap bm2 = scaleBitmap(bm, 440, 300);
					yyzzImg.setImageBitmap(bm2);
					noliceneImageCheck = true;
					ProductImgCheck = false;
				}
			}
			licenseImged=yyzzimg;
		// In the prefill path the server's remark is shown, and the status image and text are
		// hidden.
		remarkText.setVisibility(View.VISIBLE);
		remarkText.setText(userObj.getString("remark"));
		statusImage.setVisibility(View.GONE);
		statusText.setVisibility(View.GONE);
		
	}

	/**
	 * Binds the widgets and routes taps on the image, the submit button, the area row and the
	 * license-type label to onClick. The default license label set here may later be replaced by
	 * fillFromJson.
	 */
	private void initViews() {
		yyzzImg = (ImageView) findViewById(R.id.yyzzimg);
		nextVerify = (Button) findViewById(R.id.nextverify);
		city_area = (RelativeLayout) findViewById(R.id.areaselecttop);
		text_license = (TextView) findViewById(R.id.text_licence);
		name = (EditText) findViewById(R.id.company_name);
		shortStateId = (TextView) findViewById(R.id.statesselected_id);
		station = (EditText) findViewById(R.id.company_address);
		cardType = (TextView) findViewById(R.id.cardType_textview);
		remarkText=(TextView) findViewById(R.id.remark_text);
		statusImage=(ImageView) findViewById(R.id.img_status);
		statusText=(TextView) findViewById(R.id.text_status);
		cardType.setText("普通营业执照");
		busiLicenseCode=(EditText) findViewById(R.id.company_licencecode);
		shortCityId = (TextView) findViewById(R.id.cityselected_id);
		yyzzImg.setOnClickListener(this);
		nextVerify.setOnClickListener(this);
		city_area.setOnClickListener(this);
		cardType.setOnClickListener(this);
	}

	// 设置标题
	public void setupTitle() {
		setTitleText("企业认证");
		setHeaderColor(R.color.mainColor);
		// 绑定返回事件
		bindBackAction();
	}

	/**
	 * Parses assets/province_data.xml with ProvinceXmlHandler into province, cityData, distData
	 * and zipcodeMap, and makes the first province, city and district current. The maps are added
	 * to rather than cleared, so each area tap rewrites the same keys. Any exception is caught and
	 * printed, which keeps whatever was filled before it.
	 */
	protected void loadAreaData() {
		AssetManager asset = this.getAssets();
		try {

			InputStream input = asset.open("province_data.xml");

			// 获得SAXParser 生产方工厂
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// 使用工厂创建 SAXParser
			SAXParser parser = spf.newSAXParser();
			ProvinceXmlHandler handler = new ProvinceXmlHandler();
			parser.parse(input, handler);
			input.close();
			// 进行解析获取数据
			List<ProvinceModel> list = handler.getDataList();
			// The first province, its first city and that city's first district become the current
			// selection before any wheel moves.
			if (list != null && !list.isEmpty()) {
				CurrentProvince = list.get(0).getName();
				List<CityModel> cityList = list.get(0).getCityList();
				if (cityList != null && !cityList.isEmpty()) {
					CurrentCity = cityList.get(0).getName();
					List<DistrictModel> districtList = cityList.get(0).getDistrictList();
					CurrentDistrict = districtList.get(0).getName();
					CurrentZipcode = districtList.get(0).getZipcode();
				}
			}

			province = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {// 省份
				province[i] = list.get(i).getName();
				List<CityModel> cityList = list.get(i).getCityList();
				String[] city = new String[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {
					city[j] = cityList.get(j).getName();
					List<DistrictModel> districtList = cityList.get(j).getDistrictList();
					String[] distri = new String[districtList.size()];
					DistrictModel[] districtArray = new DistrictModel[districtList.size()];
					for (int k = 0; k < districtList.size(); k++) {
						DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(),
								districtList.get(k).getZipcode());
						// Zipcodes are keyed by district name alone, so a name shared by two
						// cities keeps the zipcode loaded later.
						zipcodeMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
						districtArray[k] = districtModel;
						distri[k] = districtArray[k].getName();
					}
					// 市-区/县的数据，保存到distData
					distData.put(city[j], distri);
				}
				// 省-市的数据，保存到cityData
				cityData.put(list.get(i).getName(), city);
			}
		} catch (Throwable e) {
			e.printStackTrace();

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request 0 is the camera capture into imgUri and request 1 is the gallery pick. Both
		// close every open popup first, then scale the image, show it and store its Base64 in
		// licenseImged.
		switch (requestCode) {
		case 0:

			if (photoMenuPopup != null)
				photoMenuPopup.dismiss();
			if (cityPopup != null)
				cityPopup.dismiss();
			if (licenseTypePopup != null)
				licenseTypePopup.dismiss();
			// Only a RESULT_OK capture is read, because the photo sits at imgUri rather than in
			// data.
			if (requestCode == 0 && resultCode == RESULT_OK) {
				try {
					InputStream imgIn = getContentResolver().openInputStream(imgUri);
					Bitmap bmp;
					try {
						bmp = BitmapFactory.decodeStream(imgIn);
					} finally {
						imgIn.close();
					}
					// Both axes use factor 0.4 before the image is displayed and encoded.
					Bitmap bmp2 = BitmapUtils.scale(bmp, 0.4f, 0.4f);

					yyzzImg.setImageBitmap(bmp2);
					if (bmp2 != null) {
						ProductImgCheck = false;
					}
					// From here licenseImged follows the displayed picture and replaces any
					// prefilled value.
					licenseImged = Base64Util.encode(bmp2);
					statusImage.setVisibility(View.GONE);
					statusText.setVisibility(View.GONE);
					bmp.recycle();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case 1:
			if (photoMenuPopup != null)
				photoMenuPopup.dismiss();
			if (cityPopup != null)
				cityPopup.dismiss();
			if (licenseTypePopup != null)
				licenseTypePopup.dismiss();

			// resultCode is not checked here; only an intent with null data is skipped.
			if (requestCode == 1) {
				if (data != null) {
					// 获得图片的uri
					Uri originalUri = data.getData();
					ContentResolver resolver = this.getContentResolver();
					Bitmap bmp = null;
					try {
						bmp = MediaStore.Images.Media.getBitmap(resolver, originalUri);
						if (bmp != null) {
							Bitmap bmp2 = BitmapUtils.scale(bmp, 0.4f, 0.4f);
							
							yyzzImg.setImageBitmap(bmp2);
							// Here the status views are hidden only when scaling produced a
							// bitmap, whereas request 0 hides them whenever decoding succeeds.
							if (bmp2 != null) {
								ProductImgCheck = false;
								statusImage.setVisibility(View.GONE);
								statusText.setVisibility(View.GONE);
							    licenseImged = Base64Util.encode(bmp2);

							}
						}
						bmp.recycle();

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}
			break;

		default:
			break;
		}
	}

	/**
	 * Checks the fields in a fixed order and toasts only the first problem: name, province label,
	 * address, license type, license number, then image. For example, with every text field filled
	 * and no image, it passes only when the intent carried a type.
	 */
	public boolean validateInput() {

		if (FormatUtils.isEmpty(name.getText().toString())) {
			Toast.makeText(this, "企业名称不为空", Toast.LENGTH_SHORT).show();
		}
		else if (FormatUtils.isEmpty(shortStateId.getText().toString())) {
			Toast.makeText(this, "所在城市不为空", Toast.LENGTH_SHORT).show();
		}
		else if (FormatUtils.isEmpty(station.getText().toString())) {
			Toast.makeText(this, "详细地址不为空", Toast.LENGTH_SHORT).show();
		}
		else if (FormatUtils.isEmpty(cardType.getText().toString())) {
			Toast.makeText(this, "证件类型不为空", Toast.LENGTH_SHORT).show();
		}
		else if (FormatUtils.isEmpty(busiLicenseCode.getText().toString())) {
			Toast.makeText(this, "证件号码不为空", Toast.LENGTH_SHORT).show();
		} 
		else if (ProductImgCheck) {
			// 未选择新图片时, 带有类型参数(重新提交)也可通过
			if (!FormatUtils.isEmpty(licenseType)) {
				return true;
			} else {
				Toast.makeText(this, "请选择您的营业执照", Toast.LENGTH_SHORT).show();
			}

		} else {
			return true;
		}
		// Reached after any toast, so a failed check always returns false.
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Area data is reparsed and the wheels reset on every tap, while the wheel layout and the
		// popup are created once and reused.
		case R.id.areaselecttop:
			if (wheelLayout == null) {
				wheelLayout = LayoutInflater.from(this).inflate(R.layout.wheel_window, null);
			}

			states_id = (WheelView) wheelLayout.findViewById(R.id.states);
			city_id = (WheelView) wheelLayout.findViewById(R.id.city);
			cancel = (TextView) wheelLayout.findViewById(R.id.tv_wheel_cancel);
			ok = (TextView) wheelLayout.findViewById(R.id.tv_wheel_ok);

			cancel.setOnClickListener(new CityCancelListener(this));

			ok.setOnClickListener(new CityConfirmListener(this));

			states_id.addChangingListener(wheelChangeListener);
			city_id.addChangingListener(wheelChangeListener);

			// loadAreaData must run before the adapter is built, because province is the adapter's
			// array and updateCities indexes it and cityData.
			loadAreaData();
			statesAdapter = new ArrayWheelAdapter<String>(this, province);
			states_id.setViewAdapter(statesAdapter);
			states_id.setVisibleItems(7);
			city_id.setVisibleItems(7);

			// updateCities already ends by calling updateDistrict, so this call repeats that work.
			updateCities();
			updateDistrict();

			if (cityPopup == null) {
				cityPopup = new PopupWindow(wheelLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}

			cityPopup.setOutsideTouchable(true);
			cityPopup.setFocusable(true);
			cityPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			// A background drawable is set so that touches outside the popup can dismiss it.
			cityPopup.setBackgroundDrawable(new BitmapDrawable());
			cityPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			cityPopup.showAtLocation(wheelLayout, Gravity.BOTTOM, 0, 0);
			break;

		case R.id.nextverify:

			// Submission runs only when validation passes; the request carries the saved mobile
			// and password along with the form.
			if (validateInput()) {

				showLoading();

				// 1.获得url
				String url = AppConfig.baseUrl + "/app/memberAuth";
				// 2.组装向服务器传输的参数
				JSONObject obj = new JSONObject();
				obj.put("method", "memberAuth");
				obj.put("mobile", AppPrefs.getUserName(this));
				obj.put("userPwd",AppPrefs.getPassword(this));
				// The label maps back to certiType: "普通营业执照" sends "00", and any other label sends
				// "01".
				String type = cardType.getText().toString();
				String type1 = "";
				if (type.equals("普通营业执照")) {
					type1 = "00";
				} else {
					type1 = "01";
				}
				obj.put("certiType", type1);
				obj.put("companyName", name.getText().toString());
				// The wheel selection is used when the area popup was opened. Otherwise the
				// prefilled labels supply the values, and the province is cut to its first two
				// characters.
				obj.put("companyProvince", CurrentProvince != null ? CurrentProvince : this.shortStateId.getText().toString().substring(0, 2));
				obj.put("companyCity", CurrentCity != null ? CurrentCity : this.shortCityId.getText().toString());
				obj.put("companyAddress", station.getText().toString());
				obj.put("busiLicenseCode", busiLicenseCode.getText().toString());
				// Empty unless a prefilled or new picture has set it.
				obj.put("busiLicensePicture", licenseImged);

				// The loading dialog shown above stays up until hideLoading is called.
				HttpUtil.post(this, url, obj, new AuthResponseHandler(this));
			}
			break;

		case R.id.cardType_textview:
			// The popup is created, shown and wired only while licenseTypePopup is null; the
			// cancel, choice and dismiss listeners all act on this activity.
			if (licenseTypeView == null) {
				licenseTypeView = LayoutInflater.from(VerifyActivity.this).inflate(R.layout.popup_license_type, null);

			}
			TextView takePhoto = (TextView) licenseTypeView.findViewById(R.id.tv_license_general);
			TextView buApply = (TextView) licenseTypeView.findViewById(R.id.tv_license_merged);
			TextView cancel = (TextView) licenseTypeView.findViewById(R.id.tv_license_cancel);
			if (licenseTypePopup == null) {
				licenseTypePopup = new PopupWindow(licenseTypeView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				licenseTypePopup.setOutsideTouchable(true);
				licenseTypePopup.setFocusable(true);
				licenseTypePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				licenseTypePopup.setBackgroundDrawable(new BitmapDrawable());
				licenseTypePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				licenseTypePopup.showAtLocation(licenseTypeView, Gravity.BOTTOM, 0, 0);
				cancel.setOnClickListener(new CertTypeCancelListener(this));
				takePhoto.setOnClickListener(new CertTypeFirstListener(this));
				buApply.setOnClickListener(new CertTypeSecondListener(this));
				licenseTypePopup.setOnDismissListener(new CertTypeDismissListener(this));

			}

			break;
		// The photo-menu items land here. The camera writes into imgUri and returns as request 0,
		// and the gallery pick returns as request 1 with its uri in data.
		case R.id.tv_photo_take: {
			Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
			startActivityForResult(intentTakePhoto, 0);
			break;
		}
		case R.id.tv_photo_local: {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, 1);
			break;
		}
		case R.id.tv_photo_cancel:
			if(photoMenuPopup!=null)
			{
				photoMenuPopup.dismiss();
			}
			
			break;
		// The menu view is inflated once, but each tap creates a new popup that replaces the
		// field.
		case R.id.yyzzimg:
			if (photoMenuView==null) {
			photoMenuView = LayoutInflater.from(VerifyActivity.this).inflate(R.layout.popup_photo_menu, null);
			}
			TextView localPhoto = (TextView) photoMenuView.findViewById(R.id.tv_photo_local);
			TextView takingPhoto = (TextView) photoMenuView.findViewById(R.id.tv_photo_take);
			TextView cancels = (TextView) photoMenuView.findViewById(R.id.tv_photo_cancel);
			// 菜单项的点击交由本页面的onClick处理
			takingPhoto.setOnClickListener(this);
			localPhoto.setOnClickListener(this);
			cancels.setOnClickListener(this);
			// The dismiss listener is attached after the popup is shown.
			photoMenuPopup = new PopupWindow(photoMenuView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			photoMenuPopup.setOutsideTouchable(true);
			photoMenuPopup.setFocusable(true);
			photoMenuPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			photoMenuPopup.setBackgroundDrawable(new BitmapDrawable());
			photoMenuPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			photoMenuPopup.showAtLocation(photoMenuView, Gravity.BOTTOM, 0, 0);
			photoMenuPopup.setOnDismissListener(new PhotoMenuDismissListener(this));
			break;		
		default:
			break;
		}
	}

	/**
	 * The dialog is created once. hideLoading dismisses it, and the same instance can be shown
	 * again.
	 */
	public void showLoading() {
		if (loadingDialog4 == null) {
			loadingDialog4 = DialogUtils.createLoadingDialog(VerifyActivity.this, "加载中", true);
		}
		loadingDialog4.show();
	}

	/**
	 * Does nothing when the dialog was never created or is already hidden.
	 */
	public void hideLoading() {
		if (loadingDialog4 != null && loadingDialog4.isShowing()) {
			loadingDialog4.dismiss();
		}
	}

	/**
	 * 滚轮监听回调
	 */
	OnWheelChangedListener wheelChangeListener = new WheelChangeListener(this);

	/**
	 * 省份变化时更新城市滚轮
	 */
	final void updateCities() {
		// Takes the province at the wheel's index and fills the city wheel with that province's
		// cities, or with one empty entry when none are known. It then resets the city wheel to
		// its first item and refreshes the current city.
		int pCurrent = states_id.getCurrentItem();
		CurrentProvince = province[pCurrent];
		String[] cities = cityData.get(CurrentProvince);
		if (cities == null) {
			cities = new String[] { "" };
		}
		city_id.setViewAdapter(new ArrayWheelAdapter<String>(VerifyActivity.this, cities));
		city_id.setCurrentItem(0);
		updateDistrict();
	}

	/**
	 * 城市滚轮变化时更新当前城市
	 */
	final void updateDistrict() {
		int pCurrent = city_id.getCurrentItem();
		// The current city is looked up through cityData by the city wheel's index, so cityData
		// and the city wheel must hold the same province's list.
		CurrentCity = cityData.get(CurrentProvince)[pCurrent];
		String[] areas = distData.get(CurrentCity);
		if (areas == null) {
			areas = new String[] { "" };
		}
	}

}
