/*
 * Calls CreditActivity.clearInput on every focus change of the field, whether it gains or loses
 * focus.
 */
package com.selverix.activity.creditcard;

import android.view.View;

class CardNoFocusListener implements View.OnFocusChangeListener {

	final CreditActivity activity;
	
	CardNoFocusListener(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View view, boolean arg1) {
		activity.clearInput();
	}

}
