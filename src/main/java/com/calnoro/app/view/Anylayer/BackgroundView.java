package com.calnoro.app.view.Anylayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-size background of a DialogLayer: a plain colour, or a blurred picture of what lies
 * beneath, tinted with the colour.
 */
public class BackgroundView extends ImageView {

    public BackgroundView(Context context) {
        this(context, null);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    void setColor(int color) {
        setImageDrawable(new ColorDrawable(color));
    }

    /**
     * Blurs a snapshot of source by shrinking it: each pixel of the small copy averages a square
     * whose side is percent of the shorter screen side, and the bilinear upscale on drawing smooths
     * it back to full size.
     */
    void setBlurred(android.view.View source, float percent, int color) {
        int width = Math.max(1, source.getWidth());
        int height = Math.max(1, source.getHeight());
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(snapshot));
        int step = Math.max(1, (int) (Math.min(width, height) * percent));
        Bitmap small = Bitmap.createScaledBitmap(snapshot, Math.max(1, width / step), Math.max(1, height / step), true);
        snapshot.recycle();
        setImageBitmap(small);
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
