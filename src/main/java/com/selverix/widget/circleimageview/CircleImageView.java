package com.selverix.widget.circleimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar: the image is scaled to fill the view (centre crop) and drawn inside the largest
 * circle that fits the view's content area.
 */
public class CircleImageView extends ImageView {

	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix shaderMatrix = new Matrix();
	// The shader is rebuilt only when the image or the content size changes. ImageView reuses one
	// BitmapDrawable for successive setImageBitmap calls, so a bitmap image is keyed by its bitmap.
	private Object shaderSource;
	private int shaderWidth;
	private int shaderHeight;

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (drawable == null || width <= 0 || height <= 0) {
			return;
		}
		Object source = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : drawable;
		if (source == null || (source instanceof Bitmap && ((Bitmap) source).isRecycled())) {
			return;
		}
		if (source != shaderSource || width != shaderWidth || height != shaderHeight) {
			Bitmap bitmap = toBitmap(drawable, width, height);
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
			shaderMatrix.setScale(scale, scale);
			shaderMatrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
					getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
			shader.setLocalMatrix(shaderMatrix);
			bitmapPaint.setShader(shader);
			shaderSource = source;
			shaderWidth = width;
			shaderHeight = height;
		}
		canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
				Math.min(width, height) / 2f, bitmapPaint);
	}

	/**
	 * A bitmap drawable gives its own bitmap; any other drawable (colour, shape) is drawn into one
	 * at its own size, or at the content size when it has none.
	 */
	private static Bitmap toBitmap(Drawable drawable, int width, int height) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
		int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
