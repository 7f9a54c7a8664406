/*
 * Lists bank cards passed as a JSON array in the "bank" intent extra, reusing the address list
 * layout. initViews parses the extra into bankList and adds a header and a footer before setting
 * the adapter. It then shows the empty layout and drops the footer when the list is null or empty.
 * onCreate and onDestroy add this activity to BaseApplication and remove it.
 */
package com.selverix.activity.ebusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.ebusiness.BankInfo;

import java.util.ArrayList;
import java.util.List;

public class BankCardAct extends BaseActivity {

	public List<BankInfo> bankList = new ArrayList<BankInfo>();

	public ListView listView;

	public LinearLayout emptyLayout;

	public View footerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addr_layout);
		initTitleBar();
		initViews();
		BaseApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	private void initTitleBar() {
		setTitleText("绑定银行卡信息");
		setHeaderColor(R.color.appHeaderColor);
		bindBackAction();
	}

	private void initViews() {
		String bank = getIntent().getStringExtra("bank");
		// bankList is replaced by the parse result and may be null, so the check below tests for
		// null as well as for size zero.
		bankList = JSONArray.parseArray(bank, BankInfo.class);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		listView = (ListView) findViewById(R.id.listview);
		// Header and footer go in before setAdapter, as older ListView versions require.
		addHeader();
		addFooter();
		BankCardListAdapter bankCardListAdapter = new BankCardListAdapter(this);
		listView.setAdapter(bankCardListAdapter);
		if (bankList == null || bankList.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			removeFooter();
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Guarded, so it is a no-op before the views exist.
	 */
	public void removeFooter() {
		if (footerView != null && listView != null) {
			listView.removeFooterView(footerView);
		}
	}

	// 添加FootView
	private void addFooter() {
		footerView = LayoutInflater.from(this).inflate(
				R.layout.list_input_footer, null);
		listView.addFooterView(footerView);
	}

	// 添加head
	private void addHeader() {
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(
					R.layout.list_input_header, null);
		}
		listView.addHeaderView(footerView);
	}
}
