/*
 * Holds typed references to the five child views of the draft_desc_item layout under a
 * LinearLayout root, so callers avoid repeated findViewById lookups. Both inflate overloads end in
 * bind, which finds each child by its R.id and builds the immutable holder. A missing child fails
 * at once, and the error carries that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Expanded binding for layout 'draft_desc_item'.
 */
public final class DraftDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ItemFrameLayout;

  @NonNull
  public final LinearLayout homegriditem;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView tvDescImage;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the object.
   */
  private DraftDescItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ItemFrameLayout, @NonNull LinearLayout homegriditem,
      @NonNull TextView messageCount, @NonNull TextView tvDesc, @NonNull ImageView tvDescImage) {
    this.rootView = rootView;
    this.ItemFrameLayout = ItemFrameLayout;
    this.homegriditem = homegriditem;
    this.messageCount = messageCount;
    this.tvDesc = tvDesc;
    this.tvDescImage = tvDescImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DraftDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. The inflater never
    // attaches here; addView below does, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.draft_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftDescItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. id always holds the
    // last ID tried, which is the one that came back null.
    missingId: {
      id = R.id.ItemFrameLayout;
      FrameLayout ItemFrameLayout = rootView.findViewById(id);
      if (ItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.homegriditem;
      LinearLayout homegriditem = rootView.findViewById(id);
      if (homegriditem == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_image;
      ImageView tvDescImage = rootView.findViewById(id);
      if (tvDescImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new DraftDescItemBinding((LinearLayout) rootView, ItemFrameLayout, homegriditem,
          messageCount, tvDesc, tvDescImage);
    }
    // Example: if tv_desc is absent, id is R.id.tv_desc here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
