/*
 * Lets the user pick one reminder time from a fixed list and toggle three reminder channels
 * (system message, SMS, mail), then returns the choice to the calling activity. `onCreate` sets
 * the layout, may add a watermark, and then runs `init` and `getdata` in that order. `init` binds
 * the views, seeds the channel flags from intent extras and attaches listeners. `getdata` fills
 * six rows and preselects a row from the `deptCode` extra. The chosen row index lives in
 * `selectPosition`, which the inner adapter reads to check exactly one radio button. Pressing the
 * confirm button returns the text, type code and three flags with `RESULT_OK`; the back layout
 * finishes without setting a result.
 */
package com.calnoro.app.activity.Schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.Schedule.SuheduleRemindBean;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRemind extends BaseActivity implements View.OnClickListener {

    private ListView list;
    private ScheduleRemindAdapter adapter;
    private List<SuheduleRemindBean> remindList = new ArrayList<>();
    /**
     * The index of the checked row; -1 means no row is checked. The adapter compares each row
     * position against this value.
     */
    private int selectPosition = -1;
    private Button select_ok;
    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;
    /**
     * The defaults match row 0 ("日程开始时" with type "1"), so confirming without tapping any row
     * returns that row's values.
     */
    private String remind_str = "日程开始时";
    /**
     * Channel flags are kept as the strings "1" or "0" and sent back unchanged; only system
     * messages are on by default.
     */
    private String tps_remindsys = "1";
    private String tps_remindphone = "0";
    private String tps_remindmail = "0";
    private String type = "1";
    private CheckBox system_message, mobile_short_message, mailbox_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_remind);
        // The watermark (user name plus `getGH` value in parentheses) is shown only when
        // `Url.getSFKQSY()` returns exactly "1"; the emptiness check also covers null before
        // `equals` is called.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        init();
        getdata();
    }

    private void init() {
        list = findViewById(R.id.list);
        select_ok = findViewById(R.id.select_ok);
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        system_message = findViewById(R.id.system_message);
        mobile_short_message = findViewById(R.id.mobile_short_message);
        mailbox_message = findViewById(R.id.mailbox_message);
        center_tv.setText("提醒");
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(this);
        select_ok.setOnClickListener(this);

        // `onClick` has no case for these three IDs, so the clicks do nothing there; checkbox
        // state is tracked by the check-change listeners registered below.
        system_message.setOnClickListener(this);
        mobile_short_message.setOnClickListener(this);
        mailbox_message.setOnClickListener(this);

        select_ok.setOnClickListener(this);

        // An absent or empty extra leaves the checkbox at its layout state and the flag at its
        // field default. Any value other than "1" unchecks the box and stores "0". These
        // `setChecked` calls run before the change listeners are attached, which is why each
        // branch also sets the flag directly.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tps_remindsys"))) {
            if (getIntent().getStringExtra("tps_remindsys").equals("1")) {
                system_message.setChecked(true);
                tps_remindsys = "1";
            } else {
                system_message.setChecked(false);
                tps_remindsys = "0";
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tps_remindphone"))) {
            if (getIntent().getStringExtra("tps_remindphone").equals("1")) {
                mobile_short_message.setChecked(true);
                tps_remindphone = "1";
            } else {
                mobile_short_message.setChecked(false);
                tps_remindphone = "0";
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tps_remindmail"))) {
            if (getIntent().getStringExtra("tps_remindmail").equals("1")) {
                mailbox_message.setChecked(true);
                tps_remindmail = "1";
            } else {
                mailbox_message.setChecked(false);
                tps_remindmail = "0";
            }
        }


        // Tapping a row stores its index and redraws the list so only that row's radio button is
        // checked. The row's text and type are then copied into the result fields; for example,
        // tapping index 4 ("提前1小时") sets `type` to "2".
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                adapter.notifyDataSetChanged();
                remind_str = remindList.get(position).getText();
                type = remindList.get(position).getType();

            }
        });

        // Keeps each string flag in step with its checkbox after `init`: checked gives "1",
        // unchecked gives "0".
        system_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tps_remindsys = "1";
                } else {
                    tps_remindsys = "0";
                }
                Log.d("哎呦我去啊", "system_message：" + tps_remindsys);
            }
        });

        mobile_short_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tps_remindphone = "1";
                } else {
                    tps_remindphone = "0";
                }
            }
        });

        mailbox_message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tps_remindmail = "1";
                } else {
                    tps_remindmail = "0";
                }
            }
        });

    }

    /**
     * Must run after `init`, because it needs `list`. The six rows carry type codes "1", "1", "1",
     * "1", "2" and "3", so the type groups the minute-based, hour-based and day-based offsets.
     */
    private void getdata() {
        remindList.add(new SuheduleRemindBean("日程开始时", "1"));
        remindList.add(new SuheduleRemindBean("提前5分钟", "1"));
        remindList.add(new SuheduleRemindBean("提前15分钟", "1"));
        remindList.add(new SuheduleRemindBean("提前30分钟", "1"));
        remindList.add(new SuheduleRemindBean("提前1小时", "2"));
        remindList.add(new SuheduleRemindBean("提前1天", "3"));

        adapter = new ScheduleRemindAdapter(this, remindList);
        list.setAdapter(adapter);

        // The incoming extra is matched against the row text. With no match, selectPosition stays
        // -1, no row is checked, and remind_str and type keep their defaults.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deptCode"))) {
            for (int i = 0; i < remindList.size(); i++) {
                if (remindList.get(i).getText().equals(getIntent().getStringExtra("deptCode"))) {
                    selectPosition = i;
                    remind_str = remindList.get(i).getText();
                    type = remindList.get(i).getType();
                    break;
                }
            }
        } else {
            // With no incoming text, row 0 is checked; this agrees with the field defaults of
            // `remind_str` and `type`.
            selectPosition = 0;
        }
        // The adapter was attached before `selectPosition` was set, so this redraw is what shows
        // the preselected radio button.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.select_ok:
                // The reminder text goes out under `deptCode`, the same key read on entry. A
                // caller can therefore pass the previous result back in to reopen the screen with
                // the same row selected.
                Intent intent = new Intent();
                intent.putExtra("deptCode", remind_str);
                intent.putExtra("type", type);
                intent.putExtra("tps_remindsys", tps_remindsys);
                intent.putExtra("tps_remindphone", tps_remindphone);
                intent.putExtra("tps_remindmail", tps_remindmail);
                // `setResult` must come before `finish` for the caller to receive these extras.
                setResult(RESULT_OK, intent);
                finish();
                Log.d("哎呦我去", remind_str + "---" + type + "-系统消息：" + tps_remindsys + "<br>手机短信：" + tps_remindphone + "<br>邮件：" + tps_remindmail);
                break;
        }
    }


    /**
     * This is an inner, non-static class because `getView` reads the outer activity's
     * `selectPosition`. It reads rows from the same list object that `getdata` filled.
     */
    public class ScheduleRemindAdapter extends BaseAdapter {
        LayoutInflater mInflater;
        private Context context;
        private List<SuheduleRemindBean> datalists;

        public ScheduleRemindAdapter(Context context, List<SuheduleRemindBean> datalists) {
            this.context = context;
            this.datalists = datalists;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return datalists.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;

            // Recycled rows reuse the `ViewHolder` stored in the view's tag, so `findViewById`
            // runs only when a row view is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.schedule_remind_item, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.forum_select_img = convertView.findViewById(R.id.forum_select_img);
                viewHolder.forum_select = convertView.findViewById(R.id.forum_select);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.forum_select.setText(datalists.get(i).getText());

            // The checked state is set in both branches because a recycled row keeps its earlier
            // state. Without the `else`, several rows could show as checked while scrolling.
            if (selectPosition == i) {
                viewHolder.forum_select_img.setChecked(true);
            } else {
                viewHolder.forum_select_img.setChecked(false);
            }
            return convertView;
        }

        class ViewHolder {
            RadioButton forum_select_img;
            TextView forum_select;
        }
    }
}
