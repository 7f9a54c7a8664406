/*
 * Shows email suffix suggestions for CreditActivity's account field; each row is the current field
 * text followed by one option with its @ removed.
 */
package com.selverix.activity.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;

class SuffixAdapter extends BaseAdapter {

	final CreditActivity activity;
	
	SuffixAdapter(CreditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		return (activity.options == null) ? 0 : activity.options.size();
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

		View view = LayoutInflater.from(activity).inflate(R.layout.item_list_suffix, null);
		TextView tvSuffix = (TextView) view.findViewById(R.id.tv_item_suffix);
		
		if (activity.options != null) {
			String str = activity.options.get(position);
			tvSuffix.setText(activity.accountInput.getText().toString().concat(str.replace("@", "")));
		}
		return view;
	}

}
