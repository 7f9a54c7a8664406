/*
 * Shows the cards of a credit card bill report, taken from one of two sources. When the "ids"
 * extra is non-empty, it requests the report details from the server, and
 * CreditReportResponseHandler receives the activity. Otherwise it reads a serialized response from
 * the "response" bundle and shows its card list at once. showCards adds a header, attaches
 * CardListAdapter, which is built with this activity, and falls back to an empty-state layout when
 * there are no cards.
 */
package com.selverix.activity.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.creditcard.CreditResp;
import com.selverix.model.Json.creditcard.NewOldModel;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditRepMain extends BaseActivity{
	/**
	 * The report ids as one string, sent unchanged as the reportId field.
	 */
	public String reportIds = "";//报告id集合
	
	public LinearLayout emptyLayout;
	public ListView listView;
	public View headerView;
	public List<NewOldModel> cards = new ArrayList<NewOldModel>();
	public CreditResp response;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reportdetail);
		reportIds = getIntent().getStringExtra("ids");
		setHeaderColor(R.color.white);
		setTitleText("信用卡账单报告");
		bindBackAction();
		if(!FormatUtils.isEmpty(reportIds)){
			requestDetail();
		}else{
			Bundle bundle = getIntent().getBundleExtra("response");
			if(bundle != null){
				response = (CreditResp) bundle.getSerializable("response");
				// Cards are shown only when the response carries a non-null card list; otherwise
				// no adapter is attached.
				if(response != null && response.getData().getCardList() != null){
					cards = response.getData().getCardList();
					showCards();
				}
			}
		}
	}
	final void showCards () {
		emptyLayout = (LinearLayout)findViewById(R.id.emptyLayout);
		listView = (ListView) findViewById(R.id.refreshvc);
		// The header is added before setAdapter, which older ListView versions require.
		addHeaderView();
		CardListAdapter adpter = new CardListAdapter(CreditRepMain.this);
		listView.setAdapter(adpter);
		if(cards == null || cards.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			removeHeaderView();
		}
		
	}
	public void addHeaderView() {
		// Inflated only once, but the title is reset and the view is added to the list on every
		// call.
		if(headerView == null){
			headerView = LayoutInflater.from(this).inflate(R.layout.layout_reportlistview_title, null);
		}
		TextView title = (TextView) headerView.findViewById(R.id.chooserepmonth);
		title.setText("银行/卡号");
		// setTextSize with a plain number uses sp units.
		title.setTextSize(18);
		listView.addHeaderView(headerView);
	}
	
	public void removeHeaderView() {
		// Does nothing when the header was never inflated.
		if(headerView != null)
			listView.removeHeaderView(headerView);
	}
	
	private void requestDetail() {
		String url = AppConfig.baseUrl +  "/app/recordDetailProcess";
		
		JSONObject json = new JSONObject();
		json.put("method", "recordDetailProcess");
		json.put("mobile", AppPrefs.getUserName(this));
		json.put("userPwd", AppPrefs.getPassword(this));
		json.put("appVersion", AppVersions.VERSION_1_4_0);
		json.put("reportId", reportIds);
		
		HttpUtil.post(this, url, json, new CreditReportResponseHandler(this));
		
	}


	
}
