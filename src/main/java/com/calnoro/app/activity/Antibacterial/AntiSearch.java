/*
 * Full-screen filter form that lets the user pick a department, an application status and a start
 * and end date, then hands the choices back to the calling activity as a result. The department
 * entries come in through the "deptBean" intent extra and are reduced to names for an option
 * picker. Each picker callback turns the chosen name back into the code to send. Choices wait in
 * instance fields and in the date TextViews until the confirm button packs them into the result
 * Intent. The two label lists are static, so every instance shares them, and they are emptied when
 * the form is built and again on confirm.
 */
package com.calnoro.app.activity.Antibacterial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.model.Antibacterial.AntiDeptBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AntiSearch extends Activity implements View.OnClickListener{

    private TextView anti_dept_tv,anti_state_tv,anti_start_time_tv,anti_end_time_tv;
    /**
     * Value views: tapping one opens its picker, and the dates in the result are read from the two
     * time views' text.
     */
    private TextView anti_dept,anti_state,anti_start_time,anti_end_time;
    private TextView sure,cancel;
    private List<AntiDeptBean.datalist> deptBean = new ArrayList<>();
    /**
     * Static, so these lists outlive the activity and are shared with any other instance; initView
     * and the confirm branch both clear them.
     */
    private static final List<String> deptItem = new ArrayList<String>();
    private static final List<String> stateItem = new ArrayList<String>();
    /**
     * deptcode and state stay null until a picker sets them, and null is what the result carries
     * for a field left untouched.
     */
    private String deptcode;
    private String state;
    private String start_time,end_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_anti_search);
        ConfigStatu.setStatusBarFullTransparent(this);

        // 宽高均铺满屏幕
        final WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(wlp);

        // The extra is expected to be a serialized list of department entries; its order sets the
        // order of names in the department picker.
        deptBean = (List<AntiDeptBean.datalist>) getIntent().getSerializableExtra("deptBean");

        initView();
    }

    private void initView() {

        anti_dept_tv = findViewById(R.id.anti_dept_tv);
        anti_state_tv = findViewById(R.id.anti_state_tv);
        anti_start_time_tv = findViewById(R.id.anti_start_time_tv);
        anti_end_time_tv = findViewById(R.id.anti_end_time_tv);
        anti_dept = findViewById(R.id.anti_dept);
        anti_state = findViewById(R.id.anti_state);
        anti_start_time = findViewById(R.id.anti_start_time);
        anti_end_time = findViewById(R.id.anti_end_time);
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);
        anti_dept_tv.setText(StringUtil.justifyString("科室",4));
        anti_state_tv.setText(StringUtil.justifyString("状态",4));
        anti_start_time_tv.setText(StringUtil.justifyString("开始时间",4));
        anti_end_time_tv.setText(StringUtil.justifyString("结束时间",4));
        anti_dept.setOnClickListener(this);
        anti_state.setOnClickListener(this);
        anti_start_time.setOnClickListener(this);
        anti_end_time.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // 静态列表在取消或返回后仍保留旧数据，重新填充前先清空
        deptItem.clear();
        stateItem.clear();
        // An empty department list leaves deptItem empty, and the department callback then returns
        // without changing anything.
        if(deptBean.size() > 0){

            for(int i =0 ;i < deptBean.size();i++){
                deptItem.add(deptBean.get(i).getDept_name());
            }
        }
        // The status labels are fixed and their order is the picker order; the state callback maps
        // each label to the code it sends back.
        stateItem.add("申请中");
        stateItem.add("不同意");
        stateItem.add("同意");
        stateItem.add("逾期作废");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.anti_dept:  //科室

                // A fresh picker is built on each tap; setPicker gets one list, so options1 is the
                // only index used, an index into deptItem.
                OptionsPickerView dept_view = new OptionsPickerView.Builder(AntiSearch.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override

                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (deptItem.isEmpty()) {
                            return;
                        }
                        // The guard above is needed because an empty list has no name at options1.
                        // The name is mapped back to a code by scanning deptBean for the first
                        // entry with that name, so duplicate names resolve to the earlier entry's
                        // code.
                        String dept_name = deptItem.get(options1);
                        anti_dept.setText(dept_name);
                        for(int i =0 ; i < deptBean.size();i++){

                            if(dept_name.equals(deptBean.get(i).getDept_name())){

                                deptcode = deptBean.get(i).getDept_code();
                                break;
                            }
                        }
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择科室")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                dept_view.setPicker(deptItem);
                dept_view.show();
                break;

            case R.id.anti_state: //申请状态

                OptionsPickerView state_view = new OptionsPickerView.Builder(AntiSearch.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override

                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String state_name = stateItem.get(options1);
                        anti_state.setText(state_name);
                        // Label to code: 申请中 gives an empty string, 不同意 gives "0", 同意 gives "1",
                        // and 逾期作废 gives "3". For example, picking index 2 reads 同意 and sets state
                        // to "1".
                        if(state_name.equals("申请中")){
                            state = "";
                        }else if(state_name.equals("不同意")){
                            state = "0";
                        }else if(state_name.equals("同意")){
                            state = "1";
                        }else if(state_name.equals("逾期作废")){
                            state = "3";
                        }
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择状态")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                state_view.setPicker(stateItem);
                state_view.show();
                break;

            case R.id.anti_start_time: //开始时间

                // Only year, month and day wheels are requested, and isCyclic lets each wheel wrap
                // around; getTime keeps just the date part.
                TimePickerView start_timePicker = new TimePickerView.Builder(AntiSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The same formatted string is stored in start_time and shown in
                        // anti_start_time, and the result later reads the view's text.
                        start_time = getTime(date);
                        anti_start_time.setText(start_time);

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择开始时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年","月","日","时","分","秒")
                        .isCenterLabel(false)
                        .build();
                // The picker opens at today's date on every tap, not at a start date picked
                // earlier.
                start_timePicker.setDate(Calendar.getInstance());
                start_timePicker.show();
                break;

            case R.id.anti_end_time: //结束时间

                TimePickerView end_timePicker = new TimePickerView.Builder(AntiSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The end date is picked on its own, and the result sends whatever text
                        // anti_end_time holds. If no date was picked, that is the text the layout
                        // gave the view.
                        end_time = getTime(date);
                        anti_end_time.setText(end_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择结束时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年","月","日","时","分","秒")
                        .isCenterLabel(false)
                        .build();
                end_timePicker.setDate(Calendar.getInstance());
                end_timePicker.show();
                break;

            case R.id.cancel: //取消

                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data;
                // overridePendingTransition(0, 0) right after finish turns off the closing
                // animation.
                finish();
                overridePendingTransition(0, 0);
                break;

            case R.id.sure: //确定

                // Clearing here as well as in initView means nothing from this form stays in the
                // static lists after it closes.
                deptItem.clear();
                stateItem.clear();
                Intent intent = new Intent();
                // The caller reads four keys: deptcode and state may be null, while starttime and
                // endtime are always the date views' current text.
                intent.putExtra("deptcode",deptcode);
                intent.putExtra("state",state);
                intent.putExtra("starttime",anti_start_time.getText().toString());
                intent.putExtra("endtime",anti_end_time.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(0, 0);
                break;

        }

    }

    @Override
    public void onBackPressed() {

        // Back works like the cancel button: no result is set and there is no closing animation.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Formats with the default locale and time zone as a four-digit year, two-digit month and
     * two-digit day joined by hyphens, using a new formatter on each call.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
