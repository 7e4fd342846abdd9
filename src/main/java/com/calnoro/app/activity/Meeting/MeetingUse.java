/*
 * Shows the meeting rooms for one date, fetched through a Retrofit service on an RxJava io thread,
 * with each row drawing a strip of time cells coloured by availability and hour labels starting at
 * 8. Tapping a row opens a bottom dialog that lists that room's cells. Taps in the dialog build
 * one contiguous range, tracked by small, big and choose_state, and each tap also recomputes
 * startTime and endTime. Confirming starts MeetingCreate with request code 110, and an OK result
 * reloads the list for the date it returns. Picking a new date also clears the list and fetches
 * again, and a response with action 3 logs the user out.
 */
package com.calnoro.app.activity.Meeting;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingList;
import com.calnoro.app.adapter.Meeting.MeetingUseTimeAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingUseBean;
import com.calnoro.app.model.Meeting.MeetingUseBean.datalist;
import com.calnoro.app.model.Meeting.MeetingUseBean.datalist.time_cell;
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

public class MeetingUse extends BaseActivity implements View.OnClickListener, MeetingUseTimeAdapter.OnItemClickListener {

    /**
     * Built anew on every postList call from the meeting module address.
     */
    private Meeting service;
    /**
     * Holds every request subscription so that onDestroy can dispose of any that are still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.meeting_use_list)
    RecyclerView meeting_use_list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.meeting_use_time)
    TextView meeting_use_time;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.title)
    LinearLayout title;

    /**
     * Date sent as the query and shown in the header, from DateUtil.nowTime at start or from
     * getTime after a pick.
     */
    private String time;

    private MeetingUseListAdapter adapter;
    /**
     * Rooms for the current date. onNext replaces it with the response list, and both row taps and
     * onBindViewHolder read the time cells from it.
     */
    private List<datalist> datalists = new ArrayList<>();
    /**
     * Cells of the room tapped last. The dialog adapter is built on this list, and the dismiss
     * listener clears the flags on these same objects.
     */
    private List<time_cell> timelist = new ArrayList<>();

