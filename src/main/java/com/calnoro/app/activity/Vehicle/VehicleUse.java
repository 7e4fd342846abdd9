/*
 * Shows a vehicle-use calendar for one date. onCreate binds the views, prepares the list and
 * requests that date's vehicles; the response fills datalists and, through ApplyCarMode, decides
 * whether tapping a row opens a slot dialog ("2") or the header shows an add button ("1"). Each
 * row draws one coloured cell per time slot plus hour labels starting at 8. In the dialog,
 * onItemClickListener keeps a contiguous selection in choose_state, small and big and derives
 * startTime and endTime, which the confirm button passes to VehicleCreateButton. Picking a new
 * date clears the list and requests again, and onDestroy drops pending requests.
 */
package com.calnoro.app.activity.Vehicle;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Vehicle.VehicleUseTimeAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.Vehicle;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Vehicle.VehicleUseBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.RecycleViewDivider;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

public class VehicleUse extends BaseActivity implements View.OnClickListener, VehicleUseTimeAdapter.OnItemClickListener{

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.vehicle_use_list)
    RecyclerView vehicle_use_list;
    @BindView(R.id.vehicle_use_time)
    TextView vehicle_use_time;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Replaced by each response's datalist. The row adapter reads each row's slots from this field
     * rather than from its own list, so both must refer to the same data.
     */
    private List<VehicleUseBean.datalist> datalists=new ArrayList<>();
    /**
     * Assigned the tapped row's own slot list, not a copy, so the selection flags set in the
     * dialog change that row's data until the dismiss listener resets them.
     */
    private List<VehicleUseBean.datalist.time_cell> timelist=new ArrayList<>();
    private VehicleUseListAdapter adapter;
    private VehicleUseTimeAdapter useAdapter;
    private Vehicle service;
    private String time;
    /**
     * Starts empty, so row taps do nothing until a response sets a mode.
     */
    private String ApplyCarMode="";
    private Dialog dialog;
    private RecyclerView vehicle_use_time_list;
    private Button use_sure;
    private String tci_pk;
    private String tci_num;
    private String startTime,endTime;
    /**
     * Stays false until the dialog is first built; onItemClickListener ignores taps until then.
     */
    private boolean editorStatus = false;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Passed to the slot adapter; nothing here changes it from MYLIVE_MODE_CHECK (0).
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Screen width in pixels, written by every ViewHolder constructor and used in onBindViewHolder
     * to size cells; it is 0 until the first holder exists.
     */
    private int  width;
    /**
     * Positions of the selected slots, with duplicates removed after each addition; emptied when
     * the dialog is dismissed.
     */
    private List<Integer> choose_state=new ArrayList<>();
    /**
     * Lower and upper positions of the current selection; both are reset to 0 on dismiss and when
     * the selection is cleared.
     */
    private int small,big;
    private CompositeDisposable disposables=new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_use_list);
        // The watermark is shown only when the flag is exactly "1"; the isEmpty check keeps equals
        // from running on a null value.
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        // The bar stays visible until the request in postList completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        postList();

    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("用车日历");
        // Holds the date sent with every request. It starts from DateUtil.nowTime() and is later
        // replaced by getTime's yyyy-MM-dd text.
        time=DateUtil.nowTime();
        vehicle_use_time.setText(time);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        vehicle_use_time.setOnClickListener(this);
        // Pull-to-refresh and load-more are both off, so reloading happens only through the date
        // picker.
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);
        vehicle_use_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is only attached to the list once a response brings at least one vehicle.
        adapter=new VehicleUseListAdapter(this,datalists);
        vehicle_use_list.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.activity_background)));
        //点击监听
        vehicle_use_list.addOnItemTouchListener(new RecyclerViewClickListener(this, vehicle_use_list, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only mode "2" opens the slot dialog. The position indexes datalists, which is
                // the list the adapter shows.
                if(!TextUtils.isEmpty(ApplyCarMode)){
                if(ApplyCarMode.equals("2")){
                    tci_pk=datalists.get(position).getTci_pk();
                    tci_num=datalists.get(position).getTci_num();
                    timelist=datalists.get(position).getTime_cell();
                    showTimeDialog();
                }
                }

                            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }
    //弹窗
    private void showTimeDialog() {
        //使用dialog
        dialog = new Dialog(this, R.style.MyDialog);
        //加载布局文件
        View view = LayoutInflater.from(this).inflate(R.layout.vehicle_use_time_list, null);
        //初始化
        initTimeDialogViews(view);
        dialog.setCancelable(true);
        //拿去dialog窗口
        Window window = dialog.getWindow();
        //设置dialog位于底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        //设置左右顶头
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获取attr
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is two thirds of the display height; for example, a 1920 px display gives a 1280
        // px dialog.
        attributes.height = getWindowManager().getDefaultDisplay().getHeight()*2/3;
        window.setAttributes(attributes);
        dialog.setContentView(view);
        //显示dialog
        dialog.show();
        // Clears every slot's flag and the selection state, so the next dialog starts blank.
        // Because timelist is the row's own list, skipping this would carry old selections into
        // the next open.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (int i=0;i<timelist.size();i++){
                    timelist.get(i).setSelect(false);
                }
                choose_state.clear();
                small=0;
                big=0;
            }
        });
    }

    //dialog初始化
    private void initTimeDialogViews(View view) {
        vehicle_use_time_list = view.findViewById(R.id.vehicle_use_time_list);
        use_sure = view.findViewById(R.id.use_sure);
        useAdapter = new VehicleUseTimeAdapter(this,timelist);
        vehicle_use_time_list.setLayoutManager(new LinearLayoutManager(this));
        useAdapter.setOnItemClickListener(this);
        //初始化数据
        editorStatus=true;
        useAdapter.setEditMode(mEditMode);
        useAdapter.setData(timelist);
        vehicle_use_time_list.setAdapter(useAdapter);
        // Jumps to position 10 first, then to the first slot whose car_canuse is 0 (bookable) if
        // one exists. If none is bookable, the view stays at 10.
        vehicle_use_time_list.scrollToPosition(10);
        //滚动到指定位置
        for (int i=0;i<timelist.size();i++){
            if (timelist.get(i).getCar_canuse()==0){
                vehicle_use_time_list.scrollToPosition(i);
                break;
            }
        }
        use_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the vehicle and the start and end times from the latest selection to the
                // booking screen, then closes the dialog.
                Intent intent=new Intent(VehicleUse.this,VehicleCreateButton.class);
                intent.putExtra("tci_pk",tci_pk);
                intent.putExtra("tci_num",tci_num);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    public void postList(){
        // The service is rebuilt on each call against the vehicle module's base URL; Retrofit
        // requires a base URL that ends in "/".
        service =new RetrofitClient().getVehicleApi(Url.getModular(Url.VEHICLE)+"/");
        // The call runs on an I/O thread and delivers results on the main thread, so the callbacks
        // can update views.
        service.getUseApi(Url.getGH(),Url.getToken(),Url.getGH(),time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VehicleUseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the request if the screen closes first.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VehicleUseBean vehicleUseBean) {
                        // Action 0 is success, 3 means the session ended, and anything else only
                        // shows the server message.
                        if(vehicleUseBean.getAction() == 0){
                            //{"datalist":[{"time_cell":[{"start_time":"08:00","end_time":"08:30","car_canuse":1,"tci_pk":"84"},
                            // 0为可预约，1为已过期 2为已预约
                            datalists=vehicleUseBean.getDatalist();
                            ApplyCarMode=vehicleUseBean.getApplyCarMode();
                            if(!TextUtils.isEmpty(ApplyCarMode)){
                                // Mode "1" swaps the header text for an add icon. Any other
                                // non-empty mode disables the header button, so the add screen
                                // can't open; an empty mode changes nothing.
                                if (ApplyCarMode.equals("1")){
                                    right_tv.setVisibility(View.GONE);
                                    right_img.setVisibility(View.VISIBLE);
                                    right_img.setImageResource(R.mipmap.add);
                                }else {
                                    right_layout.setEnabled(false);
                                }
                            }
                            if(datalists.size()>0){
                                no_data.setVisibility(View.GONE);
                                // The data is set before the adapter is attached, so attaching it
                                // binds every row from the new list.
                                adapter.setData(datalists);
                                vehicle_use_list.setAdapter(adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (vehicleUseBean.getAction() == 3){
                            UITools.ToastShow(vehicleUseBean.getMessage());
                            // Marks this user as logged out in local storage, closes every
                            // activity and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            //清除栈内所有活动
                            ActivityCollector.finishAll();
                            //跳到登录页面
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(vehicleUseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The bar is hidden here too, because RxJava does not call onComplete
                        // after onError.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // Reachable only while the header button is enabled, which is not the case when
                // the mode is neither empty nor "1".
                Intent intent=new Intent(this,VehicleCreateAdd.class);
                startActivity(intent);
                break;
            case R.id.vehicle_use_time:
                // The picker shows only year, month and day. Selecting a date formats it, empties
                // the list and runs postList again.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        time=getTime(date);
                        vehicle_use_time.setText(time);
                        // Clearing acts on the list the adapter holds, so the old rows vanish
                        // while the new request is in flight.
                        datalists.clear();
                        adapter.notifyDataSetChanged();
                        postList();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日时分秒 的显示与否，不设置则默认全部显示
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择时间")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年","月","日","时","分","秒")
                        .isCenterLabel(false)
                        .build();

                // The picker always opens on today, not on the date currently shown.
                Calendar calendar = Calendar.getInstance();
                pvTime.setDate(calendar);
                pvTime.show();
                break;

        }
    }

    /**
     * One row per vehicle, showing its slot grid and hour labels.
     */
    public class VehicleUseListAdapter extends RecyclerView.Adapter<VehicleUseListAdapter.ViewHolder>{
        private Context context;
        private List<VehicleUseBean.datalist> dataList;
        private List<VehicleUseBean.datalist.time_cell> time_cell;
        public VehicleUseListAdapter(Context context, List<VehicleUseBean.datalist> dataList){
            this.context=context;
            this.dataList=dataList;
        }
        public void setData(List<VehicleUseBean.datalist> dataList){
            this.dataList=dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(context).inflate(R.layout.vehicle_use_list_item,viewGroup,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.vehicle_car_num.setText(dataList.get(i).getTci_brand()+"—"+dataList.get(i).getTci_num());
            viewHolder.vehicle_person_num.setText("核载"+dataList.get(i).getTci_sum()+"人数");
            // Slots are read from the outer datalists, not from dataList; the two match only
            // because setData is always given datalists.
            time_cell=datalists.get(i).getTime_cell();
            viewHolder.use_grid.removeAllViews();
            for (int j=0;j<time_cell.size();j++){
                TextView textview=new TextView(context);
                // Each cell gets 1/24 of the width left after two margins of width/24. For
                // example, width 1080 gives margins of 45, and (1080-90)/24 = 41 px per cell,
                // using integer division.
                textview.setWidth((width-width/24*2)/24);
                textview.setBackgroundResource(R.drawable.meeting_use_available);
                textview.setMaxLines(1);
                textview.setHeight(45);
                textview.setGravity(Gravity.CENTER);
                // car_canuse 2 marks a booked slot and 1 an expired one; any other value keeps the
                // available background.
                if (time_cell.get(j).getCar_canuse()==2){
                    textview.setBackgroundResource(R.drawable.meeting_use_be_booked);
                }else if (time_cell.get(j).getCar_canuse()==1){
                    textview.setBackgroundResource(R.drawable.meeting_use_expired);
                }
                viewHolder.use_grid.addView(textview);
            }
            viewHolder.use_time.removeAllViews();
            viewHolder.use_time.removeAllViews();
            // Adds one label per two slots, each twice a cell wide (41*26/13 = 82 px for width
            // 1080), numbered upward from 8. For example, 24 slots give m = 0..12, which is 13
            // labels from 8 to 20.
            for (int m=0;m<=time_cell.size()/2;m++){
                TextView textview=new TextView(context);
                textview.getPaint().setFakeBoldText(true);
                textview.setWidth((width-width/24*2)/24*26/13);
                textview.setTextColor(getResources().getColor(com.calnoro.app.R.color.black));
                textview.setMaxLines(1);
                textview.setTextSize(10);
                textview.setGravity(Gravity.CENTER);
                textview.setText(String.valueOf(m+8));
                viewHolder.use_time.addView(textview);
            }


        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives each position its own holder type, so
            // holders are never reused between positions.
            return position;
        }
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.vehicle_car_num)
            TextView vehicle_car_num;
            @BindView(R.id.vehicle_person_num)
            TextView vehicle_person_num;
            @BindView(R.id.use_grid)
            LinearLayout use_grid;
            @BindView(R.id.use_time)
            LinearLayout use_time;
            @BindView(R.id.use_image)
            LinearLayout use_image;
            public ViewHolder(View view){
                super(view);
                ButterKnife.bind(this,view);
                // Every new holder re-reads the screen width into the shared field and applies
                // width/24 side margins to the grid and image rows, matching the cell-width
                // formula.
                WindowManager wm = getWindow().getWindowManager();
               width = wm.getDefaultDisplay().getWidth();
                LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) use_grid.getLayoutParams();
                params.leftMargin = width/24;
                params.rightMargin = width/24;
                use_grid.setLayoutParams(params);
                LinearLayout.LayoutParams params1= (LinearLayout.LayoutParams) use_image.getLayoutParams();
                params1.leftMargin = width/24;
                params1.rightMargin = width/24;
                use_image.setLayoutParams(params1);

            }
        }
    }

    public String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching views after destruction.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onItemClickListener(int position, List<VehicleUseBean.datalist.time_cell> list) {
          // Taps before the dialog is built are ignored.
          if (editorStatus){
           VehicleUseBean.datalist.time_cell bean = list.get(position);
            if (!bean.isSelect()){
                bean.setSelect(true);
                choose_state.add(position);
                // The first pick becomes the lower bound.
                if (choose_state.size()==1){
                    small=position;
                }
                // With more picks, big becomes the largest chosen position, including the new one,
                // and small moves down to a lower pick. For example, picking 3 and then 7 gives
                // small=3 and big=7.
                if (choose_state.size()>1){
                    int oldSmall=small;
                    big = Collections.max(choose_state);
                    if (position<small){
                        small=position;
                    }else if (small<position && position<big){
                        small=position;

                    }else if (position>big){
                        big=position;
                    }
                    //判断中间时间是否可以预约
                    for (int i=0;i<list.size();i++){
                           // A booked slot strictly between the bounds undoes this pick: the flag
                           // and the position are removed, small is restored, and a toast asks for
                           // a continuous range.
                           if (small<i&&i<big&&list.get(i).getCar_canuse()==2){
                               bean.setSelect(false);
                               choose_state.remove((Integer)position);
                               small=oldSmall;
                               UITools.ToastShow("请选择连续时间区间");
                               return;
                           }
                        }
                }
                // Fills every position strictly between the bounds. For example, 3 and 7 add 4, 5
                // and 6; any duplicates are removed below.
                for (int i=0;i<list.size();i++){
                    if(small<i&&i<big){
                        list.get(i).setSelect(true);
                        choose_state.add(i);
                    }
                }
                //列表去重
                LinkedHashSet set = new LinkedHashSet<>();
                for(int i = 0; i<choose_state.size(); i++) {
                    set.add(choose_state.get(i));
                }
                ArrayList newList = new ArrayList<>(set);
                choose_state=newList;

            }else {
                // Deselecting the only chosen slot clears the whole selection.
                if (choose_state.size()==1){
                    small=0;
                    big=0;
                    bean.setSelect(false);
                    choose_state.clear();
                }
                // With two chosen, removing the tapped one leaves a single position, which becomes
                // small; the size check below then no longer applies.
                if (choose_state.size()==2){
                    bean.setSelect(false);
                    choose_state.remove((Integer)position);
                    small=choose_state.get(0);
                }
                if (choose_state.size()>1){
                    // Tapping the upper bound clears everything, including every slot's flag.
                    // Tapping any other slot keeps only the slots after it. For example,
                    // [3,4,5,6,7] with 5 tapped gives small=6, clears flags 0..5 and leaves [6,7].
                    if (position==big){
                        small=0;
                        big=0;
                        choose_state.clear();
                        removeElementsBelow((ArrayList<Integer>) choose_state,small);
                        for (int i=0;i<timelist.size();i++){
                            timelist.get(i).setSelect(false);
                        }
                    }else {
                        small=position+1;
                        for (int i=0;i<=position;i++){
                            list.get(i).setSelect(false);
                        }
                        removeElementsBelow((ArrayList<Integer>) choose_state,small);
                    }
                }

            }
            Log.d("aiyouwoqu","small:"+small+"<br>big:"+big);
              Log.d("aiyouwoqu",choose_state.toString());
              // Any selection enables confirm. The times span from the start of the lowest chosen
              // slot to the end of the highest. For example, if slot 6 is 11:00–11:30 and slot 7
              // is 11:30–12:00, then [6,7] gives 11:00–12:00.
              if (choose_state.size()>0){
                  use_sure.setBackgroundResource(R.color.theme_color);
                  use_sure.setEnabled(true);
                  if (choose_state.size()==1){
                      int chose=choose_state.get(0);
                      startTime=list.get(chose).getStart_time();
                      endTime=list.get(chose).getEnd_time();
                  }else if (choose_state.size()==2){
                      int min=Collections.min(choose_state);
                      int max=Collections.max(choose_state);
                      startTime=list.get(min).getStart_time();
                      endTime=list.get(max).getEnd_time();
                  }
                  else {
                      int min=Collections.min(choose_state);
                      int max=Collections.max(choose_state);
                      startTime=list.get(min).getStart_time();
                      endTime=list.get(max).getEnd_time();
                  }
              }else {
                  // With nothing chosen, confirm is greyed out and disabled.
                  use_sure.setBackgroundResource(R.color.activity_background);
                  use_sure.setEnabled(false);
              }
            // Redraws the dialog list so changed flags show.
            useAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every value below num. For example, [3,4,5,6,7] with num 6 leaves [6,7]. Matches are
     * collected first and removed afterwards, because removing inside the for-each loop would
     * throw ConcurrentModificationException.
     */
    private void removeElementsBelow(ArrayList<Integer> list, int num) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i : list) {
            if(i<num){
                arrayList.add(i);
            }
        }
        list.removeAll(arrayList);
    }
}
