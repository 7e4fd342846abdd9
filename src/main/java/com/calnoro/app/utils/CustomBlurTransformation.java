/*
 * A Glide bitmap transformation that blurs. transform shrinks the source by sampling and hands the
 * small copy to ImageFilter.blurBitmap with radius. The cache key, equals and hashCode all depend
 * on radius and sampling, so Glide treats instances with equal settings as the same
 * transformation.
 */
package com.calnoro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that shrinks the image by sampling and then blurs it by radius.
 */
public class CustomBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.calnoro.app.utils.CustomBlurTransformation";

    private final Context context;
    private final int radius;
    private final int sampling;

    public CustomBlurTransformation(Context context, int radius, int sampling) {
        // The application context is kept instead of the given one, so the transformation holds no
        // Activity.
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * outWidth and outHeight are not used; the output size comes from sampling alone.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division, then at least 1: a 1080×1920 image with sampling 4 becomes 270×480,
        // and sampling 0 throws ArithmeticException.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        return ImageFilter.blurBitmap(context, small, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is ID followed by radius and then sampling, e.g. radius 25 and
        // sampling 4 append "254".
        messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomBlurTransformation
                && ((CustomBlurTransformation) o).radius == radius
                && ((CustomBlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
