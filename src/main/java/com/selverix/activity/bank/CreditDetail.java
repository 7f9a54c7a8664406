/*
 * Lists the credit-card details of a credit report as an expandable list, with one group per card
 * detail and all groups opened on start. initList parses the "bank" extra, loadDetails fills
 * headTitles and childItems at matching indexes, and ExpandableItemAdapter is built over those two
 * lists. An empty layout is shown when no detail matches. Group taps go to
 * CreditDetailGroupClickListener.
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

public class CreditDetail extends BaseActivity{
	public ExpandableListView expandableListView;
	public List<?> list = new ArrayList<Object>();
	public List<DetailVo> details = new ArrayList<DetailVo>();
	public List<String> headTitles = new ArrayList<String>();
	public List<List<String>> childItems = new ArrayList<List<String>>();
	public RootData rootData;
	List<String> currentItems = new ArrayList<String>();
	public LinearLayout emptyLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.car_house_load_record);
		initView();
		initList();
		BaseApplication.getInstance().addActivity(this);
	}
	
	private void initView(){
		// 加载标题
		setTitleText("信用卡明细");
		setHeaderColor(R.color.app_color_red);
		bindBackAction();
		
		//获取空布局
		emptyLayout = (LinearLayout) findViewById(R.id.bank_empty_layout);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	
	private void initList(){
		rootData = JSONObject.parseObject(getIntent().getStringExtra("bank"),RootData.class);
		loadDetails();
		expandableListView = (ExpandableListView) findViewById(R.id.carHouseList);
		// The footer is added before setAdapter, which older ListView versions require for header
		// and footer views.
		addFooter();
		ExpandableItemAdapter mAdapter = new ExpandableItemAdapter(this, headTitles, childItems);
		expandableListView.setAdapter(mAdapter);
		
		if(headTitles.size() == 0 || headTitles == null){
			emptyLayout.setVisibility(View.VISIBLE);
		}else{
			emptyLayout.setVisibility(View.GONE);
		}
	
		// One expandGroup call per title opens every group, so all card rows are visible without
		// tapping.
		for (int i=0; i<headTitles.size(); i++ ) {
			expandableListView.expandGroup(i);	
		}
		// 自定义点击方法
		expandableListView.setOnGroupClickListener(new CreditDetailGroupClickListener(this));
	}
	
	public void loadDetails(){
		List allDetails = rootData.getCreditRespVo().getData().getCreditRecord().getDetail();
		for(int i = 0; i < allDetails.size(); i++){
			// Only an exact match counts after trimming: "信用卡" is kept, while for example "信用卡透支"
			// is not.
			if(((DetailVo) allDetails.get(i)).getType().trim().equals("信用卡")){
				details.add((DetailVo) allDetails.get(i));
				headTitles.add(((DetailVo) allDetails.get(i)).getHeadTitle());
				// 每个分组使用各自的子项列表
				currentItems = new ArrayList<String>();
				List<String> items = ((DetailVo) allDetails.get(i)).getItem();
				for(String item : items){	
					currentItems.add(item);
				}
				// childItems gets one entry per added title, which keeps childItems.get(i) paired
				// with headTitles.get(i).
				childItems.add(currentItems);
			}
		}
	}
	
	private void addFooter() {
		View footerView = LayoutInflater.from(this).inflate(R.layout.layout_list_footer, null);
		expandableListView.addFooterView(footerView);
	}

}
