package com.selverix.activity.taobao;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selverix.base.AppConfig;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;

class SmsCheckClickListener implements View.OnClickListener {
    final CheckCodeVerify verify;

    SmsCheckClickListener(CheckCodeVerify verify) {
        this.verify = verify;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless isCodeValid passes. The loading dialog is created once and reused
        // on later clicks.
        if (verify.isCodeValid()) {
            if (verify.loadingDialog == null) {
                verify.loadingDialog = DialogUtils.createLoadingDialog(verify, "加载中", true);
            }
            verify.loadingDialog.show();
            verify.polling = true;
            // Dismissing the dialog clears verify.polling (see SmsDialogDismissListener).
            verify.loadingDialog.setOnDismissListener(new SmsDialogDismissListener(this));
            String url = AppConfig.baseUrl + "/app/mobileSmsCheck";
            JSONObject params = new JSONObject();
            params.put("method", "mobileSmsCheck");
            params.put("mobile", AppPrefs.getUserName(verify));
            params.put("userPwd", AppPrefs.getPassword(verify));
            params.put("token", AppPrefs.getToken(verify));
            params.put("smsCode", verify.codeInput.getText().toString());
            HttpUtil.post(verify, url, params, new SmsCheckResponseHandler(this));
        }
    }
}
