package com.selverix.activity.bank;

import android.content.Intent;
import android.view.View;

import com.selverix.R;
import com.selverix.activity.login.Agree;

	/**
	 * The two link views open Agree with an "agree" extra of "bank" or "bankcode". The login
	 * button starts login instead. Other ids do nothing.
	 */
	class CtrBankCredClickListener implements View.OnClickListener {
		final CtrBankCredActi activity;

		CtrBankCredClickListener(CtrBankCredActi activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.credit_check_box:
				Intent intent=new Intent(activity,Agree.class);
				intent.putExtra("agree", "bank");
				activity.startActivity(intent);
				break;
			case R.id.ctr_bank_cred_code:
				Intent intentc=new Intent(activity,Agree.class);
				intentc.putExtra("agree", "bankcode");
				activity.startActivity(intentc);
				break;
			case R.id.btn_login:

				activity.login();
				break;

			}
		}
	}
