/*
 * Gives typed access to the child views of the meeting_use_list_item layout, so callers do not
 * repeat findViewById lookups. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind resolves every required child once and throws if one
 * is absent, so a constructed instance always holds all seven child views plus its LinearLayout
 * root.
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

public final class MeetingUseListItemBinding implements ViewBinding {
  /**
   * Root view handed to bind, returned unchanged by getRoot. Its type is fixed by the cast in
   * bind, which fails for any root that is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView useAddress;

  @NonNull
  public final TextView useArticles;

  @NonNull
  public final LinearLayout useGrid;

  @NonNull
  public final LinearLayout useImage;

  @NonNull
  public final TextView useName;

  @NonNull
  public final LinearLayout useTime;

  @NonNull
  public final TextView vehicleState;

  private MeetingUseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView useAddress, @NonNull TextView useArticles, @NonNull LinearLayout useGrid,
      @NonNull LinearLayout useImage, @NonNull TextView useName, @NonNull LinearLayout useTime,
      @NonNull TextView vehicleState) {
    this.rootView = rootView;
    this.useAddress = useAddress;
    this.useArticles = useArticles;
    this.useGrid = useGrid;
    this.useImage = useImage;
    this.useName = useName;
    this.useTime = useTime;
    this.vehicleState = vehicleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingUseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingUseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // bind receives the layout root rather than the parent. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_use_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingUseListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // and later views go unchecked. If use_articles and use_time were both absent, only
    // use_articles would be reported.
    missingId: {
      id = R.id.use_address;
      TextView useAddress = rootView.findViewById(id);
      if (useAddress == null) {
        break missingId;
      }

      id = R.id.use_articles;
      TextView useArticles = rootView.findViewById(id);
      if (useArticles == null) {
        break missingId;
      }

      id = R.id.use_grid;
      LinearLayout useGrid = rootView.findViewById(id);
      if (useGrid == null) {
        break missingId;
      }

      id = R.id.use_image;
      LinearLayout useImage = rootView.findViewById(id);
      if (useImage == null) {
        break missingId;
      }

      id = R.id.use_name;
      TextView useName = rootView.findViewById(id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.use_time;
      LinearLayout useTime = rootView.findViewById(id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.vehicle_state;
      TextView vehicleState = rootView.findViewById(id);
      if (vehicleState == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException when the bound view
      // is not a LinearLayout.
      return new MeetingUseListItemBinding((LinearLayout) rootView, useAddress, useArticles,
          useGrid, useImage, useName, useTime, vehicleState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
