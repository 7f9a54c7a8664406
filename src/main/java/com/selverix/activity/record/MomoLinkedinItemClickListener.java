/*
 * Opens MomoReport for a tapped search result with a "linkedin" extra; SearchResponseHandler
 * installs it after a type 12 search.
 */
package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.momo.MomoReport;

class MomoLinkedinItemClickListener implements AdapterView.OnItemClickListener {
	final SearchResponseHandler responseHandler;

	MomoLinkedinItemClickListener(SearchResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		Intent i = new Intent(responseHandler.activity, MomoReport.class);
		i.putExtra("id", responseHandler.activity.ssRecords.get(position).getId());
		// The extra's presence is what separates these launches from the type 8 one, which sends
		// only the id.
		i.putExtra("linkedin", "linkedin");
		responseHandler.activity.startActivity(i);
	}

}
