/*
 * Sends the tapped city from ItemSelecterActivity to the callback registered under
 * ItemSelecterActivity.TAG3, under key "city", then closes the screen.
 */
package com.selverix.activity.insu;

import android.view.View;
import android.widget.AdapterView;

import com.selverix.event.CallbackRegistry;
import com.selverix.model.Json.City;

import java.util.HashMap;

/**
 * 城市选择回调
 *
 */
class ItemCitySelectListener implements AdapterView.OnItemClickListener {
    final ItemSelecterActivity activity;

    ItemCitySelectListener(ItemSelecterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clickView, int position, long id) {
        // The position is used directly as an index into cities, so list rows must match that list
        // one to one.
        City city = activity.cities.get(position);
        HashMap<String, Object> sett = new HashMap<>();
        sett.put("city", city);
        CallbackRegistry.getInstance().dispatch(ItemSelecterActivity.TAG3, sett);
        activity.finish();
    }
}
