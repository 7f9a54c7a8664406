/*
 * Completes the account field with the tapped suggestion, but only while suggestions are active.
 */
package com.selverix.activity.creditcard;

import android.view.View;
import android.widget.AdapterView;

class SuffixItemClickListener implements AdapterView.OnItemClickListener {

	final CreditActivity activity;
	
	SuffixItemClickListener(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.busy) {
			// The new text holds an @ with text after it, so AccountTextWatcher does not request
			// suggestions again.
			activity.accountInput.setText(activity.accountInput.getText().toString().concat(activity.options.get(position).replace("@", "")));
			activity.accountInput.setSelection(activity.accountInput.length());
			activity.dismissPopup();
		}
	}

}
