/*
 * Binds the emotion_fragment_complate_emotion layout, pairing a ViewPager with an
 * EmojiIndicatorView under one LinearLayout root. Callers get it through inflate, or through bind
 * on an existing view. Both paths check the two children by ID and store them in final fields, so
 * the pair can be used together without further null checks.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnoro.app.R;
import com.calnoro.app.activity.MessageConter.emotion.emotionkeyboardview.EmojiIndicatorView;

/**
 * Expanded binding for layout 'emotion_fragment_complate_emotion'.
 */
public final class EmotionFragmentComplateEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ll_point_group. The field type is the custom indicator, so the view with that ID must
   * be an EmojiIndicatorView.
   */
  @NonNull
  public final EmojiIndicatorView llPointGroup;

  @NonNull
  public final ViewPager vpComplateEmotionLayout;

  private EmotionFragmentComplateEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiIndicatorView llPointGroup, @NonNull ViewPager vpComplateEmotionLayout) {
    this.rootView = rootView;
    this.llPointGroup = llPointGroup;
    this.vpComplateEmotionLayout = vpComplateEmotionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionFragmentComplateEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionFragmentComplateEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent branch adds the root itself and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.emotion_fragment_complate_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionFragmentComplateEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up before the pager, so if both are missing the message names
      // ll_point_group.
      id = R.id.ll_point_group;
      EmojiIndicatorView llPointGroup = rootView.findViewById(id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.vp_complate_emotion_layout;
      ViewPager vpComplateEmotionLayout = rootView.findViewById(id);
      if (vpComplateEmotionLayout == null) {
        break missingId;
      }

      return new EmotionFragmentComplateEmotionBinding((LinearLayout) rootView, llPointGroup,
          vpComplateEmotionLayout);
    }
    // The message uses the resource name of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
