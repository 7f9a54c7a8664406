package com.selverix.activity.ebusiness;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.LoginBaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * 电商查询
 *
 */
public class EbusinessAct extends LoginBaseActivity implements DataCallback {
    /**
     * Gates checkInterfaceStatus. It is set true only when a queryJd reply carries a token. It is
     * cleared on resume, on back press and when the SMS screen is opened, so a pending delayed
     * poll then sends nothing.
     */
    public boolean queryEnabled = true;
    public Dialog progressDialog;
    public WeakHandler handler;

    @Override
    protected void bindEvents() {
        setupToolbar();
        setupViews();
        // delayQuery and handleMessage post through this handler, with this activity as its
        // target.
        handler = new WeakHandler(this);
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * Coming back to this screen stops polling and hides the loading dialog. A new submit is
     * needed to start the query again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryEnabled = false;
        if (null != progressDialog) {
            progressDialog.hide();
        }
    }

    private void setupViews() {
        topLayout.setBackgroundColor(getResources().getColor(R.color.light_green));
        forgotText.setVisibility(View.GONE);
        helpIcon.setVisibility(View.GONE);
        hintText.setText("目前仅支持京东数据查询");
        hintText.setTextSize(13);
        topLayout.setPadding(0, -10, -10, -10);
        hintText.setTextColor(getResources().getColor(R.color.white));
        topLayout.setVisibility(View.GONE);
        titleText.setText("京东账号");
        subtitleText.setText("京东密码");
        phoneInput.setHint("邮箱/账号/手机号");
        codeInput.setHint("密码");
        registerLink.setText("《京东授权协议》");
        submitButton.setText("查询");
        agreeCheckBox.setChecked(true);
        phoneInput.setOnFocusChangeListener(new EbusinessFocusListener(this));
        // Registered under the simple class name. LoginCheckResponseHandler notifies this key,
        // which arrives in onData and restarts polling.
        CallbackRegistry.getInstance().register(EbusinessAct.class.getSimpleName(), this);
        showAgreement();
    }

    public void clearPassword() {
        if (null != codeInput) {
            codeInput.setText("");
        }
    }

    private void setupToolbar() {
        setHeaderColor(R.color.ebusiness_color);
        setTitleText("京东查询");
        bindBackAction();
    }

    /**
     * Checks the account, then the password, then the agreement box. Only the first failing rule
     * shows a toast, and it returns true only when all three pass.
     */
    @Override
    protected boolean validateInput() {
        if (FormatUtils.isEmpty(phoneInput.getText().toString())) {
            Toast.makeText(this, "京东账号不为空", Toast.LENGTH_SHORT).show();
        } else if (FormatUtils.isEmpty(codeInput.getText().toString())) {
            Toast.makeText(this, "京东密码不为空", Toast.LENGTH_SHORT).show();
        } else {
            if (agreeCheckBox.isChecked()) {
                return true;
            } else {
                Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * The loading dialog is created once and reused. Handlers and onResume hide it rather than
     * dismiss it.
     */
    @Override
    public void submit() throws IOException {
        if (null == progressDialog) {
            progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading), true);
        }
        progressDialog.show();
        queryJd();
    }

    /**
     * 提交京东账号密码
     */
    private void queryJd() {
        // Sends the stored app login together with the entered account and password.
        // JdQueryResponseHandler may then start status polling.
        String url = AppConfig.baseUrl + "/app/queryJd";
        JSONObject params = new JSONObject();
        params.put("method", "queryJd");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("username", phoneInput.getText().toString());
        params.put("password", codeInput.getText().toString());
        HttpUtil.post(this, url, params, new JdQueryResponseHandler(this));
    }

    public void checkInterfaceStatus(final String token) {
        // Nothing is sent while queryEnabled is false, so a delayed message posted before back
        // press or resume has no effect.
        if (queryEnabled) {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject params = new JSONObject();
            params.put("mobile", AppPrefs.getUserName(this));
            params.put("userPwd", AppPrefs.getPassword(this));
            params.put("token", token);

            HttpUtil.post(this, url, params, new InterfaceStatusResponseHandler(this, token));
        }
    }

    /**
     * Fetches the final result for a token once a status reply returns 0000.
     * JdResultResponseHandler handles the reply.
     */
    public void queryResult(String token) {
        String url = AppConfig.baseUrl + "/app/queryResult";
        JSONObject params = new JSONObject();
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("token", token);
        params.put("bizType", AppConfig.jdType);
        params.put("appVersion", AppVersions.VERSION_1_3_0);

        HttpUtil.post(this, url, params, new JdResultResponseHandler(this));
    }


    @Override
    protected void onRegisterClick() {
        Intent intent = new Intent(this, Agree.class);
        intent.putExtra("agree", "ebusi");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        queryEnabled = false;
    }

    @Override
    public void onData(HashMap<String, Object> data) {
        if (null != data) {
            delayQuery();
        }
    }

    /**
     * Polls again 3000 ms later through handleMessage with what = 1000.
     */
    public void delayQuery() {
        Message message = handler.obtainMessage();
        message.what = 1000;
        handler.sendMessageDelayed(message, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // Uses the token last saved by a response handler, not an argument passed in.
                checkInterfaceStatus(AppPrefs.getToken(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
