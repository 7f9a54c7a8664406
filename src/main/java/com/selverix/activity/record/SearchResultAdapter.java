/*
 * Supplies one list row per search record, reading the record lists and the searchType code from
 * the SearchResultAct it was built with. getCount uses insuRecords for type "1" and ssRecords for
 * types "2" through "12", and getView indexes the same list for the same type, so the two must
 * agree. getView inflates a fresh search_result_item row on each call and fills its four text
 * fields. For most types it also relabels titles or hides the province section, so one layout
 * serves every search kind. The adapter keeps no data of its own and reads the activity's fields
 * on every call.
 */
package com.selverix.activity.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.SSrecord;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;

class SearchResultAdapter extends BaseAdapter {

	/**
	 * The owning activity; its searchType, insuRecords and ssRecords fields are read on every
	 * getCount and getView call, so the list shows their current values each time it redraws.
	 */
	final SearchResultAct activity;

	SearchResultAdapter(SearchResultAct activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {

		// Stays 0 when the selected list is null or the type is not "1" to "12", which leaves the
		// list empty. For example, type "1" with three insurance records gives 3, and type "13"
		// gives 0. searchType must be non-null, because equals is called on it.
		int count = 0;

		if (activity.searchType.equals("1")) {
			if (activity.insuRecords != null)
				count = activity.insuRecords.size();
		} else if (activity.searchType.equals("2")
				|| activity.searchType.equals("3")
				|| activity.searchType.equals("4")
				|| activity.searchType.equals("5")
				|| activity.searchType.equals("6")
				|| activity.searchType.equals("7")
				|| activity.searchType.equals("8")
				|| activity.searchType.equals("9")
				|| activity.searchType.equals("10")
				|| activity.searchType.equals("11")
				|| activity.searchType.equals("12")) {
			if (activity.ssRecords != null)
				count = activity.ssRecords.size();
		}

		return count;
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
		// A new row is inflated on every call and convertView is replaced. Because of this, a
		// title changed or a section hidden for one row never carries over into another row.
		convertView = LayoutInflater.from(activity).inflate(
				R.layout.search_result_item, null);

		TextView tv_name = (TextView) convertView
				.findViewById(R.id.search_result_item_tv_name);
		TextView tv_province = (TextView) convertView
				.findViewById(R.id.search_result_item_tv_province);
		TextView tv_role = (TextView) convertView
				.findViewById(R.id.search_result_item_tv_role);
		TextView tv_time = (TextView) convertView
				.findViewById(R.id.search_result_item_tv_time);

		// These blocks are separate ifs, but each tests a different searchType value, so at most
		// one fills the row. Position is in range because getCount sized the list from the same
		// records for the same type.
		if (activity.insuRecords != null
				&& activity.searchType.equals("1")) {
			InsuRecord record = activity.insuRecords.get(position);
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getProvinceName());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}

		if (activity.ssRecords != null
				&& activity.searchType.equals("2")) {
			SSrecord record = activity.ssRecords.get(position);
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getProvinceName());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}

