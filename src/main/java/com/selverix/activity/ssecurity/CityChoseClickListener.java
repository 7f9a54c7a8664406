/*
 * Opens the city chooser from the social-security login screen and clears that screen's
 * autoQueryEnabled flag.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.insu.CityChoseAct;

class CityChoseClickListener implements View.OnClickListener {
    final SsecurityLoginActivity loginActivity;

    CityChoseClickListener(SsecurityLoginActivity ssecuritylogin) {
        loginActivity = ssecuritylogin;
    }

    public void onClick(View view) {
        Intent intent = new Intent(loginActivity, CityChoseAct.class);
        intent.putExtra("insurance", "");
        loginActivity.startActivity(intent);
        // SsecurityQueryHandler also clears this flag before it opens the report screen, so both
        // ways of leaving the login screen leave it false.
        loginActivity.autoQueryEnabled = false;
    }
}
