/*
 * Handles the server's reply to a record search: it hides the loading dialog, picks a branch by
 * the activity's numeric search type, parses the "list" member into records, refreshes the adapter
 * and empty view, clears the search box, and installs the item click listener matching that type.
 * The activity is shared state: this handler writes its record lists, and the click listeners it
 * creates read those lists back through its activity field. Each search creates a new handler, so
 * listeners from an earlier search keep pointing at the same activity.
 */
package com.selverix.activity.record;

import com.alibaba.fastjson.JSONArray;
import com.selverix.model.Json.ssecurity.SSrecord;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SearchResponseHandler extends JsonHttpResponseHandler {
	/**
	 * The search screen whose lists, adapter, input and dialog this handler updates; listeners
	 * reach it through this field.
	 */
	final SearchResultAct activity;

	SearchResponseHandler(SearchResultAct act) {
		activity = act;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		// Hidden first so the dialog goes away whether or not the body yields records; it is
		// non-null here because EditorActionListener creates it before calling doSearch.
		activity.loadingDialog.hide();
		// searchType must parse as an integer; values outside 1 to 12 match no case and leave the
		// screen unchanged apart from the hidden dialog.
		switch (Integer.parseInt(activity.searchType)) {
		case 1:
			// Type 1 is the only branch that fills insuRecords; every other branch fills
			// ssRecords.
			if (response.has("list")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					// fastjson maps each element of the list text to an InsuRecord; the whole list
					// is replaced rather than appended to.
					activity.insuRecords = JSONArray.parseArray(list,InsuRecord.class);
					activity.updateInsuEmptyView();
					activity.adapter.notifyDataSetChanged();
					// Clearing the box after results arrive leaves it ready for the next query;
					// setText(null) shows empty text.
					activity.searchInput.setText(null);
					// A new listener is set each time so taps open the screen matching the type
					// just searched.
					activity.resultList.setOnItemClickListener(new InsuItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 2:
			if (response.has("list")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					// Replacing ssRecords before the listener is installed keeps tap positions
					// aligned with the new results.
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.updateSsEmptyView();
					activity.searchInput.setText(null);
					activity.resultList.setOnItemClickListener(new SsecurityItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 3:
			// Types 3 to 12 follow the type 2 steps but first require a "data" member in the
			// response before reading "list".
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new OperatorItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 4:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new EbusiItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 5:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new CentralBkItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 6:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new ExpelledItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 7:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new TaoBaoItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 8:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new MomoItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 9:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					// Types 9 and 12 both add the "linkedin" extra when opening MomoReport; type 8
					// does not.
					activity.resultList.setOnItemClickListener(new MomoLinkedinRecordClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 10:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new CreditItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 11:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new LoseItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		case 12:
			if (response.has("data")) {
				try {
					Integer.parseInt(activity.searchType);
					String list = response.getString("list");
					activity.ssRecords = JSONArray.parseArray(list, SSrecord.class);
					activity.adapter.notifyDataSetChanged();
					activity.searchInput.setText(null);
					activity.updateSsEmptyView();
					activity.resultList.setOnItemClickListener(new MomoLinkedinItemClickListener(this));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}

	/**
	 * Called by the library when the request fails and no JSON body was parsed; only the dialog is
	 * hidden, so the previous results and typed query stay on screen.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.loadingDialog.hide();
	}

	/**
	 * Called when the request fails with a JSON object body; handled the same way as the text
	 * failure.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		activity.loadingDialog.hide();
	}

}
