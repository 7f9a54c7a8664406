package com.selverix.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows a fixed list of page views in the given pager; each page is added to the pager when it
 * is needed and removed again when it leaves the pager's range.
 */
public class ViewPagerAdapter extends PagerAdapter {
	private List<View> views;
	private ViewPager viewPager;

	public ViewPagerAdapter(List<View> views, ViewPager viewPager) {
		this.views = views;
		this.viewPager = viewPager;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = views.get(position);
		viewPager.addView(page, 0);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		viewPager.removeView(views.get(position));
	}
}
