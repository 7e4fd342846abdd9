/*
 * Shows the logged-in user's message categories as a pull-to-refresh list and opens
 * MessageCateList for a tapped category. post() fetches the list through Retrofit and RxJava on an
 * IO thread and handles the response on the main thread. There, the response's action code decides
 * between showing the data, forcing a logout, or showing a toast. The datalist field is replaced
 * by each successful response and read by the item-click handler. A refresh gesture, or a result
 * code of 1 from the child screen, clears the list and calls post() again.
 */
package com.calnoro.app.activity.MessageConter;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MessageConter.MessageListAdapter;
import com.calnoro.app.api.MessageConter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MessageConter.MessageListBean;
import com.calnoro.app.utils.RecycleViewDivider;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageList extends BaseActivity implements View.OnClickListener {
    private ImageView left_img, no_data;
    private LinearLayout left_layout;
    private TextView center_tv;
    private ProgressBar progress_bar;
    private RecyclerView message_list_view;
    private SmartRefreshLayout refreshLayout_ly;
    private MessageListAdapter adapter;
    private MessageConter service;
    /**
     * Starts as an empty list handed to the adapter; onNext later swaps in the response's list,
     * and item clicks index whatever this field holds at that moment.
     */
    private List<MessageListBean.datalist> datalist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_list);
        // The watermark, showing the name with GH in brackets, appears only when Url.getSFKQSY()
        // returns exactly "1"; a null or empty value skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName()+ "(" +Url.getGH() + ")");
        }
        initView();
        post();
    }

    private void initView() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        progress_bar = findViewById(R.id.progress_bar);
        no_data = findViewById(R.id.no_data);
        refreshLayout_ly = findViewById(R.id.refreshLayout);
        // Only pull-down refresh is used; load-more stays off, and post() takes no page argument.
        refreshLayout_ly.setEnableLoadmore(false);
        // The spinner stays visible until the request reaches onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);
        center_tv.setText("信息中心");
        left_img.setImageResource(R.mipmap.goback);
        message_list_view = findViewById(R.id.message_list_view);
        message_list_view.setLayoutManager(new LinearLayoutManager(this));
        left_layout.setOnClickListener(this);

        adapter = new MessageListAdapter(this, datalist);
        message_list_view.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.activity_background)));
        message_list_view.addOnItemTouchListener(new RecyclerViewClickListener(this, message_list_view, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MessageList.this, MessageCateList.class);
                // Ignores taps made before any data has arrived; te_key and trm_add are sent as
                // strings through String.valueOf.
                if (datalist.size() > 0) {
                    intent.putExtra("title", datalist.get(position).getTe_name());
                    intent.putExtra("te_key", String.valueOf(datalist.get(position).getTe_key()));
                    intent.putExtra("trm_add", String.valueOf(datalist.get(position).getTrm_add()));
                    // Request code 1 links the child's result to onActivityResult below.
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified at once, so the old rows vanish
                // while the new request runs; post() is asynchronous and fills the list later in
                // onNext.
                datalist.clear();
                post();
                adapter.notifyDataSetChanged();
                // Ends the refresh animation after a 2000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    public void post() {
        // A new client is built on every call, aimed at the MESSAGECONTER module URL with a
        // trailing slash, which Retrofit requires of a base URL.
        service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
        // The same GH value fills the first and third arguments, with the token between them.
        service.getInfoMainApi(Url.getGH(), Url.getToken(), Url.getGH(), "8")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessageListBean messageListBean) {
                        // Action 0 means success. The list field is replaced, not refilled, and an
                        // empty list shows the no_data image instead of rows.
                        if (messageListBean.getAction() == 0){
                            datalist = messageListBean.getDatalist();
                            if (datalist.size() > 0){
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalist);
                                // The adapter is attached only here, so the RecyclerView has no
                                // adapter until the first non-empty response.
                                message_list_view.setAdapter(adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (messageListBean.getAction() == 3){
                            // Action 3 shows the server message, then marks the stored login rows
                            // for this GH as logged out, closes every activity tracked by
                            // ActivityCollector and opens Login.
                            UITools.ToastShow(messageListBean.getMessage());
//                退出登陆信息更改为退出
                            LoginSystem state = new LoginSystem();  //创建对象
                            state.setLogin_state("退出");    //要修改的内容
                            // Only login_state changes, and only in rows matching gh = ? with the
                            // current GH.
                            state.updateAll("gh = ?", Url.getGH());
//                            清除所有activity
                            ActivityCollector.finishAll();
                            //                                跳转到登录页面
                            Intent intent3 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent3);
                        }else {
                            UITools.ToastShow(messageListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden here too, because RxJava does not call onComplete
                        // after onError.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                // Closes without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only result code 1 (Activity.RESULT_FIRST_USER, not RESULT_OK) reloads; any other
            // result leaves the list as it is.
            if (resultCode == 1) {
                datalist.clear();
                post();
            }
        }
    }
}
