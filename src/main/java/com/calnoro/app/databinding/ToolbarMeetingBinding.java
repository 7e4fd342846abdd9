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
 * Holds direct references to the views of R.layout.toolbar_meeting. bind creates an instance only
 * when all eleven child views are present, so every field is non-null.
 */
public final class ToolbarMeetingBinding implements ViewBinding {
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
     * The view for {@code R.id.left_layout}.
     */
    @NonNull
    public final LinearLayout leftLayout;

    /**
     * The view for {@code R.id.left_tv}.
     */
    @NonNull
    public final TextView leftTv;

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
     * Reachable only from bind. Arguments are positional and several share a type, such as
     * centerLayout, leftLayout, rightLayout and title, so their order must match the fields
     * exactly.
     */
    private ToolbarMeetingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull ImageView leftImg,
            @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull ImageView rightImg,
            @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.centerLayout = centerLayout;
        this.centerTv = centerTv;
        this.leftImg = leftImg;
        this.leftLayout = leftLayout;
        this.leftTv = leftTv;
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
     * Inflates the {@code ToolbarMeetingBinding} layout without a parent.
     *
     * @param inflater the inflater to use.
     * @return {@code ToolbarMeetingBinding}.
     */
    @NonNull
    public static ToolbarMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters are generated for the root, so its layout_
        // attributes are ignored until it is placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code ToolbarMeetingBinding} layout.
     *
     * @param inflater the inflater to use.
     * @param parent the parent used for the layout parameters, may be {@code null}.
     * @param attachToParent if {@code true}, the inflated view is added to {@code parent}.
     * @return {@code ToolbarMeetingBinding}.
     */
    @NonNull
    public static ToolbarMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the inflated root instead of
        // parent, so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.toolbar_meeting, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of {@code rootView}.
     *
     * @param rootView the root view of the layout.
     * @return {@code ToolbarMeetingBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static ToolbarMeetingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so a break leaves id naming the first missing
        // view. Later views are not checked.
        missingId: {
            id = R.id.appbar;
            // A view found under this ID with a different class throws ClassCastException here
            // rather than the missing-view exception below.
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

            id = R.id.left_layout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.left_tv;
            TextView leftTv = rootView.findViewById(id);
            if (leftTv == null) {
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

            // Casting the root to LinearLayout throws ClassCastException for any other root type,
            // even when all children were found.
            return new ToolbarMeetingBinding((LinearLayout) rootView, appbar, centerLayout, centerTv, leftImg,
                    leftLayout, leftTv, rightImg, rightLayout, rightTv, title, toolBar);
        }
        // The block exits normally only through the return above, so reaching here means id holds
        // the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
