/*
 * Shows the messages of one category, selected by the te_key extra, as a paged list with a title
 * search, an advanced search, an edit mode for multi-select deletion, and links to detail and
 * create screens. Every reload path resets page, state and ListBean before calling post(). post()
 * then appends the server page to ListBean, filtered by stateCode, and uses size to decide when
 * load-more stops. postMessageType() fills typeList in parallel for the advanced search. Results
 * from the child screens come back through onActivityResult, which either patches one row or
 * triggers a refresh with new filters.
 */
package com.calnoro.app.activity.MessageConter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MessageConter.MessageCateAdapter;
import com.calnoro.app.api.MessageConter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MessageConter.MessageCateListBean;
import com.calnoro.app.model.MessageConter.MessageTypeBean;
import com.calnoro.app.utils.RecycleViewDivider;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One onItemClickListener serves two roles: it toggles selection in edit mode and opens the detail
 * screen otherwise. View.OnClickListener handles the header button, the bottom-bar buttons and the
 * create button.
 */
public class MessageCateList extends BaseActivity implements View.OnClickListener, MessageCateAdapter.OnItemClickListener {

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_tv)
    TextView right_tv;


    @BindView(R.id.message_cate_view)
    RecyclerView message_cate_view;

    @BindView(R.id.no_data)
    ImageView no_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;

    @BindView(R.id.create)
    FloatingActionButton create;
    /**
     * Both request methods reassign this from the module base URL before using it, so it holds
     * whichever client was built last.
     */
    private MessageConter service;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;

    @BindView(R.id.best_search)
    LinearLayout best_search;

    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.search_tv)
    EditText search_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    //响应标识
    private final static int MESSAGE_DETAIL = 2;
    /**
     * Request code for the create screen. MESSAGE_DETAIL above is used for the detail screen, and
     * the literal 119 for the advanced search; onActivityResult switches on all three.
     */
    private final static int MESSAGE_CREATE = 3;


    /**
     * page is the 1-based page last requested. size is the page count from the latest response,
     * which onLoadmore compares against page. For example, with 3 pages, a load-more while page is
     * 3 ends with no more data.
     */
    private int page = 1, size;
    /**
     * Empty for a first-page load and "more" for a load-more. post() uses it to choose between
     * rebuilding the visible state and silently appending.
     */
    private String state = "";
    private MessageCateAdapter adapter = null;
    /**
     * Rows of the most recent response only; replaced on every successful reply.
     */
    private List<MessageCateListBean.datalist> datalists = new ArrayList<>();
    /**
     * Rows shown by the adapter, accumulated across pages. It is cleared before each page-1 load
     * and only gets rows that pass the stateCode filter.
     */
    private List<MessageCateListBean.datalist> ListBean = new ArrayList<>();


    /**
     * Subtypes from postMessageType(). It is sent to the advanced search as a Serializable extra
     * and stays empty until that request succeeds.
     */
    private List<MessageTypeBean.datalist> typeList = new ArrayList<>();


    //操作标识
    private final static int MYLIVE_MODE_CHECK = 0;
    private final static int MYLIVE_MODE_EDIT = 1;
    /**
     * Toggled between MYLIVE_MODE_CHECK and MYLIVE_MODE_EDIT by updataEditMode() and passed on to
     * the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Tracks whether the select-all button currently means "deselect all"; it drives the label
     * swap in selectAllMain().
     */
    private boolean isSelectAll = false;
    /**
     * te_key goes through Integer.parseInt in both requests, so a non-numeric extra throws there.
     * titleName and typeCode are sent with every post() call and stay null until a search sets
     * them.
     */
    private String title, te_key, titleName, typeCode;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.ll_edit_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    /**
     * Mirrors edit mode. onItemClickListener needs this flag and the "取消" header text before it
     * changes selection.
     */
    private boolean editorStatus = false;
    /**
     * Count of selected rows. It is kept in step by item clicks, select-all and deletion, and
     * drives the delete button state and the count label.
     */
    private int index = 0;
    /**
     * Position of the row last opened in the detail screen. onActivityResult uses it to mark that
     * row as read.
     */
    private int posttion;
    /**
     * Filter from the advanced search. Empty keeps all rows; "0" drops rows whose tip_state is
     * "1"; "1" drops rows whose tip_state is "0"; any other value keeps nothing.
     */
    private String stateCode = "";

    /**
     * When this extra is "0", the create button is hidden.
     */
    private String trm_add;
    private String start_time,end_time;
    /**
     * Collects every request subscription. onDestroy clears it so callbacks stop reaching this
     * screen's views afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_cate_list);
        // The watermark shows the user's name with GH in parentheses, but only when the flag
        // equals "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) &&
                Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(MessageCateList.this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen before any field view is used, and progress_bar is touched just
        // below.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        te_key = getIntent().getStringExtra("te_key");
        trm_add = getIntent().getStringExtra("trm_add");
        progress_bar.setVisibility(View.VISIBLE);
        // Calls equals on the extra directly, so this needs trm_add to be present in the intent.
        if (trm_add.equals("0")) {
            create.setVisibility(View.GONE);
        } else {
            create.setVisibility(View.VISIBLE);
        }
        // initView must run first because initListener registers the click listener on the adapter
        // that initView creates.
        initView();
        initListener();
        // The list request and the type request run independently, and either may finish first.
        // typeList stays empty until postMessageType() succeeds, so the advanced search receives
        // an empty list if it is opened before then.
        post();
        postMessageType();
    }

    /**
     * Sets up the header, the adapter and both search entry points. The adapter is not attached to
     * the RecyclerView here; post() attaches it once a first page has rows.
     */
    private void initView() {
        center_tv.setText(title);
        right_tv.setVisibility(View.GONE);
        left_img.setImageResource(R.mipmap.goback);
        // Built on ListBean. post() also hands ListBean to setData before the adapter is attached.
        adapter = new MessageCateAdapter(this, ListBean);
        message_cate_view.setLayoutManager(new LinearLayoutManager(this));
        message_cate_view.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 15, getResources().getColor(R.color.activity_background)));
        // Returns true for every action id, so the listener consumes all editor actions, not just
        // search.
        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    titleName = search_tv.getText().toString();
                    // Rows are cleared before the request so the response is appended to an empty
                    // list, starting again from page 1.
                    page = 1;
                    state = "";
                    refreshLayout_ly.resetNoMoreData();
                    ListBean.clear();
                    post();
                    adapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        //软键盘
        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                search_ly.getWindowVisibleDisplayFrame(r);
                int screenHeight = search_ly.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > 200) {
                    search.setVisibility(View.VISIBLE);
                    best_search.setVisibility(View.GONE);
                    search_tv.requestFocus();
                    search_tv.setCursorVisible(true);
                } else {
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                    search_tv.setText("");
                }
            }
        });

        // Same reset-and-reload sequence as the keyboard search action. It uses whatever text is
        // in the field when the button is tapped.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleName = search_tv.getText().toString();
                page = 1;
                state = "";
                refreshLayout_ly.resetNoMoreData();
                ListBean.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        });
        // Opens the advanced search with the current typeList; its chosen filters come back under
        // request code 119.
        best_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCateList.this, MessageBestSearch.class);
                intent.putExtra("typeList", (Serializable) typeList);
                startActivityForResult(intent, 119);
            }
        });
    }

    /**
     * Loads the subtypes for te_key. Server action 0 stores the list. Action 3 ends the session:
     * the user is marked logged out, every activity is closed and Login is opened. Any other
     * action only shows the server's message.
     */
    public void postMessageType() {
        RetrofitClient client = new RetrofitClient();
        service = client.getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
        service.getInfoSubTypeApi(Url.getGH(), Url.getToken(), Integer.parseInt(te_key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(MessageTypeBean messageTypeBean) {
                        int action = messageTypeBean.getAction();
                        if (action == 0) {
                            typeList = messageTypeBean.getDatalist();
                        } else if (action == 3) {
                            UITools.ToastShow(messageTypeBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            // Writes the logged-out state to the stored login rows whose gh
                            // matches the current user.
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(messageTypeBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取消息类别失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests one page with the current filters and applies it to ListBean on the main thread.
     * Callers set page, state and, for page 1, clear ListBean beforehand. Action 3 and other
     * non-zero actions are handled the same way as in postMessageType().
     */
    public void post() {
        RetrofitClient client = new RetrofitClient();
        service = client.getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
        // GH is passed twice, first with the token and then as a query field. Next come the parsed
        // te_key, the page and the four optional filters, any of which may be null.
        service.getCateSearchListApi(Url.getGH(), Url.getToken(), Url.getGH(), Integer.parseInt(te_key), page, titleName, typeCode,start_time,end_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCateListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(MessageCateListBean messageCateListBean) {
                        int action = messageCateListBean.getAction();
                        if (action == 0) {
                            // First-page path: it rebuilds the visible state, either the list or
                            // the empty-state image.
                            if (state.equals("")) {
                                size = messageCateListBean.getPages();
                                datalists = messageCateListBean.getDatalist();
                                if (datalists.size() > 0) {
                                    // Each kept row is rebuilt from seven getter values through
                                    // the datalist constructor, not added as the response object
                                    // itself.
                                    if (TextUtils.isEmpty(stateCode)) {
                                        for (int i = 0; i < datalists.size(); i++) {
                                            ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                    datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                        }
                                    } else {
                                        // For example, tip_state values "0", "1", "0" keep the
                                        // first and third rows under "0". Under "1", only the
                                        // second row is kept.
                                        if (stateCode.equals("0")) {
                                            for (int i = 0; i < datalists.size(); i++) {
                                                if (!datalists.get(i).getTip_state().equals("1")) {
                                                    ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                            datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                                }
                                            }
                                        } else if (stateCode.equals("1")) {
                                            for (int i = 0; i < datalists.size(); i++) {
                                                if (!datalists.get(i).getTip_state().equals("0")) {
                                                    ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                            datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                                }
                                            }
                                        }
                                    }
                                    // Filtering can leave nothing even when the response had rows,
                                    // for example a page where every row is read under stateCode
                                    // "0". In that case the empty-state image shows.
                                    if (ListBean.size() > 0) {
                                        no_data.setVisibility(View.GONE);
                                        message_cate_view.setVisibility(View.VISIBLE);
                                        // The data is re-set and the adapter re-attached on every
                                        // first-page load.
                                        adapter.setData(ListBean);
                                        message_cate_view.setAdapter(adapter);
                                    } else {
                                        no_data.setVisibility(View.VISIBLE);
                                        message_cate_view.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Only the image is shown here; the list's visibility is left
                                    // as it was.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Load-more path: rows are appended and visibility is not touched.
                                // size is still refreshed from this response.
                                size = messageCateListBean.getPages();
                                datalists = messageCateListBean.getDatalist();
                                if (datalists.size() > 0) {
                                    if (TextUtils.isEmpty(stateCode)) {
                                        for (int i = 0; i < datalists.size(); i++) {
                                            ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                    datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                        }
                                    } else {
                                        if (stateCode.equals("0")) {
                                            for (int i = 0; i < datalists.size(); i++) {
                                                if (!datalists.get(i).getTip_state().equals("1")) {
                                                    ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                            datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                                }
                                            }
                                        } else if (stateCode.equals("1")) {
                                            for (int i = 0; i < datalists.size(); i++) {
                                                if (!datalists.get(i).getTip_state().equals("0")) {
                                                    ListBean.add(new MessageCateListBean.datalist(datalists.get(i).getTip_state(), datalists.get(i).getTip_pk(), datalists.get(i).getTi_class(),
                                                            datalists.get(i).getTi_pk(), datalists.get(i).getTi_title(), datalists.get(i).getTs_brosenum(), datalists.get(i).getTi_date()));
                                                }
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page stops further load-more attempts until the
                                    // next refresh or search calls resetNoMoreData().
                                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                                }
                            }
                        } else if (action == 3) {
                            UITools.ToastShow(messageCateListBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(messageCateListBean.getMessage());
                        }
                    }

                    // Clears the pull-to-refresh spinner and the progress bar just as onComplete
                    // does. An Observer gets exactly one of these two, so the spinner always ends.
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Registers every click target and the two refresh callbacks. It expects initView to have
     * created the adapter.
     */
    private void initListener() {
        adapter.setOnItemClickListener(this);
        left_layout.setOnClickListener(this);
        right_tv.setOnClickListener(this);
        mBtnDelete.setOnClickListener(this);
        mSelectAll.setOnClickListener(this);
        create.setOnClickListener(this);
        // Pull-to-refresh discards all rows and starts again from page 1 with the current filters
        // kept.
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
                                                  @Override
                                                  public void onRefresh(RefreshLayout refreshLayout) {
                                                      page = 1;
                                                      state = "";
                                                      ListBean.clear();
                                                      post();
                                                      adapter.notifyDataSetChanged();
                                                      refreshLayout_ly.resetNoMoreData();
                                                  }
                                              }
        );
        // state becomes "more" before the bound check. For example, with size 3 and page 2, page 3
        // is requested. The next attempt finds 3 >= 3 and stops with no more data.
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
                                                   @Override
                                                   public void onLoadmore(RefreshLayout refreshLayout) {
                                                       state = "more";
                                                       if (page >= size) {
                                                           refreshLayout_ly.finishLoadmoreWithNoMoreData();
                                                       } else {
                                                           page += 1;
                                                           post();
                                                       }
                                                       // Ends the load-more animation after 2000 ms whether
                                                       // or not the response has arrived.
                                                       refreshLayout.finishLoadmore(2000);
                                                   }
                                               }
        );

    }

    /**
     * num is the selected count. Zero greys out and disables the delete button; any other value
     * enables it with white text.
     */
    private void setBtnBackground(int num) {
        if (num != 0) {
            mBtnDelete.setBackgroundResource(R.drawable.button_shape);
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        } else {
            mBtnDelete.setBackgroundResource(R.drawable.button_noclickable_shape);
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.color_b7b8bd));
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Returns result 1 to the caller, the same as the header back button.
     */
    @Override
    public void onBackPressed() {
        setResult(1, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                deleteSelected();
                break;
            case R.id.select_all:
                selectAllMain();
                break;
            case R.id.right_tv:
                updataEditMode();
                break;
            case R.id.left_layout:
                setResult(1, new Intent());
                finish();
                break;
            // Passes te_key as ti_class. A result of 131 from this screen triggers a refresh.
            case R.id.create:
                Intent intent = new Intent(this, MessageCreate.class);
                intent.putExtra("ti_class", te_key);
                intent.putExtra("title", title);
                startActivityForResult(intent, MESSAGE_CREATE);
                break;
            default:
                break;
        }
    }

    /**
     * Flips every row in the adapter's list together. index becomes the list size or 0, and the
     * label swaps between "取消全选" and "全选".
     */
    private void selectAllMain() {
        if (adapter == null) {
            return;
        }

        if (!isSelectAll) {
            for (int i = 0, j = adapter.getMessageCateBean().size(); i < j; i++) {
                adapter.getMessageCateBean().get(i).setSelect(true);
            }
            index = adapter.getMessageCateBean().size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            for (int i = 0, j = adapter.getMessageCateBean().size(); i < j; i++) {
                adapter.getMessageCateBean().get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            isSelectAll = false;
        }
        adapter.notifyDataSetChanged();
        setBtnBackground(index);
        // This path adds the " 项" suffix, while item clicks and deletion write the bare number.
        mTvSelectNum.setText(String.valueOf(index) + " 项");
    }

    /**
     * With nothing selected, it only disables the button. Otherwise it asks for confirmation in a
     * custom dialog before removing the selected rows.
     */
    private void deleteSelected() {
        if (index == 0) {
            mBtnDelete.setEnabled(false);
        } else {
            final AlertDialog builder = new AlertDialog.Builder(this).create();
            builder.show();
            // The window is needed to swap in the custom layout. Without it, the dialog stays
            // shown with its default content.
            if (builder.getWindow() == null) return;
            builder.getWindow().setContentView(R.layout.pop_user);
            TextView tv_msg = builder.findViewById(R.id.tv_msg);
            Button btn_cancel = builder.findViewById(R.id.btn_cancle);
            Button btn_sure = builder.findViewById(R.id.btn_sure);
            // If any of the three views is missing from the layout, the dialog shows with no
            // button handlers.
            if (tv_msg != null && btn_cancel != null && btn_sure != null) {
                // The message uses the singular wording for one row and includes the count
                // otherwise.
                if (index == 1) {
                    tv_msg.setText("删除后不可恢复，是否删除该条目？");
                } else {
                    tv_msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
                }
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                });
                btn_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Walks from the end so removals never shift rows not yet visited. For
                        // example, with 3 rows and the first and last selected: i=3 removes the
                        // last, i=2 keeps the middle, i=1 removes the first. Rows are removed only
                        // from the adapter's list; no request is sent here.
                        for (int i = adapter.getMessageCateBean().size(); i > 0; i--) {
                            MessageCateListBean.datalist item = adapter.getMessageCateBean().get(i - 1);
                            if (item.isSelect()) {
                                adapter.getMessageCateBean().remove(item);
                                index--;
                            }
                        }
                        // The counter is forced to 0 after the loop, whatever the decrements left.
                        index = 0;
                        mTvSelectNum.setText(String.valueOf(0));
                        setBtnBackground(index);
                        // The bottom bar is hidden once the list is empty, but mEditMode stays in
                        // edit.
                        if (adapter.getMessageCateBean().size() == 0) {
                            mLlMycollectionBottomDialog.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        builder.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Toggles between browsing and selecting. In edit mode, pull-to-refresh and load-more are
     * disabled and the create button is hidden. Leaving edit mode re-enables both and shows the
     * create button again.
     */
    private void updataEditMode() {
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            right_tv.setText("取消");
            create.setVisibility(View.GONE);
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
            refreshLayout_ly.setEnableRefresh(false);
            refreshLayout_ly.setEnableLoadmore(false);

        } else {
            right_tv.setText("编辑");
            create.setVisibility(View.VISIBLE);
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            refreshLayout_ly.setEnableRefresh(true);
            refreshLayout_ly.setEnableLoadmore(true);
        }
        adapter.setEditMode(mEditMode);
    }

    /**
     * Resets the count label, the select-all flag and label, and the delete button. It does not
     * touch index or the rows' selection flags.
     */
    private void clearAll() {
        mTvSelectNum.setText(String.valueOf(0));
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
    }


    /**
     * Edit mode is recognised from the "取消" header text set by updataEditMode, together with
     * editorStatus. Outside edit mode, a tap opens the detail screen.
     */
    @Override
    public void onItemClickListener(int position, List<MessageCateListBean.datalist> mList) {
        if (right_tv.getText().toString().equals("取消")) {
            if (editorStatus) {
                MessageCateListBean.datalist item = mList.get(position);
                if (!item.isSelect()) {
                    index++;
                    item.setSelect(true);
                    // Selecting the last unselected row flips the label. For example, with 4 rows
                    // and 3 selected, a fourth tap makes index 4 and shows "取消全选".
                    if (index == mList.size()) {
                        isSelectAll = true;
                        mSelectAll.setText("取消全选");
                    }
                } else {
                    item.setSelect(false);
                    index--;
                    isSelectAll = false;
                    mSelectAll.setText("全选");
                }
                setBtnBackground(index);
                mTvSelectNum.setText(String.valueOf(index));
                adapter.notifyDataSetChanged();
            }
        } else {
            // Stored so a result of 2 from the detail screen can update this exact row.
            posttion = position;
            Intent intent = new Intent(MessageCateList.this, MessageCateDetail.class);
            // Reads the row from ListBean rather than from the mList passed in.
            intent.putExtra("ti_pk", ListBean.get(position).getTi_pk());
            startActivityForResult(intent, MESSAGE_DETAIL);
        }
    }


    // 获取数据的回调
    @Override
    public void onActivityResult(int request, int result, Intent uData) {
        // Dispatches on request code. The detail screen can mark one row read, the create screen
        // can trigger a refresh, and the advanced search replaces all filters and reloads.
        super.onActivityResult(request, result, uData);
        switch (request) {
            case MESSAGE_DETAIL:
                // Result 2 sets the opened row's tip_state to "1" and redraws only that row; the
                // empty-list check guards the get.
                if (result == 2) {
                    if (ListBean.size() > 0) {
                        ListBean.get(posttion).setTip_state("1");
                        adapter.notifyItemChanged(posttion,null);
                    }
                }
                break;
            case MESSAGE_CREATE:
                // Result 131 means a message was created, and the list is cleared for a fresh
                // page-1 load.
                if (result == 131) {
                    // autoRefresh() reloads page 1 itself through onRefresh().
                    refreshLayout_ly.autoRefresh();
                    page = 1;
                    ListBean.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout_ly.finishRefresh();
                }
            // Advanced-search result. All five filters are overwritten, so any extra that is
            // missing becomes null. autoRefresh then runs onRefresh, which reloads page 1 with
            // them.
            case 119:
                if (result == RESULT_OK) {
                    // This replaces any title typed into the search field.
                    titleName = uData.getStringExtra("titleName");
                    stateCode = uData.getStringExtra("stateCode");
                    typeCode = uData.getStringExtra("typeCode");
                    start_time = uData.getStringExtra("start_time");
                    end_time = uData.getStringExtra("end_time");
                    refreshLayout_ly.autoRefresh();
                }
                break;
        }
    }
}
