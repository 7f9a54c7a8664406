package com.selverix.widget.wheel2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.selverix.widget.wheel2.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The adapter's items are drawn as rows of text, the current item in the
 * middle between two lines. Dragging moves the rows; a fling runs on and then settles on the
 * nearest row. Each time another row reaches the middle it becomes the current item and the
 * changing listeners are told.
 *
 * Setting a new adapter keeps the current index even when the new adapter has fewer items; the
 * callers check getCurrentItem against their own lists and move the wheel back themselves.
 */
public class WheelView extends View {

	private static final int SETTLE_DURATION = 200;

	private WheelViewAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean isCyclic = false;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final int itemHeight;
	private final int horizontalPadding;

	// Pixels the rows are moved from the rest position of the current item (positive: down).
	private int scrollingOffset = 0;
	private final Scroller scroller;
	private int lastScrollerY;
	private boolean settling;
	private VelocityTracker velocityTracker;
	private float lastTouchY;
	private final int minFlingVelocity;
	private final int maxFlingVelocity;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				context.getResources().getDisplayMetrics()));
		linePaint.setColor(0xFFCCCCCC);
		linePaint.setStrokeWidth(dp(1));
		itemHeight = dp(40);
		horizontalPadding = dp(10);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		requestLayout();
		invalidate();
	}

	/**
	 * How many rows the wheel asks for in height when its layout height is wrap_content.
	 */
	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	/**
	 * A cyclic wheel runs on from the last item to the first and back.
	 */
	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves the wheel to index at once, stopping any scroll. An index outside the items is
	 * ignored, or wrapped round on a cyclic wheel; so is any index while there are no items.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!isCyclic) {
				return;
			}
			index = wrap(index, count);
		}
		scroller.forceFinished(true);
		settling = false;
		scrollingOffset = 0;
		changeCurrentItem(index);
		invalidate();
	}

	private int getItemsCount() {
		return viewAdapter != null ? viewAdapter.getItemsCount() : 0;
	}

	private static int wrap(int index, int count) {
		return ((index % count) + count) % count;
	}

	private void changeCurrentItem(int index) {
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		// A copy, so a listener may add listeners while being told.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			listener.onWheelChanged(this, old, index);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float widest = 0;
		int count = getItemsCount();
		for (int i = 0; i < count; i++) {
			widest = Math.max(widest, textPaint.measureText(viewAdapter.getItemText(i).toString()));
		}
		int width = (int) widest + 2 * horizontalPadding + getPaddingLeft() + getPaddingRight();
		int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int top = getPaddingTop();
		int bottom = getHeight() - getPaddingBottom();
		int centerY = (top + bottom) / 2;
		float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;

		canvas.save();
		canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
		int count = getItemsCount();
		if (count > 0) {
			Paint.FontMetrics metrics = textPaint.getFontMetrics();
			float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
			// Enough rows above and below the middle to fill the height, plus one for the scroll.
			int reach = (bottom - top) / itemHeight / 2 + 2;
			for (int k = -reach; k <= reach; k++) {
				int index = currentItem + k;
				if (isCyclic) {
					index = wrap(index, count);
				} else if (index < 0 || index >= count) {
					continue;
				}
				float rowCenter = centerY + k * itemHeight + scrollingOffset;
				boolean inMiddle = Math.abs(rowCenter - centerY) < itemHeight / 2f;
				textPaint.setColor(inMiddle ? 0xFF333333 : 0xFF999999);
				canvas.drawText(viewAdapter.getItemText(index).toString(), centerX,
						rowCenter + baselineShift, textPaint);
			}
		}
		canvas.restore();

		float lineTop = centerY - itemHeight / 2f;
		float lineBottom = centerY + itemHeight / 2f;
		canvas.drawLine(getPaddingLeft(), lineTop, getWidth() - getPaddingRight(), lineTop, linePaint);
		canvas.drawLine(getPaddingLeft(), lineBottom, getWidth() - getPaddingRight(), lineBottom, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			settling = false;
			lastTouchY = event.getY();
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int delta = (int) (event.getY() - lastTouchY);
			if (delta != 0) {
				// Only the whole pixels used are taken off, so slow drags still add up.
				lastTouchY += delta;
				doScroll(delta);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			int velocity = (int) velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFlingVelocity) {
				lastScrollerY = 0;
				settling = false;
				scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
				invalidate();
			} else {
				settle();
			}
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Moves the rows by delta pixels. Whole rows passed make another item current; a non-cyclic
	 * wheel stops at its first and last items.
	 */
	private void doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		scrollingOffset += delta;
		int rows = scrollingOffset / itemHeight;
		int position = currentItem - rows;
		int offset = scrollingOffset - rows * itemHeight;
		if (isCyclic) {
			position = wrap(position, count);
		} else if (position < 0 || (position == 0 && offset > 0)) {
			position = 0;
			offset = 0;
			scroller.forceFinished(true);
		} else if (position > count - 1 || (position == count - 1 && offset < 0)) {
			position = count - 1;
			offset = 0;
			scroller.forceFinished(true);
		}
		scrollingOffset = offset;
		changeCurrentItem(position);
		invalidate();
	}

	/**
	 * Scrolls the rest of the way to the nearest row, so that row rests in the middle.
	 */
	private void settle() {
		if (scrollingOffset == 0) {
			settling = false;
			return;
		}
		int distance = -scrollingOffset;
		if (Math.abs(scrollingOffset) > itemHeight / 2) {
			distance = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
		}
		lastScrollerY = 0;
		settling = true;
		scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			int y = scroller.getCurrY();
			doScroll(y - lastScrollerY);
			lastScrollerY = y;
			invalidate();
			return;
		}
		if (!settling && velocityTracker == null && scrollingOffset != 0) {
			// A fling has ended between two rows.
			settle();
		} else if (settling) {
			settling = false;
		}
	}
}
