/*
 * Collects a phone number, a service password and, when their rows are shown, a customer password
 * or ID card number, then drives a chain of server calls. A validated tap on the login button sets
 * queryEnabled and loginRequested and calls queryMobileArea. That method posts the area lookup
 * and, because the flag is set, sends the login through queryMobile. A token delivered to onData
 * is saved, and message 1000 is scheduled ten seconds later to call queryInterfaceStatus, which
 * posts only while queryEnabled is true. handleMessage also shows or hides the customer password
 * row and fetches the final result on message 10000.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;
import com.selverix.util.StringUtils;
import com.selverix.widget.LoadingDialog;

import java.util.HashMap;

/**
 * 运营商登录
 */
public class OperatorLoginActivity extends BaseActivity implements View.OnClickListener, DataCallback {
    public static final String TAG = OperatorLoginActivity.class.getSimpleName();
    public static int lastIndex = -1;
    public EditText accountInput;                 // 手机号
    public EditText servicePwdInput;              // 服务密码
    public EditText customerPwdInput;              // 客服密码
    public Button loginButton;            // 登录按钮
    public LoadingDialog progressDialog;         // 进度条
    public CheckBox agreementCheckBox;
    public EditText extraInput;
    public LinearLayout otherLayout;
    /**
     * Delivers its messages to this activity's handleMessage. It is assigned in onCreate, so it is
     * null until then.
     */
    public WeakHandler handler;
    public boolean loggedIn = false;
    /**
     * Starts empty. onData's error branch writes this value to preferences.
     */
    public String token = "";
    /**
     * Gate for queryInterfaceStatus. A validated login tap sets it; onResume and onBackPressed
     * clear it.
     */
    public boolean queryEnabled = true;
    public LinearLayout customerPwdLayout;
    public LinearLayout idCardLayout;
    public EditText idCardInput;
    /**
     * Set to "吉林" when onData receives an "isJL" key.
     */
    public String region = "";
    /**
     * Set by a validated tap so that queryMobileArea also sends the login request, and cleared
     * right after that.
     */
    public boolean loginRequested =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginoperator);
        initToolbar();
        initViews();
        // Created before the callback is registered, because onData schedules the status poll
        // through this handler.
        handler = new WeakHandler(this);
        // Registered under this screen's TAG; the record fragment keeps its own key.
        CallbackRegistry.getInstance().register(TAG, this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                queryInterfaceStatus(AppPrefs.getToken(this));
                break;
            case 10000:
                queryResult(AppPrefs.getToken(this));
                break;
            case 1:
                customerPwdLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                customerPwdLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void initViews() {
        accountInput = (EditText) findViewById(R.id.et_account);
        servicePwdInput = (EditText) findViewById(R.id.et_service_pwd);
        customerPwdInput = (EditText) findViewById(R.id.et_customer_pwd);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agree);
        TextView carrierText = (TextView) findViewById(R.id.operator_logo);
        // The logo text shows the app's name and not a carrier name.
        carrierText.setText(getResources().getString(R.string.app_name));
        accountInput.setHint("手机号");
        servicePwdInput.setHint("服务密码");
        customerPwdInput.setHint("客服密码");
        TextView agreementLink = (TextView)
                findViewById(R.id.tv_login_agreement);
        agreementLink.setOnClickListener(new AgreeClickListener(this));
        otherLayout = (LinearLayout) findViewById(R.id.mojiexin_other_layout);
        idCardLayout = (LinearLayout)findViewById(R.id.idcard_layout);
        extraInput = (EditText) findViewById(R.id.mobile_tiptype);
        idCardInput = (EditText) findViewById(R.id.et_idcard);
        TextView helpText = (TextView) findViewById(R.id.tv_help);
        // The phone field's focus change and the two visibility checkboxes are handled by helper
        // listeners in this package that hold this activity.
        helpText.setOnClickListener(new ForgotPwdClickListener(this));
        loginButton = (Button) findViewById(R.id.btn_operator_login);
        customerPwdLayout = (LinearLayout) findViewById(R.id.customer_pwd_layout);
        loginButton.setOnClickListener(this);
        accountInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        CheckBox accCheckbox = (CheckBox) findViewById(R.id.acc_checkbox);
        accCheckbox.setOnCheckedChangeListener(new FirstPwdVisibilityListener(this));
        CheckBox serviceCheckbox = (CheckBox) findViewById(R.id.service_checkbox);
        serviceCheckbox.setOnCheckedChangeListener(new SecondPwdVisibilityListener(this));
    }

    public void clearInputs() {
        // Each write is preceded by a null check, so calling this before initViews does nothing
        // harmful.
        if (customerPwdInput != null) {
            customerPwdInput.setText("");
        }

        if (customerPwdInput != null) {
            servicePwdInput.setText("");
        }

        if (idCardInput != null) {
            idCardInput.setText("");
        }

        if (extraInput != null) {
            extraInput.setText("");
        }
    }

    protected void initToolbar() {
        setTitleText("运营商查询");
        bindBackAction();
        setHeaderColor(R.color.main_orange);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_operator_login:
                // 登录按钮
                if (validateInput()) {
                    queryEnabled = true;
                    loginRequested=true;
                    queryMobileArea();
                }
                break;
        }
    }



    private void queryMobile() {
        // The dialog is created once and reused. onResume hides it, and onDestroy dismisses it.
        if (progressDialog == null) {
            progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading), true);
        }
        progressDialog.show();
        // Sends the app user's own credentials together with the carrier account and service
        // password typed on this screen. LoginResponseHandler also receives the request body.
        String requestUrl = AppConfig.baseUrl +
                "/app/queryMobile";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "queryMobile");
        jsonObject.put("mobile", AppPrefs.getUserName(this));
        jsonObject.put("userPwd", AppPrefs.getPassword(this));
        jsonObject.put("username", accountInput.getText().toString());
        jsonObject.put("password", servicePwdInput.getText().toString());
        // Both extra fields use the key otherInfo. If both rows are visible, the ID card value,
        // put second, replaces the customer password in the map.
        if (customerPwdLayout.getVisibility() == View.VISIBLE) {
            jsonObject.put("otherInfo", customerPwdInput.getText().toString());
        }
        if (idCardLayout.getVisibility() == View.VISIBLE) {
            jsonObject.put("otherInfo", idCardInput.getText().toString());
        }
        HttpUtil.post(
                this,
                requestUrl,
                jsonObject,
                new LoginResponseHandler(this, jsonObject));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (progressDialog!=null)progressDialog.hide();
        // This runs after every onCreate and on each return to the screen. Any poll message still
        // pending then posts nothing until the button is pressed again.
        queryEnabled = false;
    }

    public void queryInterfaceStatus(String token) {
        // When the flag is false the method does nothing, so a delayed message 1000 arriving after
        // a back press or a resume sends no request.
        if (queryEnabled) {
            String requestUrl = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", "queryInterfaceStatus");
            jsonObject.put("mobile", AppPrefs.getUserName(this));
            jsonObject.put("userPwd", AppPrefs.getPassword(this));
            jsonObject.put("token", token);
            HttpUtil.post(this,
                    requestUrl,
                    jsonObject,
                    new CheckCodeResponseHandler(this));
        }
    }



    public void scheduleStatusPoll() {
        // Message 1000 is delivered after 10000 ms, so queryInterfaceStatus runs ten seconds later
        // with the token then stored.
        Message msg = handler.obtainMessage();
        msg.what = 1000;
        handler.sendMessageDelayed(msg, 10000);
    }

    public void queryResult(String token) {
        // Unlike queryInterfaceStatus, this request is not gated by queryEnabled. It adds bizType
        // and a fixed app version to the body.
        String requestUrl = AppConfig.baseUrl + "/app/queryResult";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "queryResult");
        jsonObject.put("mobile", AppPrefs.getUserName(this));
        jsonObject.put("userPwd", AppPrefs.getPassword(this));
        jsonObject.put("token", token);
        jsonObject.put("bizType", AppConfig.mobileType);
        jsonObject.put("appVersion", AppVersions.VERSION_1_3_0);
        HttpUtil.post(this,
                requestUrl,
                jsonObject,
                new OperatorQueryResponseHandler(this));
    }


    public boolean validateInput() {
        // Checks fields in a fixed order and shows a toast only for the first failure, returning
        // true only when every check passes. The branches differ only in requiring the customer
        // password when its row is visible. For example, with that row shown, a valid phone and a
        // service password but a blank customer password, the result is the "客服密码不为空" toast and
        // false.
        boolean validationOk = false;
        if (customerPwdLayout.getVisibility() == View.VISIBLE) {
            if ((FormatUtils.isEmpty(accountInput.getText().toString())
                    || !PhoneValidator.isValid(accountInput.getText().toString()))) {
                Toast.makeText(OperatorLoginActivity.this, "账号不合法", Toast.LENGTH_SHORT).show();
            } else if (FormatUtils.isEmpty(servicePwdInput.getText().toString())) {
                Toast.makeText(OperatorLoginActivity.this, "服务密码不为空", Toast.LENGTH_SHORT).show();
            } else if (StringUtils.isBlank(customerPwdInput.getText().toString())) {
                Toast.makeText(OperatorLoginActivity.this, "客服密码不为空", Toast.LENGTH_SHORT).show();
            } else if (idCardLayout.getVisibility() == View.VISIBLE
                    && FormatUtils.isEmpty(idCardInput.getText().toString())) {
                Toast.makeText(OperatorLoginActivity.this, "身份证号不为空", Toast.LENGTH_SHORT).show();
            } else if (!agreementCheckBox.isChecked()) {
                Toast.makeText(OperatorLoginActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
            } else {
                validationOk = true;
            }
        } else {
            if ((FormatUtils.isEmpty(accountInput.getText().toString())
                    || !PhoneValidator.isValid(accountInput.getText().toString()))) {
                Toast.makeText(OperatorLoginActivity.this, "账号不合法", Toast.LENGTH_SHORT).show();
            } else if (FormatUtils.isEmpty(servicePwdInput.getText().toString())) {
                Toast.makeText(OperatorLoginActivity.this, "服务密码不为空", Toast.LENGTH_SHORT).show();
            } else if (idCardLayout.getVisibility() == View.VISIBLE
                    && FormatUtils.isEmpty(idCardInput.getText().toString())) {
                Toast.makeText(OperatorLoginActivity.this, "身份证号不为空", Toast.LENGTH_SHORT).show();
            } else if (!agreementCheckBox.isChecked()) {
                Toast.makeText(OperatorLoginActivity.this, "请先阅读协议", Toast.LENGTH_SHORT).show();
            } else {
                validationOk = true;
            }
        }
        return validationOk;
    }

    final void queryMobileArea() {
        // Posts the area lookup for the typed number, and ProvinceQueryResponseHandler handles the
        // reply.
        String requestUrl = AppConfig.baseUrl + "/app/queryMobileArea";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "queryMobileArea");
        jsonObject.put("mobile", AppPrefs.getUserName(this));
        jsonObject.put("userPwd", AppPrefs.getPassword(this));
        jsonObject.put("mobileNo", accountInput.getText().toString());
        HttpUtil.post(this,
                requestUrl,
                jsonObject,
                new ProvinceQueryResponseHandler(this));
         // The login is sent right after the area request is posted, without waiting for its
         // reply. Clearing the flag means later calls of this method only look up the area.
         if (loginRequested){
             queryMobile();
             loginRequested=false;
         }
    }

    @Override
    public void onData(HashMap<String, Object> result) {
        if (result.containsKey(TAG)) {
            AppPrefs.saveToken("default_settings", this, "token", (String) result.get(TAG));
            scheduleStatusPoll();
        } else if (result.containsKey("error")) {
            if (!FormatUtils.isEmpty(AppPrefs.getToken(this))) {
                AppPrefs.saveToken("default_settings", this, "token", token);
                scheduleStatusPoll();
            }
        }else if (result.containsKey("isJL")){
            region="吉林";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super, so poll messages still queued post nothing.
        queryEnabled = false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
