/*
 * Full-screen filter form for messages. The caller passes a serialized list of message types under
 * "typeList". The user types a title, picks a state and a type from wheel pickers, and picks two
 * day-precision dates. Each picker callback writes its code into stateCode, typeCode, start_time
 * or end_time and its label into the matching TextView. Confirm reads only those fields plus the
 * title box and returns them as String extras with RESULT_OK, so an unpicked filter goes back as
 * an empty string. Reset clears the same fields and texts without closing the screen.
 */
package com.calnoro.app.activity.MessageConter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.model.MessageConter.MessageTypeBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageBestSearch extends Activity implements View.OnClickListener {
    private ImageView close_tv;
    private TextView result,sure,message_title_tv,message_state_tv,message_type_tv,message_start_time_tv,message_end_time_tv;
    private TextView message_type,message_state,message_start_time,message_end_time;
    private EditText message_title;
    /**
     * Type records from the launching intent; the type picker shows their names and maps a chosen
     * name back to its key through this list.
     */
    private List<MessageTypeBean.datalist> typeList = new ArrayList<>();
    /**
     * Static, so this list and stateItem are shared by every instance of this activity and survive
     * between launches; onCreate clears both before refilling them.
     */
    private static final List<String> typeItem = new ArrayList<>();
    /**
     * The three state labels, indexed by the state picker; their order is the order shown on the
     * wheel and drives the label-to-code mapping in onClick.
     */
    private static final List<String> stateItem = new ArrayList<>();
    /**
     * Filter values sent back on confirm, where an empty string means no filter. stateCode is "",
     * "0" or "1", typeCode is a type key as text, and the two dates are yyyy-MM-dd strings.
     */
    private String stateCode = "";
    private String typeCode = "";
    private String titleName = "";
    private String start_time = "";
    private String end_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_search);
        //      设置状态栏透明
        ConfigStatu.setStatusBarFullTransparent(this);

        //设置dialog背景全屏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Stretch the window to full width and height; onWindowAttributesChanged pushes the edited
        // params to the window.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.onWindowAttributesChanged(params);

        // Without these clears, a second opening would append the type names and state labels
        // again to the shared static lists and show every entry twice.
        typeItem.clear();
        stateItem.clear();
        try {
            Intent intent = getIntent();
            // The caller must put a serializable list under "typeList"; its order is the order of
            // names on the type wheel.
            typeList = (List<MessageTypeBean.datalist>) intent.getSerializableExtra("typeList");
            if (typeList.size() > 0) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeItem.add(typeList.get(i).getTe_name());
                }
            }
            // Order matters: picker index 0, 1 and 2 select these labels, which onClick turns into
            // "", "0" and "1".
            stateItem.add("全部");
            stateItem.add("未读");
            stateItem.add("已读");
        }catch (Exception ex){
            ex.fillInStackTrace();
        }
        initView();

    }

    /**
     * Finds every view of the dialog layout and passes the five caption labels through
     * StringUtil.justifyString with the same argument 4. It then routes all seven clickable views
     * to onClick.
     */
    private void initView(){
        message_title_tv = findViewById(R.id.message_title_tv);
        message_type_tv = findViewById(R.id.message_type_tv);
        message_state_tv = findViewById(R.id.message_state_tv);
        message_start_time_tv = findViewById(R.id.message_start_time_tv);
        message_end_time_tv = findViewById(R.id.message_end_time_tv);
        message_type = findViewById(R.id.message_type);
        message_state = findViewById(R.id.message_state);
        message_start_time = findViewById(R.id.message_start_time);
        message_end_time = findViewById(R.id.message_end_time);
        message_title = findViewById(R.id.message_title);
        close_tv = findViewById(R.id.close_tv);
        result = findViewById(R.id.result);
        sure = findViewById(R.id.sure);

        message_title_tv.setText(StringUtil.justifyString("标题",4));
        message_state_tv.setText(StringUtil.justifyString("状态",4));
        message_type_tv.setText(StringUtil.justifyString("类型",4));
        message_start_time_tv.setText(StringUtil.justifyString("开始时间",4));
        message_end_time_tv.setText(StringUtil.justifyString("结束时间",4));


        message_state.setOnClickListener(this);
        message_type.setOnClickListener(this);
        message_start_time.setOnClickListener(this);
        message_end_time.setOnClickListener(this);
        close_tv.setOnClickListener(this);
        result.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close icon: it finishes without setResult, so the caller gets
        // RESULT_CANCELED and no extras, and overridePendingTransition(0, 0) removes the exit
        // animation.
        finish();
        // 进入的动画消失
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_tv:
                finish();
                // 进入的动画消失
                overridePendingTransition(0, 0);
                break;
            case R.id.result:
//                重置
                stateCode = "";
                typeCode = "";
                titleName = "";
                start_time = "";
                end_time = "";
                message_title.setText("");
                message_state.setText("");
                message_type.setText("");
                message_start_time.setText("");
                message_end_time.setText("");
                break;
            case R.id.sure:
//                字段选择，类型选择，状态选择，
                titleName = message_title.getText().toString();
                Intent intent = new Intent();
                // The receiver must read these five keys. Each value is a String that may be empty
                // but is never null, because every field starts as "" and is only ever given
                // non-null values.
                intent.putExtra("titleName",titleName);
                intent.putExtra("stateCode",stateCode);
                intent.putExtra("typeCode",typeCode);
                intent.putExtra("start_time",start_time);
                intent.putExtra("end_time",end_time);
                setResult(RESULT_OK, intent);
                finish();
                // 进入的动画消失
                overridePendingTransition(0, 0);
                break;
            case R.id.message_state:
                // One-level wheel over stateItem; only option1 is used, because a single list is
                // given to setPicker.
                OptionsPickerView pvCustomBuilder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        String tx = stateItem.get(option1); //获取选中的信息
                        message_state.setText(tx);
                        //返回的分别是三个级别的选中位置
                        String content = stateItem.get(option1);
                        // Map the picked label to the code sent back. The first label gives "" (no
                        // state filter), the second "0" and the third "1". For example, picking
                        // index 1 shows the second label and sets stateCode to "0".
                        if (content.equals("全部")) {
                            stateCode = "";
                        }
                        if (content.equals("未读")) {
                            stateCode = "0";
                        }
                        if (content.equals("已读")) {
                            stateCode = "1";
                        }
                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择状态")
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                pvCustomBuilder.setPicker(stateItem);
                pvCustomBuilder.show();
                break;
            case R.id.message_type:
                OptionsPickerView pvCustom = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // With no types received the wheel is empty, so the callback returns early
                        // and typeCode keeps its old value.
                        if (typeItem.isEmpty()) {
                            return;
                        }
                        String tx = typeItem.get(option1); //获取选中的信息
                        message_type.setText(tx);
                        //返回的分别是三个级别的选中位置
                        String content = typeItem.get(option1);
                        // Look the key up by name. The first entry whose name equals the pick
                        // wins, so if two types share a name the earlier one's key is used. With
                        // no match typeCode stays unchanged; with a match the key goes through
                        // String.valueOf, so a key of 5 becomes "5".
                        for (int i = 0; i < typeList.size(); i++){
                            if (content.equals(typeList.get(i).getTe_name())) {
                                typeCode = String.valueOf(typeList.get(i).getTes_key());
                                break;
                            }
                        }
                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择类型")
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                pvCustom.setPicker(typeItem);
                pvCustom.show();
                break;
            case R.id.message_start_time:
                // Day-precision picker; start_time changes only when the user confirms a date, and
                // it is shown in the field in the getTime format.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start_time = getTime(date);
                        message_start_time.setText(start_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择开始时间")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                // Every opening starts the wheel at the current day, not at a date picked earlier.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.message_end_time:
                TimePickerView pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date is stored independently of the start date; each is kept and
                        // sent back as the formatted string only.
                        end_time = getTime(date);
                        message_end_time.setText(end_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择结束时间")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
        }
    }

    /**
     * Formats with the pattern yyyy-MM-dd in the default locale and time zone: a four-digit year,
     * then a two-digit month and a two-digit day, joined by hyphens.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }
}
