package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * /app/appPackconsuDetl 的整个应答, data 为套餐消费详情. 经 Bundle 传给 TaoCanRecDetail.
 */
public class TaoCanDetaiItem implements Serializable {

	private TaoCanDetail data;

	public TaoCanDetail getData() {
		return data;
	}

	public void setData(TaoCanDetail data) {
		this.data = data;
	}
}
