/*
 * Runs the operator password reset screen. Leaving the phone field triggers MobileFocusListener,
 * which validates the number and calls requestMobileArea. CityQueryResponseHandler then sets
 * pwdModifySupported, and the submit button sends requestPwdReset only while that flag is true.
 * queryInterfaceStatus is the follow-up step, called from the area reply with pendingToken; it
 * shows a loading dialog and posts the token, with the stored account credentials, to
 * PwdResetResponseHandler.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;
import com.selverix.widget.LoadingDialog;

/**
 * 修改运营商密码Activity
 */
public class findPwdActivirt extends BaseActivity implements View.OnClickListener {
    public EditText mobileInput;
    public EditText phoneInput;
    public EditText identityInput;
    public Button submitButton;


    /**
     * Static, so the result of the last area lookup is shared by every instance and outlives this
     * screen. It is cleared when this screen is created and stays false until a lookup returns a
     * supported city.
     */
    public static boolean pwdModifySupported = false;
    /**
     * Token that CityQueryResponseHandler hands to queryInterfaceStatus when the area reply
     * carries code "0001".
     */
    public String pendingToken;

    /**
     * Holds the dialog from the latest queryInterfaceStatus call so that onDestroy can dismiss it.
     */
    public LoadingDialog loadingDialog9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findpwd_activity);
        pwdModifySupported = false;
        setupViews();
        bindViews();
    }

    private void setupViews() {
        setTitleText("找回密码");
        bindBackAction();
        setHeaderColor(R.color.bg_text);
    }

    private void bindViews() {
        submitButton = (Button) findViewById(R.id.sendPass);
        mobileInput = (EditText) findViewById(R.id.mobile);
        phoneInput = (EditText) findViewById(R.id.phone);
        identityInput = (EditText) findViewById(R.id.identity);
        submitButton.setOnClickListener(this);
        // The area lookup is tied to focus changes of phoneInput, not to the submit button.
        phoneInput.setOnFocusChangeListener(new MobileFocusListener(this));
    }

    final void requestMobileArea() {
        String url = AppConfig.baseUrl + "/app/queryMobileArea";
        JSONObject params = new JSONObject();
        params.put("method", "queryMobileArea");
        // The app account's stored user name and password go with the request, while the number
        // being looked up travels as mobileNo.
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("mobileNo", phoneInput.getText().toString());
        HttpUtil.post(this, url, params, new CityQueryResponseHandler(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendPass:
                // The flag reflects the last area reply. A click before any reply, or after an
                // unsupported city, only shows the toast.
                if (pwdModifySupported) {
                    requestPwdReset();
                } else {
                    Toast.makeText(this, "目前不支持北京上海深圳以外城市的密码修改", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }


    private void requestPwdReset() {
        String url = AppConfig.baseUrl + "/app/mobileFindPwd";
        JSONObject params = new JSONObject();
        params.put("method", "mobileFindPwd");
        // Like the area lookup, the reset request carries the stored app credentials in addition
        // to the three form values.
        params.put("username", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));

        String MobileNumber = mobileInput.getText().toString();
        String IDcard = identityInput.getText().toString();
        String ChineseName = phoneInput.getText().toString();


        params.put("mobile", MobileNumber);
        params.put("identityNo", IDcard);
        params.put("realName", ChineseName);


        HttpUtil.post(this, url, params, new FindPwdResponseHandler(this));
    }


    public void queryInterfaceStatus(String token) {
        // Each call builds a new dialog and replaces loadingDialog9, so onDestroy sees only the
        // newest one.
        loadingDialog9 = DialogUtils.createLoadingDialog(this, "加载中...", true);
        loadingDialog9.show();
        String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
        JSONObject params = new JSONObject();
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("token", token);
        HttpUtil.post(this, url, params, new PwdResetResponseHandler(findPwdActivirt.this));
    }

    /**
     * Returns PhoneValidator's verdict and shows a toast on false, so callers such as
     * MobileFocusListener need no message of their own.
     */
    public boolean isValidMobile(String mobileNo) {
        boolean flag = false;
        flag = PhoneValidator.isValid(mobileNo);
        if (!flag) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        // The field is null when queryInterfaceStatus never ran on this instance.
        if (loadingDialog9 != null) {
            loadingDialog9.dismiss();
        }
        super.onDestroy();
    }
}
