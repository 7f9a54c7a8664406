/*
 * Empties the search box when the clear icon is tapped; the change also reaches the text watcher
 * attached in SearchResultAct.
 */
package com.selverix.activity.record;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final SearchResultAct activity;

    ClearClickListener(SearchResultAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchInput.setText("");
    }
}
