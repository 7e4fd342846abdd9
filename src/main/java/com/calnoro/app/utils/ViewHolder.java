package com.calnoro.app.utils;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up child views of a list row by id and keeps them in the row's tag, so later binds of the
 * same row skip findViewById.
 */
public class ViewHolder {

    private static ViewHolder instance;

    public static ViewHolder getInstance() {
        if (instance == null) {
            instance = new ViewHolder();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public View get(View row, int id) {
        SparseArray<View> views = (SparseArray<View>) row.getTag();
        if (views == null) {
            views = new SparseArray<>();
            row.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = row.findViewById(id);
            views.put(id, child);
        }
        return child;
    }

    public void setText(View row, int id, String text) {
        ((TextView) get(row, id)).setText(text);
    }

    /** Puts the drawable at the left of the text view's text. */
    public void setImageTextLeft(View row, int id, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ((TextView) get(row, id)).setCompoundDrawables(drawable, null, null, null);
    }
}
