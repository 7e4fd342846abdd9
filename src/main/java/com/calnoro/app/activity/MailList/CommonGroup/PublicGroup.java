/*
 * Shows the server's list of public address-book groups and lets the user reload, delete or rename
 * them. post() fetches the list and replaces dataListBean with the result; pull-to-refresh and an
 * AddGroupEvent with sel_state 1 both call it again. Tapping a row's delete icon stores its key in
 * tpcPk before postDelGroup sends it. A long press fills TPC_PK and group_name before
 * postUpdateGroup. A successful rename posts AddGroupEvent(1), which brings the list back through
 * post(). Every request treats action 0 as success, and action 3 marks the stored login as logged
 * out and restarts at Login.
 */
package com.calnoro.app.activity.MailList.CommonGroup;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calnoro.app.adapter.MailList.PublicGroupAdapter;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailList.AddGroupEvent;
import com.calnoro.app.model.MailList.CommonGroupBean;
import com.calnoro.app.model.MailList.DelAddressBookGroupBean;
import com.calnoro.app.model.MailList.UpdateAddressBookGroupBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.view.Anylayer.AnimatorHelper;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.DialogLayer;
import com.calnoro.app.view.Anylayer.DragLayout;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PublicGroup extends BaseFragment {
    /**
     * ButterKnife fills these four views through PublicGroup_ViewBinding in onCreateView; they are
     * null before ButterKnife.bind runs there.
     */
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private View view;
    private PublicGroupAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter's constructor; each successful load replaces
     * this reference with the list from the server response, so clear() only touches whichever
     * list is current.
     */
    private List<CommonGroupBean.datalist> dataListBean = new ArrayList<>();

    private LoadingDialog loadingDialog;
    /**
     * Rebuilt by every request method, so it always reflects the current Url.getModular base
     * address.
     */
    private MyStep service;
    /**
     * Only post() adds its subscription here; onDestroyView clears it so a list response arriving
     * after the view is gone is disposed.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();
    private Layer layerDialog;
    /**
     * tpcPk and del_pos are set together when the delete icon is tapped; postDelGroup removes the
     * row holding tpcPk after the server answers.
     */
    private String tpcPk;
    private int del_pos;

    /**
     * group_name and TPC_PK are filled by the rename dialog just before postUpdateGroup; TPC_CODE
     * and TPC_SORT are never reassigned here, so every rename sends their initial values.
     */
    private String group_name;
    private String TPC_PK;
    private String TPC_CODE = "";
    private String TPC_SORT = "";

    //Fragment创建静态工具方法
    public static PublicGroup newInstance() {
        return new PublicGroup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_group_public, container, false);
        ButterKnife.bind(this, view);

        // Stays visible until the first load calls onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);

        // Only pull-to-refresh is used; the whole list comes back in one response.
        refreshLayout_ly.setEnableLoadmore(false);
        // Paired with unregister in onDestroyView; registering again without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);

        //初始化适配器
        adapter = new PublicGroupAdapter(getActivity(), dataListBean);

        // The adapter is attached to the RecyclerView only once a load returns at least one row.
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));

        initListener();
        post();
        return view;
    }

    /**
     * Runs for an AddGroupEvent posted from anywhere, including postUpdateGroup in this class;
     * only sel_state 1 triggers a reload.
     */
    @Subscribe
    public void onEventMainThread(AddGroupEvent event) {
        if (event.sel_state == 1) {
            // post() returns before its response, so the notify below reflects the cleared list,
            // not the reloaded one.
            dataListBean.clear();
            post();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the "public" groups for the current gh and token, running the network call on the
     * io scheduler and every callback on the main thread.
     */
    public void post() {
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        service.getCommonGroup(Url.getGH(), Url.getToken(), "public", Url.getGH()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonGroupBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadDisposables.add(d);
            }

            @Override
            public void onNext(CommonGroupBean commonGroupBean) {
                if (commonGroupBean.getAction() == 0) {
                    dataListBean = commonGroupBean.getDatalist();

                    // With an empty result only the placeholder is shown; the adapter is left as
                    // it was.
                    if (dataListBean.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        adapter.setData(dataListBean);
                        recyclerView_lv.setAdapter(adapter);
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                    }
                    // Set on every action-0 response, empty or not, so the adapter always holds
                    // this fragment's click handler.
                    adapter.setOnItemClickListener(MyItemClickListener);
                } else if (commonGroupBean.getAction() == 3) {
                    UITools.ToastShow(commonGroupBean.getMessage());
                    LoginSystem loginSystem = new LoginSystem();
                    loginSystem.setLogin_state("退出");
                    loginSystem.updateAll("gh = ?",Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(getContext(), Login.class);
                    startActivity(intent);
                }else {
                    UITools.ToastShow(commonGroupBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls onError instead of onComplete, so the progress bar must be hidden
                // here as well.
                UITools.ToastShow("请求失败");
                progress_bar.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Needs tpcPk set and loadingDialog created first, as the delete confirmation does; both
     * terminal callbacks dismiss that dialog.
     */
    public void postDelGroup() {
        // Copied into a final local so the reply is matched against the key that was sent, even if
        // another delete tap changes tpcPk before the server answers.
        final String delPk = tpcPk;
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        service.getDelAddressBookGroup(Url.getGH(), Url.getToken(), tpcPk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DelAddressBookGroupBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DelAddressBookGroupBean delAddressBookGroupBean) {
                if (delAddressBookGroupBean.getAction() == 0) {
                    UITools.ToastShow("删除成功");
                    // Removes the row holding that key, only after the server confirms with
                    // action 0; a reload meanwhile may have shifted the indexes.
                    for (int i = 0; i < dataListBean.size(); i++) {
                        if (TextUtils.equals(delPk, dataListBean.get(i).getTpC_PK())) {
                            // Example: keys [A, B, C] and delPk B remove index 1 and notify
                            // position 1; the break stops after the first match, and a key no
                            // longer present removes nothing.
                            dataListBean.remove(i);
                            adapter.notifyItemRemoved(i); //RecyclerView刷新
                            break;
                        }
                    }
                } else if (delAddressBookGroupBean.getAction() == 3) {
                    UITools.ToastShow(delAddressBookGroupBean.getMessage());
                    LoginSystem loginSystem = new LoginSystem();
                    loginSystem.setLogin_state("退出");
                    loginSystem.updateAll("gh = ?",Url.getGH());
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(getActivity(), Login.class);
                    startActivity(intent);
                }else {
                    UITools.ToastShow(delAddressBookGroupBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                UITools.ToastShow("请求失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }
        });
    }

    //更新通讯录分组名称
    public void postUpdateGroup() {
        // Needs TPC_PK, group_name and loadingDialog set by the rename dialog before it is called;
        // gh is passed both as the first argument and again after the token.
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        service.getUpdateAddressBookGroup(Url.getGH(), Url.getToken(), Url.getGH(), TPC_PK, TPC_CODE, group_name, TPC_SORT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateAddressBookGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateAddressBookGroupBean updateAddressBookGroupBean) {
                        if (updateAddressBookGroupBean.getAction() == 0) {
                            UITools.ToastShow("添加成功");
                            // This fragment's own subscriber receives the event and reloads the
                            // list, which is how the new name appears.
                            EventBus.getDefault().post(new AddGroupEvent(1));
                        }else if (updateAddressBookGroupBean.getAction() == 3) {
                            UITools.ToastShow(updateAddressBookGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(updateAddressBookGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Set on the adapter by post(); the adapter passes the clicked view and the row position to
     * it.
     */
    private PublicGroupAdapter.OnItemClickListener MyItemClickListener = new PublicGroupAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, PublicGroupAdapter.ViewName viewName, int position) {
            // Only the delete icon opens the confirmation; a click on any other view id of the row
            // opens the group's detail screen.
            switch (view.getId()) {
                case R.id.delete:
                    del_pos = position;

                    // Read before the dialog opens, so the key stays fixed while the user decides;
                    // postDelGroup then deletes by this key.
                    tpcPk = dataListBean.get(position).getTpC_PK();
                    // Closes on an outside tap or the back key; the yes button starts the delete
                    // and the no button only closes the dialog.
                    layerDialog = AnyLayer.dialog(getActivity())
                            .contentView(R.layout.dialog_cloud_delete)
                            .backgroundDimDefault()
                            .gravity(Gravity.CENTER)
                            .cancelableOnTouchOutside(true)
                            .cancelableOnClickKeyBack(true)
                            .bindData(new Layer.DataBinder() {
                                @Override
                                public void bindData(Layer layer) {
                                    TextView tv_title = layer.getView(R.id.tv_dialog_content);
                                    tv_title.setVisibility(View.VISIBLE);
                                    tv_title.setText("确定删除吗？");
                                }
                            })
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    layer.dismiss();
                                    LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getActivity()).setMessage("请求中...")
                                            .setShowMessage(true)
                                            .setCancelable(true);
                                    // Must exist before postDelGroup, whose onError and onComplete
                                    // dismiss it.
                                    loadingDialog = loadBuilder.create();
                                    loadingDialog.show();
                                    postDelGroup();
                                }
                            }, R.id.fl_dialog_yes)
                            .onClickToDismiss(R.id.fl_dialog_no);
                    layerDialog.show();

                    break;
                default:
                    //跳转分组详情
                    Intent intent = new Intent(getActivity(), GroupItemList.class);
                    // GroupItemList receives the origin tag "PublicGroup" plus the tapped group's
                    // key and name.
                    intent.putExtra("activity", "PublicGroup");
                    intent.putExtra("tpC_PK", dataListBean.get(position).getTpC_PK());
                    intent.putExtra("deptName", dataListBean.get(position).getTpC_NAME());
                    startActivity(intent);
                    break;
            }
        }

        @Override
        public void onItemLongClick(final View view, PublicGroupAdapter.ViewName viewName, final int position) {
            //修改分组名称
            if (GroupMain.trm_upd == 1) {
                AnyLayer.dialog(getActivity())
                        .contentView(R.layout.dialog_cloud_rename)
                        .backgroundDimDefault()
                        .gravity(Gravity.CENTER)
                        .dragDismiss(DragLayout.DragStyle.Bottom)
                        .contentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createBottomInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createBottomOutAnim(target);
                            }
                        })
                        .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                            @Override
                            public void onShow(Layer layer) {
                                ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.tv_dialog_rename)));
                                // The keyboard request is posted 300 ms after onShow, using a
                                // Handler on the thread that runs onShow.
                                Handler handler = new Handler();
                                final EditText ev = layer.getView(R.id.tv_dialog_rename);

                                handler.postDelayed(new Runnable() {
                                    public void run() {

                                        ViewUtils.showKeyboard(getActivity(), ev);
                                    }
                                }, 300);
                            }

                            @Override
                            public void onDismiss(Layer layer) {
                                (((DialogLayer) layer)).removeSoftInput();
                                ViewUtils.hideInput(getActivity());
                            }
                        })
                        .onClickToDismiss(R.id.fl_dialog_no)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                EditText ed_name = layer.getView(R.id.tv_dialog_rename);

                                //修改分组名称
                                TPC_PK = dataListBean.get(position).getTpC_PK();
                                group_name = ed_name.getText().toString();
                                // TextUtils.isEmpty rejects only "", so a name of spaces passes;
                                // an empty name leaves the dialog open with a toast.
                                if (TextUtils.isEmpty(group_name)) {
                                    UITools.ToastShow("新名称不能为空");
                                } else {
                                    layer.dismiss();
                                    LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getActivity()).setMessage("请求中...")
                                            .setShowMessage(true)
                                            .setCancelable(true);
                                    // Created before postUpdateGroup because its terminal
                                    // callbacks dismiss this dialog.
                                    loadingDialog = loadBuilder.create();
                                    loadingDialog.show();
                                    postUpdateGroup();
                                }
                            }
                        }, R.id.fl_dialog_yes)
                        .show();

            }else {
                UITools.ToastShow("暂无更改权限，请申请权限后在进行操作");
            }
        }
    };

    //下拉刷新
    private void initListener() {
        //参数为OnRefreshListener
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same sequence as the AddGroupEvent handler: clear, start the asynchronous
                // reload, then notify.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData(); //重置没有更多数据的原始状态
                // 延迟2000毫秒结束刷新
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops AddGroupEvent delivery once the views are gone; clear() disposes an unfinished
        // list load so its callbacks never touch released views.
        EventBus.getDefault().unregister(this);// 解除注册
        loadDisposables.clear();
    }
}