		// Type "3" hides the province section and relabels the role title. The mobile number goes
		// into both tv_province, which is now hidden, and tv_role.
		if (activity.ssRecords != null
				&& activity.searchType.equals("3")) {

			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
					.setVisibility(View.GONE);
			((TextView) convertView.findViewById(R.id.search_result_item_tv_role_title))
					.setText(activity.getResources().getString(
							R.string.search_loginName));

			SSrecord record = activity.ssRecords.get(position);
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getMobile());
			tv_role.setText(record.getMobile());
			tv_time.setText(record.getCreateDateApp());
		}

		// Type "4" hides the province section and shows the account name under the search_ww
		// title. The account name is also written into the hidden tv_province.
		if (activity.ssRecords != null
				&& activity.searchType.equals("4")) {
			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
					.setVisibility(View.GONE);
			((TextView) convertView.findViewById(R.id.search_result_item_tv_role_title))
					.setText(activity.getResources().getString(
							R.string.search_ww));
			SSrecord record = activity.ssRecords.get(position);
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getAccountName());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}

		// Type "6" fills the row exactly as type "4" does.
		if (activity.ssRecords != null
				&& activity.searchType.equals("6")) {
			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
					.setVisibility(View.GONE);
			((TextView) convertView.findViewById(R.id.search_result_item_tv_role_title))
					.setText(activity.getResources().getString(
							R.string.search_ww));
			SSrecord record = activity.ssRecords.get(position);
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getAccountName());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}

		// Type "5" keeps the province section visible and relabels the top and role titles.
		// tv_province shows the account name, and tv_role shows the ID card number instead of the
		// account name.
		if (activity.ssRecords != null
				&& activity.searchType.equals("5")) {
			
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getAccountName());
			tv_role.setText(record.getIdCard());
			tv_time.setText(record.getCreateDateApp());
		}
		
		
		// Type "7" fills the row exactly as type "5" does.
		if (activity.ssRecords != null
				&& activity.searchType.equals("7")) {
			
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getAccountName());
			tv_role.setText(record.getIdCard());
			tv_time.setText(record.getCreateDateApp());
		}
		
		// Type "8" uses the company-name and mobile titles. tv_province shows the position field,
		// and tv_role shows the account name.
		if (activity.ssRecords != null
				&& activity.searchType.equals("8")) {
			
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_companyName));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_mobile));
			
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getPosition());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}
		
		
		// Type "9" fills the same fields as type "8", but under the account and enterprise titles
		// that type "5" uses.
		if (activity.ssRecords != null
				&& activity.searchType.equals("9")) {
			
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			
			tv_name.setText(record.getRealName());
			tv_province.setText(record.getPosition());
			tv_role.setText(record.getAccountName());
			tv_time.setText(record.getCreateDateApp());
		}
		
		
		// Type "10" hides the province section. The role title is set twice, and the later
		// applicantAccount text is the one displayed. tv_role shows the account name.
		if (activity.ssRecords != null
				&& activity.searchType.equals("10")) {
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
				.setVisibility(View.GONE);
			tvTitle1.setText(activity.getResources()
					.getString(R.string.applicantAccount));
			
			// A null entry in ssRecords leaves all four fields with the layout's default text
			// instead of throwing.
			if (record != null) {
				tv_name.setText(record.getRealName());
				tv_province.setText(record.getMobile());
				tv_role.setText(record.getAccountName());
				tv_time.setText(record.getCreateDateApp());

			}
		}
		
		
		// Type "11" fills the row exactly as type "10" does.
		if (activity.ssRecords != null
				&& activity.searchType.equals("11")) {
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
				.setVisibility(View.GONE);
			tvTitle1.setText(activity.getResources()
					.getString(R.string.applicantAccount));
			
			if (record != null) {
				tv_name.setText(record.getRealName());
				tv_province.setText(record.getMobile());
				tv_role.setText(record.getAccountName());
				tv_time.setText(record.getCreateDateApp());

			}
		}
		
		
		// Type "12" matches type "10", except that the role title ends as applicantPhone.
		if (activity.ssRecords != null
				&& activity.searchType.equals("12")) {
			
			SSrecord record = activity.ssRecords.get(position);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_title);
			TextView tvTitle1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_role_title);
			TextView tvName1 = (TextView) convertView
					.findViewById(R.id.search_result_item_tv_time_title);
			
			tvTitle.setText(activity.getResources().getString(
					R.string.search_result_account));
			tvTitle1.setText(activity.getResources().getString(
					R.string.search_result_enterprise));
			
			((LinearLayout) convertView.findViewById(R.id.search_result_item_ll_province))
			.setVisibility(View.GONE);
			tvTitle1.setText(activity.getResources()
					.getString(R.string.applicantPhone));
	
			if (record != null) {
				tv_name.setText(record.getRealName());
				tv_province.setText(record.getMobile());
				tv_role.setText(record.getAccountName());
				tv_time.setText(record.getCreateDateApp());

			}
		}
		
		return convertView;
	}
}
