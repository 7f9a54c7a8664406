package com.selverix.alipay;

import com.selverix.model.Json.pay.BizContent;
import com.selverix.model.Json.pay.PayResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * 拼装支付宝 App 支付的订单串. 订单由服务端签名 (/app/orderPaySignWithAlipay), 这里按服务端签名时的
 * 参数原样拼出, 调用方再追加 "&sign=" 与签名.
 */
public class AlipayUtil {

    /**
     * 订单参数: 公共参数与服务端返回的 biz_content、timestamp, 按参数名排序
     */
    public static Map<String, String> buildOrderParamMap(String appId, PayResult payResult, BizContent bizContent) {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("app_id", appId);
        params.put("biz_content", payResult.getBiz_content());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", payResult.getTimestamp());
        params.put("version", "1.0");
        return params;
    }

    /**
     * 订单串: key=URL 编码后的 value, 以 & 连接
     */
    public static String buildOrderParam(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
