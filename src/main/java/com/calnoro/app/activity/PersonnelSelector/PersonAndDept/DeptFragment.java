/*
 * Shows every department fetched from the server as a tickable list and keeps one recipient role's
 * ticked departments in step with the host activity. The Address intent extra picks the role: rec,
 * cc, m_join, m_message, m_comm or m_schedule. Only that role's map, list and counter are used;
 * the other five groups are loaded from the intent and left alone. onAttach takes the host as six
 * callback interfaces, and onCreateView reads earlier picks and calls post. post loads the list,
 * re-ticks earlier picks by td_code and reports them. After that, each row click toggles one row,
 * rebuilds the role's list and reports again.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.DeptAdapter;
import com.calnoro.app.api.Else;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 人员选择器——部门fragment
 */
public class DeptFragment extends BaseFragment implements View.OnClickListener, DeptAdapter.OnItemClickListener {
    /**
     * Filled by DeptFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and set back
     * to null on unbind, so these three views may only be used between those two calls.
     */
    @BindView(R.id.mail_box_dept_list)
    RecyclerView mail_box_dept_list;//部门数据列表

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;// 进度条

    @BindView(R.id.no_data)
    ImageView no_data;// 没有数据显示图片

    private static final int MYLIVE_MODE_CHECK = 0;// 可点击模式
    private View view;// 视图
    /**
     * Handed to the adapter once in initListener. Nothing in this class assigns it again, so the
     * adapter always receives MYLIVE_MODE_CHECK.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;// 编辑模式
    /**
     * Callbacks into the host activity, one per role. onAttach sets all of them by casting the
     * same activity. Only the one matching Address is called, once after loading and again after
     * each row click.
     */
    private Else.Rec_SendDept rec_sendDept;// 接口
    private Else.Cc_SendDept cc_sendDept;// 接口
    private Else.Join_SendDept join_sendDept;//接口
    private Else.Message_SendDept message_sendDept;//接口
    private Else.Comm_SendDept comm_sendDept;//接口
    private Else.Schedule_SendDept schedule_sendDept;//接口
    /**
     * Built again on every post call from the base URL that Url.getModular(Url.MYSTEP) returns,
     * with a trailing slash appended.
     */
    private MailBox service;// 服务
    /**
     * Kept from onSubscribe so that onDestroyView can cancel a request still in flight. Without
     * it, a late reply would try to update views after the fragment's view is destroyed.
     */
    private Disposable deptDisposable;// 部门请求订阅
    /**
     * Selection map for the rec role. Each key is the position, in the adapter's list, of a ticked
     * department. Only key presence is read (get(i) != null). Once post has rebuilt the map, every
     * stored value is false: re-ticked rows are put with false, and clicked rows are put with
     * their pre-click isSelect, which is false when selecting.
     */
    private HashMap<Integer, Boolean> rec_dept_state = new HashMap<>();// 选中状态
    /**
     * Departments selected for the rec role. It starts as the earlier picks from the intent and is
     * reported unchanged after loading. Each later click clears it and refills it with copies of
     * the ticked rows, in row order.
     */
    private List<DeptBean.datalist> rec_deptBean = new ArrayList<>();// 部门实体数据
    /**
     * Number of selected departments. It starts at the number of earlier picks re-ticked when the
     * list loads, then goes up on each select click and down on each deselect click.
     */
    private int rec_indexDept = 0;// 选中的部门总个数
    /**
     * The cc, join, message, comm and schedule groups below mirror the three rec_ fields. Each
     * follows the same rules for its own Address value (cc, m_join, m_message, m_comm,
     * m_schedule).
     */
    private HashMap<Integer, Boolean> cc_dept_state = new HashMap<>();// 选中状态
    private List<DeptBean.datalist> cc_deptBean = new ArrayList<>();// 部门实体数据
    private int cc_indexDept = 0;// 选中的部门总个数
    private HashMap<Integer, Boolean> join_dept_state = new HashMap<>();// 选中状态
    private List<DeptBean.datalist> join_deptBean = new ArrayList<>();// 部门实体数据
    private int join_indexDept = 0;// 选中的部门总个数
    private HashMap<Integer, Boolean> message_dept_state = new HashMap<>();// 选中状态
    private List<DeptBean.datalist> message_deptBean = new ArrayList<>();// 部门实体数据
    private int message_indexDept = 0;// 选中的部门总个数
    private HashMap<Integer, Boolean> comm_dept_state = new HashMap<>();// 选中状态
    private List<DeptBean.datalist> comm_deptBean = new ArrayList<>();// 部门实体数据
    private int comm_indexDept = 0;// 选中的部门总个数
    private HashMap<Integer, Boolean> schedule_dept_state = new HashMap<>();// 选中状态
    private List<DeptBean.datalist> schedule_deptBean = new ArrayList<>();// 部门实体数据
    private int schedule_indexDept = 0;// 选中的部门总个数
    /**
     * Created in onCreateView on the still-empty dataListBean and attached to the RecyclerView
     * only after a non-empty load. This means no row can be clicked before post has re-ticked the
     * earlier picks and rebuilt the state map.
     */
    private DeptAdapter adapter;// 适配
    /**
     * Role key from the host intent, compared with rec, cc, m_join, m_message, m_comm and
     * m_schedule. Any other value still loads and shows the list, but re-ticks nothing, reports
     * nothing and ignores clicks.
     */
    private String Address;// 类型标识
    /**
     * Click gate: onItemClickListener drops every click while this is false. initListener sets it
     * to true during onCreateView.
     */
    private boolean editorStatus = false;
    /**
     * Starts as the empty list given to the adapter's constructor. post points it at the server's
     * list before passing that list to setData.
     */
    private List<DeptBean.datalist> dataListBean = new ArrayList<>();// 部门数据

