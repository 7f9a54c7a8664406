package com.selverix.activity.linkedin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

/*
 * 短信验证码验证: 状态查询返回 0001 时打开(不带参数)。提交验证码后接着轮询状态,
 * 完成后取失信被执行查询结果并打开报告
 */
public class CheckCodeVerify2 extends BaseActivity implements View.OnClickListener, DialogInterface.OnDismissListener {
    public EditText codeInput;
    public Button submitButton;
    public boolean polling = true;
    public WeakHandler handler;

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new WeakHandler(this);
        setContentView(R.layout.taobao_sms_dialog);
        setHeaderColor(R.color.color_red);
        setTitleText("验证码");
        bindBackAction();
        codeInput = (EditText) findViewById(R.id.et_code);
        submitButton = (Button) findViewById(R.id.submit_btn);
        Toast.makeText(this, "手机验证码已经发送到绑定的手机,请注意查收", Toast.LENGTH_SHORT).show();
        submitButton.setOnClickListener(this);
    }

    public boolean isCodeValid() {
        boolean valid = false;
        if (StringUtils.isEmpty(codeInput.getText().toString())) {
            Toast.makeText(this, "验证码不为空", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 提交验证码
     */
    @Override
    public void onClick(View v) {
        if (isCodeValid()) {
            if (loadingDialog == null) {
                loadingDialog = DialogUtils.createLoadingDialog(this, "加载中", true);
            }
            loadingDialog.show();
            polling = true;
            // Dismissing (cancelling) the dialog stops the status polls; hide() does not.
            loadingDialog.setOnDismissListener(this);
            String url = AppConfig.baseUrl + "/app/mobileSmsCheck";
            JSONObject params = new JSONObject();
            params.put("method", "mobileSmsCheck");
            params.put("mobile", AppPrefs.getUserName(this));
            params.put("userPwd", AppPrefs.getPassword(this));
            params.put("token", AppPrefs.getToken(this));
            params.put("smsCode", codeInput.getText().toString());
            HttpUtil.post(this, url, params, new VerifySmsHandler(this));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        polling = false;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                pollInterfaceStatus(AppPrefs.getToken(this));
                break;
            default:
                break;
        }
    }

    public void pollInterfaceStatus(String token) {
        if (polling) {
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject object = new JSONObject();
            object.put("method", "queryInterfaceStatus");
            object.put("mobile", AppPrefs.getUserName(this));
            object.put("userPwd", AppPrefs.getPassword(this));
            object.put("token", token);
            HttpUtil.post(this, url, object, new VerifyStatusHandler(this));
        }
    }

    public void scheduleStatusPoll() {
        Message message = handler.obtainMessage();
        message.what = 1000;
        handler.sendMessageDelayed(message, 5 * 1000);
    }

    public void queryResult(String token) {
        String url = AppConfig.baseUrl + "/app/queryResult";
        JSONObject object = new JSONObject();
        object.put("method", "queryResult");
        object.put("mobile", AppPrefs.getUserName(this));
        object.put("userPwd", AppPrefs.getPassword(this));
        object.put("token", token);
        object.put("bizType", AppConfig.shixinType);
        object.put("appVersion", AppVersions.APP_VERSION);
        HttpUtil.post(this, url, object, new VerifyResultHandler(this));
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        polling = false;
        handler.removeMessages(1000);
        super.onDestroy();
    }
}
