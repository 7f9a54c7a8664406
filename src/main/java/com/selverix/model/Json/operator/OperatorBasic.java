package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 运营商报告基本信息 (data.basicInfo)
 */
public class OperatorBasic implements Serializable {

	private String realName;//姓名
	private String idCard;//身份证号
	private String mobileNo;//手机号
	private String email;//邮箱
	private String amount;//账户余额
	private String vipLevelstr;//星级 (键名 vipLevelstr)

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getVipLevelstr() {
		return vipLevelstr;
	}

	public void setVipLevelstr(String vipLevelstr) {
		this.vipLevelstr = vipLevelstr;
	}
}
