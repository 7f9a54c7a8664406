/*
 * Feeds a list in BillDetails with one row per entry of its details list, showing trade date,
 * currency, summary, amount and card number. Each row is inflated anew, and each text field is
 * filled only when the entry's value is non-empty. The row count and the row data come from the
 * same BillDetails.details list, so they stay in step.
 */
package com.selverix.activity.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.creditcard.CardDetail;
import com.selverix.util.FormatUtils;
import com.selverix.util.StringUtils;

class CardDetailAdapter extends BaseAdapter {

	@Override
	public int getCount() {
		return (details.details == null) ? 0 : details.details.size();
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
		View view = LayoutInflater.from(details).inflate(R.layout.item_card_detail, null);
		TextView tvTrdDate = (TextView) view.findViewById(R.id.tv_item_detail_date);
		TextView tvCurrency = (TextView) view.findViewById(R.id.tv_item_detail_currency);
		TextView tvSummary = (TextView) view.findViewById(R.id.tv_item_detail_summary);
		TextView tvAmt = (TextView) view.findViewById(R.id.tv_item_detail_amt);
		TextView tvCardNo = (TextView) view.findViewById(R.id.tv_item_detail_cardno);

		CardDetail detail = details.details.get(position);
		// An empty value leaves the layout's default text; since convertView is never reused, no
		// stale text from another row can remain.
		if (!StringUtils.isEmpty(detail.getTrdDate())) {
			tvTrdDate.setText(detail.getTrdDate());
		}

		if (!StringUtils.isEmpty(detail.getCurrency())) {
			tvCurrency.setText(detail.getCurrency());
		}

		if (!StringUtils.isEmpty(detail.getSummary())) {
			tvSummary.setText(detail.getSummary());
		}

		if (!StringUtils.isEmpty(detail.getAmt())) {
			tvAmt.setText(detail.getAmt());
		}

		if (!StringUtils.isEmpty(detail.getCardNo())) {
			// The card number is displayed only after it passes through FormatUtils.maskLast4.
			tvCardNo.setText(FormatUtils.maskLast4(detail.getCardNo()));
		}
		
		return view;
	}

	final BillDetails details;

	CardDetailAdapter(BillDetails details) {
		this.details = details;
	}
	
	
}
