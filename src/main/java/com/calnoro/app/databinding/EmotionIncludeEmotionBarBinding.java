/*
 * Binds the emotion_include_emotion_bar layout: a LinearLayout root with a send Button, an
 * EditText, three ImageViews and an inner LinearLayout. It can be built on its own through
 * inflate, or from an include inside another layout, as EmotionFragmentMainEmotionBinding does by
 * passing the included view to bind. Either way, bind resolves six IDs in a fixed order and fails
 * on the first one that is absent.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * Expanded binding for layout 'emotion_include_emotion_bar'.
 */
public final class EmotionIncludeEmotionBarBinding implements ViewBinding {
  /**
   * When bound through an include, this is the included root view that the outer binding found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barBtnSend;

  @NonNull
  public final EditText barEditText;

  @NonNull
  public final ImageView barEmotionBtn;

  @NonNull
  public final ImageView barImageAddBtn;

  @NonNull
  public final ImageView emotionButton;

  @NonNull
  public final LinearLayout rlEditbarBg;

  /**
   * Takes the children in the same order in which bind resolves them.
   */
  private EmotionIncludeEmotionBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button barBtnSend, @NonNull EditText barEditText, @NonNull ImageView barEmotionBtn,
      @NonNull ImageView barImageAddBtn, @NonNull ImageView emotionButton,
      @NonNull LinearLayout rlEditbarBg) {
    this.rootView = rootView;
    this.barBtnSend = barBtnSend;
    this.barEditText = barEditText;
    this.barEmotionBtn = barEmotionBtn;
    this.barImageAddBtn = barImageAddBtn;
    this.emotionButton = emotionButton;
    this.rlEditbarBg = rlEditbarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionIncludeEmotionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionIncludeEmotionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the next step does any attaching.
    View root = inflater.inflate(R.layout.emotion_include_emotion_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionIncludeEmotionBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: bar_btn_send, bar_edit_text, bar_emotion_btn, bar_image_add_btn,
    // emotion_button, rl_editbar_bg. Example: if the last two are missing, id ends as
    // R.id.emotion_button and only that name is reported.
    missingId: {
      id = R.id.bar_btn_send;
      Button barBtnSend = rootView.findViewById(id);
      if (barBtnSend == null) {
        break missingId;
      }

      id = R.id.bar_edit_text;
      EditText barEditText = rootView.findViewById(id);
      if (barEditText == null) {
        break missingId;
      }

      id = R.id.bar_emotion_btn;
      ImageView barEmotionBtn = rootView.findViewById(id);
      if (barEmotionBtn == null) {
        break missingId;
      }

      id = R.id.bar_image_add_btn;
      ImageView barImageAddBtn = rootView.findViewById(id);
      if (barImageAddBtn == null) {
        break missingId;
      }

      id = R.id.emotion_button;
      ImageView emotionButton = rootView.findViewById(id);
      if (emotionButton == null) {
        break missingId;
      }

      id = R.id.rl_editbar_bg;
      LinearLayout rlEditbarBg = rootView.findViewById(id);
      if (rlEditbarBg == null) {
        break missingId;
      }

      // The cast requires the bar's root to be a LinearLayout, including when the root comes
      // through an include.
      return new EmotionIncludeEmotionBarBinding((LinearLayout) rootView, barBtnSend, barEditText,
          barEmotionBtn, barImageAddBtn, emotionButton, rlEditbarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
