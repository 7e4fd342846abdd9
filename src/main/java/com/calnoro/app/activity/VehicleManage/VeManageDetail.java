package com.calnoro.app.activity.VehicleManage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.VehicleManage.VeManageDetailAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Vehicle;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Vehicle.VehicleDetailBean;
import com.calnoro.app.model.VehicleManage.CancelCarRecordBean;
import com.calnoro.app.model.VehicleManage.RefuseSendCarsBean;
import com.calnoro.app.model.VehicleManage.ReturnCarBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VeManageDetail extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ve_list_view)
    RecyclerView ve_list_view;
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
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.yes_bt)
    Button yes_bt;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    @BindView(R.id.no_bt)
    Button no_bt;
    @BindView(R.id.return_bt)
    Button return_bt;
    @BindView(R.id.costs_bt)
    Button costs_bt;
    @BindView(R.id.delete_bt)
    Button delete_bt;
    private Dialog dialog;
    private String tcr_pk;
    private String type;
    private Intent intent;
    private String state;
    private VeManageDetailAdapter adapter;
    private String content = "";
    private VehicleManage manageService;
    private Vehicle service;
    private List<VehicleDetailBean.datalist> datalists = new ArrayList<>();
    private JSONArray jsonArray = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ve_manage_detail_list);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+ Url.getGH()+")");
        }
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        progress_bar.setVisibility(View.VISIBLE);
        tcr_pk = getIntent().getStringExtra("tcr_pk");
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");
        initView();
        postList();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("详情");
        left_layout.setOnClickListener(this);
        if (!TextUtils.isEmpty(type)) {
            Log.d("烦死宝宝了",type);
            Log.d("烦死宝宝了",state);
            if (type.equals("wait")) {
                bottom_layout.setVisibility(View.VISIBLE);
            } else if (type.equals("after")) {
                bottom_layout.setVisibility(View.GONE);
            } else if (type.equals("my")) {
                if (state.equals("待派车")) {
                    bottom_layout.setVisibility(View.VISIBLE);
                    yes_bt.setVisibility(View.GONE);
                    no_bt.setVisibility(View.GONE);
                    return_bt.setVisibility(View.GONE);
                    costs_bt.setVisibility(View.GONE);
                    delete_bt.setVisibility(View.VISIBLE);
                } else if (state.equals("已派车")) {
                    bottom_layout.setVisibility(View.VISIBLE);
                    yes_bt.setVisibility(View.GONE);
                    no_bt.setVisibility(View.GONE);
                    return_bt.setVisibility(View.VISIBLE);
                    costs_bt.setVisibility(View.VISIBLE);
                    delete_bt.setVisibility(View.GONE);
                } else if (state.equals("已还车")) {
                    bottom_layout.setVisibility(View.VISIBLE);
                    yes_bt.setVisibility(View.GONE);
                    no_bt.setVisibility(View.GONE);
                    return_bt.setVisibility(View.GONE);
                    costs_bt.setVisibility(View.VISIBLE);
                    delete_bt.setVisibility(View.GONE);
                } else {
                    bottom_layout.setVisibility(View.GONE);
                }
            }
        } else {
            bottom_layout.setVisibility(View.GONE);
        }
        yes_bt.setOnClickListener(this);
        no_bt.setOnClickListener(this);
        delete_bt.setOnClickListener(this);
        return_bt.setOnClickListener(this);
        costs_bt.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ve_list_view.setLayoutManager(layoutManager);
        adapter = new VeManageDetailAdapter(this, datalists);
    }

    public void postList() {
        String uri = Url.getModular(Url.VEHICLE) + "/";
        service = new RetrofitClient().getVehicleApi(uri);
        Observable<VehicleDetailBean> observable = service.getDetailApi(Url.getGH(), Url.getToken(), tcr_pk);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VehicleDetailBean vehicleDetailBean) {
                        if (vehicleDetailBean.getAction() == 0) {
                            datalists = vehicleDetailBean.getDatalist();
                            if (datalists.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalists);
                                ve_list_view.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }

                        } else if (vehicleDetailBean.getAction() == 3){
                            UITools.ToastShow(vehicleDetailBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(vehicleDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void getNoDispatchView() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_no_dispatch, null);
        EditText content_tv = dialogView.findViewById(R.id.content_tv);
        TextView yes_tv = dialogView.findViewById(R.id.yes_tv);
        TextView no_tv = dialogView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = content_tv.getText().toString();
                if (content.equals("")) {
                    UITools.ToastShow("原因不能为空");
                } else {
                    progress_bar.setVisibility(View.VISIBLE);
                    NoAgreeApprove();
                }
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        NoDispatchView(dialogView);
    }

    private void NoDispatchView(View dialogView) {
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void NoAgreeApprove() {
        String url = Url.getModular(Url.VEHICLE) + "/";
        manageService = new RetrofitClient().getVeManageApi(url);
        Observable<RefuseSendCarsBean> observable = manageService.getRefuseSendCarsApi(Url.getGH(), Url.getToken(), tcr_pk, Url.getGH(), content);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseSendCarsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RefuseSendCarsBean refuseSendCarsBean) {
                        if (refuseSendCarsBean.getAction() == 0) {
                            UITools.ToastShow("提交成功");
                            dialog.dismiss();
                            Intent intent = new Intent();
                            setResult(999, intent);
                            finish();
                        } else if (refuseSendCarsBean.getAction() == 3){
                            UITools.ToastShow(refuseSendCarsBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(refuseSendCarsBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void getDelete() {
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_ve_manage_isdeletel, null);
        TextView yes_tv = dialogView.findViewById(R.id.yes_tv);
        TextView no_tv = dialogView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progress_bar.setVisibility(View.VISIBLE);
                delete();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        publicView(dialogView);
    }

    public void delete() {
        String url = Url.getModular(Url.VEHICLE) + "/";
        manageService = new RetrofitClient().getVeManageApi(url);
        Observable<CancelCarRecordBean> observable = manageService.getCancelCarRecordApi(Url.getGH(), Url.getToken(), tcr_pk, Url.getGH());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancelCarRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancelCarRecordBean cancelCarRecordBean) {
                        if (cancelCarRecordBean.getAction() == 0) {
                            progress_bar.setVisibility(View.GONE);
                            UITools.ToastShow("删除成功");
                            dialog.dismiss();
                            Intent intent = new Intent();
                            setResult(998, intent);
                            finish();
                        } else if (cancelCarRecordBean.getAction() == 3){
                            UITools.ToastShow(cancelCarRecordBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(cancelCarRecordBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void getReturn() {
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_ve_manage_return, null);
        TextView yes_tv = dialogView.findViewById(R.id.yes_tv);
        TextView no_tv = dialogView.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    progress_bar.setVisibility(View.VISIBLE);
                    jsonArray = new JSONArray("[]");
                    Return();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                intent = new Intent(VeManageDetail.this, CostSList.class);
                intent.putExtra("tcr_pk",tcr_pk);
                startActivityForResult(intent, 102);
            }
        });
        publicView(dialogView);
    }

    public void Return() throws UnsupportedEncodingException, JSONException {
        String uri = Url.getModular(Url.VEHICLE) + "/";
        manageService = new RetrofitClient().getVeManageApi(uri);
        JSONObject params = new JSONObject();
        params.put("tcr_pk",tcr_pk);
        params.put("GH",Url.getGH());
        params.put("costs",jsonArray);
        Observable<ReturnCarBean> observable = manageService.getReturnCarApi(Url.getGH(), Url.getToken(), params.toString());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReturnCarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReturnCarBean returnCarBean) {
                        if (returnCarBean.getAction() == 0) {
                            progress_bar.setVisibility(View.GONE);
                            UITools.ToastShow("还车成功");
                            dialog.dismiss();
                            Intent intent = new Intent();
                            setResult(998, intent);
                            finish();
                        } else if (returnCarBean.getAction() == 3){
                            UITools.ToastShow(returnCarBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(returnCarBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    public void publicView(View dialogView) {
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_bt:
                intent = new Intent(this, DispatchingCars.class);
                intent.putExtra("tcr_pk", tcr_pk);
                startActivityForResult(intent, 101);
                break;
            case R.id.no_bt:
                getNoDispatchView();
                break;
            case R.id.costs_bt:
                intent = new Intent(this, CostSList.class);
                intent.putExtra("tcr_pk", tcr_pk);
                startActivityForResult(intent, 102);
                break;
            case R.id.return_bt:
                getReturn();
                break;
            case R.id.delete_bt:
                getDelete();
                break;
            case R.id.left_layout:
                VeManageDetail.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == 999) {
                Intent intent = new Intent();
                setResult(999, intent);
                finish();
            }
        }
    }
}
