package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calnoro.app.R;

/**
 * Holds direct references to the views of R.layout.toolbar_meeting_use, which has a second left
 * group (left_img1, left_layout1, left_tv1) beside the first. bind builds an instance only when
 * all fourteen child views exist, so no field is null.
 */
public final class ToolbarMeetingUseBinding implements ViewBinding {
    /**
     * The root view for this class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for {@code R.id.appbar}.
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * The view for {@code R.id.center_layout}.
     */
    @NonNull
    public final LinearLayout centerLayout;

    /**
     * The view for {@code R.id.center_tv}.
     */
    @NonNull
    public final TextView centerTv;

    /**
     * The view for {@code R.id.left_img}.
     */
    @NonNull
    public final ImageView leftImg;

    /**
     * The view for {@code R.id.left_img1}.
     */
    @NonNull
    public final ImageView leftImg1;

    /**
     * The view for {@code R.id.left_layout}.
     */
    @NonNull
    public final LinearLayout leftLayout;

    /**
     * The view for {@code R.id.left_layout1}.
     */
    @NonNull
    public final LinearLayout leftLayout1;

    /**
     * The view for {@code R.id.left_tv}.
     */
    @NonNull
    public final TextView leftTv;

    /**
     * The view for {@code R.id.left_tv1}.
     */
    @NonNull
    public final TextView leftTv1;

    /**
     * The view for {@code R.id.right_img}.
     */
    @NonNull
    public final ImageView rightImg;

    /**
     * The view for {@code R.id.right_layout}.
     */
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * The view for {@code R.id.right_tv}.
     */
    @NonNull
    public final TextView rightTv;

    /**
     * The view for {@code R.id.title}.
     */
    @NonNull
    public final LinearLayout title;

    /**
     * The view for {@code R.id.toolBar}.
     */
    @NonNull
    public final Toolbar toolBar;

    /**
     * Private so bind is the only caller. leftImg and leftImg1, leftLayout and leftLayout1, and
     * leftTv and leftTv1 sit side by side with the same types, so swapping a pair would compile
     * silently and bind the wrong views.
     */
    private ToolbarMeetingUseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull ImageView leftImg,
            @NonNull ImageView leftImg1, @NonNull LinearLayout leftLayout, @NonNull LinearLayout leftLayout1,
            @NonNull TextView leftTv, @NonNull TextView leftTv1, @NonNull ImageView rightImg,
            @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.centerLayout = centerLayout;
        this.centerTv = centerTv;
        this.leftImg = leftImg;
        this.leftImg1 = leftImg1;
        this.leftLayout = leftLayout;
        this.leftLayout1 = leftLayout1;
        this.leftTv = leftTv;
        this.leftTv1 = leftTv1;
        this.rightImg = rightImg;
        this.rightLayout = rightLayout;
        this.rightTv = rightTv;
        this.title = title;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code ToolbarMeetingUseBinding} layout without a parent.
     *
     * @param inflater the inflater to use.
     * @return {@code ToolbarMeetingUseBinding}.
     */
    @NonNull
    public static ToolbarMeetingUseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, so its layout_
        // attributes apply only after it is added to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code ToolbarMeetingUseBinding} layout.
     *
     * @param inflater the inflater to use.
     * @param parent the parent used for the layout parameters, may be {@code null}.
     * @param attachToParent if {@code true}, the inflated view is added to {@code parent}.
     * @return {@code ToolbarMeetingUseBinding}.
     */
    @NonNull
    public static ToolbarMeetingUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is called with false so it returns the inflated root, not parent. bind depends
        // on receiving that root, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.toolbar_meeting_use, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of {@code rootView}.
     *
     * @param rootView the root view of the layout.
     * @return {@code ToolbarMeetingUseBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static ToolbarMeetingUseBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so a break leaves it naming the first view that was
        // not found. The order of lookups decides which missing view is reported.
        missingId: {
            id = R.id.appbar;
            // findViewById also matches rootView itself. A match of the wrong class throws
            // ClassCastException instead of reaching the missing-view exception.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.center_layout;
            LinearLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.center_tv;
            TextView centerTv = rootView.findViewById(id);
            if (centerTv == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = rootView.findViewById(id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.left_img1;
            ImageView leftImg1 = rootView.findViewById(id);
            if (leftImg1 == null) {
                break missingId;
            }

            id = R.id.left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.left_layout1;
            LinearLayout leftLayout1 = rootView.findViewById(id);
            if (leftLayout1 == null) {
                break missingId;
            }

            id = R.id.left_tv;
            TextView leftTv = rootView.findViewById(id);
            if (leftTv == null) {
                break missingId;
            }

            id = R.id.left_tv1;
            TextView leftTv1 = rootView.findViewById(id);
            if (leftTv1 == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageView rightImg = rootView.findViewById(id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_tv;
            TextView rightTv = rootView.findViewById(id);
            if (rightTv == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even after all
            // fourteen lookups succeed.
            return new ToolbarMeetingUseBinding((LinearLayout) rootView, appbar, centerLayout, centerTv, leftImg,
                    leftImg1, leftLayout, leftLayout1, leftTv, leftTv1, rightImg, rightLayout, rightTv, title, toolBar);
        }
        // Reached only by a break, so id is the missing view's ID and its full resource name is
        // placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
