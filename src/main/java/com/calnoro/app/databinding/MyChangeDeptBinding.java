/*
 * Binds the my_change_dept layout, exposing a ListView, a ProgressBar and a Button that sit under
 * a FrameLayout root. inflate builds the tree and hands it to bind, which finds the three children
 * by id. bind builds the instance only once all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MyChangeDeptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button selectOk;

  private MyChangeDeptBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull ProgressBar progressBar, @NonNull Button selectOk) {
    this.rootView = rootView;
    this.list = list;
    this.progressBar = progressBar;
    this.selectOk = selectOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChangeDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChangeDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_change_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChangeDeptBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // progress_bar is also looked up by MyAboutUpdateBinding and MyChangePwdBinding. The ids do
      // not clash because findViewById searches only the tree under the root passed to bind.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_ok;
      Button selectOk = rootView.findViewById(id);
      if (selectOk == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; otherwise a ClassCastException
      // follows after all three lookups succeed.
      return new MyChangeDeptBinding((FrameLayout) rootView, list, progressBar, selectOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
