/*
 * Describes one package consumption together with a table: dynamicTitle holds column headings and
 * rows holds pageItem entries, each of which carries its own titles and a TaocangGrid list. Scalar
 * fields are plain strings. Both lists are stored and returned as the same references the caller
 * passed, with no copying.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;
import java.util.List;

public class TaoCanDetail implements Serializable {
	
	private String amt;//消费金额
	/**
	 * The number of headings is not checked against rows; any size of list, or null, is accepted.
	 */
	private List<String> dynamicTitle;//动态链接下的表头  JSONArray的格式
	private String servicePackageName;
	private String packConsuId;//消费记录ID
	private String createDate;
	private String spileTime;//套餐名称
	private String settleStatus;//结算状态
	private String consuDate;
	private String packageSerialNo;
	/**
	 * Each element is a pageItem, so the nesting runs from this detail to its rows and from each
	 * row to its statisMap grids.
	 */
	private List<pageItem> rows;//动态链接的数据   JSONArray的格式
	public String getConsuDate() {
		return consuDate;
	}

	public void setConsuDate(String consuDate) {
		this.consuDate = consuDate;
	}

	public String getPackageSerialNo() {
		return packageSerialNo;
	}

	public void setPackageSerialNo(String packageSerialNo) {
		this.packageSerialNo = packageSerialNo;
	}

	/**
	 * Lists print through their own toString, which also shows the nested pageItem and TaocangGrid
	 * text. consuDate and packageSerialNo are left out, so those two never show in output from
	 * this method.
	 */
	@Override
	public String toString() {
		return "TaoCanDetail{" +
				"amt='" + amt + '\'' +
				", dynamicTitle=" + dynamicTitle +
				", servicePackageName='" + servicePackageName + '\'' +
				", packConsuId='" + packConsuId + '\'' +
				", createDate='" + createDate + '\'' +
				", spileTime='" + spileTime + '\'' +
				", settleStatus='" + settleStatus + '\'' +
				", rows=" + rows +
				'}';
	}

	public String getAmt() {
		return amt;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object; it stays null until
	 * setDynamicTitle is called.
	 */
	public List<String> getDynamicTitle() {
		return dynamicTitle;
	}

	public void setDynamicTitle(List<String> dynamicTitle) {
		this.dynamicTitle = dynamicTitle;
	}

	public String getServicePackageName() {
		return servicePackageName;
	}

	public void setServicePackageName(String servicePackageName) {
		this.servicePackageName = servicePackageName;
	}

	public String getPackConsuId() {
		return packConsuId;
	}

	public void setPackConsuId(String packConsuId) {
		this.packConsuId = packConsuId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getSpileTime() {
		return spileTime;
	}

	public void setSpileTime(String spileTime) {
		this.spileTime = spileTime;
	}

	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public List<pageItem> getRows() {
		return rows;
	}

	/**
	 * Keeps the reference it is given, so later changes the caller makes to that list show up
	 * here; null is accepted.
	 */
	public void setRows(List<pageItem> rows) {
		this.rows = rows;
	}
}
