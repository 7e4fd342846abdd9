/*
 * Full-screen dialog activity that assigns a free vehicle and a free driver to the request whose
 * key arrives as the "tcr_pk" intent extra. onCreate starts two independent requests that fill the
 * car and driver lists and the parallel name lists the pickers show. Each picker choice maps the
 * shown name back to an appcode. The confirm button packs car, driver and trimmed remark into a
 * key/value JSON array, and post() sends it with the request key. Success returns result code 999
 * and closes; a response action of 3 from any request logs the user out and opens Login.
 */
package com.calnoro.app.activity.VehicleManage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.VehicleManage.DispatchingCarsBean;
import com.calnoro.app.model.VehicleManage.FreeCarsBean;
import com.calnoro.app.model.VehicleManage.FreeDriversBean;
import com.calnoro.app.utils.ConfigStatu;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchingCars extends Activity implements View.OnClickListener{
    @BindView(R.id.car_left_tv)
    TextView car_left_tv;
    @BindView(R.id.drivers_left_tv)
    TextView drivers_left_tv;
    @BindView(R.id.remarks_left_tv)
    TextView remarks_left_tv;
    @BindView(R.id.car_right_tv)
    TextView car_right_tv;
    @BindView(R.id.drivers_right_tv)
    TextView drivers_right_tv;
    @BindView(R.id.remarks_right_tv)
    TextView remarks_right_tv;
    @BindView(R.id.content_tv)
    EditText content_tv;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Reassigned to a fresh client by each of the three request methods, so it always holds the
     * one built most recently.
     */
    private VehicleManage manageService; //接口
    private List<FreeDriversBean.datalist> driversList= new ArrayList<>(); //可用司机
    /**
     * Static, so it is shared by every instance of this activity; it holds each driver's code_name
     * in driversList order, which lets a picker index be read back as a name.
     */
    private static final List<String> driversItem = new ArrayList<>();
    /**
     * Replaced wholesale by the free-cars response; onClick tests this list, not carItem, to
     * decide whether the picker may open.
     */
    private List<FreeCarsBean.datalist> carList= new ArrayList<>(); //可用车辆
    private static final List<String> carItem = new ArrayList<>();
    /**
     * car_str and drivers_str hold the appcode of the chosen car and driver and stay null until a
     * picker selection is made; content starts as "".
     */
    private String tcr_pk,car_str, drivers_str,content="";
    /**
     * Rebuilt on every confirm press and read by post() when it builds the request body.
     */
    private JSONArray jsonArray=new JSONArray();
    /**
     * Collects every request subscription so onDestroy can cancel whatever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dispatchingcars);
        ButterKnife.bind(this);
        ConfigStatu.setStatusBarFullTransparent(this);
        // Widens the window to MATCH_PARENT in both directions and applies it through
        // onWindowAttributesChanged, so the dialog layout fills the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(params);
        // May be null if the caller omits the extra; it is passed unchanged to all three requests.
        tcr_pk=getIntent().getStringExtra("tcr_pk"); //申请记录主键
        initView();
        // The two lookups run concurrently and either may finish first; each picker only has
        // content once its own lookup has succeeded.
        postFreeCars(); //获取空闲车辆
        postDrivers(); //获取空闲驾驶员
    }
    //控件创建
    private void initView(){
        // All three labels go through justifyString with the same width of 4, so they are
        // formatted alike.
        car_left_tv.setText(StringUtil.justifyString("派车车辆",4));
        drivers_left_tv.setText(StringUtil.justifyString("驾驶员",4));
        remarks_left_tv.setText(StringUtil.justifyString("备注",4));
        car_right_tv.setOnClickListener(this);
        drivers_right_tv.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void postFreeCars(){
        RetrofitClient retrofitClient = new RetrofitClient();
        // The base URL is the VEHICLE module address plus a trailing "/"; the same construction is
        // repeated in postDrivers and post.
        manageService= retrofitClient.getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
        // GH is passed twice, around the token and the request key. The call runs on the io
        // scheduler and delivers on the main thread, so onNext can update fields and views.
        manageService.getFreeCarsApi(Url.getGH(),Url.getToken(),tcr_pk,Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FreeCarsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(FreeCarsBean freeCarsBean) {
                        // Action 0 is success: carList takes the server list, and carItem is
                        // rebuilt only when that list is non-empty. For example, cars named A and
                        // B give carItem ["A","B"], so picker index 1 reads "B". A null or empty
                        // list leaves carItem untouched.
                        if(freeCarsBean.getAction()==0){
                            carList=freeCarsBean.getDatalist();
                            if(carList!=null&&carList.size()>0){
                                carItem.clear();
                                for(int i=0;i<carList.size();i++){
                                    carItem.add(carList.get(i).getCode_name());
                                }
                            }
                        }else if(freeCarsBean.getAction()==3) {
                            UITools.ToastShow(freeCarsBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(freeCarsBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure only shows a toast; carList keeps its
                        // previous contents.
                        UITools.ToastShow("获取可用车辆失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Same flow as postFreeCars, but it fills driversList and driversItem from the free-drivers
     * endpoint.
     */
    public void postDrivers(){
        RetrofitClient retrofitClient = new RetrofitClient();
        manageService= retrofitClient.getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
        manageService.getFreeDriversApi(Url.getGH(),Url.getToken(),tcr_pk,Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FreeDriversBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(FreeDriversBean freeDriversBean) {
                        if(freeDriversBean.getAction()==0){
                            driversList=freeDriversBean.getDatalist();
                            if(driversList!=null&&driversList.size()>0){
                                driversItem.clear();
                                for(int i=0;i<driversList.size();i++){
                                    driversItem.add(driversList.get(i).getCode_name());
                                }
                            }
                        }else if(freeDriversBean.getAction()==3) {
                            UITools.ToastShow(freeDriversBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(freeDriversBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取可用驾驶员失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.car_right_tv: //车辆选择
                // Opens the picker only when the car lookup has returned at least one car;
                // otherwise it shows a toast.
                if(carList!=null&&carList.size()>0){
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(
                            this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                            // option1 indexes carItem, and the loop then takes the appcode of the
                            // first carList entry with that name. If two cars share a name, the
                            // first one's appcode is always used.
                            String str = carItem.get(option1);
                            car_right_tv.setText(str);
                            for(int i=0;i<carList.size();i++){
                                if(str.equals(carList.get(i).getCode_name())){
                                    car_str=carList.get(i).getAppcode();
                                    break;
                                }
                            }
                        }
                    }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择车辆").setSubCalSize(20).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
                    pvOptions.setPicker(carItem);
                    pvOptions.show();
                }else{
                    UITools.showToast("可用车辆为空");
                }
                break;
            case R.id.drivers_right_tv: //驾驶员选择
                // Same picker flow as for cars, applied to driversList and driversItem.
                if(driversList!=null&&driversList.size()>0){
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(
                            this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                            String str = driversItem.get(option1);
                            drivers_right_tv.setText(str);
                            for(int i=0;i<driversList.size();i++){
                                if(str.equals(driversList.get(i).getCode_name())){
                                    drivers_str=driversList.get(i).getAppcode();
                                    break;
                                }
                            }
                        }
                    }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择驾驶员").setSubCalSize(20).setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
                    pvOptions.setPicker(driversItem);
                    pvOptions.show();
                }else{
                    UITools.showToast("可用驾驶员为空");
                }
                break;
            case R.id.sure:
                // The remark is optional; an empty field is sent as an empty value.
                content=content_tv.getText().toString().trim();
                try {
                    JSONObject car = new JSONObject();
                    car.put("key", "车牌号");
                    car.put("value", car_str);

                    JSONObject drivers = new JSONObject();
                    drivers.put("key", "驾驶员");
                    drivers.put("value", drivers_str);

                    JSONObject remarks = new JSONObject();
                    remarks.put("key", "备注");
                    remarks.put("value", content);

                    // A new array is made on each press, so repeated taps never stack up entries;
                    // the result is always three objects: car, driver, remark.
                    jsonArray = new JSONArray("[]");
                    jsonArray.put(car);
                    jsonArray.put(drivers);
                    jsonArray.put(remarks);
                    Log.d("wahahaha", jsonArray.toString());
                    // Validation reads the visible picker texts rather than car_str or
                    // drivers_str. The car is checked first, so only one toast appears even when
                    // both are missing.
                    if(car_right_tv.getText().toString().equals("")||drivers_right_tv.getText().toString().equals("")){
                        if(car_right_tv.getText().toString().equals("")){
                            UITools.ToastShow("请选择车辆");
                        }else if(drivers_right_tv.getText().toString().equals("")){
                            UITools.ToastShow("请选择驾驶员");
                        }
                    }else{
                        // The confirm button is disabled after the request is issued, which blocks
                        // a second submission until a failed response turns it back on.
                        progress_bar.setVisibility(View.VISIBLE);
                        post();
                        sure.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cancel: //取消
                // Passing 0 for both animations closes the dialog with no transition;
                // onBackPressed and a successful post close it the same way.
                finish();
                overridePendingTransition(0,0);
                break;
            default:
                break;
        }
    }
    /**
     * 请求数据
     * @throws UnsupportedEncodingException
     */
    public void post() throws UnsupportedEncodingException, JSONException {
        RetrofitClient retrofitClient = new RetrofitClient();
        manageService= retrofitClient.getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
        JSONObject json = new JSONObject();
        json.put("tcrpk", tcr_pk);
        json.put("GH", Url.getGH());
        json.put("records", jsonArray);
        manageService.getDispatchingApi(Url.getGH(),Url.getToken(),json.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DispatchingCarsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(DispatchingCarsBean dispatchingCarsBean) {
                        // On success the caller receives result code 999 with an empty intent
                        // before this activity finishes.
                        if(dispatchingCarsBean.getAction()==0){
                            progress_bar.setVisibility(View.GONE);
                            Intent intent=new Intent();
                            setResult(999,intent);
                            finish();
                            overridePendingTransition(0,0);
                        }else if(dispatchingCarsBean.getAction()==3) {
                            UITools.ToastShow(dispatchingCarsBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else{
                            sure.setEnabled(true);
                            UITools.ToastShow(dispatchingCarsBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure onComplete is not called, so this branch must hide the
                        // progress bar and re-enable confirm itself.
                        progress_bar.setVisibility(View.GONE);
                        sure.setEnabled(true);
                        UITools.ToastShow("请求失败");
                    }
                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0,0);
    }
    @Override
    protected void onDestroy() {
        // Disposes every pending request so no callback runs against views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
    /**
     * Formats a date as a four-digit year, month and day joined by hyphens, using a new formatter
     * on each call.
     */
    public String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
