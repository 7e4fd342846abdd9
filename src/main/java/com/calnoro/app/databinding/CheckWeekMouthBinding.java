/*
 * Holds typed references to the nine children of the check_week_mouth layout, whose root is a
 * FrameLayout. These are two LinearLayouts with arr ids, a RadioGroup, two RadioButtons, another
 * LinearLayout, a ProgressBar, a RecyclerView and a TextView. Inflating or binding an existing
 * tree ends in bind, which looks up each child by id in a fixed order and passes them all to the
 * private constructor. The first lookup that returns null makes bind throw, so a built instance
 * has all nine views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Fields are public and final, so callers read the views directly and can never swap them for
 * others after bind.
 */
public final class CheckWeekMouthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout arrLeftLayout;

  @NonNull
  public final LinearLayout arrRightLayout;

  @NonNull
  public final RadioGroup dateGroup;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final RadioButton monthRadiobutton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewLy;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadioButton weekRadiobutton;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged.
   */
  private CheckWeekMouthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout arrLeftLayout, @NonNull LinearLayout arrRightLayout,
      @NonNull RadioGroup dateGroup, @NonNull LinearLayout message2,
      @NonNull RadioButton monthRadiobutton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewLy, @NonNull TextView timeTv,
      @NonNull RadioButton weekRadiobutton) {
    this.rootView = rootView;
    this.arrLeftLayout = arrLeftLayout;
    this.arrRightLayout = arrRightLayout;
    this.dateGroup = dateGroup;
    this.message2 = message2;
    this.monthRadiobutton = monthRadiobutton;
    this.progressBar = progressBar;
    this.recyclerviewLy = recyclerviewLy;
    this.timeTv = timeTv;
    this.weekRadiobutton = weekRadiobutton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckWeekMouthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes become no parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckWeekMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attach is always false
    // here, and attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.check_week_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckWeekMouthBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches the whole subtree from rootView and returns the first match, so a
      // duplicated id binds the first view found.
      id = R.id.arr_left_layout;
      LinearLayout arrLeftLayout = rootView.findViewById(id);
      if (arrLeftLayout == null) {
        break missingId;
      }

      id = R.id.arr_right_layout;
      LinearLayout arrRightLayout = rootView.findViewById(id);
      if (arrRightLayout == null) {
        break missingId;
      }

      id = R.id.date_group;
      RadioGroup dateGroup = rootView.findViewById(id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      // Both radio buttons are looked up from the root rather than from dateGroup, so they are
      // found wherever they sit in the tree.
      id = R.id.month_radiobutton;
      RadioButton monthRadiobutton = rootView.findViewById(id);
      if (monthRadiobutton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_ly;
      RecyclerView recyclerviewLy = rootView.findViewById(id);
      if (recyclerviewLy == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.week_radiobutton;
      RadioButton weekRadiobutton = rootView.findViewById(id);
      if (weekRadiobutton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException after all
      // nine children were found.
      return new CheckWeekMouthBinding((FrameLayout) rootView, arrLeftLayout, arrRightLayout,
          dateGroup, message2, monthRadiobutton, progressBar, recyclerviewLy, timeTv,
          weekRadiobutton);
    }
    // The lookups run in the order shown, so if both arr_left_layout and time_tv are missing, id
    // still holds the first one checked and only arr_left_layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
