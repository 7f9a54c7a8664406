package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 通话统计 (data.stati 的一项)
 */
public class Stati implements Serializable {

	private String mobileNo;//对方号码
	private String callCount;//通话次数

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getCallCount() {
		return callCount;
	}

	public void setCallCount(String callCount) {
		this.callCount = callCount;
	}
}
