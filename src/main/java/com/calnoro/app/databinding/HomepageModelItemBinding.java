/*
 * Binds the homepage_model_item layout, a LinearLayout root holding five required views, into one
 * holder with typed public fields. inflate builds the view tree and passes its root to bind, which
 * can also wrap a root inflated elsewhere. bind fails with a NullPointerException naming the first
 * id it cannot find.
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

public final class HomepageModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ItemFrameLayout;

  @NonNull
  public final ImageView ItemImageView;

  /**
   * Found by id like the other fields, so under findViewById rules it is a descendant of the root
   * or the root itself; rootView stays private and is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout homegriditem;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView messageCount;

  private HomepageModelItemBinding(@NonNull LinearLayout rootView,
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
  public static HomepageModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.homepage_model_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageModelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing id. For example, if ItemFrameLayout
    // and ItemImageView exist but homegriditem does not, id holds R.id.homegriditem when the break
    // runs, and itemTextView and message_count are never checked.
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

      // Throws ClassCastException when the root given to bind is not a LinearLayout.
      return new HomepageModelItemBinding((LinearLayout) rootView, ItemFrameLayout, ItemImageView,
          homegriditem, itemTextView, messageCount);
    }
    // Reached only through a break; getResourceName renders id as its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
