/*
 * Sets up a fragment with the same layout and bound views as the same-department contact list.
 * onCreateView only inflates that layout and binds the views. It registers no listener, adapter or
 * request, so the list stays empty and the paging fields keep their initial values.
 */
package com.calnoro.app.activity.MailList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.adapter.MailList.SameDeptAdapter;
import com.calnoro.app.api.MailList;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.model.MailList.SameDeptBean;

import java.util.ArrayList;
import java.util.List;

public class TongxuzuFrag extends BaseFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.mail_list_dept_lv)
    RecyclerView mail_list_dept_lv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    public SameDeptAdapter adapter;
    private View view;
    private List<SameDeptBean.datalist> dataListBean = new ArrayList();
    private List<SameDeptBean.datalist> ListBean = new ArrayList();
    private String state = "";
    private int page = 1;//当前第一页
    private int size;
    private MailList service;

    /**
     * Creates the fragment with no arguments.
     */
    public static TongxuzuFrag newInstance() {
        return new TongxuzuFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_samedept_new, container, false);
        // Assigns the four @BindView fields from the inflated view, and must run before any of
        // them is used.
        ButterKnife.bind(this, view);

        return view;
    }




}
