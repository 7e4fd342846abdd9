/*
 * Lists the flows a user may start as a grid of tiles under full-width group headers. post fetches
 * the flows, flattens them into rows that mix header strings and flow items, and then notifies the
 * adapter. The span lookup, getItemViewType and onBindViewHolder all branch on the same instanceof
 * test over rows, so that single list drives both layout and binding. An action 3 reply logs the
 * user out.
 */
package com.calnoro.app.activity.Drafting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.Else.ProcessDownload.ProcessWebView;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.DraftDescItemBinding;
import com.calnoro.app.databinding.DraftMainBinding;
import com.calnoro.app.databinding.DraftTitleItemBinding;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Drafting.DraftBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起流程: the flows the user may start (Home/GetFlowStart_APP), grouped under their sort name. A
 * tile opens the flow's start page in ProcessWebView.
 */
public class Drafting extends BaseActivity {
    /**
     * Number of columns in the grid; a header spans all of them.
     */
    private static final int SPAN = 4;
    private DraftMainBinding binding;
    /**
     * A String starts a group (its sort name); a DraftBean.datalist is one flow tile.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * An inner class, so it reads rows directly and nothing is copied into it.
     */
    private DraftAdapter adapter = new DraftAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DraftMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ((ImageView) findViewById(R.id.left_img)).setImageResource(R.mipmap.goback);
        ((TextView) findViewById(R.id.center_tv)).setText("发起流程");
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, SPAN);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes all 4 columns and so always starts a new line. Each flow takes 1
                // column, so up to 4 tiles fit on a line.
                return rows.get(position) instanceof String ? SPAN : 1;
            }
        });
        binding.draftRecyclerView.setLayoutManager(manager);
        binding.draftRecyclerView.setAdapter(adapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        post();
    }

    private void post() {
        new RetrofitClient().getDraftApi(Url.getModular(Url.DRAFTING) + "/")
                .getCloudListApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DraftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DraftBean bean) {
                        if (bean.getAction() == 0) {
                            // Cleared first so that a repeated reply does not append duplicate
                            // rows.
                            rows.clear();
                            String sort = null;
                            for (DraftBean.datalist flow : bean.getDatalist()) {
                                // A header is added whenever a flow's sort differs from the
                                // previous flow's, so flows share a header only when they are
                                // adjacent. For example, sorts A, A, B, A become the rows A, f1,
                                // f2, B, f3, A, f4. Because sort starts as null, the first flow
                                // always opens a header.
                                if (!flow.getFlowsort().equals(sort)) {
                                    sort = flow.getFlowsort();
                                    rows.add(sort);
                                }
                                rows.add(flow);
                            }
                            // notifyDataSetChanged rebinds everything because rows was rebuilt as
                            // a whole.
                            binding.noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.notifyDataSetChanged();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            startActivity(new Intent(Drafting.this, Login.class));
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden in both terminal callbacks, since only one of them runs.
                        binding.progressBar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TITLE = 0;
        private static final int FLOW = 1;

        @Override
        public int getItemViewType(int position) {
            // This uses the same instanceof test as the span lookup, so a header always gets both
            // the title layout and the full width.
            return rows.get(position) instanceof String ? TITLE : FLOW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == TITLE ? DraftTitleItemBinding.inflate(inflater, parent, false).getRoot()
                    : DraftDescItemBinding.inflate(inflater, parent, false).getRoot();
            // An empty anonymous holder is enough because the views are looked up again through
            // the generated binding on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (rows.get(position) instanceof String) {
                // bind() finds the views on the recycled item view each time it is called.
                DraftTitleItemBinding title = DraftTitleItemBinding.bind(holder.itemView);
                title.draftTvTitle.setText((String) rows.get(position));
                // Headers on this screen never show the open control that the title layout
                // carries.
                title.tvOpen.setVisibility(View.GONE);
                return;
            }
            final DraftBean.datalist flow = (DraftBean.datalist) rows.get(position);
            DraftDescItemBinding item = DraftDescItemBinding.bind(holder.itemView);
            item.tvDesc.setText(flow.getFlowname());
            item.tvDescImage.setImageResource(R.mipmap.add_create_img);
            // Tiles show a fixed icon and no count badge.
            item.messageCount.setVisibility(View.GONE);
            // The listener captures the flow bound at this moment, and a recycled view gets a new
            // listener on each bind.
            item.homegriditem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ProcessWebView appends "gh=...&UserNo=..." straight after tm_url.
                    Intent intent = new Intent(Drafting.this, ProcessWebView.class);
                    intent.putExtra("tm_name", flow.getFlowname());
                    intent.putExtra("tm_url", flow.getFlow_url() + "&");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
