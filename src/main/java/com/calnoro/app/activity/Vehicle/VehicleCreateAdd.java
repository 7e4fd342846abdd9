/*
 * A form screen for applying for a vehicle. On create it loads the selectable vehicle natures from
 * the vehicle service; the user picks a nature and start and end times through pickers, and the
 * confirm button checks the required fields and posts the application. onCreate must bind the
 * views, then run initView and initListener, then postVehicleType, because the later steps use the
 * bound views. The nature list lives in datalists and the static typeItems, while the chosen code,
 * the timestamps and the form text are copied into fields that post() reads. A submitting flag
 * keeps a second request from starting while one is in flight.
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

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VehicleCreateAdd extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.vehicle_nature_ly)
    LinearLayout vehicle_nature_ly;

    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.vehicle_person)
    TextView vehicle_person;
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
    @BindView(R.id.vehicle_route)
    EditText vehicle_route;
    @BindView(R.id.vehicle_person_num)
    EditText vehicle_person_num;     //人数
    @BindView(R.id.vehicle_mileage)
    EditText vehicle_mileage;
    @BindView(R.id.vehicle_reason)
    EditText vehicle_reason;
    @BindView(R.id.vehicle_remarks)
    EditText vehicle_remarks;

    @BindView(R.id.vehicle_person_tv)
    TextView vehicle_person_tv;
    @BindView(R.id.vehicle_nature_tv)
    TextView vehicle_nature_tv;
    @BindView(R.id.vehicle_start_time)
    LinearLayout vehicle_start_time;
    @BindView(R.id.vehicle_start_time_tv)
    TextView vehicle_start_time_tv;
    @BindView(R.id.vehicle_end_time)
    LinearLayout vehicle_end_time;
    @BindView(R.id.vehicle_end_time_tv)
    TextView vehicle_end_time_tv;
    @BindView(R.id.vehicle_route_tv)
    TextView vehicle_route_tv;
    @BindView(R.id.vehicle_person_num_tv)
    TextView vehicle_person_num_tv;
    @BindView(R.id.vehicle_mileage_tv)
    TextView vehicle_mileage_tv;
    @BindView(R.id.vehicle_reason_tv)
    TextView vehicle_reason_tv;

    @BindView(R.id.vehicle_remarks_tv)
    TextView vehicle_remarks_tv;


    /**
     * Values post() sends; all but tmu_type are copied from the form in onClick right before
     * post(), while tmu_type is set when a nature is picked.
     */
    private String tmu_type,num,reason,person,route,mileage,remarks,nature;
    /**
     * The server's nature entries, replaced wholesale by a successful type load and searched by
     * name to turn a picked label into its app code.
     */
    private List<VehicleTypeBean.datalist> datalists=new ArrayList<>();
    private Vehicle service;
    /**
     * Static, so the labels are shared by every instance of this screen and persist between
     * instances; an empty server list leaves the previous labels in place, because clearing
     * happens only when new items arrive.
     */
    private static final List<String> typeItems = new ArrayList<>();

    /**
     * Submission time, set from DateUtil.getNowAllTime() just before each post.
     */
    private String now_time_str = "";

    /**
     * True while an application request is in flight.
     */
    private boolean submitting = false;

    /**
     * Set only by the pickers, in yyyy-MM-dd HH:mm:ss form; an empty value means no time has been
     * picked, which blocks submission.
     */
    private String start_time_str = "";
    private String end_time_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_create_add);
        // The watermark, built from the user's name followed by the gh value in parentheses,
        // appears only when Url.getSFKQSY() returns exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }

        // Must precede initView and initListener, which dereference the bound views.
        ButterKnife.bind(this);
        initView();

        initListener();

        // Starts loading the nature labels asynchronously; until the load finishes, the nature
        // picker shows whatever typeItems already holds.
        postVehicleType();

    }

    /**
     * Sets the title, labels and keyboards only; the person name is the one field value filled
     * here.
     */
    private void initView() {
        center_tv.setText("车辆申请");
        right_tv.setVisibility(View.GONE);
        // The confirm action is shown as right_img with the sure icon, while right_tv is hidden.
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        // The displayed person is the user's name, but the request sends Url.getGH() as the
        // person.
        vehicle_person.setText(Url.getName());

        SpannableString personLabel = new SpannableString("*用车人:");
        // The span from 0 to 1 colours only the leading asterisk red, marking the field as
        // required; the other starred labels get the same treatment, while mileage and remarks get
        // two leading spaces instead and are optional.
        personLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_person_tv.setText(personLabel);

        SpannableString natureLabel = new SpannableString("*用车性质:");
        natureLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vehicle_nature_tv.setText(natureLabel);

        vehicle_start_time_tv.setText("开始时间");
        vehicle_end_time_tv.setText("结束时间");

        start_year.setHint("请选择");
        end_year.setHint("请选择");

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

        // Gives the passenger count a number keypad and the mileage a phone-style keypad.
        vehicle_person_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        vehicle_mileage.setInputType(InputType.TYPE_CLASS_PHONE);

    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        vehicle_nature_ly.setOnClickListener(this);

        start_year.setOnClickListener(this);
        end_year.setOnClickListener(this);
    }

    public void  postVehicleType(){
        // A new client is built on every request, pointed at the vehicle module's base URL with a
        // trailing slash.
        service=new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE)+"/");

        service.getTypeApi(Url.getGH(),Url.getToken())
                .subscribeOn(Schedulers.io())//网络请求在子线程
                .observeOn(AndroidSchedulers.mainThread())//界面处理在主线程
                .subscribe(new Observer<VehicleTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VehicleTypeBean types) {
                        // The action code picks the branch: 0 loads the list, 3 marks the stored
                        // login row for this gh with state 退出, closes the collected activities and
                        // opens Login, and any other value only toasts the server message.
                        if (types.getAction() == 0) {
                            datalists=types.getDatalist();
                            // Only a non-empty list rebuilds the labels, and typeItems keeps the
                            // same order as datalists, e.g. entries A, B, C give labels at indexes
                            // 0, 1, 2.
                            if(datalists.size()>0) {
                                typeItems.clear();
                                for(int i=0;i<datalists.size();i++){
                                    typeItems.add(datalists.get(i).getCode_name());
                                }
                            }
                        } else if(types.getAction() == 3){
                            UITools.ToastShow(types.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",
                                    Url.getGH());
                            // Closes every collected activity, this one included, before Login is
                            // started.
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(types.getMessage());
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

    public void  post(){
        service=new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE)+"/");

        // Argument order follows the API method: gh is passed both first and again after
        // start_time_str. num must be a decimal integer string for parseInt, which the number
        // keypad and the non-empty check in onClick set up.
        service.getApplyApi(Url.getGH(),Url.getToken(),tmu_type,reason,Integer.parseInt(num),now_time_str,start_time_str,Url.getGH(),end_time_str,mileage,remarks,person,route)
                .subscribeOn(Schedulers.io())//网络请求在子线程
                .observeOn(AndroidSchedulers.mainThread())//界面处理在主线程
                .subscribe(new Observer<VehicleIsApplyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VehicleIsApplyBean applyBean) {
                        // On success this branch hides the progress bar, opens the list screen and
                        // finishes this form.
                        if (applyBean.getAction() == 0) {
                            UITools.ToastShow("申请成功");
                            progress_bar.setVisibility(View.GONE);

                            Intent intent=new Intent(VehicleCreateAdd.this,VehicleList.class);
                            startActivity(intent);
                            finish();

                        } else if(applyBean.getAction() == 3){
                            UITools.ToastShow(applyBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",
                                    Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(applyBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取用车性质失败");
                        // Clearing submitting on failure re-enables the confirm button for another
                        // try; when the stream ends normally, onComplete clears it instead.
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
        // Dispatches by view id among the back, confirm, nature and the two time-picker views
        // registered in initListener.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;

            case R.id.right_layout:
                // Ignores taps while a request is in flight, so a double tap cannot send two
                // applications.
                if (submitting) {
                    break;
                }

                // The required fields are nature, both times, route, passenger count and reason;
                // mileage and remarks may be empty.
                if (!vehicle_nature.getText().toString().equals("")&&!TextUtils.isEmpty(start_time_str)&&!TextUtils.isEmpty(end_time_str)
                        &&!vehicle_route.getText().toString().equals("")&&!vehicle_person_num.getText().toString().equals("")&&!vehicle_reason.getText().toString().equals("")) {
                    progress_bar.setVisibility(View.VISIBLE);

                    person=Url.getGH();
                    route=vehicle_route.getText().toString();

                    num=vehicle_person_num.getText().toString();
                    mileage=vehicle_mileage.getText().toString();
                    reason=vehicle_reason.getText().toString();
                    remarks=vehicle_remarks.getText().toString();

                    now_time_str = DateUtil.getNowAllTime();

                    // Set right before post() and cleared only by the request's onError or
                    // onComplete.
                    submitting = true;
                    post();
                } else {
                    // Toasts only the first missing field, in the same order as the check above;
                    // e.g. with the nature filled but no start time, the start-time prompt appears
                    // even if the route is also empty.
                    if (vehicle_nature.getText().toString().equals("")) {
                        UITools.ToastShow("请选择用车性质");
                    }else  if (TextUtils.isEmpty(start_time_str)) {
                        UITools.ToastShow("请选择开始时间");
                    }else  if (TextUtils.isEmpty(end_time_str)) {
                        UITools.ToastShow("请选择结束时间");
                    }else  if (vehicle_route.getText().toString().equals("")) {
                        UITools.ToastShow("请输入行车路线");
                    }else  if (vehicle_person_num.getText().toString().equals("")) {
                        UITools.ToastShow("请输入乘车人数");
                    }else  if (vehicle_reason.getText().toString().equals("")) {
                        UITools.ToastShow("请填写用车原因");
                    }
                }
                break;

            case R.id.vehicle_nature_ly:
                // A new picker is built on each tap and fed the current typeItems, so labels
                // loaded after an earlier tap show up on the next one.
                OptionsPickerView typePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        // options1 indexes typeItems. The code sent to the server comes from
                        // matching that name in datalists. If nothing matches, tmu_type and the
                        // shown type keep their earlier values.
                        String typeName = typeItems.get(options1);
                        for(int i=0;i<datalists.size();i++){
                            if(typeName.equals(datalists.get(i).getCode_name())){
                                tmu_type=datalists.get(i).getAppcode();
                                vehicle_nature.setText(typeName);
                                break;
                            }
                        }
                        // Logs the code, or "null" if nothing has been matched yet.
                        Log.d("用车性质",String.valueOf(tmu_type));
                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择用车性质")
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK)
                        .build();

                typePickerView.setPicker(typeItems);
                typePickerView.show();
                break;
            case R.id.start_year:
                TimePickerView startTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String start_year_str = getTime(date);
                        // This local shadows the field of the same name, so the field is written
                        // through VehicleCreateAdd.this below.
                        String start_time_str = getHm(date);

                        start_year.setText(start_year_str);

                        start_time.setVisibility(View.VISIBLE);
                        start_time.setText(start_time_str);

                        // The stored value is the full yyyy-MM-dd HH:mm:ss string, while the two
                        // text views show the date and the HH:mm part separately; e.g. a pick at
                        // 14:05 shows 14:05 beside the date and stores the date followed by 14:05
                        // and the seconds.
                        VehicleCreateAdd.this.start_time_str=getStartTime(date);

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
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
                // Each picker opens at the current time.
                startTimePicker.setDate(Calendar.getInstance());
                startTimePicker.show();
                break;
            case R.id.end_year:
                TimePickerView endTimePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String end_year_str = getTime(date);
                        String end_time_str = getHm(date);

                        end_year.setText(end_year_str);

                        end_time.setVisibility(View.VISIBLE);
                        end_time.setText(end_time_str);

                        // Same as the start picker: the local end_time_str shadows the field,
                        // which receives the full yyyy-MM-dd HH:mm:ss string.
                        VehicleCreateAdd.this.end_time_str=getStartTime(date);

                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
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
                endTimePicker.setDate(Calendar.getInstance());
                endTimePicker.show();
                break;

            default:
                break;

        }
    }

    /**
     * The full timestamp sent in the request; a new SimpleDateFormat is made per call and uses the
     * device's default time zone and locale.
     */
    public String getStartTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * The date part shown in start_year and end_year.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The 24-hour hour and minute shown in start_time and end_time, e.g. 2:05 PM gives 14:05.
     */
    public String getHm(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

}
