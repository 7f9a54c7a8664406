/*
 * Opens the Agree screen from OperatorLoginActivity when clicked, passing the extra "agree" with
 * the value "operator"; the clicked view itself is not used.
 */
package com.selverix.activity.operator;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.Agree;

class AgreeClickListener implements View.OnClickListener {
    final OperatorLoginActivity activity;

    AgreeClickListener(OperatorLoginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(activity, Agree.class);
        intent.putExtra("agree", "operator");
        activity.startActivity(intent);
    }
}
