package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * PayResult.biz_content 解析出的支付宝业务参数
 */
public class BizContent implements Serializable {

	private String out_trade_no;//商户订单号

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
}
