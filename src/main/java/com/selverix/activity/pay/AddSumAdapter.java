/*
 * Feeds TaoCanRec's recordList into a list view, building one row per Addsum record and sending
 * row taps back to the screen. Both the row count and the row content read the activity's live
 * recordList field. Any handler that replaces that list must therefore call notifyDataSetChanged
 * on this adapter before the list view asks for rows again. Each row's tap goes to an
 * AddSumItemClickListener bound to that row's position.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.util.FormatUtils;

class AddSumAdapter extends BaseAdapter {
    final TaoCanRec activity;

    AddSumAdapter(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view can be shown before any response has
        // arrived.
        return activity.recordList != null ? activity.recordList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so nothing set on
        // an earlier row carries into this one.
        convertView = LayoutInflater.from(activity.context).inflate(R.layout.item_addsum, null);
        TextView date = (TextView) convertView.findViewById(R.id.tv_date);
        TextView time = (TextView) convertView.findViewById(R.id.tv_time);
        ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView mealName = (TextView) convertView.findViewById(R.id.tv_mealname);
        TextView mealId = (TextView) convertView.findViewById(R.id.tv_mealId);
        TextView amount = (TextView) convertView.findViewById(R.id.tv_amount);
        Button delItem = (Button) convertView.findViewById(R.id.btn_del_item);
        Button deleteItem = (Button) convertView.findViewById(R.id.btn_delete);
        LinearLayout deleteBtnLayout = (LinearLayout) convertView.findViewById(R.id.layout_deletebtn);
        if (activity.recordList != null) {
            Addsum addSum = activity.recordList.get(position);
            // The date is set only when the date string is non-empty. getConsuDate must then hold
            // a whole number, or parseLong throws.
            if (!FormatUtils.isEmpty(addSum.getConsuDateStr())) {
                date.setText(FormatUtils.formatMonthDay(Long.parseLong(addSum.getConsuDate())));
            }
            mealName.setText(addSum.getServicePackageName());
            mealId.setText(FormatUtils.abbreviate(addSum.getId(), 9, 3));
            amount.setText(addSum.getAmt());
        }
        // The listener keeps the position, not the record, so it looks the record up in recordList
        // again when the row is tapped.
        convertView.setOnClickListener(new AddSumItemClickListener(this, position));
        return convertView;
    }
}
