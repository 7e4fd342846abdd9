/*
 * Shows every person as an alphabetically indexed, selectable list in the first picker tab. post
 * loads rows from local storage through Url.getAllPerson, or postPerson downloads them, stores
 * them with LitePal and reloads. initData then turns the rows into sorted display rows with pinyin
 * letters and marks people already chosen in the host intent. A row tap toggles its flag and posts
 * a SelPersonEvent copy to the activity, and the activity's SelListPersonEvent reply resets every
 * flag here. initListener must create the adapter before post runs, because initData only hands
 * new data to it.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.promeg.pinyinhelper.Pinyin;
import com.calnoro.app.R;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.PinyinSort;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.TitleItemDecoration;
import com.calnoro.app.adapter.PersonnelSelector.SelAllPersonAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class SelAllPersonFrag extends BaseFragment implements SelAllPersonAdapter.OnItemClickListener {

    @BindView(R.id.mail_box_person_list)
    RecyclerView mail_box_person_list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;

    private LinearLayoutManager manager;
    private SelAllPersonAdapter adapter;

    private PersonnelSelector service_person;
    private Disposable personDisposable;
    /**
     * Raw server list from the latest download; its rows are copied into the database.
     */
    private List<AllPersonBean.datalist> personpBean = new ArrayList<AllPersonBean.datalist>();

    private PinyinSort mComparator = new PinyinSort();// 根据拼音来排列RecyclerView里面的数据类
    private TitleItemDecoration mDecoration;          //标题
    private int mEditMode = 0;

    /**
     * Rows read from local storage; filledData indexes it in step with the name array built from
     * it.
     */
    private List<AllPersonData> listBean = new ArrayList<AllPersonData>();
    /**
     * Display rows held by the adapter; initData replaces this with a new sorted list.
     */
    private List<PersonBean.datalist> dataListBean = new ArrayList<PersonBean.datalist>();
    private String[] strs = new String[0];
    private ArrayList<String> stringArrayList = new ArrayList<>();

    /**
     * Latest full selection received from the activity.
     */
    private List<PersonBean.datalist> eventList = new ArrayList<PersonBean.datalist>();
    /**
     * Selection the host activity was started with, or null if it had none.
     */
    private List<PersonBean.datalist> intentSelList = new ArrayList<PersonBean.datalist>();

    public static SelAllPersonFrag newInstance() {
        return new SelAllPersonFrag();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sel_all_person, container, false);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }

        // Reads the same extra as the activity, so preselected people are marked once the list
        // loads.
        intentSelList = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("sel_personBean");     //继承过来的人员

        // initListener creates the adapter that post and initData rely on, so it must run first.
        initListener();
        post();       //获取数据

        return view;
    }

    @Subscribe
    public void onEventMainThread(SelListPersonEvent event) {

        if (event != null) {
            eventList = event.personList;

            Log.d("daiudisabdsa", "sel_all_person: " + eventList.size());

            for (int i = 0; i < dataListBean.size(); i++) {        //重新选中状态
                dataListBean.get(i).setSelect(false);

                for (int j = 0; j < eventList.size(); j++) {        //重新选中人员
                    if (eventList.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        dataListBean.get(i).setSelect(true);        //选中状态
                    }
                }
            }

            // Redraws all rows, since any of them may have changed.
            adapter.notifyDataSetChanged();    //刷新绑定的数据

        }
    }

    /**获取通讯录人员*/
    private void post(){
        progress_bar.setVisibility(View.VISIBLE);

        // A non-empty local list skips the network; an empty one starts the download.
        listBean = Url.getAllPerson();
        if (listBean.size() > 0){
            initData();
        }else {
            postPerson();
        }
    }

    private void initListener() {
        adapter = new SelAllPersonAdapter(getActivity(), dataListBean);
        mail_box_person_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setEditMode(mEditMode);

        // getPositionForSection gives -1 when no row has the touched letter, and then the list
        // does not scroll; scrolling goes through manager, which initData assigns.
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private void initData() {
        stringArrayList.clear();
        for (int i=0;i<listBean.size();i++){
            stringArrayList.add(listBean.get(i).getTs_name());
        }
        // Names are collected in the same order as listBean, so filledData can read code and
        // department at each name's index.
        strs = stringArrayList.toArray(new String[stringArrayList.size()]);
        dataListBean = filledData(strs);
        // Sorting with PinyinSort after filledData groups rows by their letters for the side bar
        // and the headers.
        Collections.sort(dataListBean, mComparator);        // 对数据源进行排序

        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);        //设置管理器
        mail_box_person_list.setLayoutManager(manager);
        adapter.setData(dataListBean);

        mail_box_person_list.setAdapter(adapter);
        // The header decoration reads the same sorted list to draw the letter group titles.
        mDecoration = new TitleItemDecoration(getActivity(), dataListBean);        // RecyclerView设置悬浮框
        mail_box_person_list.addItemDecoration(mDecoration);      // 添加分割线;

        // Marks preselected people by matching ts_code; it writes adapter.getPersonBean() at index
        // i of dataListBean, so both lists must be in the same order.
        if (intentSelList != null) {        //获取列表选中状态
            for (int i = 0; i < dataListBean.size(); i++) {
                for (int j = 0; j < intentSelList.size(); j++) {
                    if (intentSelList.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                        adapter.getPersonBean().get(i).setSelect(true);
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
        progress_bar.setVisibility(View.GONE);
    }

    public void postPerson() {
        // Without a configured MYSTEP module address no request is sent; the spinner is hidden and
        // a toast asks for permission setup.
        if (TextUtils.isEmpty(Url.getModular(Url.MYSTEP))) {
            progress_bar.setVisibility(View.GONE);
            UITools.ToastShow("获取所有人信息失败,请配置权限后再试");
        } else {
            /**服务器地址*/
            RetrofitClient httpManager = new RetrofitClient();
            service_person = httpManager.getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");
            service_person.getSelPersonApi(Url.getGH(), Url.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllPersonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroyView can cancel a request still in flight.
                            personDisposable = d;
                        }

                        @Override
                        public void onNext(AllPersonBean allPersonBean) {
                            // Action 0 is success; action 3 and every other code show the server's
                            // message.
                            if (allPersonBean.getAction() == 0) {
                                personpBean = allPersonBean.getDatalist();
                                Log.d("人员数据长度：", String.valueOf(personpBean.size()));
                                if (personpBean.size() > 0) {
                                    AllPersonData allPersonData;
                                    SQLiteDatabase db = LitePal.getDatabase();
                                    // Old rows are deleted before the transaction begins, and the
                                    // new ones are saved inside it.
                                    LitePal.deleteAll(AllPersonData.class);
                                    db.beginTransaction();
                                    for (int i = 0; i < personpBean.size(); i++) {
                                        allPersonData = new AllPersonData();
                                        allPersonData.setTs_code(personpBean.get(i).getTs_code());      //人员workcode
                                        allPersonData.setTs_name(personpBean.get(i).getTs_name());        //人员name
                                        allPersonData.setTd_name(personpBean.get(i).getTd_name());        // 部门
                                        allPersonData.setIsshow(personpBean.get(i).getIsshow());
                                        allPersonData.save();        //saved的方式保存

                                        // The list was checked to be non-empty, so this last-index
                                        // branch always runs and commits, ends and closes the
                                        // transaction once. Example: with 200 people, the commit
                                        // happens when i reaches 199.
                                        if (i == personpBean.size() - 1) {
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            db.close();
                                            Log.d("二锤子", "插入完成");
                                            break;
                                        }
                                    }
                                    // Re-reads what was just stored, so the display rows come from
                                    // the same source as the local path in post.
                                    listBean = Url.getAllPerson();      //取出数据库的值
                                    initData();
                                } else {
                                    UITools.ToastShow("人员数据为空");
                                }
                            } else if (allPersonBean.getAction() == 3) {
                                UITools.ToastShow(allPersonBean.getMessage());
                            } else {
                                UITools.ToastShow(allPersonBean.getMessage());
                            }
                            // Hidden after every response, whether it succeeded or not.
                            progress_bar.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing failures only show a toast and hide the spinner;
                            // the list stays as it was.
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
     * 为RecyclerView 填充数据
     */
    private List<PersonBean.datalist> filledData(String[] date) {
        // Builds one display row per non-empty name and takes code and department from listBean at
        // the same index. The section letter is the upper-cased first pinyin character: "zhao"
        // gives "Z", while "3rd team" starts with "3" and gives "#". Empty names are skipped, so
        // the result can be shorter than the input.
        List<PersonBean.datalist> mSortList = new ArrayList<PersonBean.datalist>();

        for (int i = 0; i < date.length; i++) {
            PersonBean.datalist mSortModel = new PersonBean.datalist();
            mSortModel.setTs_name(date[i]);
            mSortModel.setTs_code(listBean.get(i).getTs_code());
            mSortModel.setTd_name(listBean.get(i).getTd_name());
            //汉字转换成拼音
            if (!TextUtils.isEmpty(date[i])) {
                String pinyin = Pinyin.toPinyin(date[i], "");
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    mSortModel.setLetters(sortString.toUpperCase());
                } else {
                    mSortModel.setLetters("#");
                }
                mSortList.add(mSortModel);
            }
        }
        return mSortList;
    }

    @Override
    public void onItemClickListener(int position, List<PersonBean.datalist> personBean) {
        // Toggles the adapter's own row, then sends a fresh copy with code, name, department and
        // the new flag, so the activity's list never holds this adapter's row objects.
        PersonBean.datalist person = personBean.get(position);

        if (!person.isSelect()) {
            person.setSelect(true);
        } else {
            person.setSelect(false);
        }

        PersonBean.datalist personData = new PersonBean.datalist();       //单个人员的选中状态
        personData.setTs_code(person.getTs_code());     //workcode
        personData.setTs_name(person.getTs_name());        //人员name
        personData.setTd_name(person.getTd_name());     //部门name
        personData.setSelect(person.isSelect());

        EventBus.getDefault().post(new SelPersonEvent(personData));
        // Only this row is redrawn now; the SelListPersonEvent the activity posts back redraws the
        // rest.
        adapter.notifyItemChanged(position);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().unregister(this);
        }
        // Disposing stops onNext from touching views after they are gone, and unregistering stops
        // events from reaching a fragment that has no view.
        if (personDisposable != null && !personDisposable.isDisposed()) {
            personDisposable.dispose();
        }
    }
}
