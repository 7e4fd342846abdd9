/*
 * Binds the per_data_detail layout, rooted in a FrameLayout, to fourteen required views. These are
 * six LinearLayouts, three TextViews, a CircleImageView from the app's utils package, a
 * NestedScrollView, a RecyclerView, a ProgressBar and a SmartRefreshLayout. inflate builds the
 * tree and passes its root to bind, which looks up each ID in a fixed order and constructs the
 * binding only after all succeed. The first missing ID ends bind with a NullPointerException
 * carrying its resource name. Fields are final and set once, so a binding stays tied to the tree
 * it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class PerDataDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout there and returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final LinearLayout changeHead;

  @NonNull
  public final CircleImageView headImgid;

  @NonNull
  public final LinearLayout idNumberLayout;

  @NonNull
  public final TextView idNumberTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout121;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView perDataListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  /**
   * Private: bind is the only caller, and it calls this only after all fourteen lookups have
   * returned views.
   */
  private PerDataDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout birthdayLayout,
      @NonNull TextView birthdayTv, @NonNull LinearLayout changeHead,
      @NonNull CircleImageView headImgid, @NonNull LinearLayout idNumberLayout,
      @NonNull TextView idNumberTv, @NonNull LinearLayout layout, @NonNull LinearLayout layout121,
      @NonNull NestedScrollView nScrollView, @NonNull RecyclerView perDataListView,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout sexLayout, @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.changeHead = changeHead;
    this.headImgid = headImgid;
    this.idNumberLayout = idNumberLayout;
    this.idNumberTv = idNumberTv;
    this.layout = layout;
    this.layout121 = layout121;
    this.nScrollView = nScrollView;
    this.perDataListView = perDataListView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root view is inflated standalone, without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take LayoutParams from it, while bind
    // still gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.per_data_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from inside this block skips the return and lands on the exception. id is written
    // before each lookup, so it names the view that was absent.
    missingId: {
      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.head_imgid;
      // The view with ID head_imgid must be a com.calnoro.app.utils.CircleImageView or a subclass. A
      // plain ImageView throws ClassCastException.
      CircleImageView headImgid = rootView.findViewById(id);
      if (headImgid == null) {
        break missingId;
      }

      id = R.id.id_number_layout;
      LinearLayout idNumberLayout = rootView.findViewById(id);
      if (idNumberLayout == null) {
        break missingId;
      }

      id = R.id.id_number_tv;
      TextView idNumberTv = rootView.findViewById(id);
      if (idNumberTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout121;
      LinearLayout layout121 = rootView.findViewById(id);
      if (layout121 == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      // The view under n_scroll_view must be a NestedScrollView or a subclass. Otherwise this
      // assignment throws ClassCastException rather than reporting a missing ID.
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.per_data_list_view;
      RecyclerView perDataListView = rootView.findViewById(id);
      if (perDataListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up only inside this root, so the progress_bar ID shared with other layouts resolves
      // to this layout's own view.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the per_data_detail root is not a FrameLayout.
      return new PerDataDetailBinding((FrameLayout) rootView, birthdayLayout, birthdayTv,
          changeHead, headImgid, idNumberLayout, idNumberTv, layout, layout121, nScrollView,
          perDataListView, progressBar, refreshLayout, sexLayout, sexTv);
    }
    // Example: with birthday_layout, birthday_tv and change_head present but head_imgid absent, id
    // equals R.id.head_imgid, and the exception message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
