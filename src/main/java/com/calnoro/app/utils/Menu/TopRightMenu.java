/*
 * Builds a popup list of MenuItem rows and shows it under an anchor view. The chained methods only
 * store options and items in fields. showAsDropDown reads them, builds a fresh vertical column of
 * text rows, applies the animation and dimming, and shows the popup. Dimming lowers the whole
 * activity window's alpha, and the dismiss listener set in the constructor raises it again when
 * the popup closes. Items from repeated addMenuList calls accumulate.
 */
package com.calnoro.app.utils.Menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu under the title bar's right button. Set it up with the chained calls, then
 * showAsDropDown.
 */
public class TopRightMenu {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    /**
     * Each addMenuList call appends to this list and nothing clears it, so a row's index here is
     * the position passed to the click listener.
     */
    private final List<MenuItem> menuItemList = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle;

    public TopRightMenu(Activity context) {
        mContext = context;
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside or the back key close the
        // popup, and either way the dismiss listener below runs.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity only when dimming is on, matching the 0.7 set in
                // showAsDropDown.
                if (dimBackground) {
                    setBackgroundAlpha(1f);
                }
            }
        });
    }

    public TopRightMenu showIcon(boolean show) {
        showIcon = show;
        return this;
    }

    /** Darkens the screen behind the menu while it is open. */
    public TopRightMenu dimBackground(boolean dim) {
        dimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        needAnimationStyle = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> list) {
        menuItemList.addAll(list);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        return this;
    }

    public TopRightMenu showAsDropDown(View anchor, int xoff, int yoff) {
        // The content is rebuilt on every show, so items or options changed since the last show
        // take effect.
        mPopupWindow.setContentView(buildContent());
        // A style of 0 means none was set, so the popup keeps its default animation.
        if (needAnimationStyle && animationStyle != 0) {
            mPopupWindow.setAnimationStyle(animationStyle);
        }
        if (dimBackground) {
            setBackgroundAlpha(0.7f);
        }
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        return this;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private View buildContent() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuItemList.size(); i++) {
            // Copied to a final local so that each row's click listener reports its own index.
            final int position = i;
            MenuItem item = menuItemList.get(i);
            TextView tv = new TextView(mContext);
            tv.setText(item.getText());
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (16 * density), (int) (12 * density), (int) (24 * density), (int) (12 * density));
            if (showIcon) {
                // The icon is a drawable resource id. With showIcon off it is never looked up.
                Drawable icon = ContextCompat.getDrawable(mContext, item.getIcon());
                tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                tv.setCompoundDrawablePadding((int) (8 * density));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(position);
                    }
                }
            });
            layout.addView(tv);
        }
        return layout;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // 0.7 dims the activity window behind the menu, and 1 restores it.
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
