/*
 * Shows a mailbox search form as a dialog and reports the chosen filters to a target fragment.
 * onCreateDialog inflates the layout and binds the view fields; onCreateView, which DialogFragment
 * calls after onCreateDialog, can therefore wire the date radio group and the state spinner.
 * Clicks on the checkboxes, date fields and buttons all go to onClick. The fields state and file
 * are updated as the user picks, and the text fields are read only when "sure" is pressed.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MailBoxInSearch extends DialogFragment implements View.OnClickListener{
    @BindView(R.id.mailbox_search_title)
    EditText mailbox_search_title;
    @BindView(R.id.mailbox_search_send_name)
    EditText mailbox_search_send_name;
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
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.close_tv)
    ImageView close_tv;
    @BindView(R.id.rec_person)
    LinearLayout rec_person;
    @BindView(R.id.start_linear)
    LinearLayout start_linear;
    @BindView(R.id.end_linear)
    LinearLayout end_linear;

    /**
     * title, send_name, start_time and end_time are overwritten from the views on each press of
     * "sure", so their earlier values never reach the result.
     */
    private String title,send_name,start_time,end_time;
    /**
     * An empty state means the first spinner entry; file is "" until one of the two checkboxes is
     * clicked, and reset sets it back to "".
     */
    private String state="";
    private String file = "";
    /**
     * The order and exact text of these entries drive the mapping in onItemSelected, so renaming
     * an entry here without changing that mapping leaves state unchanged for it.
     */
    List<String> dataset = new LinkedList<>(Arrays.asList("全部", "未读", "已读","删除","彻底删除","撤回"));

    /**
     * Runs after onCreateDialog has bound the fields, so the radio group and spinner are already
     * non-null here; the dialog's content is the view set on the builder.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mailbox_search_date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        mailbox_search_state.attachDataSource(dataset);
        mailbox_search_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matches the selected entry's text to a code: "全部" gives "", and the next five
                // entries give "0" to "4" in order; for example, position 2 ("已读") gives "1".
                if (dataset.get(position).toString().equals("全部")) {
                    state = "";
                } else if (dataset.get(position).toString().equals("未读")) {
                    state = "0";
                } else if (dataset.get(position).toString().equals("已读")) {
                    state = "1";
                } else if (dataset.get(position).toString().equals("删除")) {
                    state = "2";
                } else if (dataset.get(position).toString().equals("彻底删除")) {
                    state = "3";
                } else if (dataset.get(position).toString().equals("撤回")) {
                    state = "4";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Returns the superclass result, so the visible content stays the view given to
        // AlertDialog.Builder in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds an AlertDialog around the inflated layout; the ButterKnife binding must happen
        // before initListener, which uses the bound views.
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mailbox_search,null);
        ButterKnife.bind(this,view);
        // The rec_person row is always hidden in this dialog.
        rec_person.setVisibility(View.GONE);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.haveFile:
                // Makes the two checkboxes act as a pair: tapping a checked box leaves it checked,
                // so only reset clears both and returns file to "".
                haveFile.setChecked(true);
                noFile.setChecked(false);
                file="1";
                break;
            case R.id.noFile:
                haveFile.setChecked(false);
                noFile.setChecked(true);
                file="0";
                break;
            case R.id.mailbox_search_start:
               // Hands the start TextView itself to DatePickDialogUtil; only clicks on the enabled
               // state reach here, because the month presets disable both date views.
               new DatePickDialogUtil(getActivity(),"").datePicKDialog(mailbox_search_start);
                break;
            case R.id.mailbox_search_end:
                new DatePickDialogUtil(getActivity(),"").datePicKDialog(mailbox_search_end);
                break;
            case R.id.sure:
                // Without a target fragment there is nowhere to deliver the result, so the press
                // does nothing and the dialog stays open.
                if (getTargetFragment() == null) {
                    return;
                }
                Intent intent = new Intent();
                title = mailbox_search_title.getText().toString();
                send_name = mailbox_search_send_name.getText().toString();
                start_time = mailbox_search_start.getText().toString();
                end_time = mailbox_search_end.getText().toString();
                intent.putExtra("title", title);
                intent.putExtra("state", state);
                intent.putExtra("send_name", send_name);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("file", file);
                intent.putExtra("refreType","search");
                // Delivers the filters with request code 1 directly to the target fragment's
                // onActivityResult; the dialog is not dismissed here, and "refreType" is always
                // "search".
                getTargetFragment().onActivityResult(1, Activity.RESULT_OK, intent);
                break;
            case R.id.reset:
                mailbox_search_title.setText("");
                mailbox_search_state.setText("全部");
                state = "";
                mailbox_search_send_name.setText("");
                // Checking the custom button clears and enables the date views through the radio
                // listener, but only when it was not already checked, which is why both texts are
                // cleared again below.
                mailbox_search_custom_bt.setChecked(true);
                mailbox_search_start.setText("");
                mailbox_search_end.setText("");
                haveFile.setChecked(false);
                noFile.setChecked(false);
                file = "";
                break;
            default:
                break;
        }
    }

    /**
     * Runs each time the fragment starts, so the window is resized again after it returns to the
     * foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕分辨率
            // The dialog takes 85% of the screen width, truncated to an int; on a 1080-pixel-wide
            // screen that is 918 pixels, with the height fitting the content.
            int width = (int) (dm.widthPixels * 0.85);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /* 自定义内部类 实现RadioGroup选择*/
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each choice sets both the text and the enabled state of the date views: custom
            // empties and unlocks them for the date picker, while the two presets fill them from
            // DateUtil and lock them with the round_ebebeb background.
            if (group == mailbox_search_date_group) {
                if (checkedId == mailbox_search_custom_bt.getId()) {
                    mailbox_search_start.setText("");
                    mailbox_search_end.setText("");
                    mailbox_search_start.setEnabled(true);
                    mailbox_search_end.setEnabled(true);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_white);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_white);
                }
                if (checkedId == mailbox_search_month_bt.getId()) {
                    end_time = DateUtil.nowTime();
                    // The month and twoMonth presets differ only in the character passed to
                    // DateUtil.getPeriodDate; the end is the current time in both.
                    start_time = DateUtil.transferLongToDate(DateUtil.getPeriodDate('7'));
                    mailbox_search_start.setText(start_time);
                    mailbox_search_end.setText(end_time);
                    mailbox_search_start.setEnabled(false);
                    mailbox_search_end.setEnabled(false);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_ebebeb);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_ebebeb);
                }
                if (checkedId == mailbox_search_twoMonth_bt.getId()) {
                    end_time = DateUtil.nowTime();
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
}
