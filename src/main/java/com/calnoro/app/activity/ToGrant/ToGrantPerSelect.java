/*
 * Shows every person in a list sorted by pinyin initial, with a letter side bar, a search box and
 * a tap action that depends on the launching page. post() first reads the people already stored
 * through Url.getAllPerson(); if there are none, postPerson() downloads them, rewrites the LitePal
 * AllPersonData table and reads them back. Either path sends message 0 to listHandler, which
 * builds mDateList, the adapter, the decorations and the side bar on the main thread. Search text
 * runs filterData against the same table and refills mDateList, and a tap either opens
 * TograntConfirmation or, for the "Join_Stay" page, asks to grant a person and sends a meeting
 * receipt through postIsJoinMeeting.
 */
package com.calnoro.app.activity.ToGrant;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.promeg.pinyinhelper.Pinyin;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.ToGrant.ToGantPerSelectAdapter;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.AllPersonData;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailList.AllPersonBean;
import com.calnoro.app.model.Meeting.MeetingIsJoinBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.PinyinComparator;
import com.calnoro.app.utils.Indexes.SortModel;
import com.calnoro.app.utils.Indexes.TitleItemDecoration;
import com.calnoro.app.utils.Indexes.WaveSideBar;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * 代表选择人员
 */
public class ToGrantPerSelect extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call,
     * which must come after setContentView.
     */
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.to_grant_list_person_lv)
    RecyclerView to_grant_list_person_lv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Stays null until listHandler handles message 0, so filterData returns early and the side bar
     * cannot scroll before the list exists.
     */
    private ToGantPerSelectAdapter mAdapter;
    // 根据拼音来排列RecyclerView里面的数据类
    private PinyinComparator mComparator;
    //通用数据（所有人员）
    private List<AllPersonData> dataListBean = new ArrayList<>();
    //获取人员信息
    private MailList service_person;
    /**
     * Raw server records, used only while they are copied into the AllPersonData table in
     * postPerson.
     */
    private List<AllPersonBean.datalist> personpBean = new ArrayList<>();
    //排序后的数据
    private List<SortModel> mDateList;

    /**
     * Created inside listHandler; the side bar listener reads it only when a letter is touched,
     * which the list set-up has made possible by then.
     */
    private LinearLayoutManager manager;
    private Dialog dialog;
    //上个页面传递过来的id
    private String tmppk;
    //人员姓名
    private String[] strs = new String[0];
    // 快速索引侧边栏
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    /**
     * Names are appended in dataListBean order, so strs[i] matches dataListBean.get(i); filledData
     * depends on that match to pick each person's code.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    //回执状态
    private String tmphzzt = "1";
    /**
     * Sent together with tmphzzt as the receipt content in postIsJoinMeeting; no code in this
     * class changes either value.
     */
    private String tmphzcontent = "";
    /**
     * Taken from the "name" extra; an empty value sends a tap to TograntConfirmation, while
     * "Join_Stay" sends it to the grant dialog.
     */
    private String pageName;
    private String tmpconsignor;
    private Meeting service;
    /**
     * Created when the grant dialog's yes button is pressed, and dismissed by the onError or
     * onComplete callback of the receipt request.
     */
    private LoadingDialog loadingDialog;
    private TitleItemDecoration mDecoration;
    //同意弹框
    private Layer layerDialog;

    //服务人员数据
    private String clientName, clientId;

    /**
     * Runs on the thread that created the activity, so list and view changes made here are on the
     * UI thread even when postPerson's callback sends the message. Only what == 0 is handled, and
     * it means dataListBean already holds at least one person.
     */
    private Handler listHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                no_data.setVisibility(View.GONE);
                // 初始化实例化对象
                mComparator = new PinyinComparator();
                //右侧字母栏的触摸滑动事件
                mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
                    @Override
                    public void onLetterChange(String letter) {
                        //将该字母代表的通讯录项滚动到顶部
                        int position = mAdapter.getPositionForSection(letter.charAt(0));
                        // getPositionForSection returns -1 when no row starts with that letter;
                        // the list is then left where it is.
                        if (position != -1) {
                            manager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                });
                for (int i = 0; i < dataListBean.size(); i++) {
                    stringArrayList.add(dataListBean.get(i).getTs_name());
                }
                // Names become SortModel rows with a letter each, then are sorted with the pinyin
                // comparator before the adapter sees them.
                strs = stringArrayList.toArray(new String[stringArrayList.size()]);
                mDateList = filledData(strs);
                Collections.sort(mDateList, mComparator);
                // 为RecyclerView设置LinearLayoutManager布局管理器
                manager = new LinearLayoutManager(getApplicationContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                to_grant_list_person_lv.setLayoutManager(manager);

                mAdapter = new ToGantPerSelectAdapter(getApplicationContext(), mDateList);
                to_grant_list_person_lv.setAdapter(mAdapter);
                // 给列表添加分组字母标题
                mDecoration = new TitleItemDecoration(getApplicationContext(), mDateList);
                // The letter headers are drawn by this decoration from mDateList, so the list must
                // be sorted before it is attached.
                to_grant_list_person_lv.addItemDecoration(mDecoration);
                // 列表分割线
                to_grant_list_person_lv.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.all_person_list_item, ToGrantPerSelect.this));

                // Hides the spinner that onCreate showed, once the list has been built.
                progress_bar.setVisibility(View.GONE);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_grant_per_select);
        // The watermark shows the user's name with the GH value in brackets, and only when the
        // flag returned by Url.getSFKQSY() equals "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")"); //显示水印
            }
        }
        // 绑定控件
        ButterKnife.bind(this);
        //取上个页面的name值
        pageName = getIntent().getStringExtra("name");
        // Passed unchanged as the meeting key in the receipt request.
        tmppk = getIntent().getStringExtra("tmppk");
        // The spinner is shown before loading starts; post may finish synchronously through the
        // handler, or asynchronously through the network call.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        post();
    }

    private void initView() {
        center_tv.setText("请选择授权人");
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 实例化输入框
        mClearEditText = findViewById(R.id.filter_edit);
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.addTextChangedListener(new TextWatcher() {

            // Each keystroke reruns the filter, including deletions back to an empty box, which
            // restores the full list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Treats the soft keyboard as open when the root view is more than 200 pixels taller than
        // the visible frame's bottom. For example, root height 2000 and rect.bottom 1200 give 800,
        // so the cursor shows. With the keyboard closed the cursor stays only if the box has text.
        mClearEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                // 获取rootView的可见区域
                mClearEditText.getWindowVisibleDisplayFrame(rect);
                // 获取键盘布局
                final int keyboardHeight = mClearEditText.getRootView().getHeight() - rect.bottom;
                // 根据高度判断，键盘是打开还是关闭
                if (keyboardHeight > 200) {
                    mClearEditText.setCursorVisible(true);//键盘打开
                } else {
                    if (!TextUtils.isEmpty(mClearEditText.getText().toString())) {
                        mClearEditText.setCursorVisible(true);//键盘关闭
                    } else {
                        mClearEditText.setCursorVisible(false);
                    }
                }
            }
        });

        // position indexes mDateList, which filterData refills in place, so a tap on a filtered
        // row reads that filtered person. A pageName that is neither empty nor "Join_Stay" makes
        // taps do nothing.
        to_grant_list_person_lv.addOnItemTouchListener(new RecyclerViewClickListener(this, to_grant_list_person_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (TextUtils.isEmpty(pageName)) {
                    Intent intent = new Intent(ToGrantPerSelect.this, TograntConfirmation.class);
                    intent.putExtra("tscode", mDateList.get(position).getId());
                    intent.putExtra("name", mDateList.get(position).getName());
                    startActivity(intent);
                } else {
                    if (pageName.equals("Join_Stay")) {
                        clientName = mDateList.get(position).getName();
                        // clientName and clientId are kept in fields because the dialog text and
                        // the later receipt request read them.
                        clientId = mDateList.get(position).getId();
                        showGrantDialog();
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    //先获取所有人员数据(调用数据库确认是否有数据，没有在执行接口获取)
    private void post() {
        // Uses the stored people when there are any; only an empty result triggers the network
        // request.
        dataListBean = Url.getAllPerson();
        if (dataListBean.size() > 0) {
            Message msg = Message.obtain();
            msg.what = 0;
            listHandler.sendMessage(msg);
        } else {
            postPerson();
        }
    }

    /***
     * 获取所有人员
     */
    public void postPerson(){
        // Without a configured address for the MYSTEP module, no request is made; the spinner is
        // hidden and the user is told to set up permissions.
        if(TextUtils.isEmpty(Url.getModular(Url.MYSTEP))){
            progress_bar.setVisibility(View.GONE);
            Toast.makeText(this, "获取所有人信息失败,请配置权限后再试", Toast.LENGTH_SHORT).show();
        }
        else {
            RetrofitClient retrofitClient = new RetrofitClient();
            service_person = retrofitClient.getMailListService(Url.getModular(Url.MYSTEP) + "/");
            // The request runs on the IO scheduler and its callbacks on the main thread, so the
            // views and the Handler can be used directly in onNext.
            service_person.getGetAllStaff_APP(Url.getGH(), Url.getToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AllPersonBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AllPersonBean personBean) {
                            // Action 0 is success; action 3 and any other action both show the
                            // server message and hide the spinner.
                            if (personBean.getAction() == 0) {
                                personpBean = personBean.getDatalist();
                                Log.d("人员数据长度：", String.valueOf(personpBean.size()));

                                //插入数据库,先清空再插入
                                if (personpBean.size() > 0) {
                                    // The old rows are deleted before the transaction begins, then
                                    // each new record is saved inside it.
                                    SQLiteDatabase db = LitePal.getDatabase();
                                    LitePal.deleteAll(AllPersonData.class);
                                    db.beginTransaction();
                                    for (int index = 0; index < personpBean.size(); index++) {
                                        AllPersonData allPersonData = new AllPersonData();

                                        allPersonData.setTs_code(personpBean.get(index).getTs_code());
                                        allPersonData.setTs_name(personpBean.get(index).getTs_name());
                                        allPersonData.setIsshow(personpBean.get(index).getIsshow());

                                        allPersonData.save();

                                        // The commit happens on the last index only; for 3 records
                                        // that is index 2, after all three saves.
                                        if (index == personpBean.size() - 1) {
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            db.close();
                                            Log.d("二锤子", "插入完成");

                                            // The list is read back from storage, not from the
                                            // server response, so it has the same source as the
                                            // cached path in post.
                                            dataListBean=Url.getAllPerson();
                                            if (dataListBean.size() > 0) {
                                                Message msg = Message.obtain();
                                                msg.what = 0;
                                                listHandler.sendMessage(msg);
                                            } else {
                                                UITools.ToastShow("人员数据为空");
                                                progress_bar.setVisibility(View.GONE);
                                            }
                                            // Leaves the loop after the last record has been
                                            // handled.
                                            break;
                                        }
                                    }
                                } else {
                                    UITools.ToastShow("人员数据为空");
                                    progress_bar.setVisibility(View.GONE);
                                }

                            } else if (personBean.getAction() == 3) {
                                UITools.ToastShow(personBean.getMessage());
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                progress_bar.setVisibility(View.GONE);
                                UITools.ToastShow(personBean.getMessage());
                            }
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
     * 为 RecyclerView 填充数据
     */
    private List<SortModel> filledData(String[] date) {
        // Builds one SortModel per non-empty name, with its id taken from dataListBean at the same
        // index.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            sortModel.setId(dataListBean.get(i).getTs_code());
            // 为了增强过滤功能，设置每一项的拼音
            if (!TextUtils.isEmpty(date[i])) {
                String str = date[i];
                String pinyin = Pinyin.toPinyin(str, "");
                // The group letter is the first character of the pinyin, upper-cased. A name such
                // as "Anna" gives "A"; a name starting with a digit, such as "1 Li", gives "1",
                // which fails [A-Z] and is grouped under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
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

    //过滤搜索
    private void filterData(String filterStr) {
        // Ignores text typed before listHandler has created the adapter.
        if (mAdapter == null) {
            return;
        }
        List<SortModel> filterDateList = new ArrayList<>();
        // An empty filter rebuilds the whole list from strs rather than querying the table.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filledData(strs);
        } else {
            // Matches the text anywhere in either the name or the code, so "12" finds any person
            // whose code contains 12.
            List<AllPersonData> fuzzyList = LitePal.where("ts_name like ? or ts_code like ?", "%" + filterStr + "%", "%" + filterStr + "%").find(AllPersonData.class);
            mDateList.clear();
            for (int i = 0; i < fuzzyList.size(); i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(fuzzyList.get(i).getTs_name());
                sortModel.setId(fuzzyList.get(i).getTs_code());
                String str = fuzzyList.get(i).getTs_name();
                // People with empty names are left out of the filtered list, as filledData does.
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                String pinyin = Pinyin.toPinyin(str, "");
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setLetters(sortString.toUpperCase());
                } else {
                    sortModel.setLetters("#");
                }
                filterDateList.add(sortModel);
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, mComparator);
        // mDateList is refilled in place instead of being replaced, then the adapter is told to
        // redraw all rows.
        mDateList.clear();
        mDateList.addAll(filterDateList);
        mAdapter.notifyDataSetChanged();
    }

    /*
      参会回执
     */
    public void postIsJoinMeeting() {
        // Sends the receipt for meeting tmppk, naming clientId as the person who attends in the
        // user's place.
        RetrofitClient retrofitClient = new RetrofitClient();
        service = retrofitClient.getMeetingService(Url.getModular(Url.MEETING) + "/");
        service.getGetReceiptJoinMeetingApi(Url.getGH(), Url.getToken(), tmppk, tmphzzt, tmphzcontent, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingIsJoinBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeetingIsJoinBean receipt) {
                        // On action 0 the screen returns RESULT_OK with an empty Intent and
                        // closes.
                        if (receipt.getAction() == 0) {
                            Toast.makeText(ToGrantPerSelect.this, "回执成功", Toast.LENGTH_SHORT).show();

                            //将结果返回上个页面
                            Intent data = new Intent();
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else if (receipt.getAction() == 3) {
                            Toast.makeText(ToGrantPerSelect.this, receipt.getMessage(), Toast.LENGTH_SHORT).show();
                            //清空登陆状态，返回登陆页面
                            LoginSystem sys = new LoginSystem();
                            // Action 3 marks the login row for this GH value as logged out,
                            // finishes all collected activities and opens the login screen.
                            sys.setLogin_state("退出");
                            sys.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(ToGrantPerSelect.this, Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ToGrantPerSelect.this, "请求失败", Toast.LENGTH_SHORT).show();
                        // The loading dialog is dismissed on failure here and on success in
                        // onComplete.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Shows a centered confirm dialog that can be closed by tapping outside or by pressing back;
     * the no button only closes it.
     */
    private void showGrantDialog() {
        layerDialog = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The confirm dialog is dismissed before the loading dialog is shown and
                        // the receipt is sent.
                        layer.dismiss();
                        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(ToGrantPerSelect.this)
                                .setMessage("请求中...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        loadingDialog = loadBuilder.create();
                        loadingDialog.show();
                        postIsJoinMeeting();

                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(R.id.fl_dialog_no)
                .show();
        //设置弹框内容
        TextView tv_content = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        // The text is set after show() because the content view is taken from the shown layer; it
        // uses clientName set by the item tap.
        tv_content.setText("是否授权(" + clientName + ")代参加会议?");
    }

    /**
     * Wraps the given view in a dialog whose width is 80% of the display width, so a
     * 1080-pixel-wide screen gives 864; its height follows the content.
     */
    public void meetingJoinView(View view) {

        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度设置为屏幕的0.8
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(p);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }
}
