/*
 * Takes a Taobao account and password, checks them, and starts a server-side query, then drives
 * the follow-up requests through a message handler. validateInputs requires both fields and the
 * agreement box. queryTaobaoAccount shows a loading dialog and posts the app login plus the
 * entered credentials with TokenResponseHandler. Messages 1 and 2 run pollInterfaceStatus and
 * queryResult with the stored token, and scheduleStatusPoll queues message 1 five seconds later.
 * The polling flag, cleared on back press, stops further status requests.
 */
package com.selverix.activity.taobao;

import android.app.Dialog;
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
import com.selverix.base.BaseApplication;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

/*
* 淘宝账号密码查询
*/
public class TaobaoActivity extends BaseActivity implements View.OnClickListener {
    public EditText accountInput;
    public EditText passwordInput;
    public CheckBox agreementCheck;
    public CheckBox rememberCheck;
    public TextView helpView;
    public Button submitButton;
    /**
     * Created after setupViews in onCreate, so scheduleStatusPoll must not run before onCreate has
     * finished.
     */
    public WeakHandler handler;
    public String token;
    /**
     * Checked by pollInterfaceStatus; only onBackPressed sets it to false.
     */
    public boolean polling = true;
    public Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taobao_alipay);
        BaseApplication.getInstance().addActivity(this);
        setupViews();
        handler = new WeakHandler(this);
    }
    @Override
    public void onBackPressed(){
        // super finishes the activity first; a queued message 1 then finds polling false and sends
        // nothing.
        super.onBackPressed();
        polling = false;
    }

    private void setupViews() {
        setHeaderColor(R.color.app_background_blue);
        setTitleText("淘宝查询");

        bindBackAction();
        accountInput = (EditText)findViewById(R.id.account_input);
        passwordInput = (EditText)findViewById(R.id.password_input);
        agreementCheck = (CheckBox)findViewById(R.id.alipay_agree_check);
        rememberCheck = (CheckBox)findViewById(R.id.alipay_pass_remember);
        helpView = (TextView)findViewById(R.id.alipay_agree_help);
        submitButton = (Button)findViewById(R.id.query_btn);


        helpView.setOnClickListener(new AgreeClickListener(this));
        accountInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        submitButton.setOnClickListener(this);
        rememberCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows; for example,
     * an empty account with an unchecked agreement gives only the account toast.
     */
    public boolean validateInputs(){
        boolean result = false;
        if (StringUtils.isEmpty(accountInput.getText().toString())) {
            Toast.makeText(this, "账号不能为空",Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(passwordInput.getText().toString())) {
            Toast.makeText(this, "密码不能为空",Toast.LENGTH_SHORT).show();
        } else if (!agreementCheck.isChecked()) {
            Toast.makeText(this, "请先阅读协议",Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * The dialog is built once and reused; later calls only show it again.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading_string), true);
        }
        progressDialog.show();
    }

    /**
     * Hides without dismissing so showLoading can reuse the same dialog; skipped when the dialog
     * is not showing.
     */
    @Override
    public void hideLoadingDialog() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.hide();
        }
    }
    /**
     * Called from onDestroy to dismiss the dialog, unlike hideLoadingDialog, which keeps it.
     */
    public void dismissLoading() {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }


    public void queryResult(String token) {
        String url = AppConfig.baseUrl +"/app/queryResult";
        JSONObject object = new JSONObject();
        object.put("mobile",AppPrefs.getUserName(this));
        object.put("userPwd",AppPrefs.getPassword(this));
        object.put("token",token);
        object.put("bizType",AppConfig.taobaoType);
        object.put("appVersion", AppVersions.VERSION_1_3_3);
        HttpUtil.post(this,url,object,new TaobaoResponseHandler(this));
    }
    /**
     * Sends the app login from AppPrefs together with the Taobao credentials typed on this screen;
     * the loading dialog shown first stays up until something hides it.
     */
    private void queryTaobaoAccount() {
        showLoading();
        String url = AppConfig.baseUrl+"/app/queryTaobao";
        JSONObject object = new JSONObject();
        object.put("method","queryTaobao");
        object.put("mobile",AppPrefs.getUserName(this));
        object.put("userPwd",AppPrefs.getPassword(this));
        object.put("username",accountInput.getText().toString());
        object.put("password",passwordInput.getText().toString());
        object.put("appVersion",AppVersions.VERSION_1_3_3);
        HttpUtil.post(this,url,object,new TokenResponseHandler(this));
    }

    /**
     * Each call sends one status request; repeated polling comes from scheduleStatusPoll queuing
     * message 1 again.
     */
    public void pollInterfaceStatus(String token){
        if(polling){
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject object = new JSONObject();
            object.put("method","queryInterfaceStatus");
            object.put("mobile",AppPrefs.getUserName(this));
            object.put("userPwd",AppPrefs.getPassword(this));
            object.put("token",token);
            HttpUtil.post(this,url,object,new CodeRequestResponseHandler(this));

        }
    }

    public void scheduleStatusPoll(){
        Message message = handler.obtainMessage();
        message.what=1;
        // 5*1000 ms means the status request goes out five seconds after scheduling.
        handler.sendMessageDelayed(message,5*1000);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.query_btn:
                // A failed validation has already shown its toast, so nothing else happens.
                if(validateInputs()){
                    queryTaobaoAccount();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        BaseApplication.getInstance().removeActivity(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                // Both cases read the token saved in AppPrefs at the moment the message is
                // handled.
                pollInterfaceStatus(AppPrefs.getToken(this));
                break;
            case 2:
                queryResult(AppPrefs.getToken(this));
                break;
            default:
                break;
        }
    }
}
