/*
 * Clears CheckCardCode.canQuery when the dialog this listener is attached to is dismissed;
 * Dialog.hide does not trigger it.
 */
package com.selverix.activity.creditcard;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

	final CheckCardCode code;
	
	DialogDismissListener(CheckCardCode code) {
		this.code = code;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		code.canQuery = false;
	}

}
