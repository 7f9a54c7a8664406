/*
 * Pairs a balance and a redPacket value as strings, with no arithmetic; with balance "10.00" and
 * redPacket unset, toString yields BaseSum{balance='10.00', redPacket='null'}.
 */
package com.selverix.model.Json.pay;

import java.io.Serializable;

public class BaseSum implements Serializable {
	private String balance;//余额
	private String redPacket;//红包
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getRedPacket() {
		return redPacket;
	}
	public void setRedPacket(String redPacket) {
		this.redPacket = redPacket;
	}
	@Override
	public String toString() {
		return "BaseSum{" +
				"balance='" + balance + '\'' +
				", redPacket='" + redPacket + '\'' +
				'}';
	}
}
