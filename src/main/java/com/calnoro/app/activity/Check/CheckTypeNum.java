/*
 * Lists staff for one attendance type id and date range taken from the launching Intent, together
 * with two mode flags. The "isGH" flag decides whether post limits the request to the logged-in
 * staff code, and "display" decides both the adapter state and which screen a row tap opens.
 * onCreate reads the extras, initView sets the title and the handlers, and post fetches rows on an
 * IO thread and applies them on the main thread. The row list is replaced by each reply and read
 * by the tap handler, and request subscriptions share one CompositeDisposable cleared in
 * onDestroy.
 */
package com.calnoro.app.activity.Check;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.adapter.Check.CheckTypeNumAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Check.StaffNumTypeBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckTypeNum extends BaseActivity {

  @BindView(R.id.right_tv)
  TextView right_tv;
  @BindView(R.id.left_img)
  ImageView left_img;
  @BindView(R.id.center_tv)
  TextView center_tv;
  @BindView(R.id.right_layout)
  LinearLayout right_layout;
  @BindView(R.id.left_layout)
  LinearLayout left_layout;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout_ly;
  @BindView(R.id.recyclerView_ly)
  RecyclerView recyclerView_ly;
  /**
   * Rows shown in the list; each reply swaps in a new list, which reaches the adapter through
   * setData.
   */
  private List<StaffNumTypeBean.datalist> dataListBean = new ArrayList<StaffNumTypeBean.datalist>();
  private CheckTypeNumAdapter adapter;
  private Intent intent;
  private Check service;
  private String startdate;
  private String enddate;
  private String typeid;
  /**
   * Request filter flag: exactly "yes" sends the logged-in code as the staff filter, any other
   * value sends "". If the extra is missing this is null and the equals in post throws.
   */
  private String isGH = "";
  /**
   * Mode flag: "no" sets adapter state "no" and makes taps open PersonDetail; any other non-empty
   * value sets state "yes" and opens CheckTypeDetail; empty or null makes taps do nothing.
   */
  private String display = "";
  @BindView(R.id.no_data)
  ImageView no_data;
  /**
   * Holds the request observable chosen in post by the isGH flag.
   */
  private Observable<StaffNumTypeBean> post;
  /**
   * Collects each request subscription so onDestroy can dispose them together.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  @BindView(R.id.progress_bar)
  ProgressBar progress_bar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.check_type_num_list);
    // TextUtils.isEmpty also covers null, so the watermark is shown only when the setting equals
    // "1".
    if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
      WaterMarkUtil.showWatermarkView(CheckTypeNum.this, Url.getName() + "(" + Url.getGH() + ")");
    }
    ButterKnife.bind(this);
    // Spinner shown until onComplete or onError hides it.
    progress_bar.setVisibility(View.VISIBLE);
    startdate = getIntent().getStringExtra("startdate");
    enddate = getIntent().getStringExtra("enddate");
    typeid = getIntent().getStringExtra("typeid");
    isGH = getIntent().getStringExtra("isGH");
    display = getIntent().getStringExtra("display");
    initView();
    post();
  }

  private void initView() {
    left_img.setImageResource(R.mipmap.goback);
    // Unlike the detail screen there is no fallback branch, so an unlisted typeid leaves center_tv
    // as the layout set it.
    if (typeid.equals("3")) {
      center_tv.setText("请假人员");
    } else if (typeid.equals("4")) {
      center_tv.setText("缺卡人员");
    } else if (typeid.equals("1")) {
      center_tv.setText("迟到人员");
    } else if (typeid.equals("0")) {
      center_tv.setText("正常人员");
    } else if (typeid.equals("5")) {
      center_tv.setText("加班人员");
    } else if (typeid.equals("99")) {
      center_tv.setText("外勤人员");
    } else if (typeid.equals("2")) {
      center_tv.setText("早退人员");
    }

    refreshLayout_ly.setEnableLoadmore(false);
    // The adapter holds the initial empty list and is attached to the RecyclerView only once a
    // reply brings rows.
    adapter = new CheckTypeNumAdapter(CheckTypeNum.this, dataListBean);
    recyclerView_ly.setLayoutManager(new LinearLayoutManager(this));
    refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the rows on screen; the new reply replaces the list reference.
        dataListBean.clear();
        post();
        adapter.notifyDataSetChanged();
      }

    });
    left_layout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        finish();
      }
    });


    recyclerView_ly.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(), recyclerView_ly, new RecyclerViewClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The tap does nothing unless display holds a value, and then display picks the target
        // screen.
        if (!TextUtils.isEmpty(display)) {
          if (display.equals("no")) {
            intent = new Intent(CheckTypeNum.this, PersonDetail.class);
            intent.putExtra("tscode", dataListBean.get(position).getTs_code());
            intent.putExtra("name", dataListBean.get(position).getTs_name());
            startActivity(intent);
          } else {
            // Hands the tapped staff code over as "GH" with the same range and type, which
            // CheckTypeDetail reads to list that person's records.
            intent = new Intent(CheckTypeNum.this, CheckTypeDetail.class);
            intent.putExtra("GH", dataListBean.get(position).getTs_code());
            intent.putExtra("startdate", startdate);
            intent.putExtra("enddate", enddate);
            intent.putExtra("typeid", typeid);
            startActivity(intent);
          }
        }
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    }));


  }


  @Override
  protected void onDestroy() {
    // Disposing the subscriptions keeps reply callbacks off destroyed views.
    compositeDisposable.clear();
    super.onDestroy();
  }

  public void post() {
    // A new client is built per call; the appended "/" meets Retrofit's rule that a base URL ends
    // with a slash.
    service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
    // For example isGH "yes" sends the current code as the final argument and so restricts the
    // list to the logged-in user, while "no" sends "".
    if (isGH.equals("yes")) {
      post = service.getAttendanceStaffNumByTypeApi(Url.getGH(), Url.getToken(), startdate, enddate, typeid, Url.getGH());
    } else {
      post = service.getAttendanceStaffNumByTypeApi(Url.getGH(), Url.getToken(), startdate, enddate, typeid, "");
    }
    post.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StaffNumTypeBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
      }

      @Override
      public void onNext(StaffNumTypeBean postModel) {
        if (postModel.getAction() == 0) {
          // Action 0 replaces the rows; an empty list only shows the placeholder and leaves the
          // adapter unattached.
          dataListBean = postModel.getDatalist();
          if (dataListBean.size() > 0) {
            no_data.setVisibility(View.GONE);
            adapter.setData(dataListBean);
            // The state is set before the adapter is attached, so the first layout already uses
            // it; display.equals runs here even when display is null.
            if (display.equals("no")) {
              adapter.setState("no");
            } else {
              adapter.setState("yes");
            }
            recyclerView_ly.setAdapter(adapter);
          } else {
            no_data.setVisibility(View.VISIBLE);
          }
        } else if (postModel.getAction() == 3) {
          // Shows the server message, sets the logout state on every LoginSystem row whose gh
          // matches the current code, finishes all tracked activities and opens Login.
          UITools.ToastShow(postModel.getMessage());
          LoginSystem login = new LoginSystem();
          login.setLogin_state("退出");
          login.updateAll("gh = ?", Url.getGH());
          ActivityCollector.finishAll();
          Intent intent = new Intent(CheckTypeNum.this, Login.class);
          startActivity(intent);
        } else {
          // Other actions only toast the message; rows already held stay.
          UITools.ToastShow(postModel.getMessage());
        }
      }

      @Override
      public void onError(Throwable e) {
        // Failure hides the spinner, shows the placeholder only when no rows are held, and ends
        // the refresh animation.
        progress_bar.setVisibility(View.GONE);
        UITools.ToastShow("请求失败，请稍后重试");
        if (dataListBean.isEmpty()) {
          no_data.setVisibility(View.VISIBLE);
        }
        if (refreshLayout_ly != null) {
          refreshLayout_ly.finishRefresh(); //  刷新完成
        }
      }

      @Override
      public void onComplete() {
        // Stopping the spinner and the refresh here, and in onError, ends every pull-to-refresh.
        progress_bar.setVisibility(View.GONE);
        if (refreshLayout_ly != null) {
          refreshLayout_ly.finishRefresh(); //  刷新完成
        }
      }
    });
  }


}
