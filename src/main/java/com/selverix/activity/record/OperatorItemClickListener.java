/*
 * Opens OperatorActivity for a tapped search result; SearchResponseHandler installs it after a
 * type 3 search.
 */
package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.operator.OperatorActivity;

class OperatorItemClickListener implements AdapterView.OnItemClickListener  {
	final SearchResponseHandler responseHandler;
	OperatorItemClickListener(SearchResponseHandler responseHandler) {
	       this.responseHandler = responseHandler;
	   }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent i = new Intent(responseHandler.activity, OperatorActivity.class);
			// The id travels under "ids" rather than "id", so the receiving screen must read that
			// key.
			i.putExtra("ids",responseHandler.activity.ssRecords.get(position).getId());
			responseHandler.activity.startActivity(i);
	}

}
