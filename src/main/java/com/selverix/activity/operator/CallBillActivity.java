/*
 * Shows a list of bills that arrives as a JSON array string in the intent extra "callbill" and is
 * parsed into Bill objects. The list gets a header and a footer, and CallBillAdapter is built from
 * this activity, whose public bills field holds the parsed rows. When parsing yields null or an
 * empty list, the empty layout is shown and the header and footer are taken off again.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.operator.Bill;

import java.util.ArrayList;
import java.util.List;

public class CallBillActivity extends BaseActivity {

	public ListView listView;
	public View headerView;
	public View footerView;
	public List<Bill> bills = new ArrayList<Bill>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operator_tentimes);
		initTitleBar();
		initList();
	}

	private void initTitleBar() {
		setTitleText("近6个月账单");
		setHeaderColor(R.color.actionbar_background_color);
		bindBackAction();
	}

	private void initList() {

		String recordData = getIntent().getStringExtra("callbill"); // 返回数据列表
		// parseArray can yield null, for example when the extra is absent; the empty check below
		// covers that case.
		bills = JSONArray.parseArray(recordData, Bill.class);
		listView = (ListView) findViewById(R.id.tent_list);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		// Header and footer are added before setAdapter, which older ListView versions require.
		addHeader();
		addFooter();
		CallBillAdapter adapter = new CallBillAdapter(CallBillActivity.this); // 数据适配器
		listView.setAdapter(adapter);
		if (null == bills || 0 == bills.size()) {
			emptyLayout.setVisibility(View.VISIBLE);
			// Removing them undoes the add calls above, so an empty list shows neither header nor
			// footer.
			removeFooter();
			removeHeader();
		}
	}

	private void addFooter() {
		if (null == footerView) {
			footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null);
		}
		// footerView is inflated once and reused if addFooter runs again.
		listView.addFooterView(footerView);
	}

	private void addHeader() {
		if (null == headerView) {
			headerView = LayoutInflater.from(this).inflate(R.layout.list_header, null);
		}
		listView.addHeaderView(headerView);
	}

	public void removeHeader() {
		if (null != headerView) {
			listView.removeHeaderView(headerView);
		}
	}

	public void removeFooter() {
		if (null != footerView) {
			listView.removeFooterView(footerView);
		}
	}
}
