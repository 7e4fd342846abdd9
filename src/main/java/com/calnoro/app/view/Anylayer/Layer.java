package com.calnoro.app.view.Anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * A view laid over a parent until it is dismissed. The subclass builds the view, names the parent
 * and gives the in and out animators; this class adds and removes the view, binds the clicks and
 * reports the visibility changes.
 */
public abstract class Layer {
    protected final SparseArray<OnClickListener> clickListeners = new SparseArray<>();
    protected DataBinder dataBinder;
    protected OnVisibleChangeListener visibleChangeListener;
    private ViewGroup parent;
    private View child;
    private Animator animator;
    private boolean shown;

    protected abstract ViewGroup onGetParent();

    protected abstract View onCreateChild(LayoutInflater inflater, ViewGroup parent);

    protected abstract Animator onCreateInAnimator(View child);

    protected abstract Animator onCreateOutAnimator(View child);

    public Layer show() {
        if (shown) {
            return this;
        }
        // Ends a running out animator first, so the view is removed before it is added again.
        startAnimator(null);
        shown = true;
        final View child = getChild();
        parent.addView(child);
        for (int i = 0; i < clickListeners.size(); i++) {
            final OnClickListener listener = clickListeners.valueAt(i);
            child.findViewById(clickListeners.keyAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(Layer.this, v);
                }
            });
        }
        if (dataBinder != null) {
            dataBinder.bindData(this);
        }
        // The animators need the measured views, so they start right before the first draw.
        child.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                child.getViewTreeObserver().removeOnPreDrawListener(this);
                if (shown) {
                    startAnimator(onCreateInAnimator(child));
                }
                return true;
            }
        });
        if (visibleChangeListener != null) {
            visibleChangeListener.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        dismiss(true);
    }

    /**
     * Without the out animator the view goes at once (used when it has already been dragged out).
     */
    protected void dismiss(boolean animate) {
        if (!shown) {
            return;
        }
        shown = false;
        Animator out = animate ? onCreateOutAnimator(child) : null;
        if (out == null) {
            startAnimator(null);
            detach();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                detach();
            }
        });
        startAnimator(out);
    }

    private void detach() {
        parent.removeView(child);
        if (visibleChangeListener != null) {
            visibleChangeListener.onDismiss(this);
        }
    }

    private void startAnimator(Animator next) {
        if (animator != null) {
            animator.cancel();
        }
        animator = next;
        if (next != null) {
            next.start();
        }
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) getChild().findViewById(id);
    }

    protected View getChild() {
        if (child == null) {
            parent = onGetParent();
            child = onCreateChild(LayoutInflater.from(parent.getContext()), parent);
        }
        return child;
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface DataBinder {
        void bindData(Layer layer);
    }
}
