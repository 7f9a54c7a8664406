package com.selverix.model.Json.losecredit;

import java.io.Serializable;

/**
 * 一条失信被执行人记录. sex 为空表示被执行人是单位.
 */
public class LoseCredit implements Serializable {

	private String no;//序号
	private String name;//被执行人姓名/名称
	private String identityNo;//身份证号/组织机构代码
	private String sex;//性别
	private String age;//年龄
	private String corpLegalPerson;//法定代表人
	private String executiveCourt;//执行法院
	private String province;//省份
	private String executiveBaiscNo;//执行依据文号 (键名拼写如此)
	private String filingTime;//立案时间
	private String caseNo;//案号
	private String executiveCase;//被执行人的履行情况
	private String legalObligation;//生效法律文书确定的义务, HTML
	private String executiveArm;//做出执行依据单位
	private String specificSituation;//失信被执行人行为具体情形
	private String releaseTime;//发布时间

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getCorpLegalPerson() {
		return corpLegalPerson;
	}

	public void setCorpLegalPerson(String corpLegalPerson) {
		this.corpLegalPerson = corpLegalPerson;
	}

	public String getExecutiveCourt() {
		return executiveCourt;
	}

	public void setExecutiveCourt(String executiveCourt) {
		this.executiveCourt = executiveCourt;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getExecutiveBaiscNo() {
		return executiveBaiscNo;
	}

	public void setExecutiveBaiscNo(String executiveBaiscNo) {
		this.executiveBaiscNo = executiveBaiscNo;
	}

	public String getFilingTime() {
		return filingTime;
	}

	public void setFilingTime(String filingTime) {
		this.filingTime = filingTime;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getExecutiveCase() {
		return executiveCase;
	}

	public void setExecutiveCase(String executiveCase) {
		this.executiveCase = executiveCase;
	}

	public String getLegalObligation() {
		return legalObligation;
	}

	public void setLegalObligation(String legalObligation) {
		this.legalObligation = legalObligation;
	}

	public String getExecutiveArm() {
		return executiveArm;
	}

	public void setExecutiveArm(String executiveArm) {
		this.executiveArm = executiveArm;
	}

	public String getSpecificSituation() {
		return specificSituation;
	}

	public void setSpecificSituation(String specificSituation) {
		this.specificSituation = specificSituation;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}
}
