/*
 * Shows the full staff directory as a letter-grouped, searchable list. onCreateView shows a
 * loading dialog, sets up the views in initView and calls postPerson. postPerson fetches all staff
 * over Retrofit, rewrites the local AllPersonData table and then posts a message to listHandler.
 * listHandler turns the fetched names into AllSortModel rows, sorts them with AllPinyinComparator
 * and attaches the adapter plus the header and divider decorations. Typing in the search box calls
 * filterData, which queries the cached table and refills mDateList in place; item clicks and the
 * title decoration both read that same list.
 */
package com.calnoro.app.activity.MailList.All;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.promeg.pinyinhelper.Pinyin;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.adapter.MailList.AllSortAdapter;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * 功能 通讯录
 */
public class AllPersonNew extends BaseFragment {

    @BindView(R.id.mail_list_dept_lv)
    RecyclerView mail_list_dept_lv;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.no_data)
    ImageView no_data;
    private View view;
    private AllSortAdapter mAdapter;
    private LinearLayoutManager manager;
    private AllPinyinComparator mComparator;
    private AllTitleItemDecoration mDecoration;
    /**
     * Staff records from the last successful fetch. filledData reads them by index alongside strs,
     * so the two must keep the same order and length.
     */
    private List<AllPersonBean.datalist> personpBean = new ArrayList<>();
    /**
     * Rows currently shown. listHandler replaces this list once; after that, filterData only
     * clears and refills it, so the decoration and the click handler keep pointing at the
     * displayed rows.
     */
    private List<AllSortModel> mDateList = new ArrayList<>();
    /**
     * Names copied from personpBean in the same order. It stays empty until listHandler runs, so
     * clearing the search before then yields no rows.
     */
    private String[] strs = {};
    private LoadingDialog dialog;

    /**
     * Reusable buffer, cleared before each rebuild so names from an earlier fetch are not carried
     * over.
     */
    private ArrayList<String> stringArrayList = new ArrayList<String>();
    private MailList service_person;

    public static AllPersonNew newInstance() {
        return new AllPersonNew();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_allperson_new, container, false);
        ButterKnife.bind(this, view);
        dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        // The dialog stays up until the request fails or completes, or listHandler finishes
        // building the list; postPerson also closes it when no module address is configured.
        dialog.show();
        // initView must run before postPerson because listHandler later uses mAdapter and manager,
        // which are created there.
        initView();
        postPerson();
        return view;
    }

    private void initView() {
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mail_list_dept_lv.setLayoutManager(manager);
        // The adapter starts with the empty mDateList; listHandler supplies the real rows and
        // attaches the adapter to the RecyclerView.
        mAdapter = new AllSortAdapter(getActivity(), mDateList);

        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs on every layout pass and decides cursor visibility from whether the soft keyboard
        // seems to cover part of the window.
        mClearEditText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        // 获取屏幕在窗口可见范围的高度
                        mClearEditText.getWindowVisibleDisplayFrame(rect);
                        //计算窗口不可视区域的高度
                        int rootInvisibleHeight = mClearEditText.getRootView().getHeight() - rect.bottom;
                        //若不可视区域高度大于200，则键盘显示，显示光标
                        if (rootInvisibleHeight > 200) {
                            mClearEditText.setCursorVisible(true);
                        } else {
                            //若不可视区域高度小于等于200，且搜索栏内容不为空，则显示光标
                            if (!TextUtils.isEmpty(mClearEditText.getText().toString())) {
                                mClearEditText.setCursorVisible(true);
                            } else {
                                mClearEditText.setCursorVisible(false);
                            }
                        }
                    }
                });

        mail_list_dept_lv.addOnItemTouchListener( new RecyclerViewClickListener(getActivity(), mail_list_dept_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mDateList, which holds the rows on screen, so after a search a
                // tap opens the filtered row; ts_code is passed as the id.
                Intent intent = new Intent(getActivity(), PersonDetail.class);
                intent.putExtra("tscode", mDateList.get(position).getId());
                intent.putExtra("name", mDateList.get(position).getName());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    public void postPerson() {
        // With an empty module address there is no base URL, so the request is skipped and the
        // dialog is closed.
        if (TextUtils.isEmpty(Url.getModular(Url.MYSTEP))) {
            dialog.dismiss();
            UITools.ToastShow("获取所有人信息失败,请配置权限后再试");
        } else {
            // A trailing slash is added so the module address can serve as the Retrofit base URL.
            service_person = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP)+"/");
            Observable<AllPersonBean> observable = service_person.getGetAllStaff_APP(Url.getGH(), Url.getToken());
            // The request runs on an IO thread and its callbacks run on the main thread, so onNext
            // can touch views and the database directly.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllPersonBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AllPersonBean allPersonBean) {
                    // Action 0 is the success path, action 3 forces a logout, and any other value
                    // only shows the server message.
                    if (allPersonBean.getAction() == 0) {
                        personpBean = allPersonBean.getDatalist();
                        Log.d("人员数据长度：", String.valueOf(personpBean.size()));
                        // An empty result leaves the existing cache untouched and shows the
                        // no-data image instead of building the list.
                        if (personpBean.size() > 0) {
                            SQLiteDatabase db = LitePal.getDatabase();
                            // All cached rows are removed before the transaction begins, so the
                            // cache ends up holding only this fetch.
                            LitePal.deleteAll(AllPersonData.class);
                            db.beginTransaction();
                            for (int i = 0; i < personpBean.size(); i++) {
                                AllPersonData insert = new AllPersonData();
                                insert.setTs_code(personpBean.get(i).getTs_code());
                                insert.setTs_name(personpBean.get(i).getTs_name());
                                insert.setTd_name(personpBean.get(i).getTd_name());
                                insert.setIsshow(personpBean.get(i).getIsshow());
                                insert.save();
                                // On the last record the transaction is committed, the database is
                                // closed and the loop exits; with a single record this happens on
                                // the first pass.
                                if (i == personpBean.size() - 1) {
                                    db.setTransactionSuccessful();
                                    db.endTransaction();
                                    db.close();
                                    Log.d("二锤子", "插入完成");
                                    break;
                                }
                            }
                            // The list is built through listHandler only after the cache write is
                            // done. Searches then query that cache.
                            Message msg = Message.obtain();
                            msg.what = 0;
                            listHandler.sendMessage(msg);
                        } else {
                            no_data.setVisibility(View.VISIBLE);
                        }
                    } else if(allPersonBean.getAction() == 3){
                        UITools.ToastShow(allPersonBean.getMessage());
                        // Marks the current user's login row as logged out, closes every tracked
                        // activity and opens the login screen.
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent = new Intent(getActivity(), Login.class);
                        startActivity(intent);
                    } else {
                        UITools.ToastShow(allPersonBean.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    UITools.ToastShow("请求失败");
                    dialog.dismiss();
                }

                @Override
                public void onComplete() {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Handler is built without a Looper argument, so it uses the thread that constructs the
     * fragment. Message 0 builds the sorted list from personpBean once the cache write is done.
     */
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                no_data.setVisibility(View.GONE);
                mComparator = new AllPinyinComparator();
                // Maps a side-bar letter to the first row of that group; -1, meaning no such
                // group, leaves the scroll position unchanged.
                mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {

                    @Override
                    public void onLetterChange(String letter) {
                        //该字母首次出现的位置
                        int position = mAdapter.getPositionForSection(letter.charAt(0));
                        if (position != -1) {
                            manager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                });
                stringArrayList.clear();
                for (int i = 0; i < personpBean.size(); i++) {
                    stringArrayList.add(personpBean.get(i).getTs_name());
                }
                // strs keeps personpBean order so that filledData can pair each name with the
                // record at the same index.
                strs = stringArrayList.toArray(new String[stringArrayList.size()]);
                mDateList = filledData(strs);
                // 根据a-z进行排序源数据
                Collections.sort(mDateList, mComparator);
                mAdapter.setData(mDateList);
                mail_list_dept_lv.setAdapter(mAdapter);
                // The decoration receives mDateList itself, so later in-place changes from
                // filterData are drawn without recreating it.
                mDecoration = new AllTitleItemDecoration(getActivity(), mDateList);
                //如果add两个，那么按照先后顺序，依次渲染。
                mail_list_dept_lv.addItemDecoration(mDecoration);
                //添加分割线
                mail_list_dept_lv.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.all_person_list_item, getActivity()));
                dialog.dismiss();
            }
        }
    };

    /**
     * 为列表填充数据
     */
    private List<AllSortModel> filledData(String[] date) {
        // Builds one row per name and copies code, department and flag from the personpBean record
        // at the same index; rows with empty names are dropped. The group letter is the
        // upper-cased first pinyin character, or "#" when that character is not A-Z. For example,
        // pinyin starting with "z" gives "Z", and a name starting with a digit gives "#".
        List<AllSortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            AllSortModel sortModel = new AllSortModel();
            sortModel.setName(date[i]);
            sortModel.setId(personpBean.get(i).getTs_code());
            sortModel.setTd_name(personpBean.get(i).getTd_name());
            sortModel.setIsshow(personpBean.get(i).getIsshow());
            //判断姓名是否为空
            if (!TextUtils.isEmpty(date[i])) {
                //汉字转换成拼音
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
        // Empty text rebuilds the full list from strs. Other text searches the cache for names or
        // codes that contain it; for example, "12" matches code "A1203". Either result is sorted
        // and copied into mDateList.
        List<AllSortModel> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = filledData(strs);
        } else {
            // LIKE with % on both sides is a substring match, and any % or _ in the typed text
            // also acts as a wildcard.
            List<AllPersonData> personData = LitePal.where("ts_name like ? or ts_code like ?", "%" + filterStr + "%", "%" + filterStr + "%").find(AllPersonData.class);
            mDateList.clear();
            for (int i = 0; i < personData.size(); i++) {
                AllSortModel sortModel = new AllSortModel();
                sortModel.setName(personData.get(i).getTs_name());
                sortModel.setId(personData.get(i).getTs_code());
                sortModel.setTd_name(personData.get(i).getTd_name());
                sortModel.setIsshow(personData.get(i).getIsshow());
                //汉字转换成拼音
                String pinyin = Pinyin.toPinyin(personData.get(i).getTs_name(), "");
                // An empty pinyin falls back to "#" before substring is called.
                String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
                filterDataList.add(sortModel);
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, mComparator);
        if (mDateList != null) {
            mDateList.clear();
            mDateList.addAll(filterDataList);
            // notifyDataSetChanged redraws every row because the contents may have changed
            // completely.
            mAdapter.notifyDataSetChanged();
        }
    }
}
