/*
 * Carries recharge and consumption totals as five strings that callers set through setters.
 * Nothing here computes or checks them, so counts and amounts arrive already formatted and are
 * never parsed or summed.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field stops older serialized forms from loading.
 */
public class AddCal implements Serializable {
	
	private String rechargeCount;//充值次数=总笔数
	private String rechargeAllAmt;//充值总金额
	private String spileTime;//套餐名称
	private String consuCount;//消费笔数
	private String consuAmt;//消费总金额
	public String getSpileTime() {
		return spileTime;
	}
	public void setSpileTime(String spileTime) {
		this.spileTime = spileTime;
	}
	public String getConsuCount() {
		return consuCount;
	}
	public void setConsuCount(String consuCount) {
		this.consuCount = consuCount;
	}
	public String getConsuAmt() {
		return consuAmt;
	}
	public void setConsuAmt(String consuAmt) {
		this.consuAmt = consuAmt;
	}
	@Override
	public String toString() {
		// Prints every field in declaration order, each value inside single quotes; with only
		// rechargeCount set to "3" the result starts AddCal{rechargeCount='3',
		// rechargeAllAmt='null', and the other fields also show 'null'.
		return "AddCal{" +
				"rechargeCount='" + rechargeCount + '\'' +
				", rechargeAllAmt='" + rechargeAllAmt + '\'' +
				", spileTime='" + spileTime + '\'' +
				", consuCount='" + consuCount + '\'' +
				", consuAmt='" + consuAmt + '\'' +
				'}';
	}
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
	
}
