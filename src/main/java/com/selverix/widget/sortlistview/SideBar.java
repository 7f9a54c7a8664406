package com.selverix.widget.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index down the side of a list: A to Z and "#", spread evenly over the height. While a
 * finger is on it, the letter under the finger is highlighted, shown large in the overlay text
 * view and passed to the listener each time it changes; lifting the finger hides the overlay.
 */
public class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private OnLetterChangedListener onLetterChangedListener;
	private TextView overlayView;
	private int chosen = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		super(context);
		init();
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
	}

	/**
	 * The view that shows the touched letter in large type; it is hidden when the finger lifts.
	 */
	public void setTextView(TextView overlayView) {
		this.overlayView = overlayView;
	}

	public void setOnLetterChangedListener(OnLetterChangedListener listener) {
		this.onLetterChangedListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
		int height = (int) (paint.getTextSize() * 1.5f * LETTERS.length) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
		float x = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
		Paint.FontMetrics metrics = paint.getFontMetrics();
		float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? 0xFF3399FF : 0xFF333333);
			paint.setFakeBoldText(i == chosen);
			float y = getPaddingTop() + slot * i + slot / 2f + baselineShift;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		int index = height > 0 ? (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length) : -1;
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			chosen = -1;
			setBackgroundColor(0x00000000);
			if (overlayView != null) {
				overlayView.setVisibility(View.INVISIBLE);
			}
			invalidate();
			break;
		default:
			setBackgroundColor(0x22000000);
			if (index != chosen && index >= 0 && index < LETTERS.length) {
				chosen = index;
				if (overlayView != null) {
					overlayView.setText(LETTERS[index]);
					overlayView.setVisibility(View.VISIBLE);
				}
				if (onLetterChangedListener != null) {
					onLetterChangedListener.onLetterChanged(LETTERS[index]);
				}
				invalidate();
			}
			break;
		}
		return true;
	}
}