    /**
     * Takes no arguments. The role and the earlier picks come from the host activity's intent, not
     * from fragment arguments.
     */
    public static DeptFragment newInstance() {
        return new DeptFragment();
    }

    /**
     * The steps run in a fixed order. Binding comes before any view is used, and the intent extras
     * are read before post because post reads them. The adapter is created before initListener,
     * which registers on it, and post runs last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //找到layout
        view = inflater.inflate(R.layout.mailbox_dept_list, container, false);
        ButterKnife.bind(this, view);
        // Read before anything else that branches on it, because both post and every click
        // dispatch on this value.
        Address = getActivity().getIntent().getStringExtra("Address");
        //获取传值
        rec_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("rec_deptCheckState");
        rec_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("rec_deptBean");
        cc_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("cc_deptCheckState");
        cc_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("cc_deptBean");
        join_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("join_deptCheckState");
        join_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("join_deptBean");
        message_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("message_deptCheckState");
        message_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("message_deptBean");
        comm_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("comm_deptCheckState");
        comm_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("comm_deptBean");
        schedule_dept_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("schedule_deptCheckState");
        schedule_deptBean = (List<DeptBean.datalist>) getActivity().getIntent().getSerializableExtra("schedule_deptBean");
        //初始化adapter
        adapter = new DeptAdapter(getActivity(), dataListBean);
        //设置布局管理者
        mail_box_dept_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置监听事件
        initListener();
        // 加载数据
        post();
        // Returns the root right away. The list fills in later, when the request answers on the
        // main thread.
        return view;
    }

    /***
     * 设置监听事件
     */
    private void initListener() {
        // The fragment itself receives row clicks, through DeptAdapter.OnItemClickListener.
        adapter.setOnItemClickListener(this);
        editorStatus = true;
        // 设置适配器编辑状态
        adapter.setEditMode(mEditMode);
    }

