package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * 筛选项: 充值状态 (statusCode / statusName, /app/getRechargeRecordStatus)
 * 或用户套餐 (servicePackageId / servicePackageName, /app/queryUserPackageService).
 */
public class ChangeType implements Serializable {

	private String statusCode;//充值状态码
	private String statusName;//充值状态名称
	private String servicePackageId;//套餐ID
	private String servicePackageName;//套餐名称

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getServicePackageId() {
		return servicePackageId;
	}

	public void setServicePackageId(String servicePackageId) {
		this.servicePackageId = servicePackageId;
	}

	public String getServicePackageName() {
		return servicePackageName;
	}

	public void setServicePackageName(String servicePackageName) {
		this.servicePackageName = servicePackageName;
	}

	@Override
	public String toString() {
		return "ChangeType{" +
				"statusCode='" + statusCode + '\'' +
				", statusName='" + statusName + '\'' +
				", servicePackageId='" + servicePackageId + '\'' +
				", servicePackageName='" + servicePackageName + '\'' +
				'}';
	}
}
