/*
 * Lists the service packages in TaoCanRec's changeTypes for the package picker and marks the
 * chosen one. Rows are recycled through ChangeTypeViewHolder. Each row's icon depends on two
 * pieces of shared state, the activity's dataLoaded flag and this adapter's selectedPosition.
 * ChangeTypeClickListener and TaoCanSelectAllClickListener set these before the list redraws.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.ChangeType;

class ChangeTypeAdapter extends BaseAdapter {

    /**
     * Index of the picked package. The starting value of -1 matches no row, so every row shows gem
     * until a row is tapped.
     */
    public int selectedPosition = -1;
    final TaoCanRec activity;

    ChangeTypeAdapter(TaoCanRec activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.changeTypes != null ? activity.changeTypes.size() : 0;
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
        ChangeTypeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity.context).inflate(R.layout.item_changetype, null);
            holder = new ChangeTypeViewHolder(activity);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            // Position is recorded only when a row is first inflated, so on a recycled view it can
            // name an earlier row.
            holder.position = position;
            convertView.setTag(holder);
        } else {
            holder = (ChangeTypeViewHolder) convertView.getTag();
        }
        if (activity.changeTypes != null) {
            ChangeType changeType = activity.changeTypes.get(position);
            holder.title.setText(changeType.getServicePackageName());
        }
        // While dataLoaded is true every icon is gem. Otherwise only selectedPosition shows
        // hongyuan, so a recycled row does not keep its last icon.
        if (activity.dataLoaded || position != selectedPosition) {
            holder.icon.setImageResource(R.drawable.gem);
        } else {
            holder.icon.setImageResource(R.drawable.hongyuan);
        }
        // A new listener is made on each bind so the tap uses this bind's position and holder, not
        // those from the view's earlier use.
        convertView.setOnClickListener(new ChangeTypeClickListener(this, position, holder));
        return convertView;
    }
}
