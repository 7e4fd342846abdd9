/*
 * Full-screen search filter for documents, which hands the chosen criteria back to whatever
 * started it as an activity result. On creation it asks the document API for the list of workflow
 * states, then binds the views. The radio group picks one of four search modes ("wait", "afterMy",
 * "my", "cc"). Each mode shows its own mix of title, approval-state and date rows and stores the
 * mode in type. The state picker, the two date pickers and the title box fill in the criteria. The
 * confirm button reads type and returns only the extras for that mode, under a result code unique
 * to it.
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

/**
 * Must be started for a result, because confirming calls setResult and then finishes. The caller
 * tells the four modes apart by result code (110, 120, 130, 140) or by the "type" extra.
 */
public class DocumentSendSearch extends Activity implements View.OnClickListener {

    /**
     * Static, so every instance of this screen shares one list. It is cleared when a request
     * starts and refilled only when the server returns a non-empty list.
     */
    private static final List<String> stateItem = new ArrayList<>();
    /**
     * Retrofit document API, built in postStateList against the document module's base URL with a
     * trailing slash added.
     */
    private Document service;
    /**
     * Subscription to the most recent state-list request, kept so onDestroy can dispose it.
     */
    private Disposable disposable;
    private RadioGroup document_state_group;
    private RadioButton document_state_wait_bt,document_state_afterMy_bt,document_state_my_bt,
            document_state_cc_bt;
    private TextView document_title_tv,document_applyState_tv,document_start_time_tv,
            document_end_time_tv,cancel,sure;
    private EditText document_title;
    private TextView document_applyState,document_start_time,document_end_time;
    private View document_title_view,document_applyState_view,document_start_time_view,
            document_end_time_view,sure_view;
    private LinearLayout document_title_ly,document_applyState_ly,document_start_time_ly,
            document_end_time_ly;
    /**
     * wfstate is set only by the state picker, so it stays null until a state is chosen.
     * start_time and end_time are set by the date pickers and read again from the views on
     * confirm. title is read on confirm.
     */
    private String wfstate,start_time,end_time,title;
    /**
     * Server state records, kept alongside stateItem so a picked name can be mapped back to its
     * code. On a successful reply it is replaced by the returned list, even when that list is
     * empty.
     */
    private List<DocuStateBean.datalist> stateBean = new ArrayList<>();
    /**
     * Starts as "wait", so confirming before any radio change returns the "wait" result carrying
     * only the title.
     */
    private String type = "wait";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_docu_send_search);
        ConfigStatu.setStatusBarFullTransparent(this);
        // Stretches the window to match the parent in both dimensions. The attributes are edited
        // in place and then handed to onWindowAttributesChanged, so this screen covers the whole
        // display instead of using its layout's own size.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.onWindowAttributesChanged(attributes);
        // The request is asynchronous and its reply is delivered on the main thread after onCreate
        // returns, so starting it before initView does not touch unbound views.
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
        // All five clickable views route to onClick, which tells them apart by view id. Mode
        // switching goes through the inner listener below.
        document_state_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        document_applyState.setOnClickListener(this);
        document_start_time.setOnClickListener(this);
        document_end_time.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    //单选按钮控制布局显示
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only one of the four branches can match a given checkedId. Each branch sets every
            // row's visibility explicitly, so the result does not depend on the previous mode.
            // Fields hidden here still keep any text they hold, but confirm only sends the extras
            // that belong to the current type.
            if (group == document_state_group) {
                // "wait" mode shows only the title row.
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
                // "afterMy" mode hides the title and shows the approval-state row and both date
                // rows.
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
                // "my" mode shows the title and approval-state rows and hides both date rows.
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
                // "cc" mode shows the title and both date rows and hides the approval-state row.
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
        }
    }

    /**
     * Fetches the workflow states for the current user (Url.getGH and Url.getToken) on an IO
     * thread and handles the reply on the main thread. Action 0 fills the picker data, action 3
     * logs the user out, and any other action only shows the server message.
     */
    public void postStateList() {
        // The list is static and shared across instances, so it is cleared before each request.
        // Until a successful non-empty reply arrives the picker has nothing to show.
        stateItem.clear();
        // A new client and service are built on every call, and the service is stored in the
        // field.
        service = new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT) + "/");
        service.getAllStateApi(Url.getGH(),Url.getToken())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Observer<DocuStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle so a reply arriving after the screen is destroyed can
                        // be dropped in onDestroy.
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures only show a toast. The state list stays
                        // empty, so the state picker returns without setting anything.
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onNext(DocuStateBean bean) {
                        // Action 0 is the success case. The names are copied into stateItem in
                        // server order, so picker index i matches stateBean element i as long as
                        // both come from the same reply.
                        if(bean.getAction() == 0) {
                            stateBean = bean.getDatalist();
                            // An empty list leaves stateItem empty, as it was cleared when the
                            // request started.
                            if (stateBean.size() > 0) {
                                stateItem.clear();
                                for (int i = 0; i < stateBean.size(); i++) {
                                    stateItem.add(stateBean.get(i).getWfstate_name());
                                }
                            }
                        }else if(bean.getAction() == 3){
                            UITools.ToastShow(bean.getMessage());
                            // Action 3 forces a logout. It writes the logged-out state to stored
                            // login rows whose gh matches the current user, closes every activity
                            // tracked by ActivityCollector, then opens the login screen from the
                            // application context.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Finishes with the transition animation turned off, the same way the cancel button closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(0, 0);//取消动画
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from running against a destroyed activity. It is null-checked
        // because onSubscribe may not have run yet.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }


    //获取时间
    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats a picked date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, with no time part. The two date pickers store this string and the confirm
        // handler sends it on.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Handles the state picker, both date pickers, cancel and confirm. Each picker is rebuilt on
     * every tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.document_applyState:{
                // Builds a single-column picker over stateItem. The selected index is turned back
                // into a name, and the name into a state code.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(DocumentSendSearch.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Guards the index lookup, since the list is empty while the request is
                        // pending, after it fails, or when the server returned no states.
                        if (stateItem.isEmpty()) {
                            return;
                        }
                        String stateName = stateItem.get(options1);
                        document_applyState.setText(stateName);
                        // Looks up the code by name rather than by index. For example, with names
                        // ["A","B"] and options1 = 1, stateName is "B", and the first record named
                        // "B" supplies its code, say 2, giving wfstate "2". If no record matches,
                        // wfstate keeps its previous value.
                        for (int i = 0; i < stateBean.size(); i++) {
                            if(stateName.equals(stateBean.get(i).getWfstate_name())){
                                wfstate = String.valueOf(stateBean.get(i).getWfstate_code());
                                break;
                            }
                        }
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择状态")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                // The picker gets whatever stateItem holds at tap time, so states that arrive
                // after the picker opens are not shown until the next tap.
                pvOptions.setPicker(stateItem);
                pvOptions.show();
                break;
            }
            case R.id.document_start_time:{
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(DocumentSendSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        start_time = getTime(date);
                        document_start_time.setText(start_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY) //年月日;
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setSubCalSize(20)//确定和取消按钮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();

                // The picker opens on today's date each time, not on the date chosen earlier.
                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
                break;
            }
            case R.id.document_end_time:{
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(DocumentSendSearch.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Same picker as the start date. It writes end_time and the end-date view
                        // in the same yyyy-MM-dd form.
                        end_time = getTime(date);
                        document_end_time.setText(end_time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY) //年月日;
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setSubCalSize(20)//确定和取消按钮文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();

                pvTime.setDate(Calendar.getInstance());//弹出选择器时重新设置为当前时间
                pvTime.show();
                break;
            }
            case R.id.cancel:{
                this.finish();
                overridePendingTransition(0, 0);//取消动画
                break;
            }
            case R.id.sure:{
                // Re-reads all three inputs from their views. Dates therefore come from whatever
                // text the date views show, whether set by the pickers or present from the layout.
                title = document_title.getText().toString();
                start_time = document_start_time.getText().toString();
                end_time = document_end_time.getText().toString();
                // Only the four values set by the radio listener, or the initial "wait", are
                // handled. Each one closes the screen with its own result code and its own set of
                // extras.
                switch (type){
                    case "wait":{
                        Intent intent = new Intent();
                        intent.putExtra("type", "wait");
                        intent.putExtra("title", title);
                        // 110 carries only the title.
                        setResult(110, intent);
                        this.finish();
                        overridePendingTransition(0, 0);//取消动画
                        break;
                    }
                    case "afterMy":{
                        Intent intent = new Intent();
                        intent.putExtra("type", "afterMy");
                        // 120 carries wfstate (null if no state was picked) and both dates, but no
                        // title.
                        intent.putExtra("wfstate", wfstate);
                        intent.putExtra("start_time", start_time);
                        intent.putExtra("end_time", end_time);
                        setResult(120, intent);
                        this.finish();
                        overridePendingTransition(0, 0);//取消动画
                        break;
                    }
                    case "my":{
                        Intent intent = new Intent();
                        intent.putExtra("type", "my");
                        intent.putExtra("wfstate", wfstate);
                        intent.putExtra("title", title);
                        // 130 carries wfstate and the title, but no dates.
                        setResult(130, intent);
                        //结束该Activity
                        this.finish();
                        overridePendingTransition(0, 0);//取消动画
                        break;
                    }
                    case "cc":{
                        Intent intent = new Intent();
                        intent.putExtra("type", "cc");
                        intent.putExtra("title", title);
                        intent.putExtra("start_time", start_time);
                        intent.putExtra("end_time", end_time);
                        // 140 carries the title and both dates, but no wfstate.
                        setResult(140, intent);
                        this.finish();
                        overridePendingTransition(0, 0);//取消动画
                        break;
                    }
                }
                break;
            }
        }
    }
}
