/*
 * Wraps the draft_title_item layout, a LinearLayout root with two TextViews, in a holder whose
 * fields bind resolves once. Both inflate paths end in bind, so a layout missing either view
 * throws when the holder is created rather than at first use.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Expanded binding for layout 'draft_title_item'.
 */
public final class DraftTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draftTvTitle;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private DraftTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView draftTvTitle,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.draftTvTitle = draftTvTitle;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.draft_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // draft_tv_title is tried before tv_open, so if both are absent only draft_tv_title is
      // reported.
      id = R.id.draft_tv_title;
      TextView draftTvTitle = rootView.findViewById(id);
      if (draftTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here.
      return new DraftTitleItemBinding((LinearLayout) rootView, draftTvTitle, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
