/*
 * Second registration step. It takes the phone number from the "phoneno" extra, asks for an SMS
 * code as soon as the screen opens, and collects the code and a password for the register request.
 * A java.util.Timer runs RegCountdownTask every second. handleMessage, for msg.what 1, shows the
 * countdown value; once the value is below zero, it resets it to 60, shows the resend button and
 * cancels the task. RegVerifyClickListener handles both the resend and register buttons, and
 * RegisterResponseHandler takes register's reply.
 */
package com.selverix.activity.login;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.Timer;

/**
 *注册,输入验证码以及设置密码页面
 */
public class RegVerifyActivity extends BaseActivity implements MessageListener {
    public TextView tipText;
    public Button resendButton;
    public TextView countdownText;
    public RelativeLayout inputLayout;
    public EditText codeEdit;
    public EditText passwordEdit;
    public Button registerButton;

    /**
     * Seconds shown in countdownText. This class only reads the value and resets it to 60; it
     * never decrements it.
     */
    public int countdown = 60;

    public String phoneNo;

    public Timer timer = new Timer();
    /**
     * Created with the object, so a cancelled task stays in this field. java.util.Timer rejects
     * scheduling a cancelled TimerTask with IllegalStateException, so restarting the countdown
     * needs a new instance.
     */
    public RegCountdownTask timerTask = new RegCountdownTask(this);

    public WeakHandler presenter;

    View.OnClickListener clickListener = new RegVerifyClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_reg_verify);

        bindBackAction();
        setHeaderColor(R.color.colorPrimary);
        setTitleText("注册");

        phoneNo = getIntent().getStringExtra("phoneno");
        presenter = new WeakHandler(this);

        initViews();
        // Called after initViews, so the timer is already scheduled when the first code is
        // requested.
        sendCode();
    }

    final void sendCode() {
        String url = AppConfig.baseUrl + "/app/sendMobileCode";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "sendMobileCode");
        jsonObject.put("mobile", phoneNo);
        jsonObject.put("modelCode", AppConfig.registerAuthCode);
        HttpUtil.post(RegVerifyActivity.this, url, jsonObject, new RegSendCodeHandler(RegVerifyActivity.this));
    }

    private void initViews() {
        countdownText = (TextView) findViewById(R.id.tv_reg_countdown);
        resendButton = (Button) findViewById(R.id.btn_reg_resend);
        codeEdit = (EditText) findViewById(R.id.et_reg_code);
        inputLayout = (RelativeLayout) findViewById(R.id.input_layout);
        tipText = (TextView) findViewById(R.id.label);
        tipText.setText("短信验证码已经发送至" + phoneNo + ",请注意查收");
        registerButton = (Button) findViewById(R.id.btn_reg_submit);
        passwordEdit = (EditText) findViewById(R.id.et_reg_pwd);
        codeEdit = (EditText) findViewById(R.id.et_reg_code);
        codeEdit.setHint("请输入验证码");
        passwordEdit.setHint("请输入密码");
        registerButton.setOnClickListener(clickListener);
        resendButton.setOnClickListener(clickListener);
        CheckBox checkbox = (CheckBox) findViewById(R.id.reg_agree_check);
        checkbox.setOnCheckedChangeListener(new RegPasswordVisibilityListener(this));
        // First run after 100 ms, then every 1000 ms, on the Timer's own background thread rather
        // than the UI thread.
        timer.schedule(timerTask, 100, 1000);
    }

    public void register() {
        String url = AppConfig.baseUrl + "/app/register";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "register");
        jsonObject.put("mobile", phoneNo);
        jsonObject.put("userPwd", passwordEdit.getText().toString());
        jsonObject.put("phoneCode", codeEdit.getText().toString());
        jsonObject.put("modelCode", AppConfig.registerAuthCode);
        // Uses the same AppConfig.registerAuthCode as sendCode; the activity is passed as both
        // constructor arguments.
        HttpUtil.post(RegVerifyActivity.this, url, jsonObject, new RegisterResponseHandler(RegVerifyActivity.this,this));
    }

    /**
     * Checks only that both fields are non-empty; unlike VerifyPwdActivity.validatePassword, there
     * is no password length or character check.
     */
    public boolean validateInputs() {
        boolean validateInput = false;
        if (FormatUtils.isEmpty(codeEdit.getText().toString())) {
            Toast.makeText(this, "验证码不为空", Toast.LENGTH_SHORT).show();
        } else if (FormatUtils.isEmpty(passwordEdit.getText().toString())) {
            Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
        } else {
            validateInput = true;
        }
        return validateInput;
    }

    public void showResendButton() {
        resendButton.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
    }

    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        resendButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer discards its scheduled runs, so ticks stop once the screen is
        // destroyed; a cancelled Timer cannot schedule anything again.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                // Trace: at 0 the text still reads "0s". The first message that finds a negative
                // value resets it to 60, shows the resend button and cancels the task.
                if (countdown >= 0) {
                    countdownText.setText(countdown + "s");
                } else {
                    countdown = 60;
                    showResendButton();
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                }
                break;
        }
    }
}
