/*
 * Lists the personal query records of a credit report. initTitleAndData parses the "bank" extra
 * into RootData and keeps the item list of the search-record section whose type contains 个人.
 * initViews12 then attaches header and footer views and a PersonSearchDetailAdapter that reads
 * those items from this activity. With no matching items the empty layout is shown and the header
 * and footer are removed again.
 */
package com.selverix.activity.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.bank.ItemVo;
import com.selverix.model.Json.bank.RootData;
import com.selverix.model.Json.bank.SearchRecordDetVo;

import java.util.ArrayList;
import java.util.List;

public class PersonSearchDetail extends BaseActivity {

	public ListView listView;
	public View headerView,footerView;
	//json数据
	public RootData rootData;
	public List<SearchRecordDetVo> searchRecords=new ArrayList<SearchRecordDetVo>();
	public List<ItemVo> items;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_search_details);
		// Data is loaded before initViews12, which checks items for the empty state; the adapter
		// also reads items.
		initTitleAndData();
		 initViews12();
		 
		 BaseApplication.getInstance().addActivity(this);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	private void initTitleAndData(){
		setTitleText("个人查询明细");
		setHeaderColor(R.color.bank_detail_title_color);
		bindBackAction();
		
		rootData=JSONObject.parseObject(getIntent().getExtras().getString("bank"), RootData.class);
		searchRecords=rootData.getCreditRespVo().getData().getSearchRecord().getSearchRecordDet();
		// If several sections match, the last one's items are kept; if none match, items stays
		// null.
		for(SearchRecordDetVo srd:searchRecords){
			//取出个人查询记录
			if(srd.getType().contains("个人")){
				items=srd.getItem();
			}
		}
	}
	private void initViews12(){
		listView=(ListView) findViewById(R.id.listview);
		LinearLayout emptyLayout=(LinearLayout) findViewById(R.id.emptyly);
		PersonSearchDetailAdapter adapter=new PersonSearchDetailAdapter(this);
		// Header and footer are added before setAdapter and are removed afterwards only in the
		// empty case.
		addHeader();
		addFooter();
		listView.setAdapter(adapter);
		if (items==null|| items.size()==0) {
			emptyLayout.setVisibility(View.VISIBLE);
			removeHeader();
			removeFooter();
		}
	}
	private void addFooter(){
		// Inflated once and cached, so a later add reuses the same view.
		if(footerView==null){
			footerView=LayoutInflater.from(this).inflate(R.layout.model_search_detail_footer, null);
		}
		listView.addFooterView(footerView);
		
	}
	private void addHeader(){
		if (headerView==null) {
			headerView=LayoutInflater.from(this).inflate(R.layout.bam_search_detail_header, null);
		}
		listView.addHeaderView(headerView);
	}
	//去掉头视图和尾视图
		public void removeFooter(){
			// Removal acts only when the footer was inflated.
			if(footerView!=null){
				listView.removeFooterView(footerView);
			}
		}
		public void removeHeader(){
			// Removal acts only when the header was inflated.
			if (headerView!=null) {
				listView.removeHeaderView(headerView);
			}
		}
		

}
