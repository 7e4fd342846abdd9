/*
 * Shows a full-screen document search form and hands the chosen filters back to the calling screen
 * as an activity result. A radio group picks one of four modes. Its listener shows only the filter
 * rows that mode uses and records the mode in type, which the confirm button later reads to pick
 * the result code (1 to 4) and the extras to send. On creation a request fetches the approval
 * states: the response fills stateBean with name/code pairs and the static stateItem with the
 * names the picker shows, and a picked name is mapped back to its code in wfstate. Two date
 * pickers write yyyy-MM-dd strings into the start and end fields, while cancel and back close the
 * screen without setting a result.
 */
package com.calnoro.app.activity.Document;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Document;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Document.DocuStateBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DocumentRecSearch extends Activity implements View.OnClickListener{
    private RadioGroup document_state_group;
    private RadioButton document_state_wait_bt;
    private RadioButton document_state_afterMy_bt;
    private RadioButton document_state_my_bt;
    private RadioButton document_state_cc_bt;

    private TextView document_title_tv;
    private TextView document_applyState_tv;
    private TextView document_start_time_tv;
    private TextView document_end_time_tv;

    private EditText document_title;
    private TextView document_applyState;
    private TextView document_start_time;
    private TextView document_end_time;

    private TextView cancel;
    private TextView sure;

    private View document_title_view;
    private View document_applyState_view;
    private View document_start_time_view;
    private View document_end_time_view;
    private View sure_view;

    private LinearLayout document_title_ly;
    private LinearLayout document_applyState_ly;
    private LinearLayout document_start_time_ly;
    private LinearLayout document_end_time_ly;

    /**
     * Current search mode, read only when confirm is pressed. It starts as "wait", so confirming
     * before any radio change returns result code 1 with just the title.
     */
    private String type = "wait";
    /**
     * Code of the picked approval state. It stays null until a name is chosen in the state picker,
     * so the afterMy and my results carry null for it in that case.
     */
    private String wfstate;
    private String title;
    private String start_time;
    private String end_time;

    private Document service;
    private Disposable disposable;

    /**
     * Name/code pairs from the last successful state response. The state picker's callback
     * searches this list by name to recover the code, so it must stay in step with stateItem.
     */
    private List<DocuStateBean.datalist> stateBean = new ArrayList<>();
    /**
     * Shared by every instance of this screen and filled from the server response. It is cleared
     * when the state request starts, so an empty response leaves it empty.
     * The picker indexes into this list, and the chosen name is mapped back to a code
     * through stateBean.
     */
    private static final List<String> stateItem = new ArrayList<>();// 审批

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_docu_rec_search);

        ConfigStatu.setStatusBarFullTransparent(this);

        // Stretches this activity's window to the full width and height of the screen, then
        // applies the changed attributes.
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.onWindowAttributesChanged(wl);
        // The request runs asynchronously and its callbacks only touch lists, not views, so
        // starting it before initView does not depend on the views being bound.
        postStateList();
        initView();
    }

    private void initView() {
        document_state_group = findViewById(R.id.document_state_group);
        document_state_wait_bt = findViewById(R.id.document_state_wait_bt);
        document_state_afterMy_bt = findViewById(R.id.document_state_afterMy_bt);
        document_state_my_bt = findViewById(R.id.document_state_my_bt);
        document_state_cc_bt = findViewById(R.id.document_state_cc_bt);

        document_title_tv = findViewById(R.id.document_title_tv);
        document_applyState_tv = findViewById(R.id.document_applyState_tv);
        document_start_time_tv = findViewById(R.id.document_start_time_tv);
        document_end_time_tv = findViewById(R.id.document_end_time_tv);

        document_title_tv.setText(StringUtil.justifyString("标题",4));
        document_applyState_tv.setText(StringUtil.justifyString("审批状态",4));
        document_start_time_tv.setText(StringUtil.justifyString("开始时间",4));
        document_end_time_tv.setText(StringUtil.justifyString("结束时间",4));


        document_title = findViewById(R.id.document_title);
        document_applyState = findViewById(R.id.document_applyState);
        document_start_time = findViewById(R.id.document_start_time);
        document_end_time = findViewById(R.id.document_end_time);

        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);

        document_title_view = findViewById(R.id.document_title_view);
        document_applyState_view = findViewById(R.id.document_applyState_view);
        document_start_time_view = findViewById(R.id.document_start_time_view);
        document_end_time_view = findViewById(R.id.document_end_time_view);
        sure_view = findViewById(R.id.sure_view);

        document_title_ly = findViewById(R.id.document_title_ly);
        document_applyState_ly = findViewById(R.id.document_applyState_ly);
        document_start_time_ly = findViewById(R.id.document_start_time_ly);
        document_end_time_ly = findViewById(R.id.document_end_time_ly);

        // The listener sets row visibility and the type field. Row visibility before the first
        // check change comes from the layout itself.
        document_state_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());

        document_applyState.setOnClickListener(this);
        document_start_time.setOnClickListener(this);
        document_end_time.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

    }

    /**
     * Maps each mode to its rows: wait shows title; afterMy shows approval state plus both dates;
     * my shows title plus approval state; cc shows title plus both dates. Each row is toggled
     * together with its divider view, and the confirm divider stays visible in every mode.
     */
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The four checks are separate ifs, but a checked id equals at most one button id, so
            // only one branch runs per change.
            if (group == document_state_group) {
                if (checkedId == document_state_wait_bt.getId()) {
                    document_title_view.setVisibility(View.VISIBLE);
                    document_title_ly.setVisibility(View.VISIBLE);
                    document_applyState_view.setVisibility(View.GONE);
                    document_applyState_ly.setVisibility(View.GONE);
                    document_start_time_view.setVisibility(View.GONE);
                    document_start_time_ly.setVisibility(View.GONE);
                    document_end_time_view.setVisibility(View.GONE);
                    document_end_time_ly.setVisibility(View.GONE);
                    sure_view.setVisibility(View.VISIBLE);
                    type = "wait";
                }
                if (checkedId == document_state_afterMy_bt.getId()) {
                    document_title_view.setVisibility(View.GONE);
                    document_title_ly.setVisibility(View.GONE);
                    document_applyState_view.setVisibility(View.VISIBLE);
                    document_applyState_ly.setVisibility(View.VISIBLE);
                    document_start_time_view.setVisibility(View.VISIBLE);
                    document_start_time_ly.setVisibility(View.VISIBLE);
                    document_end_time_view.setVisibility(View.VISIBLE);
                    document_end_time_ly.setVisibility(View.VISIBLE);
                    sure_view.setVisibility(View.VISIBLE);
                    type = "afterMy";
                }
                if (checkedId == document_state_my_bt.getId()) {
                    document_title_view.setVisibility(View.VISIBLE);
                    document_title_ly.setVisibility(View.VISIBLE);
                    document_applyState_view.setVisibility(View.VISIBLE);
                    document_applyState_ly.setVisibility(View.VISIBLE);
                    document_start_time_view.setVisibility(View.GONE);
                    document_start_time_ly.setVisibility(View.GONE);
                    document_end_time_view.setVisibility(View.GONE);
                    document_end_time_ly.setVisibility(View.GONE);
                    sure_view.setVisibility(View.VISIBLE);
                    type = "my";
                }
                if (checkedId == document_state_cc_bt.getId()) {
                    document_title_view.setVisibility(View.VISIBLE);
                    document_title_ly.setVisibility(View.VISIBLE);
                    document_applyState_view.setVisibility(View.GONE);
                    document_applyState_ly.setVisibility(View.GONE);
                    document_start_time_view.setVisibility(View.VISIBLE);
                    document_start_time_ly.setVisibility(View.VISIBLE);
                    document_end_time_view.setVisibility(View.VISIBLE);
                    document_end_time_ly.setVisibility(View.VISIBLE);
                    sure_view.setVisibility(View.VISIBLE);
                    type = "cc";
                }
            }
        };
    }

    /**
     * Fetches every approval state for the current user and token and rebuilds the picker's data.
     * A server action code of 0 means success, 3 forces a return to login, and anything else shows
     * a failure toast.
     */
    public void postStateList() {
        // Cleared before the request, so while it is in flight, or after it fails, the picker has
        // no entries. Because the list is static, this also empties it for any other live
        // instance.
        stateItem.clear();
        service = new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT) + "/");
        // The request runs on an IO thread, and results come back on the main thread. Toasts,
        // activity starts and the list updates therefore happen on the same thread where the
        // picker reads stateItem.
        service.getAllStateApi(Url.getGH(), Url.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocuStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(DocuStateBean bean) {
                        // On success stateBean is replaced outright. stateItem is rebuilt only
                        // when the new list has entries; an empty list leaves it as cleared at the
                        // start of the request.
                        if (bean.getAction() == 0) {
                            stateBean = bean.getDatalist();
                            if (stateBean.size() > 0) {
                                stateItem.clear();
                                for (int i = 0; i <stateBean.size(); i++) {
                                    stateItem.add(stateBean.get(i).getWfstate_name());
                                }
                            }

                        } else if(bean.getAction() == 3){
                            // Action 3 shows the server's message and marks the stored login rows
                            // for the current gh with the logged-out state. It then closes every
                            // tracked activity and opens the login screen.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            // Any other action code, or a transport failure in onError, only shows
                            // a toast. stateItem then stays empty for this screen.
                            UITools.ToastShow("请求失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void onBackPressed() {
        // Closes with no result, so the caller receives the default canceled result. The zero
        // transition arguments suppress the exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops delivery of a late response to this finished activity. The field stays
        // null if the request never subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**按日期*/
    public String getTime(Date date) {
        // Uses a new formatter on each call, with the default locale and time zone. Months and
        // days are zero-padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.sure:
                // All three fields are read on every confirm, whatever the mode. Each mode then
                // forwards only the values its rows show.
                title = document_title.getText().toString();
                start_time = document_start_time.getText().toString();
                end_time = document_end_time.getText().toString();
                // The result code tells the caller which mode was used: wait 1, afterMy 2, my 3,
                // cc 4. The same mode name is also sent as the "type" extra.
                switch (type){
                    case "wait":
                        Intent iwait = new Intent();
                        iwait.putExtra("type","wait");
                        iwait.putExtra("title",title);
                        setResult(1,iwait);
                        finish();
                        overridePendingTransition(0, 0);
                        break;
                    case "afterMy":
                        Intent iafter = new Intent();
                        iafter.putExtra("type","afterMy");
                        // Sends the code found by the state picker, not the displayed name. The
                        // name is never returned.
                        iafter.putExtra("wfstate",wfstate);
                        iafter.putExtra("start_time",start_time);
                        iafter.putExtra("end_time",end_time);
                        setResult(2,iafter);
                        finish();
                        overridePendingTransition(0, 0);
                        break;
                    case "my":

                        Intent imy = new Intent();
                        imy.putExtra("type","my");
                        imy.putExtra("wfstate",wfstate);
                        imy.putExtra("title",title);
                        setResult(3,imy);
                        finish();
                        overridePendingTransition(0, 0);
                        break;
                    case "cc":
                        Intent icc = new Intent();
                        icc.putExtra("type","cc");
                        icc.putExtra("title",title);
                        icc.putExtra("start_time",start_time);
                        icc.putExtra("end_time",end_time);
                        setResult(4,icc);
                        finish();
                        overridePendingTransition(0, 0);
                        break;
                }

                break;
            case R.id.document_applyState:
                // Builds a fresh picker on every tap. Its list is bound from stateItem just before
                // it is shown.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Guards the index lookup below: with no states loaded, any
                                // position would be out of range, so the selection is ignored.
                                if (stateItem.isEmpty()) {
                                    return;
                                }
                                String stateName = stateItem.get(options1);
                                document_applyState.setText(stateName);
                                // Linear search for the first entry whose name matches. With
                                // duplicate names the first code wins, and if no entry matches,
                                // wfstate keeps its previous value.
                                for (int i = 0; i < stateBean.size(); i++) {
                                    if (stateName.equals(stateBean.get(i).getWfstate_name())) {
                                        // The numeric state code is stored as a string so it can
                                        // go into the result intent as a string extra.
                                        wfstate = String.valueOf(stateBean.get(i).getWfstate_code());
                                        break;
                                    }
                                }
                            }
                        })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择状态")//标题
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                // The picker shows whatever stateItem holds at this moment. If the state request
                // has not finished yet, that may be nothing.
                pvOptions.setPicker(stateItem);
                pvOptions.show();
                break;
            case R.id.document_start_time:
                // Date-only picker preset to today. Only the confirm callback changes start_time,
                // so dismissing it leaves the previous value.
                TimePickerView pvTimeStart = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Stores the formatted date in both the field and its label. The confirm
                        // handler later re-reads the label's text, which overwrites this value
                        // anyway.
                        start_time = getTime(date);
                        document_start_time.setText(start_time);

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setSubCalSize(20)//按钮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                pvTimeStart.setDate(Calendar.getInstance());
                pvTimeStart.show();
                break;
            case R.id.document_end_time:
                // Same configuration as the start picker, but it writes end_time. Nothing here
                // checks that the end date is not earlier than the start date.
                TimePickerView pvTimeEnd = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        end_time = getTime(date);
                        document_end_time.setText(end_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setSubCalSize(20)//按钮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                // Starts each time on the current date, not on a date chosen earlier.
                pvTimeEnd.setDate(Calendar.getInstance());
                pvTimeEnd.show();
                break;
        }
    }
}
