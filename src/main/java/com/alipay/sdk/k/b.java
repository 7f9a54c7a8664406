package com.alipay.sdk.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Loading dialog: a rounded translucent bar holding a spinning icon and a text label.
 */
public final class b extends AlertDialog {
    final a a_3;

    protected b(final a owner, final Context context) {
        super(context);
        this.a_3 = owner;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this.getContext();
        final LinearLayout linearLayout = new LinearLayout(context);
        // Width -2 is WRAP_CONTENT and the height is 50 dp in pixels; gravity 17 centres the bar
        // on both axes.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, a(context, 50.0f));
        layoutParams.gravity = 17;
        linearLayout.setOrientation(0);
        linearLayout.setLayoutParams(layoutParams);
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-450944201);
        gradientDrawable.setCornerRadius(a(context, 5.0f));
        linearLayout.setBackgroundDrawable(gradientDrawable);
        final ImageView imageView = new ImageView(context);
        final LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(a(context, 20.0f), a(context, 20.0f));
        imageParams.gravity = 16;
        // These margins are measured with this.a_3.c, not the dialog's own context; when that is
        // null, system resources supply the density.
        imageParams.setMargins(a(this.a_3.c, 17.0f), a(this.a_3.c, 10.0f), a(this.a_3.c, 8.0f), a(this.a_3.c, 10.0f));
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(a(context, a.a));
        // Pivot type 1 is relative to the view itself, so 0.5 and 0.5 spin the icon about its
        // centre. A repeat count of -1 repeats forever, giving one turn every 900 ms.
        final Animation rotateAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(900L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(rotateAnimation);
        final TextView textView = new TextView(context);
        String text;
        // A null or empty label falls back to the default loading text.
        if (TextUtils.isEmpty(this.a_3.d)) {
            text = "正在加载";
        }
        else {
            text = this.a_3.d;
        }
        textView.setText(text);
        textView.setTextSize(16.0f);
        textView.setTextColor(-1);
        final LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
        textParams.gravity = 16;
        textParams.setMargins(0, 0, a(context, 17.0f), 0);
        textView.setLayoutParams(textParams);
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        this.setContentView(linearLayout);
        // Back presses cannot dismiss this dialog, so the owner has to close it.
        this.setCancelable(false);
    }

    /**
     * Builds the icon from the bytes returned for str. If decoding or anything else fails, the
     * result is null and the ImageView stays blank.
     */
    private static Drawable a(final Context context, final String str) {
        InputStream inputStream = null;
        final BitmapDrawable bitmapDrawable;
        try {
            inputStream = new ByteArrayInputStream(com.alipay.sdk.d.a.a(str));
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bytes are treated as 480 dpi art and scaled to the screen. For example, a 60 px
            // image comes out 30 px on a 240 dpi screen.
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            bitmapDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(inputStream, null, options));
        }
        catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (Exception ex) {}
            }
            return null;
        }
        try {
            inputStream.close();
        }
        catch (Exception ex) {}
        return bitmapDrawable;
    }

    /**
     * Converts dp to whole pixels, truncating. For example, 17 dp at density 1.5 gives 25 px, not
     * 25.5. A null context uses the system density.
     */
    private static int a(final Context context, final float n) {
        final Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        }
        else {
            resources = context.getResources();
        }
        return (int)(n * resources.getDisplayMetrics().density);
    }
}
