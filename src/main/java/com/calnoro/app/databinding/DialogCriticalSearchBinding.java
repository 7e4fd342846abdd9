/*
 * Binds the critical search dialog layout, rooted in a LinearLayout, to an object with sixteen
 * child views: two RadioGroups, seven RadioButtons, four TextViews, two LinearLayouts and an
 * ImageView. The binding holds references only; which button sits in which group is set by the
 * layout and is not checked here. inflate builds the tree detached, adds it to a parent only when
 * asked and hands it to bind. bind resolves all sixteen IDs in alphabetical order and throws,
 * naming the first absent one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_critical_search 布局的视图绑定
 */
public final class DialogCriticalSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView, not a TextView, so it offers image methods rather than text methods.
     */
    @NonNull
    public final ImageView closeTv;

    @NonNull
    public final RadioButton criticalSearchCustomBt;

    /**
     * Both groups and their buttons are held as separate fields. bind checks only that each ID
     * exists somewhere under the root, not that a RadioButton is a child of a particular
     * RadioGroup.
     */
    @NonNull
    public final RadioGroup criticalSearchDateGroup;

    @NonNull
    public final TextView criticalSearchEnd;

    @NonNull
    public final RadioButton criticalSearchMonthBt;

    @NonNull
    public final TextView criticalSearchStart;

    @NonNull
    public final RadioButton criticalSearchThreeBt;

    @NonNull
    public final RadioButton criticalSearchWeekBt;

    @NonNull
    public final RadioButton criticalStateAll;

    @NonNull
    public final RadioGroup criticalStateGroup;

    @NonNull
    public final RadioButton criticalStateProcessed;

    @NonNull
    public final RadioButton criticalStateUntreated;

    @NonNull
    public final LinearLayout endLinear;

    @NonNull
    public final TextView reset;

    @NonNull
    public final LinearLayout startLinear;

    @NonNull
    public final TextView sure;

    /**
     * Parameters follow bind's lookup order. Seven are RadioButton and four are TextView, so
     * swapping two arguments of the same type would still compile and give a field the wrong view.
     */
    private DialogCriticalSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTv,
            @NonNull RadioButton criticalSearchCustomBt,
            @NonNull RadioGroup criticalSearchDateGroup, @NonNull TextView criticalSearchEnd,
            @NonNull RadioButton criticalSearchMonthBt, @NonNull TextView criticalSearchStart,
            @NonNull RadioButton criticalSearchThreeBt, @NonNull RadioButton criticalSearchWeekBt,
            @NonNull RadioButton criticalStateAll, @NonNull RadioGroup criticalStateGroup,
            @NonNull RadioButton criticalStateProcessed,
            @NonNull RadioButton criticalStateUntreated, @NonNull LinearLayout endLinear,
            @NonNull TextView reset, @NonNull LinearLayout startLinear, @NonNull TextView sure) {
        this.rootView = rootView;
        this.closeTv = closeTv;
        this.criticalSearchCustomBt = criticalSearchCustomBt;
        this.criticalSearchDateGroup = criticalSearchDateGroup;
        this.criticalSearchEnd = criticalSearchEnd;
        this.criticalSearchMonthBt = criticalSearchMonthBt;
        this.criticalSearchStart = criticalSearchStart;
        this.criticalSearchThreeBt = criticalSearchThreeBt;
        this.criticalSearchWeekBt = criticalSearchWeekBt;
        this.criticalStateAll = criticalStateAll;
        this.criticalStateGroup = criticalStateGroup;
        this.criticalStateProcessed = criticalStateProcessed;
        this.criticalStateUntreated = criticalStateUntreated;
        this.endLinear = endLinear;
        this.reset = reset;
        this.startLinear = startLinear;
        this.sure = sure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root narrowed from View, so callers can use it without a cast.
        return rootView;
    }

    @NonNull
    public static DialogCriticalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root has no parent layout params and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCriticalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the dialog root rather than parent; parent,
        // when present, only provides layout params.
        View root = inflater.inflate(R.layout.dialog_critical_search, parent, false);
        // With attachToParent true and a null parent, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCriticalSearchBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // id tracks the lookup under way. For example, a tree that lacks critical_state_group
            // but holds every earlier ID breaks with id equal to R.id.critical_state_group, and
            // the six lookups after it are skipped.
            id = R.id.close_tv;
            ImageView closeTv = rootView.findViewById(id);
            if (closeTv == null) {
                break missingId;
            }

            // The order is alphabetical by resource name, which places end_linear after all the
            // critical_ IDs. Only the first missing ID is reported, so a layout missing several
            // views reveals them one at a time over successive calls.
            id = R.id.critical_search_custom_bt;
            RadioButton criticalSearchCustomBt = rootView.findViewById(id);
            if (criticalSearchCustomBt == null) {
                break missingId;
            }

            id = R.id.critical_search_date_group;
            RadioGroup criticalSearchDateGroup = rootView.findViewById(id);
            if (criticalSearchDateGroup == null) {
                break missingId;
            }

            id = R.id.critical_search_end;
            TextView criticalSearchEnd = rootView.findViewById(id);
            if (criticalSearchEnd == null) {
                break missingId;
            }

            id = R.id.critical_search_month_bt;
            RadioButton criticalSearchMonthBt = rootView.findViewById(id);
            if (criticalSearchMonthBt == null) {
                break missingId;
            }

            id = R.id.critical_search_start;
            TextView criticalSearchStart = rootView.findViewById(id);
            if (criticalSearchStart == null) {
                break missingId;
            }

            id = R.id.critical_search_three_bt;
            RadioButton criticalSearchThreeBt = rootView.findViewById(id);
            if (criticalSearchThreeBt == null) {
                break missingId;
            }

            id = R.id.critical_search_week_bt;
            RadioButton criticalSearchWeekBt = rootView.findViewById(id);
            if (criticalSearchWeekBt == null) {
                break missingId;
            }

            id = R.id.critical_state_all;
            RadioButton criticalStateAll = rootView.findViewById(id);
            if (criticalStateAll == null) {
                break missingId;
            }

            id = R.id.critical_state_group;
            RadioGroup criticalStateGroup = rootView.findViewById(id);
            if (criticalStateGroup == null) {
                break missingId;
            }

            id = R.id.critical_state_processed;
            RadioButton criticalStateProcessed = rootView.findViewById(id);
            if (criticalStateProcessed == null) {
                break missingId;
            }

            id = R.id.critical_state_untreated;
            RadioButton criticalStateUntreated = rootView.findViewById(id);
            if (criticalStateUntreated == null) {
                break missingId;
            }

            id = R.id.end_linear;
            LinearLayout endLinear = rootView.findViewById(id);
            if (endLinear == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.start_linear;
            LinearLayout startLinear = rootView.findViewById(id);
            if (startLinear == null) {
                break missingId;
            }

            id = R.id.sure;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
            // the root given to bind is not a LinearLayout.
            return new DialogCriticalSearchBinding((LinearLayout) rootView, closeTv,
                    criticalSearchCustomBt, criticalSearchDateGroup, criticalSearchEnd,
                    criticalSearchMonthBt, criticalSearchStart, criticalSearchThreeBt,
                    criticalSearchWeekBt, criticalStateAll, criticalStateGroup,
                    criticalStateProcessed, criticalStateUntreated, endLinear, reset, startLinear,
                    sure);
        }
        // Only a break leads here; getResourceName turns the recorded ID into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
