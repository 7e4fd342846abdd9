/*
 * Shows a scrolling list of circulated meetings and opens the meeting detail screen when a row is
 * tapped. onCreate applies an optional watermark, binds the views, calls initView, and finally
 * calls post. initView builds the adapter over the shared datalists list. post fills that list,
 * attaches the adapter and the tap handler, and hides the progress bar. post depends on initView
 * having run first, because it calls setData on the adapter that initView creates.
 */
package com.calnoro.app.activity.Meeting.Circulate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailHome;
import com.calnoro.app.adapter.Meeting.MeetingCirculateAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.Meeting.MeetingCirculateBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetingCirculate extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.meeting_circulate_lv)
    RecyclerView meeting_circulate_lv;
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
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    private MeetingCirculateAdapter adapter;
    private MyDialog progressDialog;
    /**
     * Shared between initView and post: the adapter is built on this list, and post appends to it
     * before passing it to setData.
     */
    private List<MeetingCirculateBean.datalist> datalists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_circulate);
        // The watermark is drawn only when the flag from Url is non-empty and exactly "1". Its
        // text is getName followed by getGH in parentheses, so a name A with GH 42 gives "A(42)".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
        }
        // Binding must come before initView and post, because both use the annotated view fields;
        // calling them earlier would dereference null fields.
        ButterKnife.bind(this);
        // The spinner stays visible from here until post has attached the adapter.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        post();

    }

    private void initView() {
        center_tv.setText("传阅会议");
        left_img.setImageResource(R.mipmap.goback);
        // Without a layout manager the RecyclerView lays out no rows.
        meeting_circulate_lv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingCirculateAdapter(this, datalists);
        left_layout.setOnClickListener(this);
    }

    /**
     * Appends fifteen fixed entries and then attaches the adapter: ten full meeting rows and five
     * rows whose second and third texts are empty. Each call appends another fifteen rows and
     * registers another touch listener, so it is called once, from onCreate.
     */
    public void post() {
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("院办会议","会议类型:院长办公会议","12月25日  周二  14:00-15:30",1));
        datalists.add(new MeetingCirculateBean.datalist("新闻","","",1));
        datalists.add(new MeetingCirculateBean.datalist("新闻","","",1));
        datalists.add(new MeetingCirculateBean.datalist("新闻","","",1));
        datalists.add(new MeetingCirculateBean.datalist("新闻","","",1));
        datalists.add(new MeetingCirculateBean.datalist("新闻","","",1));
        adapter.setData(datalists);
        // The adapter is attached only after its data is set, so the first layout already sees all
        // fifteen rows.
        meeting_circulate_lv.setAdapter(adapter);
        progress_bar.setVisibility(View.GONE);
        // Row taps are detected by a touch listener on the RecyclerView rather than inside the
        // adapter.
        meeting_circulate_lv.addOnItemTouchListener(new RecyclerViewClickListener(MeetingCirculate.this, meeting_circulate_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same detail screen; position is not read, so the type extra
                // is the only information passed.
                Intent intent = new Intent(MeetingCirculate.this, MeetingDetailHome.class);
                intent.putExtra("type","criculate");
                startActivity(intent);
            }

            // Long presses are received but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is handled; clicks from any other view routed here are ignored.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
