/*
 * Shows a list of supervision items in a RecyclerView and opens the meeting detail screen when a
 * row is tapped. onCreate sets the layout, may add a watermark, binds the views, then calls
 * initView and post in that order. initView sets the title bar and creates the adapter over the
 * shared datalists list. post fills that same list with fixed entries, passes it to the adapter,
 * attaches the adapter and adds the row click handling. The back area in the title bar closes the
 * screen.
 */
package com.calnoro.app.activity.Meeting.Supervise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailHome;
import com.calnoro.app.adapter.Meeting.MeetingSuperviseAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.Meeting.MeetingSuperviseBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 督办事项
 */
public class MeetingSupervise extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.meeting_supervise_lv)
    RecyclerView meeting_supervise_lv;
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

    /**
     * Shared between initView, which hands it to the adapter, and post, which appends to it; it is
     * never cleared, so calling post again would append a second set of rows.
     */
    private List<MeetingSuperviseBean.datalist> datalists = new ArrayList<>();
    private MeetingSuperviseAdapter adapter;
    private MyDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_supervise);
        // TextUtils.isEmpty is true for null as well as "", so the equals call below never runs on
        // null; the watermark appears only when the value is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Must follow setContentView so the views exist, and must precede initView and post, which
        // dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        post();
    }

    /**
     * Creates the adapter but does not attach it; post attaches it after the data is added.
     */
    private void initView() {
        center_tv.setText("督办事项");
        left_img.setImageResource(R.mipmap.goback);
        //添加布局管理器
        meeting_supervise_lv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the same list instance that post appends to.
        adapter = new MeetingSuperviseAdapter(this, datalists);
        left_layout.setOnClickListener(this);
    }

    /**
     * Adds 15 fixed rows: ten with a title, type label and time, then five titled rows with empty
     * type and time strings. Each row ends with the value 1.
     */
    public void post() {
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("关于年末工作总结会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("党务工作会","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingSuperviseBean.datalist("新闻","","",1));
        datalists.add(new MeetingSuperviseBean.datalist("新闻","","",1));
        datalists.add(new MeetingSuperviseBean.datalist("新闻","","",1));
        datalists.add(new MeetingSuperviseBean.datalist("新闻","","",1));
        datalists.add(new MeetingSuperviseBean.datalist("新闻","","",1));
        // Data is handed over before setAdapter, so the list already holds all 15 rows when it is
        // first drawn.
        adapter.setData(datalists);
        meeting_supervise_lv.setAdapter(adapter);
        // Every position opens the same screen; neither the position nor the row's data is put
        // into the Intent.
        meeting_supervise_lv.addOnItemTouchListener(new RecyclerViewClickListener(this, meeting_supervise_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MeetingSupervise.this, MeetingDetailHome.class);
                // "type" set to "supervise" is the only extra the detail screen receives.
                intent.putExtra("type", "supervise");
                startActivity(intent);
            }

            // Long presses are received but ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }



    /**
     * Only left_layout has this listener registered, so tapping it is the only way to reach
     * finish() here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }


}
