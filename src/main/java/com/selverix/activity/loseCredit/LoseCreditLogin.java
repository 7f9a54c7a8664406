package com.selverix.activity.loseCredit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.losecredit.CreditResponse;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * Runs the shixin query in steps. First the credentials are submitted (FirstStepHandler). Then the
 * interface status is polled every 5 s through what = 1 while needsStatusCheck is true. Finally
 * what = 2 fetches the result and opens LoseRepEnter.
 */
public class LoseCreditLogin extends BaseActivity implements MessageListener{
	public Context context;
	public EditText accountEdit;
	public EditText passwordEdit;
	public Button submitButton;

	public CreditResponse creditResponse;

	/**
	 * FirstStepHandler sets this after storing a token. InterfaceStatusHandler clears it on "0000"
	 * or "0001". While it is false, a queued what = 1 message sends nothing.
	 */
	public boolean needsStatusCheck = false;
	public Dialog progressDialog;

	public static String TAG4 = LoseCreditLogin.class.getSimpleName();


    public WeakHandler handler;
	JsonHttpResponseHandler loginResponseHandler = new FirstStepHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_losecredit_login);
        // Created before any request can start, because the response handlers post their follow-up
        // messages to it.
        handler = new WeakHandler(this);
        context = this;
		setTitleText("失信被执行查询");
		setHeaderColor(R.color.color_red);
		bindBackAction();
		bindViews();
	}

    @Override
    public void handleMessage(Message msg) {
        // 1 polls the status, 2 fetches the final result, and any other value is ignored.
        switch (msg.what){
            case 1:
                queryInterfaceStatus();
                break;
            case 2:
                queryResult();
                break;
            default:break;
        }
    }

    private void queryResult() {
		String url = AppConfig.baseUrl+"/app/queryResult";
		JSONObject jsonDatas = new JSONObject();
		jsonDatas.put("method","queryResult");
		jsonDatas.put("mobile", AppPrefs.getUserName(context));
		jsonDatas.put("userPwd",AppPrefs.getPassword(context));
		// Sends the token most recently saved by the first-step or status handler.
		jsonDatas.put("token",AppPrefs.getToken(context));
		jsonDatas.put("bizType", "shixin");
		jsonDatas.put("appVersion", AppVersions.APP_VERSION);
		HttpUtil.post(context, url, jsonDatas, new QueryResultHandler(this));
	}

	private void queryInterfaceStatus() {
		if(needsStatusCheck){
			String url = AppConfig.baseUrl+"/app/queryInterfaceStatus";
			JSONObject jsonDatas = new JSONObject();
			jsonDatas.put("method","queryInterfaceStatus");
			jsonDatas.put("mobile", AppPrefs.getUserName(context));
			jsonDatas.put("userPwd",AppPrefs.getPassword(context));
			jsonDatas.put("token",AppPrefs.getToken(context));
			HttpUtil.post(context, url, jsonDatas, new InterfaceStatusHandler(this));
		}
	}

	private void bindViews(){
		accountEdit = (EditText) findViewById(R.id.et_account);
		passwordEdit = (EditText) findViewById(R.id.et_pwd);
		submitButton = (Button) findViewById(R.id.btn_next);
		submitButton.setOnClickListener(new LoginClickListener(this));
	}
	public void requestFirstStep(JSONObject jsonDatas,String url,int timeout) {
		showProgress();
		HttpUtil.post(this, url,jsonDatas, loginResponseHandler);
	}
	/**
	 * Each call queues one poll 5000 ms later. Earlier messages are never removed, so repeated
	 * calls queue several polls.
	 */
	public void scheduleStatusCheck(){
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessageDelayed(msg,5000);
	}
	public void showProgress(){
		// The dialog is created once and reused. hideLoadingDialog only hides it, so show() can
		// bring it back.
		if(progressDialog==null){
			progressDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.loading_creditinfo), true);
		}
		progressDialog.show();
	}

	@Override
	public void hideLoadingDialog() {
		if (progressDialog!= null) {
			progressDialog.hide();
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
