/*
 * Lists the user's cloud folders and files for attachment transfer, page by page, and lets the
 * user save one attachment into the folder being shown or create a new folder there. onCreate
 * reads the caller's extras (the attachment key mypk, the source type and an optional folder key).
 * initView then wires the title bar, RecyclerView and pull-to-refresh, and postList requests the
 * first page. postList fills the shared ListBean list that the inner adapter displays; refresh
 * resets page to 1, and load-more advances it until the server's page count is reached. Opening an
 * unencrypted folder starts a new instance of this activity for that folder, and the title-bar
 * action then saves or creates within it. Each request treats action 0 as success, action 3 as a
 * lost session that logs the user out, and anything else as an error message.
 */
package com.calnoro.app.activity.TransferCloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Cloud;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Cloud.CouldAddNewFileBean;
import com.calnoro.app.model.TransferCloud.TransferCloudBean;
import com.calnoro.app.model.TransferCloud.TransferCloudListBean;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的附件转存  列表
 */

public class TransferCloudList extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.transfer_cloud_list_view)
    RecyclerView transfer_cloud_list_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.ll_edit_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;

    /**
     * The folder name and password are set from the new-folder dialog just before postNewFolder
     * sends them; tcd_name holds the folder name passed in the intent and is emptied before the
     * first list request.
     */
    private String new_folder_name,new_folder_pwd,tcd_name;

    private Cloud service;
    private LoadingDialog dialog;
    private Layer layerDialog;
    private TransferCloudListAdapter adapter;
    /**
     * Raw rows of the most recent response page; the adapter is built on this list only until the
     * first successful load swaps in ListBean.
     */
    private List<TransferCloudListBean.datalist> datalists = new ArrayList<>();
    /**
     * Accumulated copies of every loaded page, shown by the adapter after setData and indexed by
     * the row click handler, so it must stay in the same order as the displayed rows.
     */
    private List<TransferCloudListBean.datalist> ListBean = new ArrayList<>();
    //用户选择的文件夹和文件
    private JSONArray file_jsonArray = new JSONArray();
    /**
     * Page count reported by the server in the last response; load-more stops once page reaches
     * it.
     */
    private int size;
    private String type = "",mypk = "",attSource = "";
    /**
     * 1-based page number sent with the list and new-folder requests.
     */
    private int page = 1;
    /**
     * Empty until the first load-more; after that, postList appends each response instead of
     * calling setData and setAdapter.
     */
    private String more = "";
    /**
     * tcd_pk is the folder being shown: empty for the starting list, and taken from the intent for
     * a subfolder. tcd_filetype keeps its empty value and is sent as is.
     */
    private String tcd_pk = "",tcd_filetype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_cloud_list);
        // The watermark with name and GH is drawn only when Url.getSFKQSY() returns exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen before any @BindView field is touched, starting with progress_bar on
        // the next line.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        //加载数据
        type = getIntent().getStringExtra("type");
        mypk = getIntent().getStringExtra("mypk");
        tcd_name = getIntent().getStringExtra("tcd_name");
        // Callers must pass a "type" extra because it is dereferenced with equals. DoculAtt and
        // ProcessDetailAtt map to "2", the other listed sources map to "0", and any other type
        // maps to an empty string. The result is later sent as attachment_cloud when saving.
        if (type.equals("InboxDetail")){
            attSource = "0";
        }else if (type.equals("SendboxDetail")){
            attSource = "0";
        }else if (type.equals("DustbinDetail")){
            attSource = "0";
        }else if (type.equals("MessageCateDetail")){
            attSource = "0";
        }else if (type.equals("MyMeetingDetail")){
            attSource = "0";
        }else if (type.equals("DoculAtt")){
            attSource = "2";
        }else if (type.equals("MeetingDetailAtt")){
            attSource = "0";
        }else if (type.equals("ProcessDetailAtt")){
            attSource = "2";
        }else {
            attSource = "";
        }

        // A non-empty tcd_name means this instance was opened from a folder row. The folder key
        // comes from the intent, and the name is cleared so the list request sends tcd_pk with an
        // empty name.
        if (!TextUtils.isEmpty(tcd_name)){
            tcd_pk = getIntent().getStringExtra("tcd_pk");
            center_tv.setText(tcd_name);
            page = 1;
            tcd_name = "";
            initView();
            postList();
        }else {
            // initView must run before postList, since the response handler calls adapter methods
            // and the adapter is created in initView.
            initView();
            postList();
        }
    }

    /**
     * Sets up the title bar, gives the list its layout manager and divider, creates the adapter on
     * the still-empty datalists, and registers the refresh and load-more listeners. The adapter is
     * attached to the RecyclerView only when the first non-empty page arrives.
     */
    private void initView(){
        //指定图标
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("附件转存");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.cloud_upload);

        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        //列表
        transfer_cloud_list_view.setLayoutManager(new LinearLayoutManager(this));
        transfer_cloud_list_view.addItemDecoration(new RecyclerViewListDecoration(this,1));
        // A fixed size lets RecyclerView skip re-measuring itself when items change.
        transfer_cloud_list_view.setHasFixedSize(true);
        adapter = new TransferCloudListAdapter(this,datalists);

        //刷新加载
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and empties ListBean first, so the reloaded page does
                // not stack on the old rows. The spinner is finished at once, before postList's
                // response returns.
                page = 1;
                ListBean.clear();
                postList();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.finishRefresh();
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData.
                refreshLayout_ly.resetNoMoreData();
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Switches postList to its append path for this response and every later one.
                more = "more";
                // The last page is reached when page reaches the server's page count. With 3 pages,
                // a load-more on page 3 stops here.
                if (page >= size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                }else{
                    // The page is advanced before the request so postList asks for the next page;
                    // finishLoadmore is called without waiting for the response.
                    page ++ ;
                    postList();
                    refreshLayout_ly.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取列表
     */
    public void postList(){
        // Requests one page of the current folder and merges it into ListBean. The call runs on
        // the io scheduler and is observed on the main thread, so the handlers below may touch
        // views. The arguments include the tcd type "3", the folder key, the empty name and
        // file-type filters, and page.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD)+"/");
        service.getTransferCloudListApi(Url.getGH(),Url.getToken(),Url.getGH(),"3",tcd_pk,tcd_name,tcd_filetype,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferCloudListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransferCloudListBean transferCloudListBean) {
                        // Action 0 is success. On a first load, each row is copied field by field
                        // into a new item appended to ListBean; then ListBean becomes the
                        // adapter's list and the adapter is attached. For example, a response with
                        // 20 rows grows ListBean by 20.
                        if (transferCloudListBean.getAction() == 0){
                            if (more.equals("")){
                                // Stores the server's page count for the load-more check.
                                size = transferCloudListBean.getPages();
                                datalists = transferCloudListBean.getDatalist();
                                if (datalists.size() > 0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i < datalists.size();i++){
                                        TransferCloudListBean.datalist item = new TransferCloudListBean.datalist();
                                        item.setTcd_pk(datalists.get(i).getTcd_pk());
                                        item.setTcd_type(datalists.get(i).getTcd_type());
                                        item.setTcd_category(datalists.get(i).getTcd_category());
                                        item.setTcd_name(datalists.get(i).getTcd_name());
                                        item.setTcd_filetype(datalists.get(i).getTcd_filetype());
                                        item.setTcd_size_str(datalists.get(i).getTcd_size_str());
                                        item.setTcd_createdate(datalists.get(i).getTcd_createdate());
                                        item.setTcd_pwd(datalists.get(i).getTcd_pwd());
                                        item.setTcd_url(datalists.get(i).getTcd_url());
                                        item.setTcd_navigation(datalists.get(i).getTcd_navigation());
                                        ListBean.add(item);
                                    }
                                    adapter.setData(ListBean);
                                    transfer_cloud_list_view.setAdapter(adapter);
                                }else{
                                    // An empty page shows the no-data image, and nothing is added
                                    // to ListBean.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Load-more path: the copying is the same, but the adapter already
                                // holds ListBean, so notifyDataSetChanged is enough to show the
                                // appended rows.
                                size = transferCloudListBean.getPages();
                                datalists = transferCloudListBean.getDatalist();
                                if (datalists.size() > 0){
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0;i < datalists.size();i++){
                                        TransferCloudListBean.datalist item = new TransferCloudListBean.datalist();
                                        item.setTcd_pk(datalists.get(i).getTcd_pk());
                                        item.setTcd_type(datalists.get(i).getTcd_type());
                                        item.setTcd_category(datalists.get(i).getTcd_category());
                                        item.setTcd_name(datalists.get(i).getTcd_name());
                                        item.setTcd_filetype(datalists.get(i).getTcd_filetype());
                                        item.setTcd_size_str(datalists.get(i).getTcd_size_str());
                                        item.setTcd_createdate(datalists.get(i).getTcd_createdate());
                                        item.setTcd_pwd(datalists.get(i).getTcd_pwd());
                                        item.setTcd_url(datalists.get(i).getTcd_url());
                                        item.setTcd_navigation(datalists.get(i).getTcd_navigation());
                                        ListBean.add(item);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // Also shown for an empty appended page; rows already in
                                    // ListBean are kept.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        }else if (transferCloudListBean.getAction() == 3){
                            UITools.ToastShow(transferCloudListBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(transferCloudListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast and hides the spinner; page and ListBean
                        // keep the values set before the request.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Hides the spinner once the response has been handled.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 上传文件
     */
    private void postUploadFile(){
        // Saves the attachment described in file_jsonArray into folder tcd_pk. The body is a JSON
        // string with GH, the target folder, tcdtype "3" and the file array. onClick fills
        // file_jsonArray and creates dialog first, because both end handlers below dismiss dialog.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD)+"/");
        JSONObject object = new JSONObject();
        try {
            object.put("GH",Url.getGH());
            object.put("tcdpk",tcd_pk);
            object.put("tcdtype","3");
            object.put("tcdfiles",file_jsonArray);
        } catch (JSONException e) {
            // A put failure is only logged, and the request is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }

        service.getTransferCloudApi(Url.getGH(),Url.getToken(),object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferCloudBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransferCloudBean transferCloudBean) {
                        // On success the list is reloaded from page 1: autoRefresh triggers
                        // onRefresh, which clears ListBean and calls postList again.
                        if (transferCloudBean.getAction() == 0){
                            UITools.ToastShow("已转存");
                            page = 1;
                            refreshLayout_ly.autoRefresh();
                            // Clearing here as well empties the visible list at once, before the
                            // refresh response arrives.
                            ListBean.clear();
                            adapter.notifyDataSetChanged();
                        }else if (transferCloudBean.getAction() == 3) {
                            // Same logout sequence as in postList.
                            UITools.ToastShow(transferCloudBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(transferCloudBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // dialog is dismissed on both error and completion, so it must be non-null
                        // whenever this request is made.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 新建文件夹
     */
    private void postNewFolder(){
        // Creates folder new_folder_name inside tcd_pk with the password field new_folder_pwd,
        // which may be empty, sending tcd type "3" and the current page. Success reloads the list
        // the same way as a successful save, and the loading dialog created in onClick is
        // dismissed on completion or error.
        service = new RetrofitClient().getCloudApi(Url.getModular(Url.CLOUD)+"/");
        service.getAddNewFileApi(Url.getGH(),Url.getToken(),Url.getGH(),tcd_pk,"3",new_folder_name,new_folder_pwd,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouldAddNewFileBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouldAddNewFileBean couldAddNewFileBean) {
                        if (couldAddNewFileBean.getAction() == 0){
                            page = 1;
                            refreshLayout_ly.autoRefresh();
                            ListBean.clear();
                            adapter.notifyDataSetChanged();
                        }else if (couldAddNewFileBean.getAction() == 3) {
                            UITools.ToastShow(couldAddNewFileBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(couldAddNewFileBean.getMessage());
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Left closes this screen. Right opens a two-button dialog: its yes button saves the
        // attachment into the current folder, and its no button opens the new-folder form.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;

                //转存
            case R.id.right_layout:
                AnyLayer.dialog(TransferCloudList.this)
                        .contentView(R.layout.dialog_icon)
                        .backgroundBlurPercent(0.05f)
                        .backgroundColorInt(getResources().getColor(R.color.dialog_blur_bg))
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // The choice dialog is dismissed first; then a cancelable loading
                                // dialog is stored in dialog for postUploadFile to dismiss.
                                layer.dismiss();
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(TransferCloudList.this)
                                        .setMessage("请求中...")
                                        .setShowMessage(true)
                                        .setCancelable(true);
                                dialog = builder.create();
                                dialog.show();

                                // Builds one object holding the attachment key mypk and the
                                // attSource code from onCreate. file_jsonArray is replaced rather
                                // than appended to, so a repeated save sends one entry.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("tfp_id_resorce",mypk);
                                    object.put("attachment_cloud",attSource);
                                    file_jsonArray = new JSONArray();
                                    file_jsonArray.put(object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                postUploadFile();
                            }
                        },R.id.yes)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                layer.dismiss();
                                // The new-folder form is kept in layerDialog so its confirm
                                // handler can dismiss it. Tapping outside, pressing back or
                                // tapping fl_dialog_no closes it without a request.
                                layerDialog  = AnyLayer.dialog(TransferCloudList.this)
                                        .contentView(R.layout.dialog_new_folder)
                                        .backgroundDimDefault()
                                        .gravity(Gravity.CENTER)
                                        .cancelableOnTouchOutside(true)
                                        .cancelableOnClickKeyBack(true)
                                        .onClick(new Layer.OnClickListener() {
                                            @Override
                                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                                EditText name_edit = layer.getView(R.id.new_folder_name);
                                                EditText pwd_edit = layer.getView(R.id.new_folder_pwd);
                                                new_folder_name = name_edit.getText().toString();
                                                new_folder_pwd = pwd_edit.getText().toString();
                                                // An empty name keeps the form open and shows a
                                                // toast; the password is not checked.
                                                if (TextUtils.isEmpty(new_folder_name)){
                                                    UITools.ToastShow("请输入文件夹名称");
                                                }else {
                                                    // Otherwise the form closes and the loading dialog
                                                    // is created before postNewFolder, which dismisses
                                                    // it.
                                                    layerDialog.dismiss();
                                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(TransferCloudList.this)
                                                            .setMessage("请求中...")
                                                            .setShowMessage(true)
                                                            .setCancelable(true);
                                                    dialog = builder.create();
                                                    dialog.show();
                                                    postNewFolder();
                                                }
                                            }
                                        },R.id.tv_dialog_yes)
                                        .onClickToDismiss(new int[]{R.id.fl_dialog_no});
                                layerDialog.show();
                            }
                        },R.id.no)
                        .show();
                break;
        }
    }



    /**
     * Shows folder and file rows from its datalist. The list starts as the activity's datalists
     * and is replaced by ListBean on the first successful load. setData does not notify, so the
     * caller attaches the adapter or notifies after calling it.
     */
    public class TransferCloudListAdapter extends RecyclerView.Adapter<TransferCloudListAdapter.ViewHolder> {

        private Context context;
        private List<TransferCloudListBean.datalist> datalist;

        public TransferCloudListAdapter(Context context,List<TransferCloudListBean.datalist> dataLists) {
            this.context = context;
            this.datalist = dataLists;
        }

        public void setData(List<TransferCloudListBean.datalist> datalist) {
            this.datalist = datalist;
        }

        @NonNull
        @Override
        public TransferCloudListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.transfer_cloud_list_item,parent,false);
            TransferCloudListAdapter.ViewHolder viewHolder = new TransferCloudListAdapter.ViewHolder(view);
            return viewHolder;

        }

        /**
         * Returns the current list, installing an empty one first when it is null, so callers
         * never receive null.
         */
        public List<TransferCloudListBean.datalist> getMessageCateBean() {
            if (datalist == null) {
                datalist = new ArrayList<>();
            }
            return datalist;
        }

        @Override
        public void onBindViewHolder(@NonNull final TransferCloudListAdapter.ViewHolder holder, final int position) {
            // Category "0" marks a folder, and other categories are files. For folders, tcd_pwd
            // "0" picks the unlocked icon and any other value picks the locked one; the size view
            // is hidden.
            TransferCloudListBean.datalist item = datalist.get(position);
            //文件夹
            if (datalist.get(position).getTcd_category().equals("0")){
                //未加密
                if (datalist.get(position).getTcd_pwd().equals("0")){
                    holder.image.setImageResource(R.mipmap.cloud_no_encrypted_file);
                }else {
                    holder.image.setImageResource(R.mipmap.cloud_encrypted_file);
                }
                holder.cloud_name.setText(datalist.get(position).getTcd_name());
                holder.cloud_date.setText(datalist.get(position).getTcd_createdate());
                holder.cloud_size.setVisibility(View.GONE);
            }
            //文件
            else {
                //图标 doc、docx、jpg、png、gif、bmp、jpeg、xls、xlsx、ppt、pptx、pdf,mp3、wav、amr、flac,mp4、avi、mkv、m4v、m4p、m4b,txt其他
                String type = datalist.get(position).getTcd_filetype();
                // Extensions are compared case-sensitively against lowercase names, so "PDF" and
                // an empty file type both get file_other.
                if (!TextUtils.isEmpty(type)){
                    if (type.equals("doc") || type.equals("docx")){
                        holder.image.setImageResource(R.mipmap.file_doc);
                    }else if (type.equals("jpg") || type.equals("png") || type.equals("gif") || type.equals("bmp") || type.equals("jpeg")){
                        holder.image.setImageResource(R.mipmap.file_jpg);
                    }else if (type.equals("xls") || type.equals("xlsx")){
                        holder.image.setImageResource(R.mipmap.file_xls);
                    }else if (type.equals("ppt") || type.equals("pptx")){
                        holder.image.setImageResource(R.mipmap.file_ppt);
                    }else if (type.equals("pdf")){
                        holder.image.setImageResource(R.mipmap.file_pdf);
                    }else if (type.equals("mp3") || type.equals("wav") || type.equals("amr") || type.equals("flac")){
                        holder.image.setImageResource(R.mipmap.file_audio);
                    }else if (type.equals("mp4") || type.equals("avi") || type.equals("mkv") || type.equals("m4v") || type.equals("m4p") || type.equals("m4b")){
                        holder.image.setImageResource(R.mipmap.cloud_new_vedio);
                    }else if (type.equals("txt")){
                        holder.image.setImageResource(R.mipmap.file_txt);
                    }else {
                        holder.image.setImageResource(R.mipmap.file_other);
                    }
                }else {
                    holder.image.setImageResource(R.mipmap.file_other);
                }
                holder.cloud_name.setText(datalist.get(position).getTcd_name());
                holder.cloud_date.setText(datalist.get(position).getTcd_createdate());

                //文件大小，不带 K 的按原样显示
                int kIndex = datalist.get(position).getTcd_size_str().indexOf("K");
                // The number before the first "K" is read as kilobytes: "12.5KB" gives kIndex 4
                // and sizeTemp "12.5", so 12800 bytes are passed to formatShortFileSize. A value
                // such as "3MB" has no K and is shown unchanged. If the part before K does not
                // parse, size stays 0 and zero bytes are formatted.
                String sizeTemp = kIndex < 0 ? datalist.get(position).getTcd_size_str() : datalist.get(position).getTcd_size_str().substring(0,kIndex);
                double size = 0;
                try {
                    size = Double.parseDouble(sizeTemp);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                holder.cloud_size.setText(kIndex < 0 ? sizeTemp : Formatter.formatShortFileSize(context,(long)(size * 1024)));
                // Setting visibility in both branches keeps each bind independent of what the
                // holder showed before.
                holder.cloud_size.setVisibility(View.VISIBLE);
            }

            // The listener captures position and reads ListBean rather than datalist; the two are
            // the same list after setData. Only folders with category "0" and tcd_pwd "0" open. A
            // new TransferCloudList is started with the same type and mypk plus this folder's key
            // and name, so saves made there target that folder. Locked folders and files do
            // nothing.
            holder.item_msg_content_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ListBean.get(position).getTcd_category().equals("0") && ListBean.get(position).getTcd_pwd().equals("0")){
                        //文件夹
                        Intent intent = new Intent(TransferCloudList.this,TransferCloudList.class);
                        intent.putExtra("type",type);
                        intent.putExtra("mypk",mypk);
                        intent.putExtra("tcd_pk",ListBean.get(position).getTcd_pk());
                        intent.putExtra("tcd_name",ListBean.get(position).getTcd_name());
                        startActivity(intent);
                    }
                }
            });
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            // Reads datalist directly, so unlike in getMessageCateBean the list must not be null
            // here.
            return datalist.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView reuses a
            // holder only for the same position.
            return position;
        }

        /**
         * ButterKnife.bind fills the five fields through the generated binder for this class, and
         * throws if any id is missing from transfer_cloud_list_item.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.item_msg_content_ly)
            LinearLayout item_msg_content_ly;
            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.cloud_name)
            TextView cloud_name;
            @BindView(R.id.cloud_date)
            TextView cloud_date;
            @BindView(R.id.cloud_size)
            TextView cloud_size;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
