/*
 * Gives typed access to the two LinearLayouts share_cloud_ly and share_download_ly of the
 * file_transfer layout. inflate inflates and optionally attaches the root. bind then looks up both
 * IDs under that root and either wraps them or throws a NullPointerException naming the first one
 * not found.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class FileTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareCloudLy;

  @NonNull
  public final LinearLayout shareDownloadLy;

  private FileTransferBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareCloudLy,
      @NonNull LinearLayout shareDownloadLy) {
    this.rootView = rootView;
    this.shareCloudLy = shareCloudLy;
    this.shareDownloadLy = shareDownloadLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_transfer, parent, false);
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FileSharingBinding binds these same IDs. findViewById searches only below rootView, so
      // each binding gets the views of its own layout.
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

      // The root is cast to LinearLayout, so binding a view tree with a different root class
      // throws ClassCastException.
      return new FileTransferBinding((LinearLayout) rootView, shareCloudLy, shareDownloadLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
