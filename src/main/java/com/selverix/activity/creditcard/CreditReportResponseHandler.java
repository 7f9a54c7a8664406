/*
 * Loads the card list for CreditRepMain: the reply is mapped to CreditResp and kept in
 * main.response, its card list is copied into main.cards, and the list is shown.
 */
package com.selverix.activity.creditcard;


import com.selverix.model.Json.creditcard.CreditResp;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

class CreditReportResponseHandler extends JsonHttpResponseHandler{

	final CreditRepMain main;
	
	CreditReportResponseHandler(CreditRepMain main) {
		this.main = main;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		main.response = com.alibaba.fastjson.JSONObject.parseObject(response.toString(), CreditResp.class);
		// When the reply has no data, showCards is not called and main.cards keeps its previous
		// value.
		if (main.response != null && main.response.getData() != null) {
			main.cards = main.response.getData().getCardList();
			main.showCards();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// On failure the list is redrawn with whatever main.cards already holds.
		main.showCards();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
