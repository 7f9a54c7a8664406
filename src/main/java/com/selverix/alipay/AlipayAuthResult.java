package com.selverix.alipay;

import java.util.Map;

/**
 * 支付宝授权结果: resultStatus, 以及 result 中的 result_code ("200" 为授权成功) 和 auth_code.
 * result 形如 success="true"&result_code="200"&auth_code="xxx"; removeBrackets 为 true 时去掉值两端的引号.
 */
public class AlipayAuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AlipayAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        this.resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                this.resultCode = value;
            } else if (key.equals("auth_code")) {
                this.authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
