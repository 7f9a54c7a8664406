/*
 * Hides the flag image of a CardItemClickListener by setting it GONE; it is posted one second
 * after the tap.
 */
package com.selverix.activity.creditcard;

import android.view.View;

class HideImageRunnable implements Runnable {

	final CardItemClickListener item;
	
	HideImageRunnable(CardItemClickListener item) {
		this.item = item;
	}
	
	@Override
	public void run() {
		item.image.setVisibility(View.GONE);
	}

}
