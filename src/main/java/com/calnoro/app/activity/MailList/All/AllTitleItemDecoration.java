/*
 * Draws letter-group headers for the directory RecyclerView from a shared row list. getItemOffsets
 * reserves a gap of mTitleHeight above position 0 and above each row whose letter differs from the
 * previous row. onDraw fills each such gap with a grey bar and the letter. onDrawOver paints a
 * sticky header at the top of the list for the first visible row's group. All three read mData by
 * layout position, so it must match what the adapter shows.
 */
package com.calnoro.app.activity.MailList.All;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 功能 列表按首字母分组的悬浮标题装饰
 */
public class AllTitleItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "TitleItemDecoration";
    /**
     * The same list object the fragment displays; this class only reads it.
     */
    private List<AllSortModel> mData;
    private Paint mPaint;
    /**
     * 40dp converted to pixels, for example 120px at density 3.
     */
    private int mTitleHeight; //title的高
    /**
     * Static, so each new decoration recomputes it from its own context's display metrics.
     */
    private static int mTitleTextSize;
    private Rect mBounds;//用于存放测量文字Bounds

    private static int TITLE_BG_COLOR = Color.parseColor("#f5f5f5"); //title背景色，默认灰色
    private static int TITLE_TEXT_COLOR = Color.parseColor("#FF000000"); //title字体颜色默认黑色


    public AllTitleItemDecoration(Context context, List<AllSortModel> data) {
        mData = data;
        mPaint = new Paint();
        mBounds = new Rect();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, context.getResources().getDisplayMetrics());
        mTitleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                18, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleTextSize);
        mPaint.setAntiAlias(true);
    }

    //通过Canvas在每个Item上面绘制悬浮头部视图信息
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int paddingLeft = parent.getPaddingLeft();
        // Holds the x coordinate of the right content edge, not a padding amount.
        final int paddingRight = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        RecyclerView.LayoutParams params;
        //只是为了得到需要绘制的范围
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Uses the layout position, as getItemOffsets does, so headers land in the reserved
            // gaps.
            int pos = params.getViewLayoutPosition();//这里会获取视图在RecycleView中的位置
            // Views without a valid position report -1 and get no header.
            if (pos > -1) {
                if (pos == 0) {
                    drawTitle(c, paddingLeft, paddingRight, view, params, pos);
                } else {
                    // A header is drawn wherever the letter changes; for example, rows A, A, B get
                    // headers at positions 0 and 2.
                    if (mData.get(pos).getLetters() != null
                            && !mData.get(pos).getLetters().equals(mData.get(pos - 1).getLetters())) {
                        drawTitle(c, paddingLeft, paddingRight, view, params, pos);
                    }
                }
            }
        }
    }

    /**
     * 绘制标题框，文字
     */
    private void drawTitle(Canvas c, int paddingLeft, int paddingRight, View child, RecyclerView.LayoutParams params, int position) {
        //修改颜色
        mPaint.setColor(TITLE_BG_COLOR);
        //实际绘制
        c.drawRect(paddingLeft, child.getTop() - params.topMargin - mTitleHeight, paddingRight, child.getTop() - params.topMargin, mPaint);
        //修改颜色
        mPaint.setColor(TITLE_TEXT_COLOR);
        //计算文字高度，宽度
        mPaint.getTextBounds(mData.get(position).getLetters(), 0, mData.get(position).getLetters().length(), mBounds);
        //绘制文字
        c.drawText(mData.get(position).getLetters(), child.getPaddingLeft(), child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
    }

    //绘制在Item视图之上
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //第一个可见Item的位置
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // -1 means no item is visible, for example when the list is empty, so nothing is drawn.
        if (firstPosition == -1) {
            return;
        }
        String Title = mData.get(firstPosition).getLetters();
        View view = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
        boolean flag = false;
        if (firstPosition + 1 < mData.size() && Title != null) {
            // When the next row starts a new group and the first row's bottom is above
            // mTitleHeight, the header is pushed up. For example, with mTitleHeight 120, top -100
            // and height 150, the bottom is at 50, so the canvas moves up by 70.
            if (!Title.equals(mData.get(firstPosition + 1).getLetters()) && view.getHeight() + view.getTop() < mTitleHeight) {
                // flag records this save so the translation is undone after drawing only this
                // header.
                c.save();
                flag = true;
                c.translate(0, view.getHeight() + view.getTop() - mTitleHeight);

            }

        }
        mPaint.setColor(TITLE_BG_COLOR);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);

        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(Title, 0, Title.length(), mBounds);
        // The baseline sits half the text height below the bar's centre, which centres the letter
        // vertically; a 120px bar with 40px text puts it 80px below the bar's top.
        c.drawText(Title, view.getPaddingLeft(), parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the same header rule as onDraw, so each drawn header has exactly this gap to fill.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos > -1) {
            if (pos == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                if (mData.get(pos).getLetters() != null && !mData.get(pos).getLetters().equals(mData.get(pos - 1).getLetters())) {
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    // Rows inside a group get no extra space.
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
