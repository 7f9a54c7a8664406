package com.selverix.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;

/**
 * 微信支付结果页: 微信 SDK 以 Intent extras 带回支付结果 (PayResp).
 * errCode 0 为支付成功, 之后凭预支付单号 prepayId 向服务端查单; -2 为用户取消, 其余为失败.
 */
public class WXPayEntryActivity extends BaseActivity {

    /** PayResp 的命令类型: 微信支付 */
    static final int COMMAND_PAY_BY_WX = 5;

    public static WXPayEntryActivity instance;
    public TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_wxpay_entry);
        instance = this;
        this.setTitleText("支付结果");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.resultText = (TextView) this.findViewById(R.id.wxpay_result);
        this.handleIntent(this.getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent.getIntExtra("_wxapi_command_type", 0) != COMMAND_PAY_BY_WX) {
            this.finish();
            return;
        }
        int errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
        if (errCode == 0) {
            this.resultText.setText("支付完成, 正在确认到账...");
            this.checkOrderStatus(intent.getStringExtra("_wxapi_payresp_prepayid"));
        } else if (errCode == -2) {
            this.resultText.setText("支付已取消");
        } else {
            this.resultText.setText("支付失败 " + intent.getStringExtra("_wxapi_baseresp_errstr"));
        }
    }

    /**
     * 向服务端查单, 到账由 WXPayStatusHandler 处理
     */
    public void checkOrderStatus(String prepayId) {
        final JSONObject params = new JSONObject();
        final String url = AppConfig.baseUrl + "/app/checkOrderPayStatus";
        params.put("method", "checkOrderPayStatus");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("prepayId", prepayId);
        params.put("payType", "1");
        HttpUtil.post(this, url, params, new WXPayStatusHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
