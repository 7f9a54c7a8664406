/*
 * Shows the remarks of a report's credit record as a list framed by a header and footer, or an
 * empty layout when there are no remarks. initData parses the "bank" extra and takes the comment
 * list, then initViews builds the list. initData must come first because the empty check reads
 * comments.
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
import com.selverix.model.Json.bank.RootData;

import java.util.ArrayList;
import java.util.List;

public class CreditLoadRecord extends BaseActivity{
	public List<?> list = new ArrayList<Object>();
	public List<String> comments = new ArrayList<String>();
	public RootData rootData;
	public ListView listView;
	public View headerView;
	public View footerView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_loan_detail_2);
		initData();
		initViews();
		BaseApplication.getInstance().addActivity(this);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}
	private void initData(){
		// 加载 标题
		setTitleText("信贷记录备注");
		setHeaderColor(R.color.app_color_red);
		bindBackAction();
		// 获取数据
		rootData = JSONObject.parseObject(getIntent().getExtras().getString("bank"),RootData.class);
		// Replaces the empty list from construction with the report's comment list, which may be
		// null; initViews treats null and empty alike.
		comments = rootData.getCreditRespVo().getData().getCreditRecord().getComment();
	}
	
	private void initViews(){
		// 获取listView实例
		listView = (ListView) findViewById(R.id.list_item_page);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty);
		// 加载数据
		CreditLoadRecordAdapter adapter = new CreditLoadRecordAdapter(this);
		// Header and footer are attached before setAdapter, and removed again when there is
		// nothing to show, leaving only the empty layout.
		addHeader();
		addFooter();
		listView.setAdapter(adapter);
		if(comments == null || comments.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			removeHeader();
			removeFooter();
		}
	}
	
	
	/** 移除header */
	public void removeHeader() {
		// The null check makes removal a no-op when the header was never inflated.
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
	
	/** 添加footer */
	private void addFooter() {
		// Inflated once and cached in the field, so a second call adds the same view instead of a
		// new one.
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(R.layout.layout_list_footer,null);
		}
		listView.addFooterView(footerView);
	}
	
	/** 添加header */
	private void addHeader() {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(R.layout.header_credit_record, null);
		}
		listView.addHeaderView(headerView);
	}
}
