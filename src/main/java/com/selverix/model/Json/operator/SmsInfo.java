package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 短信记录 (data.smsInfo 的一项). sendSmsTime 形如 yyyy-MM-dd HH:mm:ss.
 */
public class SmsInfo implements Serializable {

	private String sendSmsTime;//发送时间
	private String sendSmsToTelCode;//对方号码
	private String sendSmsAddress;//发送地点
	private String sendType;//收发类型

	public String getSendSmsTime() {
		return sendSmsTime;
	}

	public void setSendSmsTime(String sendSmsTime) {
		this.sendSmsTime = sendSmsTime;
	}

	public String getSendSmsToTelCode() {
		return sendSmsToTelCode;
	}

	public void setSendSmsToTelCode(String sendSmsToTelCode) {
		this.sendSmsToTelCode = sendSmsToTelCode;
	}

	public String getSendSmsAddress() {
		return sendSmsAddress;
	}

	public void setSendSmsAddress(String sendSmsAddress) {
		this.sendSmsAddress = sendSmsAddress;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}
}
