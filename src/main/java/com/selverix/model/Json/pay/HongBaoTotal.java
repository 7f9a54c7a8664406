/*
 * Holds recharge totals and an end date, all strings set one at a time through setters. Nothing
 * here compares rechargeRedEndDate with the current time, so whether it has passed is not decided
 * by this class.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

public class HongBaoTotal implements Serializable {
	private String rechargeCount;//充值次数（总红包数）
	private String rechargeAllAmt;//充值总金额
	/**
	 * Stored as text in whatever format the setter received; no parsing or format check happens
	 * here.
	 */
	private String  rechargeRedEndDate;//充值红包过期时间
	public String getRechargeCount() {
		return rechargeCount;
	}
	public void setRechargeCount(String rechargeCount) {
		this.rechargeCount = rechargeCount;
	}
	public String getRechargeAllAmt() {
		return rechargeAllAmt;
	}
	public void setRechargeAllAmt(String rechargeAllAmt) {
		this.rechargeAllAmt = rechargeAllAmt;
	}
	public String getRechargeRedEndDate() {
		return rechargeRedEndDate;
	}
	public void setRechargeRedEndDate(String rechargeRedEndDate) {
		this.rechargeRedEndDate = rechargeRedEndDate;
	}

	@Override
	public String toString() {
		return "HongBaoTotal{" +
				"rechargeCount='" + rechargeCount + '\'' +
				", rechargeAllAmt='" + rechargeAllAmt + '\'' +
				", rechargeRedEndDate='" + rechargeRedEndDate + '\'' +
				'}';
	}
}
