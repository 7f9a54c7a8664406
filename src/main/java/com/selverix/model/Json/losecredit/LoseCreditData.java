/*
 * Wraps a list of LoseCredit entries under the dishonests property. It has no toString override,
 * so printing it shows only the class name and hash.
 */
package com.selverix.model.Json.losecredit;

import java.io.Serializable;
import java.util.List;

/**
 * 失信信息.
 *
 */
public class LoseCreditData implements Serializable{

	private List<LoseCredit> dishonests;

	public List<LoseCredit> getDishonests() {
		return dishonests;
	}

	public void setDishonests(List<LoseCredit> dishonests) {
		this.dishonests = dishonests;
	}

	
	
}
