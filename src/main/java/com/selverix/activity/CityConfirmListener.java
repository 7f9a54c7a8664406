/*
 * Confirms the wheel choice by copying VerifyActivity's current province and city into its two
 * labels and closing the city popup.
 */
package com.selverix.activity;

import android.view.View;

class CityConfirmListener implements View.OnClickListener {

	final VerifyActivity activity;

	CityConfirmListener(final VerifyActivity pThis) {
		activity = pThis;
	}

	@Override
	public void onClick(View arg0) {
		activity.shortStateId.setText(activity.CurrentProvince);
		activity.shortCityId.setText(activity.CurrentCity);
		activity.cityPopup.dismiss();
	}
}
