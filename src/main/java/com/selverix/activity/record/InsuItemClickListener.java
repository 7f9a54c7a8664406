/*
 * Opens InsuReportActivity for a tapped search result; SearchResponseHandler installs it after a
 * type 1 search.
 */
package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.insu.InsuReportActivity;

class InsuItemClickListener implements AdapterView.OnItemClickListener  {
	final SearchResponseHandler responseHandler;
	InsuItemClickListener(SearchResponseHandler responseHandler) {
	       this.responseHandler = responseHandler;
	   }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent i = new Intent(responseHandler.activity, InsuReportActivity.class);
			// This reads insuRecords, the list that type 1 responses fill instead of ssRecords.
			i.putExtra("id",responseHandler.activity.insuRecords.get(position).getId());
			responseHandler.activity.startActivity(i);
	}

}
