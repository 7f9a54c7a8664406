package com.selverix.activity.loseCredit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;

/**
 * Rows read activity.dishonests when they are drawn, so a list assigned before setAdapter is shown
 * without any notify call.
 */
class DishonestAdapter extends BaseAdapter {
	final LoseRepEnter activity;

	DishonestAdapter(LoseRepEnter activity) {
		this.activity = activity;
	}
	@Override
	public int getCount() {
		return activity.dishonests == null ? 0 : activity.dishonests.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated every time, so the listener and triangle icon always belong to
		// this position.
		View view = LayoutInflater.from(activity).inflate(R.layout.lv_losecredit_item, null);
		TextView gongshang_khxxTxt = (TextView) view.findViewById(R.id.tv_filing_time);
		final ImageView icon = (ImageView) view.findViewById(R.id.iv_triangle);
		view.setOnClickListener(new ItemClickListener(this, icon, position));
		// Guards against a null or empty list before indexing by position.
		if(activity.dishonests == null ||activity.dishonests.size()==0){
			;
		}else {
			gongshang_khxxTxt.setText(activity.dishonests.get(position).getFilingTime());
		}
		return view;
	}
}
