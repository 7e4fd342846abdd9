/*
 * Exposes four TextViews of the document_rec_item layout, under the IDs date, name, rec_name and
 * step, inside a CardView root. Either inflate overload creates the tree and calls bind. bind
 * looks up the IDs in order and throws a NullPointerException naming the first one not found.
 * Otherwise it casts the root to CardView and stores the references.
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

public final class DocumentRecItemBinding implements ViewBinding {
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

  private DocumentRecItemBinding(@NonNull CardView rootView, @NonNull TextView date,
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
  public static DocumentRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the CardView root itself. With
    // attachToParent true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.document_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentRecItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits early on the first null lookup. For example, if rec_name is absent,
    // id stays at that ID and step is never searched.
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

      // The root passed to bind must be a CardView, or this cast throws ClassCastException even
      // though all four text views were found.
      return new DocumentRecItemBinding((CardView) rootView, date, name, recName, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
