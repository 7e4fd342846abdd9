/*
 * Gives typed access to the cancel Button and the five LinearLayouts of the file_sharing layout,
 * whose root must be a LinearLayout. inflate inflates without attaching, attaches by hand when
 * asked, and then calls bind. bind resolves the six IDs in a fixed order inside a labeled block,
 * and the first lookup that returns null leaves the block. The code after the block turns the ID
 * left in id into a NullPointerException. When every lookup succeeds, the method returns from
 * inside the block and that code is never reached.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class FileSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final LinearLayout shareCloudLy;

  @NonNull
  public final LinearLayout shareDownloadLy;

  @NonNull
  public final LinearLayout shareWechatCollectionLy;

  @NonNull
  public final LinearLayout shareWechatFriendLy;

  @NonNull
  public final LinearLayout shareWechatLy;

  private FileSharingBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBt,
      @NonNull LinearLayout shareCloudLy, @NonNull LinearLayout shareDownloadLy,
      @NonNull LinearLayout shareWechatCollectionLy, @NonNull LinearLayout shareWechatFriendLy,
      @NonNull LinearLayout shareWechatLy) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.shareCloudLy = shareCloudLy;
    this.shareDownloadLy = shareDownloadLy;
    this.shareWechatCollectionLy = shareWechatCollectionLy;
    this.shareWechatFriendLy = shareWechatFriendLy;
    this.shareWechatLy = shareWechatLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Calling addView separately keeps the return
    // value as the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.file_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSharingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so when several views are absent only the first of them,
    // starting with cancel_bt, is reported.
    missingId: {
      id = R.id.cancel_bt;
      Button cancelBt = rootView.findViewById(id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.share_cloud_ly;
      LinearLayout shareCloudLy = rootView.findViewById(id);
      if (shareCloudLy == null) {
        break missingId;
      }

      id = R.id.share_download_ly;
      LinearLayout shareDownloadLy = rootView.findViewById(id);
      if (shareDownloadLy == null) {
        break missingId;
      }

      id = R.id.share_wechat_collection_ly;
      LinearLayout shareWechatCollectionLy = rootView.findViewById(id);
      if (shareWechatCollectionLy == null) {
        break missingId;
      }

      id = R.id.share_wechat_friend_ly;
      LinearLayout shareWechatFriendLy = rootView.findViewById(id);
      if (shareWechatFriendLy == null) {
        break missingId;
      }

      id = R.id.share_wechat_ly;
      LinearLayout shareWechatLy = rootView.findViewById(id);
      if (shareWechatLy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, after all six
      // lookups have passed.
      return new FileSharingBinding((LinearLayout) rootView, cancelBt, shareCloudLy,
          shareDownloadLy, shareWechatCollectionLy, shareWechatFriendLy, shareWechatLy);
    }
    // The name comes from the resources that own the view, giving a message such as "Missing
    // required view with ID: com.calnoro.app:id/cancel_bt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
