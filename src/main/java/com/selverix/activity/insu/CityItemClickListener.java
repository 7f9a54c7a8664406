/*
 * Handles a tap on a city row in CityChoseAct. It marks the row as checked in red, sends the
 * chosen city under key "city" to the callback registered under the activity's className, then
 * closes the screen.
 */
package com.selverix.activity.insu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.event.CallbackRegistry;

import java.util.HashMap;

/**
 * 城市点击回调
 *
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CityChoseAct activity;

    CityItemClickListener(CityChoseAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View clickView, int position, long id) {
        // Positions at or past the end of cities are ignored, so the lookup below never goes out
        // of range.
        if (position >= activity.cities.size()) {
            return;
        }
        ImageView iv = (ImageView) clickView.findViewById(R.id.ivCheck);
        TextView tv = (TextView) clickView.findViewById(R.id.tvArea);
        iv.setVisibility(View.VISIBLE);
        tv.setTextColor(activity.getResources().getColor(R.color.textColorRed));
        HashMap<String, Object> sett = new HashMap<>();
        sett.put("city", activity.cities.get(position));
        // The city is dispatched before finish(), so the receiver gets it while this screen still
        // exists.
        CallbackRegistry.getInstance().dispatch(activity.className, sett);
        activity.finish();
    }
}
