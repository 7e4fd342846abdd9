// Stand-in for LabelsView (com.donkingliang, not served by any registry): TextView labels laid out in wrapping rows, selectable.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    /**
     * Only two of the library's selection modes exist in this stub.
     */
    public enum SelectType {
        NONE, SINGLE_IRREVOCABLY
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final int SPACE = 16;

    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener clickListener;

    /**
     * The attributes go only to the superclass, so label colours, background, padding and spacing
     * are fixed in this stub, whereas the library reads them from XML attributes.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            final T data = labels.get(i);
            label.setPadding(24, 10, 24, 10);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectType == SelectType.SINGLE_IRREVOCABLY) {
                        setSelects(position);
                    }
                    if (clickListener != null) {
                        clickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
            mark(label, false);
        }
        // In single irrevocable mode one label is always selected, the first by default.
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !labels.isEmpty()) {
            setSelects(0);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public void setSelects(int... positions) {
        if (selectType == SelectType.SINGLE_IRREVOCABLY) {
            clearAllSelect();
        }
        for (int position : positions) {
            if (position < getChildCount()) {
                mark((TextView) getChildAt(position), true);
            }
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            mark((TextView) getChildAt(i), false);
        }
    }

    private void mark(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        label.setBackgroundColor(selected ? 0xFF4A90E2 : 0xFFF0F0F0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + SPACE;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + SPACE;
            width = Math.max(width, x - SPACE);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + SPACE;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + SPACE;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
