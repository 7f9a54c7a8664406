/*
 * Opens the AccPerMoth screen when clicked and passes the report's model to it as a Serializable
 * inside a Bundle.
 */
package com.selverix.activity.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class AccountMonthClickListener implements View.OnClickListener {

	final CreditReport report;

	AccountMonthClickListener(CreditReport report) {
		this.report = report;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(report, AccPerMoth.class);
		Bundle bundle = new Bundle();
		// The key "acc" names both the bundle entry and the intent extra, so the receiver has to
		// unwrap the value twice.
		bundle.putSerializable("acc", report.model);
		intent.putExtra("acc", bundle);
		report.startActivity(intent);
	}

}
