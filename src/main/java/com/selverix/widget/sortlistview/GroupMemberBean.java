package com.selverix.widget.sortlistview;

import java.io.Serializable;

/**
 * One city of the sorted city list. The server's entries fill areaName, areaCode, the two
 * placeholders and the dates; the list screen adds name and sortLetters, the letter it is
 * filed under.
 */
public class GroupMemberBean implements Serializable {

	private String name;
	private String sortLetters;
	private String areaCode;
	private String areaName;
	private String accountPlaceholder;
	private String passwordPlaceholder;
	private String pingYing;
	private String createDat;
	private String updateDate;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getAccountPlaceholder() {
		return accountPlaceholder;
	}

	public void setAccountPlaceholder(String accountPlaceholder) {
		this.accountPlaceholder = accountPlaceholder;
	}

	public String getPasswordPlaceholder() {
		return passwordPlaceholder;
	}

	public void setPasswordPlaceholder(String passwordPlaceholder) {
		this.passwordPlaceholder = passwordPlaceholder;
	}

	public String getPingYing() {
		return pingYing;
	}

	public void setPingYing(String pingYing) {
		this.pingYing = pingYing;
	}

	public String getCreateDat() {
		return createDat;
	}

	public void setCreateDat(String createDat) {
		this.createDat = createDat;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
