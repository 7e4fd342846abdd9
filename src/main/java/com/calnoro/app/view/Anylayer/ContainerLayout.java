package com.calnoro.app.view.Anylayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Root of a DialogLayer. It takes the focus, so the back key comes here once no child has used it.
 */
public class ContainerLayout extends FrameLayout {
    private Runnable onKeyBack;

    public ContainerLayout(Context context) {
        this(context, null);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * The back key is kept from the activity below; onKeyBack runs when it is released.
     */
    void setOnKeyBack(Runnable onKeyBack) {
        this.onKeyBack = onKeyBack;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onKeyBack != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onKeyBack.run();
            }
            return true;
        }
        return false;
    }
}
