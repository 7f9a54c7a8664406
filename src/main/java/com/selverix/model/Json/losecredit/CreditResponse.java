package com.selverix.model.Json.losecredit;

import java.io.Serializable;

/**
 * 失信查询的整个应答, data.data 为 LoseCreditData. 经 Bundle 传给 LoseRepEnter.
 */
public class CreditResponse implements Serializable {

	private LoseCreditResp data;

	public LoseCreditResp getData() {
		return data;
	}

	public void setData(LoseCreditResp data) {
		this.data = data;
	}
}
