/*
 * Report screen that shows a user's basic account details and credit-line details from a NewRoot
 * response, with links to detail screens. With an "id" extra it posts recordDetailProcess and
 * hands the response to RecordResponseHandler. Without one it dispatches an event to listeners
 * under EbusiFrag's simple name, parses the "jd" extra into jdResp and binds the views straight
 * away. onClick serializes parts of jdResp into the extras that BankCardAct, CusumerActivity,
 * CusumerPic, AddrActivity and OrderActivty read.
 */
package com.selverix.activity.ebusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.fragment.EbusiFrag;
import com.selverix.model.Json.ebusiness.BaiTiaoInfo;
import com.selverix.model.Json.ebusiness.BasicInfo;
import com.selverix.model.Json.ebusiness.NewRoot;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.HashMap;

public class EbusiRecordAct extends BaseActivity implements View.OnClickListener {

	public BasicInfo basicInfo;
	public BaiTiaoInfo baiTiaoInfo;
	/**
	 * Starts empty and is replaced by parseJdResponse. initViews and onClick both walk
	 * jdResp.getJdRespVo().getData(), so that chain must be non-null for either to work.
	 */
	public NewRoot jdResp = new NewRoot();
	public String bankJson;
	public String addressJson;
	public String orderJson;
	public String jdData;
	/**
	 * A non-empty value selects the server-query path in onCreate.
	 */
	public String reportId;

	public TextView nickNameView;
	public TextView vipLevelView;
	public TextView mobileView;
	public TextView emailView;
	public TextView realNameView;
	public TextView idCardView;
	public TextView growthValueView;
	public TextView securityLevelView;

	public TextView creditLimitView;
	public TextView availableLimitView;
	public TextView isOpenView;
	public TextView monthLoanView;
	public TextView biaoTiaoConSumView;
	public TextView xiaoBaiCreditValueView;

