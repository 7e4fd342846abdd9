package com.calnoro.app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Line dividers between list rows, drawn with the theme's list divider or a given drawable.
 */
public class RecyclerViewListDecoration extends DividerItemDecoration {

    /**
     * @param orientation 1 (vertical) or 0 (horizontal)
     */
    public RecyclerViewListDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    /** A vertical divider drawn with the given drawable. */
    public static RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableId, Context context) {
        RecyclerViewListDecoration decoration = new RecyclerViewListDecoration(context, VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, drawableId));
        return decoration;
    }
}
