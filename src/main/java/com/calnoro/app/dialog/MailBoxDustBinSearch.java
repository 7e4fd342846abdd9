/*
 * A search form dialog that collects a title, two name fields, a date range, a state and an
 * attachment filter, and hands them back to its target fragment. onCreateDialog inflates the form
 * into an AlertDialog and binds the views. onCreateView wires the date radio group and the state
 * spinner, and onStart sizes the window. The state and file values change as the user picks
 * options, while the text fields are read only when the confirm button is pressed. The result
 * reaches the target fragment as an Intent through its onActivityResult.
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

/**
 * ButterKnife fills the annotated fields in onCreateDialog, and they are null before that.
 */
public class MailBoxDustBinSearch extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.mailbox_search_title)
    EditText mailbox_search_title;
    @BindView(R.id.mailbox_search_in_name)
    EditText mailbox_search_in_name;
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
    @BindView(R.id.start_linear)
    LinearLayout start_linear;
    @BindView(R.id.end_linear)
    LinearLayout end_linear;


    private String title;
    private String in_name;
    /**
     * State code sent with the result. The empty string matches the first spinner entry and stays
     * until another entry is chosen.
     */
    private String state ="";
    private String send_name;
    private String start_time;
    private String end_time;
    /**
     * Holds "1" after the haveFile box is clicked, "0" after noFile, and is empty when neither box
     * is checked.
     */
    private String file = "";//是否带附件



    /**
     * Spinner entries in display order. onItemSelected maps each entry to a state code by
     * comparing its text, so changing a label here also needs the matching branch changed.
     */
    List<String> dataset = new LinkedList<>(Arrays.asList("全部","未读","已读","删除","彻底删除","撤回"));



    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mailbox_search, null);
        // Binding must come before initListener, which uses the bound views.
        ButterKnife.bind(this,view);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after onCreateDialog, so the dialog and the bound views already exist here. The
        // transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mailbox_search_date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        mailbox_search_state.attachDataSource(dataset);
        mailbox_search_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry gives an empty state and the next five give "0" to "4" in list
                // order. For example, picking position 2 sets state to "1". Text that matches no
                // branch leaves state unchanged.
                if (dataset.get(position).toString().equals("全部")) {
                    state = "";
                }
                else if (dataset.get(position).toString().equals("未读")) {
                    state = "0";
                }
                else if (dataset.get(position).toString().equals("已读")) {
                    state = "1";
                }
                else if (dataset.get(position).toString().equals("删除")) {
                    state = "2";
                }
                else if (dataset.get(position).toString().equals("彻底删除")) {
                    state = "3";
                }
                else if (dataset.get(position).toString().equals("撤回")) {
                    state = "4";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The default implementation supplies no view, so the dialog shows only the content set in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_tv:
                dismiss();
                break;
            case R.id.reset:
                mailbox_search_title.setText("");
                // This changes only the shown text, so state is cleared directly on the next line.
                mailbox_search_state.setText("全部");
                state = "";
                mailbox_search_in_name.setText("");
                mailbox_search_send_name.setText("");
                // When another date option was checked, checking the custom button re-enables the
                // date fields through the radio listener. The explicit clears below also cover the
                // case where custom was already checked and no change event fires.
                mailbox_search_custom_bt.setChecked(true);
                mailbox_search_start.setText("");
                mailbox_search_end.setText("");
                haveFile.setChecked(false);
                noFile.setChecked(false);
                file = "";
                break;
            case R.id.mailbox_search_start:
                // Each tap creates a new picker that writes the chosen date into the tapped text
                // view.
                DatePickDialogUtil pickDialogUtil = new DatePickDialogUtil(getActivity(), "");
                pickDialogUtil.datePicKDialog(mailbox_search_start);
                break;
            case R.id.mailbox_search_end:
                DatePickDialogUtil pickDialogUtil2 = new DatePickDialogUtil(getActivity(), "");
                pickDialogUtil2.datePicKDialog(mailbox_search_end);
                break;
            case R.id.sure:
                // Without a target fragment the tap does nothing and the dialog stays open.
                if (getTargetFragment() == null) {
                    return;
                }
                Intent intent=new Intent();
                title = mailbox_search_title.getText().toString();
                in_name = mailbox_search_in_name.getText().toString();
                send_name = mailbox_search_send_name.getText().toString();
                // Dates are read from the text views, so dates set by a preset option and dates
                // picked by hand are sent the same way.
                start_time = mailbox_search_start.getText().toString();
                end_time = mailbox_search_end.getText().toString();
                intent.putExtra("title", title);
                intent.putExtra("state", state);
                intent.putExtra("in_name", in_name);
                intent.putExtra("send_name", send_name);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                intent.putExtra("file", file);
                intent.putExtra("refreType", "search");
                // Calls the target's onActivityResult directly with request code 1 and RESULT_OK.
                // The dialog is not dismissed here, and the refreType extra marks the result as a
                // search.
                getTargetFragment().onActivityResult(1,Activity.RESULT_OK,intent);
                break;
            case R.id.haveFile:
                // A click toggles the box before this runs, so forcing it checked means a second
                // click on the same box cannot clear it. Only reset sets file back to empty.
                haveFile.setChecked(true);
                noFile.setChecked(false);
                file = "1";
                break;
            case R.id.noFile:
                haveFile.setChecked(false);
                noFile.setChecked(true);
                file = "0";
                break;
            default:
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //设置dialog的宽度为屏幕宽度的85%，高度自适应
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For a display 1080 pixels wide, this gives (int) 918.0, which is 918 pixels.
            int width = (int) (dm.widthPixels * 0.85);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }




    //日期选择
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * The custom option clears both date fields and enables them for hand entry. The two
         * presets fill both fields and lock them with a grey background.
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            /**
             * checkedId是你选中的那个RadioButton的id值，
             *         和布局中定义的id值一样，不过作为形参时认为是int类型
             *         radioGroup也是一个组件，和其他组件一样也有id啊
             */
            if (group == mailbox_search_date_group) {
                if(checkedId == mailbox_search_custom_bt.getId()) {
                    mailbox_search_start.setText("");
                    mailbox_search_end.setText("");
                    mailbox_search_start.setEnabled(true);
                    mailbox_search_end.setEnabled(true);
                    mailbox_search_start.setBackgroundResource(R.drawable.round_white);
                    mailbox_search_end.setBackgroundResource(R.drawable.round_white);
                }

                if(checkedId == mailbox_search_month_bt.getId()) {
                    // The end is the current time from DateUtil.nowTime. The start is
                    // DateUtil.getPeriodDate('7') formatted by transferLongToDate. Both fields are
                    // overwritten again from the text views on confirm.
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

                if(checkedId == mailbox_search_twoMonth_bt.getId()) {
                    end_time = DateUtil.nowTime();
                    // Same steps as the previous preset, but with getPeriodDate('8') as the start.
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

}
