package com.selverix.activity.pay;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one status row, and is stored as the row view's tag.
 */
class ChangeTypeViewHolder2 {

    final AddSumActivity activity;

    ChangeTypeViewHolder2(AddSumActivity activity){
        this.activity=activity;
    }

    ImageView icon;
    TextView title;
    int position;
}
