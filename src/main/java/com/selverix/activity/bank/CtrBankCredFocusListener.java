/*
 * Clears the activity's inputs on every focus change of the watched view, whether focus is gained
 * or lost.
 */
package com.selverix.activity.bank;

import android.view.View;

class CtrBankCredFocusListener implements View.OnFocusChangeListener {
	final CtrBankCredActi activity;

	CtrBankCredFocusListener(CtrBankCredActi activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		activity.clearInputs();
	}
}
