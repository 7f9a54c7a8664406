package com.selverix.activity.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.alipay.AlipayUtil;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.pay.BizContent;
import com.selverix.model.Json.pay.PayResult;
import com.selverix.model.Json.pay.WXresp;
import com.selverix.util.AppPrefs;
import com.selverix.util.CryptoUtil;
import com.selverix.util.DialogUtils;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 选择支付宝或微信, 为新的充值 (extra "sum", 如 "150.00") 下单并支付.
 * 订单号由服务端生成: 支付宝在 biz_content 的 out_trade_no 中, 微信在应答 list 的第一项.
 */
public class PayStyleChooseActivity extends BaseActivity implements View.OnClickListener {

    static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    public static PayStyleChooseActivity instance;
    public CheckBox alipayCheck;
    public CheckBox wxCheck;
    public TextView sumText;
    public String sum;
    public PayResult payResult;
    public BizContent bizContent;
    public WXresp wxResp = new WXresp();
    com.b.a.b.g.a wxApi;

    @SuppressLint("HandlerLeak")
    Handler handler = new AlipayHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pay_style_choose);
        instance = this;
        this.sum = this.getIntent().getStringExtra("sum");
        this.wxApi = com.b.a.b.g.c.a(this, null);
        this.wxApi.a(AppConfig.wechatAppId);
        this.initViews();
    }

    private void initViews() {
        this.setTitleText("选择支付方式");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.sumText = (TextView) this.findViewById(R.id.pay_choose_sum);
        this.sumText.setText(this.sum + "元");
        this.alipayCheck = (CheckBox) this.findViewById(R.id.pay_choose_alipay);
        this.wxCheck = (CheckBox) this.findViewById(R.id.pay_choose_wx);
        this.alipayCheck.setOnCheckedChangeListener(new AlipayCheckListener(this));
        this.wxCheck.setOnCheckedChangeListener(new WeChatCheckListener(this));
        this.findViewById(R.id.pay_choose_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.alipayCheck.isChecked()) {
            this.requestAlipay();
        } else if (this.wxCheck.isChecked()) {
            this.requestWeixinPay();
        } else {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...", true);
        }
        this.loadingDialog.show();
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.hide();
        }
    }

    /**
     * 支付宝下单: 服务端生成订单号并签名, 应答由 PayRequestHandler 处理
     */
    public void requestAlipay() {
        final String url = AppConfig.baseUrl + "/app/orderPaySignWithAlipay";
        final JSONObject params = new JSONObject();
        params.put("method", "orderPaySignWithAlipay");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("app_id", ALIPAY_APP_ID);
        params.put("timestamp", FormatUtils.currentDateTime());
        params.put("version", "1.0");
        params.put("body", "pay");
        params.put("subject", "示例科技付款");
        params.put("timeout_express", "30m");
        params.put("total_amount", this.sum);
        params.put("seller_id", "YOUR_ALIPAY_SELLER_ID");
        params.put("product_code", "QUICK_MSECURITY_PAY");
        HttpUtil.post(this, url, params, new PayRequestHandler(this));
    }

    /**
     * 微信下单: 服务端生成订单号和预支付单, 应答由 OrderNoHandler 处理
     */
    public void requestWeixinPay() {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/orderPaySignWithWeiXinPay";
        final JSONObject params = new JSONObject();
        params.put("method", "orderPaySignWithWeiXinPay");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("total_amount", this.sum);
        HttpUtil.post(this, url, params, new OrderNoHandler(this));
    }

    public void payV2(final View view) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty(ALIPAY_APP_ID)) {
            Map<String, String> orderParams = AlipayUtil.buildOrderParamMap(ALIPAY_APP_ID, this.payResult, this.bizContent);
            String orderInfo = AlipayUtil.buildOrderParam(orderParams);
            orderInfo = orderInfo + "&sign=" + URLEncoder.encode(this.payResult.getSign(), "UTF-8");
            new Thread(new AlipayPayTask(this, orderInfo)).start();
        } else {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID").setPositiveButton("确定", new FinishClickListener(this)).show();
        }
    }

    /**
     * 支付宝回报支付成功后向服务端查单, 到账由 RechargeHandler 处理
     */
    public void checkOrderStatus() {
        final JSONObject params = new JSONObject();
        final String url = AppConfig.baseUrl + "/app/checkOrderPayStatus";
        params.put("method", "checkOrderPayStatus");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        try {
            byte[] encrypted = CryptoUtil.encrypt(CryptoUtil.toKey(CryptoUtil.DEFAULT_KEY), this.bizContent.getOut_trade_no().getBytes());
            params.put("outTradeNo", Base64.encodeToString(encrypted, 0).replaceAll("\r|\n", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("payType", "2");
        HttpUtil.post(this, url, params, new RechargeHandler(this));
    }

    /**
     * 调起微信支付; extData 带上订单号, 结果由微信交给 WXPayEntryActivity
     */
    public void launchWxPay(final WXresp resp) {
        final com.b.a.b.f.a req = new com.b.a.b.f.a();
        req.c = resp.getAppid();
        req.d = resp.getPartnerid();
        req.e = resp.getPrepayid();
        req.f = resp.getNoncestr();
        req.g = resp.getTimestamp();
        req.h = resp.getPackages();
        req.i = resp.getSign();
        req.j = resp.getId();
        Log.i("reqinfo", req.c + ":" + req.d + ":" + req.e + ":" + req.i);
        this.wxApi.a(req);
    }

    @Override
    protected void onDestroy() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
