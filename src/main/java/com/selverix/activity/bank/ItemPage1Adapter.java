/*
 * Shows the credit record summary rows for ItemPage1, each with a label and credit, housing loan
 * and other loan counts. The row count comes from the activity's summaries list, but row data
 * comes from rootData's summary list at the same position. The two lists therefore have to stay
 * the same length and order.
 */
package com.selverix.activity.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.bank.DataCredSummItem;

class ItemPage1Adapter extends BaseAdapter {
	final ItemPage1 activity;

	ItemPage1Adapter(ItemPage1 activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.summaries==null||activity.summaries.size()==0?0:activity.summaries.size();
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
		View view=LayoutInflater.from(activity).inflate(R.layout.credit_summary_item, null);
		//控件初始化
		TextView var=(TextView) view.findViewById(R.id.tv_var);
		TextView creditCount=(TextView) view.findViewById(R.id.tv_creditCount);
		TextView houseLoanCount=(TextView) view.findViewById(R.id.tv_houseLoanCount);
		TextView otherLoanCount=(TextView) view.findViewById(R.id.tv_otherLoanCount);
		//数据绑定对照
		if(activity.rootData!=null){
			// The summary list is read as raw objects and cast, so it must hold DataCredSummItem
			// instances; with rootData null, rows stay unfilled.
			DataCredSummItem item=(DataCredSummItem) activity.rootData.getDataCreditRecordSummary().get(position);
			if(item!=null){
		        var.setText(item.getVar());
		        creditCount.setText(item.getCreditCount());
		        houseLoanCount.setText(item.getHouseLoanCount());
		        otherLoanCount.setText(item.getOtherLoanCount());
		     }
			
		}
		return view;
		}
	}
