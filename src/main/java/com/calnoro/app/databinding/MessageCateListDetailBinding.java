/*
 * Binds the message_cate_list_detail layout to typed final fields so callers can reach its views
 * without doing their own lookups. Both inflate overloads end in bind. Bind looks up each required
 * id under the given root and, if every view is found, hands them all to the private constructor.
 * Because the fields are final and set only in that constructor, each reference stays fixed for
 * the life of the instance. Callers either inflate a new tree through this class or call bind on a
 * tree already inflated from the same layout.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.youth.banner.Banner;

public final class MessageCateListDetailBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout. A root of any other class fails
   * that cast, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attLy;

  @NonNull
  public final Banner banner;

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
  public final TextView infoReplayNo;

  @NonNull
  public final TextView infoReplayNum;

  @NonNull
  public final RecyclerView infoReplayView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEnclosure;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final TextView messageCateDetailPerson;

  @NonNull
  public final TextView messageCateDetailTime;

  @NonNull
  public final TextView messageCateDetailTitle;

  @NonNull
  public final TextView messageCateDetailType;

  @NonNull
  public final RecyclerView messageCateEnclosureLv;

  @NonNull
  public final RecyclerView messageCateEnclosureLvPhoto;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlEditbarBg;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null. That is why every field can be marked NonNull.
   */
  private MessageCateListDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView attLy,
      @NonNull Banner banner, @NonNull Button barBtnSend, @NonNull EditText barEditText,
      @NonNull ImageView barEmotionBtn, @NonNull ImageView barImageAddBtn,
      @NonNull ImageView emotionButton, @NonNull TextView infoReplayNo,
      @NonNull TextView infoReplayNum, @NonNull RecyclerView infoReplayView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutEnclosure, @NonNull LinearLayout layoutHead,
      @NonNull TextView messageCateDetailPerson, @NonNull TextView messageCateDetailTime,
      @NonNull TextView messageCateDetailTitle, @NonNull TextView messageCateDetailType,
      @NonNull RecyclerView messageCateEnclosureLv,
      @NonNull RecyclerView messageCateEnclosureLvPhoto, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlEditbarBg, @NonNull View view1,
      @NonNull View view2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.attLy = attLy;
    this.banner = banner;
    this.barBtnSend = barBtnSend;
    this.barEditText = barEditText;
    this.barEmotionBtn = barEmotionBtn;
    this.barImageAddBtn = barImageAddBtn;
    this.emotionButton = emotionButton;
    this.infoReplayNo = infoReplayNo;
    this.infoReplayNum = infoReplayNum;
    this.infoReplayView = infoReplayView;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutBottom = layoutBottom;
    this.layoutEnclosure = layoutEnclosure;
    this.layoutHead = layoutHead;
    this.messageCateDetailPerson = messageCateDetailPerson;
    this.messageCateDetailTime = messageCateDetailTime;
    this.messageCateDetailTitle = messageCateDetailTitle;
    this.messageCateDetailType = messageCateDetailType;
    this.messageCateEnclosureLv = messageCateEnclosureLv;
    this.messageCateEnclosureLvPhoto = messageCateEnclosureLvPhoto;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
    this.rlEditbarBg = rlEditbarBg;
    this.view1 = view1;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Returns the top of the bound tree. This is the view to add to a window or parent; the child
   * fields all live inside it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. The root then gets no
   * layout params from a parent until something adds it to one.
   */
  @NonNull
  public static MessageCateListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static MessageCateListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lets the inflater build
    // layout params for the root from that parent's type, and attaching stays a separate step
    // below.
    View root = inflater.inflate(R.layout.message_cate_list_detail, parent, false);
    // Attaching here, before bind runs, means a bind failure can leave the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after inflation means a layout that lacks any required id throws here instead of
    // returning a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. findViewById searches rootView and its
   * descendants, and the first match found is used for each id. The lookups run in a fixed order,
   * so when several ids are missing, only the first one in that order is reported.
   */
  @NonNull
  public static MessageCateListDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so at a break it still
      // holds the id that failed.
      id = R.id.att_ly;
      TextView attLy = rootView.findViewById(id);
      if (attLy == null) {
        break missingId;
      }

      // Assigning findViewById's generic result to a typed local adds a cast. A view with this id
      // but of another class throws ClassCastException here rather than being reported as missing.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.infoReplay_no;
      TextView infoReplayNo = rootView.findViewById(id);
      if (infoReplayNo == null) {
        break missingId;
      }

      id = R.id.infoReplayNum;
      TextView infoReplayNum = rootView.findViewById(id);
      if (infoReplayNum == null) {
        break missingId;
      }

      id = R.id.infoReplayView;
      RecyclerView infoReplayView = rootView.findViewById(id);
      if (infoReplayView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_enclosure;
      LinearLayout layoutEnclosure = rootView.findViewById(id);
      if (layoutEnclosure == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.message_cate_detail_person;
      TextView messageCateDetailPerson = rootView.findViewById(id);
      if (messageCateDetailPerson == null) {
        break missingId;
      }

      id = R.id.message_cate_detail_time;
      TextView messageCateDetailTime = rootView.findViewById(id);
      if (messageCateDetailTime == null) {
        break missingId;
      }

      id = R.id.message_cate_detail_title;
      TextView messageCateDetailTitle = rootView.findViewById(id);
      if (messageCateDetailTitle == null) {
        break missingId;
      }

      id = R.id.message_cate_detail_type;
      TextView messageCateDetailType = rootView.findViewById(id);
      if (messageCateDetailType == null) {
        break missingId;
      }

      id = R.id.message_cate_enclosure_lv;
      RecyclerView messageCateEnclosureLv = rootView.findViewById(id);
      if (messageCateEnclosureLv == null) {
        break missingId;
      }

      id = R.id.message_cate_enclosure_lv_photo;
      RecyclerView messageCateEnclosureLvPhoto = rootView.findViewById(id);
      if (messageCateEnclosureLvPhoto == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_editbar_bg;
      LinearLayout rlEditbarBg = rootView.findViewById(id);
      if (rlEditbarBg == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id is accepted and no cast can fail at this
      // step.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the chain resolved to a view.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when no break fired. The FrameLayout cast here is the last check that can
      // fail before the binding exists.
      return new MessageCateListDetailBinding((FrameLayout) rootView, attLy, banner, barBtnSend,
          barEditText, barEmotionBtn, barImageAddBtn, emotionButton, infoReplayNo, infoReplayNum,
          infoReplayView, layout, layout1, layout2, layout3, layoutBottom, layoutEnclosure,
          layoutHead, messageCateDetailPerson, messageCateDetailTime, messageCateDetailTitle,
          messageCateDetailType, messageCateEnclosureLv, messageCateEnclosureLvPhoto, nScrollView,
          progressBar, rlEditbarBg, view1, view2, webView);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form. For example, a missing banner gives a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null binding, so code that holds a binding never
    // has to check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
