/*
 * Full-screen filter screen for critical values: the user picks a date range, either with preset
 * buttons that fill and lock the start and end fields or in a custom mode with date pickers, plus
 * a processing state. onCreate sizes the window and then calls initView, which looks up the views
 * and wires every listener. The listeners share the start_time, end_time and state fields.
 * Confirming packs the shown start and end text and the state code into an Intent and returns it
 * with RESULT_OK, while close and back finish without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.calnoro.app.activity.CriticalValue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *   Critical search class
 */
public class BestSearch extends Activity{
    private TextView reset;  //Reset
    private TextView sure;   //Determine
    private ImageView close_tv;   //Close
    private RadioButton critical_search_custom_bt;    //Custom
    private RadioButton critical_search_three_bt;     //Three days
    private RadioButton critical_search_week_bt;     //One week
    private RadioButton critical_search_month_bt;    //One month
    private TextView critical_search_start;    //Start time
    private TextView critical_search_end;     //End time
    private RadioButton critical_state_all;     //All
    private RadioButton critical_state_processed;     //Processed
    private RadioButton critical_state_untreated;     //Untreated
    /**
     * Holds the last picked or preset start date, but confirm reads the start TextView instead, so
     * this value is only used to fill that view.
     */
    private String start_time;    //Start time
    private String end_time;      //End time
    /**
     * Filter code sent back on confirm: empty for all, "1" for untreated, "2" for processed; null
     * until the state group first reports a change.
     */
    private String state;  //state
    private RadioGroup critical_search_date_group;    //Time group
    private RadioGroup critical_state_group;   //State group

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_critical_search);
        // Make Statusbar transparent and content in fullscreen mode
        ConfigStatu.setStatusBarFullTransparent(BestSearch.this);
        // The window is stretched to fill the screen in both directions, and
        // onWindowAttributesChanged pushes the edited params to the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(params);

        // Must run after setContentView, because every findViewById in initView searches the
        // inflated layout.
        initView();
    }

    private void initView() {
        close_tv = findViewById(R.id.close_tv);
        critical_search_date_group = findViewById(R.id.critical_search_date_group);
        critical_search_custom_bt = findViewById(R.id.critical_search_custom_bt);
        critical_search_three_bt = findViewById(R.id.critical_search_three_bt);
        critical_search_week_bt = findViewById(R.id.critical_search_week_bt);
        critical_search_month_bt = findViewById(R.id.critical_search_month_bt);
        critical_search_start = findViewById(R.id.critical_search_start);
        critical_search_end = findViewById(R.id.critical_search_end);
        critical_state_group = findViewById(R.id.critical_state_group);
        critical_state_all = findViewById(R.id.critical_state_all);
        critical_state_processed = findViewById(R.id.critical_state_processed);
        critical_state_untreated= findViewById(R.id.critical_state_untreated);
        reset = findViewById(R.id.reset);
        sure = findViewById(R.id.sure);
        critical_search_date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        //State listener
        critical_state_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The state is chosen by comparing the checked button's label text, so editing
                // those labels in the layout would stop state from updating.
                RadioButton radioButton=findViewById(checkedId);
                String str=radioButton.getText().toString();
                if (str.equals("全部")){
                    state="";
                }else if(str.equals("未处理")){
                    state="1";
                }if(str.equals("已处理")){
                    state="2";
                }
                Log.d("CriticalvalueList:str",str);
            }
        });
        //Select start time
        critical_search_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Time select controls
                TimePickerView pvTime=new TimePickerView.Builder(BestSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // getTime turns the picked day into yyyy-MM-dd, the same form the presets
                        // write, so both paths send the same date shape.
                        start_time=getTime(date);
                        critical_search_start.setText(start_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                // The picker always opens on the current date, not on a previously chosen one.
                Calendar calendar=Calendar .getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });
        //Select end time
        critical_search_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Time select controls
                TimePickerView pvTime=new TimePickerView.Builder(BestSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date is stored and shown just as the start is; the two are not
                        // compared here.
                        end_time=getTime(date);
                        critical_search_end.setText(end_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                Calendar calendar=Calendar .getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
            }
        });

        //Determine listener
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reading the view text rather than start_time means reset's blank fields and the
                // preset values are exactly what gets sent; an untouched field sends an empty
                // string.
                intent.putExtra("starttime",critical_search_start.getText().toString());
                intent.putExtra("endtime",critical_search_end.getText().toString());
                // If no state button has changed since the screen opened, this extra is null.
                intent.putExtra("state",state);
                //Set the result of the intent, it is mainly sent back to the previous Activity
                setResult(RESULT_OK, intent);
                finish();
                // Zero animation ids suppress the closing transition; the close button and back
                // key use the same pair.
                overridePendingTransition(0, 0);
            }
        });
        //Reset listener
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RadioGroup only fires onCheckedChanged when the checked button actually changes,
                // so this re-enables the date fields only when a preset was active. Checking the
                // all button likewise resets state to empty only when another state was checked.
                // start_time and end_time keep their old values, but confirm never reads them.
                critical_search_custom_bt.setChecked(true);
                critical_search_start.setText("");
                critical_search_end.setText("");
                critical_state_all.setChecked(true);
            }
        });
        //Close
        close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call precedes this finish, so the caller receives RESULT_CANCELED
                // and no filter extras.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }


    //Return key
    @Override
    public void onBackPressed() {
        // Back behaves like the close button: it finishes without a result and without an exit
        // animation.
        finish();
        overridePendingTransition(0, 0);
    }

    //Select time listener
    class  MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // This guard keeps the listener inert if it is ever attached to a group other than the
            // date group.
            if(group==critical_search_date_group){
                // Custom mode only unlocks and whitens the fields; whatever dates a preset wrote
                // stay in place until the user picks new ones or resets.
                if(checkedId==critical_search_custom_bt.getId()){
                    critical_search_start.setEnabled(true);
                    critical_search_end.setEnabled(true);
                    critical_search_start.setBackgroundResource(R.drawable.textview_white);
                    critical_search_end.setBackgroundResource(R.drawable.textview_white);
                }
                if(checkedId==critical_search_three_bt.getId()){
                    // Preset pattern: the start comes from DateUtil.getPeriodDate with a
                    // one-character code, converted to a date string by transferLongToDate, and
                    // the end is DateUtil.nowTime(). Both fields are then disabled and greyed so
                    // taps no longer open the pickers.
                    start_time=DateUtil.transferLongToDate(DateUtil.getPeriodDate('9'));
                    end_time=DateUtil.nowTime();
                    critical_search_start.setText(start_time);
                    critical_search_end.setText(end_time);
                    critical_search_start.setEnabled(false);
                    critical_search_end.setEnabled(false);
                    critical_search_start.setBackgroundResource(R.drawable.textview_ebebeb);
                    critical_search_end.setBackgroundResource(R.drawable.textview_ebebeb);
                }
                if(checkedId==critical_search_week_bt.getId()){
                    // Same pattern as the three-day preset, with the code '6'.
                    end_time=DateUtil.nowTime();
                    start_time=DateUtil.transferLongToDate(DateUtil.getPeriodDate('6'));
                    critical_search_start.setText(start_time);
                    critical_search_end.setText(end_time);
                    critical_search_start.setEnabled(false);
                    critical_search_end.setEnabled(false);
                    critical_search_start.setBackgroundResource(R.drawable.textview_ebebeb);
                    critical_search_end.setBackgroundResource(R.drawable.textview_ebebeb);
                }
                if(checkedId==critical_search_month_bt.getId()){
                    // Same pattern again, with the code '7'.
                    end_time=DateUtil.nowTime();
                    start_time=DateUtil.transferLongToDate(DateUtil.getPeriodDate('7'));
                    critical_search_start.setText(start_time);
                    critical_search_end.setText(end_time);
                    critical_search_start.setEnabled(false);
                    critical_search_end.setEnabled(false);
                    critical_search_start.setBackgroundResource(R.drawable.textview_ebebeb);
                    critical_search_end.setBackgroundResource(R.drawable.textview_ebebeb);
                }
            }
        }
    }


    //Get the time
    public String getTime(Date date) {
        // A new formatter is built on each call, using the default locale and time zone; the month
        // and day are zero-padded, so month 3 becomes "03".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
