/*
 * Shows a list of address entries passed in as a JSON array under the "addr" intent extra.
 * onCreate sets the layout, then the title bar, then initViews. initViews parses the extra into
 * addrList, attaches a header and a footer, sets the adapter, and switches the empty view on or
 * off. The activity is registered with BaseApplication while it is alive.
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
import com.selverix.model.Json.ebusiness.AddrInfo;

import java.util.ArrayList;
import java.util.List;

public class AddrActivity extends BaseActivity {

	/**
	 * Replaced wholesale by the parse result in initViews. It can become null there, which
	 * initViews checks for.
	 */
	public List<AddrInfo> addrList = new ArrayList<AddrInfo>();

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
		setTitleText("地址信息");
		setHeaderColor(R.color.appHeaderColor);
		bindBackAction();
	}

	private void initViews() {
		String addr = getIntent().getStringExtra("addr");
		addrList = JSONArray.parseArray(addr, AddrInfo.class);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		listView = (ListView) findViewById(R.id.listview);
		// Header and footer are added before setAdapter because older ListView versions reject
		// header or footer views added after an adapter is set.
		addHeader();
		addFooter();
		AddrListAdapter addrListAdapter = new AddrListAdapter(this);
		listView.setAdapter(addrListAdapter);
		// With no entries the footer is taken off again, so only the empty layout shows.
		if (addrList == null || addrList.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			removeFooter();
		} else {
			emptyLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Does nothing until both the footer and the list view exist.
	 */
	public void removeFooter() {
		if (footerView != null && listView != null) {
			listView.removeFooterView(footerView);
		}
	}

	private void addFooter() {
		if (footerView == null) {
			footerView = LayoutInflater.from(this).inflate(
					R.layout.list_input_footer, null);
		}
		listView.addFooterView(footerView);
	}

	private void addHeader() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.list_input_header, null);
		listView.addHeaderView(view);
	}
}
