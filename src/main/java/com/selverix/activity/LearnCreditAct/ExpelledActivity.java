package com.selverix.activity.LearnCreditAct;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.LoginBaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.LoadingDialog;

/**
 * 学历学籍查询
 * 学信网登录
 */
public class ExpelledActivity extends LoginBaseActivity {

    public LoadingDialog loadingDialog2;
    public String username;
    public String password;
    public boolean isQueryStatus = true; // 记录是否进行状态查询
    /**
     * 使用Handler延迟查询接口状态
     */
    public WeakHandler handler;
    private static final int QUERY_LOGIN_STATUS = 1;

    @Override
    protected void bindEvents() {
        topLayout.setVisibility(View.GONE);
        registerLink.setText("《学信网授权协议》");
        phoneInput.setHint("邮箱/手机号/身份证号");
        codeInput.setHint("密码");
        titleText.setText("学信网账号");
        subtitleText.setText("学信网密码");

        setTitleText("学历学籍查询");
        setHeaderColor(R.color.QueryHeaderColor);
        bindBackAction();
        // scheduleStatusQuery and the login handlers post to this handler, so bindEvents must run
        // before any request.
        handler = new WeakHandler(ExpelledActivity.this);

        showAgreement();

        // Any focus change on the account field, gained or lost, empties the password field.
        phoneInput.setOnFocusChangeListener(new PasswordFocusListener(this));
    }

    /**
     * 账号输入框焦点变化时，清空密码框
     */
    public void clearPassword() {
        if (codeInput != null) {
            codeInput.setText("");
        }
    }


    /**
     * 重写验证输入方法
     */
    @Override
    protected boolean validateInput() {
        boolean flag = false;
        if(FormatUtils.isEmpty(phoneInput.getText().toString())){    // 账号
            Toast.makeText(this, "账号不为空", Toast.LENGTH_SHORT).show();
        }else if(FormatUtils.isEmpty(codeInput.getText().toString())){
            Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
        }else if(!agreeCheckBox.isChecked()){
            Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
        }else{
            flag = true;
        }
        return flag;
    }

    @Override
    public void submit() {
        // This uses validateInput2, which trims both fields and does not look at agreeCheckBox,
        // not the overridden validateInput.
        if (validateInput2()) {
            queryEducation();
        }
    }

    /**
     * 校验学信网账号和密码
     */
    public boolean validateInput2() {
        boolean flag = false;
        if (FormatUtils.isEmpty(phoneInput.getText().toString().trim())) {    // 账号
            Toast.makeText(this, "用户名不为空", Toast.LENGTH_SHORT).show();
        } else if (FormatUtils.isEmpty(codeInput.getText().toString().trim())) {    // 密码
            Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * 授权协议
     */
    @Override
    protected void onRegisterClick() {
        Intent intent = new Intent(ExpelledActivity.this, Agree.class);
        intent.putExtra("agree", "learn");
        startActivity(intent);
    }

    /**
     * 学信登录
     */
    public void queryEducation() {

        // 启动对话框
        if(loadingDialog2 == null){
            // The dialog is created once and reused; later calls only show it again.
            loadingDialog2 = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.query_pro), true);
        }
        loadingDialog2.show();
        // 保存用户名和密码
        username = phoneInput.getText().toString().trim();
        password = codeInput.getText().toString().trim();
        String loginUrl = AppConfig.baseUrl + "/app/queryEducation";

        JSONObject params = new JSONObject();
        params.put("method", "queryEducation");
        // mobile and userPwd are the app account saved in AppPrefs, while username and password
        // are the education site account typed on this screen.
        params.put("mobile",AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("username",username);
        params.put("password",password);

        HttpUtil.post(this, loginUrl, params, new QueryEducationHandler(this));
    }

    /**
     * 查询接口状态
     */
    public void queryInterfaceStatus(String token){
        // This flag is what stops the loop: handleMessage still runs, but while it is false no
        // request goes out and nothing is rescheduled.
        if (isQueryStatus) {    // 仅在允许状态查询时发起请求
            String queryInterface = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject params = new JSONObject();
            params.put("method","queryInterfaceStatus");
            params.put("mobile",AppPrefs.getUserName(this));
            params.put("userPwd",AppPrefs.getPassword(this));
            params.put("token",token);
            HttpUtil.post(ExpelledActivity.this, queryInterface, params, new InterfaceStatusHandler(this));
        }
    }

    void queryResult(String token) {
        String queryResultUrl = AppConfig.baseUrl + "/app/queryResult";

        JSONObject params = new JSONObject();
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("token", token);
        params.put("bizType", AppConfig.educationType);
        params.put("appVersion", AppVersions.APP_VERSION);
        HttpUtil.post(ExpelledActivity.this, queryResultUrl, params, new QueryResultHandler(this));
    }

    public ExpelledActivity() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen, including from the report, turns polling off; a status
        // message that is still pending then sends no request. Only a login reply with a token
        // sets the flag back to true.
        isQueryStatus = false; // 停止查询登录
        if (loadingDialog2 != null) { // 隐藏对话框
            loadingDialog2.hide();
        }
    }

    /**
     * 定时循环查询
     */
    public void scheduleStatusQuery() {
        Message message = handler.obtainMessage();
        message.what = QUERY_LOGIN_STATUS;
        // Each follow-up check is sent 2000 ms after the previous in-progress reply, so polling
        // runs at most about once every two seconds.
        handler.sendMessageDelayed(message, 2000);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case QUERY_LOGIN_STATUS:
                // The token is read back from AppPrefs, so it must be saved there before this
                // message fires.
                queryInterfaceStatus(AppPrefs.getToken(this));
                break;
            // QueryEducationHandler posts code 10 for the first check, and it is handled the same
            // way as QUERY_LOGIN_STATUS.
            case 10:
                queryInterfaceStatus(AppPrefs.getToken(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        super.onDestroy();
    }
}
