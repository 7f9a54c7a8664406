/*
 * Moves on from the guide screen by calling the activity's gotoMain on each tap.
 */
package com.selverix.activity;

import android.view.View;

class GuideNextListener implements View.OnClickListener {
	final GuideActivity activity;
	GuideNextListener(final GuideActivity pThis){
		activity = pThis;
	}
	@Override
	public void onClick(View v) {
		activity.gotoMain();
	}
}
