/*
 * Shows the institution-query entries of a credit report in a list with a header and footer, or an
 * empty layout when there are none. onCreate first parses the report JSON passed under the "bank"
 * extra in initData, then builds the list in initViews. That order matters because initViews tests
 * items for emptiness. The activity registers itself with BaseApplication on create and removes
 * itself on destroy.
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

public class AgentSearchDetail extends BaseActivity{
	public ListView listView;
	public View headerView;
	public View footerView;
	public RootData rootData;
	public List<SearchRecordDetVo> searchRecordDetails = new ArrayList<SearchRecordDetVo>();
	public List<ItemVo> items = new ArrayList<ItemVo>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_search_detail);
		initData();
		initViews();
		BaseApplication.getInstance().addActivity(this);
	}
	
	private void initData(){
		// 加载标题
		setTitleText("机构查询明细");
		setHeaderColor(R.color.app_color_red);
		// 加载返回按钮
		bindBackAction();
		// 解析数据
		rootData = JSONObject.parseObject(getIntent().getExtras().getString("bank"),RootData.class);
		// Picks the search-record group whose type contains "机构". If several match, the last one's
		// items win; if none match, items stays the empty list set at construction.
		searchRecordDetails = rootData.getCreditRespVo().getData().getSearchRecord().getSearchRecordDet();
		for(SearchRecordDetVo searchRecordDetVo : searchRecordDetails){
			String type = searchRecordDetVo.getType();
			if(type.contains("机构")){
				items = searchRecordDetVo.getItem();
			}
		}
	}
	
	private void initViews(){
		listView = (ListView) findViewById(R.id.list_item_page);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty);
		final AgentDetailAdapter adapter = new AgentDetailAdapter(this);
		// Header and footer go in before setAdapter, and are taken out again when there is nothing
		// to show, so that only the empty layout remains visible.
		addFooter();
		addHeader();
		listView.setAdapter(adapter);
		// 如果item为空，则留空
		if(items == null || items.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			removeHeader();
			removeFooter();
		}
	}
	
	/** 添加footer */
	private void addFooter() {
		// The footer view is inflated once and kept in the field, so repeated calls reuse the same
		// view.
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(R.layout.agent_search_footer,null);
		}
		listView.addFooterView(footerView);
	}

	/** 添加header */
	private void addHeader() {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(R.layout.header_credit_record,null);
		}
		listView.addHeaderView(headerView);
	}

	/** 移除header */
	public void removeHeader() {
		if (headerView != null) {
			listView.removeHeaderView(headerView);
		}
	}

	/** 移除footer */
	public void removeFooter() {
		if (footerView != null) {
			listView.removeFooterView(footerView);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

}
