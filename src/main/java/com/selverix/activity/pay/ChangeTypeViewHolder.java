/*
 * Caches one picker row's icon and title views, so a recycled row skips findViewById, along with
 * the position the row was first bound to.
 */
package com.selverix.activity.pay;

import android.widget.ImageView;
import android.widget.TextView;

class ChangeTypeViewHolder {
    final TaoCanRec activity;
    ImageView icon;
    TextView title;
    int position;

    ChangeTypeViewHolder(TaoCanRec activity) {
        this.activity = activity;
    }
}
