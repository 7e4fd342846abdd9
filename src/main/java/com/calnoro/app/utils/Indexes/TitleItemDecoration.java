package com.calnoro.app.utils.Indexes;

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
 * Letter headers for an A–Z indexed list: a header band above the first row of every letter,
 * and a sticky header for the letter at the top, pushed up by the next one.
 * The list must be the one the adapter shows, in the same order.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    protected final List<?> mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;

    private static final int TITLE_BG_COLOR = Color.parseColor("#f5f5f5");
    private static final int TITLE_TEXT_COLOR = Color.parseColor("#FF000000");

    /**
     * @param data the adapter's list of SortModel rows
     */
    public TitleItemDecoration(Context context, List<?> data) {
        mData = data;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    /** The index letter of the row at position. */
    protected String getLetters(int position) {
        return ((SortModel) mData.get(position)).getLetters();
    }

    /** A row gets a header when it is the first or its letter differs from the row above. */
    private boolean hasTitle(int position) {
        return position == 0 || (getLetters(position) != null
                && !getLetters(position).equals(getLetters(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > -1 && position < mData.size() && hasTitle(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position > -1 && position < mData.size() && hasTitle(position)) {
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, parent, bottom, getLetters(position), child.getPaddingLeft());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || first >= mData.size()) {
            return;
        }
        View view = parent.findViewHolderForLayoutPosition(first).itemView;
        String title = getLetters(first);
        int bottom = parent.getPaddingTop() + mTitleHeight;
        // When the next row starts another letter and is about to reach the top, this header
        // moves up with it.
        if (first + 1 < mData.size() && title != null && !title.equals(getLetters(first + 1))) {
            bottom = Math.min(bottom, view.getBottom());
        }
        drawTitle(c, parent, bottom, title, view.getPaddingLeft());
    }

    private void drawTitle(Canvas c, RecyclerView parent, int bottom, String title, int textLeft) {
        mPaint.setColor(TITLE_BG_COLOR);
        c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(title, 0, title.length(), mBounds);
        c.drawText(title, textLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
