/*
 * Takes an SMS code and an optional password for the operator query and posts them to
 * queryInterfaceStatus with the token stored at creation. onCreate reads the "pwdonly" extra; when
 * it is non-empty, it posts message 2 through WeakHandler, which sets the code row's visibility.
 * Message 1 reveals the loading row. Taps on the submit button go to PwdVerifyClickListener, and
 * the server reply goes to PwdVerifyResponseHandler.
 */
package com.selverix.activity.operator;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.widget.LoadingDialog;

public class PwdVerify extends Activity implements MessageListener {
  public EditText codeInput;
  public Button submitButton;
  public EditText extraInput;
  public LoadingDialog progressDialog;
  public LinearLayout loadingLayout;
  public String pwdOnly;
  public LinearLayout codeLayout;
  String token;
  public WeakHandler handler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pwd_verify);
    pwdOnly = getIntent().getStringExtra("pwdonly");
    handler = new WeakHandler(this);
    // The message is queued rather than run here, so handleMessage sees codeLayout only after
    // onCreate has looked it up below.
    if (!FormatUtils.isEmpty(pwdOnly)) {
      Message msg = handler.obtainMessage();
      msg.what = 2;
      handler.sendMessage(msg);
    }
    // Read once. queryInterfaceStatus takes its token as a parameter rather than reading this
    // field.
    token = AppPrefs.getToken(this);
    // Only "null" or a mask is logged, never the token itself.
    Log.v("pwd", "页面跳转,获取的token为" + (token == null ? "null" : "***"));
    codeInput = (EditText) findViewById(R.id.et_code);
    submitButton = (Button) findViewById(R.id.btn_disagree);
    codeLayout = (LinearLayout) findViewById(R.id.mojiexin_code_layout);
    loadingLayout = (LinearLayout) findViewById(R.id.verify_loading);
    extraInput = (EditText) findViewById(R.id.et_verify_pwd);
    submitButton.setOnClickListener(new PwdVerifyClickListener(this));
  }

  /**
   * 查询接口状态
   */
  public void queryInterfaceStatus(String token) {
    // A new dialog is created on every call and stored in the field that onDestroy dismisses.
    progressDialog = DialogUtils.createLoadingDialog(this, "加载中...", true);
    progressDialog.show();
    String requestUrl = AppConfig.baseUrl + "/app/queryInterfaceStatus";
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("mobile", AppPrefs.getUserName(this));
    jsonObject.put("userPwd", AppPrefs.getPassword(this));
    jsonObject.put("token", token);
    // The typed code and password are sent as they are, and the password may be empty.
    jsonObject.put("smsCode", codeInput.getText().toString());
    jsonObject.put("password", extraInput.getText().toString());
    HttpUtil.post(this,
            requestUrl,
            jsonObject,
            new PwdVerifyResponseHandler(this));
  }

  public boolean validateCode() {
    // Only the code is checked. An empty code shows a toast and returns false.
    boolean validationOk = false;
    if (FormatUtils.isEmpty(codeInput.getText().toString())) {
      Toast.makeText(PwdVerify.this, "验证码不为空", Toast.LENGTH_SHORT).show();
    } else {
      validationOk = true;
    }
    return validationOk;
  }


  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 2:
        codeLayout.setVisibility(View.GONE);
        codeLayout.setVisibility(View.VISIBLE);
        break;
      case 1:
        loadingLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Dismisses the last dialog shown before the activity goes away.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }
}
