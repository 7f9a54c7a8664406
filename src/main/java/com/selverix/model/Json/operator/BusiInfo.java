package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 业务办理记录 (data.businessInfo 的一项)
 */
public class BusiInfo implements Serializable {

	private String businessName;//业务名称
	private String beginTime;//办理时间
	private String cost;//费用

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}
}
