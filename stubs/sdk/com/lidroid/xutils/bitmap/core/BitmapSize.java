/*
 * Stand-in for xUtils' com.lidroid.xutils.bitmap.core.BitmapSize: a width and height in pixels,
 * the largest size BitmapDecoder is asked to decode to.
 */
package com.lidroid.xutils.bitmap.core;

public class BitmapSize {

    private final int width;
    private final int height;

    public BitmapSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
