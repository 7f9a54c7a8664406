package com.selverix.model.Json.pay;

import java.io.Serializable;

/**
 * 微信下单返回的 data. "package" 不能作 Java 名, 由调用方从 JSON 读出后 setPackages;
 * id 为订单号, 取自应答的 list.
 */
public class WXresp implements Serializable {

	private String appid;//应用ID
	private String partnerid;//商户号
	private String prepayid;//预支付交易会话ID
	private String noncestr;//随机串
	private String timestamp;//时间戳
	private String sign;//签名
	private String packages;//扩展字段 package
	private String id;//订单号

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPackages() {
		return packages;
	}

	public void setPackages(String packages) {
		this.packages = packages;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "WXresp{" +
				"appid='" + appid + '\'' +
				", partnerid='" + partnerid + '\'' +
				", prepayid='" + prepayid + '\'' +
				", noncestr='" + noncestr + '\'' +
				", timestamp='" + timestamp + '\'' +
				", sign='" + sign + '\'' +
				", packages='" + packages + '\'' +
				", id='" + id + '\'' +
				'}';
	}
}
