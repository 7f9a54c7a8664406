/*
 * Screen where the user enters an SMS verification code. It reads the phone number, model, bizKey
 * and specialProvince from the intent, shows a sent-code tip, and hands submission to
 * CheckCodeClickListener. Status polling runs through the handler. scheduleCodeCheck posts message
 * 1000 after three seconds, and handleMessage turns it into queryStatus with the stored token.
 * pollEnabled gates each poll, and queryResult posts the final query. Responses go to
 * LoginCheckResponseHandler and QueryResponseHandler.
 */
package com.selverix.activity.ebusiness;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.operator.OperatorLoginActivity;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

import java.util.HashMap;

/*
 * 短信验证码页面
 */
public class EbusiCheckCode extends BaseActivity {

	public String phoneNo;
	public String model;

	public EditText codeInput;
	public Button submitButton;

	public TextView tipView;
	public View hintLayout;
	/**
	 * Empty by default, then overwritten by the "key" extra, which may be null.
	 */
	public String bizKey = "";
	public String specialProvince = "";

	public WeakHandler handler;
	/**
	 * While this is false, queryStatus sends nothing, so a pending delayed message ends the
	 * polling.
	 */
	public boolean pollEnabled = true;
	
	HashMap<String, Object> params = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before anything can post to it, since scheduleCodeCheck relies on it.
		handler = new WeakHandler(this);
		setContentView(R.layout.activity_check_code);
		phoneNo = getIntent().getStringExtra("no");
		model = getIntent().getStringExtra("model");
		bizKey = getIntent().getStringExtra("key");
		specialProvince = getIntent().getStringExtra("specialprovince");
		setHeaderColor(R.color.appHeaderColor);
		setTitleText("验证码");
		bindBackAction();
		BaseApplication.getInstance().addActivity(this);
		codeInput = (EditText) findViewById(R.id.check_code);
		submitButton = (Button) findViewById(R.id.submit_button);
		tipView = (TextView) findViewById(R.id.hint_view);
		hintLayout = (View) findViewById(R.id.hint_layout);
		if (!StringUtils.isEmpty(phoneNo)) {
			tipView.setText("手机验证码已发送至" + phoneNo + ",请注意查收");
			showSentTip();
		}

		// For this one province the tip is replaced by an instruction to request the code by text
		// message. An isJL map is also dispatched to listeners registered under
		// OperatorLoginActivity's simple name.
		if (!StringUtils.isEmpty(specialProvince)) {
			if (specialProvince.equals("吉林")) {
				tipView.setText("请用" + phoneNo + "发送CXXD至10001获取验证码");
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("isJL", "isJL");
				CallbackRegistry.getInstance().dispatch(OperatorLoginActivity.class.getSimpleName(), map);
				showSentTip();
			}
		}

		submitButton.setOnClickListener(new CheckCodeClickListener(this));
	}

	/**
	 * Returns false and shows a toast when the code field is empty. Any non-empty text passes.
	 */
	public boolean validateInput() {
		boolean validate = false;
		String code = codeInput.getText().toString();
		if (StringUtils.isEmpty(code)) {
			Toast.makeText(this, "验证码不为空", Toast.LENGTH_SHORT).show();
		} else {
			validate = true;
		}
		return validate;
	}

	public void showSentTip() {
		hintLayout.setVisibility(View.GONE);
		tipView.setVisibility(View.VISIBLE);
	}

	// 铺捉验证码回调计时器发送的延时消息
	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;
		switch (what) {
		// 1000 is the what value that scheduleCodeCheck posts.
		case 1000:
			String token = AppPrefs.getToken(this);
			queryStatus(token);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy so the dialog is not left showing over a destroyed
		// activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	// 验证码回调
	public void queryStatus(final String token) {
		if (pollEnabled) {
			// Credentials are read from AppPrefs on each poll rather than kept in fields.
			String queryUrl = AppConfig.baseUrl + "/app/queryInterfaceStatus";
			JSONObject jsonstatus = new JSONObject();
			jsonstatus.put("method", "queryInterfaceStatus");
			jsonstatus.put("mobile", AppPrefs.getUserName(EbusiCheckCode.this));
			jsonstatus.put("userPwd", AppPrefs.getPassword(EbusiCheckCode.this));
			jsonstatus.put("token", token);
			HttpUtil.post(EbusiCheckCode.this, queryUrl, jsonstatus,
					new LoginCheckResponseHandler(this));
		}
	}

	// 延时调取
	public void scheduleCodeCheck() {
		// Posts a single check after 3000 ms. Each call schedules exactly one check, so continued
		// polling needs this to be called again.
		Message msg = handler.obtainMessage();
		msg.what = 1000;
		handler.sendMessageDelayed(msg, 3000);
	}

	/* 结果回调 */
	public void queryResult(final String token) {
		String queryResultUrl = AppConfig.baseUrl + "/app/queryResult";
		JSONObject jsonst = new JSONObject();
		jsonst.put("mobile", AppPrefs.getUserName(EbusiCheckCode.this));
		jsonst.put("userPwd", AppPrefs.getPassword(EbusiCheckCode.this));
		jsonst.put("token", token);
		// A non-empty bizKey selects mobileType; otherwise jdType is sent.
		if (!FormatUtils.isEmpty(bizKey)) {
			jsonst.put("bizType", AppConfig.mobileType);
		} else {
			jsonst.put("bizType", AppConfig.jdType);
		}
		HttpUtil.post(EbusiCheckCode.this, queryResultUrl, jsonst,
				new QueryResponseHandler(this));
	}
}
