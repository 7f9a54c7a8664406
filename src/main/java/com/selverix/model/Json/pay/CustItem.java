package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * 一条消费记录 (/app/spendRecord 的 list). consuTime 为毫秒时间戳文本.
 */
public class CustItem implements Serializable {

	private String consuTime;//消费时间
	private String serviceType;//服务类型
	private String serviceName;//服务名称
	private String serialNo;//流水号
	private String consuAmt;//消费金额

	public String getConsuTime() {
		return consuTime;
	}

	public void setConsuTime(String consuTime) {
		this.consuTime = consuTime;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getConsuAmt() {
		return consuAmt;
	}

	public void setConsuAmt(String consuAmt) {
		this.consuAmt = consuAmt;
	}
}
