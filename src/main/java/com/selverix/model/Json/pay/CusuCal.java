/*
 * Holds a consumption total and a count as strings. The two are set separately, so nothing keeps
 * consuCount consistent with consuAllAmt.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

public class CusuCal implements Serializable {
	private String consuAllAmt;//消费总金额
	private String consuCount;//消费笔数
	public String getConsuAllAmt() {
		return consuAllAmt;
	}
	public void setConsuAllAmt(String consuAllAmt) {
		this.consuAllAmt = consuAllAmt;
	}
	public String getConsuCount() {
		return consuCount;
	}
	public void setConsuCount(String consuCount) {
		this.consuCount = consuCount;
	}
	@Override
	public String toString() {
		// Unset fields print as 'null' within the quotes.
		return "CusuCal{" +
				"consuAllAmt='" + consuAllAmt + '\'' +
				", consuCount='" + consuCount + '\'' +
				'}';
	}
}