    /***
     * 获取部门数据
     */
    public void post() {
        // 显示进度条
        progress_bar.setVisibility(View.VISIBLE);
        // 创建服务
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MYSTEP) + "/");
        // 获取全部部门
        service.getGetAllDept_APP(Url.getGH(), Url.getToken())
                .subscribeOn(Schedulers.io()) // 在子线程中执行http请求，将结果转换为json对象
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中将结果显示出来
                .subscribe(new Observer<DeptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any result, so the handle is stored before
                        // onNext can arrive.
                        deptDisposable = d;
                    }

                    @Override
                    public void onNext(DeptBean mailBoxDeptBeans) {
                        // Branches on the reply's action code. 0 loads the list; 3 signs the user
                        // out and returns to Login; any other code only shows the server's
                        // message. In every case the progress bar is hidden afterwards by
                        // onComplete or onError.
                        switch (mailBoxDeptBeans.getAction()) {
                            case 0:
                                dataListBean = mailBoxDeptBeans.getDatalist();
                                // An empty list only shows the no_data image. The adapter is never
                                // attached, so nothing can be clicked and the host gets no report
                                // from this load.
                                if (dataListBean.size() > 0) {// 如果有数据
                                    // 隐藏没有数据的提示图片
                                    no_data.setVisibility(View.GONE);
                                    // 设置数据到部门适配器
                                    adapter.setData(dataListBean);
                                    // 设置适配器
                                    mail_box_dept_list.setAdapter(adapter);

                                    // Re-ticks departments chosen earlier by matching td_code, so
                                    // the match does not depend on row order. Index i is used on
                                    // the adapter's list, so that list must keep dataListBean's
                                    // order after setData. The cost is rows × earlier picks
                                    // comparisons. The state map is rebuilt here with the positions
                                    // of the re-ticked rows, and the counter reported afterwards is
                                    // its size.
                                    if (Address.equals("rec")) {
                                        // The map read from the intent is discarded because its
                                        // positions belonged to an earlier load. Only rows found
                                        // in this list get entries.
                                        rec_dept_state = new HashMap<>();
                                        // Example: server rows [A, B, C, D] by td_code and earlier
                                        // picks [C, A] tick rows 0 and 2 and give the map
                                        // {0=false, 2=false}.
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < rec_deptBean.size(); j++) {
                                                // Matching uses String.equals on td_code. A pick
                                                // whose code is not in the server list ticks nothing
                                                // and adds no map entry, but it stays in
                                                // rec_deptBean as received.
                                                if (rec_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    // A position matched by several earlier picks is put
                                                    // once per match but kept as one key, so duplicate
                                                    // picks do not raise the count.
                                                    rec_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        // With the example above the count is 2. The host then
                                        // receives that count, the earlier picks list as received
                                        // and the new map.
                                        rec_indexDept = rec_dept_state.size();
                                        // 提供给所属Activity
                                        rec_sendDept.rec_sendDeptnIndex(rec_indexDept, rec_deptBean, rec_dept_state);
                                    } else if (Address.equals("cc")) {
                                        // Same re-tick steps as the rec branch, applied to the cc
                                        // fields.
                                        cc_dept_state = new HashMap<>();
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < cc_deptBean.size(); j++) {
                                                if (cc_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    cc_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        cc_indexDept = cc_dept_state.size();
                                        // 提供给所属Activity
                                        cc_sendDept.cc_sendDeptnIndex(cc_indexDept, cc_deptBean, cc_dept_state);
                                    } else if (Address.equals("m_join")) {
                                        // Same re-tick steps as the rec branch, applied to the
                                        // join fields.
                                        join_dept_state = new HashMap<>();
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < join_deptBean.size(); j++) {
                                                if (join_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    join_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        join_indexDept = join_dept_state.size();
                                        // 提供给所属Activity
                                        join_sendDept.join_sendDeptnIndex(join_indexDept, join_deptBean, join_dept_state);
                                    } else if (Address.equals("m_message")) {
                                        // Same re-tick steps as the rec branch, applied to the
                                        // message fields.
                                        message_dept_state = new HashMap<>();
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < message_deptBean.size(); j++) {
                                                if (message_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    message_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        message_indexDept = message_dept_state.size();
                                        // 提供给所属Activity
                                        message_sendDept.message_sendDeptnIndex(message_indexDept, message_deptBean, message_dept_state);
                                    } else if (Address.equals("m_comm")) {
                                        // Same re-tick steps as the rec branch, applied to the
                                        // comm fields.
                                        comm_dept_state = new HashMap<>();
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < comm_deptBean.size(); j++) {
                                                if (comm_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    comm_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        comm_indexDept = comm_dept_state.size();
                                        // 提供给所属Activity
                                        comm_sendDept.comm_sendDeptnIndex(comm_indexDept, comm_deptBean, comm_dept_state);
                                    } else if (Address.equals("m_schedule")) {
                                        // Same re-tick steps as the rec branch, applied to the
                                        // schedule fields.
                                        schedule_dept_state = new HashMap<>();
                                        for (int i = 0; i < dataListBean.size(); i++) {
                                            for (int j = 0; j < schedule_deptBean.size(); j++) {
                                                if (schedule_deptBean.get(j).getTd_code().equals(dataListBean.get(i).getTd_code())) {
                                                    // 勾选已添加的部门
                                                    adapter.getMailBoxDeptBean().get(i).setSelect(true);
                                                    schedule_dept_state.put(i, false);
                                                }
                                            }
                                        }
                                        schedule_indexDept = schedule_dept_state.size();
                                        // 提供给所属Activity
                                        schedule_sendDept.schedule_sendDeptnIndex(schedule_indexDept, schedule_deptBean, schedule_dept_state);
                                    }
                                } else {// 如果没有数据
                                    // 显示没有数据的提示图片
                                    no_data.setVisibility(View.VISIBLE);
                                }
                                // Without this break, a successful load would fall through into
                                // the sign-out steps of case 3.
                                break;
                            case 3:
                                // Code 3 shows the server's message first and then signs out
                                // locally.
                                UITools.ToastShow(mailBoxDeptBeans.getMessage());
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                // Sets login_state to 退出 on the stored LoginSystem records whose
                                // gh equals the current Url.getGH().
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                //关闭所有活动
                                ActivityCollector.finishAll();
                                //返回登录界面
                                Intent intent = new Intent(getContext(), Login.class);
                                // Login starts only after ActivityCollector.finishAll has closed
                                // the tracked activities, using this fragment's context.
                                startActivity(intent);
                                break;
                            default:
                                // Any other action code leaves the list, the ticks and the host
                                // untouched.
                                UITools.ToastShow(mailBoxDeptBeans.getMessage());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so the bar
                        // must be hidden here as well as in onComplete. A failure changes neither
                        // the list nor the no_data image.
                        UITools.ToastShow("请求失败");
                        // 隐藏进度条
                        progress_bar.setVisibility(View.GONE);
                    }

                    // After a reply has been handled in onNext, this is where the loading bar goes
                    // away.
                    @Override
                    public void onComplete() {
                        // 隐藏进度条
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Only a live subscription is disposed. Disposing stops the remaining callbacks, so they
        // cannot reach views that no longer exist.
        if (deptDisposable != null && !deptDisposable.isDisposed()) {
            deptDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Row clicks come in through onItemClickListener. This handler only reads the root view's
        // id and changes no state.
        view.getId();
    }

    /***
     * 部门列表数据 监听回调
     *
     * @param position
     * @param mailBoxDeptBean
     */
    @Override
    public void onItemClickListener(int position, List<DeptBean.datalist> mailBoxDeptBean) {
        // Toggles the clicked row for the role in Address. Selecting adds the position to the map
        // and raises the count; deselecting removes it and lowers the count. Either way, the
        // role's list is cleared and rebuilt by scanning every adapter position in order and
        // copying each one present in the map. Count, list and map then go to the host before the
        // adapter redraws. Example: rows [A, B, C] with map {2}; a click on row 0 gives map {0,
        // 2}, list [A, C] and a count one higher.
        if (Address.equals("rec")) {
            // False only before initListener has run, in which case the click is dropped.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    rec_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    rec_deptBean.clear();
                    // 添加一个选中部门的状态
                    rec_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (rec_dept_state.get(i) != null) {
                            // Copies six fields into a new object, so the host's list holds
                            // objects separate from the adapter's rows. Its order follows row
                            // position, not click order.
                            rec_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    rec_indexDept--;
                    // 删除被选中项的缓存
                    rec_dept_state.remove(position);
                    // The rebuild after a removal keeps the rest in row order. With rows [A, B,
                    // C], map {0, 2} and a click on row 0, the list becomes [C].
                    rec_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (rec_dept_state.get(i) != null) {
                            rec_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                rec_sendDept.rec_sendDeptnIndex(rec_indexDept, rec_deptBean, rec_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("cc")) {
            // Same toggling as the rec branch, applied to the cc fields.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    cc_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    cc_deptBean.clear();
                    // 添加一个选中部门的状态
                    cc_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (cc_dept_state.get(i) != null) {
                            cc_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    cc_indexDept--;
                    // 删除被选中项的缓存
                    cc_dept_state.remove(position);
                    cc_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (cc_dept_state.get(i) != null) {
                            cc_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                cc_sendDept.cc_sendDeptnIndex(cc_indexDept, cc_deptBean, cc_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("m_join")) {
            // Same toggling as the rec branch, applied to the join fields.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    join_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    join_deptBean.clear();
                    // 添加一个选中部门的状态
                    join_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (join_dept_state.get(i) != null) {
                            join_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    join_indexDept--;
                    // 删除被选中项的缓存
                    join_dept_state.remove(position);
                    join_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (join_dept_state.get(i) != null) {
                            join_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                join_sendDept.join_sendDeptnIndex(join_indexDept, join_deptBean, join_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("m_message")) {
            // Same toggling as the rec branch, applied to the message fields.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    message_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    message_deptBean.clear();
                    // 添加一个选中部门的状态
                    message_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (message_dept_state.get(i) != null) {
                            message_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    message_indexDept--;
                    // 删除被选中项的缓存
                    message_dept_state.remove(position);
                    message_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (message_dept_state.get(i) != null) {
                            message_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                message_sendDept.message_sendDeptnIndex(message_indexDept, message_deptBean, message_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("m_comm")) {
            // Same toggling as the rec branch, applied to the comm fields.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    comm_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    comm_deptBean.clear();
                    // 添加一个选中部门的状态
                    comm_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (comm_dept_state.get(i) != null) {
                            comm_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    comm_indexDept--;
                    // 删除被选中项的缓存
                    comm_dept_state.remove(position);
                    comm_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (comm_dept_state.get(i) != null) {
                            comm_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                comm_sendDept.comm_sendDeptnIndex(comm_indexDept, comm_deptBean, comm_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        } else if (Address.equals("m_schedule")) {
            // Same toggling as the rec branch, applied to the schedule fields.
            if (editorStatus) {
                // 获取点击的项的值
                DeptBean.datalist deptBean = mailBoxDeptBean.get(position);
                // 判断该项是否被添加
                boolean add = deptBean.isSelect();
                // 如果还未添加到上面
                if (!add) {
                    // 被选中的总次数+1
                    schedule_indexDept++;
                    // 选中该项
                    deptBean.setSelect(true);
                    // 清空上层数据
                    schedule_deptBean.clear();
                    // 添加一个选中部门的状态
                    schedule_dept_state.put(position, add);

                    // 循环添加上层数据
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // 如果一处被选中的值
                        if (schedule_dept_state.get(i) != null) {
                            schedule_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                } else {
                    // 取消该项的被选中状态
                    deptBean.setSelect(false);
                    // 被选中的总数次-1
                    schedule_indexDept--;
                    // 删除被选中项的缓存
                    schedule_dept_state.remove(position);
                    schedule_deptBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {//移除一条号后重新赋值
                        if (schedule_dept_state.get(i) != null) {
                            schedule_deptBean.add(new DeptBean.datalist(
                                    mailBoxDeptBean.get(i).getTd_code(),
                                    mailBoxDeptBean.get(i).getTd_name(),
                                    mailBoxDeptBean.get(i).getTd_qp(),
                                    mailBoxDeptBean.get(i).getTd_jp(),
                                    mailBoxDeptBean.get(i).getTd_wb(),
                                    mailBoxDeptBean.get(i).getTd_pid()));
                        }
                    }
                }
                // 提供给所属Activity
                schedule_sendDept.schedule_sendDeptnIndex(schedule_indexDept, schedule_deptBean, schedule_dept_state);
                // 刷新数据
                adapter.notifyDataSetChanged();
            }
        }
    }

    /***
     * 创建时获取此Activity
     *
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        // Runs before onCreateView, so the callbacks already exist when post reports. The same
        // activity is cast to all six interfaces whatever Address is, so the host must implement
        // every one of them or attaching throws ClassCastException.
        super.onAttach(activity);
        rec_sendDept = (Else.Rec_SendDept) activity;
        cc_sendDept = (Else.Cc_SendDept) activity;
        join_sendDept = (Else.Join_SendDept) activity;
        message_sendDept = (Else.Message_SendDept) activity;
        comm_sendDept = (Else.Comm_SendDept) activity;
        schedule_sendDept = (Else.Schedule_SendDept) activity;
    }
}
