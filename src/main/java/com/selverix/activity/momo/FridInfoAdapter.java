/*
 * Adapts the friendInfos list of a MoMoFridInfo activity to a ListView. Each row shows name,
 * company and position from one FriendInfo and gets a FridClickListener bound to its index. The
 * adapter keeps no copy of the list and reads the activity's field on every call, so counts and
 * rows follow whatever that field holds at the time.
 */
package com.selverix.activity.momo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.momo.FriendInfo;

/**
 * 好友列表adapter
 */
class FridInfoAdapter extends BaseAdapter {

    final MoMoFridInfo fridInfo;

    FridInfoAdapter(MoMoFridInfo fridInfo) {
        this.fridInfo = fridInfo;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of throwing.
        return (null == fridInfo.friendInfos) ? 0 : fridInfo.friendInfos.size();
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
        // A fresh row is inflated on every call and convertView is not reused.
        View view = LayoutInflater.from(fridInfo).inflate(R.layout.momo_friend_list_row, null);
        TextView name = (TextView) view.findViewById(R.id.tv_tel);
        TextView company = (TextView) view.findViewById(R.id.tv_company);
        TextView title = (TextView) view.findViewById(R.id.tv_title);

        if (null != fridInfo.friendInfos) {
            FriendInfo fridInfoEach = fridInfo.friendInfos.get(position);
            // A null entry leaves the row's texts as the layout defines them, though the row still
            // gets a click listener.
            if (null != fridInfoEach) {
                name.setText(fridInfoEach.getName());
                company.setText(fridInfoEach.getCompany());
                title.setText(fridInfoEach.getPosition());
            }
        }
        view.setOnClickListener(new FridClickListener(this, position));
        return view;
    }


}
