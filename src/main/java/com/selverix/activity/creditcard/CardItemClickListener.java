/*
 * Handles a tap on a card row: it shows the row's flag image, opens CreditReport for that card,
 * then hides the image one second later through HideImageRunnable.
 */
package com.selverix.activity.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;

class CardItemClickListener implements View.OnClickListener {
	
	final CardListAdapter adapter;
	final ImageView image;
	final int position;
	
	CardItemClickListener(CardListAdapter adapter, ImageView image, int position) {
		this.adapter = adapter;
		this.image = image;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		image.setVisibility(View.VISIBLE);
		Intent intent = new Intent(adapter.main, CreditReport.class);
		Bundle bundle = new Bundle();
		// Reads the card from main.response's card list, the same list CreditReportResponseHandler
		// copies into main.cards; the cast fails unless the element is Serializable.
		bundle.putSerializable("model", (Serializable) adapter.main.response.getData().getCardList().get(position));
		intent.putExtra("detail", bundle);
		adapter.main.startActivity(intent);
		image.postDelayed(new HideImageRunnable(this), 1000);
	}

}
