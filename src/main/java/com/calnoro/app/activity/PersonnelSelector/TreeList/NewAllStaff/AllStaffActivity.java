/*
 * Shows a searchable list of staff for picking people and returns the picks to the calling screen.
 * The person list comes from a local LitePal cache when one exists; otherwise it is fetched over
 * Retrofit/RxJava, written into the cache, then read back. Each list build turns names into models
 * carrying a pinyin first letter, sorts them and hands them to the adapter. The side bar scrolls
 * the list, and the filter box queries the cache. sel_activity_personBean holds the choices across
 * filtering, re-marking rows by ts_code, and goes back as the result when confirmation is tapped.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewAllStaff;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.promeg.pinyinhelper.Pinyin;
import com.calnoro.app.R;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.PinyinSort;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.TitleItemDecoration;
import com.calnoro.app.adapter.PersonnelSelector.AllStaffAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class AllStaffActivity extends BaseActivity implements AllStaffAdapter.OnItemClickListener {

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private PersonnelSelector service_person;
    /**
     * Raw people from the last server reply; it is read only in postPerson to fill the cache.
     */
    private List<AllPersonBean.datalist> personpBean;

    @BindView(R.id.recyclerview_ly)
    RecyclerView recyclerview_ly;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    private AllStaffAdapter adapter;
    private TitleItemDecoration mDecoration;
    private PinyinSort mComparator = new PinyinSort();
    /**
     * Passed to the adapter once in initListener and not changed anywhere in this class.
     */
    private int mEditMode = 0;
    /**
     * Cached person rows. filledData reads codes and departments from it by the same index as
     * strs, so both must come from the same list in the same order.
     */
    private List<AllPersonData> listBean = new ArrayList<>();
    private List<PersonBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Names taken from listBean in order, built by initData and reused to rebuild the full list
     * when the filter box is cleared.
     */
    private String[] strs;
    private ArrayList<String> stringArrayList;
    private LinearLayoutManager manager;
    /**
     * Selection passed in by the caller; null when the extra is absent.
     */
    private List<PersonBean.datalist> intentSelList;
    /**
     * People currently chosen, matched everywhere by ts_code and returned to the caller. Once
     * initData runs with a caller selection, this is the same list object as intentSelList.
     */
    private List<PersonBean.datalist> sel_activity_personBean = new ArrayList<>();
    /**
     * When false, at most one person may be chosen at a time.
     */
    private boolean isMultipleChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personpBean = new ArrayList<>();
        strs = new String[]{};
        listBean = new ArrayList<>();
        stringArrayList = new ArrayList<>();
        setContentView(R.layout.all_staff_list);
        // The watermark with name and GH is drawn only when Url.getSFKQSY() is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding has to happen before initListener, which uses the bound views.
        ButterKnife.bind(this);
        intentSelList = (List<PersonBean.datalist>) getIntent().getSerializableExtra("sel_activity_personBean");
        isMultipleChoice = getIntent().getBooleanExtra("isMultipleChoice", false);
        // initListener creates the adapter. It must run before post, because post may call
        // initData at once, and initData fills that adapter.
        initListener();
        post();
    }

    /**
     * Both the cache path and a successful fetch end in initData, which hides the progress bar
     * again.
     */
    private void post() {
        progress_bar.setVisibility(View.VISIBLE);
        listBean = Url.getAllPerson();
        if (listBean.size() > 0) {
            initData();
        } else {
            postPerson();
        }
    }


    /**
     * Sets up the title bar and creates the adapter on the still-empty dataListBean. It then wires
     * the filter box, the letter side bar and the confirm button.
     */
    private void initListener() {
        center_tv.setText("人员选择");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);

        /*初始化数据显示*/
        adapter = new AllStaffAdapter(this, dataListBean);
        recyclerview_ly.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        adapter.setEditMode(mEditMode);
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的内容过滤数据并刷新RecyclerView
                if (TextUtils.isEmpty(s.toString())) {
                    // When the box is emptied, the full list is rebuilt from strs and sorted.
                    // Selection flags are then set again by comparing ts_code with
                    // sel_activity_personBean, because the rebuilt models start unselected.
                    List<PersonBean.datalist> dataList;
                    dataList = new ArrayList<>();
                    dataList = filledData(strs);
                    // 根据a-z进行排序源数据
                    Collections.sort(dataList, mComparator);
                    dataListBean.clear();
                    dataListBean.addAll(dataList);
                    for (int i = 0; i < dataListBean.size(); i++) {
                        for (int j = 0; j < sel_activity_personBean.size(); j++) {
                            if (sel_activity_personBean.get(j).getTs_code().equals(dataListBean.get(i).getTs_code())) {
                                adapter.getPersonBean().get(i).setSelect(true);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Any non-empty text runs a LIKE query against the cache.
                    filterData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //  侧边字母栏监听
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(letter.charAt(0));
                // -1 means no row starts with that letter, so the list stays where it is. manager
                // is assigned in initData.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // The selection goes back under the same extra key it was read from, so a caller can hand
        // it straight back on the next launch.
        right_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sel_activity_personBean", (Serializable) sel_activity_personBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Builds strs from the cached names, turns them into sorted models and installs the manager,
     * adapter and section-title decoration. It then marks the rows found in the caller's
     * selection.
     */
    private void initData() {
        for (int i = 0; i < listBean.size(); i++) {
            stringArrayList.add(listBean.get(i).getTs_name());
        }
        strs = stringArrayList.toArray(new String[stringArrayList.size()]);
        //生成子项数据
        dataListBean = filledData(strs);
        // 根据a-z进行排序源数据
        Collections.sort(dataListBean, mComparator);
        //生成子项数据完成
        manager = new LinearLayoutManager(this);
        //设置竖直方向RecyclerView
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置子项数据行显示列表data information line shows the listing
        recyclerview_ly.setLayoutManager(manager);
        //设置适配器
        adapter.setData(dataListBean);
        recyclerview_ly.setAdapter(adapter);
        // 设置item分割线
        mDecoration = new TitleItemDecoration(this, dataListBean);
        recyclerview_ly.addItemDecoration(mDecoration);
        // Marks each row whose ts_code appears in the incoming selection. The check runs over
        // every row against every selected person.
        if (intentSelList != null) {
            sel_activity_personBean = intentSelList;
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

    /**
     * Fetches all people from the module URL using GH and token. On success it replaces the cache
     * and rebuilds the list; any failure only shows a toast.
     */
    public void postPerson() {
        String url = Url.getModular(Url.MYSTEP);
        // An empty module URL stops here, before any request is made.
        if (TextUtils.isEmpty(url)) {
            progress_bar.setVisibility(View.GONE);
            UITools.ToastShow("获取所有人信息失败,请配置权限后再试");
            return;
        } else {
            RetrofitClient retrofitClient = new RetrofitClient();
            service_person = retrofitClient.getPersonnelSelectorApi(url + "/");
            service_person.getSelPersonApi(Url.getGH(), Url.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllPersonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(AllPersonBean allPersonBean) {
                            // Only action 0 is handled as success. Action 3 and every other value
                            // just show the server message.
                            if (allPersonBean.getAction() == 0) {
                                personpBean = allPersonBean.getDatalist();
                                Log.d("人员数据长度：", String.valueOf(personpBean.size()));
                                if (personpBean.size() > 0) {
                                    SQLiteDatabase db = LitePal.getDatabase();
                                    // The table is emptied first, so the cache holds only the
                                    // latest reply.
                                    LitePal.deleteAll(AllPersonData.class);
                                    db.beginTransaction();
                                    for (int i = 0; i < personpBean.size(); i++) {
                                        AllPersonData data = new AllPersonData();
                                        data.setTs_code(personpBean.get(i).getTs_code());
                                        data.setTs_name(personpBean.get(i).getTs_name());
                                        data.setTd_name(personpBean.get(i).getTd_name());
                                        data.setIsshow(personpBean.get(i).getIsshow());
                                        data.save();
                                        // The transaction is committed on the last row. This
                                        // branch is reached only because the list was checked to
                                        // be non-empty.
                                        if (i == personpBean.size() - 1) {
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            db.close();
                                            Log.d("二锤子", "插入完成");
                                            break;
                                        }
                                    }
                                    // listBean is re-read from the cache rather than built from
                                    // the reply, so initData always works on cached rows.
                                    listBean = Url.getAllPerson();
                                    initData();
                                } else {
                                    UITools.ToastShow("人员数据为空");
                                }

                            } else if (allPersonBean.getAction() == 3) {
                                UITools.ToastShow(allPersonBean.getMessage());
                            } else {
                                UITools.ToastShow(allPersonBean.getMessage());
                            }
                            // The progress bar is hidden after every onNext outcome.
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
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
     * 为RecyclerView填充数据
     */
    private List<PersonBean.datalist> filledData(String[] date) {
        // Each name becomes a model whose code and department come from listBean at the same
        // index. Its index letter is the uppercased first character of its pinyin: "Bob" gives
        // "B", while "3rd" gives "#".
        List<PersonBean.datalist> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            PersonBean.datalist sortModel = new PersonBean.datalist();
            sortModel.setTs_name(date[i]);
            sortModel.setTs_code(listBean.get(i).getTs_code());
            sortModel.setTd_name(listBean.get(i).getTd_name());
            // Empty names are dropped, so the result can be shorter than the input.
            if (!TextUtils.isEmpty(date[i])) {
                // 取得首字母大写
                String pinyin = Pinyin.toPinyin(date[i], "");
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
                mSortList.add(sortModel);
            }
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        // The query matches the text anywhere in ts_name or ts_code, so typing "01" also finds
        // codes that contain "01". Each model copies its selected flag from
        // sel_activity_personBean before the letter is computed.
        List<PersonBean.datalist> filterDateList = new ArrayList<>();
        List<AllPersonData> str_ts_name_list = LitePal.where("ts_name like ? or ts_code like ?", "%" + filterStr + "%", "%" + filterStr + "%").find(AllPersonData.class);
        for (int i = 0; i < str_ts_name_list.size(); i++) {
            PersonBean.datalist sortModel = new PersonBean.datalist();
            sortModel.setTs_name(str_ts_name_list.get(i).getTs_name());
            sortModel.setTs_code(str_ts_name_list.get(i).getTs_code());
            sortModel.setTd_name(str_ts_name_list.get(i).getTd_name());
            for (int j = 0; j < sel_activity_personBean.size(); j++) {
                if (sel_activity_personBean.get(j).getTs_code().equals(sortModel.getTs_code())) {
                    sortModel.setSelect(true);
                }
            }
            // Empty names are skipped, as in filledData.
            if (TextUtils.isEmpty(str_ts_name_list.get(i).getTs_name())) {
                continue;
            }
            // 取得首字母大写
            String pinyin = Pinyin.toPinyin(str_ts_name_list.get(i).getTs_name(), "");
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            filterDateList.add(sortModel);
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, mComparator);
        // dataListBean is updated in place rather than replaced, so the list object is kept.
        dataListBean.clear();
        dataListBean.addAll(filterDateList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position, List<PersonBean.datalist> personBeans) {
        // Tapping a selected row unselects it and removes the first entry with the same ts_code.
        // Tapping an unselected row adds a copy of it, subject to the single-choice limit.
        PersonBean.datalist beans = personBeans.get(position);
        if (beans.isSelect()) {
            beans.setSelect(false);
            for (int i = 0; i < sel_activity_personBean.size(); i++) {
                if (sel_activity_personBean.get(i).getTs_code().equals(beans.getTs_code())) {
                    sel_activity_personBean.remove(i);
                    break;
                }
            }
        } else if (isMultipleChoice) {//多选
            // In multiple-choice mode there is no limit, and the row is simply added.
            beans.setSelect(true);
            // A separate copy is stored, so later rebuilds of the row models do not change the
            // kept selection.
            PersonBean.datalist dataBeans = new PersonBean.datalist();
            dataBeans.setTs_code(personBeans.get(position).getTs_code());
            dataBeans.setTs_name(personBeans.get(position).getTs_name());
            dataBeans.setTd_name(personBeans.get(position).getTd_name());
            dataBeans.setSelect(personBeans.get(position).isSelect());
            sel_activity_personBean.add(dataBeans);
        } else {
            // In single-choice mode a second person is refused until the first one is tapped again
            // to unselect it.
            if (sel_activity_personBean.size() == 0) {
                beans.setSelect(true);
                PersonBean.datalist dataBeans = new PersonBean.datalist();
                dataBeans.setTs_code(personBeans.get(position).getTs_code());
                dataBeans.setTs_name(personBeans.get(position).getTs_name());
                dataBeans.setTd_name(personBeans.get(position).getTd_name());
                dataBeans.setSelect(personBeans.get(position).isSelect());
                sel_activity_personBean.add(dataBeans);
            } else {
                UITools.showToast("最多可选择一个人");
            }
        }
        // A full refresh is used because a single tap may change both a row's flag and the shared
        // selection.
        adapter.notifyDataSetChanged();
    }


}
