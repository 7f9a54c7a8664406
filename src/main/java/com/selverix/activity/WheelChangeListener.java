/*
 * Routes wheel changes back to VerifyActivity. Moving the province wheel refreshes the city wheel,
 * and moving the city wheel refreshes the current city. Changes from any other wheel are ignored.
 */
package com.selverix.activity;

import com.selverix.widget.wheel2.OnWheelChangedListener;
import com.selverix.widget.wheel2.WheelView;

class WheelChangeListener implements OnWheelChangedListener {

	final VerifyActivity activity;

	WheelChangeListener(final VerifyActivity pThis) {
		activity = pThis;
	}

	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == activity.states_id) {
			activity.updateCities();
		} else if (wheel == activity.city_id) {
			activity.updateDistrict();
		}
	}
}
