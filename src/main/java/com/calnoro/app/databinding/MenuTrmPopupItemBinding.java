/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups. bind casts
 * the root and stores it in both rootView and trmRecyclerview, and inflate builds the view and
 * hands it to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MenuTrmPopupItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trmRecyclerview;

  private MenuTrmPopupItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trmRecyclerview) {
    this.rootView = rootView;
    this.trmRecyclerview = trmRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTrmPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTrmPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_trm_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTrmPopupItemBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected explicitly here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another class throws ClassCastException.
    RecyclerView trmRecyclerview = (RecyclerView) rootView;

    return new MenuTrmPopupItemBinding((RecyclerView) rootView, trmRecyclerview);
  }
}
