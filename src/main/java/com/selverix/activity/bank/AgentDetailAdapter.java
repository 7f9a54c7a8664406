/*
 * Binds agent search-detail rows into a list. The adapter reads the items list of its owning
 * AgentSearchDetail activity on every count or row request, so the list shows changes to that
 * field once it requeries. Each row is a fresh inflation of search_detail_item, with four text
 * fields filled from the item at that position.
 */
package com.selverix.activity.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;

class AgentDetailAdapter extends BaseAdapter {
		final AgentSearchDetail activity;

		AgentDetailAdapter(AgentSearchDetail activity) {
			this.activity = activity;
		}

		@Override
		public int getCount() {
			// A null list and an empty list both give zero rows, so getView is only called while
			// items has entries.
			return activity.items==null||activity.items.size()==0?0:activity.items.size();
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
			// convertView is ignored, so every row inflates a new view.
			View view=LayoutInflater.from(activity).inflate(R.layout.search_detail_item, null);
			//控件初始化
			TextView no=(TextView) view.findViewById(R.id.bam_loan_detail_no);
			TextView time=(TextView) view.findViewById(R.id.bam_loan_detail_time);
			TextView user=(TextView) view.findViewById(R.id.bam_loan_detail_user);
			TextView reason=(TextView) view.findViewById(R.id.bam_loan_detail_reason);
			//数据绑定对照
			if(activity.items!=null&&activity.items.size()!=0){
				no.setText("NO."+activity.items.get(position).getNo());
				time.setText(activity.items.get(position).getTime());
				user.setText(activity.items.get(position).getUser());
				// Only the reason is trimmed, so " late payment " shows as "late payment".
				reason.setText(activity.items.get(position).getReason().trim());
			}
			return view;
			}
		}
