package com.selverix.activity.pay;

/**
 * 公司收款账户 (/app/companyBankInfo 的 data): 户名 payeeName, 开户行 accountBank, 账号 receivableAccount.
 */
public class BankInfo {
	private String accountName;//户名
	private String bankCode;//开户行
	private String account;//收款账号

	public BankInfo(String payeeName, String accountBank, String receivableAccount) {
		this.accountName = payeeName;
		this.bankCode = accountBank;
		this.account = receivableAccount;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getAccount() {
		return account;
	}
}
