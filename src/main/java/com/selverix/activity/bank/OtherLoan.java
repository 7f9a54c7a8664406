/*
 * Shows the other-loan entries of a credit report in an expanded list. initData parses the "bank"
 * intent extra into RootData, and collectDetails picks each detail whose type contains 其他. For
 * each pick it records the head title and the item strings as parallel lists, which
 * ExpandableItemAdapter renders as groups and children. An empty layout appears when no title was
 * collected, and group clicks are swallowed so groups stay open.
 */
package com.selverix.activity.bank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.adapter.ExpandableItemAdapter;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.bank.DetailVo;
import com.selverix.model.Json.bank.RootData;

import java.util.ArrayList;
import java.util.List;

//其他贷款明细
public class OtherLoan extends BaseActivity {
	public ExpandableListView expandableList;
	public LinearLayout emptyLayout;
	public RootData rootData;
	public List<?> dataList=new ArrayList();
	public List<DetailVo> detailList=new ArrayList<DetailVo>();
	public List<String> titles=new ArrayList<String>();
	public List<List<String>> itemGroups=new ArrayList<List<String>>();
	/**
	 * Works as a scratch reference: collectDetails assigns a new list for each matching detail
	 * before filling it, so each group gets its own child list.
	 */
	List<String> items=new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_loan);
		// Views are looked up first because initData toggles emptyLayout, which initViews11
		// assigns.
		initViews11();
	    initData();
	    BaseApplication.getInstance().addActivity(this);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	private void initViews11(){
		setTitleText("其他贷款明细");
		setHeaderColor(R.color.bank_detail_title_color);
		bindBackAction();
		
		emptyLayout=(LinearLayout) findViewById(R.id.other_loan_emptyly);
	}
	private void initData() {
		//获取json数据
		rootData=JSONObject.parseObject(getIntent().getStringExtra("bank"), RootData.class);
		// collectDetails appends to titles and itemGroups, so calling it a second time would add
		// every group again.
		collectDetails();
		expandableList=(ExpandableListView) findViewById(R.id.expandableList);
		// The footer is attached before setAdapter is called.
		addFooter();
		ExpandableItemAdapter adapter=new ExpandableItemAdapter(this, titles, itemGroups);
		//判断数据不为空而且大小大于零
		if(titles.size()==0||titles==null){
			emptyLayout.setVisibility(View.VISIBLE);
		}else{
			emptyLayout.setVisibility(View.GONE);
		}
		expandableList.setAdapter(adapter);
		// Opens each group index from 0 to titles.size()-1; with two matching details, groups 0
		// and 1 open.
		for(int i=0; i<titles.size(); i++) {
			expandableList.expandGroup(i);
		}
	
	    expandableList.setOnGroupClickListener(new OtherLoanGroupClickListener(this));
		
	}
	
	public void collectDetails(){
		//分类收集贷款明细其他类数据
		List<DetailVo> detailLists=rootData.getCreditRespVo().getData().getCreditRecord().getDetail();
		//收集分类标题
		for(int i=0;i<detailLists.size();i++){
			// The type is trimmed before the substring check. titles and itemGroups are appended
			// in the same branch, so index i in both describes the same detail.
			if(detailLists.get(i).getType().trim().contains("其他")){
				detailList.add(detailLists.get(i));
				//收集标题
				titles.add(detailLists.get(i).getHeadTitle());
				items=new ArrayList<String>();
				for(String item:detailLists.get(i).getItem()){
					items.add(item);
				}
				itemGroups.add(items);
				
			}
		}
		
	}
	private void addFooter(){
		View view=LayoutInflater.from(this).inflate(R.layout.model_distance_me_footer, null);
		expandableList.addFooterView(view);
		
	}


	

}
