/*
 * Keeps a pinned section header over the city list in step with scrolling. On each scroll it finds
 * the section of the first visible row and shows that section's letter in selectedCityText. When
 * the next section begins on the row just below, it moves titleLayout up with a negative top
 * margin so the next header seems to push it out. The activity's lastFirstVisibleItem carries the
 * previous first row between calls.
 */
package com.selverix.activity.insu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

class CityScrollListener implements AbsListView.OnScrollListener {

    final CityChoseAct activity;

    CityScrollListener(CityChoseAct activity) {
        this.activity = activity;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int visibleItem, int totalItem, int index) {
        int section = activity.getSectionForPosition(visibleItem);
        int nextSection = activity.getSectionForPosition(visibleItem + 1);
        // The unary plus leaves nextSection unchanged.
        int nextSecPosition = activity.getPositionForSection(+nextSection);
        // The margin reset and title text update run only when the first visible row changes, not
        // on every pixel of scrolling.
        if (visibleItem != activity.lastFirstVisibleItem) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.titleLayout.getLayoutParams();
            params.topMargin = 0;
            activity.titleLayout.setLayoutParams(params);
            if (activity.cities != null && activity.cities.size() > 0) {
                // The letter is taken from the first city of the current section, found through
                // getPositionForSection.
                activity.selectedCityText.setText(activity.cities.get(activity.getPositionForSection(section))
                        .getSortLetters());
            }

        }
        // 下一分组标题顶上来时把当前标题推出去
        if (nextSecPosition == visibleItem + 1) {
            View childView = view.getChildAt(0);
            if (childView != null) {
                int titleHeight = activity.titleLayout.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) activity.titleLayout
                        .getLayoutParams();
                // Example: with a 40 px title and the first row's bottom at 25 px, the margin
                // becomes -15 and the header moves up 15 px.
                if (bottom < titleHeight) {
                    float pushedDistance = bottom - titleHeight;
                    layoutParams.topMargin = (int) pushedDistance;
                    activity.titleLayout.setLayoutParams(layoutParams);
                } else {
                    // Once the row's bottom is at or below the title height, the margin is reset
                    // only if it had changed, which avoids a needless layout request.
                    if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        activity.titleLayout.setLayoutParams(layoutParams);

                    }
                }
            }
        }
        // Stored last so the next call compares against this call's first row.
        activity.lastFirstVisibleItem = visibleItem;
    }
}
