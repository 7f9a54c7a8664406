package com.selverix.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the guide screen (guide_activity layout); paging, auto-advance and the page
 * listener are all driven by GuideActivity through the ViewPager API.
 */
public class GuideViewPager extends ViewPager {

	public GuideViewPager(Context context) {
		super(context);
	}

	public GuideViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
