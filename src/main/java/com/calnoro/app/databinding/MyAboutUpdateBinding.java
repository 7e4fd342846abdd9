/*
 * Gives typed access to the views of the my_about_update layout: two text views, a progress bar
 * and two LinearLayouts under a FrameLayout root. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by id and calls the private constructor only after
 * all five are found, so an instance has a non-null view in every field. If one of the ids is
 * missing from the tree, no instance is made, and bind throws a NullPointerException naming the
 * first missing id instead.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyAboutUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView oldVersion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout updata;

  @NonNull
  public final LinearLayout website;

  private MyAboutUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView newVersion,
      @NonNull TextView oldVersion, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout updata, @NonNull LinearLayout website) {
    this.rootView = rootView;
    this.newVersion = newVersion;
    this.oldVersion = oldVersion;
    this.progressBar = progressBar;
    this.updata = updata;
    this.website = website;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAboutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAboutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and the next step
    // does the attaching. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_about_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAboutUpdateBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.newVersion;
      TextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.oldVersion;
      TextView oldVersion = rootView.findViewById(id);
      if (oldVersion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updata;
      LinearLayout updata = rootView.findViewById(id);
      if (updata == null) {
        break missingId;
      }

      id = R.id.website;
      LinearLayout website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      return new MyAboutUpdateBinding((FrameLayout) rootView, newVersion, oldVersion, progressBar,
          updata, website);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
