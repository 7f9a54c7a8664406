/*
 * Lists a CreditReport's bills, one row per bill, each showing the bill's statement month as
 * formatted by report.formatMonth, followed by a fixed label.
 */
package com.selverix.activity.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;

class BillMonthAdapter extends BaseAdapter {

	final CreditReport report;

	BillMonthAdapter(CreditReport report) {
		this.report = report;
	}

	@Override
	public int getCount() {
		// A null bill list counts as zero rows.
		return (report.bills == null) ? 0 : report.bills.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row and ignores convertView; positions index report.bills
		// directly, with no header offset.
		View view = LayoutInflater.from(report).inflate(R.layout.item_detail_bill, null);
		TextView tvBill = (TextView) view.findViewById(R.id.tv_item_credit_month);

		if (report.bills != null) {
			String month = report.bills.get(position).getStatementMonth();
			tvBill.setText(report.formatMonth(month) + "账单");
		}

		return view;
	}

}
