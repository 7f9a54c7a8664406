package com.selverix.model.Json.losecredit;

import java.io.Serializable;

/**
 * CreditResponse.data: 失信查询结果, data 为 LoseCreditData.
 */
public class LoseCreditResp implements Serializable {

	private LoseCreditData data;

	public LoseCreditData getData() {
		return data;
	}

	public void setData(LoseCreditData data) {
		this.data = data;
	}
}
