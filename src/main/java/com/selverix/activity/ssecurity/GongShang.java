/*
 * Shows employment-injury payment details in a ListView whose EmploymentInjuryAdapter is built
 * with this activity. onCreate sets the title, parses the "details" extra into payDetails, and
 * binds the list with a header and footer. It then passes the "ss" JSON and "tag" extras to
 * parseData, which also uses the "gongshang" extra. The "search" tag rebinds the list through
 * showList, which merges each ModelCollect's injury detail into injuryDetails. Any other tag
 * parses baseInfo and rebinds only when the text contains "insurances". If injuryDetails ends up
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
import com.selverix.model.Json.ssecurity.EmploymentInjury;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GongShang extends BaseActivity {

	public TextView titleView, summaryView, statusView;
	public ListView listView;
	/**
	 * Replaced in initTitle with the list parsed from the "details" extra.
	 */
	public List<PayInDetal> payDetails = new ArrayList<PayInDetal>();
	public String extraText = "";
	/**
	 * After onCreate, detailList and listView both point to the lv_pay_meal_list view.
	 * hideHeaderFooter removes the footer through one reference and the header through the other.
	 */
	public ListView detailList;
	public List<ModelCollect> modelCollects;
	
	/**
	 * Starts empty so that collectInjuryDetails can append to it. A non-empty "gongshang" extra
	 * first replaces it with a freshly parsed list.
	 */
	public List<EmploymentInjury>  injuryDetails=new ArrayList<EmploymentInjury>();
	public String gongShangJson;
	public SSecurityBase baseInfo;
	/**
	 * Inflated once and cached, so later additions and removals act on the same instances.
	 */
	public View headerView, footerView;
	public List<Insurances> insurances;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_paymeal_listview);
		// initTitle and initListView run before any "ss" data is parsed, so listView is already
		// set when addHeader needs it.
		initTitle();
		initListView();
		detailList = (ListView) findViewById(R.id.lv_pay_meal_list);

		Intent intent=getIntent();
		String defaultStr = intent.getStringExtra("ss");
		String tag=intent.getStringExtra("tag");
		gongShangJson=intent.getStringExtra("gongshang");
		parseData(defaultStr, tag);

		
	}
	
	private void parseData(String data,String tag){
		// A null tag, or any tag other than "search", takes the else branch.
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
			
			// The parsed "gongshang" entries come first, and showList then appends each collect's
			// detail. For example, two parsed entries and three collects that carry details give
			// five rows.
			if (!StringUtils.isEmpty(gongShangJson)) {
				injuryDetails=JSONArray.parseArray(gongShangJson, EmploymentInjury.class);
			}
			showList();
			
		}else {
			baseInfo = JSONObject.parseObject(data, SSecurityBase.class);
			
			JSONObject object = JSONObject.parseObject(data);
			// Only baseInfo is set unless the raw text contains "insurances". On this path
			// collectInjuryDetails is not called, so the list holds only the "gongshang" entries.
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
				
				if (!StringUtils.isEmpty(gongShangJson)) {
					injuryDetails=JSONArray.parseArray(gongShangJson, EmploymentInjury.class);
					
				}
				
				detailList = (ListView) findViewById(R.id.lv_pay_meal_list);
				addHeader();
				EmploymentInjuryAdapter adapter = new EmploymentInjuryAdapter(this);
				detailList.setAdapter(adapter);

				LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
				if (injuryDetails == null || injuryDetails.size() == 0) {
					ll_option.setVisibility(View.VISIBLE);
					hideHeaderFooter();
				}
			
			}
		}
		
	}
	
	

	private void initTitle() {
		setTitleText("工伤保险存缴明细");
		setHeaderColor(R.color.ssecurity_title);
		bindBackAction();

		// The launching Intent must carry extras, because getExtras() is dereferenced directly.
		String json =  getIntent().getExtras().getString("details");
		payDetails = JSONArray.parseArray(json, PayInDetal.class);
	}

	

	private void initListView() {
		listView = (ListView) findViewById(R.id.lv_pay_meal_list);
		EmploymentInjuryAdapter adapter = new EmploymentInjuryAdapter(this);
		addHeader();
		addFooter();
		listView.setAdapter(adapter);
	}

	public void showList() {
		listView = (ListView) findViewById(R.id.lv_pay_meal_list);
		EmploymentInjuryAdapter adapter= new EmploymentInjuryAdapter(this);
		addHeader();
		collectInjuryDetails();  
		
		listView.setAdapter(adapter);
		LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
		// A null or empty injuryDetails shows the failure view and strips the header and footer.
		if (injuryDetails == null || injuryDetails.size() == 0) {
			ll_option.setVisibility(View.VISIBLE);
			hideHeaderFooter();
		}
	}
	
	
	/**
	 * modelCollects must already be set, which parseData does before it calls showList. Collects
	 * with a null detail are skipped; for example, three collects with one null detail add two
	 * rows.
	 */
	public void collectInjuryDetails(){
		for(int i=0;i<modelCollects.size();i++){
			ModelCollect mc=modelCollects.get(i);
			if (mc.getEmploymentInjuryDetails()!=null) {
				injuryDetails.add(mc.getEmploymentInjuryDetails());
			}
			
		}
	}

	

	/**
	 * Attaches the cached header only when the list has none, so the calls from initListView,
	 * showList and parseData leave a single header.
	 */
	private void addHeader() {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(
					R.layout.item_pay_meal_listview_header, null);
		}
		if (listView.getHeaderViewsCount() == 0) {
			listView.addHeaderView(headerView);
		}
	}

	private void addFooter() {
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(
					R.layout.item_pay_meal_listview_pay_footer, null);
		}
		listView.addFooterView(footerView);
	}

	public void hideHeaderFooter() {
		// Acts only after both views have been inflated. Removing through detailList and listView
		// works because they are the same view.
		if (headerView != null && footerView != null) {
			listView.removeFooterView(footerView);
			detailList.removeHeaderView(headerView);
		}

	}

}
