/*
 * Drives the credit card bill query form: the user enters an account and password, accepts the
 * agreement and submits. Validated input is built into a request by CreditQueryRequests and posted
 * with one shared FirstStepResponseHandler while a loading dialog shows. Follow-up steps run
 * through a WeakHandler. startTimer queues a status poll five seconds later, pollStatus sends it
 * only while polling is true, and a QUERYRESULT message triggers the result request. Their replies
 * go to CheckCodeResponseHandler and CreditSubmitResponseHandler. requestEmailTypes fetches a
 * suffix list shown in a drop-down popup under the action bar. The listener classes receive the
 * activity and work on its public fields.
 */
package com.selverix.activity.creditcard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.InterfaceStatusPoller;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.model.User;
import com.selverix.query.CreditQueryRequests;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.List;

//信用卡账单查询
public class CreditActivity extends BaseActivity implements View.OnClickListener {
	public EditText accountInput;
	public EditText passwordInput;
	public CheckBox agreeBox;
	public TextView agreeLink;
	public Button submitButton;
	
	public CheckBox rememberBox;
	public InterfaceStatusPoller progressHelper;
	public Dialog progressDialog;
	/**
	 * Set to the activity itself in onCreate. queryResult and pollStatus use it for stored
	 * credentials and HTTP calls.
	 */
	public Context context;
	public WeakHandler timerHandler;
	
	public View popupView;
	public ListView popupList;
	public List<String> options;
	/**
	 * Message codes for the WeakHandler, dispatched in handleMessage.
	 */
	private static final int QUERYINTERFACESTATUS = 1;
	private static final int QUERYRESULT = 2;
	/**
	 * pollStatus sends a request only while this is true. onBackPressed clears it, so a poll still
	 * queued after leaving sends nothing.
	 */
	public boolean polling = false;
	
