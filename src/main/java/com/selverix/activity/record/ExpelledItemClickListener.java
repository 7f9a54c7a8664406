/*
 * Opens ExpelledReport for a tapped search result; SearchResponseHandler installs it after a type
 * 6 search.
 */
package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.LearnCreditAct.ExpelledReport;

class ExpelledItemClickListener implements AdapterView.OnItemClickListener  {
	final SearchResponseHandler responseHandler;
	ExpelledItemClickListener(SearchResponseHandler responseHandler) {
	       this.responseHandler = responseHandler;
	   }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent i = new Intent(responseHandler.activity, ExpelledReport.class);
			// The position indexes ssRecords, which the type 6 response replaced just before this
			// listener was set.
			i.putExtra("id",responseHandler.activity.ssRecords.get(position).getId());
			responseHandler.activity.startActivity(i);
	}

}
