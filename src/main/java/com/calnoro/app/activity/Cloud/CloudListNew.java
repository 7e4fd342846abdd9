/*
 * Shows one folder level of a cloud drive as a paged, pull-to-refresh list loaded through a
 * Retrofit service. From this list the user can switch drive type, search by name, filter by file
 * type, open folders (some behind a password) or preview files, rename, delete one or many
 * entries, create folders, upload local files, and hand selected files to compose screens. Opening
 * a folder starts another instance of this same activity, passing tcd_type, tcd_pk and tcd_name
 * extras. List state lives in shared fields (page, size, more, tcd_type, tcd_pk, tcd_name,
 * tcd_filetype, ListBean) that each request reads when it fires, so callers set those fields
 * first. Every Retrofit handler here treats action 0 as success and action 3 as a forced logout.
 */
package com.calnoro.app.activity.Cloud;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MessageConter.MessageCreate;
import com.calnoro.app.adapter.Cloud.MineRadioAdapter;
import com.calnoro.app.api.Cloud;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.ListPopWindow;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Cloud.CloudFileTypeBean;
import com.calnoro.app.model.Cloud.CloudListBean;
import com.calnoro.app.model.Cloud.CloudRenameBean;
import com.calnoro.app.model.Cloud.CloudTypeBean;
import com.calnoro.app.model.Cloud.CouldAddNewFileBean;
import com.calnoro.app.model.Cloud.CouldDelBean;
import com.calnoro.app.model.Cloud.CouldInfoSFMMBean;
import com.calnoro.app.model.Cloud.CouldPermissiBean;
import com.calnoro.app.model.Cloud.CouldPwdBean;
import com.calnoro.app.model.Cloud.CouldUpLoadFilelBean;
import com.calnoro.app.model.Else.GalleryBean;
import com.calnoro.app.model.MailBox.WriteReturnFileBean;
import com.calnoro.app.model.MailBox.WriteUploadFileBean;
import com.calnoro.app.model.MessageConter.MessageReturnFileBean;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;
import com.calnoro.app.view.Anylayer.AnimatorHelper;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.DialogLayer;
import com.calnoro.app.view.Anylayer.DragLayout;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click, pop-window item and adapter item/swipe listener interfaces, so every view
 * click, drive-type choice, row tap, swipe delete and rename callback is routed to this one
 * instance and works on its shared fields.
 */
public class CloudListNew extends BaseActivity implements View.OnClickListener, ListPopWindow.OnPopItemSelectedListener, MineRadioAdapter.OnItemClickListener, MineRadioAdapter.onSwipeListener {

    /**
     * Normal browsing mode: tapping a row opens a folder or previews a file. updataEditMode flips
     * between this value and MYLIVE_MODE_EDIT, and the adapter receives the result through
     * setEditMode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;//正常模式
    private static final int MYLIVE_MODE_EDIT = 1;//编辑模式
    /**
     * Current mode. It starts in browsing mode, and each tap on cloud_edit toggles it in
     * updataEditMode.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;//正常模式
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.all_img)
    ImageView all_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.center_tv_file)
    TextView center_tv_file;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.edi_tv)
    TextView edi_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;
    @BindView(R.id.delete_layout)
    LinearLayout mLayoutDelete;//删除
    @BindView(R.id.cloud_edit)
    LinearLayout cloud_edit;
    @BindView(R.id.cloud_upload)
    LinearLayout cloud_upload;
    @BindView(R.id.cloud_list_view)
    RecyclerView cloud_list_view;//list
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.best_search)
    LinearLayout best_search;
    @BindView(R.id.search_tv)
    ClearEditText search_tv;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.search_ly)
    LinearLayout search_ly;
    @BindView(R.id.write_news_layout)
    LinearLayout write_news_layout;
    @BindView(R.id.write_notice_layout)
    LinearLayout write_notice_layout;
    @BindView(R.id.write_announcement_layout)
    LinearLayout write_announcement_layout;
    @BindView(R.id.write_email_layout)
    LinearLayout write_email_layout;
    /**
     * Message view of the delete confirmation layer. It is looked up again each time a delete
     * dialog is shown, and its text depends on how many items are selected.
     */
    private TextView tv_dialog_content;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;//底部全选
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;//刷新/加载控件

