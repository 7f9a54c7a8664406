/*
 * Shows an operator report in one of two modes, chosen by the "ids" extra. With a report id, it
 * posts a recordDetailProcess request and leaves the reply to OperatorDataHandler. Without one, it
 * unwraps the "operator" extra, binds the views and dispatches to the callback registered for
 * RecordOperatorFrag. parseResult and parseWrappedResult fill the same fields: one OperatorBasic
 * plus six raw JSON strings, one per report section.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.event.CallbackRegistry;
import com.selverix.fragment.RecordOperatorFrag;
import com.selverix.model.Json.operator.OperatorBasic;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.HashMap;

/**
 * 运营商报告
 */
public class OperatorActivity extends BaseActivity {

	public TextView realNameView; // 真实姓名
	public TextView vipLevelView; // 会员级别
	public TextView mobileView; // 手机号
	public TextView emailView; // 邮箱地址
	public TextView amountView; // 当前话费余额
	public TextView idCardView; // 身份证号
	public String reportIds; // 报告id

	public LinearLayout basicLayout; // 基本信息row
	public LinearLayout callRecordLayout; // 通话记录row
	public LinearLayout statiLayout;
	public LinearLayout billLayout; // 账单row
	public LinearLayout netLayout; // 上网历史记录
	public LinearLayout businessLayout; // 业务信息row

	// 保存数据类
	public OperatorBasic basicInfo;
	/**
	 * The section fields hold the raw JSON text of each section, not parsed objects, and are null
	 * when their key is absent.
	 */
	public String callRecordInfo;
	public String statiInfo;
	public String billInfo;
	public String smsInfo;
	public String netInfo;
	public String businessInfo;

	/**
	 * One listener serves all seven rows.
	 */
	View.OnClickListener clickListener = new OperatorClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operator_report);
		reportIds = getIntent().getStringExtra("ids");
		// A non-empty ids means the report is fetched from the server. View binding and the
		// callback dispatch below run only in the other branch.
		if (!FormatUtils.isEmpty(reportIds)) {
			setHeaderColor(R.color.actionbar_background_color);
			setTitleText("运营商报告");
			bindBackAction();
			loadDetail();
		} else {
			// 加载传入的数据
			initData();
			// initData must run first, so that basicInfo is set before initViews34 decides whether
			// the rows get clicks.
			initViews34();
			HashMap<String, Object> param = new HashMap<String, Object>();
			param.put("key", "value");
			// Dispatches to the callback registered under RecordOperatorFrag's simple name; the map
			// carries one fixed key/value pair.
			CallbackRegistry.getInstance().dispatch(RecordOperatorFrag.class.getSimpleName(), param);
		}
	}

	/**
	 * 加载详情
	 */
	private void loadDetail() {
		// The request body carries the saved user name and password together with the app version
		// and the report id.
		String url = AppConfig.baseUrl + "/app/recordDetailProcess";
		com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
		params.put("method", "recordDetailProcess");
		params.put("mobile", AppPrefs.getUserName(this));
		params.put("userPwd", AppPrefs.getPassword(this));
		params.put("appVersion", AppVersions.APP_VERSION);
		params.put("reportId", reportIds);
		HttpUtil.post(OperatorActivity.this, url, params, new OperatorDataHandler(this));
	}

	/**
	 * Reads a report whose top-level object holds the sections directly, unlike
	 * parseWrappedResult, which first unwraps data. result must not be null, because the length
	 * log dereferences it.
	 */
	void parseResult(String result) {
		Log.d("解析数据", "length " + result.length());
		com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(result); // 解析
		// A missing basicInfo key yields null here. Note that the keys stati and bill differ from
		// the names of the fields they fill.
		basicInfo = JSONObject.parseObject(data.getString("basicInfo"), OperatorBasic.class);
		callRecordInfo = data.getString("callRecordInfo");
		statiInfo = data.getString("stati");
		billInfo = data.getString("bill");
		smsInfo = data.getString("smsInfo");
		netInfo = data.getString("netInfo");
		businessInfo = data.getString("businessInfo");

	}

	private void initData() {

		setHeaderColor(R.color.actionbar_background_color);
		setTitleText("运营商报告");
		bindBackAction();
		// When the operator extra is skipped, every report field stays null, so initViews34 binds
		// no clicks.
		String oparator = getIntent().getStringExtra("operator");
		if (!FormatUtils.isEmpty(oparator)) {
			parseWrappedResult(oparator);

		}
	}

	private void parseWrappedResult(String result) {

		com.alibaba.fastjson.JSONObject mainObj = JSON.parseObject(result);
		// A reply without data leaves the fields unchanged, which on first load means null.
		if (mainObj.containsKey("data")) {
			// data is turned back into text and parsed again, so both a nested object and a
			// string-encoded object are accepted.
			com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSONObject.parseObject(mainObj.getString("data")); // 解析
			basicInfo = JSONObject.parseObject(data.getString("basicInfo"), OperatorBasic.class);
			callRecordInfo = data.getString("callRecordInfo");
			statiInfo = data.getString("stati");
			billInfo = data.getString("bill");
			smsInfo = data.getString("smsInfo");
			netInfo = data.getString("netInfo");
			businessInfo = data.getString("businessInfo");
		}

	}

	/**
	 * Binds the seven rows and fills in the basic info. Row clicks are enabled only when basicInfo
	 * was parsed, so a missing report leaves every row without a click listener.
	 */
	final void initViews34() {
		basicLayout = (LinearLayout) findViewById(R.id.basic_info_lay);
		callRecordLayout = (LinearLayout) findViewById(R.id.call_record_lay);
		statiLayout = (LinearLayout) findViewById(R.id.tentimes_lay);
		billLayout = (LinearLayout) findViewById(R.id.bill_lay);
		netLayout = (LinearLayout) findViewById(R.id.net_his_lay);
		businessLayout = (LinearLayout) findViewById(R.id.business_lay);

		realNameView = (TextView) findViewById(R.id.tv_name);
		vipLevelView = (TextView) findViewById(R.id.tv_type);
		mobileView = (TextView) findViewById(R.id.tv_phone);
		emailView = (TextView) findViewById(R.id.tv_email);
		amountView = (TextView) findViewById(R.id.tv_credit);
		idCardView = (TextView) findViewById(R.id.tv_idcard);

		if (null != basicInfo) {
			realNameView.setText(basicInfo.getRealName());
			vipLevelView.setText(basicInfo.getVipLevelstr());
			mobileView.setText(basicInfo.getMobileNo());
			emailView.setText(basicInfo.getEmail());
			amountView.setText(basicInfo.getAmount());
			idCardView.setText(basicInfo.getIdCard());
			basicLayout.setOnClickListener(clickListener);
			callRecordLayout.setOnClickListener(clickListener);
			statiLayout.setOnClickListener(clickListener);
			billLayout.setOnClickListener(clickListener);
			netLayout.setOnClickListener(clickListener);
			businessLayout.setOnClickListener(clickListener);
			// The SMS row has no field of its own; it gets the shared listener by looking up its
			// id here.
			findViewById(R.id.oper_msg_his).setOnClickListener(clickListener);
		}
	}
}
