/*
 * Shows a confirmation screen for granting authority to one person, whose code and name arrive as
 * Intent extras, and lets the user pick an end date and a mode before sending the grant. Tapping
 * the right header button fills the request fields from the logged-in user in Url, opens a loading
 * dialog and calls postAdd, which sends the request on an IO thread and handles the reply on the
 * main thread. The reply's action code decides whether the screen returns to TograntMain, sends
 * the user back to Login, or only shows the server message. The date picker writes its choice into
 * time, and that value later becomes the end date of the grant.
 */
package com.calnoro.app.activity.ToGrant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.logger.Logger;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.ToGrant;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.ToGrant.AddAuthorBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TograntConfirmation extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.authorization_to)
    TextView authorization_to;
    @BindView(R.id.rec_authorization_date)
    TextView rec_authorization_date;
    @BindView(R.id.authorization_mode)
    TextView authorization_mode;
    /**
     * Code of the person receiving the grant, from the "tscode" extra; sent as authorid.
     */
    private String tscode;
    /**
     * time holds the chosen end date as text; it starts from the default shown on screen and is
     * replaced by each picker selection.
     */
    private String now_time, time;

    /**
     * Lower and upper bounds of the date picker, rebuilt on every tap of the date field.
     */
    private Calendar end_startCalendar;
    private Calendar end_endCalendar;
    private String start_time_str;
    private String name;
    private String authorway;
    private String sdid;/*授权人id*/
    private String fkdept;/*授权人部门id*/
    private String authorname;/*授权人名字*/
    private String authorid;/*被授权人id*/
    private String authordate;/*授权开始时间*/
    private String authortodate;/*授权结束时间*/
    private String authorflows;/*授权功能*/
    private ToGrant service;
    /**
     * Options for the mode picker; filled in initView and indexed by the picker's first selected
     * position.
     */
    private final List<String> modeItem = new ArrayList<>();
    private String mode = "全部系统流程";
    /**
     * Created on each confirm tap and dismissed by postAdd's observer, so it must exist before
     * postAdd runs.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_grant_confirm);
        // The watermark is drawn only when the flag equals "1"; an empty or null flag skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(TograntConfirmation.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Binding needs the layout from setContentView above, because the view lookups are
        // required and fail when an id is absent.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tscode = intent.getStringExtra("tscode");
        name = intent.getStringExtra("name");
        initView();
    }

    private void initView() {
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        center_tv.setText("确认授权");
        authorization_to.setText(name);
        // The default end date is shown and also kept in time, so confirming without opening the
        // picker sends this same value.
        rec_authorization_date.setText(DateUtil.getOldDate(15));
        time = DateUtil.getOldDate(15);

        // A single option is added, so the mode picker offers exactly one choice.
        modeItem.add("全部系统流程");
        authorization_mode.setText("全部系统流程");
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        rec_authorization_date.setOnClickListener(this);
        authorization_mode.setOnClickListener(this);
    }

    /**
     * Builds a fresh client for the process module; the base URL gets a trailing slash as Retrofit
     * expects. The request carries the token and staff number from Url plus the fields filled in
     * by onClick, so those fields must be set before this is called.
     */
    public void postAdd() {
        service = new RetrofitClient().getToGrantApi(Url.getModular(Url.PROCESS) + "/");
        Observable<AddAuthorBean> dataObser
                = service.getAddAuthorApi(Url.getToken(), Url.getGH(), authorway, sdid, fkdept, authorname, authorid, authordate, authortodate, authorflows);
        // The network call runs on an IO thread, and the callbacks below run on the main thread,
        // so they may touch views and start activities.
        dataObser.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddAuthorBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("Rx", "onNext: " + d);

                    }

                    @Override
                    public void onNext(AddAuthorBean result) {
                        // Action 0 counts as success: the main grant screen is opened and this one
                        // closed.
                        if (result.getAction() == 0) {
                            Intent intent = new Intent(TograntConfirmation.this, TograntMain.class);
                            startActivity(intent);
                            finish();
                        } else if (result.getAction() == 3) {
                            UITools.ToastShow(result.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(TograntConfirmation.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is dismissed, the error is logged and a message is shown.
                        Log.e("Rx", "postAdd onError", e);
                        // Depends on loadingDialog having been created in onClick before postAdd;
                        // calling postAdd on its own would leave it null here.
                        loadingDialog.dismiss();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Also reached after onNext has started another activity, so the dialog is
                        // closed on both the success and the logout path.
                        loadingDialog.dismiss();
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // The request is assembled here from the current user's id, department and name,
                // the start time taken at the moment of the tap, and the end date held in time;
                // authorflows is sent empty.
                authorway = "1";
                sdid = Url.getGH();
                fkdept = Url.getDeptId();
                authorname = Url.getName();
                authorid = tscode;
                authordate = DateUtil.nowTime();
                authortodate = time;
                authorflows = "";
                // The dialog is cancelable, so the user may dismiss it while the request is still
                // running.
                loadingDialog = new LoadingDialog.Builder(TograntConfirmation.this)
                        .setMessage("请求中...")
                        .setShowMessage(true)
                        .setCancelable(true)
                        .create();
                loadingDialog.show();
                postAdd();


                break;
            case R.id.rec_authorization_date:
                // The lower bound comes from a string DateUtil builds from the current time; the
                // upper bound is a fixed literal. If either parse fails, the trace is printed and
                // both calendars stay at the current time.
                start_time_str = DateUtil.getNowAllTime();
                end_startCalendar = Calendar.getInstance();
                end_endCalendar = Calendar.getInstance();
                // With this pattern, one- and two-digit months, days, hours and minutes all parse.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m");
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-M-d H:m");
                try {
                    Date s_data = format.parse(DateUtil.StartTime(DateUtil.addDate(start_time_str, 1)));
                    Date e_data = format1.parse("2029-12-31 23:59");
                    end_startCalendar.setTime(s_data);
                    end_endCalendar.setTime(e_data);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(TograntConfirmation.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // The picked date is reformatted by getTime, so the stored end date
                        // carries no time part.
                        time = getTime(date);
                        rec_authorization_date.setText(time);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择收回授权日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setRangDate(end_startCalendar, end_endCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .build();
                // The wheel opens on the current moment, which can lie before the range's lower
                // bound.
                Calendar calendar1 = Calendar.getInstance();
                pvTime.setDate(calendar1);
                pvTime.show();
                break;
            case R.id.authorization_mode:
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(TograntConfirmation.this,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                mode = modeItem.get(options1);
                                // mode changes only the displayed text and the field; the request
                                // built in onClick does not read it.
                                authorization_mode.setText(mode);
                            }
                        })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择授权方式")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                pvOptions.setPicker(modeItem);
                pvOptions.show();
                break;
        }
    }

    /**
     * Formats with a zero-padded year-month-day pattern in the default locale; a new formatter is
     * made on each call.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
