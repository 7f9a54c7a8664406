/*
 * Holds one status row's icon and title views so StatusTypeAdapter can reuse them through the view
 * tag.
 */
package com.selverix.activity.pay;

import android.widget.ImageView;
import android.widget.TextView;

class StatusTypeViewHolder {

    final AddSumActivity activity;

    StatusTypeViewHolder(AddSumActivity activity){
        this.activity=activity;
    }

    ImageView icon;
    TextView title;
    int position;
}
