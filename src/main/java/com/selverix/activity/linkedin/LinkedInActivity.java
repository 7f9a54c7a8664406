package com.selverix.activity.linkedin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

/**
 * 领英查询: 提交账号密码(/app/queryLinkedin), 轮询状态, 取得结果后打开领英报告(MomoReport)
 */
public class LinkedInActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {

    public EditText accountInput;
    public EditText passwordInput;
    public CheckBox passwordToggle;
    public TextView agreementLink;
    public Button submitButton;
    public CheckBox agreeCheck;
    public String token;
    public Handler handler;
    public Dialog progressDialog;
    public boolean active = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmomosearch);
        setHeaderColor(R.color.app_background_blue);
        setTitleText("领英查询");
        bindBackAction();
        handler = new WeakHandler(this);
        initViews();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                queryInterfaceStatus(AppPrefs.getToken(this));
                break;
            case 2:
                queryResult(AppPrefs.getToken(this));
                break;
        }
    }

    private void initViews() {
        accountInput = (EditText) findViewById(R.id.zhanghaoinput);
        passwordInput = (EditText) findViewById(R.id.mimainpunt);
        passwordToggle = (CheckBox) findViewById(R.id.isHidePwdb);
        agreementLink = (TextView) findViewById(R.id.agreement);
        submitButton = (Button) findViewById(R.id.submitBtn);
        agreeCheck = (CheckBox) findViewById(R.id.agree);
        agreementLink.setOnClickListener(this);
        accountInput.setOnFocusChangeListener(this);
        passwordToggle.setOnCheckedChangeListener(this);
        submitButton.setOnClickListener(this);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.tv_loading), true);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        active = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                Intent intent = new Intent(LinkedInActivity.this, Agree.class);
                intent.putExtra("agree", "linkedin");
                active = false;
                startActivity(intent);
                break;
            case R.id.submitBtn:
                if (validateInput())
                    submitQuery();
                break;
        }
    }

    /**
     * 账号框焦点变化时清空密码
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        passwordInput.setText(null);
    }

    /**
     * 显示/隐藏密码
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        passwordInput.setSelection(passwordInput.getText().toString().trim().length());
    }

    /**
     * 提交领英查询
     */
    private void submitQuery() {
        showProgress();
        String url = AppConfig.baseUrl + "/app/queryLinkedin";
        JSONObject params = new JSONObject();
        params.put("method", "queryLinkedin");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("username", accountInput.getText().toString());
        params.put("password", passwordInput.getText().toString());
        params.put("appVersion", AppVersions.VERSION_1_3_3);
        HttpUtil.post(this, url, params, new LinkedInTokenHandler(this));
    }

    public void queryResult(String token) {
        String url = AppConfig.baseUrl + "/app/queryResult";
        JSONObject params = new JSONObject();
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("token", token);
        params.put("bizType", AppConfig.linkedinType);
        params.put("appVersion", AppVersions.VERSION_1_3_3);
        HttpUtil.post(this, url, params, new LinkedInQueryHandler(this));
    }

    public void scheduleQuery() {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 5 * 1000);
    }

    public void queryInterfaceStatus(String token) {
        if (active) {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject params = new JSONObject();
            params.put("method", "queryInterfaceStatus");
            params.put("mobile", AppPrefs.getUserName(this));
            params.put("userPwd", AppPrefs.getPassword(this));
            params.put("token", token);
            HttpUtil.post(this, url, params, new LinkedInPollHandler(this));
        }
    }

    public boolean validateInput() {
        boolean valid = false;
        if (StringUtils.isEmpty(accountInput.getText().toString())) {
            Toast.makeText(this, "账号不为空", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(passwordInput.getText().toString())) {
            Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
        } else if (!agreeCheck.isChecked()) {
            Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }
}
