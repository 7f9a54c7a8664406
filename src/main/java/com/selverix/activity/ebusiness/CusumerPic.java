/*
 * Draws a horizontal bar chart of order counts across eight spend ranges, read from a NewRoot in
 * the "consumer" intent extra. onCreate fixes the longest possible bar at three eighths of the
 * screen width, then binds the views. loadAndLayoutBars then parses the extra and calls
 * countTotalOrders, which fills the eight count fields and returns their sum. It scales each count
 * to a bar width and writes a label and layout params for each bar. The count fields hold real
 * values only after countTotalOrders has run.
 */
package com.selverix.activity.ebusiness;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.ebusiness.NewRoot;

public class CusumerPic extends BaseActivity {

	public NewRoot consumer;

	/**
	 * Order counts per spend range, set by countTotalOrders from the parsed strings. They are
	 * declared out of range order, with count50To100 last.
	 */
	public int count0To50;
	public int count100To200;
	public int count200To500;
	public int count500To1000;
	public int count1000To3000;
	public int count3000To5000;
	public int count5000Up;
	public int count50To100;
	/**
	 * Width in pixels a bar would get if every order fell into one range. For example, a 1080 px
	 * screen gives 3 * 1080 / 8 = 405.
	 */
	public int barMaxWidth;

	/**
	 * Pixel widths derived from the counts. These are package-private, unlike the view fields.
	 */
	int bar0To50Width;
	int bar50To100Width;
	int bar100To200Width;
	int bar200To500Width;
	int bar500To1000Width;
	int bar1000To3000Width;
	int bar3000To5000Width;
	int bar5000UpWidth;

	public TextView barView0To50;
	public TextView barView50To100;
	public TextView barView100To200;
	public TextView barView200To500;
	public TextView barView500To1000;
	public TextView barView1000To3000;
	public TextView barView3000To5000;
	public TextView barView5000Up;

