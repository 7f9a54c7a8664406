package com.selverix.activity.insu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.City;

/**
 * 城市列表适配器
 *
 */
class CityAdapter extends BaseAdapter {
    final ItemSelecterActivity activity;

    CityAdapter(ItemSelecterActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getCount() {
        // Before the response arrives, a null list shows as empty.
        return activity.cities != null ? activity.cities.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // The click listener reads activity.cities directly and never uses getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the passed view is not reused.
        View v = LayoutInflater.from(activity).inflate(R.layout.city_list_item, null);
        TextView tview = (TextView) v.findViewById(R.id.tv1);
        City c = activity.cities.get(i);
        // A null entry leaves the row blank.
        if (null != c) {
            tview.setText(c.getAreaName());
        }
        return v;
    }
}
