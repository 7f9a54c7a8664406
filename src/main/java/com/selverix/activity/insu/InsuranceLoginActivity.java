/*
 * Housing-fund query form built on LoginBaseActivity. It registers itself in CallbackRegistry
 * under its class name, so a picked city arrives through onData, which reshapes the form for that
 * city. submit posts queryHouseFund with the account, password, area code and real name, shows
 * loadingDialog, and hands the reply to LoginResponseHandler. A handler message with what 1 calls
 * pollInterfaceStatus, which posts only while searchEnabled is true. fetchQueryResult asks for the
 * result by token. searchEnabled is cleared on resume, on back press and when opening the
 * agreement, which stops later polls.
 */
package com.selverix.activity.insu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseApplication;
import com.selverix.base.LoginBaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.sortlistview.GroupMemberBean;

import java.util.HashMap;

/**
 * 公积金查询 保险查询
 */
public class InsuranceLoginActivity extends LoginBaseActivity implements DataCallback,
    View.OnClickListener {

    /**
     * Key for this screen's onData; CityChoseAct holds the same string.
     */
    public String className = InsuranceLoginActivity.class.getSimpleName();
    //自定义Handler
    public WeakHandler messageHandler;
    /**
     * Gates pollInterfaceStatus. submit sets it true; onResume, onBackPressed and onRegisterClick
     * set it false.
     */
    public boolean searchEnabled = true;
    public String username;
    public String password;

    // 存储城市选择信息
    public GroupMemberBean selectedCity = new GroupMemberBean();

    public Button queryButton;

    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackRegistry.getInstance().register(className, this);
        BaseApplication.getInstance().addActivity(this);
        // Messages sent through this handler reach handleMessage below.
        messageHandler = new WeakHandler(this);
        selectedCity.setAreaName("");
        selectedCity.setAreaCode("");

        showAgreement();
    }

    @Override
    protected void bindEvents() {
        initTitleBar();
        queryButton = (Button)findViewById(R.id.button_login_submit);
        agreeCheckBox.setChecked(true);
        queryButton.setText("查询");
        titleText.setText("身份证号");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Message code 1 polls with the stored token; other codes are ignored.
                pollInterfaceStatus(AppPrefs.getToken(this));
                break;
        }
    }

    private void initTitleBar() {
        bindBackAction();
        showBackButton("返回");
        setHeaderColor(R.color.log_blue);
        setTitleText("公积金查询");

        // Hints stay blank until a chosen city supplies its placeholders in onData.
        phoneInput.setHint("");
        codeInput.setHint("");
        //城市选择点击事件
        topLayout.setOnClickListener(new OpenCityClickListener(this));
    }

    @Override
    protected boolean validateInput() {
        // forgotText shows the chosen city's name, so an empty value means no city has been
        // picked. Checks run in order and stop at the first failure with its toast.
        if (FormatUtils.isEmpty(forgotText.getText().toString())) {
            Toast.makeText(this, "城市不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (FormatUtils.isEmpty(phoneInput.getText().toString())) {
            Toast.makeText(this, "账号不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The password is required only while agreementLayout is visible, and onData hides that
        // layout for 洛阳.
        if (agreementLayout.getVisibility() == View.VISIBLE) {
            if (FormatUtils.isEmpty(codeInput.getText().toString())) {
                Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // This field is required only while passwordLayout is visible. The message names
        // account-or-name for 洛阳 and real name for other cities.
        if (passwordLayout.getVisibility() == View.VISIBLE) {
            if (FormatUtils.isEmpty(idInput.getText().toString())) {
                if (selectedCity != null && selectedCity.getName().toString().contains("洛阳")) {
                    Toast.makeText(this, "公积金账号或姓名不为空", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "真实姓名不为空", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        agreeCheckBox.setChecked(true);
        // Returning to this screen stops further polling until the next submit.
        searchEnabled = false;
        if (loadingDialog != null) {
            // The dialog is hidden rather than dismissed, so submit can show the same instance
            // again.
            loadingDialog.hide();
        }
    }

    @Override
    public void submit() {
        username = phoneInput.getText().toString();
        password = codeInput.getText().toString();
        searchEnabled = true;
        if (searchEnabled) {
            String jobUrl = AppConfig.baseUrl;
            String url = new StringBuilder().append(jobUrl).append("/app/queryHouseFund")
                .toString();
            JSONObject params = new JSONObject();
            params.put("method", "queryHouseFund");
            params.put("mobile", AppPrefs.getUserName(this));
            params.put("userPwd", AppPrefs.getPassword(this));
            params.put("username", username);
            // 对洛阳公积金 做特殊适配
            if (selectedCity != null) {
                // For 洛阳 the password comes from extraInput instead of codeInput.
                if (selectedCity.getName().contains("洛阳")) {
                    password = extraInput.getText().toString();
                }
            }
            params.put("password", password);
            // With no city object, an empty area code is sent.
            params.put("area", selectedCity != null ? selectedCity.getAreaCode() : "");
            params.put("realName", FormatUtils.isEmpty(idInput.getText().toString()) ? "" :
                idInput.getText().toString());
            //进度条对话框
            if (loadingDialog == null) {
                loadingDialog = DialogUtils.createLoadingDialog(this,
                    getResources().getString(R.string.register_dialg_msg), true);
            }
            loadingDialog.show();
            loadingDialog.setOnDismissListener(new LoginDismissListener(this));
            HttpUtil.post(this, url, params, new LoginResponseHandler(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        BaseApplication.getInstance().removeActivity(this);
    }

    /**
     * Unlike the other requests, this one has no "method" field. It always sends the housing-fund
     * bizType and version 1.3.0, and InsuQueryResponseHandler handles the reply.
     */
    public void fetchQueryResult(String token) {
        String jobUrl = AppConfig.baseUrl;
        String url = new StringBuilder().append(jobUrl).append("/app/queryResult").toString();
        JSONObject params = new JSONObject();
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("token", token);
        params.put("bizType", AppConfig.housefundType);
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        HttpUtil.post(this, url, params, new InsuQueryResponseHandler(this));
    }

    public void pollInterfaceStatus(String token) {
        // When the flag is false the call does nothing, so a poll that fires after resume or back
        // is dropped.
        if (searchEnabled) {
            String jobUrl = AppConfig.baseUrl;
            String url = new StringBuilder().append(jobUrl).append("/app/queryInterfaceStatus")
                .toString();
            JSONObject params = new JSONObject();
            params.put("method", "queryInterfaceStatus");
            params.put("mobile", AppPrefs.getUserName(this));
            params.put("userPwd", AppPrefs.getPassword(this));
            params.put("token", token);
            HttpUtil.post(this, url, params, new TokenResponseHandler(this));
        }
    }

    @Override
    protected void onRegisterClick() {
        Intent startIntent = new Intent(this, Agree.class);
        startIntent.putExtra("agree", "insu");
        // Opening the agreement stops polling.
        searchEnabled = false;
        startActivity(startIntent);
    }

    // 清除输入框中的数据
    public void clearInputs() {
        phoneInput.setText("");
        codeInput.setText("");
        idInput.setText("");
        nameInput.setText("");
    }

    @Override
    public void onData(HashMap< String, Object > data) {
        // Only the "city" key is handled; any other data is ignored.
        if (data.containsKey("city")) {
            selectedCity = (GroupMemberBean)data.get("city");
            // 重置 lay样式
            phoneLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            extraLayout.setVisibility(View.VISIBLE);

            clearInputs();

            if (selectedCity != null) {
                forgotText.setText(selectedCity.getName());
                phoneInput.setHint(selectedCity.getAccountPlaceholder());
                codeInput.setHint(selectedCity.getPasswordPlaceholder());

                if (selectedCity.getName().contains("洛阳")) {
                    agreementLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    passwordHintText.setText("公积金账号/姓名");
                    idInput.setHint("请输入公积金账号或姓名");

                    phoneLayout.setVisibility(View.VISIBLE);
                    extraLayout.setVisibility(View.VISIBLE);


                    /**
                     * 输入框监听事件
                     */
                    extraInput.setOnFocusChangeListener(new FocusToggleListener(this));
                } else if (!selectedCity.getName().contains("西安") && !selectedCity.getName()
                    .contains("郑州")) {
                    agreementLayout.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.GONE);
                    passwordHintText.setText("真实姓名");
                } else {
                    agreementLayout.setVisibility(View.VISIBLE);
                    passwordLayout.setVisibility(View.VISIBLE);
                    passwordHintText.setText("真实姓名");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared so a pending poll does nothing after leaving.
        searchEnabled = false;
        hideKeyboard();
    }

    public void hideKeyboard() {
        InputMethodManager imm =
            (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        // With no focused view there is nothing to hide.
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
