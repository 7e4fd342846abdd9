/*
 * Binds the meeting_add_person layout, whose FrameLayout root holds two RecyclerViews, a button,
 * two LinearLayout sections, a NestedScrollView and a no-data image. inflate creates the tree and
 * delegates to bind. bind resolves the seven ids in declaration order, stops at the first view not
 * found and throws with its resource name, and otherwise hands all references to the private
 * constructor. The instance only stores these references and adds nothing beyond getRoot.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MeetingAddPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView addLeader;

  @NonNull
  public final RecyclerView addPerson;

  @NonNull
  public final Button addPost;

  @NonNull
  public final LinearLayout leaderLy;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final LinearLayout personLy;

  private MeetingAddPersonBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView addLeader, @NonNull RecyclerView addPerson, @NonNull Button addPost,
      @NonNull LinearLayout leaderLy, @NonNull NestedScrollView nScrollView,
      @NonNull ImageView noData, @NonNull LinearLayout personLy) {
    this.rootView = rootView;
    this.addLeader = addLeader;
    this.addPerson = addPerson;
    this.addPost = addPost;
    this.leaderLy = leaderLy;
    this.nScrollView = nScrollView;
    this.noData = noData;
    this.personLy = personLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static MeetingAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; the parent argument only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.meeting_add_person, parent, false);
    // If attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingAddPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup records its id before searching, so the break leaves id set to the first missing
    // view and skips all later lookups.
    missingId: {
      id = R.id.add_leader;
      RecyclerView addLeader = rootView.findViewById(id);
      if (addLeader == null) {
        break missingId;
      }

      id = R.id.add_person;
      RecyclerView addPerson = rootView.findViewById(id);
      if (addPerson == null) {
        break missingId;
      }

      id = R.id.add_post;
      Button addPost = rootView.findViewById(id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.leader_ly;
      LinearLayout leaderLy = rootView.findViewById(id);
      if (leaderLy == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      // R.id.no_data is one integer shared by every layout using that id name, including
      // meeting_circulate; the lookup only searches inside this root, so the name clash is
      // harmless here.
      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.person_ly;
      LinearLayout personLy = rootView.findViewById(id);
      if (personLy == null) {
        break missingId;
      }

      // Built only after all seven views are found. The cast requires the layout's root element to
      // be a FrameLayout, otherwise ClassCastException.
      return new MeetingAddPersonBinding((FrameLayout) rootView, addLeader, addPerson, addPost,
          leaderLy, nScrollView, noData, personLy);
    }
    // Maps the numeric id to its resource name, such as package:id/add_post when the button is
    // absent, so the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
