/*
 * Grid adapter for the type filter popup of CusmRecordActivity. Each cell shows a service name
 * from activity.custTypes and a check icon, which is the selected one only at selectedIndex.
 * ServiceTypeClickListener sets the index to the tapped position and AllTypeClickListener sets it
 * to -2, and both then call notifyDataSetChanged to redraw.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;

class ServiceTypeAdapter extends BaseAdapter {
    final CusmRecordActivity activity;
    /**
     * Starts at -1, which matches no position, so no cell is checked until a type is chosen.
     */
    public int selectedIndex = -1;

    ServiceTypeAdapter(CusmRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.custTypes !=null? activity.custTypes.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }
    public void setSelectedIndex(int index){
        this.selectedIndex = index;
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Every cell is inflated fresh, so its icon always reflects the current selectedIndex.
        View gridItemView = LayoutInflater.from(activity).inflate(R.layout.service_type_item, null);
        TextView gridItemTitle = (TextView) gridItemView.findViewById(R.id.text);
        ImageView gridItemIcon = (ImageView) gridItemView.findViewById(R.id.selectedIcon);
        // getCount is already 0 for a null list; this guard only keeps the title lookup from
        // running on null.
        if(activity.custTypes!=null)
            gridItemTitle.setText(activity.custTypes.get(i).getServiceName());

        if(selectedIndex == i){
            gridItemIcon.setImageResource(R.drawable.gou_weix);
        }else{
            gridItemIcon.setImageResource(R.drawable.gou_weix2x);
        }
        return gridItemView;
    }
}
