/*
 * Watches the account field and decides when to ask CreditActivity for email suffix suggestions.
 * It uses the activity's busy flag, which SuffixListResponseHandler sets once the popup is shown,
 * so the same suggestions are not requested twice.
 */
package com.selverix.activity.creditcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.selverix.util.StringUtils;

class AccountTextWatcher implements TextWatcher {

	final CreditActivity activity;

	AccountTextWatcher(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String str = activity.accountInput.getText().toString();
		if (StringUtils.isEmpty(str)) {
			activity.busy = false;
			if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
				activity.popupWindow.dismiss();
			}
		} else if (!str.contains("@")) {
			activity.busy = false;
		}
		// split drops trailing empty strings, so "abc@" gives one element and triggers a request,
		// while "abc@mail" gives two and does not.
		if (str.contains("@")) {
			String[] strarray = str.split("@");
			if (strarray != null && strarray.length == 1 && !activity.busy) {
				activity.requestEmailTypes();
			}
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
