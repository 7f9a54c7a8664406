package com.selverix.activity.loseCredit;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.selverix.query.CreditQueryRequests;

/**
 * Validates both fields, then builds the shixin request and starts the first step. Invalid input
 * sends nothing.
 */
class LoginClickListener implements View.OnClickListener{
	final LoseCreditLogin login;
	
	LoginClickListener(LoseCreditLogin login) {
		this.login = login;
	}
	@Override
	public void onClick(View v) {
		if(CreditQueryRequests.validateShixinForm(login.accountEdit, login.passwordEdit, login)){
			JSONObject jsonDatas =CreditQueryRequests.
					buildShixinRequest(login.accountEdit.getText().toString(), login.passwordEdit.getText().toString(), login);
			login.requestFirstStep(jsonDatas, CreditQueryRequests.getShixinUrl(),10);}
		}

}
