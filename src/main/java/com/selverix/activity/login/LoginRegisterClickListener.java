/*
 * Opens the registration screen from the login screen on any click, without checking which view
 * was tapped.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
	
	final LoginActivity activity;
	
	LoginRegisterClickListener(final LoginActivity loginActivity){
		this.activity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		Intent registIntent = new Intent(activity,
				RegistActivity.class);
		activity.startActivity(registIntent);
	}
}
