/*
 * Builds the animators a Layer plays on its views: a vertical slide between the parent's bottom
 * edge and the laid-out position, a zoom-and-fade, and a plain fade. Each out animator starts from
 * the view's current translation, alpha or scale, so an out animation that replaces a cancelled in
 * animation goes on from where the view stopped.
 */
package com.calnoro.app.view.Anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animators for a layer's views: the bottom slide callers pick for their dialogs, and the defaults
 * of DialogLayer (zoom-fade content, fading background).
 */
public class AnimatorHelper {

    /**
     * Slides the view up from below its parent's bottom edge.
     */
    public static Animator createBottomInAnim(View target) {
        // The start is read when the animator is built, so the view must already be laid out; a
        // parent 1920 px tall and a view top of 1200 give 720, putting the view's top on the
        // parent's bottom edge.
        return ObjectAnimator.ofFloat(target, "translationY", distanceToBottom(target), 0);
    }

    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "translationY", target.getTranslationY(), distanceToBottom(target));
    }

    private static float distanceToBottom(View target) {
        return ((View) target.getParent()).getHeight() - target.getTop();
    }

    static Animator createZoomAlphaInAnim(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1));
        return set;
    }

    static Animator createZoomAlphaOutAnim(View target) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0),
                ObjectAnimator.ofFloat(target, "scaleX", target.getScaleX(), 0.9f),
                ObjectAnimator.ofFloat(target, "scaleY", target.getScaleY(), 0.9f));
        return set;
    }

    static Animator createAlphaInAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", 0, 1);
    }

    static Animator createAlphaOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, "alpha", target.getAlpha(), 0);
    }
}
