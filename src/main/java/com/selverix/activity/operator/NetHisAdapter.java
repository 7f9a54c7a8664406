/*
 * Binds NetHisAtivity.netList to item_nethis rows, one per entry. Each row shows the date part of
 * the net time, the place, the online time and the net type. A null list gives no rows, and a null
 * entry leaves its row at the layout defaults.
 */
package com.selverix.activity.operator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.operator.NetInfo;

class NetHisAdapter extends BaseAdapter {
    final NetHisAtivity activity;

     NetHisAdapter(NetHisAtivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.netList==null ? 0:activity.netList.size();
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
        // Each call inflates a fresh row and ignores convertView.
        View view = LayoutInflater.from(activity).
                inflate(R.layout.item_nethis, null);
        TextView dateText = (TextView)view.findViewById(R.id.net_his_date);
        TextView placeText = (TextView)view.findViewById(R.id.net_his_place);
        TextView lineText = (TextView)view.findViewById(R.id.net_line);
        TextView typeText = (TextView)view.findViewById(R.id.net_type_val);
        NetInfo netInfo = activity.netList.get(position);
        if (netInfo != null){
            // Needs a net time of at least ten characters, or substring throws.
            dateText.setText(netInfo.getNetTime().substring(0,10));
            placeText.setText(netInfo.getPlace());
            // Appending "" turns the value into its text form before setText. The same is done for
            // the net type below.
            lineText.setText(netInfo.getOnlineTime()+"");
            typeText.setText(netInfo.getNetType()+"");
        }
        return view;
    }
}
