package com.selverix.widget.horizontalview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Horizontal tab strip that keeps its two arrow hints in step with the scroll position: the left
 * arrow shows while tabs are hidden to the left, the right arrow while tabs are hidden to the
 * right, and neither when the whole strip fits.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

	private View contentView;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private Activity activity;

	public SyncHorizontalScrollView(Context context) {
		super(context);
	}

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param contentView the scrolled strip (this view's content) whose width is compared with
	 *                    the visible width
	 * @param activity    the screen holding the arrows; nothing is changed once it is finishing
	 */
	public void init(View contentView, ImageView leftArrow, ImageView rightArrow, Activity activity) {
		this.contentView = contentView;
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
		this.activity = activity;
		updateArrows(getScrollX());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		updateArrows(getScrollX());
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateArrows(l);
	}

	private void updateArrows(int scrollX) {
		if (contentView == null || activity == null || activity.isFinishing()) {
			return;
		}
		int hiddenRight = contentView.getWidth() - getWidth() - scrollX;
		leftArrow.setVisibility(scrollX > 0 ? View.VISIBLE : View.INVISIBLE);
		rightArrow.setVisibility(hiddenRight > 0 ? View.VISIBLE : View.INVISIBLE);
	}
}
