package com.selverix.activity.pay;

import android.widget.AbsListView;

/**
 * A next page is requested only after the list has been scrolled to its last item and then comes
 * to rest.
 */
class TaoCanScrollListener implements AbsListView.OnScrollListener {
    final TaoCanRec activity;

    TaoCanScrollListener(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // loadMore runs only while loadMoreEnabled is false. The list handlers set it to false
        // for a full page and to true for a short one.
        if (activity.isLoading && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (!activity.loadMoreEnabled) {
                activity.loadMore();
            }
        }
        // Cleared on every state change, so reaching the bottom triggers at most one load.
        activity.isLoading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last item is visible
        if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
            activity.isLoading = true;
        }
    }
}
