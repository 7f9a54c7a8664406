package com.selverix.model.Json.operator;

import java.io.Serializable;

/**
 * 月账单 (data.bill 的一项). startTime 至少 10 个字符 (yyyy-MM-dd).
 */
public class Bill implements Serializable {

	private String startTime;//账单起始日
	private String sumCost;//总费用
	private String realCost;//实际费用
	private String comboCost;//套餐费用

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getSumCost() {
		return sumCost;
	}

	public void setSumCost(String sumCost) {
		this.sumCost = sumCost;
	}

	public String getRealCost() {
		return realCost;
	}

	public void setRealCost(String realCost) {
		this.realCost = realCost;
	}

	public String getComboCost() {
		return comboCost;
	}

	public void setComboCost(String comboCost) {
		this.comboCost = comboCost;
	}
}
