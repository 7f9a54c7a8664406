/*
 * Opens CityChoseAct from the login screen with extra "insurance" set to "insu". The picked city
 * comes back through CallbackRegistry, not as an activity result.
 */
package com.selverix.activity.insu;

import android.content.Intent;
import android.view.View;

/**
 * 点击位置选择
 *
 */
class OpenCityClickListener implements View.OnClickListener {
    final InsuranceLoginActivity activity;

    OpenCityClickListener(InsuranceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CityChoseAct.class);
        intent.putExtra("insurance", "insu");
        activity.startActivity(intent);
    }
}
