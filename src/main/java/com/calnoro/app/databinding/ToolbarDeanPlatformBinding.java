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
 * Holds direct references to the views of R.layout.toolbar_dean_platform. An instance exists only
 * after bind has found all eleven child views, so no field is ever null.
 */
public final class ToolbarDeanPlatformBinding implements ViewBinding {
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
     * Private so that bind is the only way in. Several parameters share a type, such as
     * centerLayout, leftLayout, rightLayout and title, so a swapped argument would still compile
     * but bind the wrong view.
     */
    private ToolbarDeanPlatformBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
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
     * Inflates the {@code ToolbarDeanPlatformBinding} layout without a parent.
     *
     * @param inflater the inflater to use.
     * @return {@code ToolbarDeanPlatformBinding}.
     */
    @NonNull
    public static ToolbarDeanPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout_ attributes take effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code ToolbarDeanPlatformBinding} layout.
     *
     * @param inflater the inflater to use.
     * @param parent the parent used for the layout parameters, may be {@code null}.
     * @param attachToParent if {@code true}, the inflated view is added to {@code parent}.
     * @return {@code ToolbarDeanPlatformBinding}.
     */
    @NonNull
    public static ToolbarDeanPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, which
        // bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.toolbar_dean_platform, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of {@code rootView}.
     *
     * @param rootView the root view of the layout.
     * @return {@code ToolbarDeanPlatformBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static ToolbarDeanPlatformBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves id naming the first view not found.
        // Lookups stop at the first gap.
        missingId: {
            id = R.id.appbar;
            // findViewById searches rootView and its descendants. A view with this ID but another
            // type throws ClassCastException instead of being reported missing.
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

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new ToolbarDeanPlatformBinding((LinearLayout) rootView, appbar, centerLayout, centerTv, leftImg,
                    leftLayout, leftTv, rightImg, rightLayout, rightTv, title, toolBar);
        }
        // Only reachable through a break, so id is the missing view's ID and its full resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
