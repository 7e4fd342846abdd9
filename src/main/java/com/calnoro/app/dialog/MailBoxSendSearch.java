/*
 * Builds a search-filter dialog whose inputs (two text fields, a state spinner, a date range and
 * an attachment choice) are gathered and handed to the target fragment as Intent extras.
 * onCreateDialog inflates the layout and binds the views, and only afterwards does onCreateView
 * attach the spinner and radio-group listeners, so that order must be kept. The fields state,
 * file, start_time and end_time are shared: the spinner and checkbox handlers write state and
 * file, the date radio group fills the two date views, and the confirm button reads everything
 * into one Intent. The reset button puts the inputs and the state and file fields back to their
 * empty defaults.
 */
package com.calnoro.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.utils.DatePickDialogUtil;
import com.calnoro.app.utils.DateUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Delivers results by calling onActivityResult on its target fragment, so callers must set a
 * target fragment or the confirm button has no effect.
 */
public class MailBoxSendSearch extends DialogFragment implements View.OnClickListener {

    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.close_tv)
    ImageView close_tv;
    @BindView(R.id.mailbox_search_title)
    EditText mailbox_search_title;
    @BindView(R.id.mailbox_search_in_name)
    EditText mailbox_search_in_name;
    @BindView(R.id.mailbox_search_date_group)
    RadioGroup mailbox_search_date_group;
    @BindView(R.id.mailbox_search_custom_bt)
    RadioButton mailbox_search_custom_bt;
    @BindView(R.id.mailbox_search_month_bt)
    RadioButton mailbox_search_month_bt;
    @BindView(R.id.mailbox_search_twoMonth_bt)
    RadioButton mailbox_search_twoMonth_bt;
    @BindView(R.id.mailbox_search_start)
    TextView mailbox_search_start;
    @BindView(R.id.mailbox_search_end)
    TextView mailbox_search_end;
    @BindView(R.id.mailbox_search_state)
    NiceSpinner mailbox_search_state;
    @BindView(R.id.haveFile)
    CheckBox haveFile;
    @BindView(R.id.noFile)
    CheckBox noFile;
    @BindView(R.id.start_linear)
    LinearLayout start_linear;
    @BindView(R.id.end_linear)
    LinearLayout end_linear;
    @BindView(R.id.send_person)
    LinearLayout send_person;
    @BindView(R.id.reset)
    TextView reset;
    private String title;
    /**
     * Empty means no state filter; the spinner listener sets it to "" or to a digit string from
     * "0" to "4" according to the chosen entry.
     */
    private String state="";
    private String in_name;
    private String start_time;
    private String end_time;
    /**
     * "1" after the first checkbox is tapped, "0" after the second, and empty when neither has
     * been chosen or after reset.
     */
    private String file = "";

    /**
     * Spinner entries in display order; onItemSelected matches each by its text, so an entry
     * renamed here without updating that listener leaves state unchanged when it is picked.
     */
    List<String> dataset = new LinkedList<>(Arrays.asList("全部", "未读", "已读", "删除", "彻底删除", "撤回"));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The transparent window background lets the layout's own rounded shape show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mailbox_search_date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        mailbox_search_state.attachDataSource(dataset);
        mailbox_search_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: picking index 1 sets state to "0", and picking index 0 clears it to
                // empty.
                if (dataset.get(i).toString().equals("全部")) {
                    state="";
                } else if (dataset.get(i).toString().equals("未读")) {
                    state="0";
                } else if (dataset.get(i).toString().equals("已读")) {
                    state="1";
                }else if (dataset.get(i).toString().equals("删除")) {
                    state="2";
                } else if (dataset.get(i).toString().equals("彻底删除")) {
                    state="3";
                }else if (dataset.get(i).toString().equals("撤回")) {
                    state="4";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The content view is supplied through the AlertDialog built in onCreateDialog, not
        // through this return value.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mailbox_search, null);
        // Binding has to happen here, before initListener and onCreateView touch any of the view
        // fields.
        ButterKnife.bind(this, view);
        send_person.setVisibility(View.GONE);
        initListener();
        builder.setView(view);
        return builder.create();
    }

    private void initListener() {
        haveFile.setOnClickListener(this);
        noFile.setOnClickListener(this);
        sure.setOnClickListener(this);
        reset.setOnClickListener(this);
        close_tv.setOnClickListener(this);
        mailbox_search_start.setOnClickListener(this);
        mailbox_search_end.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.sure:
                // With no target fragment there is nowhere to deliver the search, so the tap is
                // ignored and the dialog stays open.
                if (getTargetFragment() == null) {
                    return;
                }
                Intent i = new Intent();
                title = mailbox_search_title.getText().toString();
                in_name = mailbox_search_in_name.getText().toString();
                // Dates are read back from the text views rather than the fields, so values from
                // either a preset range or the date picker end up here; empty text means that end
                // of the range is open.
                start_time = mailbox_search_start.getText().toString();
                end_time = mailbox_search_end.getText().toString();
                i.putExtra("title", title);
                i.putExtra("state", state);
                i.putExtra("in_name", in_name);
                i.putExtra("start_time", start_time);
                i.putExtra("end_time", end_time);
                i.putExtra("file", file);
                i.putExtra("refreType", "search");
                // Calls the target directly with request code 2 and RESULT_OK; the dialog is not
                // dismissed, so it stays on screen after confirming.
                getTargetFragment().onActivityResult(2, Activity.RESULT_OK, i);
                break;
            case R.id.mailbox_search_start:
                // The picker writes the chosen date into the given view; these views are disabled
                // while a preset range is selected, so the taps only arrive here in custom mode.
                new DatePickDialogUtil(getActivity(), "").datePicKDialog(mailbox_search_start);
                break;
            case R.id.mailbox_search_end:
                new DatePickDialogUtil(getActivity(), "").datePicKDialog(mailbox_search_end);
                break;
            case R.id.haveFile:
                // Each box forces itself checked and the other unchecked, so tapping a checked box
                // again does not clear it; only reset returns file to empty.
                haveFile.setChecked(true);
                noFile.setChecked(false);
                file = "1";
                break;
            case R.id.noFile:
                haveFile.setChecked(false);
                noFile.setChecked(true);
                file = "0";
                break;
            case R.id.reset:
                mailbox_search_title.setText("");
                // This only changes the displayed text, so state is cleared separately on the next
                // line.
                mailbox_search_state.setText("全部");
                state = "";
                mailbox_search_in_name.setText("");
                // If this button was not already checked, the radio listener also clears and
                // re-enables the date views.
                mailbox_search_custom_bt.setChecked(true);
                mailbox_search_start.setText("");
                mailbox_search_end.setText("");
                haveFile.setChecked(false);
                noFile.setChecked(false);
                file = "";
                break;
        }

    }

    /**
     * Switches the date views between editable custom mode and fixed preset ranges; each preset
     * writes start_time and end_time and greys out the views with the round_ebebeb background.
     */
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (radioGroup == mailbox_search_date_group) {
                if (i == mailbox_search_custom_bt.getId()) {
                    mailbox_search_start.setText("");
                    mailbox_search_end.setText("");
                    mailbox_search_start.setEnabled(true);
                    mailbox_search_end.setEnabled(true);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_white);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_white);
                }
                if (i == mailbox_search_month_bt.getId()) {
                    // The end date is the current time from DateUtil and the start date comes from
                    // getPeriodDate('7'); both are shown in the disabled views so that onClick can
                    // read them back.
                    end_time = DateUtil.nowTime();
                    DateUtil.getPeriodDate('7');
                    start_time = DateUtil.transferLongToDate(DateUtil.getPeriodDate('7'));
                    mailbox_search_start.setText(start_time);
                    mailbox_search_end.setText(end_time);
                    mailbox_search_start.setEnabled(false);
                    mailbox_search_end.setEnabled(false);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_ebebeb);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_ebebeb);
                }
                // Same as the previous branch, but getPeriodDate('8') supplies the start date.
                if (i == mailbox_search_twoMonth_bt.getId()) {
                    end_time = DateUtil.nowTime();
                    DateUtil.getPeriodDate('8');
                    start_time = DateUtil.transferLongToDate(DateUtil.getPeriodDate('8'));
                    mailbox_search_start.setText(start_time);
                    mailbox_search_end.setText(end_time);
                    mailbox_search_start.setEnabled(false);
                    mailbox_search_end.setEnabled(false);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_ebebeb);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_ebebeb);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not showing as a dialog, so the resize is
        // skipped then.
        if (dialog != null) {
            // 宽度为屏宽的85%，高度自适应
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            // Example: on a 1080-pixel-wide screen the dialog becomes (int)(1080 * 0.85) = 918
            // pixels wide.
            window.setLayout((int) (dm.widthPixels * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
