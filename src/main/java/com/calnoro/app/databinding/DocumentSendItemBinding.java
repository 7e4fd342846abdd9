/*
 * Wraps the document_send_item layout: a CardView root with four TextViews under the IDs date,
 * name, rec_name and step. bind resolves those four in order, stopping at and naming the first
 * missing one in a NullPointerException. It then casts the root to CardView. The inflate overloads
 * only create the tree and feed it to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class DocumentSendItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recName;

  @NonNull
  public final TextView step;

  private DocumentSendItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView recName, @NonNull TextView step) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.recName = recName;
    this.step = step;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the CardView root rather than the parent.
    // Attaching on request afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.document_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set just before each search, a break leaves the failing ID behind. For
    // example, if date is present but name is not, the message names name, and rec_name and step
    // are left unchecked.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rec_name;
      TextView recName = rootView.findViewById(id);
      if (recName == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child lookup has
      // already succeeded.
      return new DocumentSendItemBinding((CardView) rootView, date, name, recName, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
