/*
 * Shows a pull-to-refresh list of attendance records for one staff code, one attendance type id
 * and one date range, all read from the launching Intent. onCreate reads the extras, initView sets
 * the title and wires the refresh, back and row-tap handlers, and post fetches the rows from the
 * check API on an IO thread and handles the reply on the main thread. The row list is shared: the
 * reply handler replaces it and the tap handler reads rows from it to open a calendar screen for
 * that day and person. Each request subscription is kept in one CompositeDisposable that onDestroy
 * clears.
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
import com.calnoro.app.adapter.Check.CheckTypeDetailAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Check.StaffInfoByTypeBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤统计 详情
 */
public class CheckTypeDetail extends BaseActivity {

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
   * Backing rows for the adapter; onNext replaces this reference with the reply's list, so the
   * adapter only sees new rows through setData.
   */
  private List<StaffInfoByTypeBean.datalist> dataListBean = new ArrayList<StaffInfoByTypeBean.datalist>();
  private CheckTypeDetailAdapter adapter;
  private Intent intent;
  private Check service;
  private String startdate;
  private String enddate;
  private String typeid;
  /**
   * Staff code sent as the last request argument; the "" default is overwritten by the "GH" extra,
   * which gives null if the extra is absent.
   */
  private String GH = "";
  /**
   * Collects every request subscription so onDestroy can dispose them together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  @BindView(R.id.no_data)
  ImageView no_data;
  @BindView(R.id.progress_bar)
  ProgressBar progress_bar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.check_type_detail_list);
    // TextUtils.isEmpty is true for null too, so equals only runs on a non-empty value, and the
    // watermark is drawn only when it equals "1".
    if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
      WaterMarkUtil.showWatermarkView(CheckTypeDetail.this, Url.getName() + "(" + Url.getGH() + ")");
    }
    // Binding has to follow setContentView and come before any view field is touched, such as
    // progress_bar on the next line.
    ButterKnife.bind(this);
    // The spinner stays until the request ends; both onComplete and onError hide it.
    progress_bar.setVisibility(View.VISIBLE);
    // Extras are read before initView and post because initView branches on typeid and post sends
    // all four values; a missing typeid makes typeid.equals throw.
    startdate = getIntent().getStringExtra("startdate");
    enddate = getIntent().getStringExtra("enddate");
    typeid = getIntent().getStringExtra("typeid");
    GH = getIntent().getStringExtra("GH");
    initView();
    post();
  }

  @Override
  protected void onDestroy() {
    // Disposing the subscriptions here stops reply callbacks from reaching views after the
    // activity is gone.
    disposables.clear();
    super.onDestroy();
  }

  private void initView() {
    left_img.setImageResource(R.mipmap.goback);
    // The title depends on typeid alone, for example "99" or "2" each get their own fixed title,
    // and any id not listed falls back to a generic title.
    if (typeid.equals("3")) {
      center_tv.setText("请假");
    } else if (typeid.equals("4")) {
      center_tv.setText("缺卡");
    } else if (typeid.equals("1")) {
      center_tv.setText("迟到");
    } else if (typeid.equals("0")) {
      center_tv.setText("正常");
    } else if (typeid.equals("5")) {
      center_tv.setText("加班");
    } else if (typeid.equals("99")) {
      center_tv.setText("外勤");
    } else if (typeid.equals("2")) {
      center_tv.setText("早退");
    } else {
      center_tv.setText("详情");
    }
    // Only pull-to-refresh is enabled; the request sends no paging value, so one call returns the
    // whole range.
    refreshLayout_ly.setEnableLoadmore(false);
    // The adapter starts on the empty list but is attached to the RecyclerView only in onNext when
    // rows arrive, so an empty reply leaves the list without an adapter.
    adapter = new CheckTypeDetailAdapter(CheckTypeDetail.this, dataListBean);
    recyclerView_ly.setLayoutManager(new LinearLayoutManager(this));
    refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Emptying the list and notifying clears the rows on screen while the new request runs;
        // the reply later swaps in a fresh list.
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
        // Opens the calendar for the tapped row with its converted date, staff code and name; if
        // DateUtil.checkDate throws ParseException, the trace is printed and the Intent starts
        // without "checkDate".
        intent = new Intent(CheckTypeDetail.this, CheckCalendarNew.class);
        try {
          intent.putExtra("checkDate", DateUtil.checkDate(dataListBean.get(position).getTad_date()));
        } catch (ParseException e) {
          e.printStackTrace();
        }
        intent.putExtra("checkGh", dataListBean.get(position).getTs_code());
        intent.putExtra("checkName", dataListBean.get(position).getTs_name());
        startActivity(intent);
      }

      @Override
      public void onItemLongClick(View view, int position) {

      }
    }));


  }


  public void post() {
    // A new client is built on every call; Retrofit needs its base URL to end in "/", so the slash
    // is appended to the module URL.
    service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
    // Sends the logged-in code and token first, then the date range, type id and the staff code
    // whose records are listed.
    service.getAttendanceStaffInfoByTypeApi(Url.getGH(), Url.getToken(), startdate, enddate, typeid, GH).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StaffInfoByTypeBean>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposables.add(d);
      }

      @Override
      public void onNext(StaffInfoByTypeBean postModel) {
        // Action 0 replaces the rows; a non-empty list hides the placeholder and attaches the
        // adapter, an empty one shows the placeholder.
        if (postModel.getAction() == 0) {
          dataListBean = postModel.getDatalist();
          if (dataListBean.size() > 0) {
            no_data.setVisibility(View.GONE);
            adapter.setData(dataListBean);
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
          Intent intent = new Intent(CheckTypeDetail.this, Login.class);
          startActivity(intent);
        } else {
          // Any other action only shows the message and leaves the current rows in place.
          UITools.ToastShow(postModel.getMessage());
        }
      }

      @Override
      public void onError(Throwable e) {
        // On failure the spinner is hidden, the placeholder appears only if no rows are held, and
        // the refresh animation is ended.
        progress_bar.setVisibility(View.GONE);
        if (dataListBean.isEmpty()) {
          no_data.setVisibility(View.VISIBLE);
        }
        UITools.ToastShow("加载失败");
        if (refreshLayout_ly != null) {
          refreshLayout_ly.finishRefresh(); //  刷新完成
        }
      }

      @Override
      public void onComplete() {
        // Both end paths stop the spinner and finish the refresh, so a pull never leaves the
        // header spinning.
        progress_bar.setVisibility(View.GONE);
        if (refreshLayout_ly != null) {
          refreshLayout_ly.finishRefresh(); //  刷新完成
        }
      }
    });

  }


}
