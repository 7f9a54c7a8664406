/*
 * Holds five text values about one mobile number, each set and read only through its getter and
 * setter, with no validation or conversion.
 */
package com.selverix.model.Json.operator;

import java.io.Serializable;

public class NetInfo implements Serializable {
	
	private String mobileNo;//手机号
	private String place;//归属地
	/**
	 * Both time-length fields are plain strings, so any unit travels inside the text itself. No
	 * toString is declared, so printing an instance shows Object's class-name-and-hash form, not
	 * these values.
	 */
	private String onlineTime;//在网时长
	private String netTime;//网龄
	private String netType;//网络类型
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getOnlineTime() {
		return onlineTime;
	}
	public void setOnlineTime(String onlineTime) {
		this.onlineTime = onlineTime;
	}
	public String getNetTime() {
		return netTime;
	}
	public void setNetTime(String netTime) {
		this.netTime = netTime;
	}
	public String getNetType() {
		return netType;
	}
	public void setNetType(String netType) {
		this.netType = netType;
	}
	

}
