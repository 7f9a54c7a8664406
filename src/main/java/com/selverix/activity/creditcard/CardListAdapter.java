/*
 * Lists the cards held in CreditRepMain.cards, one row each, showing bank name and card number,
 * and wires a click listener on each row that opens that card's report.
 */
package com.selverix.activity.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.query.BankNames;
import com.selverix.model.Json.creditcard.OldCard;
import com.selverix.util.FormatUtils;

class CardListAdapter extends BaseAdapter {

	final CreditRepMain main;
	
	CardListAdapter(CreditRepMain main) {
		this.main = main;
	}
	
	@Override
	public int getCount() {
		return (main.cards == null) ? 0 : main.cards.size();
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
		// Every call inflates a new row and creates a new CardItemClickListener bound to this
		// position and to the row's flag image.
		View view = LayoutInflater.from(main).inflate(R.layout.item_cards, null);
		TextView tvCard = (TextView) view.findViewById(R.id.tv_item_credit_bank);
		ImageView flagImage = (ImageView) view.findViewById(R.id.item_cards_flag);
		view.setOnClickListener(new CardItemClickListener(this, flagImage, position));
		
		if (main.cards != null && main.cards.size() != 0) {
			OldCard oc = main.cards.get(position).getCardInfo();
			if (oc != null) {
				// The text is the bank name looked up from the trimmed bank code, two spaces, then
				// the number passed through FormatUtils.maskAllButLast4; a card without card info
				// keeps the layout's text.
				tvCard.setText(BankNames.getBankName(oc.getBankCode().trim()) + "  " + FormatUtils.maskAllButLast4(oc.getCardNo()));			
			}
		}
		
		return view;
	}

}
