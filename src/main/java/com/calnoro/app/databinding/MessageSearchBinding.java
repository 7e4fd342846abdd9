/*
 * Binds the message_search layout, a LinearLayout root holding four LinearLayouts and one
 * EditText, to typed fields. inflate creates the view tree and forwards its root to bind. bind
 * checks best_search, search, search_linear, search_ly and search_tv in turn and builds a binding
 * only when all five resolve. The first id not found is reported in a NullPointerException.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MessageSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bestSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final EditText searchTv;

  /**
   * Only bind calls this, once every view has passed its null check.
   */
  private MessageSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bestSearch,
      @NonNull LinearLayout search, @NonNull LinearLayout searchLinear,
      @NonNull LinearLayout searchLy, @NonNull EditText searchTv) {
    this.rootView = rootView;
    this.bestSearch = bestSearch;
    this.search = search;
    this.searchLinear = searchLinear;
    this.searchLy = searchLy;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; any attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.message_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.best_search;
      // findViewById also matches rootView itself, so if the root carried this id it would be
      // returned here.
      LinearLayout bestSearch = rootView.findViewById(R.id.best_search);
      if (bestSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(R.id.search_linear);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_ly;
      LinearLayout searchLy = rootView.findViewById(R.id.search_ly);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last and throws ClassCastException for any other root
      // type.
      return new MessageSearchBinding((LinearLayout) rootView, bestSearch, search, searchLinear,
          searchLy, searchTv);
    }
    // id still holds the constant of the failed lookup; for example, a missing search_ly is
    // reported even if search_tv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
