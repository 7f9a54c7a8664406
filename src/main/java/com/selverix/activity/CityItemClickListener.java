/*
 * Sends the tapped City to whatever is registered under VerifyCityActivity.TAG2 in
 * CallbackRegistry, wrapped in a map under that same key, then closes the picker.
 */
package com.selverix.activity;

import android.view.View;
import android.widget.AdapterView;

import com.selverix.event.CallbackRegistry;

import java.util.HashMap;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final VerifyCityActivity activity;
	CityItemClickListener(final VerifyCityActivity pThis){
		activity = pThis;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap map = new HashMap();
		// 列表带有头部视图, 位置需减一
		map.put(VerifyCityActivity.TAG2, activity.cities.get(position - 1));
		CallbackRegistry.getInstance().dispatch(VerifyCityActivity.TAG2, map);
		activity.finish();
	}
}
