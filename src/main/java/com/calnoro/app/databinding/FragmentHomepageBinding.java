/*
 * Gives typed access to the 16 views of the fragment_homepage layout through public final fields.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each id in order
 * and calls the private constructor only when all of them resolve, and the first id with no view
 * ends bind with a NullPointerException naming it. The root is a LinearLayout, returned by
 * getRoot.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.UpView;
import com.calnoro.app.view.ExpandableGridView;
import com.youth.banner.Banner;

/**
 * Once built, a binding always refers to the same views, since every field is final and set once
 * by the private constructor.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout121;

  @NonNull
  public final TextView mainMarkerTv;

  @NonNull
  public final UpView messageScroll;

  /**
   * Typed as plain View, so any class declared for message_view passes the lookup and only its
   * absence can make bind fail here; the same holds for view1 and view12.
   */
  @NonNull
  public final View messageView;

  @NonNull
  public final RecyclerView msgContent;

  @NonNull
  public final ExpandableGridView myGridView;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final FrameLayout pedingLayout;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final ImageView smallBell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout upLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  /**
   * Private, so only bind creates instances, after it has made sure none of the 16 views is null.
   */
  private FragmentHomepageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout121,
      @NonNull TextView mainMarkerTv, @NonNull UpView messageScroll, @NonNull View messageView,
      @NonNull RecyclerView msgContent, @NonNull ExpandableGridView myGridView,
      @NonNull NestedScrollView nScrollView, @NonNull FrameLayout pedingLayout,
      @NonNull FrameLayout scanLayout, @NonNull ImageView smallBell,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout upLayout,
      @NonNull View view1, @NonNull View view12) {
    this.rootView = rootView;
    this.banner = banner;
    this.layout1 = layout1;
    this.layout121 = layout121;
    this.mainMarkerTv = mainMarkerTv;
    this.messageScroll = messageScroll;
    this.messageView = messageView;
    this.msgContent = msgContent;
    this.myGridView = myGridView;
    this.nScrollView = nScrollView;
    this.pedingLayout = pedingLayout;
    this.scanLayout = scanLayout;
    this.smallBell = smallBell;
    this.swipeRefresh = swipeRefresh;
    this.upLayout = upLayout;
    this.view1 = view1;
    this.view12 = view12;
  }

  /**
   * Narrows the View type declared by ViewBinding to LinearLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no layout params are built for the root, and it stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent rather than the
    // layout root and make bind search and cast the wrong view; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    // When the flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including the root itself, since findViewById
   * also checks it; the root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups stop at the first miss, so the message names only that id; with both banner and
    // view12 missing, banner is the one reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout121;
      LinearLayout layout121 = rootView.findViewById(id);
      if (layout121 == null) {
        break missingId;
      }

      id = R.id.main_marker_tv;
      TextView mainMarkerTv = rootView.findViewById(id);
      if (mainMarkerTv == null) {
        break missingId;
      }

      id = R.id.messageScroll;
      UpView messageScroll = rootView.findViewById(id);
      if (messageScroll == null) {
        break missingId;
      }

      id = R.id.message_view;
      View messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.msg_content;
      RecyclerView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.myGridView;
      ExpandableGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.peding_layout;
      FrameLayout pedingLayout = rootView.findViewById(id);
      if (pedingLayout == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      FrameLayout scanLayout = rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.small_bell;
      ImageView smallBell = rootView.findViewById(id);
      if (smallBell == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.upLayout;
      LinearLayout upLayout = rootView.findViewById(id);
      if (upLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only after all 16 lookups found a view, so each field handed to the constructor is
      // non-null.
      return new FragmentHomepageBinding((LinearLayout) rootView, banner, layout1, layout121,
          mainMarkerTv, messageScroll, messageView, msgContent, myGridView, nScrollView,
          pedingLayout, scanLayout, smallBell, swipeRefresh, upLayout, view1, view12);
    }
    // Reached only through a break. The id is turned into its full resource name, e.g.
    // "com.calnoro.app:id/banner" for R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate are not forced to handle it, and an absent id fails
    // at the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
