package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Holds direct references to the views of R.layout.toolbar_scanner. The root is a LinearLayout and
 * is also exposed as toolbar. bind creates an instance only after all nine child lookups succeed.
 */
public final class ToolbarScannerBinding implements ViewBinding {
    /**
     * The root view for this class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for {@code R.id.btn_back}.
     */
    @NonNull
    public final ImageButton btnBack;

    /**
     * The view for {@code R.id.center_layout}.
     */
    @NonNull
    public final LinearLayout centerLayout;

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
     * The root view of the layout.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * The view for {@code R.id.txt_title}.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Private so bind is the only caller. The LinearLayout parameters centerLayout, leftLayout,
     * rightLayout, title and toolbar are positional, so a swap would compile and bind the wrong
     * view.
     */
    private ToolbarScannerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull LinearLayout centerLayout, @NonNull LinearLayout leftLayout, @NonNull TextView leftTv,
            @NonNull ImageView rightImg, @NonNull LinearLayout rightLayout, @NonNull TextView rightTv,
            @NonNull LinearLayout title, @NonNull LinearLayout toolbar, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.centerLayout = centerLayout;
        this.leftLayout = leftLayout;
        this.leftTv = leftTv;
        this.rightImg = rightImg;
        this.rightLayout = rightLayout;
        this.rightTv = rightTv;
        this.title = title;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the {@code ToolbarScannerBinding} layout without a parent.
     *
     * @param inflater the inflater to use.
     * @return {@code ToolbarScannerBinding}.
     */
    @NonNull
    public static ToolbarScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no layout parameters, so its layout_ attributes are
        // ignored until it is placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the {@code ToolbarScannerBinding} layout.
     *
     * @param inflater the inflater to use.
     * @param parent the parent used for the layout parameters, may be {@code null}.
     * @param attachToParent if {@code true}, the inflated view is added to {@code parent}.
     * @return {@code ToolbarScannerBinding}.
     */
    @NonNull
    public static ToolbarScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the inflated root rather than parent, so bind gets the
        // right view. Attaching happens explicitly below.
        View root = inflater.inflate(R.layout.toolbar_scanner, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of {@code rootView}.
     *
     * @param rootView the root view of the layout.
     * @return {@code ToolbarScannerBinding}.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static ToolbarScannerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.center_layout;
            LinearLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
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

            // The root itself is the toolbar, so it needs no lookup and can never be reported
            // missing. A root that is not a LinearLayout throws ClassCastException here, before
            // txt_title is even checked.
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ToolbarScannerBinding((LinearLayout) rootView, btnBack, centerLayout, leftLayout, leftTv,
                    rightImg, rightLayout, rightTv, title, toolbar, txtTitle);
        }
        // Only a break reaches here, so id is the missing view's ID and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
