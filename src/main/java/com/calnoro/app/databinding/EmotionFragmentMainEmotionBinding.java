/*
 * Binds the emotion_fragment_main_emotion layout, which includes the emotion bar layout next to a
 * LinearLayout, a horizontal RecyclerView and a NoHorizontalScrollerViewPager. bind finds each
 * child by ID. For the included part, it passes the found view to
 * EmotionIncludeEmotionBarBinding.bind so that its children are typed too. The result nests one
 * binding inside the other and exposes the bar's views through includeEmotionView.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.activity.MessageConter.emotion.emotionkeyboardview.NoHorizontalScrollerViewPager;

/**
 * Expanded binding for layout 'emotion_fragment_main_emotion'.
 */
public final class EmotionFragmentMainEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, giving typed access to the bar's send button, edit text
   * and image buttons.
   */
  @NonNull
  public final EmotionIncludeEmotionBarBinding includeEmotionView;

  @NonNull
  public final LinearLayout llEmotionLayout;

  @NonNull
  public final RecyclerView recyclerviewHorizontal;

  @NonNull
  public final NoHorizontalScrollerViewPager vpEmotionviewLayout;

  private EmotionFragmentMainEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull EmotionIncludeEmotionBarBinding includeEmotionView,
      @NonNull LinearLayout llEmotionLayout, @NonNull RecyclerView recyclerviewHorizontal,
      @NonNull NoHorizontalScrollerViewPager vpEmotionviewLayout) {
    this.rootView = rootView;
    this.includeEmotionView = includeEmotionView;
    this.llEmotionLayout = llEmotionLayout;
    this.recyclerviewHorizontal = recyclerviewHorizontal;
    this.vpEmotionviewLayout = vpEmotionviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionFragmentMainEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionFragmentMainEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotion_fragment_main_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionFragmentMainEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_emotion_view;
      // Fetched as a plain View because its children are resolved by the nested binding, not here.
      View includeEmotionView = rootView.findViewById(id);
      if (includeEmotionView == null) {
        break missingId;
      }
      // This call runs its own checks. A child missing inside the bar throws from there with that
      // child's ID, before the remaining lookups here run.
      EmotionIncludeEmotionBarBinding binding_includeEmotionView = EmotionIncludeEmotionBarBinding.bind(includeEmotionView);

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = rootView.findViewById(id);
      if (llEmotionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_horizontal;
      RecyclerView recyclerviewHorizontal = rootView.findViewById(id);
      if (recyclerviewHorizontal == null) {
        break missingId;
      }

      id = R.id.vp_emotionview_layout;
      NoHorizontalScrollerViewPager vpEmotionviewLayout = rootView.findViewById(id);
      if (vpEmotionviewLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is stored, so callers reach the bar through
      // its typed fields.
      return new EmotionFragmentMainEmotionBinding((LinearLayout) rootView,
          binding_includeEmotionView, llEmotionLayout, recyclerviewHorizontal, vpEmotionviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
