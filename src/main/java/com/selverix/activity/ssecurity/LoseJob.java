/*
 * Shows unemployment-insurance payment details in a ListView whose LoseJobAdapter is built with
 * this activity. onCreate sets the title, parses the "details" extra into payDetails, and binds
 * the list with a header and footer. It then passes the "ss" JSON and the "shiye" extra to
 * parseData. The "search" tag parses the insurances and list entries, replaces jobDetails from a
 * non-empty "shiye" extra, and rebinds through showList. Any other tag parses baseInfo and, only
 * if the text contains "insurances", does the same parsing and rebinds directly. If jobDetails is
 * null or empty, the failure view appears and the header and footer are removed.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.PayInDetal;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.JobSecurityDetails;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoseJob extends BaseActivity {

	public TextView titleView3, summaryView, statusView;
	public ListView listView;
	public List<PayInDetal> payDetails = new ArrayList<PayInDetal>();
	public String extraText = "";
	public ListView detailList;
	public List<ModelCollect> modelCollects;
	/**
	 * Starts empty, and only a non-empty "shiye" extra replaces it. Its size decides whether the
	 * failure view appears.
	 */
	public List<JobSecurityDetails> jobDetails=new ArrayList<JobSecurityDetails>();
	public SSecurityBase baseInfo;
	/**
	 * Inflated once and cached, so showList and hideHeaderFooter act on the same instances that
	 * initListView attached.
	 */
	public View headerView, footerView;
	public String shiyeJson;
	public List<Insurances> insurances;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_paymeal_listview);
		// initListView must run before parseData, because showList checks the header and footer
		// counts that it leaves on the view.
		initTitle();
		initListView();
		detailList = (ListView) findViewById(R.id.lv_pay_meal_list);
		
		Intent intent=getIntent();
		String defaultStr = intent.getStringExtra("ss");
		String tag=intent.getStringExtra("tag");
		shiyeJson=intent.getStringExtra("shiye");
		parseData(defaultStr, tag);

	}

	private void parseData(String data,String tag) {

		if (tag!=null&&tag.equals("search")) {
			// data must parse to a JSON object here. If the "list" array is absent, modelCollects
			// is left empty.
			JSONObject object=JSONObject.parseObject(data);
			insurances=JSONArray.parseArray(object.getString("insurances"), Insurances.class);
			JSONArray list=object.getJSONArray("list");
			modelCollects=new ArrayList<ModelCollect>();
			if (list!=null) {
				for (int i = 0; i < list.size(); i++) {
					// Each element is serialized back to text and parsed separately into a
					// ModelCollect.
					ModelCollect mc=JSON.parseObject(list.getString(i), ModelCollect.class);
					modelCollects.add(mc);
				}
			}
			
			if (!StringUtils.isEmpty(shiyeJson)) {
				jobDetails=JSONArray.parseArray(shiyeJson, JobSecurityDetails.class);
			}
			showList();
			
		}else {
			baseInfo = JSONObject.parseObject(data, SSecurityBase.class);
			
			JSONObject object = JSONObject.parseObject(data);
			// Without "insurances" in the raw text, only baseInfo is set, and the list bound in
			// initListView stays as it is.
			if (data != null && data.contains("insurances")) {
				insurances=JSONArray.parseArray(object.getString("insurances"), Insurances.class);
				JSONArray list=object.getJSONArray("list");
				modelCollects=new ArrayList<ModelCollect>();
				if (list!=null) {
					for (int i = 0; i < list.size(); i++) {
						ModelCollect mc=JSON.parseObject(list.getString(i), ModelCollect.class);
						modelCollects.add(mc);
					}
				}
				
				if (!StringUtils.isEmpty(shiyeJson)) {
					jobDetails=JSONArray.parseArray(shiyeJson, JobSecurityDetails.class);
				}
				
				// No header or footer is added on this path. The ones attached by initListView
				// remain because detailList is the same view.
				detailList = (ListView) findViewById(R.id.lv_pay_meal_list);
				LoseJobAdapter adapter = new LoseJobAdapter(this);
				detailList.setAdapter(adapter);

				LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
				// A null or empty jobDetails shows the failure view and strips the header and
				// footer.
				if (jobDetails == null || jobDetails.size() == 0) {
					ll_option.setVisibility(View.VISIBLE);
					hideHeaderFooter();
				}
			
			}
		}
		

	}

	private void initTitle() {

		setTitleText("失业保险存缴明细");
		setHeaderColor(R.color.ssecurity_title);
		bindBackAction();

		// The launching Intent must carry extras, because getExtras() is dereferenced directly.
		String json =  getIntent().getExtras().getString("details");
		payDetails = JSONArray.parseArray(json, PayInDetal.class);
	}

	public void showList() {
		listView = (ListView) findViewById(R.id.lv_pay_meal_list);
		LoseJobAdapter adapter = new LoseJobAdapter(this);
		// The cached header and footer are added here only if initListView has not already
		// added them.
		if (listView.getHeaderViewsCount() == 0) {
			addHeader();
		}
		if (listView.getFooterViewsCount() == 0) {
			addFooter();
		}
		listView.setAdapter(adapter);

		LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
		if (jobDetails == null || jobDetails.size() == 0) {
			ll_option.setVisibility(View.VISIBLE);
			hideHeaderFooter();
		}
	}

	private void initListView() {
		listView = (ListView) findViewById(R.id.lv_pay_meal_list);
		LoseJobAdapter adapter = new LoseJobAdapter(this);
		addHeader();
		addFooter();
		listView.setAdapter(adapter);
	}

	/**
	 * No count check is made here, so callers other than initListView must check
	 * getHeaderViewsCount first, as showList does.
	 */
	private void addHeader() {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(R.layout.item_pay_meal_listview_header, null);
		}
		listView.addHeaderView(headerView);
	}

	private void addFooter() {
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(R.layout.item_pay_meal_listview_pay_footer, null);
		}
		listView.addFooterView(footerView);
	}

	/**
	 * Acts only after both views have been inflated. detailList and listView refer to the same
	 * lv_pay_meal_list view.
	 */
	public void hideHeaderFooter() {
		if (headerView != null && footerView != null) {
			listView.removeFooterView(footerView);
			detailList.removeHeaderView(headerView);
		}

	}

}
