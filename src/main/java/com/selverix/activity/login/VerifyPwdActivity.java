/*
 * Second step of password reset. It takes the phone number from the "phoneno" extra, collects the
 * SMS code and a new password, and runs a one-second countdown before offering a resend.
 * VerifyPwdClickListener handles the resend and next buttons, and the public validateCode,
 * validatePassword and sendCode are there for it. handleMessage, for msg.what 1, shows the
 * countdown; once the value is negative, it resets it to 60, shows the resend button and cancels
 * the task.
 */
package com.selverix.activity.login;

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
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.Timer;

/**
 *忘记密码,重置密码, 输入验证码以及重置密码
 */
public class VerifyPwdActivity extends BaseActivity implements MessageListener {
    public TextView countdownText;
    public EditText codeEdit;
    public Button resendButton;
    public Button nextButton;
    public EditText passwordEdit;

    public String phoneNo;

    public int countdown = 60;
    /**
     * Created in initViews, not at construction. Once cancelled it cannot be scheduled again, so
     * restarting the countdown takes a new CountdownTask.
     */
    public CountdownTask timerTask;
    public Timer timer = new Timer();

    public WeakHandler presenter;
    View.OnClickListener clickListener = new VerifyPwdClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_pwd);
        setTitleText("重置密码");

        bindBackAction();
        setHeaderColor(R.color.colorPrimary);

        presenter = new WeakHandler(this);
        phoneNo = getIntent().getStringExtra("phoneno");
        // No code is requested on open: FindPwdCheckHandler already posted sendMobileCode with the
        // same AppConfig.forgetPwdAuthCode, and this class never calls sendCode itself.
        initViews();
    }

    private void initViews() {
        nextButton = (Button) findViewById(R.id.btn_pwd_next);
        countdownText = (TextView) findViewById(R.id.tv_pwd_countdown);
        resendButton = (Button) findViewById(R.id.btn_pwd_resend);
        codeEdit = (EditText) findViewById(R.id.et_phone_code);
        passwordEdit = (EditText) findViewById(R.id.et_pwd_new);
        resendButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        CheckBox checkbox = (CheckBox) findViewById(R.id.cb_pwd_show);
        checkbox.setOnCheckedChangeListener(new VerifyPwdVisibilityListener(this));
        timerTask = new CountdownTask(this);
        timer.schedule(timerTask, 100, 1000);
    }


    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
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


    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public void showResendButton() {
        countdownText.setVisibility(View.GONE);
        resendButton.setVisibility(View.VISIBLE);
    }

    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        resendButton.setVisibility(View.GONE);
    }

    public boolean validateCode() {
        boolean validateInput = false;
        // Only emptiness is checked, not the code's length or content.
        if (FormatUtils.isEmpty(codeEdit.getText().toString())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            validateInput = true;
        }
        return validateInput;
    }


    public boolean validatePassword() {
        boolean validateInput = false;
        // The trimmed length is checked first so that short input gets the shorter message. For
        // example, "abc12" fails here, "abc-123" passes the length check but fails the pattern,
        // and "abc_123" passes both.
        if (passwordEdit.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "密码不合法,不小于6位", Toast.LENGTH_SHORT).show();
        } else if (!passwordEdit.getText().toString().trim().matches("^[a-zA-Z0-9_]{6,16}+$")) {
            Toast.makeText(this, "密码不合法,密码由字母数字下划线组成,且不小于6位", Toast.LENGTH_SHORT).show();
        } else {
            validateInput = true;
        }
        return validateInput;
    }

    public void sendCode() {
        String url = AppConfig.baseUrl + "/app/sendMobileCode";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "sendMobileCode");
        jsonObject.put("mobile", phoneNo);
        jsonObject.put("modelCode", AppConfig.forgetPwdAuthCode);
        HttpUtil.post(VerifyPwdActivity.this, url, jsonObject, new VerifyPwdSendCodeHandler(VerifyPwdActivity.this));
    }

}
