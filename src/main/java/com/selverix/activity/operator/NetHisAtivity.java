/*
 * Shows the network usage history as a list. The JSON array string comes from the intent extra
 * "sixmonhis" and is parsed into NetInfo objects. NetHisAdapter receives this activity, whose
 * public netList field holds the rows. When parsing gives null or an empty list, the empty layout
 * appears and the header and footer added earlier are removed.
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
import com.selverix.model.Json.operator.NetInfo;

import java.util.ArrayList;
import java.util.List;

public class NetHisAtivity extends BaseActivity {

	public ListView listView;
	public View headerView;
	public View footerView;
	public List<NetInfo> netList = new ArrayList<NetInfo>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operator_tentimes);
		initTitleBar();
		initList();
	}

	private void initTitleBar() {
		setTitleText("近6个月上网历史记录");
		setHeaderColor(R.color.actionbar_background_color);
		bindBackAction();
	}

	private void initList() {
		String recordData = getIntent().getStringExtra("sixmonhis"); // 返回数据列表
		// An absent extra leads to a null list here, which the empty check below handles.
		netList = JSONArray.parseArray(recordData, NetInfo.class);
		listView = (ListView) findViewById(R.id.tent_list);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		// Both views are attached before setAdapter, which older ListView versions require.
		addHeader();
		addFooter();
		NetHisAdapter adapter = new NetHisAdapter(NetHisAtivity.this);
		listView.setAdapter(adapter);
		if (null == netList || 0 == netList.size()) {
			emptyLayout.setVisibility(View.VISIBLE);
			// This reverses the earlier add calls so an empty list shows no header or footer.
			removeFooter();
			removeHeader();
		}
	}

	private void addFooter() {
		if (null == footerView) {
			footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null);
		}
		listView.addFooterView(footerView);
	}

	private void addHeader() {
		if (null == headerView) {
			// The header is inflated once, and later calls add the same view.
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
