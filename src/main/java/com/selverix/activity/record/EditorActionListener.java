/*
 * Starts a search from the keyboard: a send, done or Enter press with non-empty input shows the
 * loading dialog and calls doSearch with the screen's type.
 */
package com.selverix.activity.record;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selverix.util.DialogUtils;

class EditorActionListener implements TextView.OnEditorActionListener {
    final SearchResultAct activity;

    EditorActionListener(SearchResultAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter counts only on key-down, so one hardware press fires one search; event is null for
        // soft-keyboard actions.
        if ((actionId == EditorInfo.IME_ACTION_SEND||actionId == EditorInfo.IME_ACTION_DONE) || (event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_DOWN)) {

            if (activity.validateInput()) {
            	if (activity.loadingDialog == null) {
            		activity.loadingDialog=DialogUtils.createLoadingDialog(activity, "加载中...", true);
            	}
            	activity.loadingDialog.show();
                activity.doSearch(activity.searchType);
            }
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
