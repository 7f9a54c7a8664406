/*
 * Collects a city, an account and a password, or a real name in some cities, then runs a
 * social-security query as a chain of network requests. submit shows a loading dialog, sets
 * autoQueryEnabled and posts the credentials. Each request hands this activity to its own response
 * handler. Follow-up status checks run through loginHandler: message 1000, sent three seconds
 * later, triggers checkInterfaceStatus, which posts only while autoQueryEnabled is true. Resuming,
 * pressing back or opening the agreement clears that flag. A city chosen elsewhere arrives through
 * onData and changes which input fields show and what they mean.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.insu.InsuranceLoginActivity;
import com.selverix.activity.login.Agree;
import com.selverix.base.AppConfig;
import com.selverix.base.LoginBaseActivity;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.LoadingDialog;
import com.selverix.widget.sortlistview.GroupMemberBean;

import java.util.HashMap;

public class SsecurityLoginActivity extends LoginBaseActivity implements DataCallback, MessageListener {
    /**
     * onData receives only what is dispatched under InsuranceLoginActivity's simple name, because
     * that is the tag registered in bindEvents.
     */
    public String listenerTag = InsuranceLoginActivity.class.getSimpleName();
    public String username;
    public String password;
    public JSONObject payload;
    public WeakHandler loginHandler;
    /**
     * Acts as the gate for checkInterfaceStatus. submit sets it; onResume, onRegisterClick and
     * onBackPressed clear it.
     */
    public boolean autoQueryEnabled = true;
    public LoadingDialog loadingDialog;
    /**
     * A placeholder with an empty area name and code until onData replaces it with the chosen
     * city.
     */
    public GroupMemberBean selectedCity = new GroupMemberBean();
    /**
     * These two values are captured in bindEvents so that onData can undo the changes made for one
     * city when a new city is chosen.
     */
    private int defaultCodeInputType;
    private int defaultShowPasswordCheckBoxVisibility;

    @Override
    protected void bindEvents() {
        setupView();
        hintText.setText("所在城市");
        titleText.setText(R.string.insurance_txt39);
        subtitleText.setText(R.string.insurance_txt41);
        registerLink.setText("《社保授权协议》");
        phoneInput.setHint("");
        codeInput.setHint("");
        selectedCity.setAreaName("");
        selectedCity.setAreaCode("");
        agreeCheckBox.setChecked(true);
        // Recorded before any city branch in onData changes the input type or the checkbox
        // visibility.
        defaultCodeInputType = codeInput.getInputType();
        defaultShowPasswordCheckBoxVisibility = showPasswordCheckBox.getVisibility();
        CallbackRegistry.getInstance()
                .register(listenerTag, this);
        // Passes this activity as the MessageListener, so the delayed messages from
        // scheduleStatusPoll reach handleMessage.
        loginHandler = new WeakHandler(this);
    }


    /**
     * Empties all four inputs. onData calls it on every city change so that values typed for a
     * previous city are not carried over.
     */
    public void clearResultFields() {
        phoneInput.setText("");
        codeInput.setText("");
        idInput.setText("");
        nameInput.setText("");
    }

    /*
    * 界面布局设置
    * */
    public void setupView() {
        setTitleText("社保查询");
        setHeaderColor(R.color.title_bottom_line_bg);
        bindBackAction();
        // Tapping the top area is handled by CityChoseClickListener, which receives this activity.
        topLayout.setOnClickListener(new CityChoseClickListener(this));
        showAgreement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any pending status check from posting, and hides the dialog if submit ever created
        // one.
        autoQueryEnabled = false;

        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    /*
    * 用户信息验证
    * */
    @Override
    protected boolean validateInput() {
        // Checks fields in a fixed order, shows a toast for the first failure only, and returns
        // false. It returns true only when the city, account, any visible password or name fields,
        // and the agreement checkbox all pass.
        if (FormatUtils.isEmpty(forgotText.getText().toString())) {
            Toast.makeText(this, "城市不为空", Toast.LENGTH_SHORT).show();
        } else if (FormatUtils.isEmpty(phoneInput.getText().toString())) {
            Toast.makeText(this, "账号不为空", Toast.LENGTH_SHORT).show();
        } else if ((agreementLayout.getVisibility() == View.VISIBLE && FormatUtils.isEmpty(codeInput.getText().toString()))) {
            if (selectedCity != null && selectedCity.getName().contains("西安")) {
                Toast.makeText(this, "真实姓名不为空", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
            }
        } else if (passwordLayout.getVisibility() == View.VISIBLE && FormatUtils.isEmpty(idInput.getText().toString())) {
            Toast.makeText(this, "真实姓名不为空", Toast.LENGTH_SHORT).show();
        } else if (!agreeCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void submit() {
        // The dialog is created once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.common_msg36), true);
        }

        loadingDialog.show();
        // Set before the request is posted, because checkInterfaceStatus does nothing while this
        // flag is false.
        autoQueryEnabled = true;
        queryCredentials();
    }

    /*
    * 网络请求获取社保信息
    * */
    private void queryCredentials() {
        username = phoneInput.getText().toString().trim();
        password = codeInput.getText().toString().trim();
        String url = AppConfig.baseUrl + "/app/querySocialsecurity";
        JSONObject request = new JSONObject();
        request.put("method", "querySocialsecurity");
        request.put("mobile", AppPrefs.getUserName(this));
        request.put("userPwd", AppPrefs.getPassword(this));
        request.put("username", username);
        request.put("password", password);
        // When selectedCity is null, the area is sent as an empty string.
        request.put("area", selectedCity != null ? selectedCity.getAreaCode() : "");
        // For the same city that validateInput singles out, the real name is taken from codeInput;
        // every other city sends idInput, or "" when idInput is empty.
        if (selectedCity != null && selectedCity.getName().toString().contains("西安")) {
            request.put("realName", codeInput.getText().toString());
        } else {
            request.put("realName", FormatUtils.isEmpty(idInput.getText().toString()) ? "" : idInput.getText().toString());
        }
        HttpUtil.post(this, url, request, new LoginResponseHandler(this));
    }

    /*
    * 网络请求异步获取用户社保接口信息
    * */
    public void checkInterfaceStatus(String token) {
        // When the flag is off, no request is made and the polling chain ends here.
        if (autoQueryEnabled) {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject request = new JSONObject();
            request.put("mobile", AppPrefs.getUserName(this));
            request.put("userPwd", AppPrefs.getPassword(this));
            request.put("token", token);
            HttpUtil.post(this, url, request, new LoginTokenHandler(this));
        }
    }

    // Checks the interface status again after three seconds
    public void scheduleStatusPoll() {
        // The what value 1000 is the only one handleMessage acts on; the 3 * 1000 delay is in
        // milliseconds.
        Message message = loginHandler.obtainMessage();
        message.what = 1000;
        loginHandler.sendMessageDelayed(message, 3 * 1000);
    }


    public void queryResult(String token) {
        String url = AppConfig.baseUrl + "/app/queryResult";
        JSONObject request = new JSONObject();
        request.put("mobile", AppPrefs.getUserName(this));
        request.put("userPwd", AppPrefs.getPassword(this));
        request.put("token", token);
        // Together with the stored login, this identifies the result as a social-security query.
        request.put("bizType", AppConfig.socialSecurityType);
        request.put("appVersion", AppVersions.APP_VERSION);
        HttpUtil.post(this, url, request, new SsecurityQueryHandler(this));
    }

    @Override
    protected void onRegisterClick() {
        Intent intent = new Intent(this, Agree.class);
        intent.putExtra("agree","ss");
        startActivity(intent);
        // Leaving for the agreement screen stops any status polling.
        autoQueryEnabled = false;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // Reads the token saved in AppPrefs rather than one carried by the message.
                checkInterfaceStatus(AppPrefs.getToken(this));
                break;
        }
    }

    @Override
    public void onData(HashMap<String, Object> data) {
        // Only a map with a "city" key is handled. The UI is first reset to its defaults, then
        // shaped for the new city in one of three branches: one shows passwordLayout relabelled
        // for a real name, one relabels the title texts and makes codeInput visible plain text,
        // and any other city shows agreementLayout.
        if (data.containsKey("city")) {
            selectedCity = (GroupMemberBean) data.get("city");
            titleText.setText(R.string.insurance_txt39);
            subtitleText.setText(R.string.insurance_txt41);
            passwordLayout.setVisibility(View.GONE);
            showPasswordCheckBox.setChecked(false);
            // Restores the values captured in bindEvents, undoing the branch below that changes
            // them for one city.
            codeInput.setInputType(defaultCodeInputType);
            showPasswordCheckBox.setVisibility(defaultShowPasswordCheckBoxVisibility);

            clearResultFields();
            if (selectedCity != null) {
                forgotText.setText(selectedCity.getName());
                phoneInput.setHint(selectedCity.getAccountPlaceholder());
                codeInput.setHint(selectedCity.getPasswordPlaceholder());

                if (selectedCity.getName().contains("合肥")) {
                    passwordLayout.setVisibility(View.VISIBLE);
                    passwordHintText.setText("真实姓名");
                } else if (selectedCity.getName().contains("西安")) {
                    titleText.setText("身份证号");
                    subtitleText.setText("真实姓名");

                    codeInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    showPasswordCheckBox.setVisibility(View.GONE);
                } else {
                    passwordLayout.setVisibility(View.GONE);
                    agreementLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared after the superclass handles back, so any pending poll message finds
        // it false.
        autoQueryEnabled = false;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it is not left attached to a
        // finishing window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
