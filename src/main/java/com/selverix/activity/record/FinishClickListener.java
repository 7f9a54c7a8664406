/*
 * Closes the search screen when the cancel text is tapped, by finishing its activity.
 */
package com.selverix.activity.record;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SearchResultAct activity;

    FinishClickListener(SearchResultAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
