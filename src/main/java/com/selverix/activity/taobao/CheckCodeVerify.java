/*
 * Screen for entering an SMS verification code during the Taobao query, with a status poll and a
 * result request against the app server. isCodeValid checks the code field, and the submit button
 * is wired to SmsCheckClickListener. scheduleStatusPoll queues message 1000 five seconds ahead,
 * and handleMessage turns it into pollInterfaceStatus, which posts the stored credentials and
 * token with CheckCodeResponseHandler. queryResult posts the token with the Taobao biz type and
 * TaoBaoVerifyResponseHandler. onDestroy clears both the polling flag and the queued message so no
 * status request starts after the screen is gone.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;

import java.util.HashMap;

/*
 * 短信验证码验证
 */
public class CheckCodeVerify extends BaseActivity{
    public EditText codeInput;
    public Button submitButton;
    public TextView countdownView;
    public View resendView;
    public String model;
    /**
     * Gate checked by pollInterfaceStatus; onDestroy sets it to false.
     */
    public boolean polling = true;
    HashMap<String,Object> params=new HashMap<>();

    /**
     * Hides rather than dismisses the loading dialog inherited from BaseActivity, and does nothing
     * when none was created.
     */
    public void dismissLoading() {
        if(loadingDialog!=null){
            loadingDialog.hide();
        }
    }

    public WeakHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new WeakHandler(this);
        setContentView(R.layout.taobao_sms_dialog);
        model = getIntent().getStringExtra("model");
        setHeaderColor(R.color.app_background_blue);
        setTitleText("验证码");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);
        codeInput = (EditText)findViewById(R.id.et_code);
        submitButton = (Button)findViewById(R.id.submit_btn);
        countdownView = (TextView)findViewById(R.id.tv_send);
        resendView = findViewById(R.id.tv_resend_wrapper);
        Toast.makeText(this,"手机验证码已经发送到绑定的手机,请注意查收",Toast.LENGTH_SHORT).show();
        submitButton.setOnClickListener(new SmsCheckClickListener(this));
    }
    /**
     * Only emptiness is checked, so any non-empty text passes; on failure a toast is shown and
     * false is returned.
     */
    public boolean isCodeValid(){
        boolean valid = false;
        if(StringUtils.isEmpty(codeInput.getText().toString())){
            Toast.makeText(this, "验证码不为空",Toast.LENGTH_SHORT).show();
        }else{
            valid = true;
        }
        return valid;
    }
    @Override
    public void handleMessage(Message msg){
        switch (msg.what){
            case 1000:
                // The token is read from preferences when the message is handled, not captured
                // when the poll was scheduled.
                pollInterfaceStatus(AppPrefs.getToken(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared as well as the queue, so a later direct call to pollInterfaceStatus
        // also sends nothing.
        polling = false;
        if(handler!=null){
            handler.removeMessages(1000);
        }
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
    }

    public void pollInterfaceStatus(String token){
        if(polling){
            String url = AppConfig.baseUrl + "/app/queryInterfaceStatus";
            JSONObject object = new JSONObject();
            object.put("method","queryInterfaceStatus");
            object.put("mobile",AppPrefs.getUserName(this));
            object.put("userPwd",AppPrefs.getPassword(this));
            object.put("token",token);
            HttpUtil.post(this,url,object,new CheckCodeResponseHandler(this));

        }
    }

    public void scheduleStatusPoll(){
        Message message = handler.obtainMessage();
        message.what=1000;
        // 5*1000 ms gives 5 s between the scheduling call and the status request it triggers.
        handler.sendMessageDelayed(message,5*1000);
    }
    public void queryResult(String token){
        String url = AppConfig.baseUrl +"/app/queryResult";
        JSONObject object = new JSONObject();
        object.put("mobile",AppPrefs.getUserName(this));
        object.put("userPwd",AppPrefs.getPassword(this));
        object.put("token",token);
        // The body matches TaobaoActivity.queryResult; only the response handler differs.
        object.put("bizType",AppConfig.taobaoType);
        object.put("appVersion", AppVersions.VERSION_1_3_3);
        HttpUtil.post(this,url,object,new TaoBaoVerifyResponseHandler(this));
    }

}
