/*
 * Drives a central-bank credit query. The user enters a login name, password and identity code and
 * accepts the agreement, and login posts these, together with the app account's stored
 * credentials, to the queryCredit endpoint. The other steps are separate requests:
 * checkInterfaceStatus posts a token to queryInterfaceStatus and queryResult posts one to
 * queryResult, each with its own response handler. scheduleQuery and handleMessage form a delayed
 * step that, two seconds after scheduling, checks the interface status with the token kept in
 * AppPrefs.
 */
package com.selverix.activity.bank;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

public class CtrBankCredActi extends BaseActivity {
	
	public String username;
	public String password;
	public String authCode;
	public EditText passwordInput;
	public EditText idCodeInput;
	public TextView noticeText;
	public TextView helpText;
	public TextView protocolText;
	public CheckBox agreementCheck;
	public Button loginButton;
	/**
	 * Gates checkInterfaceStatus. onResume sets it false and runs right after onCreate, so status
	 * requests go out only once it is set true again after the activity resumes.
	 */
	public boolean queryAllowed = true;
	public WeakHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ctr_bank_credit);
		this.setHeaderColor(R.color.app_color_red);
		this.setTitleText("央行征信查询");
		this.bindBackAction();
		initViews();
		bindListeners();
		// The handler is created last in onCreate, so scheduleQuery must not be called before
		// onCreate finishes.
		handler = new WeakHandler(this);
		BaseApplication.getInstance().addActivity(this);
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing the loading dialog before the activity is destroyed keeps the dialog's window
		// from outliving the activity.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	
	/**
	 * Created as a field initializer, so the listener exists before initViews and bindListeners
	 * attach it. One instance serves the login button, the protocol text, the notice text and the
	 * help text.
	 */
	View.OnClickListener clickListener = new CtrBankCredClickListener(this);

	public void login() {
		this.username = "demo_user";
		this.password = "YOUR_PASSWORD";
		this.authCode = "YOUR_AUTH_CODE";
		this.username = this.accountInput.getText().toString();
		this.password = this.passwordInput.getText().toString();
		this.authCode = this.idCodeInput.getText().toString();
		// Nothing is sent unless validateInput passes. The loading dialog is created once and then
		// reused, since onResume only hides it.
		if (this.validateInput()) {
			if (null == loadingDialog) {
				loadingDialog = DialogUtils.createLoadingDialog(this,
						getResources().getString(R.string.loading), true);
			}
			loadingDialog.show();
			String url = AppConfig.baseUrl + "/app/queryCredit";
			JSONObject json = new JSONObject();
			json.put("method", "queryCredit");
			json.put("mobile", AppPrefs.getUserName(this));
			json.put("userPwd", AppPrefs.getPassword(this));
			json.put("username", this.username);
			json.put("password", this.password);
			json.put("middleAuthCode", this.authCode);
			HttpUtil.post(this, url, json, new CtrBankCredAgreeHandler(this));
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		this.queryAllowed = false;
		if (null != loadingDialog) {
			loadingDialog.hide();
		}
	}
	
	public void checkInterfaceStatus(String token){
		if (queryAllowed) {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject json = new JSONObject();
            json.put("method", "queryInterfaceStatus");
            json.put("mobile", AppPrefs.getUserName(this));
            json.put("userPwd", AppPrefs.getPassword(this));
            json.put("token", token);
            HttpUtil.post(this, url, json, new CtrBankCredLoginHandler(this));
		}
	}

	void queryResult(String token) {
		String url = AppConfig.baseUrl + "/app/queryResult";
        JSONObject json = new JSONObject();
        json.put("mobile", AppPrefs.getUserName(this));
        json.put("userPwd", AppPrefs.getPassword(this));
        json.put("token", token);
        json.put("bizType", AppConfig.creditType);
        json.put("appVersion", AppVersions.VERSION_1_3_0);
        HttpUtil.post(this, url, json, new CtrBankCredQueryHandler(this));
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what == 1, posted by scheduleQuery, triggers work; other message codes are ignored.
		switch (msg.what) {
		case 1:
			this.checkInterfaceStatus(AppPrefs.getToken(this));
			break;
		default:
			break;
		}
	}

	/** 绑定点击事件 */
	private void bindListeners() {
		this.noticeText.setOnClickListener(this.clickListener);
		this.helpText.setOnClickListener(this.clickListener);
	}

	public void scheduleQuery() {
		Message queryMessage = handler.obtainMessage();
		queryMessage.what = 1;
		// Queues one status check two seconds from now; scheduling again queues another,
		// independent check.
		handler.sendMessageDelayed(queryMessage, 2000);
	}

	public boolean validateInput() {
		// Checks run in order and stop at the first failure with one toast. For example, a filled
		// name with an empty password shows "密码不为空" and returns false. It returns true only when
		// all three inputs are non-empty and the agreement is ticked.
		boolean canCommit = false;
		if (FormatUtils.isEmpty(this.accountInput.getText().toString())) {
			Toast.makeText(this, "用户名不为空", Toast.LENGTH_SHORT).show();
		} else if (FormatUtils.isEmpty(this.passwordInput.getText().toString())) {
			Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
		} else if (FormatUtils.isEmpty(this.idCodeInput.getText().toString())) {
			Toast.makeText(this, "身份验证码不为空", Toast.LENGTH_SHORT).show();
		} else if (!this.agreementCheck.isChecked()) {
			Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
		} else {
			canCommit = true;
		}
		return canCommit;
	}

	public EditText accountInput;

	private void initViews() {
		accountInput = (EditText) this.findViewById(R.id.input_item_account);
		passwordInput = (EditText) this.findViewById(R.id.input_item_pwd);
		idCodeInput = (EditText) this.findViewById(R.id.input_item_code);
		loginButton = (Button) this.findViewById(R.id.btn_login);
		protocolText = (TextView) this.findViewById(R.id.credit_check_box);
		noticeText = (TextView) this.findViewById(R.id.hint_notice);
		helpText = (TextView) this.findViewById(R.id.ctr_bank_cred_code);
		agreementCheck = (CheckBox) this.findViewById(R.id.agreement_check);

		this.loginButton.setOnClickListener(this.clickListener);
		this.protocolText.setOnClickListener(clickListener);

		this.accountInput.setHint("央行征信登录名");
		this.passwordInput.setHint("密码");
		this.idCodeInput.setHint("身份验证码");
		accountInput
				.setOnFocusChangeListener(new CtrBankCredFocusListener(this));

		final CheckBox checkBox = (CheckBox) this
				.findViewById(R.id.credit_help_cb);

		checkBox.setOnCheckedChangeListener(new CtrBankCredCheckListener(this));
	}
	
	public void clearInputs() {
		// Clears the password and identity code but keeps the login name. The null checks let it
		// run even before initViews.
		if (this.passwordInput != null) {
			this.passwordInput.setText("");
		}
		if (this.idCodeInput != null) {
			this.idCodeInput.setText("");
		}
	}
}
