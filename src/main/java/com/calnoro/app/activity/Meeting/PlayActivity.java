/*
 * Shows a screen that draws a fixed blue grid from a custom view added at runtime, with the
 * optional attendance watermark on top.
 */
package com.calnoro.app.activity.Meeting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;

public class PlayActivity extends BaseActivity {
    private Context mContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        if (!TextUtils.isEmpty(Url.getSFKQSY())){//考勤水印
            if (Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(PlayActivity.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        mContext = this;

        LinearLayout linearLayout = findViewById(R.id.play_layout);
        DrawView drawView = new DrawView(this);
        drawView.invalidate();
        linearLayout.addView(drawView);
    }

    /**
     * Holds its paint, set up once in the constructor, so onDraw allocates nothing per frame.
     */
    private class DrawView extends View {
        private Paint paint = new Paint();
        private Paint paint2;

        public DrawView(Context context) {
            super(context);

            paint.setColor(Color.BLUE);//颜色

            paint.setStyle(Paint.Style.FILL_AND_STROKE);// 填充并描边

            paint.setStrokeJoin(Paint.Join.ROUND); // 连接处圆角

            paint.setStrokeCap(Paint.Cap.ROUND); // 圆角设置

            paint.setStrokeWidth(3);// 设置笔的宽度

            paint.setAntiAlias(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int i = 0;

            int j = 0;

            // 横线40条，竖线23条
            for (j = 0; j < 40; j++) {
                canvas.drawLine(0, 40 * j, 300, 40 * j, paint);
            }
            for (i = 0; i < 23; i++) {
                canvas.drawLine(23 * i, 0, 23 * i, 40 * 11 + 10, paint);
            }

        }

    }
}
