/*
 * Hosts a scrollable strip of radio-button tabs and a ViewPager holding one list fragment per tab.
 * createView inflates the layout once and stores the application context in a static field.
 * onActivityCreated then builds the views, tabs and pager, and only afterwards attaches the
 * page-change and checked-change listeners. loadLazyData sends a "com.login" broadcast, which
 * reaches the receiver each child list fragment registers on the same activity.
 */
package com.selverix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.selverix.R;
import com.selverix.base.LazyLoadBaseFrag;
import com.selverix.util.AppPrefs;
import com.selverix.widget.horizontalview.SyncHorizontalScrollView;

public class SecondFrag extends LazyLoadBaseFrag {

	private View rootView;

	private RelativeLayout headerLayout;
	SyncHorizontalScrollView tabScrollView;
	RadioGroup tabGroup;
	ImageView cursorImage;
	private ImageView leftArrow;
	private ImageView rightArrow;
	ViewPager viewPager;

	private LayoutInflater inflater;

	private SecondFrag$TabFragmentPagerAdapter pagerAdapter;

	private int tabWidth;

	int currentIndex = 0;

	/**
	 * Each label's index is also its radio button id and its pager position.
	 */
	public static String[] tabNames = { "公积金", "社保", "央行征信", "运营商", "京东", "淘宝",
			"脉脉", "领英", "学历学籍", "信用卡账单", "失信被执行" };
	/**
	 * Static, so it outlives any one fragment instance. createView sets it to the application
	 * context before bindListeners reads it.
	 */
	public static Context context = null;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		bindListeners();
	}
	
	private void bindListeners() {
		// Saves tab index 0, matching setCurrentItem(0) in initViews. This depends on context
		// having been set in createView, which runs before onActivityCreated.
		AppPrefs.saveTabs(context, 0);
		viewPager.setOnPageChangeListener(new SecondPageChangeListener(this));
		// Attached after initViews, so the performClick on the first tab happens before this
		// listener exists and does not reach it.
		tabGroup.setOnCheckedChangeListener(new SecondTabCheckedListener(this));
	}

	private void initViews() {
		headerLayout = (RelativeLayout) rootView.findViewById(R.id.header_layout3);
		tabScrollView = (SyncHorizontalScrollView) rootView.findViewById(R.id.tab_scroll_view);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.tab_group);
		cursorImage = (ImageView) rootView.findViewById(R.id.cursor_image);
		leftArrow = (ImageView) rootView.findViewById(R.id.left_arrow);
		rightArrow = (ImageView) rootView.findViewById(R.id.right_arrow);
		viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Tabs and the cursor are a quarter of the screen wide, so four tabs fit and the rest
		// scroll. For example, a 1080-pixel screen gives 270-pixel tabs.
		tabWidth = metrics.widthPixels / 4;
		ViewGroup.LayoutParams lp = cursorImage.getLayoutParams();
		lp.width = tabWidth;
		cursorImage.setLayoutParams(lp);
		tabScrollView.init(headerLayout, leftArrow, rightArrow, getActivity());
		inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initTabs();
		pagerAdapter = new SecondFrag$TabFragmentPagerAdapter(getActivity().getSupportFragmentManager());
		// A limit of tabNames.length - 1, which is 10, keeps all eleven pages within range of any
		// current page. Every child fragment therefore stays created, with its receiver and
		// registry entries in place.
		viewPager.setOffscreenPageLimit(tabNames.length - 1);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		((RadioButton) this.tabGroup.getChildAt(0)).performClick();
	}

	private void initTabs() {
		tabGroup.removeAllViews();
		for (int i=0; i<tabNames.length; i++) {
			RadioButton tab = (RadioButton)inflater.inflate(R.layout.include_tab, null);
			// Setting ids to 0..10 makes a tab's id equal to its pager position.
			tab.setId(i);
			tab.setText(tabNames[i]);
			// Width matches the cursor width set in initViews, so the cursor covers exactly one
			// tab.
			tab.setLayoutParams(new ViewGroup.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
			tabGroup.addView(tab);
		}
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated layout is reused if the fragment's view is recreated.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_second, null);
		}
		context = getActivity().getApplicationContext();
		return rootView;
	}
	
	@Override
	protected void loadLazyData() {
		// Every child fragment registered for "com.login" receives this whenever SecondFrag's lazy
		// load fires.
		Intent intent = new Intent();
		intent.setAction("com.login");
		getActivity().sendBroadcast(intent);
		
	}
}
