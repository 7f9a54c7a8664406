/*
 * Holds one flat record whose fields cover both a consumption entry (package, amount, settle
 * status, date range) and a recharge entry (serial number, amount, type, state, date), all as
 * strings. Nothing in the code links the two groups, so a caller may fill either or both, and
 * unused fields stay null. Several values come twice, once raw and once as a ...Str companion;
 * each pair is set on its own, so changing one never updates the other.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java computes one from these 27 fields, so adding or removing
 * a field makes earlier serialized instances fail to load.
 */
public class Addsum implements Serializable {
	
	/**
	 * Every identifier and date is a String, so comparing them follows text order:
	 * "9".compareTo("10") is positive, and "9" sorts after "10".
	 */
	private String id;//消费记录Id
	private String createDate;
	private String updateDate;
	private String userId;
	private String servicePackageId;//套餐ID
	private String packageSerialNo;
	private String consuDate;//订购时间
	/**
	 * The amount stays as text, so any total must parse it first; no rounding or scale is applied
	 * here.
	 */
	private String amt;//消费金额
	private String settleStatus;//结算状态
	private String servicePackageName;//套餐名称
	/**
	 * The start and end bounds are stored independently, and nothing checks that the start comes
	 * before the end.
	 */
	private String consuStartDate;
	private String consuEndDate;
	private String consuDateStr;
	private String createDateStr;
	/**
	 * Declared with the consumption fields but printed last by toString.
	 */
	private String endDate;
	//充值记录dto
	private String serialNo;//用户编号
	/**
	 * Separate from amt above; setting one leaves the other unchanged.
	 */
	private String rechangeAmt;//充值金额
	private String rechangeType;//充值方式
	private String rechangeState;//充值状态
	private String rechangeDate;//充值时间
	private String remark;
	/**
	 * status, rechangeState and settleStatus are three independent fields, each stored exactly as
	 * given.
	 */
	private String status;//状态
	
	/**
	 * rechangeTypeName and rechangeTypeStr are not derived from rechangeType anywhere here, so
	 * they match it only if whoever sets rechangeType also sets them.
	 */
	private String rechangeTypeName;
	private String mobile;
	private String rechangeDateStr;
	private String rechangeTypeStr;
	private String rechangeStateStr;
	@Override
	public String toString() {
		// Builds one line from all 27 fields, with endDate moved to the end. A null prints as
		// 'null' inside the quotes, so an unset field looks the same as one set to the text
		// "null".
		return "Addsum{" +
				"id='" + id + '\'' +
				", createDate='" + createDate + '\'' +
				", updateDate='" + updateDate + '\'' +
				", userId='" + userId + '\'' +
				", servicePackageId='" + servicePackageId + '\'' +
				", packageSerialNo='" + packageSerialNo + '\'' +
				", consuDate='" + consuDate + '\'' +
				", amt='" + amt + '\'' +
				", settleStatus='" + settleStatus + '\'' +
				", servicePackageName='" + servicePackageName + '\'' +
				", consuStartDate='" + consuStartDate + '\'' +
				", consuEndDate='" + consuEndDate + '\'' +
				", consuDateStr='" + consuDateStr + '\'' +
				", createDateStr='" + createDateStr + '\'' +
				", serialNo='" + serialNo + '\'' +
				", rechangeAmt='" + rechangeAmt + '\'' +
				", rechangeType='" + rechangeType + '\'' +
				", rechangeState='" + rechangeState + '\'' +
				", rechangeDate='" + rechangeDate + '\'' +
				", remark='" + remark + '\'' +
				", status='" + status + '\'' +
				", rechangeTypeName='" + rechangeTypeName + '\'' +
				", mobile='" + mobile + '\'' +
				", rechangeDateStr='" + rechangeDateStr + '\'' +
				", rechangeTypeStr='" + rechangeTypeStr + '\'' +
				", rechangeStateStr='" + rechangeStateStr + '\'' +
				", endDate='" + endDate + '\'' +
				'}';
	}
	/**
	 * The accessors below store and return values as given; a setter accepts null or empty text
	 * without complaint.
	 */
	public String getServicePackageId() {
		return servicePackageId;
	}

	public void setServicePackageId(String servicePackageId) {
		this.servicePackageId = servicePackageId;
	}

	public String getPackageSerialNo() {
		return packageSerialNo;
	}

	public void setPackageSerialNo(String packageSerialNo) {
		this.packageSerialNo = packageSerialNo;
	}

	public String getConsuDate() {
		return consuDate;
	}

	public void setConsuDate(String consuDate) {
		this.consuDate = consuDate;
	}

	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public String getServicePackageName() {
		return servicePackageName;
	}

	public void setServicePackageName(String servicePackageName) {
		this.servicePackageName = servicePackageName;
	}

	public String getConsuStartDate() {
		return consuStartDate;
	}

	public void setConsuStartDate(String consuStartDate) {
		this.consuStartDate = consuStartDate;
	}

	public String getConsuEndDate() {
		return consuEndDate;
	}

	public void setConsuEndDate(String consuEndDate) {
		this.consuEndDate = consuEndDate;
	}

	public String getConsuDateStr() {
		return consuDateStr;
	}

	public void setConsuDateStr(String consuDateStr) {
		this.consuDateStr = consuDateStr;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getRechangeAmt() {
		return rechangeAmt;
	}

	public void setRechangeAmt(String rechangeAmt) {
		this.rechangeAmt = rechangeAmt;
	}

	public String getRechangeType() {
		return rechangeType;
	}

	public void setRechangeType(String rechangeType) {
		this.rechangeType = rechangeType;
	}

	public String getRechangeState() {
		return rechangeState;
	}

	public void setRechangeState(String rechangeState) {
		this.rechangeState = rechangeState;
	}

	public String getRechangeDate() {
		return rechangeDate;
	}

	public void setRechangeDate(String rechangeDate) {
		this.rechangeDate = rechangeDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRechangeTypeName() {
		return rechangeTypeName;
	}

	public void setRechangeTypeName(String rechangeTypeName) {
		this.rechangeTypeName = rechangeTypeName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getRechangeDateStr() {
		return rechangeDateStr;
	}
	public void setRechangeDateStr(String rechangeDateStr) {
		this.rechangeDateStr = rechangeDateStr;
	}
	public String getRechangeTypeStr() {
		return rechangeTypeStr;
	}
	public void setRechangeTypeStr(String rechangeTypeStr) {
		this.rechangeTypeStr = rechangeTypeStr;
	}
	public String getRechangeStateStr() {
		return rechangeStateStr;
	}
	public void setRechangeStateStr(String rechangeStateStr) {
		this.rechangeStateStr = rechangeStateStr;
	}
	
}
