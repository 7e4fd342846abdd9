/*
 * Wraps the views of the docu_att_item layout so callers get one image and four text views as
 * typed fields instead of looking each one up. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every child by ID and fails fast if one is absent. The resulting
 * object only holds references into the root it was built from.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DocuAttItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mailboxInboxDateTv;

  @NonNull
  public final TextView meetingDetailAttName;

  @NonNull
  public final TextView meetingDetailAttNumber;

  @NonNull
  public final TextView meetingDetailAttSize;

  private DocuAttItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mailboxInboxDateTv, @NonNull TextView meetingDetailAttName,
      @NonNull TextView meetingDetailAttNumber, @NonNull TextView meetingDetailAttSize) {
    this.rootView = rootView;
    this.image = image;
    this.mailboxInboxDateTv = mailboxInboxDateTv;
    this.meetingDetailAttName = meetingDetailAttName;
    this.meetingDetailAttNumber = meetingDetailAttNumber;
    this.meetingDetailAttSize = meetingDetailAttSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into container layout
   * params and the view stays detached; the caller must add getRoot() itself.
   */
  @NonNull
  public static DocuAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocuAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent, while a given parent still supplies layout params. Attaching
    // afterwards keeps bind working on that root; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.docu_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocuAttItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found; e.g. if image resolves but mailbox_inbox_date_tv does not, the message names
    // mailbox_inbox_date_tv and the later IDs are never checked.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_date_tv;
      TextView mailboxInboxDateTv = rootView.findViewById(id);
      if (mailboxInboxDateTv == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_name;
      TextView meetingDetailAttName = rootView.findViewById(id);
      if (meetingDetailAttName == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_number;
      TextView meetingDetailAttNumber = rootView.findViewById(id);
      if (meetingDetailAttNumber == null) {
        break missingId;
      }

      id = R.id.meeting_detail_att_size;
      TextView meetingDetailAttSize = rootView.findViewById(id);
      if (meetingDetailAttSize == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even when all five children exist.
      return new DocuAttItemBinding((LinearLayout) rootView, image, mailboxInboxDateTv,
          meetingDetailAttName, meetingDetailAttNumber, meetingDetailAttSize);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
