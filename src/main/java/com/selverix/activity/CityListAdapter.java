/*
 * Adapts a list of City objects to a list view, showing each city's area name in the tv1 text view
 * of a row inflated from city_list_item.
 */
package com.selverix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.City;

import java.util.List;

/**
 * 城市列表适配器
 *
 */
public class CityListAdapter extends BaseAdapter {
    final Context context;
    final List<City> cities;

    public CityListAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // The click listeners read their screen's cities directly and never use getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row instead of reusing the recycled view passed in.
        View v = LayoutInflater.from(context).inflate(R.layout.city_list_item, null);
        TextView tview = (TextView) v.findViewById(R.id.tv1);
        City c = cities.get(i);
        // A null entry leaves the row with the layout's default text.
        if (null != c) {
            tview.setText(c.getAreaName());
        }
        return v;
    }
}
