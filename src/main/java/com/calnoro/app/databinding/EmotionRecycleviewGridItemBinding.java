/*
 * Holds the ImageView of the emotion_recycleview_grid_item layout next to its LinearLayout root.
 * Both inflate overloads create the view tree and defer to bind, which requires a view with ID
 * iv_emotion under the root.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Expanded binding for layout 'emotion_recycleview_grid_item'.
 */
public final class EmotionRecycleviewGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmotion;

  private EmotionRecycleviewGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmotion) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment.
   */
  @NonNull
  public static EmotionRecycleviewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionRecycleviewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_recycleview_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionRecycleviewGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so if the root carried the iv_emotion ID it
      // would be returned here.
      id = R.id.iv_emotion;
      ImageView ivEmotion = rootView.findViewById(id);
      if (ivEmotion == null) {
        break missingId;
      }

      return new EmotionRecycleviewGridItemBinding((LinearLayout) rootView, ivEmotion);
    }
    // Only reached when iv_emotion is absent, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
