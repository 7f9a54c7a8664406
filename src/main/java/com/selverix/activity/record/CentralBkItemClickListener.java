/*
 * Opens CentralBKRepActivity for a tapped search result; SearchResponseHandler installs it on the
 * result list after a type 5 search.
 */
package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.bank.CentralBKRepActivity;

class CentralBkItemClickListener implements AdapterView.OnItemClickListener  {
	final SearchResponseHandler responseHandler;
	CentralBkItemClickListener(SearchResponseHandler responseHandler) {
	       this.responseHandler = responseHandler;
	   }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent i = new Intent(responseHandler.activity, CentralBKRepActivity.class);
			// The tap position indexes ssRecords directly, so that list must still hold the rows
			// on screen when the tap arrives.
			i.putExtra("id",responseHandler.activity.ssRecords.get(position).getId());
			responseHandler.activity.startActivity(i);
	}

}
