/*
 * Shows a Material bottom sheet that opens fully expanded and is put back in the collapsed state
 * whenever it is hidden or dismissed, so the next show starts from a known position. The
 * constructor sets the keyboard mode and an optional translucent status bar. setContentView(View)
 * finds the sheet's BottomSheetBehavior and attaches the listeners, and show then expands the
 * sheet. setContentView(View) must run before show, because show uses the behavior without
 * checking it.
 */
package com.calnoro.app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomDialog extends BottomSheetDialog {

    /**
     * Null until setContentView(View) finds it, and it stays null if the sheet's layout params
     * carry no behavior.
     */
    private BottomSheetBehavior behavior;

    public BottomDialog(@NonNull Context context, int theme, boolean isTransparentBar) {
        super(context, theme);
        Window window = getWindow();
        if (window != null) {
            // The keyboard starts hidden, and the window resizes rather than pans when the
            // keyboard appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (isTransparentBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        initialize(view);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (behavior!=null) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }


    @Override
    public void show() {
        super.show();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void initialize(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // super.setContentView places the view inside the sheet container, whose CoordinatorLayout
        // params hold the behavior.
        behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
        if (behavior == null) {
            return;
        }
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiping the sheet fully down dismisses the dialog, and collapsing afterwards
                    // keeps it from reopening in the hidden state.
                    dismiss();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


}
