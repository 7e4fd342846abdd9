/*
 * Collects the dialog's settings through chained setters and leaves adding, removing and animating
 * to Layer. onCreateChild turns the settings into views once: the layout, gravity, background and
 * drag style are read only when the view is first built, while the two cancel flags are read at
 * each tap or back press. The in and out animators play a background fade together with the
 * content animator, which is the caller's AnimatorCreator if one is set, else a zoom-fade.
 */
package com.calnoro.app.view.Anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calnoro.app.R;

/**
 * A dialog drawn over the whole activity window (R.layout.anylayer_dialog_layer added to the decor
 * view): a background (colour or blur), and the content layout placed by gravity. By default a tap
 * beside the content and the back key dismiss it.
 */
public class DialogLayer extends Layer {
    private final Activity activity;
    private int contentViewId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * Zero, the default, means no blur; any positive value makes onCreateChild use a blurred
     * snapshot tinted with backgroundColor.
     */
    private float backgroundBlurPercent;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private DragLayout.DragStyle dragStyle;
    private AnimatorCreator contentAnimator;
    private ContainerLayout container;
    private BackgroundView background;
    private DragLayout contentWrapper;
    private View content;
    private ViewTreeObserver.OnGlobalLayoutListener softInputListener;

    public DialogLayer(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException; the activity
        // supplies the decor view, the input method service and the window token.
        activity = (Activity) context;
    }

    public DialogLayer contentView(int layoutId) {
        contentViewId = layoutId;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        // Alpha 153 of 255 makes the black about 60% opaque.
        return backgroundColorInt(Color.argb(153, 0, 0, 0));
    }

    public DialogLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    /**
     * Blurs what lies beneath; percent of the shorter screen side is the blur size.
     */
    public DialogLayer backgroundBlurPercent(float percent) {
        backgroundBlurPercent = percent;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer dragDismiss(DragLayout.DragStyle dragStyle) {
        this.dragStyle = dragStyle;
        return this;
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        contentAnimator = creator;
        return this;
    }

    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        visibleChangeListener = listener;
        return this;
    }

    public DialogLayer bindData(DataBinder binder) {
        dataBinder = binder;
        return this;
    }

    /**
     * The listener gets the layer and the clicked view; it dismisses the layer itself if it wants.
     */
    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            // Keyed by view id, so a second call with the same id replaces the earlier listener;
            // Layer binds these to the found views at each show, so every id must be present in
            // the layer's views.
            clickListeners.put(id, listener);
        }
        return this;
    }

    public DialogLayer onClickToDismiss(int... viewIds) {
        return onClick(new OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                // Uses the animated dismiss, so the out animator plays and the view is removed
                // when it ends.
                layer.dismiss();
            }
        }, viewIds);
    }

    /**
     * Keeps the focused one of editTexts above the soft keyboard by lifting the content while the
     * keyboard covers it. Undone by removeSoftInput.
     */
    public void compatSoftInput(final EditText... editTexts) {
        // The listener uses contentWrapper, so the layer's view must already be built, by show or
        // getView, before the next layout pass.
        final View decor = activity.getWindow().getDecorView();
        softInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                float shift = 0;
                for (EditText editText : editTexts) {
                    if (editText.isFocused()) {
                        int[] location = new int[2];
                        editText.getLocationOnScreen(location);
                        // The current lift is taken off, so bottom is where the field sits with
                        // the content unlifted; without this the lift would count against itself
                        // and the content would drop back on the next layout.
                        float bottom = location[1] + editText.getHeight() - contentWrapper.getTranslationY();
                        // E.g. a visible bottom of 1200 and a field bottom of 1500 give -300,
                        // lifting the content 300 px; a field above the keyboard gives a positive
                        // gap, clamped to 0.
                        shift = Math.min(0, visible.bottom - bottom);
                    }
                }
                // With no focused field shift stays 0, so the content drops back once the focus
                // leaves every listed field.
                contentWrapper.setTranslationY(shift);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(softInputListener);
    }

    public void removeSoftInput() {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().removeOnGlobalLayoutListener(softInputListener);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
    }

    @Override
    public Layer show() {
        super.show();
        // The container takes the focus so that back key events reach
        // ContainerLayout.dispatchKeyEvent.
        container.requestFocus();
        return this;
    }

    @Override
    protected ViewGroup onGetParent() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Override
    protected View onCreateChild(LayoutInflater inflater, ViewGroup parent) {
        container = (ContainerLayout) inflater.inflate(R.layout.anylayer_dialog_layer, parent, false);
        background = container.findViewById(R.id.iv_background);
        contentWrapper = container.findViewById(R.id.fl_content_wrapper);
        // Inflating against contentWrapper gives the content FrameLayout.LayoutParams, which the
        // gravity cast on the next line needs.
        content = inflater.inflate(contentViewId, contentWrapper, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        // Taps on the content itself never count as outside.
        content.setClickable(true);
        contentWrapper.addView(content);
        if (backgroundBlurPercent > 0) {
            // parent is the decor view before the container is added, since Layer builds the child
            // before addView, so the snapshot holds only the activity below.
            background.setBlurred(parent, backgroundBlurPercent, backgroundColor);
        } else {
            background.setColor(backgroundColor);
        }
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps beside the content reach this listener, because the clickable content
                // consumes its own taps.
                if (cancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
        container.setOnKeyBack(new Runnable() {
            @Override
            public void run() {
                if (cancelableOnClickKeyBack) {
                    dismiss();
                }
            }
        });
        contentWrapper.setDragStyle(dragStyle, new Runnable() {
            @Override
            public void run() {
                // The dragged content is already off screen, so the view is removed at once
                // without the out animator.
                dismiss(false);
            }
        });
        return container;
    }

    @Override
    protected Animator onCreateInAnimator(View child) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(AnimatorHelper.createAlphaInAnim(background), contentAnimator != null
                ? contentAnimator.createInAnimator(content) : AnimatorHelper.createZoomAlphaInAnim(content));
        return set;
    }

    @Override
    protected Animator onCreateOutAnimator(View child) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(AnimatorHelper.createAlphaOutAnim(background), contentAnimator != null
                ? contentAnimator.createOutAnimator(content) : AnimatorHelper.createZoomAlphaOutAnim(content));
        return set;
    }
}
