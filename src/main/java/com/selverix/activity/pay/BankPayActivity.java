/*
 * Shows the bank account returned by the companyBankInfo request and offers a button to the
 * transfer form. onCreate binds the views, publishes the screen in the static instance and posts
 * the request with the stored login name and password, with a BankInfoHandler receiving the reply.
 * fillBankInfo copies bankInfo into the three text views, and the button starts
 * BankTransferActivity.
 */
package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;

/**
 * Displays bank-transfer payment details (account name, account number,
 * bank) and provides a button to navigate to the transfer submission screen.
 */
public class BankPayActivity extends com.selverix.base.BaseActivity implements View.OnClickListener {
	public android.widget.Button transferButton;
	android.widget.TextView nameText;
	android.widget.TextView accountText;
	android.widget.TextView bankText;
	public BankInfo bankInfo;
	/**
	 * Refers to the live screen from onCreate until its own onDestroy. The identity check there
	 * stops an older screen being destroyed from clearing a newer one.
	 */
	public static BankPayActivity instance;
	public android.app.Dialog loadingDialog11;

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_bank_pay);
		this.initViews37();
		instance = this;
		this.loadBankInfo();
	}

	/**
	 * Builds the loading dialog on first use and reuses it after that, so repeated loads do not
	 * create extra dialogs.
	 */
	public void showLoading() {
		if (loadingDialog11 == null) {
			loadingDialog11 = com.selverix.util.DialogUtils.createLoadingDialog(this, "加载中", true);
		}
		loadingDialog11.show();
	}

	@Override
	public void dismissProgressDialog() {
		// Only hides the dialog so that showLoading can show it again. onDestroy dismisses it when
		// the screen goes away.
		if (loadingDialog11 != null && loadingDialog11.isShowing()) {
			loadingDialog11.hide();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog11 != null) {
			loadingDialog11.dismiss();
		}
		if (instance == this) {
			instance = null;
		}
	}

	public void loadBankInfo() {
		this.showLoading();

		String apiUrl = com.selverix.base.AppConfig.baseUrl + "/app/companyBankInfo";
		com.alibaba.fastjson.JSONObject requestBody = new com.alibaba.fastjson.JSONObject();
		requestBody.put("method", "companyBankInfo");
		requestBody.put("mobile", com.selverix.util.AppPrefs.getUserName(this));
		requestBody.put("userPwd", com.selverix.util.AppPrefs.getPassword(this));
		requestBody.put("appVersion", com.selverix.config.AppVersions.APP_VERSION);
		com.selverix.util.HttpUtil.post(this, apiUrl, requestBody, new BankInfoHandler(this));
	}

	/**
	 * Does nothing while bankInfo is null. The text views must already be bound by initViews37.
	 */
	public void fillBankInfo() {
		if (bankInfo != null) {
			nameText.setText(this.bankInfo.getAccountName());
			accountText.setText(this.bankInfo.getAccount());
			bankText.setText(this.bankInfo.getBankCode());
		}
	}

	private void initViews37() {
		this.setTitleText("银行转账");
		this.setHeaderColor(R.color.title_color);
		this.bindBackAction();
		this.transferButton = (android.widget.Button) this.findViewById(R.id.btn_transfer);
		this.transferButton.setOnClickListener(this);
		this.nameText = (android.widget.TextView) this.findViewById(R.id.account_name);
		this.accountText = (android.widget.TextView) this.findViewById(R.id.account);
		this.bankText = (android.widget.TextView) this.findViewById(R.id.bank_code);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_transfer:
				android.content.Intent it = new android.content.Intent(this, BankTransferActivity.class);
				this.startActivity(it);
				break;
		}
	}
}