	public TextView labelView0To50;
	public TextView labelView50To100;
	public TextView labelView100To200;
	public TextView labelView200To500;
	public TextView labelView500To1000;
	public TextView labelView1000To3000;
	public TextView labelView3000To5000;
	public TextView labelView5000Up;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.consumer_pic);
		// Multiplying by 3 before dividing by 8 keeps integer precision: 3 * 1080 = 3240, and 3240
		// / 8 = 405.
		barMaxWidth = 3 * getScreenWidth() / 8;
		initViews();
		loadAndLayoutBars();
		BaseApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	// 加载图表数据
	private void loadAndLayoutBars() {
		String consumerJson = getIntent().getStringExtra("consumer");
		consumer = JSONObject.parseObject(consumerJson, NewRoot.class);
		int screenWidth = getScreenWidth();
		int max = barMaxWidth;
		// Must run before the labels below are written, since this call is what sets the count
		// fields.
		int total = countTotalOrders();
		// With no orders at all the division is skipped, so there is no divide by zero, and the
		// bars keep width 0.
		if (total != 0) {
			// Each width is the range's share of the maximum. The count is multiplied first so
			// small shares don't truncate to zero. With max 405 and total 20, a count of 5 gives 5
			// * 405 / 20 = 2025 / 20 = 101. The widths together never exceed max.
			bar0To50Width = count0To50 * max / total;
			bar50To100Width = count50To100 * max / total;
			bar100To200Width = count100To200 * max / total;
			bar200To500Width = count200To500 * max / total;
			bar500To1000Width = count500To1000 * max / total;
			bar1000To3000Width = count1000To3000 * max / total;
			bar3000To5000Width = count3000To5000 * max / total;
			bar5000UpWidth = count5000Up * max / total;
		} else {
			bar0To50Width = 0;
			bar50To100Width = 0;
			bar100To200Width = 0;
			bar200To500Width = 0;
			bar500To1000Width = 0;
			bar3000To5000Width = 0;
			bar5000UpWidth = 0;
		}

		// Each label is the raw count followed by a unit suffix.
		labelView0To50.setText(count0To50 + "笔");
		labelView50To100.setText(count50To100 + "笔");
		labelView100To200.setText(count100To200 + "笔");
		labelView200To500.setText(count200To500 + "笔");
		labelView500To1000.setText(count500To1000 + "笔");
		labelView1000To3000.setText(count1000To3000 + "笔");
		labelView3000To5000.setText(count3000To5000 + "笔");
		labelView5000Up.setText(count5000Up + "笔");

		// setWidth sets the TextView's own width. The layout params assigned below carry the same
		// width for the parent LinearLayout.
		barView0To50.setWidth(bar0To50Width);
		barView50To100.setWidth(bar50To100Width);
		barView100To200.setWidth(bar100To200Width);
		barView200To500.setWidth(bar200To500Width);
		barView500To1000.setWidth(bar500To1000Width);
		barView1000To3000.setWidth(bar1000To3000Width);
		barView3000To5000.setWidth(bar3000To5000Width);
		barView5000Up.setWidth(bar5000UpWidth);

		// Each bar gets its own LayoutParams object so that it keeps its own width. Every bar has
		// a 12dp left margin and a 10dp top margin.
		LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam.leftMargin = dpToPx(12);
		layoutParam.topMargin = dpToPx(10);
		layoutParam.width = bar0To50Width;
		barView0To50.setLayoutParams(layoutParam);

		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam2.leftMargin = dpToPx(12);
		layoutParam2.topMargin = dpToPx(10);
		layoutParam2.width = bar50To100Width;
		barView50To100.setLayoutParams(layoutParam2);

		LinearLayout.LayoutParams layoutParam3 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam3.leftMargin = dpToPx(12);
		layoutParam3.topMargin = dpToPx(10);
		layoutParam3.width = bar100To200Width;
		barView100To200.setLayoutParams(layoutParam3);

		LinearLayout.LayoutParams layoutParam4 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam4.leftMargin = dpToPx(12);
		layoutParam4.topMargin = dpToPx(10);
		layoutParam4.width = bar200To500Width;
		barView200To500.setLayoutParams(layoutParam4);

		LinearLayout.LayoutParams layoutParam5 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam5.leftMargin = dpToPx(12);
		layoutParam5.topMargin = dpToPx(10);
		layoutParam5.width = bar500To1000Width;
		barView500To1000.setLayoutParams(layoutParam5);

		LinearLayout.LayoutParams layoutParam6 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam6.leftMargin = dpToPx(12);
		layoutParam6.topMargin = dpToPx(10);
		layoutParam6.width = bar1000To3000Width;
		barView1000To3000.setLayoutParams(layoutParam6);

		LinearLayout.LayoutParams layoutParam7 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam7.leftMargin = dpToPx(12);
		layoutParam7.topMargin = dpToPx(10);
		layoutParam7.width = bar3000To5000Width;
		barView3000To5000.setLayoutParams(layoutParam7);

		LinearLayout.LayoutParams layoutParam8 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam8.leftMargin = dpToPx(12);
		layoutParam8.topMargin = dpToPx(10);
		layoutParam8.width = bar5000UpWidth;
		barView5000Up.setLayoutParams(layoutParam8);

	}

	/**
	 * Parses each range's count string with Integer.parseInt, stores it in the matching field as a
	 * side effect, and returns the sum. A null or non-numeric string throws NumberFormatException,
	 * and consumer must already be set.
	 */
	public int countTotalOrders() {
		int total = 0;
		// count0To50
		String count0To50Str = consumer.getSpendOrder0To50Count();
		count0To50 = Integer.parseInt(count0To50Str);
		// count100To200
		String count100To200Str = consumer.getSpendOrder100To200Count();
		this.count100To200 = Integer.parseInt(count100To200Str);

		// count200To500
		String count200To500Str = consumer.getSpendOrder200To500Count();
		this.count200To500 = Integer.parseInt(count200To500Str);

		// count500To1000
		String count500To1000Str = consumer.getSpendOrder500To1000Count();
		this.count500To1000 = Integer.parseInt(count500To1000Str);

		// count1000To3000
		String count1000To3000Str = consumer.getSpendOrder1000To3000Count();
		this.count1000To3000 = Integer.parseInt(count1000To3000Str);

		// count3000To5000
		String count3000To5000Str = consumer.getSpendOrder3000To5000Count();
		this.count3000To5000 = Integer.parseInt(count3000To5000Str);

		// count5000Up
		String count5000UpStr = consumer.getSpendOrder5000UpCount();
		this.count5000Up = Integer.parseInt(count5000UpStr);

		// count50To100
		String count50To100Str = consumer.getSpendOrder50To100Count();
		this.count50To100 = Integer.parseInt(count50To100Str);

		total = count0To50 + count100To200 + count200To500 + count500To1000
				+ count1000To3000 + count3000To5000 + count5000Up + count50To100;
		return total;
	}

	private void initViews() {
		setTitleText("消费能力");
		setHeaderColor(R.color.appHeaderColor);
		bindBackAction();
		barView0To50 = (TextView) findViewById(R.id.bar0To50);
		barView50To100 = (TextView) findViewById(R.id.bar50To100);
		barView100To200 = (TextView) findViewById(R.id.bar100To200);
		barView200To500 = (TextView) findViewById(R.id.bar200To500);
		barView500To1000 = (TextView) findViewById(R.id.bar500To1000);
		barView1000To3000 = (TextView) findViewById(R.id.bar1000To3000);
		barView3000To5000 = (TextView) findViewById(R.id.bar3000To5000);
		barView5000Up = (TextView) findViewById(R.id.bar5000Up);

		// In the layout, the label ids use the ablel prefix.
		labelView0To50 = (TextView) findViewById(R.id.ablel0To50);

		labelView50To100 = (TextView) findViewById(R.id.ablel50To100);
		labelView100To200 = (TextView) findViewById(R.id.ablel100To200);
		labelView200To500 = (TextView) findViewById(R.id.ablel200To500);
		labelView500To1000 = (TextView) findViewById(R.id.ablel500To1000);
		labelView1000To3000 = (TextView) findViewById(R.id.ablel1000To3000);
		labelView3000To5000 = (TextView) findViewById(R.id.ablel3000To5000);
		labelView5000Up = (TextView) findViewById(R.id.ablel5000Up);
	}

	/**
	 * Width in pixels of the default display, read through the deprecated Display.getWidth.
	 */
	@SuppressWarnings("deprecation")
	public int getScreenWidth() {
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	/**
	 * Converts density-independent pixels to pixels, rounding to the nearest value by adding 0.5
	 * before truncating. At density 2.625, 12dp gives 31.5 + 0.5 = 32 px, and 10dp gives 26.25 +
	 * 0.5 = 26.75, which becomes 26 px.
	 */
	public int dpToPx(float dp) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

}
