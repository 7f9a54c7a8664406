package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * 消费记录的服务类型 (/app/getSpendRecordService 的 list)
 */
public class CustType implements Serializable {

	private String serviceName;//服务名称
	private String apiType;//接口类型, 查询时回传

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getApiType() {
		return apiType;
	}

	public void setApiType(String apiType) {
		this.apiType = apiType;
	}
}
