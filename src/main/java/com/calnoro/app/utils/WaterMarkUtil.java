package com.calnoro.app.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Lays the user's name as a faint, tilted, repeated watermark over a whole screen.
 */
public class WaterMarkUtil {

    /**
     * Adds a full-size view with the watermark on top of the activity's content. The view takes
     * no touches, so the screen below works as before.
     */
    public static void showWatermarkView(Activity activity, String text) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View layer = new View(activity);
        layer.setBackground(new WaterMarkDrawable(text, activity.getResources().getDisplayMetrics().scaledDensity));
        layer.setClickable(false);
        layer.setFocusable(false);
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WaterMarkDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WaterMarkDrawable(String text, float scaledDensity) {
            this.text = text;
            paint.setColor(Color.parseColor("#1A000000"));
            paint.setTextSize(14 * scaledDensity);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            int width = getBounds().width();
            int height = getBounds().height();
            float textWidth = paint.measureText(text);
            if (textWidth <= 0) {
                return;
            }
            float stepY = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(-30, width / 2f, height / 2f);
            // The rotated grid must still cover the corners, so it runs over the diagonal.
            int diagonal = (int) Math.hypot(width, height);
            int row = 0;
            for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY, row++) {
                float offset = row % 2 == 0 ? 0 : textWidth;
                for (float x = -diagonal / 2f - offset; x < width + diagonal / 2f; x += textWidth * 2) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
