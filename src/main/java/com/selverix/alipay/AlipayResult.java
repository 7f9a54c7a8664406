package com.selverix.alipay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果: resultStatus ("9000" 为支付成功), result
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult.get("resultStatus");
        this.result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
