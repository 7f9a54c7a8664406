package com.selverix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a dark rounded box with a spinning progress wheel and the message below it.
 * Whether back dismisses it is left to the creator (setCancelable).
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		int padding = dp(context, 20);
		box.setPadding(padding, padding, padding, padding);
		box.setMinimumWidth(dp(context, 120));
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xCC333333);
		background.setCornerRadius(dp(context, 8));
		box.setBackgroundDrawable(background);

		ProgressBar progress = new ProgressBar(context);
		progress.setIndeterminate(true);
		box.addView(progress, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

		TextView text = new TextView(context);
		text.setText(message);
		text.setTextColor(Color.WHITE);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		text.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textParams.topMargin = dp(context, 10);
		box.addView(text, textParams);

		setContentView(box);
		// The window itself stays transparent so only the rounded box shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setCanceledOnTouchOutside(false);
	}

	private static int dp(Context context, float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}
}
