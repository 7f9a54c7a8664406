/*
 * Lists the remark strings held in CreditLoadRecord's comments field, one row per string, reading
 * the field directly on each call. Every row is a fresh inflation and labels itself with a
 * one-based remark number.
 */
package com.selverix.activity.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;

class CreditLoadRecordAdapter extends BaseAdapter {
	final CreditLoadRecord activity;

	CreditLoadRecordAdapter(CreditLoadRecord activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is never asked for one.
		return activity.comments==null?0:activity.comments.size();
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
		View view=LayoutInflater.from(activity).inflate(R.layout.credit_loan_records_item, null);
		//控件初始化
		TextView no=(TextView) view.findViewById(R.id.credit_loan_records_no);
		TextView detail=(TextView) view.findViewById(R.id.credit_loan_records_detail);
		//数据绑定对照
		if(activity.comments.size()!=0){
			// Positions start at zero, so position 0 is labelled as remark 1.
			no.setText("备注"+(position+1));
			detail.setText(activity.comments.get(position));
		}
		return view;
		}
	}
