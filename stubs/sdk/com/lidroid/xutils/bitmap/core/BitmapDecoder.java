/*
 * Stand-in for xUtils' com.lidroid.xutils.bitmap.core.BitmapDecoder: only the member the app
 * calls. It hands on to BitmapFactory, first reading the image's size and then decoding it
 * sampled down (by powers of two) to no less than the size asked for.
 */
package com.lidroid.xutils.bitmap.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class BitmapDecoder {

    private static final String TAG = "BitmapDecoder";

    /**
     * @param config the pixel format, or null for BitmapFactory's default
     * @return the bitmap, or null when the resource is not a decodable image or memory runs out
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, BitmapSize maxSize,
                                                         Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, maxSize);
        options.inJustDecodeBounds = false;
        if (config != null) {
            options.inPreferredConfig = config;
        }
        try {
            return BitmapFactory.decodeResource(res, resId, options);
        } catch (Throwable e) {
            Log.e(TAG, "decode failed: " + resId, e);
            return null;
        }
    }

    /**
     * The largest power of two that keeps both sides at least as large as maxSize's; e.g. a
     * 2160x3840 image for a 1080x1920 screen gives 2.
     */
    private static int sampleSize(int width, int height, BitmapSize maxSize) {
        int sample = 1;
        if (maxSize.getWidth() <= 0 || maxSize.getHeight() <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= maxSize.getWidth() && height / (sample * 2) >= maxSize.getHeight()) {
            sample *= 2;
        }
        return sample;
    }
}