    private Dialog dialog;
    private RecyclerView meeting_use_time_list;
    private Button use_sure;
    /**
     * Set to true once the dialog views exist. Until then onItemClickListener ignores taps.
     */
    private boolean editorStatus = false;
    private static final int MYLIVE_MODE_CHECK = 0;
    //新定义一个变量mEditMode用来记录当前的编辑状态(默认为查看状态)
    private int mEditMode = MYLIVE_MODE_CHECK;
    private MeetingUseTimeAdapter useAdapter;
    /**
     * Indices of the selected dialog cells. It can briefly hold duplicates during a tap and is
     * rebuilt without them before the tap ends.
     */
    private List<Integer> choose_state = new ArrayList<>();
    /**
     * Lowest and highest index of the selection, with -1 meaning unset. While one cell is
     * selected, big stays -1 and only small is used.
     */
    private int small, big;
    /**
     * Key and name of the tapped room, forwarded to MeetingCreate.
     */
    private String tmr_pk, tmr_name;
    /**
     * Display width in pixels, written each time a row ViewHolder is created and used to size the
     * time strip.
     */
    private int width;
    /**
     * Start time of the lowest selected cell and end time of the highest, recomputed after each
     * selecting tap.
     */
    private String startTime,endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_use_list);
        // The watermark with the user's name and GH is drawn only when the flag is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())&&Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must come before progress_bar is shown and before initView, since both use bound
        // fields.
        ButterKnife.bind(MeetingUse.this);
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        // The first load uses today's date, which initView has just stored in time.
        postList();
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("会议室预订");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.meeting_reserve);
        time = DateUtil.nowTime();
        meeting_use_time.setText(time);
        left_layout.setOnClickListener(MeetingUse.this);
        right_layout.setOnClickListener(MeetingUse.this);
        meeting_use_time.setOnClickListener(MeetingUse.this);

        // Pull-to-refresh and load-more are off, so the list reloads only after a date pick or a
        // result from MeetingCreate.
        refreshLayout_ly.setEnableRefresh(false);
        refreshLayout_ly.setEnableLoadmore(false);

        meeting_use_list.setLayoutManager(new LinearLayoutManager(MeetingUse.this));
        // The adapter is only created here. onNext attaches it once a load returns at least one
        // room.
        adapter = new MeetingUseListAdapter(MeetingUse.this, datalists);
        meeting_use_list.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.activity_background)));
        meeting_use_list.addOnItemTouchListener(new RecyclerViewClickListener(this, meeting_use_list, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The room is looked up by row position in datalists, which after a load is the
                // response list.
                tmr_pk = datalists.get(position).getTmr_pk();
                tmr_name = datalists.get(position).getTmr_name();
                // timelist now points at this room's own cell list, so selection flags are set on
                // the room's data.
                timelist = datalists.get(position).getTime_cell();
                showTimeDialog();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Builds a new dialog on every row tap, anchored to the bottom, full width and two thirds of
     * the screen tall.
     */
    private void showTimeDialog() {
        //创建dialog
        dialog = new Dialog(this, R.style.MyDialog);
        //设置显示的view
        View view = LayoutInflater.from(this).inflate(R.layout.meeting_use_time_list, null);
        //初始化控件
        initTimeDialogViews(view);

        //设置点击返回键或点击空白处是否消失
        dialog.setCancelable(true);
        //处理dialog的自定义显示样式（大小、在整个屏幕中的位置等）
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //居底部显示
        window.setWindowAnimations(R.style.AnimBottom);  //添加动画
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填满屏幕
        // For example, a 1920 px tall display gives a dialog 1280 px high.
        lp.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3; //2/3屏幕高
        window.setAttributes(lp);
        //将view添加进dialog中
        dialog.setContentView(view);
        dialog.show();
        // Dismissing clears every cell flag and the selection, so reopening the same room starts
        // with nothing chosen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (int i=0;i<timelist.size();i++) {
                    timelist.get(i).setSelect(false);
                }
                choose_state.clear();
                small = -1;
                big = -1;
            }
        });
    }

    /**
     * Wires the cell list and the confirm button inside the dialog view, using timelist as the
     * data for both the constructor and setData.
     */
    private void initTimeDialogViews(View view) {
        meeting_use_time_list = view.findViewById(R.id.meeting_use_time_list);
        use_sure = view.findViewById(R.id.use_sure);
        //设置adapter
        useAdapter = new MeetingUseTimeAdapter(MeetingUse.this, timelist);
        meeting_use_time_list.setLayoutManager(new LinearLayoutManager(MeetingUse.this));
        useAdapter.setOnItemClickListener(MeetingUse.this);
        // Lets onItemClickListener act on taps from now on.
        editorStatus = true;
        useAdapter.setEditMode(mEditMode);
        useAdapter.setData(timelist);
        meeting_use_time_list.setAdapter(useAdapter);
        // Scrolls to the first cell whose room_canuse is 0, the value the row strip draws with the
        // available background. If no cell has 0, the list stays at the top.
        for (int i = 0; i < timelist.size(); i++) {
            if (timelist.get(i).getRoom_canuse() == 0) {
                meeting_use_time_list.scrollToPosition(i);
                break;
            }
        }
        // Confirm passes the room, the selected range and the date shown in the header. Request
        // code 110 is the one onActivityResult checks.
        use_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MeetingUse.this, MeetingCreate.class);
                intent.putExtra("tmr_pk", tmr_pk);
                intent.putExtra("tmr_name", tmr_name);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("tmu_date", meeting_use_time.getText().toString());
                startActivityForResult(intent, 110);
                // Dismissing after the extras are copied into the intent means the reset in the
                // dismiss listener does not affect what is sent.
                dialog.dismiss();
                Log.d("aiyouwoqu","开始时间："+startTime+"结束时间："+endTime);
            }
        });
    }

    public void postList() {
        // The base URL gets a trailing slash because Retrofit requires base URLs to end in "/".
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // callbacks can touch views. The arguments are GH, token, date and GH again.
        service.getMeetingUseApi(Url.getGH(), Url.getToken(), time, Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingUseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MeetingUseBean bean) {
                        // Action 0 means the list is usable, and action 3 ends the session. Other
                        // action codes change nothing here apart from onComplete hiding the
                        // progress bar.
                        if (bean.getAction() == 0) {
                            datalists = bean.getDatalist();
                            // An empty list only shows the no-data image and leaves the adapter as
                            // it was.
                            if (datalists.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                // setData swaps the list without notifying. The setAdapter call
                                // that follows makes the RecyclerView lay the rows out again.
                                adapter.setData(datalists);
                                meeting_use_list.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem db = new LoginSystem();
                            // Marks the stored login record for this GH as logged out, then closes
                            // every activity and opens Login.
                            db.setLogin_state("退出");
                            db.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();    // 销毁所有活动
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the progress bar must
                        // be hidden here as well.
                        UITools.ToastShow("请求失败");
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
        // The back area finishes the activity, the right area opens the user's meeting list, and
        // the date text opens a day picker.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                startActivity(new Intent(this, MyMeetingList.class));
                break;
            case R.id.meeting_use_time:
                // Only year, month and day can be picked. Confirming stores the date and fetches
                // that day's rooms.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        time = getTime(date);
                        meeting_use_time.setText(time);
                        // Clearing and notifying right away removes the old rows while the new
                        // request runs. Its response then replaces datalists.
                        datalists.clear();
                        postList();
                        adapter.notifyDataSetChanged();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
                // The picker always opens on today, whatever date is shown in the header.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    public String getTime(Date date) {
        // Formats as four-digit year, two-digit month and two-digit day, the same string used for
        // the query and for the header.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public class MeetingUseListAdapter extends RecyclerView.Adapter<MeetingUseListAdapter.ViewHolder> {

        private Context context;
        private List<datalist> dataList;
        private List<time_cell> time_cell;

        public MeetingUseListAdapter(Context context, List<datalist> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        /**
         * Returning the position as the view type means a holder is only reused for the position
         * it was created for.
         */
        @Override
        public int getItemViewType(int position) {

            return position;
        }

        /**
         * Replaces the list reference without notifying. The caller is responsible for triggering
         * the redraw.
         */
        public void setData(List<datalist> datas) {
            this.dataList = datas;
        }

        @NonNull
        @Override
        public MeetingUseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View item = LayoutInflater.from(context).inflate(R.layout.meeting_use_list_item_new, viewGroup, false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull MeetingUseListAdapter.ViewHolder viewHolder, int position) {
            viewHolder.use_name.setText(dataList.get(position).getTmr_name());
            // Location falls back to the "none" text when empty, and the capacity is appended
            // either way. Hardware and remarks below work the same way.
            if (TextUtils.isEmpty(dataList.get(position).getTmr_position())) {
                viewHolder.use_address.setText("位置:暂无， 可容纳" + String.valueOf(dataList.get(position).getTmr_people()) + "人");
            } else {
                viewHolder.use_address.setText("位置:" + dataList.get(position).getTmr_position() + "， 可容纳" + String.valueOf(dataList.get(position).getTmr_people()) + "人");
            }
            if (TextUtils.isEmpty(dataList.get(position).getTmp_names())) {
                viewHolder.use_articles.setText("硬件:暂无");
            } else {
                viewHolder.use_articles.setText("硬件:" + dataList.get(position).getTmp_names());
            }
            if (TextUtils.isEmpty(dataList.get(position).getTmr_remark())) {
                viewHolder.use_remark.setText("备注:暂无");
            } else {
                viewHolder.use_remark.setText("备注:" + dataList.get(position).getTmr_remark());
            }
            // The cells are read from the activity's datalists, not from the adapter's dataList.
            time_cell = datalists.get(position).getTime_cell();
            viewHolder.use_grid.removeAllViews();
            int cellCount = time_cell.size();
            // Integer maths with width 1080 and 24 cells gives d = 45 * 2 = 90 and w = 990 / 24 =
            // 41. The strip is then 24 * 41 = 984 px wide with a 45 px margin on each side.
            int d = width / cellCount * 2;
            int w = (width - d) / cellCount;
            LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) viewHolder.use_grid.getLayoutParams();
            // The grid and image rows get the same one-cell margin on each side, so their contents
            // line up.
            gridParams.leftMargin = width / cellCount;
            gridParams.rightMargin = width / cellCount;
            viewHolder.use_grid.setLayoutParams(gridParams);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) viewHolder.use_image.getLayoutParams();
            imageParams.leftMargin = width / cellCount;
            imageParams.rightMargin = width / cellCount;
            viewHolder.use_image.setLayoutParams(imageParams);
            // One TextView per cell, starting with the available background. It switches to booked
            // when room_canuse is 2 and to expired when it is 1. setHeight sets 45 pixels.
            for (int i = 0; i < cellCount; i++) {
                TextView tv = new TextView(context);
                tv.setWidth(w);
                tv.setBackgroundResource(R.drawable.meeting_use_available);
                tv.setMaxLines(1);
                tv.setHeight(45);
                tv.setGravity(Gravity.CENTER);
                if (time_cell.get(i).getRoom_canuse() == 2) {
                    tv.setBackgroundResource(R.drawable.meeting_use_be_booked);
                } else if (time_cell.get(i).getRoom_canuse() == 1) {
                    tv.setBackgroundResource(R.drawable.meeting_use_expired);
                }
                viewHolder.use_grid.addView(tv);
            }
            viewHolder.use_time.removeAllViews();
            // There are cellCount / 2 + 1 labels, counting up from 8. For example, 24 cells give
            // 13 labels, 8 through 20.
            for (int i = 0; i <= cellCount / 2; i++) {
                TextView tx = new TextView(context);
                tx.getPaint().setFakeBoldText(true);
                // With w 41 and 24 cells, each label is 41 * 26 / 13 = 82 px. That makes the
                // labels span 1066 px, the width of the strip plus two cells.
                tx.setWidth(w * (cellCount + 2) / (cellCount / 2 + 1));
                tx.setTextColor(getResources().getColor(R.color.black));
                tx.setMaxLines(1);
                tx.setTextSize(10);
                tx.setGravity(Gravity.CENTER);
                tx.setText(String.valueOf(i + 8));
                viewHolder.use_time.addView(tx);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.use_name)
            TextView use_name;
            @BindView(R.id.use_address)
            TextView use_address;
            @BindView(R.id.use_articles)
            TextView use_articles;
            @BindView(R.id.use_remark)
            TextView use_remark;
            @BindView(R.id.use_grid)
            LinearLayout use_grid;
            @BindView(R.id.use_time)
            LinearLayout use_time;
            @BindView(R.id.use_image)
            LinearLayout use_image;

            /**
             * Each new holder rewrites the shared width before any bind reads it, so width is set
             * by the time onBindViewHolder runs.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                WindowManager wm = getWindow().getWindowManager();
                width = wm.getDefaultDisplay().getWidth();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending requests from calling back into views of a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Keeps the selected dialog cells as one contiguous range and updates the confirm button and
     * the time span after each tap.
     */
    @Override
    public void onItemClickListener(int position, List<MeetingUseBean.datalist.time_cell> datas) {
        if (editorStatus) {        //判断当前是否是编辑状态
            // isSelect等于true表示已选中，否则表示未选中
            time_cell cell = datas.get(position);
            // The tapped cell was unselected, so it is added. Its position then decides which
            // bound moves.
            if (!cell.isSelect()) {
                cell.setSelect(true);
                choose_state.add(position);
                Log.d("ahhaha", "onItemClickListener:choose_state " + choose_state.size());
                // The first selection only sets small. For example, tapping 3 gives choose_state
                // [3], small 3 and big -1.
                if (choose_state.size() == 1) {
                    small = position;
                    Log.d("ahhaha", "onItemClickListener:small " + small);
                }
                // big becomes the highest index so far, and a tap below small lowers small.
                // Tapping 7 after 3 gives big 7 with small still 3, while a later tap on 1 sets
                // small to 1.
                if (choose_state.size() > 1) {
                    big = Collections.max(choose_state);
                    Log.d("ahhaha", "onItemClickListener:big " + big);
                    if (position < small) {
                        small = position;
                    } else if (small < position && position < big) {
                        small = position;
                    } else if (position > big) {
                        big = position;
                    }
                    // If any cell strictly between the bounds is booked (2), the tap is undone,
                    // big is cleared and the handler returns before anything is filled in.
                    for (int i = 0; i < datas.size(); i++) {
                        if (small < i && i < big) {
                            if (datas.get(i).getRoom_canuse() == 2) {
                                cell.setSelect(false);
                                choose_state.remove((Integer) position);
                                big = -1;
                                UITools.ToastShow("请选择连续时间区间");
                                Log.d("ahhaha", "onItemClickListener:big " + big);
                                Log.d("ahhaha", "onItemClickListener:choose_state " + choose_state);
                                return;
                            }
                        }
                    }
                    Log.d("ahhaha", "onItemClickListener:choose_state222 " + choose_state);
                }
                Log.d("ahhaha", "onItemClickListener:small2222 " + small);
                Log.d("ahhaha", "onItemClickListener:big22222 " + big);
                // Selects every cell strictly between the bounds. With 3 and 7 this adds 4, 5 and
                // 6. When big is -1, no index qualifies.
                for (int i = 0; i < datas.size(); i++) {
                    if (small < i && i < big) {
                        datas.get(i).setSelect(true);
                        choose_state.add(i);
                    }
                }
                Log.d("ahhaha", "onItemClickListener:choose_state333 " + choose_state);
                // A LinkedHashSet drops the duplicates the fill loop may have added and keeps the
                // order of first insertion.
                LinkedHashSet myLHSet = new LinkedHashSet();
                for (int i = 0; i < choose_state.size(); i++) {
                    myLHSet.add(choose_state.get(i));
                }
                Log.d("ahhaha", "onItemClickListener:myLHSet " + myLHSet);
                choose_state = new ArrayList<>(myLHSet);
                Log.d("ahhaha", "onItemClickListener:choose_state4444 " + choose_state);
            } else {
                // With a single selection, tapping it clears everything. choose_state is then
                // empty, so the later size checks are skipped.
                if (choose_state.size() == 1) {
                    small = -1;
                    big = -1;
                    cell.setSelect(false);
                    choose_state.clear();
                }
                Log.d("ahhaha", "onItemClickListener:choose_state111 " + choose_state);
                // With two selected, the tapped one is removed and the remaining index becomes
                // small. The size is then 1, so the next block is skipped.
                if (choose_state.size() == 2) {
                    cell.setSelect(false);
                    choose_state.remove((Integer) position);
                    small = choose_state.get(0);
                    big = -1;
                    Log.d("ahhaha", "onItemClickListener:small111 " + small);
                    Log.d("ahhaha", "onItemClickListener:bigl111 " + big);
                    Log.d("ahhaha", "onItemClickListener:choose_state222 " + choose_state);
                }
                // With more than two selected, tapping big drops only that end. Tapping any other
                // cell drops it and everything below it: [3..7] with a tap on 5 sets small to 6,
                // clears flags 0 to 5 and leaves [6, 7].
                if (choose_state.size() > 1) {
                    if (position == big) {
                        big = position - 1;
                        choose_state.remove((Integer) position);
                        timelist.get(position).setSelect(false);
                    } else {
                        small = position + 1;
                        for (int i = 0; i <= position; i++) {
                            datas.get(i).setSelect(false);
                        }
                        // The cast holds because choose_state is only ever assigned ArrayList
                        // instances.
                        removeElementsBelow((ArrayList<Integer>) choose_state, small);
                    }
                }
            }
            Log.d("ahhaha", "small:" + String.valueOf(small) + "<br>big:" + String.valueOf(big));
            Log.d("ahhaha", choose_state.toString());
            // Any selection enables confirm. The span runs from the start of the lowest index to
            // the end of the highest, and for one cell that is the same cell.
            if (choose_state.size()>0) {
                use_sure.setBackgroundResource(R.color.theme_color);
                use_sure.setEnabled(true);
                if (choose_state.size() == 1) {
                    startTime = datas.get(choose_state.get(0)).getStart_time();
                    endTime = datas.get(choose_state.get(0)).getEnd_time();
                }else if (choose_state.size() == 2) {
                    int min = Collections.min(choose_state);
                    int max = Collections.max(choose_state);
                    startTime = datas.get(min).getStart_time();
                    endTime = datas.get(max).getEnd_time();
                }else {
                    int min = Collections.min(choose_state);
                    int max = Collections.max(choose_state);
                    startTime = datas.get(min).getStart_time();
                    endTime = datas.get(max).getEnd_time();
                }
            }else {
                // With nothing selected, confirm is greyed out and disabled.
                use_sure.setBackgroundResource(R.color.activity_background);
                use_sure.setEnabled(false);
            }
            // Redraws the dialog list so it shows the changed selection flags.
            useAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes in place every value below num. [2, 3, 4, 5] with num 4 becomes [4, 5].
     */
    public static void removeElementsBelow(ArrayList<Integer> list, int num) {
        // Matching values are collected first and removed afterwards, because removing from the
        // list while iterating it throws ConcurrentModificationException.
        List<Integer> l = new ArrayList<Integer>();
        for (Integer i : list) {
            if (i < num)
                l.add(i);
        }
        // removeAll drops every occurrence of each collected value.
        list.removeAll(l);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads for the date MeetingCreate returns.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            // Reads the date from the same tmu_date key that was sent to MeetingCreate, then
            // clears and refetches just as a date pick does.
            time = data.getStringExtra("tmu_date");
            meeting_use_time.setText(time);
            datalists.clear();
            postList();
            adapter.notifyDataSetChanged();
        }

    }

}
