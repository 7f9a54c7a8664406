/*
 * Opens BillDetails for the tapped bill in a CreditReport list and passes the BillObject under the
 * key "billdetail" in both the bundle and the intent.
 */
package com.selverix.activity.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.model.Json.creditcard.BillObject;

class BillItemClickListener implements AdapterView.OnItemClickListener {

	final CreditReport report;

	BillItemClickListener(CreditReport report) {
		this.report = report;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(report, BillDetails.class);
		Bundle bundle = new Bundle();
		// position 0 is the list header, so bills are offset by one
		if (report.headerView != null && position > 0 && position < report.bills.size() + 1) {
			BillObject detail = report.bills.get(position - 1);
			if (detail != null) {
				bundle.putSerializable("billdetail", detail);
				intent.putExtra("billdetail", bundle);
				report.startActivity(intent);
			}
		}
	}

}
