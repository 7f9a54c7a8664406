/*
 * Shows the credit-record summary of a report as a list with a header and footer, or an empty
 * layout when the summary is missing or empty. initData parses the report from the "bank" extra,
 * then initViews builds the list. That order matters because initViews checks summaries.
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
import com.selverix.model.Json.bank.DataCredSummItem;
import com.selverix.model.Json.bank.RootData;

import java.util.ArrayList;
import java.util.List;

/**
 * 信贷记录界面
 */
public class ItemPage1 extends BaseActivity {
	public List<?> list = new ArrayList<Object>();
	public List<DataCredSummItem> summaries = new ArrayList<DataCredSummItem>();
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

	private void initData() {
		// 加载 标题
		setTitleText("信贷记录");
		setHeaderColor(R.color.app_color_red);
		bindBackAction();
		// 获取数据
		rootData = JSONObject.parseObject(getIntent().getExtras().getString("bank"),RootData.class);
		// The summary is read from the top level of RootData, not from under getCreditRespVo as
		// the other report screens read their data.
		summaries = rootData.getDataCreditRecordSummary();
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.list_item_page);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty);
		ItemPage1Adapter adapter = new ItemPage1Adapter(this);
		// Header and footer are added before setAdapter. With no summaries, both are removed again
		// so only the empty layout stays visible.
		addHeader();
		addFooter();
		listView.setAdapter(adapter);
		// 如果信贷记录为空，则显示空布局
		if (summaries == null || summaries.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			removeFooter();
			removeHeader();
		}
	}

	/** 添加footer */
	private void addFooter() {
		// Inflated once and cached, so the view passed to removeFooter is the same one that was
		// added.
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(R.layout.layout_list_footer,null);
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
}
