/*
 * Binds the costs dialog layout, rooted in a FrameLayout, to an object exposing fourteen child
 * views: TextViews, two EditTexts, two LinearLayouts and a ProgressBar. Every instance is created
 * by bind, either called directly on an existing view tree or through the inflate overloads. Those
 * overloads inflate the layout detached and optionally add it to a parent first. bind resolves the
 * IDs in alphabetical order of resource name and stops at the first one that is absent, so a
 * binding either holds all fourteen references or is never made. The public fields are final, so
 * the references stay fixed once bound.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_costs 布局的视图绑定
 */
public final class DialogCostsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * contentTv and moneyRightTv are EditText while the other Tv fields are TextView, so these two
     * are the editable views of this layout.
     */
    @NonNull
    public final EditText contentTv;

    @NonNull
    public final TextView dateLeftTv;

    @NonNull
    public final TextView dateRightTv;

    @NonNull
    public final LinearLayout endLinear;

    @NonNull
    public final TextView moneyLeftTv;

    @NonNull
    public final EditText moneyRightTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView remarksLeftTv;

    @NonNull
    public final TextView remarksRightTv;

    @NonNull
    public final LinearLayout startLinear3;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView typeLeftTv;

    @NonNull
    public final TextView typeRightTv;

    /**
     * Takes the views in the same order that bind resolves them. The two must stay in step,
     * because there are nine TextView parameters and the two EditText views are also assignable to
     * them, so a swapped argument would still compile.
     */
    private DialogCostsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
            @NonNull EditText contentTv, @NonNull TextView dateLeftTv,
            @NonNull TextView dateRightTv, @NonNull LinearLayout endLinear,
            @NonNull TextView moneyLeftTv, @NonNull EditText moneyRightTv,
            @NonNull ProgressBar progressBar, @NonNull TextView remarksLeftTv,
            @NonNull TextView remarksRightTv, @NonNull LinearLayout startLinear3,
            @NonNull TextView sure, @NonNull TextView typeLeftTv, @NonNull TextView typeRightTv) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.contentTv = contentTv;
        this.dateLeftTv = dateLeftTv;
        this.dateRightTv = dateRightTv;
        this.endLinear = endLinear;
        this.moneyLeftTv = moneyLeftTv;
        this.moneyRightTv = moneyRightTv;
        this.progressBar = progressBar;
        this.remarksLeftTv = remarksLeftTv;
        this.remarksRightTv = remarksRightTv;
        this.startLinear3 = startLinear3;
        this.sure = sure;
        this.typeLeftTv = typeLeftTv;
        this.typeRightTv = typeRightTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received, narrowed from View so callers need no cast.
        return rootView;
    }

    @NonNull
    public static DialogCostsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent layout params until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the dialog root rather than parent; parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_costs, parent, false);
        // Attaching by hand after the detached inflate keeps the dialog root as the value handed
        // to bind. A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCostsBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // Each step records the ID before looking it up. For example, if cancel through
            // progress_bar resolve but remarks_left_tv does not, the break leaves id at
            // R.id.remarks_left_tv and the remaining five lookups are skipped.
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content_tv;
            EditText contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.date_left_tv;
            TextView dateLeftTv = rootView.findViewById(id);
            if (dateLeftTv == null) {
                break missingId;
            }

            id = R.id.date_right_tv;
            TextView dateRightTv = rootView.findViewById(id);
            if (dateRightTv == null) {
                break missingId;
            }

            id = R.id.end_linear;
            LinearLayout endLinear = rootView.findViewById(id);
            if (endLinear == null) {
                break missingId;
            }

            id = R.id.money_left_tv;
            TextView moneyLeftTv = rootView.findViewById(id);
            if (moneyLeftTv == null) {
                break missingId;
            }

            id = R.id.money_right_tv;
            EditText moneyRightTv = rootView.findViewById(id);
            if (moneyRightTv == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.remarks_left_tv;
            TextView remarksLeftTv = rootView.findViewById(id);
            if (remarksLeftTv == null) {
                break missingId;
            }

            id = R.id.remarks_right_tv;
            TextView remarksRightTv = rootView.findViewById(id);
            if (remarksRightTv == null) {
                break missingId;
            }

            id = R.id.start_linear3;
            LinearLayout startLinear3 = rootView.findViewById(id);
            if (startLinear3 == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.type_left_tv;
            TextView typeLeftTv = rootView.findViewById(id);
            if (typeLeftTv == null) {
                break missingId;
            }

            id = R.id.type_right_tv;
            TextView typeRightTv = rootView.findViewById(id);
            if (typeRightTv == null) {
                break missingId;
            }

            // Reached only when all fourteen views are found; the cast throws ClassCastException
            // if the root given to bind is not a FrameLayout.
            return new DialogCostsBinding((FrameLayout) rootView, cancel, contentTv, dateLeftTv,
                    dateRightTv, endLinear, moneyLeftTv, moneyRightTv, progressBar, remarksLeftTv,
                    remarksRightTv, startLinear3, sure, typeLeftTv, typeRightTv);
        }
        // Only a break reaches here; getResourceName converts the recorded numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
