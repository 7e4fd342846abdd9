/*
 * Holds the five required views of the homepage_more_list_item layout under its LinearLayout root.
 * The field names, view types and lookup order are the same as in HomepageModelItemBinding, but
 * the ids are read from this layout's own tree. Both inflate overloads finish in bind, which
 * either returns a filled holder or throws a NullPointerException naming the first id not found.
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

public final class HomepageMoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ItemFrameLayout;

  @NonNull
  public final ImageView ItemImageView;

  /**
   * Looked up by id rather than taken from the root, so a layout whose root carries the
   * homegriditem id would make this field and rootView the same view.
   */
  @NonNull
  public final LinearLayout homegriditem;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView messageCount;

  private HomepageMoreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ItemFrameLayout, @NonNull ImageView ItemImageView,
      @NonNull LinearLayout homegriditem, @NonNull TextView itemTextView,
      @NonNull TextView messageCount) {
    this.rootView = rootView;
    this.ItemFrameLayout = ItemFrameLayout;
    this.ItemImageView = ItemImageView;
    this.homegriditem = homegriditem;
    this.itemTextView = itemTextView;
    this.messageCount = messageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root instead of parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.homepage_more_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMoreListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks with id still set to the id just tried. For example, a tree
    // lacking only message_count passes the first four checks, and the error then names
    // message_count.
    missingId: {
      id = R.id.ItemFrameLayout;
      FrameLayout ItemFrameLayout = rootView.findViewById(id);
      if (ItemFrameLayout == null) {
        break missingId;
      }

      id = R.id.ItemImageView;
      ImageView ItemImageView = rootView.findViewById(id);
      if (ItemImageView == null) {
        break missingId;
      }

      id = R.id.homegriditem;
      LinearLayout homegriditem = rootView.findViewById(id);
      if (homegriditem == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      // This cast holds only when bind is given the layout's LinearLayout root; otherwise it
      // throws ClassCastException.
      return new HomepageMoreListItemBinding((LinearLayout) rootView, ItemFrameLayout, ItemImageView,
          homegriditem, itemTextView, messageCount);
    }
    // The resource name makes the exception message readable in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