	public LinearLayout bankCardLayout;
	public LinearLayout consumerLayout;
	public LinearLayout consumerPicLayout;
	public LinearLayout addressLayout;
	public LinearLayout orderLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jd_records_2detail_layout);
		reportId = getIntent().getStringExtra("id");
		// FormatUtils.isEmpty decides the path, so an empty id is treated the same as a missing
		// one.
		if (!FormatUtils.isEmpty(reportId)) {
			initTitleBar();
			queryRecordDetail();
		} else {
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("key", "value");
			String eventId = EbusiFrag.class.getSimpleName();
			// Dispatched before parsing, keyed by EbusiFrag's simple name, with a fixed key/value
			// map.
			CallbackRegistry.getInstance().dispatch(eventId, params);
			initTitleBar();
			jdData = getIntent().getStringExtra("jd");
			// With no "jd" extra, jdResp stays the empty NewRoot, yet initViews still runs below.
			if (!FormatUtils.isEmpty(jdData)) {
				parseJdResponse(jdData);
			}
			initViews();
		}
	}

	// 查询信息
	private void queryRecordDetail() {
		String url = AppConfig.baseUrl + "/app/recordDetailProcess";
		JSONObject jsonObj = new JSONObject();
		jsonObj.put("method", "recordDetailProcess");
		jsonObj.put("mobile", AppPrefs.getUserName(this));
		jsonObj.put("userPwd", AppPrefs.getPassword(this));
		jsonObj.put("appVersion", AppVersions.APP_VERSION);
		// Credentials come from AppPrefs. The report id selects which record the request asks for.
		jsonObj.put("reportId", reportId);
		HttpUtil.post(this, url, jsonObj, new RecordResponseHandler(this));
	}

	// 解析从上一个界面传入的参数
	private void parseJdResponse(String jdData) {
		// Both branches parse the same way; only a non-null reportId also binds the views here.
		// onCreate calls this only when FormatUtils reports reportId empty, and it then calls
		// initViews again itself.
		if (reportId != null) {
			jdResp = JSONObject.parseObject(jdData, NewRoot.class);
			initViews();
		} else {
			jdResp = JSONObject.parseObject(jdData, NewRoot.class);
		}
	}

	// 初始化控件，绑定事件
	final void initViews() {
		nickNameView = (TextView) findViewById(R.id.nick_name);
		vipLevelView = (TextView) findViewById(R.id.vip_level);
		mobileView = (TextView) findViewById(R.id.mobile);
		emailView = (TextView) findViewById(R.id.email);
		realNameView = (TextView) findViewById(R.id.real_name);
		idCardView = (TextView) findViewById(R.id.cardid);
		growthValueView = (TextView) findViewById(R.id.growth_value);
		securityLevelView = (TextView) findViewById(R.id.security_level);

		creditLimitView = (TextView) findViewById(R.id.credit_limit);
		availableLimitView = (TextView) findViewById(R.id.available_limit);
		isOpenView = (TextView) findViewById(R.id.is_open);
		monthLoanView = (TextView) findViewById(R.id.month_loan);
		biaoTiaoConSumView = (TextView) findViewById(R.id.biaotiao_consum);
		xiaoBaiCreditValueView = (TextView) findViewById(R.id.creditvalue);

		// Each info block is optional: a null block leaves its views untouched. The chain down to
		// getData() must still exist.
		basicInfo = jdResp.getJdRespVo().getData().getBasicInfo();
		if (basicInfo != null) {
			String niceNameStr = basicInfo.getNickName();
			nickNameView.setText(niceNameStr);
			String vipLevelStr = basicInfo.getVipLevel();
			vipLevelView.setText(vipLevelStr);
			String mobileStr = basicInfo.getMobileNo();
			mobileView.setText(mobileStr);
			String emailStr = basicInfo.getEmail();
			emailView.setText(emailStr);
			String realNameStr = basicInfo.getRealName();
			realNameView.setText(realNameStr);
			String idCardStr = basicInfo.getIdCard();
			idCardView.setText(idCardStr);
			String gwomthValueStr = basicInfo.getGrowthValue();
			growthValueView.setText(gwomthValueStr);
			String securityValueStr = basicInfo.getSecurityLevel();
			securityLevelView.setText(securityValueStr);
		}

		baiTiaoInfo = jdResp.getJdRespVo().getData().getBaiTiaoInfo();
		if (baiTiaoInfo != null) {
			String creditLimitStr = baiTiaoInfo.getCreditlimit();
			creditLimitView.setText(creditLimitStr);
			String availableLimitStr = baiTiaoInfo.getAvailablelimit();
			availableLimitView.setText(availableLimitStr);
			String isOpenStr = baiTiaoInfo.getIsOpen();
			isOpenView.setText(isOpenStr);
			String monthloanStr = baiTiaoInfo.getMonthloan();
			monthLoanView.setText(monthloanStr);
			String bioatiaoconsumStr = baiTiaoInfo.getBiaoTiaoConSum();
			biaoTiaoConSumView.setText(bioatiaoconsumStr);
			String creditValueStr = baiTiaoInfo.getXiaoBaiCreditValue();
			xiaoBaiCreditValueView.setText(creditValueStr);
		}

		bankCardLayout = (LinearLayout) findViewById(R.id.bank_layout);
		addressLayout = (LinearLayout) findViewById(R.id.address_info);
		orderLayout = (LinearLayout) findViewById(R.id.order_layout);
		consumerLayout = (LinearLayout) findViewById(R.id.consumer_ability);
		consumerPicLayout = (LinearLayout) findViewById(R.id.consumer_pic);

		bankCardLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		consumerLayout.setOnClickListener(this);
		consumerPicLayout.setOnClickListener(this);
	}

	private void initTitleBar() {
		setTitleText("京东报告");
		setHeaderColor(R.color.appHeaderColor);
		bindBackAction();
	}

	// 点击效果
	@Override
	public void onClick(View v) {
		// Each case builds an explicit intent and puts a JSON string under the key the target
		// activity reads.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.bank_layout:
			// Only the bank list is serialized, as the JSON array BankCardAct parses from "bank".
			bankJson = JSON.toJSONString(jdResp.getJdRespVo().getData()
					.getBankInfo());
			intent = new Intent();
			intent.setClass(this, BankCardAct.class);
			intent.putExtra("bank", bankJson);
			break;
		// Both consumer screens get the whole jdResp, since each parses it back into a NewRoot.
		case R.id.consumer_ability:
			intent = new Intent();
			intent.setClass(this, CusumerActivity.class);
			intent.putExtra("consumer", JSON.toJSONString(jdResp));
			break;
		case R.id.consumer_pic:
			intent = new Intent();
			intent.setClass(this, CusumerPic.class);
			intent.putExtra("consumer", JSON.toJSONString(jdResp));
			break;
		case R.id.address_info:
			addressJson = JSON.toJSONString(jdResp.getJdRespVo().getData()
					.getAddressInfo());
			intent = new Intent();
			intent.setClass(this, AddrActivity.class);
			intent.putExtra("addr", addressJson);
			break;
		case R.id.order_layout:
			// Order details go under "order" for OrderActivty.
			orderJson = JSON.toJSONString(jdResp.getJdRespVo().getData()
					.getOrderDetail());
			intent = new Intent();
			intent.setClass(this, OrderActivty.class);
			intent.putExtra("order", orderJson);
			break;
		}
		startActivity(intent);
	}

}
