package com.selverix.activity.ebusiness;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selverix.base.AppConfig;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;

/**
 * Submits the SMS code typed on EbusiCheckCode with the stored login and the token saved by the
 * previous step.
 */
class CheckCodeClickListener implements View.OnClickListener {
    final EbusiCheckCode activity;

    CheckCodeClickListener(EbusiCheckCode activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            if (activity.loadingDialog == null) {
                activity.loadingDialog = DialogUtils.createLoadingDialog(activity, "加载中", true);
            }
            activity.loadingDialog.show();
            // Dismissing the dialog turns polling off. hide(), used by the handlers, does not fire
            // this listener.
            activity.loadingDialog.setOnDismissListener(new CheckCodeDismissListener(this));
            String url = AppConfig.baseUrl + "/app/mobileSmsCheck";
            JSONObject params = new JSONObject();
            params.put("method", "mobileSmsCheck");
            params.put("mobile", AppPrefs.getUserName(activity));
            params.put("userPwd", AppPrefs.getPassword(activity));
            params.put("token", AppPrefs.getToken(activity));
            params.put("smsCode", activity.codeInput.getText().toString());
            HttpUtil.post(activity, url, params, new SmsCheckResponseHandler(this));
        }
    }
}
