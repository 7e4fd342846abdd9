/*
 * Collects the nineteen child views of the mailbox_search layout under a LinearLayout root: three
 * EditText fields, two CheckBox views, three RadioButton views with a RadioGroup, a NiceSpinner,
 * an ImageView, and four TextView and four LinearLayout views. bind is the single path to an
 * instance. It looks each child up in a fixed order and either returns a binding with every field
 * set or throws, naming the first child it could not find. inflate only creates the view tree and
 * hands its root to bind.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

import org.angmarch.views.NiceSpinner;

public final class MailboxSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final LinearLayout endLinear;

  @NonNull
  public final CheckBox haveFile;

  @NonNull
  public final RadioButton mailboxSearchCustomBt;

  @NonNull
  public final RadioGroup mailboxSearchDateGroup;

  @NonNull
  public final TextView mailboxSearchEnd;

  @NonNull
  public final EditText mailboxSearchInName;

  @NonNull
  public final RadioButton mailboxSearchMonthBt;

  @NonNull
  public final EditText mailboxSearchSendName;

  @NonNull
  public final TextView mailboxSearchStart;

  @NonNull
  public final NiceSpinner mailboxSearchState;

  @NonNull
  public final EditText mailboxSearchTitle;

  @NonNull
  public final RadioButton mailboxSearchTwoMonthBt;

  @NonNull
  public final CheckBox noFile;

  @NonNull
  public final LinearLayout recPerson;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout sendPerson;

  @NonNull
  public final LinearLayout startLinear;

  @NonNull
  public final TextView sure;

  /**
   * Called only from bind. It copies each argument into its field and performs no checks of its
   * own.
   */
  private MailboxSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTv,
      @NonNull LinearLayout endLinear, @NonNull CheckBox haveFile,
      @NonNull RadioButton mailboxSearchCustomBt, @NonNull RadioGroup mailboxSearchDateGroup,
      @NonNull TextView mailboxSearchEnd, @NonNull EditText mailboxSearchInName,
      @NonNull RadioButton mailboxSearchMonthBt, @NonNull EditText mailboxSearchSendName,
      @NonNull TextView mailboxSearchStart, @NonNull NiceSpinner mailboxSearchState,
      @NonNull EditText mailboxSearchTitle, @NonNull RadioButton mailboxSearchTwoMonthBt,
      @NonNull CheckBox noFile, @NonNull LinearLayout recPerson, @NonNull TextView reset,
      @NonNull LinearLayout sendPerson, @NonNull LinearLayout startLinear, @NonNull TextView sure) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.endLinear = endLinear;
    this.haveFile = haveFile;
    this.mailboxSearchCustomBt = mailboxSearchCustomBt;
    this.mailboxSearchDateGroup = mailboxSearchDateGroup;
    this.mailboxSearchEnd = mailboxSearchEnd;
    this.mailboxSearchInName = mailboxSearchInName;
    this.mailboxSearchMonthBt = mailboxSearchMonthBt;
    this.mailboxSearchSendName = mailboxSearchSendName;
    this.mailboxSearchStart = mailboxSearchStart;
    this.mailboxSearchState = mailboxSearchState;
    this.mailboxSearchTitle = mailboxSearchTitle;
    this.mailboxSearchTwoMonthBt = mailboxSearchTwoMonthBt;
    this.noFile = noFile;
    this.recPerson = recPerson;
    this.reset = reset;
    this.sendPerson = sendPerson;
    this.startLinear = startLinear;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params of the root. Attaching happens in the next step,
    // so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mailbox_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break skips the return below and lands on the error path, with id still holding the ID
    // that failed. For example, if mailbox_search_state is missing, the ten lookups before it
    // succeed. id is left at R.id.mailbox_search_state, and the eight lookups after it never run.
    missingId: {
      id = R.id.close_tv;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view with this ID of another type throws ClassCastException instead of
      // reaching the null check.
      ImageView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.end_linear;
      LinearLayout endLinear = rootView.findViewById(id);
      if (endLinear == null) {
        break missingId;
      }

      id = R.id.haveFile;
      CheckBox haveFile = rootView.findViewById(id);
      if (haveFile == null) {
        break missingId;
      }

      id = R.id.mailbox_search_custom_bt;
      RadioButton mailboxSearchCustomBt = rootView.findViewById(id);
      if (mailboxSearchCustomBt == null) {
        break missingId;
      }

      id = R.id.mailbox_search_date_group;
      // The RadioGroup and the three RadioButton views are bound as separate fields. bind does not
      // check that the buttons sit inside this group.
      RadioGroup mailboxSearchDateGroup = rootView.findViewById(id);
      if (mailboxSearchDateGroup == null) {
        break missingId;
      }

      id = R.id.mailbox_search_end;
      TextView mailboxSearchEnd = rootView.findViewById(id);
      if (mailboxSearchEnd == null) {
        break missingId;
      }

      id = R.id.mailbox_search_in_name;
      EditText mailboxSearchInName = rootView.findViewById(id);
      if (mailboxSearchInName == null) {
        break missingId;
      }

      id = R.id.mailbox_search_month_bt;
      RadioButton mailboxSearchMonthBt = rootView.findViewById(id);
      if (mailboxSearchMonthBt == null) {
        break missingId;
      }

      id = R.id.mailbox_search_send_name;
      EditText mailboxSearchSendName = rootView.findViewById(id);
      if (mailboxSearchSendName == null) {
        break missingId;
      }

      id = R.id.mailbox_search_start;
      TextView mailboxSearchStart = rootView.findViewById(id);
      if (mailboxSearchStart == null) {
        break missingId;
      }

      id = R.id.mailbox_search_state;
      // Like every other child, the NiceSpinner is found by ID and cast on assignment. A different
      // view type under this ID fails with ClassCastException.
      NiceSpinner mailboxSearchState = rootView.findViewById(id);
      if (mailboxSearchState == null) {
        break missingId;
      }

      id = R.id.mailbox_search_title;
      EditText mailboxSearchTitle = rootView.findViewById(id);
      if (mailboxSearchTitle == null) {
        break missingId;
      }

      id = R.id.mailbox_search_twoMonth_bt;
      RadioButton mailboxSearchTwoMonthBt = rootView.findViewById(id);
      if (mailboxSearchTwoMonthBt == null) {
        break missingId;
      }

      id = R.id.noFile;
      CheckBox noFile = rootView.findViewById(id);
      if (noFile == null) {
        break missingId;
      }

      id = R.id.rec_person;
      LinearLayout recPerson = rootView.findViewById(id);
      if (recPerson == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.send_person;
      LinearLayout sendPerson = rootView.findViewById(id);
      if (sendPerson == null) {
        break missingId;
      }

      id = R.id.start_linear;
      LinearLayout startLinear = rootView.findViewById(id);
      if (startLinear == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast requires the layout's root
      // to be a LinearLayout.
      return new MailboxSearchBinding((LinearLayout) rootView, closeTv, endLinear, haveFile,
          mailboxSearchCustomBt, mailboxSearchDateGroup, mailboxSearchEnd, mailboxSearchInName,
          mailboxSearchMonthBt, mailboxSearchSendName, mailboxSearchStart, mailboxSearchState,
          mailboxSearchTitle, mailboxSearchTwoMonthBt, noFile, recPerson, reset, sendPerson,
          startLinear, sure);
    }
    // Converts the ID left by the failed lookup into its full resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
