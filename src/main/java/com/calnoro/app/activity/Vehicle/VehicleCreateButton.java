/*
 * Lets a user submit a request to use one already chosen vehicle. onCreate reads the vehicle key,
 * the vehicle number and the start and end times from the launching Intent, fills the form, then
 * fetches usage types whose names feed a picker. Choosing from that picker records the type's code
 * in tmu_type. Tapping the confirm row validates the form, copies the inputs into fields and calls
 * post, which sends them with a submission timestamp. The submitting flag is set before post and
 * cleared when the request ends, and it drops further confirm taps meanwhile.
 */
package com.calnoro.app.activity.Vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Vehicle;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Vehicle.VehicleIsApplyBean;
import com.calnoro.app.model.Vehicle.VehicleTypeBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * initListener registers this activity on the back, confirm and nature rows, and onClick
 * dispatches on the view id.
 */
public class VehicleCreateButton extends BaseActivity implements View.OnClickListener{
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
    @BindView(R.id.vehicle_number_tv)
    TextView vehicle_number_tv;
    @BindView(R.id.vehicle_number)
    TextView vehicle_number;
    @BindView(R.id.vehicle_person_tv)
    TextView vehicle_person_tv;
    @BindView(R.id.vehicle_person)
    TextView vehicle_person;
    @BindView(R.id.vehicle_nature_tv)
    TextView vehicle_nature_tv;
    @BindView(R.id.vehicle_nature)
    TextView vehicle_nature;
    @BindView(R.id.start_year)
    TextView start_year;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_year)
    TextView end_year;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.vehicle_route_tv)
    TextView vehicle_route_tv;
    @BindView(R.id.vehicle_route)
    EditText vehicle_route;
    @BindView(R.id.vehicle_person_num_tv)
    TextView vehicle_person_num_tv;
    @BindView(R.id.vehicle_person_num)
    EditText vehicle_person_num;
    @BindView(R.id.vehicle_mileage_tv)
    TextView vehicle_mileage_tv;
    @BindView(R.id.vehicle_mileage)
    EditText vehicle_mileage;
    @BindView(R.id.vehicle_reason_tv)
    TextView vehicle_reason_tv;
    @BindView(R.id.vehicle_reason)
    EditText vehicle_reason;
    @BindView(R.id.vehicle_remarks_tv)
    TextView vehicle_remarks_tv;
    @BindView(R.id.vehicle_remarks)
    EditText vehicle_remarks;
    @BindView(R.id.vehicle_nature_ly)
    LinearLayout vehicle_nature_ly;
    /**
     * Vehicle number from the Intent, shown read-only in vehicle_number.
     */
    private String tci_num;
    /**
     * Rebuilt by both postVehicleType and post with the same base URL; each request uses the
     * instance created just before it.
     */
    private Vehicle service;
    /**
     * Type entries from the last successful type request, used by the picker to map a chosen name
     * back to its code.
     */
    private List<VehicleTypeBean.datalist> datalists = new ArrayList<>();
    /**
     * Display names for the picker. Because the list is static, every instance of this screen
     * shares it and it outlives them. It is rebuilt only when a type response has at least one
     * entry, so an empty response leaves earlier names in place.
     */
    private static final List<String> typeItems = new ArrayList<>();
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.vehicle_start_time)
    LinearLayout vehicle_start_time;
    @BindView(R.id.vehicle_start_time_tv)
    TextView vehicle_start_time_tv;
    @BindView(R.id.vehicle_end_time)
    LinearLayout vehicle_end_time;
    @BindView(R.id.vehicle_end_time_tv)
    TextView vehicle_end_time_tv;
    /**
     * tmu_type stays null until a type is picked. tci_pk is the selected vehicle's key from the
     * Intent and is sent unchanged with the request.
     */
    private String tmu_type,tci_pk;
    /**
     * Values copied from the form in onClick right before post. startTime and endTime are the
     * exception: they come straight from the Intent and are never edited here.
     */
    private String startTime,endTime,route,num,reason,mileage,remarks,person;
    /**
     * Submission timestamp, filled from DateUtil.getNowAllTime when confirm is accepted.
     */
    private String now_time_str = "";
    /**
     * True while an application request is in flight.
     */
    private boolean submitting = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the watermark and the binding. The Intent extras are read
        // before initView, which writes tci_num and the times into views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_create_button);
        //判断是否展示水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())){
            // The watermark appears only when the flag equals "1". Its text is the user's name
            // followed by Url.getGH() in parentheses.
            if (Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(VehicleCreateButton.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        ButterKnife.bind(this);
        tci_pk = getIntent().getStringExtra("tci_pk");
        tci_num = getIntent().getStringExtra("tci_num");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        initView();
        initListener();
        // Type names load in the background. Until the reply arrives, typeItems holds whatever an
        // earlier load left, possibly nothing.
        postVehicleType();
    }

    /**
     * Swaps the title bar's text button for a confirm image, fills the fixed fields and labels,
     * and shows the Intent times in the year and time views.
     */
    private void initView()
    {
        center_tv.setText("车辆申请");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        vehicle_person.setText(Url.getName());

        SpannableString personLabel = new SpannableString("*用车人:");
        // The span colours only index 0 to 1, the leading asterisk, red to mark a required field.
        // The same pattern repeats for each required label.
        personLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_person_tv.setText(personLabel);

        SpannableString vehicleLabel = new SpannableString("*已选车辆:");
        vehicleLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_number_tv.setText(vehicleLabel);
        vehicle_number.setText(tci_num);
        SpannableString natureLabel = new SpannableString("*用车性质:");
        natureLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_nature_tv.setText(natureLabel);
        vehicle_start_time_tv.setText("开始时间");
        vehicle_end_time_tv.setText("结束时间");

        // Both DateUtil helpers read the same time string for the year view and the time view. If
        // one throws ParseException, the stack trace is printed and the views after the failing
        // call keep their layout text.
        try {
            start_year.setText(DateUtil.StringToDate(startTime));
            start_time.setText(DateUtil.MeetingUseToDate(startTime));
            end_year.setText(DateUtil.StringToDate(endTime));
            end_time.setText(DateUtil.MeetingUseToDate(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SpannableString routeLabel = new SpannableString("*行车路线:");
        routeLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_route_tv.setText(routeLabel);
        SpannableString passengerLabel = new SpannableString("*乘车人数:");
        passengerLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_person_num_tv.setText(passengerLabel);
        vehicle_mileage_tv.setText("  预计里程:");
        SpannableString reasonLabel = new SpannableString("*用车原因:");
        reasonLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_reason_tv.setText(reasonLabel);
        vehicle_remarks_tv.setText("  备注:");
        // Phone input type gives a keypad that still allows characters such as + and #, which is
        // why onClick checks the count for digits only.
        vehicle_person_num.setInputType(InputType.TYPE_CLASS_PHONE);
        vehicle_mileage.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        vehicle_nature_ly.setOnClickListener(this);
    }
    /**
     * 请求用车性质
     */
    public void postVehicleType() {
        // Action 0 replaces datalists and rebuilds the names, 3 ends the session, and any other
        // code shows the server message. A transport failure shows a fixed toast instead.
        service = new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE) + "/");
        service.getTypeApi(Url.getGH(), Url.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(VehicleTypeBean bean) {
                        if (bean.getAction() == 0) {
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    typeItems.clear();
                                    for (int i = 0; i < datalists.size(); i++) {
                                        typeItems.add(datalists.get(i).getCode_name());
                                    }
                                }
                            }
                        else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            //数据库修改状态
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取用车性质失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Precondition: onClick has already filled reason, num, mileage, remarks, person, route and
     * now_time_str and set submitting, and num holds only digits so Integer.parseInt can read it.
     * Url.getGH() is passed as the first argument and again later, and person holds the same
     * value.
     */
    public void post() {
        service = new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE) + "/");
        service.getApplyTciPkApi(Url.getGH(), Url.getToken(),tci_pk,tmu_type,
                reason,Integer.parseInt(num),now_time_str,startTime,
                Url.getGH(),endTime,mileage,remarks,person,route)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleIsApplyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VehicleIsApplyBean isApplyBean) {
                            // On success the list screen opens and this one finishes. submitting
                            // is reset in onComplete, which follows onNext.
                            if (isApplyBean.getAction() == 0) {
                                UITools.ToastShow("申请成功");
                                progress_bar.setVisibility(View.GONE);
                                Intent intent = new Intent(VehicleCreateButton.this,VehicleList.class);
                                startActivity(intent);
                                finish();
                            } else if (isApplyBean.getAction() == 3) {
                                UITools.ToastShow(isApplyBean.getMessage());
                                //数据库修改状态
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getApplicationContext(), Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(isApplyBean.getMessage());
                            }
                    }
                    // An error ends the stream without calling onComplete, so the flag and
                    // progress bar are reset here too. Otherwise confirm would stay blocked.
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取用车性质失败");
                        submitting = false;
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        submitting = false;
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout://返回键
                finish();
                break;
            case R.id.right_layout://完成
                // Ignores taps while a request is pending, so a double tap cannot send the
                // application twice.
                if (submitting) {
                    break;
                }
                // Checks the required fields as a group, then reports only the first missing one
                // in form order: nature, start, end, route, passenger count, reason. Mileage and
                // remarks may be empty.
                if (vehicle_nature.getText().toString().equals("") || TextUtils.isEmpty(startTime)
                        || TextUtils.isEmpty(endTime) || vehicle_route.getText().toString().equals("")
                        || vehicle_person_num.getText().toString().equals("")
                        || vehicle_reason.getText().toString().equals("")){
                    if (vehicle_nature.getText().toString().equals("")){
                        UITools.ToastShow("请选择用车性质");
                    } else if (TextUtils.isEmpty(startTime)){
                        UITools.ToastShow("请选择开始时间");
                    }else if (TextUtils.isEmpty(endTime)){
                        UITools.ToastShow("请选择结束时间");
                    }else if (vehicle_route.getText().toString().equals("")){
                        UITools.ToastShow("请输入行车路线");
                    }else if (vehicle_person_num.getText().toString().equals("")){
                        UITools.ToastShow("请输入乘车人数");
                    }else if (vehicle_reason.getText().toString().equals("")){
                        UITools.ToastShow("请填写用车原因");
                    }
                } else if (!vehicle_person_num.getText().toString().matches("\\d+")) {
                    UITools.ToastShow("请输入乘车人数");
                } else {
                    // Copies the inputs and stamps the current time, then sets submitting before
                    // post so taps during the request are dropped.
                    progress_bar.setVisibility(View.VISIBLE);
                    person = Url.getGH();
                    route = vehicle_route.getText().toString();
                    num = vehicle_person_num.getText().toString();
                    mileage = vehicle_mileage.getText().toString();
                    reason = vehicle_reason.getText().toString();
                    remarks = vehicle_remarks.getText().toString();
                    now_time_str = DateUtil.getNowAllTime();
                    submitting = true;
                    post();
                }
                break;
            case R.id.vehicle_nature_ly://选择用车性质
                //条件选择器初始化
                OptionsPickerView typePickerView = new OptionsPickerView.Builder(VehicleCreateButton.this,new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String typeName = typeItems.get(options1);
                        for (int i = 0; i < datalists.size(); i++) {
                            if (typeName.equals(datalists.get(i).getCode_name()))
                            {
                                tmu_type = datalists.get(i).getAppcode();
                                vehicle_nature.setText(typeName);
                                break;
                            }
                        }
                        Log.d("用车性质", String.valueOf(tmu_type));
                    }
                    }).setSubmitText("确定")//确定按钮文字
                       .setCancelText("取消")//取消按钮文字
                       .setTitleText("请选择用车性质")//标题
                       .setSubCalSize(20)//确定和取消文字大小
                       .setTitleColor(Color.BLACK)//标题文字颜色
                       .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                       .setCancelColor(Color.BLUE)//取消按钮文字颜色
                       .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .build();
                typePickerView.setPicker(typeItems);
                typePickerView.show();
                break;
            default:
        }
    }
    /**
     * Full date plus 24-hour time with seconds, using the default locale and time zone; a new
     * formatter is built on each call.
     */
    public String getStartTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    /**
     * Date only, in year-month-day order with dashes and no time part.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Hours and minutes on a 24-hour clock, so 2:05 PM gives "14:05".
     */
    public String getHm(Date date){
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }
}
