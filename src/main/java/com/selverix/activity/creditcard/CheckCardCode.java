/*
 * Runs the verification-code step of a credit card bill query. It shows a code input and submit
 * button, and registers itself in the application's activity list until it is destroyed. Every
 * request is built from the stored user name, password and token. SmsCodeClickListener handles the
 * submit button. resetTimer re-enables status polling and schedules message 1000 on a WeakHandler
 * five seconds later, and handleMessage turns that message into a queryInterfaceStatus call
 * answered by LoginResponseHandler. queryResult posts the result request, whose reply goes to
 * CreditQueryResponseHandler.
 */
package com.selverix.activity.creditcard;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.WeakHandler;
import com.selverix.base.AppConfig;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

import java.util.HashMap;

public class CheckCardCode extends BaseActivity {
	public Button submitButton;
	public EditText codeInput;
	public TextView hintView;
	public View countdownView;
	HashMap<String, Object> params = new HashMap<String, Object>();
	
	/**
	 * Holds the "model" intent extra; no method shown here reads it.
	 */
	public String model;//登陆的模式
	public WeakHandler timerHandler;
	
	/**
	 * Gates queryInterfaceStatus: while false, the status request is skipped. resetTimer sets it
	 * back to true.
	 */
	public boolean canQuery = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		timerHandler = new WeakHandler(this);
		setContentView(R.layout.second);
		
		model = getIntent().getStringExtra("model");
		setHeaderColor(R.color.white);
		setTitleText("验证码");
		bindBackAction();
		// Paired with the removeActivity call in onDestroy.
		BaseApplication.getInstance().addActivity(this);
		codeInput = (EditText) findViewById(R.id.codeInput);
		submitButton = (Button) findViewById(R.id.codeSubmitButton);
		hintView = (TextView) findViewById(R.id.hintView);
		countdownView = findViewById(R.id.count_down);
		Toast.makeText(CheckCardCode.this, "验证码已经发送,请注意查收", Toast.LENGTH_SHORT).show();
		
		submitButton.setOnClickListener(new SmsCodeClickListener(this));
		
	}

	/**
	 * Hides instead of dismissing so showLoading can reuse the same dialog; onDestroy does the
	 * final dismiss.
	 */
	public void dismissLoading() {
		if (loadingDialog != null)
			loadingDialog.hide();
	}

	public void showLoading() {
		if (loadingDialog == null)
			
			loadingDialog = DialogUtils.createLoadingDialog(this, "加载中",
					true);
		// A new dismiss listener is attached on every show, replacing the previous one.
		loadingDialog.setOnDismissListener(new DialogDismissListener(this));
		loadingDialog.show();	
	}
	
	/**
	 * Only checks that the code is non-empty; on an empty code it shows a toast and returns false.
	 */
	public boolean validateCode() {
		boolean valid = true;
		String code = codeInput.getText().toString();
		if (StringUtils.isEmpty(code)) {
			Toast.makeText(this, "验证码不为空", Toast.LENGTH_SHORT).show();
			valid = false;
		}

		return valid;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 1000 is the code resetTimer schedules; other codes are ignored.
		case 1000 :
			queryInterfaceStatus(AppPrefs.getToken(this));
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Dismissed before the activity goes away so the dialog window is not left attached to a
		// destroyed activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	public void queryInterfaceStatus(String token) {
		if(canQuery) {
			String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
			
			JSONObject json = new JSONObject();
			json.put("method", "queryInterfaceStatus");
			json.put("mobile", AppPrefs.getUserName(CheckCardCode.this));
			json.put("userPwd", AppPrefs.getPassword(CheckCardCode.this));
			json.put("token", token);
			
			HttpUtil.post(CheckCardCode.this, url, json, new LoginResponseHandler(CheckCardCode.this));
			
		}
	}
	
	public void resetTimer() {
		this.canQuery = true;
		Message message = timerHandler.obtainMessage();
		message.what = 1000;
		// The delay is in milliseconds, so the status query fires five seconds later.
		timerHandler.sendMessageDelayed(message, 5000);
		
	}
	
	/**
	 * Unlike queryInterfaceStatus, this request carries no "method" field and is not gated by
	 * canQuery.
	 */
	public void queryResult (String token) {
		
		String url =  AppConfig.baseUrl + "/app/queryResult";
		
		JSONObject json = new JSONObject();
		json.put("mobile", AppPrefs.getUserName(CheckCardCode.this));
		json.put("userPwd", AppPrefs.getPassword(CheckCardCode.this));
		json.put("token", token);
		json.put("bizType", AppConfig.billType);
		json.put("appVersion", AppVersions.VERSION_1_4_0);
		
		HttpUtil.post(CheckCardCode.this, url, json, new CreditQueryResponseHandler(CheckCardCode.this));
	}

}
