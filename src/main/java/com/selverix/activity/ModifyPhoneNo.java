package com.selverix.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;

import java.util.Timer;

/**
 * 修改手机号
 */
public class ModifyPhoneNo extends BaseActivity   implements
		View.OnClickListener, MessageListener {
	public Button submitButton;
	public Button getCodeButton;
	public TextView countdownText;
	public EditText codeInput;
	public EditText phoneInput;
	/**
	 * Set in onCreate to the most recently created instance.
	 */
	public static ModifyPhoneNo instance;
	public WeakHandler handler;
	/**
	 * Seconds left on the code countdown. handleMessage resets it to 60 once it goes below 0.
	 */
	public int countdown = 60;
	public CountdownTask countdownTask = new CountdownTask(this);
	public Timer countdownTimer = new Timer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modifyphone_no);
		instance = this;
		BaseApplication.getInstance().addActivity(this);
		initTitleBar();
		bindViews();
	}

	private void bindViews() {
		getCodeButton = (Button) this.findViewById(R.id.tv_btn_getcode);
		submitButton = (Button) this.findViewById(R.id.tv_btn_submit);
		countdownText = (TextView) this.findViewById(R.id.tv_countdown);

		codeInput = (EditText) this.findViewById(R.id.et_verify_code);
		phoneInput = (EditText) this.findViewById(R.id.et_phone_number);
		phoneInput.setText(AppPrefs.getUserName(this));
		// The number comes from the stored user name and cannot be edited here.
		phoneInput.setEnabled(false);
		getCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		handler = new WeakHandler(this);
	}

	private void initTitleBar() {
		setHeaderColor(R.color.color0);
		setTitleText("修改手机号");
		bindBackAction();

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.tv_btn_getcode:

			// The number is checked first, so an invalid entry never hides the button or starts a
			// countdown.
			if (PhoneValidator.isValid(phoneInput.getText()
					.toString())) {
				showCountdown();

				// A fresh task is needed each time: java.util.Timer rejects a TimerTask that was
				// already scheduled or cancelled.
				countdownTask = new CountdownTask(
						this);
				// The first run comes after 100 ms, then one run every 1000 ms on the timer's own
				// thread.
				countdownTimer.schedule(countdownTask, 100, 1000);
				sendMobileCode();
			} else {
				Toast.makeText(this, "请输入合法的手机号码", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.tv_btn_submit:

			if (validateInput()) {
				String url = AppConfig.baseUrl + "/app/checkMobileCode";
				JSONObject params = new JSONObject();
				params.put("method", "checkMobileCode");
				params.put("mobile", this.phoneInput.getText().toString()
						.trim());
				params.put("phoneCode", this.codeInput.getText().toString()
						.trim());
				params.put("modelCode", AppConfig.udMobileAuthCodeKey);
				HttpUtil.post(this,
						url, params,
						new ModifyPhoneResponseHandler(this, this));

			}
			break;
		}
	}

	public void showGetCode() {
		getCodeButton.setVisibility(View.VISIBLE);
		countdownText.setVisibility(View.GONE);

	}

	public void showCountdown() {
		countdownText.setVisibility(View.VISIBLE);
		getCodeButton.setVisibility(View.GONE);

	}

	/**
	 * True only when the phone is non-empty and passes PhoneValidator and the code is non-empty.
	 * Only the first failing check shows a toast.
	 */
	public boolean validateInput() {
		boolean flag = false;
		if ((FormatUtils.isEmpty(phoneInput.getText().toString()))
				|| (!PhoneValidator.isValid(phoneInput.getText().toString()))) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
		} else {
			if (FormatUtils.isEmpty(codeInput.getText().toString())) {
				Toast.makeText(this, "验证码不为空", Toast.LENGTH_SHORT).show();
			} else {
				flag = true;
			}

		}
		return flag;
	}

	private void sendMobileCode() {
		String url = AppConfig.baseUrl + "/app/sendMobileCode";
		JSONObject params = new JSONObject();
		params.put("method", "sendMobileCode");
		params.put("mobile", this.phoneInput.getText().toString());
		params.put("modelCode", AppConfig.udMobileAuthCodeKey);

		HttpUtil.post(this, url, params,
				new SendCodeHandler(this));
	}

	protected void onDestroy() {
		super.onDestroy();
		countdownTimer.cancel();
		if (instance == this) {
			instance = null;
		}
		BaseApplication.getInstance().removeActivity(this);
	}

	/**
	 * What 100 shows the remaining time, for example "59s". Below 0 it restores the button and
	 * cancels the task, while the timer stays available for the next request.
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		case 100:
			if (this.countdown >= 0) {
				this.countdownText.setText(this.countdown + "s");
			} else {
				this.countdown = 60;
				showGetCode();

				if (this.countdownTask != null) {
					this.countdownTask.cancel();
				}

			}
			break;
		}
	}
}
