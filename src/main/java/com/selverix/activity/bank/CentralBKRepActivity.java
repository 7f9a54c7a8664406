/*
 * Shows the personal basic information of a central-bank credit report and offers eight entries,
 * each opening a detail screen. The report comes either from the "bank" intent extra, parsed at
 * once by fillBasicInfo, or, when an "id" extra is present, from a server request whose response
 * goes to CentralReportHandler. refreshBasicInfo redraws the header fields from whatever rootData
 * holds. Each entry hands the whole rootData, re-serialized to JSON under the "bank" extra, to the
 * screen it opens, and those screens parse it back.
 */
package com.selverix.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.bank.BasicInfo;
import com.selverix.model.Json.bank.RootData;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.HashMap;

public class CentralBKRepActivity extends BaseActivity implements View.OnClickListener {
	public LinearLayout itemPageLayout;
	public LinearLayout creditDetailLayout;
	public LinearLayout buyHouseLayout;
	public LinearLayout otherLoanLayout;
	public LinearLayout creditRecordLayout;
	public LinearLayout publicDescribLayout;
	public LinearLayout personSearchLayout;
	public LinearLayout agentSearchLayout;
	public TextView nameText;
	public TextView cardTypeText;
	public TextView cardNoText;
	public TextView maritalStatusText;
	public TextView numberText;
	public TextView startTimeText;
	public TextView timeText;
	/**
	 * Starts as an empty RootData instead of null, so onClick can call getCreditRespVo before any
	 * report has been loaded.
	 */
	public RootData rootData = new RootData();
	public BasicInfo basicInfo;
	/**
	 * Report id from the "id" extra; a non-empty value selects the network path in onCreate.
	 */
	public String reportId;
	public String bankId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.central_bk_report);
		BaseApplication.getInstance().addActivity(this);
		setHeaderColor(R.color.app_color_red);
		setTitleText("央行征信报告");
		bindBackAction();
		final HashMap<String, Object> ext = new HashMap<String, Object>();
		ext.put("key", "value");
		// Notifies CallbackRegistry under this class's simple name, with a one-entry map, before
		// any report data is read.
		CallbackRegistry.getInstance().dispatch(CentralBKRepActivity.class.getSimpleName(), ext);
		
		this.reportId = this.getIntent().getStringExtra("id");
		// initViews runs first in both branches, because fillBasicInfo and any later refresh write
		// into the TextViews it looks up.
		if (!FormatUtils.isEmpty(this.reportId)) {
			initViews();
			queryRecordDetail();	
		} else {
			initViews();
			fillBasicInfo();
		}
	}
	/** 解析传入的报告数据并显示BasicInfo */
	private void fillBasicInfo() {
		this.rootData = JSONObject.parseObject(this.getIntent().getStringExtra("bank"), RootData.class);
		this.basicInfo = this.rootData.getCreditRespVo().getData()
				.getBasicInfo();
		// A report without a basic-info block leaves the seven text fields as the layout defines
		// them.
		if (null != this.basicInfo) {
			nameText.setText(this.basicInfo.getName());
			cardTypeText.setText(this.basicInfo.getCardType());
			cardNoText.setText(this.basicInfo.getCardNo());
			maritalStatusText.setText(this.basicInfo.getMaritalStatus());
			numberText.setText(this.basicInfo.getNo());
			startTimeText.setText(this.basicInfo.getsTime());
			timeText.setText(this.basicInfo.getTime());
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	
/** 查询征信报告同步数据 不需要token*/
	private void queryRecordDetail(){
        String url = AppConfig.baseUrl + "/app/recordDetailProcess";
        // The request carries the account mobile and password stored in AppPrefs, plus the report
        // id and app version. The response goes to a CentralReportHandler that is given this
        // activity.
        JSONObject json = new JSONObject();
        json.put("method", "recordDetailProcess");
        json.put("mobile", AppPrefs.getUserName(this));
        json.put("userPwd", AppPrefs.getPassword(this));
        json.put("reportId", this.reportId);
        json.put("appVersion", AppVersions.VERSION_1_3_0); 
        HttpUtil.post(this, url, json, new CentralReportHandler(this));
		
	}

	private void initViews() {
		// Binds the eight entry rows and the seven basic-info fields. Every row shares this
		// activity as its click listener, and onClick tells them apart by view id.
		itemPageLayout = (LinearLayout) findViewById(R.id.btn1);
		creditDetailLayout = (LinearLayout) findViewById(R.id.btn2);
		buyHouseLayout = (LinearLayout) findViewById(R.id.btn4);
		otherLoanLayout = (LinearLayout) findViewById(R.id.btn5);
		creditRecordLayout = (LinearLayout) findViewById(R.id.btn6);
		publicDescribLayout = (LinearLayout) findViewById(R.id.btn7);
		personSearchLayout = (LinearLayout) findViewById(R.id.btn8);
		agentSearchLayout = (LinearLayout) findViewById(R.id.btn9);
		nameText = (TextView) findViewById(R.id.name);
		cardTypeText = (TextView) findViewById(R.id.cardType);
		cardNoText = (TextView) findViewById(R.id.cardNo);
		maritalStatusText = (TextView) findViewById(R.id.marital);
		numberText = (TextView) findViewById(R.id.idNo);
		startTimeText = (TextView) findViewById(R.id.startTime);
		timeText = (TextView) findViewById(R.id.time);
		itemPageLayout.setOnClickListener(this);
		creditDetailLayout.setOnClickListener(this);
		buyHouseLayout.setOnClickListener(this);
		otherLoanLayout.setOnClickListener(this);
		creditRecordLayout.setOnClickListener(this);
		publicDescribLayout.setOnClickListener(this);
		personSearchLayout.setOnClickListener(this);
		agentSearchLayout.setOnClickListener(this);
	}
	
	//只重新初始化BasicInfo
			final void refreshBasicInfo(){
				this.basicInfo = rootData.getCreditRespVo().getData().getBasicInfo();
				if (null != this.basicInfo) {
					nameText.setText(this.basicInfo.getName());
					cardTypeText.setText(this.basicInfo.getCardType());
					cardNoText.setText(this.basicInfo.getCardNo());
					maritalStatusText.setText(this.basicInfo.getMaritalStatus());
					numberText.setText(this.basicInfo.getNo());
					startTimeText.setText(this.basicInfo.getsTime());
					timeText.setText(this.basicInfo.getTime());
				}
				
			}

	@Override
	public void onClick(View v) {
		// Until a report with response data is held, every tap is ignored, so no detail screen is
		// opened with an empty payload.
		if (null == rootData.getCreditRespVo() || null == rootData.getCreditRespVo().getData()) {
			return;
		}
		// Each case serializes the same rootData afresh, and the target screens filter out the
		// parts they need. For example, btn4 opens BuyHouseLoan, which keeps only details whose
		// type contains "购房".
		switch (v.getId()) {
		case R.id.btn1:// 信贷记录
			Intent iIten = new Intent(this, ItemPage1.class);
			iIten.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(iIten);
			break;
		case R.id.btn2:// 信用卡明细
			Intent creditD = new Intent(this, CreditDetail.class);
			creditD.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(creditD);
			break;
		case R.id.btn4:// 购房贷款明细
			Intent buyHouses = new Intent(this, BuyHouseLoan.class);
			buyHouses.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(buyHouses);
			break;
		case R.id.btn5:// 其他贷款明细
			Intent otherLoan = new Intent(this, OtherLoan.class);
			otherLoan.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(otherLoan);
			break;
		case R.id.btn6:// 信贷记录备注
			Intent creditR = new Intent(this, CreditLoadRecord.class);
			creditR.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(creditR);
			break;
		case R.id.btn7:// 公共记录
			Intent publicD = new Intent(this, PublicDescrib.class);
			publicD.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(publicD);
			break;
		case R.id.btn8:// 个人查询
			Intent personSearch = new Intent(this, PersonSearchDetail.class);
			personSearch.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(personSearch);
			break;
		case R.id.btn9:// 机构查询
			Intent agentSearch = new Intent(this, AgentSearchDetail.class);
			agentSearch.putExtra("bank", JSONObject.toJSONString(rootData));
			startActivity(agentSearch);
			break;
		}
	}
}
