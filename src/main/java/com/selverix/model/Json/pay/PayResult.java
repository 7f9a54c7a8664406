package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * /app/orderPaySignWithAlipay 返回的 data: 服务端签好的支付宝订单.
 * biz_content 是 JSON 文本, 另行解析为 BizContent; timestamp 为服务端签名时所用的时间.
 */
public class PayResult implements Serializable {

	private String biz_content;//业务参数 JSON
	private String sign;//签名
	private String timestamp;//签名时间 yyyy-MM-dd HH:mm:ss

	public String getBiz_content() {
		return biz_content;
	}

	public void setBiz_content(String biz_content) {
		this.biz_content = biz_content;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		return "PayResult{" +
				"biz_content='" + biz_content + '\'' +
				", sign='" + sign + '\'' +
				'}';
	}
}
