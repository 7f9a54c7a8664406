package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 通话记录 (data.callRecordInfo 的一项). callDateTime 形如 yyyy-MM-dd HH:mm:ss.
 */
public class CallRecord implements Serializable {

	private String callDateTime;//通话时间
	private String callTimeLength;//通话时长
	private String callAddress;//通话地点
	private String callType;//呼叫类型
	private String mobileNo;//对方号码

	public String getCallDateTime() {
		return callDateTime;
	}

	public void setCallDateTime(String callDateTime) {
		this.callDateTime = callDateTime;
	}

	public String getCallTimeLength() {
		return callTimeLength;
	}

	public void setCallTimeLength(String callTimeLength) {
		this.callTimeLength = callTimeLength;
	}

	public String getCallAddress() {
		return callAddress;
	}

	public void setCallAddress(String callAddress) {
		this.callAddress = callAddress;
	}

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
}
