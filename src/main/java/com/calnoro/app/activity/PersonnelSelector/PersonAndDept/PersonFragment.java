/*
 * Shows the full staff list as a letter-indexed, searchable list and keeps, for one role chosen by
 * the launching intent, the set of people the user has picked. Staff rows come from a local
 * LitePal cache; when the cache is empty they are fetched over Retrofit and RxJava, written to the
 * cache, and then shown. The "Address" extra picks which of eight role lists is edited. Row taps,
 * EventBus search events and the text filter all read or rewrite that list, and the row select
 * flags are re-derived from it. After a tap or the first load, the whole list goes back to the
 * host activity through that role's callback interface.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.promeg.pinyinhelper.Pinyin;
import com.calnoro.app.R;
import com.calnoro.app.adapter.PersonnelSelector.PersonAdapter;
import com.calnoro.app.api.Else;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PersonSearchEvent;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Registered as the adapter's item click listener in initListener, so row taps arrive in
 * onItemClickListener. The shown rows and the per-role picked lists are separate objects, and the
 * picked lists decide which rows are flagged as selected.
 */
public class PersonFragment extends BaseFragment implements PersonAdapter.OnItemClickListener {
    private View view;
    @BindView(R.id.mail_box_person_list)
    RecyclerView mail_box_person_list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.no_data)
    ImageView no_data;
    /**
     * Created in initData, so it stays null until the person list has been shown; the side-bar
     * scroll in initView uses it.
     */
    private LinearLayoutManager manager;
    /**
     * Section-title decoration built over dataListBean; one is added per initData call.
     */
    private TitleItemDecoration mDecoration;
    /**
     * Retrofit service built in postPerson against the configured module address.
     */
    private MailList service_person;
    /**
     * Subscription of the staff request, kept so onDestroyView can dispose it and stop onNext from
     * touching views after they are gone.
     */
    private Disposable staffDisposable;
    /**
     * Created in onCreateView over the still empty dataListBean and given the real rows in
     * initData; its own row list is where onItemClickListener and onEventMainThread flip select
     * flags.
     */
    public PersonAdapter adapter;
    /**
     * Raw rows of the last successful staff response; used only to fill the local cache.
     */
    private List<AllPersonBean.datalist> personpBean = new ArrayList<>();
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Edit mode handed to the adapter in initListener; nothing in this class changes it from 0.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Row taps are skipped until initListener sets this to true.
     */
    private boolean editorStatus = false;
    /**
     * Cached staff rows read through Url.getAllPerson(). filledData pairs strs[i] with
     * ListBean.get(i), so both must come from the same read. filterData declares a local of the
     * same name, which leaves this field holding the full cache.
     */
    private List<AllPersonData> ListBean = new ArrayList<>();
    /**
     * Rows currently shown. filterData clears and refills this same object rather than replacing
     * it, and the selection loops index the adapter's list with positions from this one, so the
     * two must stay in the same order.
     */
    private List<PersonBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Names from ListBean in the same order, kept so an empty filter can rebuild the full list
     * with filledData.
     */
    private String[] strs = new String[0];
    /**
     * Scratch list for building strs; cleared at the start of initData.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    //按拼音排序
    private PinyinSort mComparator = new PinyinSort();
    public static PersonFragment newInstance() {
        return new PersonFragment();
    }
    /**
     * Each of the eight roles below has the same four fields: the host activity as that role's
     * callback, a check-state map, the people picked for the role, and an index. Only the role
     * named by Address is ever used.
     */
    private Else.Rec_SendPerson rec_sendPerson;
    /**
     * Taken from the intent in onCreateView and only passed back through the callback; this class
     * never reads or changes its entries. The same holds for the other seven state maps.
     */
    private HashMap<Integer,Boolean> rec_person_state = new HashMap<>();//传递选中状态
    /**
     * People picked for this role; replaced by the intent extra in onCreateView and edited by taps
     * and search events. Its entries are copies that hold only code, name and department.
     */
    private List<PersonBean.datalist> rec_personBean = new ArrayList<>();
    /**
     * Passed to the callback as it is; nothing here changes it from 0, and the same is true for
     * the other seven index fields.
     */
    private int rec_indexPerson = 0;
    private Else.Cc_SendPerson cc_sendPerson;
    private HashMap<Integer,Boolean> cc_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> cc_personBean = new ArrayList<>();
    private int cc_indexPerson = 0;
    private Else.Host_SendPerson host_sendPerson;
    private HashMap<Integer,Boolean> host_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> host_personBean = new ArrayList<>();
    private int host_indexPerson = 0;
    private Else.Leader_SendPerson leader_sendPerson;
    private HashMap<Integer,Boolean> leader_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> leader_personBean = new ArrayList<>();
    private int leader_indexPerson = 0;
    private Else.Join_SendPerson join_sendPerson;
    private HashMap<Integer,Boolean> join_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> join_personBean = new ArrayList<>();
    private int join_indexPerson = 0;
    private Else.Comm_SendPerson comm_sendPerson;
    private HashMap<Integer,Boolean> comm_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> comm_personBean = new ArrayList<>();
    private int comm_indexPerson = 0;
    private Else.Message_SendPerson message_sendPerson;
    private HashMap<Integer,Boolean> message_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> message_personBean = new ArrayList<>();
    private int message_indexPerson = 0;
    private Else.Schedule_SendPerson schedule_sendPerson;
    private HashMap<Integer,Boolean> schedule_person_state = new HashMap<>();//传递选中状态
    private List<PersonBean.datalist> schedule_personBean = new ArrayList<>();
    private int schedule_indexPerson = 0;
    /**
     * Role key from the launching intent: rec, cc, m_host, m_leader, m_join, m_message, m_schedule
     * or m_comm. Any other value makes taps, search events and the role-specific part of initData
     * do nothing.
     */
    private String Address;
    /**
     * Order matters here: views are bound before anything touches them, the role lists are read
     * from the intent before post() may call initData synchronously and mark rows from them, and
     * the adapter must exist before post() because initData fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_person_list, container, false);
        // Fills the @BindView fields from the inflated view; they are null before this call.
        ButterKnife.bind(this, view);
        // The spinner stays up until initData finishes or postPerson reports a failure.
        // Registering with EventBus here pairs with the unregister in onDestroyView; EventBus
        // rejects a second register of the same subscriber, so the two must stay balanced.
        progress_bar.setVisibility(View.VISIBLE);
        //注册event事件
        EventBus.getDefault().register(this);
        Address = getActivity().getIntent().getStringExtra("Address");

        // Each role's state map and picked list replace the empty defaults with the intent's
        // extras. The extra keys use the short role name (rec, cc, host, leader, join, comm,
        // message, schedule) without the m_ prefix that Address carries.
        rec_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("rec_personCheckState");
        rec_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("rec_personBean");

        cc_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("cc_personCheckState");
        cc_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("cc_personBean");

        join_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("join_personCheckState");
        join_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("join_personBean");

        comm_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("comm_personCheckState");
        comm_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("comm_personBean");

        host_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("host_personCheckState");
        host_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("host_personBean");

        leader_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("leader_personCheckState");
        leader_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("leader_personBean");

        message_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("message_personCheckState");
        message_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("message_personBean");

        schedule_person_state = (HashMap<Integer, Boolean>) getActivity().getIntent().getSerializableExtra("schedule_personCheckState");
        schedule_personBean = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("schedule_personBean");

        // The adapter starts over the empty dataListBean; initData later calls setData with the
        // loaded rows and attaches it to the RecyclerView.
        adapter = new PersonAdapter(getActivity(), dataListBean);
        // A first layout manager; initData replaces it with the one stored in manager.
        mail_box_person_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();
        initListener();
        initView();
        return view;
    }

    /**
     * Last result list received from a PersonSearchEvent; only read inside onEventMainThread.
     */
    private List<PersonBean.datalist> search_personBean = new ArrayList<>();
    //接收事件,选择完人员后的事件
    @Subscribe
    public void onEventMainThread(PersonSearchEvent searchEvent) {
        // The role list named by Address is replaced by copies of the search result that carry
        // only code, name and department. Rows in the full list with a matching ts_code are then
        // marked selected. Flags on all rows are cleared first, so only the result stays marked.
        search_personBean = searchEvent.datalist;
        Log.d("Event传值:", "onEventMainThread: "+String.valueOf(search_personBean.size()));
        // Flags are cleared on the adapter's own list first, so rows picked earlier but missing
        // from the search result end up unselected.
        for (int i = 0; i < adapter.getPersonBean().size(); i++) {
            adapter.getPersonBean().get(i).setSelect(false);
        }
        // Each branch below performs the same steps on one role list. None of them calls the role
        // callback, so the host activity is not sent the new list from this path.
        if (Address.equals("rec")) {
            // Clearing in place keeps the same list object that was last passed to the role
            // callback.
            rec_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                rec_personBean.add(personBean);
            }
            // Nested match on ts_code: for n shown rows and m picked people this makes n*m
            // comparisons; a person listed twice only sets the same flag twice.
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<rec_personBean.size();j++){
                    if (rec_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        // Position i from dataListBean is applied to the adapter's list, which
                        // relies on both lists holding the rows in the same order.
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            // Every row is redrawn, since any flag may have changed.
            adapter.notifyDataSetChanged();
        } else if (Address.equals("cc")) {
            cc_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                cc_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < cc_personBean.size(); j++) {
                    if (cc_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_host")){
            host_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                host_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < host_personBean.size(); j++) {
                    if (host_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_leader")){
            leader_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                leader_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < leader_personBean.size(); j++) {
                    if (leader_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_join")){
            join_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                join_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < join_personBean.size(); j++) {
                    if (join_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_message")){
            message_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                message_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < message_personBean.size(); j++) {
                    if (message_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_schedule")){
            schedule_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                schedule_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < schedule_personBean.size(); j++) {
                    if (schedule_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }else if (Address.equals("m_comm")){
            comm_personBean.clear();
            for (int i = 0; i < search_personBean.size(); i++) {
                PersonBean.datalist personBean = new PersonBean.datalist();
                personBean.setTs_code(search_personBean.get(i).getTs_code());
                personBean.setTs_name(search_personBean.get(i).getTs_name());
                personBean.setTd_name(search_personBean.get(i).getTd_name());
                comm_personBean.add(personBean);
            }
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < comm_personBean.size(); j++) {
                    if (comm_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Undoes the setup from onCreateView: stops event delivery to this fragment and cancels any
     * staff request still running so its callbacks do not touch the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销event事件
        EventBus.getDefault().unregister(this);
        // Null when post() used the cache or when postPerson returned before subscribing.
        if (staffDisposable != null) {
            staffDisposable.dispose();
        }
    }
    /**
     * 初始化点击事件
     */
    private void initListener() {
        // Taps go to onItemClickListener in this class.
        adapter.setOnItemClickListener(this);
        // Opens the gate checked at the start of each role branch in onItemClickListener.
        editorStatus = true;
        adapter.setEditMode(mEditMode);
    }
    /**
     * Wires the search box and the letter side bar; both act on the list built by initData.
     */
    private void initView() {
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filtering runs on every change of the text, deletions included, so emptying the
                // box restores the full list.
                String content = charSequence.toString();
                filterData(content);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Only the first character of the touched letter is used as the section key; -1
                // means no shown row has that letter, and the list stays where it is.
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    // Offset 0 puts the first row of the section at the top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }
    /**
     * Shows the cache at once when it holds any rows, even if they are old; only an empty cache
     * leads to a network request.
     */
    private void post(){
        ListBean = Url.getAllPerson();
        if(ListBean.size()>0){
            initData();
        }else {
            postPerson();
        }
    }
    /**
     * Fetches all staff, replaces the local cache with the result, and then shows it through
     * initData. The module address for MYSTEP must be configured; without it no request is sent.
     */
    public void postPerson() {
        if (TextUtils.isEmpty(Url.getModular(Url.MYSTEP))) {
            // Without an address the spinner is hidden and the user is told to configure access
            // before trying again.
            progress_bar.setVisibility(View.GONE);
            UITools.ToastShow("获取所有人信息失败,请配置权限后再试");
        }else {
            // The trailing slash completes the base URL, which Retrofit requires to end with "/".
            service_person = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP) + "/");
            // The call carries the user's GH and token; it runs on the io scheduler and every
            // callback below runs on the main thread, which is why they can touch views directly.
            service_person.
                    getGetAllStaff_APP(Url.getGH(),Url.getToken())
                    .subscribeOn(Schedulers.io())//订阅事件在新线程里
                    .observeOn(AndroidSchedulers.mainThread())//回调事件再主线程中
                    .subscribe(new Observer<AllPersonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            staffDisposable = d;
                        }

                        @Override
                        public void onNext(AllPersonBean allPersonBean) {
                            // Action 0 is handled as success; 3 and any other value show the
                            // server message and stop the spinner.
                            if (allPersonBean.getAction() == 0) {
                                personpBean = allPersonBean.getDatalist();
                                Log.d("人员数据长度：", String.valueOf(personpBean.size()));
                                // An empty list leaves the existing cache as it was and shows an
                                // empty-data toast.
                                if (personpBean.size() > 0) {
                                    // Database handle used to wrap the inserts in one transaction.
                                    SQLiteDatabase db_person = LitePal.getDatabase();
                                    // This delete runs before the transaction below is opened, so
                                    // it is committed on its own, apart from the inserts.
                                    LitePal.deleteAll(AllPersonData.class);
                                    db_person.beginTransaction();  //手动设置开始事务
                                    // Each row is copied field by field into a new AllPersonData:
                                    // code, name, department and the isshow flag.
                                    for (int i = 0; i < personpBean.size(); i++) {
                                        AllPersonData allPersonData = new AllPersonData();
                                        allPersonData.setTs_code(personpBean.get(i).getTs_code());
                                        allPersonData.setTs_name(personpBean.get(i).getTs_name());
                                        allPersonData.setTd_name(personpBean.get(i).getTd_name());
                                        allPersonData.setIsshow(personpBean.get(i).getIsshow());
                                        allPersonData.save();
                                        // The transaction is committed and the database closed at
                                        // the last row only; with three rows, i == 2 triggers it,
                                        // and the break then leaves a loop that would end there
                                        // anyway.
                                        if (i == personpBean.size() - 1) {
                                            db_person.setTransactionSuccessful();//设置事务处理成功，不设置会自动回滚不提交。
                                            db_person.endTransaction();//处理完成
                                            db_person.close();
                                            Log.d("二锤子", "插入完成");
                                            break;
                                        }
                                    }
                                    // The cache is read back instead of reusing personpBean, so
                                    // initData works on AllPersonData rows in cache order on both
                                    // paths.
                                    ListBean = Url.getAllPerson();
                                    initData();
                                } else {
                                    progress_bar.setVisibility(View.GONE);
                                    UITools.ToastShow("人员数据为空");
                                }
                            }else if (allPersonBean.getAction() == 3){
                                // Same effect as the general failure branch below; only the order
                                // of toast and spinner differs.
                                UITools.ToastShow(allPersonBean.getMessage());
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                progress_bar.setVisibility(View.GONE);
                                UITools.ToastShow(allPersonBean.getMessage());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Network or parse failure: a generic failure toast, the spinner
                            // hidden, and the list left empty.
                            UITools.ToastShow("请求失败");
                            progress_bar.setVisibility(View.GONE);
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
    /**
     * Builds the shown rows from ListBean, attaches layout manager, adapter and decoration, marks
     * the role's picked people, and hands the starting selection to the host activity. It runs
     * once per view, from post() or from postPerson's success path.
     */
    private void initData() {
        // Cleared so the names are not appended a second time.
        stringArrayList.clear();
        for (int i = 0; i < ListBean.size(); i++) {
            stringArrayList.add(ListBean.get(i).getTs_name());
        }
        //填充源数据
        strs = stringArrayList.toArray(new String[stringArrayList.size()]);
        // filledData drops rows whose name is empty, so dataListBean can be shorter than ListBean.
        dataListBean = filledData(strs);
        //a,b,c-排序
        Collections.sort(dataListBean, mComparator);
        //布局管理器，有三种可选
        manager = new LinearLayoutManager(getActivity());
        //设置垂直显示,默认也是VERTICAL
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView设置布局管理器
        mail_box_person_list.setLayoutManager(manager);
        //设置适配器，单排数据
        adapter.setData(dataListBean);
        mail_box_person_list.setAdapter(adapter);
        //添加ItemDecoration
        mDecoration = new TitleItemDecoration(getActivity(), dataListBean);
        // Each call adds one more decoration; since the list is built once per view, one
        // decoration is expected.
        mail_box_person_list.addItemDecoration(mDecoration);

        // Rows whose ts_code appears in the role's picked list are flagged. Example: picked codes
        // A1 and B2 with shown rows A1, C3, B2 flag rows 0 and 2. The callback then gets the
        // picked list as read from the intent, with index and state map unchanged.
        if (Address.equals("rec")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<rec_personBean.size();j++){
                    if (rec_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            rec_sendPerson.rec_sendPersonIndex(rec_indexPerson,rec_personBean,rec_person_state);
        }else if (Address.equals("cc")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<cc_personBean.size();j++){
                    if (cc_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            cc_sendPerson.cc_sendPersonIndex(cc_indexPerson,cc_personBean,cc_person_state);
        }else if (Address.equals("m_host")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<host_personBean.size();j++){
                    if (host_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            host_sendPerson.host_sendPersonIndex(host_indexPerson,host_personBean,host_person_state);
        }else if (Address.equals("m_leader")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<leader_personBean.size();j++){
                    if (leader_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            leader_sendPerson.leader_sendPersonIndex(leader_indexPerson,leader_personBean,leader_person_state);
        }else if (Address.equals("m_join")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<join_personBean.size();j++){
                    if (join_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            join_sendPerson.join_sendPersonIndex(join_indexPerson,join_personBean,join_person_state);
        }else if (Address.equals("m_message")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<message_personBean.size();j++){
                    if (message_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            message_sendPerson.message_sendPersonIndex(message_indexPerson,message_personBean,message_person_state);
        }else if (Address.equals("m_schedule")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<schedule_personBean.size();j++){
                    if (schedule_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            schedule_sendPerson.schedule_sendPersonIndex(schedule_indexPerson,schedule_personBean,schedule_person_state);
        }else if (Address.equals("m_comm")){
            for (int i = 0;i<dataListBean.size();i++){
                for (int j = 0; j<comm_personBean.size();j++){
                    if (comm_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())){
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
            comm_sendPerson.comm_sendPersonIndex(comm_indexPerson,comm_personBean,comm_person_state);
        }
        // Hidden only after rows and selection are in place, and also when Address matches no
        // role.
        progress_bar.setVisibility(View.GONE);
    }
    /**
     * 为RecyclerView加载item数据
     */
    private List<PersonBean.datalist> filledData(String[] date) {
        // Builds one row per non-empty name and gives it an index letter from the name's pinyin.
        List<PersonBean.datalist> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            PersonBean.datalist dateData = new PersonBean.datalist();
            dateData.setTs_name(date[i]);
            // Code and department come from ListBean at the same index as the name, so date must
            // be the strs array built from ListBean in the same order.
            dateData.setTs_code(ListBean.get(i).getTs_code());
            dateData.setTd_name(ListBean.get(i).getTd_name());
            //汉字转拼音
            if (!TextUtils.isEmpty(date[i])) {
                // With an empty separator the syllables of all characters are joined into one
                // string; only its first character matters here.
                String pinyin = Pinyin.toPinyin(date[i], "");
                //取首字母
                String substring = pinyin.substring(0, 1).toUpperCase();
                //正则表达式，判断首字母是否是英文字母
                if (substring.matches("[A-Z]")) {
                    // Example: a name whose pinyin begins with Z gets the letter Z and falls under
                    // that side-bar section.
                    dateData.setLetters(substring.toUpperCase());
                } else {
                    // Anything that is not A–Z after conversion, such as a name starting with a
                    // digit, goes under "#".
                    dateData.setLetters("#");
                }
                // Rows with an empty name are left out, but i keeps advancing, so later names
                // still pair with the right ListBean entries.
                mSortList.add(dateData);
            }
        }
        return mSortList;

    }
    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        // Rebuilds the shown list for the search text and re-derives select flags from the role's
        // picked list, because every row built here is a new object without a flag.
        List<PersonBean.datalist> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // Empty text restores the full list from strs and the cached ListBean field.
            filterDateList = filledData(strs);
        } else {
            // Matches the text anywhere in the name or the code, so typing "li" keeps every person
            // whose name or code contains it; a "%" or "_" in the text acts as a LIKE wildcard.
            // This local list hides the ListBean field in this branch.
            List<AllPersonData> ListBean = LitePal.where("ts_name like ? or ts_code like ?",
                    "%" + filterStr + "%","%" + filterStr + "%").find(AllPersonData.class);
            dataListBean.clear();
            // Same row building as filledData, but reading from the query result and without its
            // empty-name check.
            for (int i = 0; i < ListBean.size(); i++) {
                PersonBean.datalist dateData = new PersonBean.datalist();
                dateData.setTs_name(ListBean.get(i).getTs_name());
                dateData.setTs_code(ListBean.get(i).getTs_code());
                dateData.setTd_name(ListBean.get(i).getTd_name());
                //汉字转拼音
                String pinyin = Pinyin.toPinyin(ListBean.get(i).getTs_name(), "");
                //取首字母
                String substring = pinyin.substring(0, 1).toUpperCase();
                //正则表达式，判断首字母是否是英文字母
                if (substring.matches("[A-Z]")) {
                    dateData.setLetters(substring.toUpperCase());
                } else {
                    dateData.setLetters("#");
                }
                filterDateList.add(dateData);
            }
        }
        // 根据a-z进行排序源数据
        Collections.sort(filterDateList, mComparator);
        // The picked list is looked up once for the role named by Address.
        List<PersonBean.datalist> picked = roleList();
        // roleList returns null for an unknown Address; the loop condition then skips marking
        // altogether.
        for (int i = 0; picked != null && i < filterDateList.size(); i++) {
            for (int j = 0; j < picked.size(); j++) {
                if (picked.get(j).getTs_code().equals(filterDateList.get(i).getTs_code())) {
                    filterDateList.get(i).setSelect(true);
                }
            }
        }
        //修改原来dataListBean的内容，然后通知adapter更新
        dataListBean.clear();
        // The same object is refilled rather than replaced, so code that keeps a reference to
        // dataListBean sees the filtered rows.
        dataListBean.addAll(filterDateList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Maps Address to that role's picked list, the same mapping the role branches elsewhere spell
     * out one by one; null for any other value.
     */
    private List<PersonBean.datalist> roleList() {
        if (Address.equals("rec")) return rec_personBean;
        if (Address.equals("cc")) return cc_personBean;
        if (Address.equals("m_host")) return host_personBean;
        if (Address.equals("m_leader")) return leader_personBean;
        if (Address.equals("m_join")) return join_personBean;
        if (Address.equals("m_message")) return message_personBean;
        if (Address.equals("m_schedule")) return schedule_personBean;
        if (Address.equals("m_comm")) return comm_personBean;
        return null;
    }

    /**
     * Toggles one row for the current role. A selected row loses its flag and the first picked
     * entry with the same ts_code is removed; an unselected row gains the flag and a copy with
     * code, name and department is appended. The host activity then gets the whole picked list
     * through the role's callback, and every row is redrawn.
     */
    @Override
    public void onItemClickListener(int position, List<PersonBean.datalist> personBean) {
        if (Address.equals("rec")){
            // Skipped until initListener has run.
            if (editorStatus) {
                // personBean is the list the adapter passes in; the flag is flipped on that row
                // object itself.
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    // Example: picked [A1, B2, A1] and a tap on selected row A1 removes only index
                    // 0, leaving [B2, A1].
                    for (int i = 0;i <rec_personBean.size();i++){
                        if (rec_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            rec_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    // A separate copy is stored, so later changes to the row object do not alter
                    // the picked entry.
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    rec_personBean.add(datalist);
                }
                // Index and state map go back as received; only the picked list changes.
                rec_sendPerson.rec_sendPersonIndex(rec_indexPerson,rec_personBean,rec_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("cc")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <cc_personBean.size();i++){
                        if (cc_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            cc_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    cc_personBean.add(datalist);
                }
                cc_sendPerson.cc_sendPersonIndex(cc_indexPerson,cc_personBean,cc_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_host")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <host_personBean.size();i++){
                        if (host_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            host_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    host_personBean.add(datalist);
                }
                host_sendPerson.host_sendPersonIndex(host_indexPerson,host_personBean,host_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_leader")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <leader_personBean.size();i++){
                        if (leader_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            leader_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    leader_personBean.add(datalist);
                }
                leader_sendPerson.leader_sendPersonIndex(leader_indexPerson,leader_personBean,leader_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_join")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <join_personBean.size();i++){
                        if (join_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            join_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    join_personBean.add(datalist);
                }
                join_sendPerson.join_sendPersonIndex(join_indexPerson,join_personBean,join_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_message")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <message_personBean.size();i++){
                        if (message_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            message_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    message_personBean.add(datalist);
                }
                message_sendPerson.message_sendPersonIndex(message_indexPerson,message_personBean,message_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_schedule")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <schedule_personBean.size();i++){
                        if (schedule_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            schedule_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    schedule_personBean.add(datalist);
                }
                schedule_sendPerson.schedule_sendPersonIndex(schedule_indexPerson,schedule_personBean,schedule_person_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_comm")){
            if (editorStatus) {
                PersonBean.datalist result = personBean.get(position);
                if (result.isSelect()) {
                    result.setSelect(false);
                    for (int i = 0;i <comm_personBean.size();i++){
                        if (comm_personBean.get(i).getTs_code().equals(result.getTs_code())){
                            comm_personBean.remove(i);
                            break;
                        }
                    }
                } else {
                    result.setSelect(true);
                    PersonBean.datalist datalist = new PersonBean.datalist();
                    datalist.setTs_code(personBean.get(position).getTs_code());
                    datalist.setTs_name(personBean.get(position).getTs_name());
                    datalist.setTd_name(personBean.get(position).getTd_name());
                    comm_personBean.add(datalist);
                }
                comm_sendPerson.comm_sendPersonIndex(comm_indexPerson,comm_personBean,comm_person_state);
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**绑定自接口方法**/
    @Override
    public void onAttach(Activity activity) {
        // The host activity is cast to all eight role interfaces whatever Address holds, so it
        // must implement every one or attaching fails with a ClassCastException.
        super.onAttach(activity);
        rec_sendPerson = (Else.Rec_SendPerson) activity;
        cc_sendPerson = (Else.Cc_SendPerson) activity;
        host_sendPerson = (Else.Host_SendPerson) activity;
        leader_sendPerson = (Else.Leader_SendPerson) activity;
        join_sendPerson = (Else.Join_SendPerson) activity;
        message_sendPerson = (Else.Message_SendPerson) activity;
        schedule_sendPerson = (Else.Schedule_SendPerson) activity;
        comm_sendPerson = (Else.Comm_SendPerson) activity;
    }
}
