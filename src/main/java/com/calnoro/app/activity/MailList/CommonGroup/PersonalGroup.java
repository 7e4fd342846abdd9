/*
 * Shows the user's personal contact groups in a pull-to-refresh list and lets the user open,
 * delete or rename a group. post() loads the list from the MyStep service; on success it attaches
 * the adapter and the item listener. Pull-to-refresh and an AddGroupEvent with state 0 both clear
 * the list and call post() again. A confirmed delete sends the stored row key through
 * postDelGroup(), which removes the matching row locally. A confirmed rename stores the key and
 * new name for postUpdateGroup(), whose success posts an AddGroupEvent(0) that makes this fragment
 * reload; all three requests treat reply action 3 as a forced logout.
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
import com.calnoro.app.adapter.MailList.PersonalGroupAdapter;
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

public class PersonalGroup extends BaseFragment {
    @BindView(R.id.recyclerView_lv)
    RecyclerView recyclerView_lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;
    private PersonalGroupAdapter adapter;
    /**
     * Rows shown by the list. The field starts as the empty list given to the adapter, and each
     * successful load points it at the reply's list, so later clears, removals and index lookups
     * act on whatever list the last load returned.
     */
    private List<CommonGroupBean.datalist> dataListBean = new ArrayList<>();


    /**
     * Reassigned with a new Retrofit client before every request.
     */
    private MyStep service;
    private View view;
    /**
     * Holds only the subscriptions made by post(); onDestroyView clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Layer layerDialog;
    private int del_pos;      ///记录删除数据的下标
    private LoadingDialog loadingDialog;

    /**
     * Key of the group whose delete confirmation was opened last; postDelGroup() copies it before
     * sending.
     */
    private String tpcPk;
    /**
     * Key and new name of the group being renamed, set by the rename dialog just before
     * postUpdateGroup() sends them together with the code and sort values, which nothing here
     * changes from empty.
     */
    private String TPC_PK;
    private String TPC_CODE = "";
    private String group_name;
    private String TPC_SORT = "";
    public static PersonalGroup newInstance(){
        return new PersonalGroup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_group_personal,container,false);
        ButterKnife.bind(this,view);
        // The progress bar stays visible until the first load completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        refreshLayout_ly.setEnableLoadmore(false);  //禁止加载
        //注册
        EventBus.getDefault().register(this);
        // The adapter wraps the still-empty list but is not set on the RecyclerView until a load
        // returns at least one row.
        adapter = new PersonalGroupAdapter(getActivity(),dataListBean);
        recyclerView_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        post();
        return view;
    }


    /**
     * Reloads the list when a group change is posted with state 0, as the rename reply does; other
     * states are ignored. With no thread mode given, EventBus calls this on the posting thread,
     * which for the rename reply is the main thread.
     */
    @Subscribe
    public void onEventMainThread(AddGroupEvent event) {
        if(event.sel_state == 0){
            // Clearing first and then notifying redraws an empty list while the new load is in
            // flight.
            dataListBean.clear();
        post();

        adapter.notifyDataSetChanged();
    }
    }

    /**
     * Loads the current user's groups on an io thread and handles the reply on the main thread.
     * The user id from Url.getGH() fills three of the four parameters, with the token second.
     */
    public void post(){
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        service.getCommonGroup(Url.getGH(),Url.getToken(),Url.getGH(),Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel a load that is still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonGroupBean commonGroupBean) {
                        // Action 0 means success, 3 forces a logout, and any other value only
                        // shows the server message.
                        if (commonGroupBean.getAction() == 0) {
                            // From here on the field refers to the reply's list, not to the list
                            // the adapter was created with.
                            dataListBean = commonGroupBean.getDatalist();
                            if (dataListBean.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                // Setting the adapter here rather than in onCreateView is what
                                // makes the first rows appear; an empty reply leaves the
                                // RecyclerView as it was and shows the no-data image instead.
                                recyclerView_lv.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                            // Set on every action-0 reply, so delete and open taps only work after
                            // such a load.
                            adapter.setOnItemClickListener(MyItemClickListener);
                        }else if(commonGroupBean.getAction() == 3){
                            UITools.ToastShow(commonGroupBean.getMessage());
                            // Marks the stored login for this user id as logged out, then finishes
                            // every collected activity and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            //退出activity
                            ActivityCollector.finishAll();
                            //返回登陆页面
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(commonGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load shows the no-data image even if rows from an earlier load
                        // are still in the list.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is hidden here rather than in onNext, so it disappears
                        // after any completed load, whatever the reply's action.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Deletes the group tpcPk on the server. On success it removes the row holding that key
     * locally instead of reloading the list.
     */
    public void postDelGroup(){
        // Copied now so the removed row is the one confirmed, even if another delete tap
        // overwrites tpcPk before the reply arrives.
        final String delPk = tpcPk;
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        service.getDelAddressBookGroup(Url.getGH(),Url.getToken(),tpcPk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelAddressBookGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DelAddressBookGroupBean delAddressBookGroupBean) {
                        // Success shows a toast and removes the confirmed row; action 3 forces a
                        // logout, and any other action shows the server message and leaves the
                        // list unchanged.
                        if (delAddressBookGroupBean.getAction()==0){
                            UITools.ToastShow("删除成功");
                            // The row is looked up by key, since a reload between the confirm
                            // tap and this response may have shifted the indexes.
                            for (int i = 0; i < dataListBean.size(); i++) {
                                if (TextUtils.equals(delPk, dataListBean.get(i).getTpC_PK())) {
                                    // For example, with rows keyed A, B, C and delPk B, the loop
                                    // stops at i = 1, removes that row and animates just that row
                                    // away. If no row matches, for instance after a reload dropped
                                    // it, nothing changes.
                                    dataListBean.remove(i);
                                    adapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                        }else if(delAddressBookGroupBean.getAction() == 3){
                            UITools.ToastShow(delAddressBookGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            //退出activity
                            ActivityCollector.finishAll();
                            //返回登陆页面
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(delAddressBookGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The loading dialog opened by the confirm tap is closed on both failure
                        // and completion.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Renames group TPC_PK to group_name on the server, so both fields must be set first, as the
     * rename dialog does. On success the row is not edited locally; instead the posted
     * AddGroupEvent(0) reaches onEventMainThread here and reloads the whole list.
     */
    public void postUpdateGroup(){
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        service.getUpdateAddressBookGroup(Url.getGH(),Url.getToken(),
                Url.getGH(),TPC_PK,TPC_CODE,group_name,TPC_SORT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateAddressBookGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateAddressBookGroupBean updateAddressBookGroupBean) {
                        if (updateAddressBookGroupBean.getAction() == 0){
                            UITools.ToastShow("添加成功");
                            EventBus.getDefault().post(new AddGroupEvent(0));
                        }else if(updateAddressBookGroupBean.getAction() == 3){
                            UITools.ToastShow(updateAddressBookGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            //退出activity
                            ActivityCollector.finishAll();
                            //返回登陆页面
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

    private void initListener(){
        // Pull-to-refresh empties the list, starts a new load and redraws. finishRefresh(2000)
        // ends the refresh animation after 2000 ms whether or not the load has replied, and the
        // progress bar is not shown again.
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();//恢复上拉状态
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    /**
     * Created with the fragment but attached to the adapter only by a successful load. A tap on
     * the view with id delete asks for confirmation; a tap on any other view opens that group's
     * members.
     */
    private PersonalGroupAdapter.OnItemClickListener MyItemClickListener = new PersonalGroupAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, PersonalGroupAdapter.ViewName viewName, int position) {

            switch (view.getId()) {
                case R.id.delete:
                    del_pos = position;
                    // The key is read now, while the position still matches the list on screen.
                    tpcPk = dataListBean.get(position).getTpC_PK();
                    // A new layer is built on each delete tap. Its confirm button closes it, shows
                    // a cancelable loading dialog and starts the delete; the no button only closes
                    // it.
                    layerDialog = AnyLayer.dialog(getActivity())
                            .contentView(R.layout.dialog_cloud_delete)
                            .backgroundDimDefault()
                            .gravity(Gravity.CENTER)
                            .cancelableOnTouchOutside(true)
                            .cancelableOnClickKeyBack(true)
                            .bindData(new Layer.DataBinder() {
                                @Override
                                public void bindData(Layer layer) {
                                    TextView mTitle;
                                    mTitle = layer.getView(R.id.tv_dialog_content);
                                    mTitle.setVisibility(View.VISIBLE);
                                    mTitle.setText("确定删除吗？");
                                }
                            })
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View view) {
                                    layer.dismiss();
                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity())
                                            .setMessage("请求中...")
                                            .setShowMessage(true)
                                            .setCancelable(true);
                                    loadingDialog = builder.create();
                                    loadingDialog.show();
                                    postDelGroup();
                                }
                            }, R.id.fl_dialog_yes)
                            .onClickToDismiss(new int[]{R.id.fl_dialog_no});
                    layerDialog.show();
                    break;
                default:
                    // GroupItemList receives a caller tag, the group key, and the group name under
                    // the extra deptName.
                    Intent intent = new Intent(getActivity(), GroupItemList.class);
                    intent.putExtra("activity","PersonalGroup");
                    intent.putExtra("tpC_PK",dataListBean.get(position).getTpC_PK());
                    intent.putExtra("deptName",dataListBean.get(position).getTpC_NAME());
                    startActivity(intent);
                    break;

            }
        }

        @Override
        public void onItemLongClick(View view, PersonalGroupAdapter.ViewName viewName, int position) {

            // A long press opens a rename dialog that slides in from the bottom and can be dragged
            // down to close.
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
                            //显示键盘
                            ((DialogLayer) layer).compatSoftInput(((EditText)layer.getView(R.id.tv_dialog_rename)));
                            // The keyboard is requested 300 ms after the layer reports it is
                            // shown, through a Handler on the current (main) thread's looper.
                            final Handler handler = new Handler();
                            final EditText renameEdit = (EditText) layer.getView(R.id.tv_dialog_rename);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewUtils.showKeyboard(getActivity(), renameEdit);
                                }
                            }, 300);
                        }

                        @Override
                        public void onDismiss(Layer layer) {
                            //隐藏键盘
                            ((DialogLayer) layer).removeSoftInput();
                            ViewUtils.hideInput(getActivity());
                        }
                    })
                    .onClickToDismiss(new int[]{R.id.fl_dialog_no})
                    .onClick(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View view) {
                            EditText renameView = layer.getView(R.id.tv_dialog_rename);
                            // The key is read at confirm time from the row at the long-pressed
                            // position.
                            TPC_PK = dataListBean.get(position).getTpC_PK();
                            group_name = renameView.getText().toString();
                            // An empty name keeps the dialog open with a warning and sends
                            // nothing; a name of only spaces passes this check.
                            if (TextUtils.isEmpty(group_name)){
                                UITools.ToastShow("新名称不能为空");
                            }else {
                                layer.dismiss();
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity())
                                        .setMessage("请求中...")
                                        .setShowMessage(true)
                                        .setCancelable(true);
                                loadingDialog = builder.create();
                                loadingDialog.show();
                                postUpdateGroup();
                            }
                        }
                    }, R.id.fl_dialog_yes)
                    .show();
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in onCreateView, so a recreated view can
        // register again. Clearing the disposables cancels a list load that is still running, so
        // its callbacks no longer run after the view is gone.
        super.onDestroyView();
        //解绑
        EventBus.getDefault().unregister(this);
        disposables.clear();

    }
}
