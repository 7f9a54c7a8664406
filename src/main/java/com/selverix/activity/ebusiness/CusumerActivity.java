/*
 * Shows five consumption figures: three-year spend, highest single spend, goods count, order count
 * and average spend. They come from a NewRoot serialized into the "consumer" intent extra.
 * onCreate must run initViews before loadData, because loadData writes into the TextViews that
 * initViews looks up.
 */
package com.selverix.activity.ebusiness;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.ebusiness.NewRoot;

public class CusumerActivity extends BaseActivity {

	public TextView addSpend3YearView;
	public TextView singleHighSpendView;
	public TextView totalGoodsCountView;
	public TextView totalOrderCountView;
	public TextView avgSpendView;
	public String consumerJson;
	/**
	 * Starts as an empty object, but loadData replaces it with the parse result, which can be
	 * null.
	 */
	public NewRoot data = new NewRoot();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consumer_layout);
		initViews();
		loadData();
		BaseApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	// 数据加载
	private void loadData() {
		consumerJson = getIntent().getStringExtra("consumer");
		data = JSONObject.parseObject(consumerJson, NewRoot.class);
		// When parsing yields null the whole block is skipped, and the views keep whatever text
		// the layout gives them.
		if (data != null) {
			String addSpend3YearStr = data.getAddSpend3Year();
			// Values go to the views as strings, unchanged. A null getter result shows as empty
			// text.
			addSpend3YearView.setText(addSpend3YearStr);
			String singleHightSpendStr = data.getSingleHightSpend();
			singleHighSpendView.setText(singleHightSpendStr);
			String totalGoodsCountStr = data.getTotalGoodsCount();
			totalGoodsCountView.setText(totalGoodsCountStr);
			String totalOrderCountStr = data.getTotalOrderCount();
			totalOrderCountView.setText(totalOrderCountStr);
			String avgSpendStr = data.getAvgSpend();
			avgSpendView.setText(avgSpendStr);
		}
	}

	// 初始化head
	private void initViews() {
		// Also sets up the title bar, so this runs once, right after setContentView.
		setTitleText("消费统计");
		setHeaderColor(R.color.appHeaderColor);
		bindBackAction();
		addSpend3YearView = (TextView) findViewById(R.id.consumer_add_spend_3year);
		singleHighSpendView = (TextView) findViewById(R.id.consumer_single_hight_spend);
		totalGoodsCountView = (TextView) findViewById(R.id.consumer_total_goods_count);
		totalOrderCountView = (TextView) findViewById(R.id.consumer_total_order_count);
		avgSpendView = (TextView) findViewById(R.id.consumer_avg_spend);
	}
}
