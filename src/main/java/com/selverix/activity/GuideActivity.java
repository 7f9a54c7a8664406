package com.selverix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.adapter.ViewPagerAdapter;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.widget.GuideViewPager;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lidroid.xutils.bitmap.core.BitmapSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-page intro. It advances on a handler tick every 3 s, decodes the page images to screen
 * size, and recycles them on destroy.
 */
public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener,
		MessageListener {
	private static final String TAG = GuideActivity.class.getSimpleName();

	private static final int TAG_MESSAGE_AUTO_SCROLL = 1;
	private ImageView dot1, dot2, dot3, dot4;
	private Button startButton;

	private GuideViewPager viewPager;
	private List<View> pageViews;
	private ViewPagerAdapter pagerAdapter;
	private WeakHandler autoScrollHandler;
	private LinearLayout dotsLayout;
	Bitmap page1Bitmap;
	Bitmap page2Bitmap;
	Bitmap page3Bitmap;
	Bitmap page4Bitmap;

	private boolean canFinishOnSwipe = false;
	private boolean swipeArmed = false;
	private int currentPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity);
		initPages();
		autoScrollHandler = new WeakHandler(this);
		Message msg = autoScrollHandler.obtainMessage();
		msg.what = TAG_MESSAGE_AUTO_SCROLL;
		// The first tick is sent at once; handleMessage schedules each later one 3 s apart.
		autoScrollHandler.sendMessage(msg);

	}

	@SuppressLint("NewApi")
	private void initPages() {
		LayoutInflater inflater = LayoutInflater.from(this);

		pageViews = new ArrayList<View>();

		// Guide 1
		View page1 = inflater.inflate(R.layout.guidepage_one_item, null);
		pageViews.add(page1);

		Display display = this.getWindowManager().getDefaultDisplay();
		// Screen size is the target for sampled decoding, so no page bitmap is decoded larger than
		// the display needs.
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		BitmapSize size = new BitmapSize(screenWidth, screenHeight);

		ImageView guideImageView0 = (ImageView) page1
				.findViewById(R.id.guidepage_image_one);
		// setBackground(Drawable) needs API 16, so older devices take the resource directly. For
		// pages 1 and 2, a null decode also falls back to the resource.
		if (Build.VERSION.SDK_INT >= 16) {
			page1Bitmap = BitmapDecoder.decodeSampledBitmapFromResource(
					getResources(), R.drawable.guide1, size, null);
		}
		if (page1Bitmap != null) {
			BitmapDrawable bd = new BitmapDrawable(getResources(), page1Bitmap);
			guideImageView0.setBackground(bd);
		} else {
			guideImageView0.setBackgroundResource(R.drawable.guide1);
		}
		// Guide page 2
		View page2 = inflater.inflate(R.layout.guidepage_two_item, null);
		pageViews.add(page2);

		ImageView guideImageView2 = (ImageView) page2
				.findViewById(R.id.guidepage_image_two);

		if (Build.VERSION.SDK_INT >= 16) {
			page2Bitmap = BitmapDecoder.decodeSampledBitmapFromResource(
					getResources(), R.drawable.guide2, size, null);
		}

		if (page2Bitmap != null) {
			BitmapDrawable bd = new BitmapDrawable(getResources(), page2Bitmap);
			guideImageView2.setBackground(bd);
		} else {
			guideImageView2.setBackgroundResource(R.drawable.guide2);
		}

		// Guide page 3
		View page3 = inflater.inflate(R.layout.guidepage_three_item, null);
		pageViews.add(page3);

		ImageView guideImageView3 = (ImageView) page3
				.findViewById(R.id.guidepage_image_three);
		if (Build.VERSION.SDK_INT >= 16) {
		
			page3Bitmap = BitmapDecoder.decodeSampledBitmapFromResource(
					getResources(), R.drawable.guide3, size, null);
			BitmapDrawable bd = new BitmapDrawable(getResources(), page3Bitmap);
			guideImageView3.setBackground(bd);

		} else {
			guideImageView3.setBackgroundResource(R.drawable.guide3);
		}

		View page4 = inflater.inflate(R.layout.guidepage_four_item, null);
		pageViews.add(page4);

		ImageView guideImageView4 = (ImageView) page4
				.findViewById(R.id.guidepage_image_four);
		if (Build.VERSION.SDK_INT >= 16) {
			page4Bitmap = BitmapDecoder.decodeSampledBitmapFromResource(
					getResources(), R.drawable.guide4, size, null);
			BitmapDrawable bd = new BitmapDrawable(getResources(), page4Bitmap);
			guideImageView4.setBackground(bd);
		} else {
			guideImageView4.setBackgroundResource(R.drawable.guide4);
		}

		if (canFinishOnSwipe) {
			page4.setOnClickListener(new GuideFinishListener(this));
		}

		viewPager = (GuideViewPager) findViewById(R.id.guide_viewpager);
		// The adapter is given the pager as well as the four page views.
		pagerAdapter = new ViewPagerAdapter(pageViews, viewPager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		startButton = (Button) page4.findViewById(R.id.guidepage_button_return);
		startButton.setOnClickListener(new GuideNextListener(this));

		dotsLayout = (LinearLayout) findViewById(R.id.guide_viewpager_dots);
		dot1 = (ImageView) findViewById(R.id.guide_viewpager_dot_one);
		dot2 = (ImageView) findViewById(R.id.guide_viewpager_dot_two);
		dot3 = (ImageView) findViewById(R.id.guide_viewpager_dot_three);
		dot4 = (ImageView) findViewById(R.id.guide_viewpager_dot_four);
	}

	@Override
	protected void onDestroy() {
		// Bitmaps are recycled before super.onDestroy. After this, the drawables wrapping them
		// must not be drawn again.
		recycleBitmaps();
		super.onDestroy();
	}

	private void recycleBitmaps() {
		if (page1Bitmap != null) {
			page1Bitmap.recycle();

		}
		if (page2Bitmap != null) {
			page2Bitmap.recycle();

		}
		if (page3Bitmap != null) {
			page3Bitmap.recycle();

		}
		if (page4Bitmap != null) {
			page4Bitmap.recycle();

		}
	}

	/**
	 * Highlights the dot for positions 0 to 3; any other position leaves every dot unchanged.
	 */
	private void updateDots(int position) {
		switch (position) {
		case 0:
			dot1.setImageResource(R.drawable.dot_select);
			dot2.setImageResource(R.drawable.dot_normal);
			dot3.setImageResource(R.drawable.dot_normal);
			dot4.setImageResource(R.drawable.dot_normal);
			break;
		case 1:
			dot2.setImageResource(R.drawable.dot_select);
			dot1.setImageResource(R.drawable.dot_normal);
			dot3.setImageResource(R.drawable.dot_normal);
			dot4.setImageResource(R.drawable.dot_normal);
			break;
		case 2:
			dot4.setImageResource(R.drawable.dot_normal);
			dot3.setImageResource(R.drawable.dot_select);
			dot2.setImageResource(R.drawable.dot_normal);
			dot1.setImageResource(R.drawable.dot_normal);
			break;
		case 3:
			dot4.setImageResource(R.drawable.dot_select);
			dot3.setImageResource(R.drawable.dot_normal);
			dot2.setImageResource(R.drawable.dot_normal);
			dot1.setImageResource(R.drawable.dot_normal);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (canFinishOnSwipe && position == 2 && positionOffset == 0
				&& positionOffsetPixels == 0) {
			if (!swipeArmed) {
				swipeArmed = true;
				return;
			} else {
				finish();
				overridePendingTransition(R.anim.one_fade_in,
						R.anim.one_fade_out);
				return;
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		// The last page hides the dots row; any earlier page shows it again.
		if (position == pageViews.size() - 1) {
			dotsLayout.setVisibility(View.GONE);
		} else {
			dotsLayout.setVisibility(View.VISIBLE);
		}
		updateDots(position);
		// User swipes also update currentPage, so the auto-advance continues from the page the
		// user is on.
		currentPage = position;
	}

	/**
	 * Finishing here keeps Back from returning to the guide.
	 */
	final void gotoMain() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case TAG_MESSAGE_AUTO_SCROLL:
			// Uses currentPage before the increment. The modulo wraps any value from 4 onward back
			// into pages 0 to 3.
			int targetPos = currentPage++ % pageViews.size();
			viewPager.setCurrentItem(targetPos);
			autoScrollHandler.sendEmptyMessageDelayed(TAG_MESSAGE_AUTO_SCROLL,
					3000);
			break;
		default:
			break;
		}
	}
}
