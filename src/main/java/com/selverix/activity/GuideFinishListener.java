/*
 * Closes the guide screen on tap; the slide animation pair is set right after finish so that it
 * applies to this exit.
 */
package com.selverix.activity;

import android.view.View;

import com.selverix.R;

class GuideFinishListener implements View.OnClickListener {
	final GuideActivity activity;
	GuideFinishListener(final GuideActivity pThis){
		activity = pThis;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_left_out,R.anim.slide_left_in);
	}
}
