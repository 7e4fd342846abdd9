/*
 * Keeps typed references to the views of the dialog_no_dispatch layout: an EditText, a nested
 * LinearLayout and two TextViews, all under a LinearLayout root. Both inflate overloads build the
 * view tree and pass its root to bind, and a caller with an already inflated root can call bind
 * directly. bind finds each child by id once, so later code reads the fields instead of searching
 * the tree again.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

@SuppressWarnings("all")
public final class DialogNoDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private DialogNoDispatchBinding(@NonNull LinearLayout rootView, @NonNull EditText contentTv,
      @NonNull LinearLayout layout, @NonNull TextView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.layout = layout;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit the parent's type while still returning the layout's own root. Attaching happens
    // separately below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_no_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDispatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; if no_tv is absent, content_tv and layout resolve and id ends as R.id.no_tv.
    missingId: {
      id = R.id.content_tv;
      EditText contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new DialogNoDispatchBinding((LinearLayout) rootView, contentTv, layout, noTv, yesTv);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