    /**
     * True after select-all has been applied. The next select-all tap then clears the selection,
     * and the header label switches between 全选 and 反选 to match.
     */
    private boolean isSelectAll = false;//全选状态
    /**
     * Mirrors edit mode for onItemClickListener. While true, a tap toggles the row's selection
     * instead of opening it.
     */
    private boolean editorStatus = false;//编辑状态模式
    /**
     * Number of currently selected rows. It drives the delete prompt text, the bottom bar state in
     * setBtnBackground, and whether the compose shortcuts act at all (0 means nothing happens).
     */
    private int index = 0;//选择个数
    /**
     * Empty until the select-all button is tapped once, then "click" for the rest of the activity.
     * After that, setBtnBackground keeps the bottom bar enabled even with zero selected items.
     */
    private String allState = "";
    private LinearLayoutManager mLinearLayoutManager;
    private MineRadioAdapter adapter = null;//适配器
    /**
     * Raw rows of the latest page returned by the list request. They are copied into ListBean and
     * not shown directly.
     */
    private List<CloudListBean.datalist> datalists = new ArrayList<>();
    /**
     * Rows accumulated across all loaded pages, in display order. Positions passed to onDel,
     * onReName and the password dialogs are looked up here, so every path that reloads from page 1
     * must clear it first.
     */
    private List<CloudListBean.datalist> ListBean = new ArrayList<>();
    /**
     * Drive-type names shown by the drop-down pop window. postCloudType appends one entry per
     * type.
     */
    private List<GalleryBean> mList = new ArrayList<>();
    /**
     * One-based page sent with the list request. Load-more increments it; refresh, search, filter
     * and type change reset it to 1.
     */
    private int page = 1;
    /**
     * Total page count from the last list response. Load-more stops once page reaches it.
     */
    private int size;//总页数
    /**
     * Empty until the first load-more, then "more" for the rest of the activity. While empty,
     * postList attaches the adapter after filling ListBean; once set, it only notifies the
     * adapter.
     */
    private String more = "";
    /**
     * Drive type sent with list, folder-creation and upload requests. The start value "0" is the
     * code popItemSelected gives to 公共云盘; a child instance takes it from the intent.
     */
    private String tcd_type = "0";//网盘类型
    /**
     * Id of the folder being shown. It stays empty at the root, and child instances get it from
     * the intent extra.
     */
    private String tcd_pk = "";//单个文件夹id
    /**
     * Starts as the folder name from the intent (marking a child instance), then is reused as the
     * search keyword for postList.
     */
    private String tcd_name;//搜索文件名
    private ListPopWindow mListPopWindow;
    /**
     * Files returned by the picker. It is cleared before the picker opens and replaced by the
     * picker's result list.
     */
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Name, extension and local path of each file in the current upload batch. The background
     * upload thread reads it to know what to send.
     */
    private List<WriteUploadFileBean> writeUpBean = new ArrayList<>();//待上传的文件
    /**
     * One entry per file the temporary upload endpoint accepted. fileHandler compares its size
     * with writeUpBean to detect failures.
     */
    private List<WriteReturnFileBean.datalist> ReturnBean = new ArrayList<>();//返回上传的数据
    private List<CloudTypeBean.datalist> TypeBean = new ArrayList<>();//云盘展示
    private List<CloudFileTypeBean.datalist> FileTypeBean = new ArrayList<>();//类型
    private List<CouldPermissiBean.datalist> filePermissiBean = new ArrayList<>();//权限
    private List<CouldPwdBean.datalist> pwdBean = new ArrayList<>();
    /**
     * Extension, path and name of the file being processed. The picker handler and the upload
     * thread both overwrite these as they loop.
     */
    private String tfp_filetype;//上传文件的格式
    private String path;//上传文件的路径
    private String tfp_name;//上传文件的名字
    /**
     * Body of the most recent successful upload response. fileHandler only builds the cloud
     * request when this is non-null.
     */
    private String result;//上传返回
    /**
     * Static, so every instance of this activity (parent and child folders) shares one list of
     * file-type names. Each successful postFileType clears and refills it, and the type picker
     * reads it by index.
     */
    private static final List<String> options1Items = new ArrayList<>();
    /**
     * File-type code used as a list filter. It stays empty (no filter) until the user picks a type
     * from the picker.
     */
    private String tcd_filetype = "";//筛选文件格式
    private Cloud service;
    private String new_folder_name;
    /**
     * Password typed when creating a folder. It may be empty; only the name is required.
     */
    private String new_folder_pwd;
    /**
     * Password typed in a folder password dialog. postPwd sends it together with pwd_tcd_pk.
     */
    private String tcdpwd;
    private String rename;
    private String pwd_tcd_pk;//密码验证id
    private String ren_tcd_pk;
    /**
     * Either one item id (swipe delete) or a comma-joined list of ids (multi-select delete), sent
     * as-is to the delete request.
     */
    private String del_tcd_pk;
    /**
     * Loading dialog for password, rename, delete and item-check requests. Those requests dismiss
     * it in both onError and onComplete.
     */
    private LoadingDialog loadingDialog;
    /**
     * Loading dialog for search, list reloads and folder creation. postList checks it for null
     * because the first list load runs before any dialog exists.
     */
    private Dialog dialog;
    private Layer layerDialog;
    private EditText tv_dialog_pwd;
    private CheckBox password_eye;
    /**
     * Descriptors of the uploaded files for the cloud request. It is reset to an empty array at
     * the start of each upload batch, so entries from an earlier batch are not sent again.
     */
    public JSONArray file_jsonArray = new JSONArray();
    /**
     * Last focus state of the search field. The keyboard layout listener only expands the search
     * bar while this is true.
     */
    private boolean isFocus;
    /**
     * Tells postDelete which removal to apply on success: one row at del_pos for "侧滑删除", otherwise
     * every selected row.
     */
    private String delState = "";//删除状态
    /**
     * Adapter position of the row being swipe-deleted. It is kept until the delete response
     * arrives so that same row can be removed.
     */
    private int del_pos;//删除滑动删除索引
    /**
     * Upload progress dialog. It is created lazily and set to null on stop, so each upload gets a
     * new one showing its own title.
     */
    private MyDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_list_new);

        // A watermark with the user's name and the Url.getGH() value in parentheses is drawn only
        // when the flag equals "1". An empty flag skips it.
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "("+Url.getGH()+")");
            }
        }

        // Views must be bound before anything below touches progress_bar, center_tv or the list.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        tcd_name = getIntent().getStringExtra("tcd_name");
        // A non-empty tcd_name means another instance started this one to show a subfolder. The
        // title then shows the folder name instead of the drive-type selector.
        if (!TextUtils.isEmpty(tcd_name)) {
            tcd_type = getIntent().getStringExtra("tcd_type");
            tcd_pk = getIntent().getStringExtra("tcd_pk");
            center_tv.setVisibility(View.GONE);
            center_tv_file.setVisibility(View.VISIBLE);
            center_tv_file.setText(tcd_name);
            page = 1;
            // The name has already been copied to the title. Clearing it stops postList from
            // sending the folder name as a search keyword.
            tcd_name = "";
            tcd_filetype = "";
            // Child instances skip postCloudType because the drive-type selector is hidden. Only
            // types and permissions are requested.
            postFileType();//类型
            postFilePermissions();//权限
            // initView must run before initListener, which registers listeners on the adapter and
            // pop window that initView creates.
            initView();//基础配置
            postList();//展示
            initListener();
        } else {
            // At the root, postCloudType fills the drive-type pop window and sets the title to the
            // default type's name.
            postCloudType();//云盘展示
            postFileType();//类型
            postFilePermissions();//权限
            initView();//基础配置
            postList();//展示
            initListener();
        }
    }

    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        // The pop window gets mList while it is still empty; postCloudType adds the drive-type
        // names when its response arrives.
        mListPopWindow = new ListPopWindow(this, mList);
        mListPopWindow.setPictureTitleView(center_tv);
        // The adapter exists from here on. It is attached to the RecyclerView only when postList
        // handles a first-load response that has rows.
        adapter = new MineRadioAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        cloud_list_view.setLayoutManager(mLinearLayoutManager);

        // Pull-to-refresh restarts from page 1 with ListBean emptied. The refresh indicator is
        // closed right after the request is sent, not when it returns, and resetNoMoreData lets
        // load-more work again.
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                ListBean.clear();
                postList();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.finishRefresh();
                refreshLayout_ly.resetNoMoreData();
            }
        });

        // Load-more marks the list as appending and fetches the next page only while pages remain.
        // For example, with size 3, page 2 becomes 3 and is fetched; at page 3 the footer shows no
        // more data.
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                more = "more";
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//完成加载并标记没有更多数据
                } else {
                    page++;
                    postList();
                    // The footer is closed as soon as the request is issued. The new rows appear
                    // later, when onNext appends them.
                    refreshLayout_ly.finishLoadmore();
                }
            }
        });
    }

    /**
     * Three states: any selection gives the clickable background and enables the bar; zero
     * selected after select-all was used shows the grey background but keeps the bar enabled; zero
     * selected otherwise shows grey and disables it.
     */
    private void setBtnBackground(int index) {
        if (index != 0) {
            mLlMycollectionBottomDialog.setBackgroundResource(R.drawable.button_clickable_cloud);
            mLlMycollectionBottomDialog.setEnabled(true);
        } else {
            if (!TextUtils.isEmpty(allState)) {
                mLlMycollectionBottomDialog.setBackgroundResource(R.drawable.button_noclickable_cloud);
                mLlMycollectionBottomDialog.setEnabled(true);
            } else {
                mLlMycollectionBottomDialog.setBackgroundResource(R.drawable.button_noclickable_cloud);
                mLlMycollectionBottomDialog.setEnabled(false);
            }
        }
    }

    /**
     * Every view click is routed to onClick and adapter callbacks go to this activity. Must run
     * after initView has built the adapter and pop window.
     */
    private void initListener() {
        adapter.setOnItemClickListener(this);
        adapter.setOnDelListener(this);
        mListPopWindow.setOnItemSelectedListener(this);
        left_layout.setOnClickListener(this);
        center_tv.setOnClickListener(this);
        cloud_upload.setOnClickListener(this);
        search.setOnClickListener(this);
        best_search.setOnClickListener(this);
        cloud_edit.setOnClickListener(this);
        mLayoutDelete.setOnClickListener(this);
        all_layout.setOnClickListener(this);
        write_news_layout.setOnClickListener(this);
        write_notice_layout.setOnClickListener(this);
        write_announcement_layout.setOnClickListener(this);
        write_email_layout.setOnClickListener(this);

        search_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing the keyboard's search key reloads from page 1, filtered by the trimmed
                // text in the search field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索内容
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                            .setMessage("请求中...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    // Kept in the shared dialog field so postList can dismiss it when the search
                    // returns.
                    dialog = builder.create();
                    dialog.show();
                    ListBean.clear();
                    page = 1;
                    tcd_name = search_tv.getText().toString().trim();
                    postList();
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });

        // Only records focus. The global layout listener below uses it to decide whether to expand
        // the search bar.
        search_tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    isFocus = hasFocus;
                } else {
                    // 此处为失去焦点时的处理内容
                    isFocus = hasFocus;
                }
            }
        });

        // Only an emptied field starts a request (for example after the clear button), reloading
        // the unfiltered list. Typing text does not search until the user submits.
        search_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets tcd_name to empty, so the next postList call is no
                // longer filtered by name.
                if (TextUtils.isEmpty(s.toString())) {
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                            .setMessage("请求中...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    dialog = builder.create();
                    dialog.show();
                    ListBean.clear();
                    page = 1;
                    tcd_name = "";
                    postList();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_ly.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                // Keyboard visibility is inferred by comparing the visible window frame with the
                // root view height.
                search_ly.getWindowVisibleDisplayFrame(r);
                //判断容器大小，来确定软件盘是否弹起
                int mHeight = search_ly.getRootView().getHeight();
                //软件是否弹起
                boolean isOpen = mHeight - r.bottom > 200;
                // The 200 pixel threshold separates the keyboard from small insets. For example, a
                // root height of 2000 with a visible bottom of 1200 leaves 800, so the keyboard
                // counts as open.
                if (isOpen) {
                    //键盘弹出后执行的动画
                    if (isFocus) {
                        // With the keyboard up and the search field focused, the search bar shows
                        // and the filter button hides.
                        search.setVisibility(View.VISIBLE);
                        best_search.setVisibility(View.GONE);
                        search_tv.requestFocus();
                        search_tv.setCursorVisible(true);
                    }
                } else {//键盘隐藏后掉啊用的动画
                    // When the keyboard closes, the filter button comes back and the field loses
                    // focus, so a later keyboard for another input does not reopen the search bar.
                    search.setVisibility(View.GONE);
                    best_search.setVisibility(View.VISIBLE);
                    search_tv.clearFocus();
                    search_tv.setCursorVisible(false);
                }
            }
        });
    }

    /**
     * 全选
     */

    private void selectAllMain() {
        // Does nothing if the adapter has not been created yet.
        if (adapter == null) {
            return;
        }
        // Only files are selected; rows whose category is "0" (folders) are skipped, so index
        // counts files only. For example, 5 rows including 2 folders gives index 3.
        if (!isSelectAll) {
            int listCount = adapter.getMyLiveList().size();
            int selectItem = 0;
            for (int i = 0; i < listCount; i++) {
                if (!adapter.getMyLiveList().get(i).getTcd_category().equals("0")) {
                    adapter.getMyLiveList().get(i).setSelect(true);
                    selectItem++;
                }
            }
            index = selectItem;
            mLlMycollectionBottomDialog.setEnabled(true);
            all_tv.setText("反选");
            isSelectAll = true;
        } else {
            // Clearing also skips folders and resets the count to zero.
            int listCount = adapter.getMyLiveList().size();
            for (int i = 0; i < listCount; i++) {
                if (!adapter.getMyLiveList().get(i).getTcd_category().equals("0")) {
                    adapter.getMyLiveList().get(i).setSelect(false);
                }
            }
            index = 0;
            mLlMycollectionBottomDialog.setEnabled(false);
            all_tv.setText("全选");
            isSelectAll = false;
        }
        // The adapter is redrawn so the checkboxes show the new flags, then the bottom bar state
        // follows the new count.
        adapter.notifyDataSetChanged();
        setBtnBackground(index);
    }

    /**
     * 删除
     */

    private void deleteSelected() {
        // With nothing selected, the bar is just disabled and no dialog opens.
        if (index == 0) {
            mLlMycollectionBottomDialog.setEnabled(false);
        } else {
            layerDialog = AnyLayer.dialog(this)
                    .contentView(R.layout.dialog_cloud_delete)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .onClick(new Layer.OnClickListener() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onClick(Layer layer, View v) {
                            // Builds a comma-joined id list by walking rows from the last to the
                            // first, keeping the trailing comma. For example, selected ids a at
                            // row 0 and b at row 1 give "b,a,".
                            del_tcd_pk = "";
                            delState = "多选删除";
                            int listCount = adapter.getMyLiveList().size();
                            for (int i = listCount; i > 0; i--) {
                                CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                                if (datalist.isSelect()) {
                                    del_tcd_pk = del_tcd_pk + (datalist.getTcd_pk() + ",");
                                }
                            }
                            Log.d("CloudListNew", "del_tcd_pk:" + del_tcd_pk);
                            // The confirmation layer closes before the loading dialog opens, so
                            // only one overlay is on screen during the request.
                            layer.dismiss();
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                                    .setMessage("请求中...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            postDelete();
                        }
                    }, R.id.fl_dialog_yes)
                    .onClickToDismiss(new int[]{R.id.fl_dialog_no});

            layerDialog.show();

            tv_dialog_content = layerDialog.getView(R.id.tv_dialog_content);
            // The prompt names the count only when more than one item is selected.
            if (index == 1) {
                tv_dialog_content.setText("是否删除该条目？");
            } else {
                tv_dialog_content.setText("是否删除这(" + index + ")个条目？");
            }
        }
    }

    private void updataEditMode() {
        // Toggles between the two modes, so one button both enters and cancels edit mode.
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        // Edit mode hides back and upload, shows select-all and 取消, and swaps the title for 选择文件.
        if (mEditMode == MYLIVE_MODE_EDIT) {
            left_layout.setVisibility(View.GONE);
            all_layout.setVisibility(View.VISIBLE);
            all_img.setVisibility(View.GONE);
            all_tv.setVisibility(View.VISIBLE);
            all_tv.setText("全选");
            center_tv.setVisibility(View.GONE);
            center_tv_file.setVisibility(View.VISIBLE);
            center_tv_file.setText("选择文件");
            cloud_upload.setVisibility(View.INVISIBLE);
            cloud_upload.setEnabled(false);

            right_img.setVisibility(View.GONE);
            edi_tv.setVisibility(View.VISIBLE);
            edi_tv.setText("取消");

            // A compose shortcut is shown for each permission entry whose tmid matches one of the
            // codes labelled beside each check. If postFilePermissions has not returned yet, no
            // shortcut is shown.
            if(filePermissiBean.size()> 0&& filePermissiBean != null){
                for(int i=0; i <filePermissiBean.size(); i++){
                    if (filePermissiBean.get(i).getTmid().equals("66")) {//公告
                        write_announcement_layout.setVisibility(View.VISIBLE);
                    }
                    if (filePermissiBean.get(i).getTmid().equals("65")) {//通知
                        write_notice_layout.setVisibility(View.VISIBLE);
                    }
                    if (filePermissiBean.get(i).getTmid().equals("64")) {//新闻
                        write_news_layout.setVisibility(View.VISIBLE);
                    }
                    if (filePermissiBean.get(i).getTmid().equals("19")) {//邮件
                        write_email_layout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The bottom action bar appears only in edit mode and is hidden again on leaving it.
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            all_layout.setVisibility(View.GONE);
            left_layout.setVisibility(View.VISIBLE);
            center_tv.setVisibility(View.VISIBLE);
            center_tv_file.setVisibility(View.GONE);
            cloud_upload.setVisibility(View.VISIBLE);
            cloud_upload.setEnabled(true);
            edi_tv.setVisibility(View.GONE);
            right_img.setVisibility(View.VISIBLE);
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
        }
        // The adapter receives the new mode after the toolbar has been rearranged, so rows redraw
        // to match.
        adapter.setEditMode(mEditMode);
    }

    /**
     * Resets the select-all flag and label and sets the bar to the zero-selection state without
     * touching row flags.
     */
    private void clearAll() {
        isSelectAll = false;
        all_tv.setText("全选");
        setBtnBackground(0);
    }

    @Override
    public void onDel(int pos) {
        // Stored so postDelete can remove this same row once the server confirms.
        this.del_pos = pos;
        layerDialog = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override  //对应position的删除
                    public void onClick(Layer layer, View v) {
                        delState = "侧滑删除";
                        // The id is read from ListBean at the swiped position when the user
                        // confirms, not when the dialog opens.
                        del_tcd_pk = ListBean.get(pos).getTcd_pk();
                        layer.dismiss();
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                                .setMessage("请求中...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        loadingDialog = builder.create();
                        loadingDialog.show();
                        postDelete();
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        layerDialog.show();

        tv_dialog_content = layerDialog.getView(R.id.tv_dialog_content);
        tv_dialog_content.setText("是否删除该条目？");
    }

    @Override
    public void onReName(int pos) {
        // Rename dialog slides in from the bottom and can be dragged down to close.
        AnyLayer.dialog(this)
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
                        // The keyboard is shown 300 ms after the layer appears, giving the layer
                        // time to be laid out and animated in before the edit field takes focus.
                        Handler handler = new Handler();
                        EditText ev = (EditText) layer.getView(R.id.tv_dialog_rename);
                        handler.postDelayed(new Runnable() {//延迟300ms再弹出软键盘
                            public void run() {
                                showKeyboard(ev);
                            }
                        }, 300);
                    }

                    @Override
                    public void onDismiss(Layer layer) {
                        ((DialogLayer) layer).removeSoftInput();
                        ViewUtils.hideInput(CloudListNew.this);
                    }
                })
                .onClickToDismiss(new int[]{R.id.fl_dialog_no})
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        EditText view = layer.getView(R.id.tv_dialog_rename);
                        rename = view.getText().toString();
                        // The row id comes from ListBean at the adapter position given to
                        // onReName.
                        ren_tcd_pk = ListBean.get(pos).getTcd_pk();
                        // An empty name keeps the dialog open with a toast; only a non-empty name
                        // closes it and sends postRename.
                        if (TextUtils.isEmpty(rename)) {
                            UITools.ToastShow("新名称不能为空");
                        } else {
                            layer.dismiss();
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                                    .setMessage("请求中...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            postRename();
                        }
                    }
                }, R.id.fl_dialog_yes)
                .show();
    }

    /**
     * The field is made focusable before requesting focus, because requestFocus fails on a view
     * that cannot take focus, and the keyboard is then asked to attach to it.
     */
    public void showKeyboard(EditText mEditText) {
        if (mEditText != null) {
            //设置可获得焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            //请求获得焦点
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 0);
        }
    }

    /**
     * Opens one row in browsing mode. A folder (category "0") with password flag "0" opens at once
     * in a new instance of this activity; any other folder asks for a password that the server
     * checks; a file opens in CloudPreview.
     */
    private void cliListItem(int position, List<CloudListBean.datalist> datalist) {

        if (datalist.get(position).getTcd_category().equals("0")) {
            if (datalist.get(position).getTcd_pwd().equals("0")) {
                // The child instance inherits the current drive type and receives the folder's id
                // and name. Its onCreate treats the non-empty name as the subfolder case.
                Intent intent = new Intent(CloudListNew.this, CloudListNew.class);
                intent.putExtra("tcd_type", tcd_type);
                intent.putExtra("tcd_pk", datalist.get(position).getTcd_pk());
                intent.putExtra("tcd_name", datalist.get(position).getTcd_name());
                startActivity(intent);
            } else {
                // Password dialog for a protected folder. Its confirm button sends the typed
                // password to postPwd instead of comparing it locally.
                AnyLayer.dialog(this)
                        .contentView(R.layout.dialog_cloud_pwd)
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
                                EditText ev = (EditText) layer.getView(R.id.tv_dialog_pwd);
                                ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.tv_dialog_pwd)));
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {//延迟300ms再弹出软键盘
                                    public void run() {
                                        showKeyboard(ev);
                                    }
                                }, 300);
                            }

                            @Override
                            public void onDismiss(Layer layer) {
                                ((DialogLayer) layer).removeSoftInput();
                                ViewUtils.hideInput(CloudListNew.this);
                            }
                        })
                        .onClickToDismiss(new int[]{R.id.fl_dialog_no})
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                EditText view = layer.getView(R.id.tv_dialog_pwd);
                                tcdpwd = view.getText().toString();
                                // The id used for verification is read from ListBean at the same
                                // position.
                                pwd_tcd_pk = ListBean.get(position).getTcd_pk();
                                if (TextUtils.isEmpty(tcdpwd)) {
                                    UITools.ToastShow("密码不能为空");
                                } else {
                                    layer.dismiss();
                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                                            .setMessage("请求中...")
                                            .setShowMessage(true)
                                            .setCancelable(true);
                                    loadingDialog = builder.create();
                                    loadingDialog.show();
                                    // postPwd receives the folder's type, id and name so its
                                    // success handler can open the child without reading this row
                                    // again.
                                    postPwd(tcd_type, datalist.get(position).getTcd_pk(), datalist.get(position).getTcd_name());
                                }
                            }
                        }, R.id.fl_dialog_yes)
                        .bindData(new Layer.DataBinder() {
                            @Override
                            public void bindData(Layer layer) {
                                // The eye checkbox switches the field between plain and masked
                                // text, and the cursor is moved back to the end after each switch.
                                tv_dialog_pwd = layer.getView(R.id.tv_dialog_pwd);
                                password_eye = layer.getView(R.id.password_eye);
                                password_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            tv_dialog_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                        } else {
                                            tv_dialog_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                        }
                                        tv_dialog_pwd.setSelection(tv_dialog_pwd.length());
                                    }
                                });
                            }
                        })
                        .show();
            }
        } else {
            // Files go to CloudPreview with a display name, a preview URL, a download URL and the
            // state value "could".
            Intent intent = new Intent(CloudListNew.this, CloudPreview.class);
            if (!TextUtils.isEmpty(datalist.get(position).getTcd_name())) {
                if (!TextUtils.isEmpty(datalist.get(position).getTcd_filetype())) {
                    // The extension is appended only if the name does not already contain it. For
                    // example, "report" with type "pdf" becomes "report.pdf", while "report.pdf"
                    // stays as it is.
                    if (datalist.get(position).getTcd_name().contains(datalist.get(position).getTcd_filetype())) {
                        intent.putExtra("filename", datalist.get(position).getTcd_name());
                    } else {
                        intent.putExtra("filename", datalist.get(position).getTcd_name() + "." + datalist.get(position).getTcd_filetype());
                    }
                } else {
                    intent.putExtra("filename", datalist.get(position).getTcd_name());
                }
            }
            intent.putExtra("filepreviewpath", datalist.get(position).getTcd_url());
            intent.putExtra("downloadpath", datalist.get(position).getTcd_downurl());
            intent.putExtra("state", "could");

            startActivity(intent);
        }
    }

    //recycler点击事件
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClickListener(int position, List<CloudListBean.datalist> datalist) {
        // In edit mode a tap toggles the row's selection and updates index. In browsing mode the
        // row opens, possibly after an access check.
        if (editorStatus) {
            CloudListBean.datalist item = datalist.get(position);

            // Selecting increases the count. Once it equals the row count, the label switches to
            // 反选; for example, with 4 rows and 3 already selected, the fourth tap sets index to 4.
            if (!item.isSelect()) {
                index++;
                item.setSelect(true);
                if (index == datalist.size()) {
                    isSelectAll = true;
                    all_tv.setText("反选");
                }
                mLlMycollectionBottomDialog.setEnabled(true);
            } else {
                // Unselecting always drops out of the select-all state.
                item.setSelect(false);
                index--;
                isSelectAll = false;
                all_tv.setText("全选");
            }
            setBtnBackground(index);
            adapter.notifyDataSetChanged();
        } else {
            // When the cloud-password flag is "1", rows open straight away. Otherwise they also
            // open straight away while the search box is empty.
            if (!Url.getIsCloudPwd().equals("1")) {
                Log.d("doanjsdiasnbdu", "onItemClickListener: 00000");
                if (TextUtils.isEmpty(search_tv.getText().toString().trim())) {//判断是否有地址密码
                    Log.d("doanjsdiasnbdu", "onItemClickListener: 11111");
                    cliListItem(position, datalist);//点击方法抽离
                } else {
                    Log.d("doanjsdiasnbdu", "onItemClickListener: 22222");
                    // While a search keyword is present, the row's access password is fetched
                    // first, and postCloudInfoSFMMApi decides whether to prompt.
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                            .setMessage("请求中...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    loadingDialog = builder.create();
                    loadingDialog.show();
                    postCloudInfoSFMMApi(position, datalist, datalist.get(position).getTcd_pk(), datalist.get(position).getTcd_name());
                }
            } else {
                Log.d("doanjsdiasnbdu", "onItemClickListener: 33333");
                cliListItem(position, datalist);//点击方法抽离
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                // Closing this instance returns to the parent folder's instance, or leaves the
                // drive screen at the root.
                finish();
                break;
            case R.id.center_tv:
                // The drive-type drop-down toggles: a second tap closes it.
                if (mListPopWindow.isShowing()) {
                    mListPopWindow.dismiss();
                } else {
                    mListPopWindow.showAsDropDown(title);
                }
                break;
            case R.id.all_layout:
                // Marks select-all as used so setBtnBackground keeps the bar enabled after a later
                // reverse selection.
                allState = "click";
                selectAllMain();
                break;
            case R.id.cloud_edit:
                updataEditMode();
                break;
            case R.id.delete_layout:
                deleteSelected();
                break;
            case R.id.cloud_upload:
                // Upload sheet with two actions: pick local files (add_file) or create a folder
                // (add_folder).
                AnyLayer.dialog(CloudListNew.this)
                        .contentView(R.layout.dialog_cloud_add_icon)
                        .backgroundBlurPercent(0.05f)
                        .backgroundColorInt(getResources().getColor(R.color.dialog_blur_bg))
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                layer.dismiss();
                                // From API 33 the media read permissions are requested; earlier
                                // versions request all-files access. Both paths open the file
                                // picker with request code 200, which onActivityResult expects.
                                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                                    XXPermissions.with(CloudListNew.this)
                                            .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO,Permission.READ_MEDIA_VIDEO)
                                            .interceptor(new PermissionInterceptor())
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    // A partial grant stops here with a toast and the
                                                    // picker is not opened.
                                                    if (!allGranted) {
                                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                                        return;
                                                    }
                                                    // Files from any earlier pick are dropped before the
                                                    // picker opens.
                                                    resultFileList.clear();
                                                    Intent intent = new Intent(getApplicationContext(), AllFileActivity.class);
                                                    startActivityForResult(intent, 200);
                                                }
                                            });
                                }else{
                                    XXPermissions.with(CloudListNew.this)
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .interceptor(new PermissionInterceptor())
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    if (!allGranted) {
                                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                                        return;
                                                    }
                                                    resultFileList.clear();
                                                    Intent intent = new Intent(getApplicationContext(), AllFileActivity.class);
                                                    startActivityForResult(intent, 200);
                                                }
                                            });
                                }
                            }
                        }, R.id.add_file)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                layer.dismiss();
                                // Stored in layerDialog so the confirm handler can close this
                                // dialog after the sheet that opened it has gone.
                                layerDialog = AnyLayer.dialog(CloudListNew.this)
                                        .contentView(R.layout.dialog_new_folder)
                                        .backgroundDimDefault()
                                        .gravity(Gravity.CENTER)
                                        .cancelableOnTouchOutside(true)
                                        .cancelableOnClickKeyBack(true)
                                        .onClick(new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(Layer layer, View v) {
                                                EditText nameV = layer.getView(R.id.new_folder_name);
                                                EditText pwdV = layer.getView(R.id.new_folder_pwd);
                                                new_folder_name = nameV.getText().toString();
                                                new_folder_pwd = pwdV.getText().toString();
                                                // An empty folder name keeps the dialog open; the
                                                // password may be left empty.
                                                if (TextUtils.isEmpty(new_folder_name)) {
                                                    UITools.ToastShow("请输入文件夹名称");
                                                } else {
                                                    layerDialog.dismiss();//隐藏输入框 加载圈出现
                                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CloudListNew.this)
                                                            .setMessage("请求中...")
                                                            .setShowMessage(true)
                                                            .setCancelable(true);
                                                    // Uses the shared dialog field, which postNewFolder
                                                    // dismisses when its request ends.
                                                    dialog = builder.create();
                                                    dialog.show();
                                                    postNewFolder();
                                                }
                                            }
                                        }, R.id.tv_dialog_yes)
                                        .onClickToDismiss(new int[]{R.id.fl_dialog_no});
                                layerDialog.show();
                            }
                        }, R.id.add_folder)
                        .show();
                break;
            case R.id.search:
                // The search button does the same as the keyboard search key: reload from page 1
                // filtered by the typed name.
                dialog = new LoadingDialog.Builder(CloudListNew.this)
                        .setMessage("请求中...")
                        .setShowMessage(true)
                        .setCancelable(true)
                        .create();
                dialog.show();
                ListBean.clear();
                page = 1;
                tcd_name = search_tv.getText().toString().trim();
                postList();
                adapter.notifyDataSetChanged();
                break;
            case R.id.best_search:
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(CloudListNew.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        if (options1Items.get(options1).equals(FileTypeBean.get(options1).getType_name())) {
                            tcd_filetype = FileTypeBean.get(options1).getType_code();
                        }
                        // autoRefresh starts the refresh listener from initView, which reloads
                        // from page 1 using the new filter code.
                        refreshLayout_ly.autoRefresh();
                        page = 1;
                        ListBean.clear();
                        adapter.notifyDataSetChanged();
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择文件类型")//标题
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .build();
                // options1Items is filled by postFileType, so the picker is empty if that request
                // has not succeeded yet.
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.write_announcement_layout://公告
                // A compose shortcut with nothing selected only disables the bar.
                if (index == 0) {
                    mLlMycollectionBottomDialog.setEnabled(false);
                } else {
                    // Selected rows are collected from last to first as attachment entries. Each
                    // name is built as name + "." + file type without checking for an existing
                    // extension, and the row's URL is passed along.
                    List<MessageReturnFileBean.datalist> datalists = new ArrayList<>();
                    int listCount = adapter.getMyLiveList().size();
                    for (int i = listCount; i > 0; i--) {
                        CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                        if (datalist.isSelect()) {
                            datalists.add(new MessageReturnFileBean.datalist(datalist.getTcd_pk(), datalist.getTcd_name() + "." + datalist.getTcd_filetype(), "", datalist.getTcd_filetype(), "1", datalist.getTcd_url()));
                        }
                    }
                    // Opens the message composer with class "4" and title 公告, handing over the
                    // attachments as a Serializable extra and marking the source as the cloud
                    // drive.
                    Intent intent1 = new Intent(CloudListNew.this, MessageCreate.class);
                    intent1.putExtra("ti_class", "4");
                    intent1.putExtra("title", "公告");
                    intent1.putExtra("cloudFlieList", ((Serializable) datalists));
                    intent1.putExtra("source", "cloud");
                    startActivity(intent1);
                }
                break;
            case R.id.write_email_layout://邮件
                if (index == 0) {
                    mLlMycollectionBottomDialog.setEnabled(false);
                } else {
                    // Email attachments use WriteReturnFileBean entries built the same way as the
                    // other shortcuts.
                    List<WriteReturnFileBean.datalist> datalistList = new ArrayList<>();
                    int listCount = adapter.getMyLiveList().size();
                    for (int i = listCount; i > 0; i--) {
                        CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                        if (datalist.isSelect()) {
                            datalistList.add(new WriteReturnFileBean.datalist(datalist.getTcd_pk(), datalist.getTcd_name() + "." + datalist.getTcd_filetype(), "", datalist.getTcd_filetype(), "1", datalist.getTcd_url()));
                        }
                    }
                    // The mail composer is opened in write mode with the selected cloud files as
                    // attachments.
                    Intent intent1 = new Intent(CloudListNew.this, MailBoxWrite.class);
                    intent1.putExtra("tscode", "write");
                    intent1.putExtra("cloudFlieList", ((Serializable) datalistList));
                    intent1.putExtra("source", "cloud");
                    startActivity(intent1);
                }
                break;
            case R.id.write_news_layout://新闻
                if (index == 0) {
                    mLlMycollectionBottomDialog.setEnabled(false);
                } else {
                    List<MessageReturnFileBean.datalist> datalists = new ArrayList<>();
                    int listCount = adapter.getMyLiveList().size();
                    for (int i = listCount; i > 0; i--) {
                        CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                        if (datalist.isSelect()) {
                            datalists.add(new MessageReturnFileBean.datalist(datalist.getTcd_pk(), datalist.getTcd_name() + "." + datalist.getTcd_filetype(), "", datalist.getTcd_filetype(), "1", datalist.getTcd_url()));
                        }
                    }
                    Intent intent1 = new Intent(CloudListNew.this, MessageCreate.class);
                    // Same collection as the announcement shortcut, sent to the composer with
                    // class "2" and title 新闻.
                    intent1.putExtra("ti_class", "2");
                    intent1.putExtra("title", "新闻");
                    intent1.putExtra("cloudFlieList", ((Serializable) datalists));
                    intent1.putExtra("source", "cloud");
                    startActivity(intent1);
                }
                break;
            case R.id.write_notice_layout://通知
                if (index == 0) {
                    mLlMycollectionBottomDialog.setEnabled(false);
                } else {
                    List<MessageReturnFileBean.datalist> datalists = new ArrayList<>();
                    int listCount = adapter.getMyLiveList().size();
                    for (int i = listCount; i > 0; i--) {
                        CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                        if (datalist.isSelect()) {
                            datalists.add(new MessageReturnFileBean.datalist(datalist.getTcd_pk(), datalist.getTcd_name() + "." + datalist.getTcd_filetype(), "", datalist.getTcd_filetype(), "1", datalist.getTcd_url()));
                        }
                    }
                    Intent intent1 = new Intent(CloudListNew.this, MessageCreate.class);
                    // Same collection as the announcement shortcut, sent to the composer with
                    // class "3" and title 通知.
                    intent1.putExtra("ti_class", "3");
                    intent1.putExtra("title", "通知");
                    intent1.putExtra("cloudFlieList", ((Serializable) datalists));
                    intent1.putExtra("source", "cloud");
                    startActivity(intent1);
                }
                break;
        }
    }

    private void postNewFolder() {
        // A new service is built for each call, pointed at the cloud module's base URL.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        // Creates the folder inside the folder currently shown (tcd_pk, empty at the root) for the
        // current drive type. Url.getGH() is passed both as the first argument and as the third.
        service.getAddNewFileApi(Url.getGH()
                , Url.getToken()
                , Url.getGH()
                , tcd_pk
                , tcd_type
                , new_folder_name
                , new_folder_pwd
                , page)       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldAddNewFileBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(@NonNull CouldAddNewFileBean bean) {
                        // On success the list reloads from page 1 through autoRefresh, so the new
                        // folder appears.
                        if (bean.getAction() == 0) {
                            page = 1;
                            refreshLayout_ly.autoRefresh();
                            ListBean.clear();
                            adapter.notifyDataSetChanged();//展示
                        } else if (bean.getAction() == 3) {
                            // Action 3 forces a logout: the stored login row for this GH is marked
                            // 退出, every tracked activity is finished, and the login screen opens.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                        // The shared dialog is closed on both failure and completion; it was
                        // created by the folder dialog just before this call.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 云盘列表
     */
    public void postList() {
        // Fetches one page of the current folder filtered by drive type, folder id, name keyword
        // and file type, all read from fields at call time. Because both branches append to
        // ListBean, a reload must clear it and reset page beforehand.
        String url = Url.getModular(Url.CLOUD) + "/";
        service = new RetrofitClient().getCloudApi(url);
        service.getCloudListApi(Url.getGH()
                , Url.getToken()
                , Url.getGH()
                , tcd_type
                , tcd_pk
                , tcd_name
                , tcd_filetype
                , page)       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CloudListBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(CloudListBean bean) {
                        if (bean.getAction() == 0) {
                            // While more is still empty, the response is treated as a first load:
                            // rows are appended and the adapter is (re)attached; after any
                            // load-more, responses only trigger notifyDataSetChanged.
                            if (more.equals("")) {
                                // The page count is refreshed on every response, so load-more uses
                                // the latest total.
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    // Each row is copied field by field into a new bean, so
                                    // selection flags set on ListBean entries belong to those
                                    // copies and not to the response objects.
                                    for (int i = 0; i < datalists.size(); i++) {
                                        CloudListBean.datalist mdata = new CloudListBean.datalist();
                                        mdata.setTcd_pk(datalists.get(i).getTcd_pk());
                                        mdata.setTcd_type(datalists.get(i).getTcd_type());
                                        mdata.setTcd_category(datalists.get(i).getTcd_category());
                                        mdata.setTcd_name(datalists.get(i).getTcd_name());
                                        mdata.setTcd_filetype(datalists.get(i).getTcd_filetype());
                                        mdata.setTcd_size_str(datalists.get(i).getTcd_size_str());
                                        mdata.setTcd_createdate(datalists.get(i).getTcd_createdate());
                                        mdata.setTcd_pwd(datalists.get(i).getTcd_pwd());
                                        mdata.setTcd_url(datalists.get(i).getTcd_url());
                                        mdata.setTcd_downurl(datalists.get(i).getTcd_downurl());
                                        mdata.setTcd_navigation(datalists.get(i).getTcd_navigation());
                                        ListBean.add(mdata);
                                    }
                                    adapter.setData(ListBean);//展示
                                    // Setting the adapter again on each first-load response makes
                                    // the list show ListBean from its first row.
                                    cloud_list_view.setAdapter(adapter);
                                } else {
                                    // An empty page shows the no-data image; rows already in
                                    // ListBean are kept.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        CloudListBean.datalist mdata = new CloudListBean.datalist();
                                        mdata.setTcd_pk(datalists.get(i).getTcd_pk());
                                        mdata.setTcd_type(datalists.get(i).getTcd_type());
                                        mdata.setTcd_category(datalists.get(i).getTcd_category());
                                        mdata.setTcd_name(datalists.get(i).getTcd_name());
                                        mdata.setTcd_filetype(datalists.get(i).getTcd_filetype());
                                        mdata.setTcd_size_str(datalists.get(i).getTcd_size_str());
                                        mdata.setTcd_createdate(datalists.get(i).getTcd_createdate());
                                        mdata.setTcd_pwd(datalists.get(i).getTcd_pwd());
                                        mdata.setTcd_url(datalists.get(i).getTcd_url());
                                        mdata.setTcd_downurl(datalists.get(i).getTcd_downurl());
                                        mdata.setTcd_navigation(datalists.get(i).getTcd_navigation());
                                        ListBean.add(mdata);
                                    }
                                    adapter.notifyDataSetChanged();//展示
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        // The first load from onCreate runs before any dialog exists, so the null
                        // check is needed.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The initial spinner shown in onCreate is hidden when the first request
                        // ends, whether it succeeds or fails.
                        progress_bar.setVisibility(View.GONE);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 云盘分类
     */
    public void postCloudType() {
        // The drive-type list is requested from a base URL built from Url.getIp() over plain HTTP,
        // not from the cloud module base the other requests use.
        String url = "http://" + Url.getIp() + "/";
        service = new RetrofitClient().getCloudApi(url);
        service.getCloudTypeApi(Url.getGH()
                , Url.getToken()
                , Url.getGH()
                , "44")       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CloudTypeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CloudTypeBean bean) {
                        if (bean.getAction() == 0) {
                            // Each type name is appended to mList for the pop window. The title
                            // takes the name of the type whose url field is "0".
                            TypeBean = bean.getDatalist();
                            if (TypeBean.size() > 0) {
                                for (int i = 0; i < TypeBean.size(); i++) {
                                    mList.add(new GalleryBean(TypeBean.get(i).getTm_name()));
                                    if (TypeBean.get(i).getUrl().equals("0")) {
                                        center_tv.setText(TypeBean.get(i).getTm_name());
                                    }
                                }
                            } else {
                                UITools.ToastShow("获取云盘类型失败");
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 类型
     */
    public void postFileType() {
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getCloudFileTypeApi(Url.getGH()
                , Url.getToken()
        )       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CloudFileTypeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @SuppressLint("SuspiciousIndentation")
                    @Override
                    public void onNext(@NonNull CloudFileTypeBean bean) {
                        if (bean.getAction() == 0) {
                            // The shared static option list is cleared only when a non-empty type
                            // list arrives; on an empty list the previous names remain.
                            FileTypeBean = bean.getDatalist();
                            if (FileTypeBean.size() > 0) {
                                options1Items.clear();
                                for (int i = 0; i < FileTypeBean.size(); i++) {
                                    options1Items.add(FileTypeBean.get(i).getType_name());
                                }
                            } else {
                                UITools.ToastShow("获取文档类型失败");
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 权限
     */
    public void postFilePermissions() {
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getPermissionCloudApi(Url.getGH()
                , Url.getToken()
                , Url.getGH()
        )       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldPermissiBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CouldPermissiBean bean) {
                        if (bean.getAction() == 0) {
                            // Stored for updataEditMode, which reads it each time edit mode is
                            // entered to decide which compose shortcuts to show.
                            filePermissiBean = bean.getDatalist();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 密码验证
     *
     * @param tcd_type
     * @param tcd_pk
     * @param tcd_name
     */
    public void postPwd(String tcd_type, String tcd_pk, String tcd_name) {
        // The parameters shadow the fields of the same names, so inside this method tcd_type,
        // tcd_pk and tcd_name are the folder's values passed in. The request itself sends the
        // fields pwd_tcd_pk and tcdpwd.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getCloudPwdApi(Url.getGH()
                , Url.getToken()
                , pwd_tcd_pk
                , tcdpwd)       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldPwdBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CouldPwdBean bean) {
                        // Success means the server accepted the password, and the protected folder
                        // opens as a new instance of this activity.
                        if (bean.getAction() == 0) {
                            Intent intent = new Intent(CloudListNew.this, CloudListNew.class);
                            intent.putExtra("tcd_type", tcd_type);
                            intent.putExtra("tcd_pk", tcd_pk);
                            intent.putExtra("tcd_name", tcd_name);
                            startActivity(intent);
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                        // loadingDialog was created by the password dialog's confirm handler just
                        // before this call.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 云盘验证访问密码接口
     *
     * @param tcd_pk 文件夹ID
     */
    public void postCloudInfoSFMMApi(int position, List<CloudListBean.datalist> datalist, String tcd_pk, String tcd_name) {
        // Fetches the name and access password of one item. A non-empty password is then checked
        // locally against what the user types; an empty one falls back to cliListItem, which may
        // still ask for a folder password through the server.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getCloudInfoSFMMApi(Url.getGH()
                , Url.getToken()
                , tcd_pk)       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldInfoSFMMBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CouldInfoSFMMBean bean) {
                        if (bean.getAction() == 0) {
                            // A missing or empty datalist only shows a toast; the item is not
                            // opened.
                            if (bean.datalist != null && bean.datalist.size() > 0) {
                                String name = bean.datalist.get(0).getTcD_NAME();
                                String pwd = bean.datalist.get(0).getTcD_PASSWORD();
                                if (!TextUtils.isEmpty(pwd)) {
                                    Layer layer = AnyLayer.dialog(CloudListNew.this)
                                            .contentView(R.layout.dialog_cloud_pwd)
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
                                                    EditText ev = (EditText) layer.getView(R.id.tv_dialog_pwd);
                                                    ((DialogLayer) layer).compatSoftInput(((EditText) layer.getView(R.id.tv_dialog_pwd)));
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {//延迟300ms再弹出软键盘
                                                        public void run() {
                                                            showKeyboard(ev);
                                                        }
                                                    }, 300);
                                                }

                                                @Override
                                                public void onDismiss(Layer layer) {
                                                    ((DialogLayer) layer).removeSoftInput();
                                                    ViewUtils.hideInput(CloudListNew.this);
                                                }
                                            })
                                            .onClickToDismiss(new int[]{R.id.fl_dialog_no})
                                            .onClick(new Layer.OnClickListener() {
                                                @Override
                                                public void onClick(Layer layer, View v) {
                                                    EditText view = layer.getView(R.id.tv_dialog_pwd);
                                                    tcdpwd = view.getText().toString();
                                                    // The typed text is compared with the password from
                                                    // the response; nothing is sent to the server on
                                                    // this path.
                                                    pwd_tcd_pk = ListBean.get(position).getTcd_pk();
                                                    if (TextUtils.isEmpty(tcdpwd)) {
                                                        UITools.ToastShow("密码不能为空");
                                                    } else if (tcdpwd.equals(pwd)) {
                                                        layer.dismiss();
                                                        // After a match, a folder opens a child instance,
                                                        // built from the method's parameters rather than the
                                                        // fields; a file opens in CloudPreview with the same
                                                        // name rule as cliListItem.
                                                        if (datalist.get(position).getTcd_category().equals("0")) {
                                                            Intent intent = new Intent(CloudListNew.this, CloudListNew.class);
                                                            intent.putExtra("tcd_type", tcd_type);
                                                            intent.putExtra("tcd_pk", tcd_pk);
                                                            intent.putExtra("tcd_name", tcd_name);
                                                            startActivity(intent);
                                                        } else {
                                                            Intent intent = new Intent(CloudListNew.this, CloudPreview.class);
                                                            if (!TextUtils.isEmpty(datalist.get(position).getTcd_name())) {
                                                                if (!TextUtils.isEmpty(datalist.get(position).getTcd_filetype())) {
                                                                    if (datalist.get(position).getTcd_name().contains(datalist.get(position).getTcd_filetype())) {
                                                                        intent.putExtra("filename", datalist.get(position).getTcd_name());
                                                                    } else {
                                                                        intent.putExtra("filename", datalist.get(position).getTcd_name() + "." + datalist.get(position).getTcd_filetype());
                                                                    }
                                                                } else {
                                                                    intent.putExtra("filename", datalist.get(position).getTcd_name());
                                                                }
                                                            }
                                                            intent.putExtra("filepreviewpath", datalist.get(position).getTcd_url());
                                                            intent.putExtra("downloadpath", datalist.get(position).getTcd_downurl());
                                                            intent.putExtra("state", "could");

                                                            startActivity(intent);
                                                        }
                                                    } else {
                                                        UITools.ToastShow("密码错误");
                                                    }
                                                }
                                            }, R.id.fl_dialog_yes)
                                            .bindData(new Layer.DataBinder() {
                                                @Override
                                                public void bindData(Layer layer) {
                                                    tv_dialog_pwd = layer.getView(R.id.tv_dialog_pwd);
                                                    password_eye = layer.getView(R.id.password_eye);
                                                    password_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                        @Override
                                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                            if (isChecked) {
                                                                tv_dialog_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                                            } else {
                                                                tv_dialog_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                                            }
                                                            tv_dialog_pwd.setSelection(tv_dialog_pwd.length());
                                                        }
                                                    });
                                                }
                                            });
                                    layer.show();
                                    TextView textViews = (TextView) layer.getView(R.id.tv_dialog_title);
                                    // The dialog title names the item using the name from the
                                    // response.
                                    textViews.setText("请输入" + name + "文件夹密码");
                                } else {
                                    cliListItem(position, datalist);//点击方法抽离

                                }
                            } else {
                                UITools.ToastShow("验证数据获取为空");
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        UITools.ToastShow("请求失败");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog was shown by onItemClickListener before this request.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 重命名
     */
    public void postRename() {
        // Sends the row id and new name; the current page goes as a string, unlike the list
        // request, which sends it as a number.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getRenameApi(Url.getGH()
                , Url.getToken()
                , Url.getGH()
                , ren_tcd_pk
                , rename
                , String.valueOf(page))       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CloudRenameBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(@NonNull CloudRenameBean bean) {
                        // On success the list reloads from page 1 so the renamed row shows its new
                        // name; the refresh indicator and no-more-data state are reset at once.
                        if (bean.getAction() == 0) {
                            refreshLayout_ly.autoRefresh();
                            page = 1;
                            ListBean.clear();
                            adapter.notifyDataSetChanged();
                            refreshLayout_ly.finishRefresh();
                            refreshLayout_ly.resetNoMoreData();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * 删除
     */
    public void postDelete() {
        // del_tcd_pk holds one id or a comma-joined list, matching whichever delete path filled
        // it.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        service.getCloudDelApi(Url.getGH()
                , Url.getToken()
                , del_tcd_pk
                , Url.getGH()
        )       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldDelBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(@NonNull CouldDelBean bean) {
                        if (bean.getAction() == 0) {
                            // A swipe delete removes the single row at del_pos from ListBean and
                            // animates only that removal.
                            if (delState.equals("侧滑删除")) {//侧滑删除
                                ListBean.remove(del_pos);
                                adapter.notifyItemRemoved(del_pos);
                            } else {
                                // Multi-delete walks backwards so removing a row does not shift
                                // rows still to be visited. For example, with rows 1 and 3 of 4
                                // selected, 3 is removed first and 1 stays at index 1.
                                int listCount = adapter.getMyLiveList().size();
                                for (int i = listCount; i > 0; i--) {
                                    CloudListBean.datalist datalist = adapter.getMyLiveList().get(i - 1);
                                    if (datalist.isSelect()) {
                                        adapter.getMyLiveList().remove(datalist);
                                        index--;
                                    }
                                }
                                // The count is set to zero after the loop, so it ends at 0
                                // whatever the decrements left, and the bar returns to its
                                // zero-selection state.
                                index = 0;
                                setBtnBackground(index);
                                // The bottom bar is hidden when every row has been deleted.
                                if (adapter.getMyLiveList().size() == 0) {
                                    mLlMycollectionBottomDialog.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            UITools.ToastShow("删除成功");
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingDialog.dismiss();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 云盘类型选择
     */
    @Override
    public void popItemSelected(String name) {
        // Maps the chosen display name to a drive type code: 个人云盘 3, 公共云盘 0, 部门云盘 2, 子机构云盘 1, and
        // any other name 3. The folder id is kept, and the list reloads from page 1 through
        // autoRefresh.
        if (name.equals("个人云盘")) {
            tcd_type = "3";
        } else if (name.equals("公共云盘")) {
            tcd_type = "0";
        } else if (name.equals("部门云盘")) {
            tcd_type = "2";
        } else if (name.equals("子机构云盘")) {
            tcd_type = "1";
        } else {
            tcd_type = "3";
        }
        center_tv.setText(name);
        mListPopWindow.dismiss();
        refreshLayout_ly.autoRefresh();
        ListBean.clear();
        page = 1;
        adapter.notifyDataSetChanged();
    }

    /**
     * 文件上传
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @SuppressLint("SdCardPath")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the file picker's return, which needs both request code 200 and result code
        // 200; a null intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        if (requestCode == 200 && resultCode == 200) {
            //上传
            writeUpBean.clear();//清理
            // Both per-batch lists and the JSON array are reset so this batch does not carry
            // entries from an earlier upload.
            ReturnBean.clear();//清理
            try {
                file_jsonArray = new JSONArray("[]");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            resultFileList = data.getParcelableArrayListExtra("file");
            Log.d("resultFileList", resultFileList.toString());
            // The progress dialog stays up until fileHandler finds no successes or postUploadFile
            // ends.
            startProgressDialog("正在上传...");
            for (int i = 0; i < resultFileList.size(); i++) {
                tfp_name = resultFileList.get(i).getName();
                path = resultFileList.get(i).getPath();
                // The extension is the text after the last dot. For example, "a.b.pdf" gives
                // "pdf"; a name without a dot gives the whole name, because lastIndexOf returns -1
                // and the substring starts at 0.
                tfp_filetype = tfp_name.substring(tfp_name.lastIndexOf(".") + 1);
                writeUpBean.add(new WriteUploadFileBean("", tfp_filetype, tfp_name, path));
                Log.d("writeBean", "onActivityResult: " + writeUpBean.toString());
            }
            // The field is used as a Runnable inside a new Thread, so its run method executes once
            // per batch without starting the field's own Thread object.
            new Thread(fileThread).start();
        }
    }

    /**
     * 采用HttpURLConnection逐个上传所选文件到临时目录
     */
    public Thread fileThread = new Thread() {
        // Uploads the batch one file at a time to the temporary endpoint and records each accepted
        // file. After the last file it notifies fileHandler so the cloud request can be made on
        // the main thread.
        @Override
        public void run() {
            for (int i = 0; i < writeUpBean.size(); i++) {
                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();
                HttpURLConnection conn = null;
                try {
                    String urlPath = Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx";
                    conn = (HttpURLConnection) new URL(urlPath).openConnection();//获取HttpURLConnection对象
                    // Chunked streaming with 50 KB chunks lets HttpURLConnection send the body
                    // without first holding the whole file in memory.
                    conn.setChunkedStreamingMode(50 * 1024);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Charset", "UTF-8"); //设置请求编码
                    // The server receives the extension and file name in request headers; the body
                    // carries only the raw file bytes.
                    conn.setRequestProperty("suffix", tfp_filetype);
                    conn.setRequestProperty("tfpname", tfp_name);
                    conn.setDoOutput(true);
                    //得到一个输入流,读取本地上传文件
                    InputStream is = new FileInputStream(path);
                    try {
                        //得到一个输出流,用于向服务器上传数据,服务器获得输入流接受上传数据,并保存
                        OutputStream os = conn.getOutputStream();
                        int len = -1;
                        // The file is copied in 1 KB reads until read returns -1 at end of file.
                        byte[] buffer = new byte[1024];//1kb
                        while ((len = is.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                        }
                        os.flush();
                        os.close();
                    } finally {
                        is.close();
                    }
                    // Only HTTP 200 counts as accepted; any other code skips the file without
                    // adding a ReturnBean entry.
                    int resultCode = conn.getResponseCode();
                    if (resultCode == HttpURLConnection.HTTP_OK) {
                        //连接成功
                        InputStream inputStream = conn.getInputStream();
                        try {
                            result = UITools.inputStream2String(inputStream);
                        } finally {
                            inputStream.close();
                        }
                        // The response is parsed as an object whose datalist array holds the
                        // stored file, and the first entry is used.
                        JSONObject jsonObj = new JSONObject(result);//首先变成一个JSONObject对象
                        JSONArray jsonA = jsonObj.getJSONArray("datalist");
                        JSONObject jsonObject = jsonA.getJSONObject(0);
                        // These locals shadow the fields of the same names and hold the server's
                        // values for the stored file.
                        String tfp_name = jsonObject.getString("tfp_name");
                        String tfp_physicalname = jsonObject.getString("tfp_physicalname");
                        String tfp_filetype = jsonObject.getString("tfp_filetype");
                        // The local path is kept in the last argument, which fileHandler later
                        // sends as attachment_cloud.
                        ReturnBean.add(new WriteReturnFileBean.datalist("", tfp_name, tfp_physicalname, tfp_filetype, "1", path));
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();//断开连接
                    }
                    // The completion message is sent from the finally block on the last index, so
                    // it goes out even if that last file failed.
                    if (i == writeUpBean.size() - 1) {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        fileHandler.sendMessage(msg);
                    }
                }
            }
        }
    };
    /**
     * 上传文件返回数据
     */
    private Handler fileHandler = new Handler() {
        // Created while the activity is constructed on the main thread, so handleMessage runs
        // there and can touch views and start the Retrofit call.
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Fewer accepted files than picked ones shows a failure toast. With none accepted
                // the dialog closes and nothing is sent; with some accepted the successful files
                // are still uploaded.
                if (ReturnBean.size() < writeUpBean.size()) {
                    UITools.ToastShow("文件上传失败");
                    if (ReturnBean.isEmpty()) {
                        stopProgressDialog();
                        return;
                    }
                }
                // result holds the last successful response body, so null means no file was
                // accepted in this activity's lifetime.
                if (result != null) {
                    try {
                        for (int i = 0; i < ReturnBean.size(); i++) {
                            JSONObject tableJSONObject = new JSONObject();
                            // Each accepted file becomes one descriptor with its display name,
                            // stored name, extension and the attachment_cloud value from
                            // ReturnBean.
                            tableJSONObject.put("tfp_id_resorce", "");
                            tableJSONObject.put("tfp_name", ReturnBean.get(i).getTfp_name());
                            tableJSONObject.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                            tableJSONObject.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                            tableJSONObject.put("attachment_cloud", ReturnBean.get(i).getAttachment_cloud());
                            file_jsonArray.put(tableJSONObject);
                        }
                        postUploadFile();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    };

    /**
     * 上传文件到云盘
     *
     * @throws UnsupportedEncodingException
     * @throws JSONException
     */
    public void postUploadFile() throws UnsupportedEncodingException, JSONException {
        // The whole request is packed into one JSON string: user GH, the current folder id and
        // drive type, the page number, and the array of uploaded file descriptors.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD) + "/");
        JSONObject tableJSONObject = new JSONObject();
        tableJSONObject.put("GH", Url.getGH());
        tableJSONObject.put("tcdpk", tcd_pk);
        tableJSONObject.put("tcdtype", tcd_type);
        tableJSONObject.put("page", page);
        tableJSONObject.put("tcdfiles", file_jsonArray);
        service.getUpLoadFileApi(Url.getGH()
                , Url.getToken()
                , tableJSONObject.toString())       //函数+参数
                .subscribeOn(Schedulers.io())               //耗时操作放在子线程
                .observeOn(AndroidSchedulers.mainThread())  //更新ui放在主线程
                .subscribe(new Observer<CouldUpLoadFilelBean>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(@NonNull CouldUpLoadFilelBean bean) {
                        // On success the list reloads from page 1 so the new files appear.
                        if (bean.getAction() == 0) {
                            stopProgressDialog();
                            page = 1;
                            refreshLayout_ly.autoRefresh();
                            ListBean.clear();
                            adapter.notifyDataSetChanged();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The progress dialog and the list spinner are hidden on failure and on
                        // completion alike.
                        stopProgressDialog();
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        stopProgressDialog();
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 100. The picker opens only if every listed permission was
        // granted; for example, results granted and denied give false.
        if (requestCode == 100) {
            boolean flag = true;
            for (int i = 0; i < permissions.length; i++) {
                flag = flag && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            if (flag) {
                Intent intent = new Intent(CloudListNew.this, AllFileActivity.class);
                startActivityForResult(intent, 200);
            }
        }
    }

    private void startProgressDialog(String title) {
        // A dialog is created only when none exists, and the title is applied only then;
        // stopProgressDialog clears the field so the next upload starts a new one.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(title);
        }

        progressDialog.show();
    }

    private void stopProgressDialog() {
        // Setting the field to null after dismissing makes the next startProgressDialog create a
        // new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