	public LinearLayout anchorLayout;
	public PopupWindow popupWindow = null;
	public boolean busy = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit_account);
		setTitleText("信用卡账单查询");
		setHeaderColor(R.color.white);
		bindBackAction();
		progressHelper = new InterfaceStatusPoller(CreditActivity.this);
		timerHandler = new WeakHandler(this);
		// Must be set before any handler message fires, since both queued requests read it.
		this.context = this;
		initViews();
	}

	/**
	 * Clears only the password; the account text is kept.
	 */
	public void clearInput() {
		passwordInput.setText("");		
	}
	
	private void initViews() {
		accountInput = (EditText) findViewById(R.id.et_email_address);
		passwordInput = (EditText) findViewById(R.id.et_email_account_password);
		agreeBox = (CheckBox) findViewById(R.id.checkbox_agree);
		agreeLink = (TextView) findViewById(R.id.link_agree);
		submitButton = (Button) findViewById(R.id.submitButton);
		rememberBox = (CheckBox) findViewById(R.id.cb_is_password);
		anchorLayout = (LinearLayout)findViewById(R.id.actionBar);
		rememberBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		accountInput.setOnFocusChangeListener(new CardNoFocusListener(this));
		submitButton.setOnClickListener(this);
		agreeLink.setOnClickListener(this);		
		accountInput.addTextChangedListener(new AccountTextWatcher(this));
	}
	
	/**
	 * fetch type list
	 */
	public void requestEmailTypes() {
		// The reply goes to SuffixListResponseHandler, which receives this activity.
		String url = AppConfig.baseUrl +  "/app/creditEmailType";
		
		JSONObject json = new JSONObject();
		json.put("method", "creditEmailType");
		json.put("mobile", AppPrefs.getUserName(CreditActivity.this));
		json.put("userPwd", AppPrefs.getPassword(CreditActivity.this));
		json.put("appVersion", AppVersions.VERSION_1_4_0);
		HttpUtil.post(CreditActivity.this, url, json, new SuffixListResponseHandler(CreditActivity.this));
		
	}
	
	/**
	 * show suffix popupwindow
	 */
	
	public void showPopup() {
		// The popup is built once, on the first call, by reusing the list layout of the
		// installment screen with SuffixAdapter and SuffixItemClickListener. Later calls only show
		// the same window again.
		if(popupView == null) {
			popupView = LayoutInflater.from(this).inflate(R.layout.activity_accpermoth, null);
			popupList = (ListView) popupView.findViewById(R.id.lvbilist);
			SuffixAdapter adapter = new SuffixAdapter(this);
			popupList.setAdapter(adapter);
			popupList.setOnItemClickListener(new SuffixItemClickListener(this));
			
			// Spans the full width; its height follows the list content.
			popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAsDropDown(anchorLayout);
	}
	
	/**
	 * dismiss popupwindow
	 */
	public void dismissPopup() {
		// Does nothing when the popup was never built.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case QUERYINTERFACESTATUS :
			pollStatus();
			break;
		case QUERYRESULT :
			queryResult();
			break;
		}
	}
	
	/**
	 * Sends the stored user name, password and token together with the bill business type. Unlike
	 * pollStatus, it is not gated by the polling flag.
	 */
	private void queryResult() {
		String url = AppConfig.baseUrl + "/app/queryResult";
		
		JSONObject json = new JSONObject();
		json.put("method", "queryResult");
		json.put("mobile", AppPrefs.getUserName(context));
		json.put("userPwd", AppPrefs.getPassword(context));
		json.put("token", AppPrefs.getToken(context));
		json.put("bizType", AppConfig.billType);
		json.put("appVersion", AppVersions.VERSION_1_4_0);
		
		HttpUtil.post(context, url, json, new CreditSubmitResponseHandler(this));
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// Cleared after the back action so any status message still queued in the handler becomes
		// a no-op.
		this.polling = false;
	}
	
	private void pollStatus() {
		// When polling is false, the queued message is dropped without a request, which ends the
		// poll chain.
		if(polling) {
			String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
			
			JSONObject json = new JSONObject();
			json.put("method", "queryInterfaceStatus");
			json.put("mobile", AppPrefs.getUserName(context));
			json.put("userPwd", AppPrefs.getPassword(context));
			json.put("token", AppPrefs.getToken(context));
			
			HttpUtil.post(context, url, json, new CheckCodeResponseHandler(this));
		}
	}
	
	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.link_agree:
            Intent intentQuery = new Intent(this, Agree.class);
            intentQuery.putExtra("agree", "credit");
            startActivity(intentQuery);
            break;
        case R.id.submitButton:
            // validateBillForm receives both inputs, the agreement box and the activity; nothing
            // is sent unless it returns true.
            if (CreditQueryRequests.validateBillForm(accountInput, passwordInput,
                    agreeBox, this)) {
                submitCredit(
                        CreditQueryRequests.buildBillRequest(
                                new User(accountInput.getText().toString(),
                                        passwordInput.getText().toString()), this),
                        CreditQueryRequests.getBillUrl(), 11);
            }
            break;
        }
		
	}
	
	/**
	 * A single handler instance is shared by every submit from this screen.
	 */
	JsonHttpResponseHandler responseHandler = new FirstStepResponseHandler(this);//响应回调
	
	//提交数据
	public void submitCredit(JSONObject json, String url, int what) {
		// The loading dialog is shown before posting and reused across submits.
		showLoading();
		HttpUtil.post(this, url,json, responseHandler);	
	}
	
	public void startTimer() {
		Message message = timerHandler.obtainMessage();
		message.what = QUERYINTERFACESTATUS;
		// 5000 ms delay: the status poll runs five seconds after this call, through handleMessage.
		timerHandler.sendMessageDelayed(message, 5000);
	}
	
	public void showLoading() {
		// Created lazily on first use, then only shown and hidden.
		if (progressDialog == null)
			progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(
					R.string.loading_hint),true);
		progressDialog.show();
	}
	@Override
	public void hideLoadingDialog() {
		if (progressDialog != null) {
			progressDialog.hide();
		}
	}

}
