/*
 * Composes and sends a reply to a mail. onCreate reads the original sender, title and body from
 * intent extras, pre-fills the recipient and title, and seeds rec_jsonArray with that sender.
 * Picked files are uploaded one by one on a worker thread; fileHandler then adds each accepted
 * file to ReturnBean and pathPreview on the main thread. CC can be chosen through a tree selector
 * or a bottom-sheet menu whose pickers come back in onActivityResult and rebuild cc_jsonArray.
 * Pressing send turns ReturnBean into file_jsonArray, joins the typed text with the quoted
 * original, and has post() submit everything through Retrofit and RxJava.
 */
package com.calnoro.app.activity.MailBox;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.study.fileselectlibrary.utils.PermissionCheckUtils;
import com.calnoro.app.R;
import com.calnoro.app.activity.Else.LocalFilePreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.ComGroup.ComGroupActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.adapter.MailBox.ReplyAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailBox.InboxDetailBean;
import com.calnoro.app.model.MailBox.ReplyFileBean;
import com.calnoro.app.model.MailBox.WriteBean;
import com.calnoro.app.model.MailBox.WriteReturnFileBean;
import com.calnoro.app.model.MailBox.WriteUploadFileBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.model.PersonnelSelector.SelectPerson;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.FileUtil;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邮箱写邮件
 */
public class Reply extends BaseActivity implements View.OnClickListener{

    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until that call, so
     * initView and initListener must run after it. Tapping this layout closes the screen with no
     * prompt.
     */
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;

    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.mailbox_write_content)
    EditText mailbox_write_content;
    /**
     * Shows recipient names: first the reply_rec_name extra, later the names returned from the
     * common-group picker.
     */
    @BindView(R.id.mailbox_write_rec)
    TextView mailbox_write_rec;
    @BindView(R.id.right_img)
    ImageView right_img;
    /**
     * Tapping this row asks for storage permission and then opens the file picker with request
     * code 200.
     */
    @BindView(R.id.mailbox_write_ly)
    LinearLayout mailbox_write_ly;
    /**
     * Tapping this row opens either the tree selector or the bottom-sheet menu, depending on the
     * PERSONSELECTOR setting.
     */
    @BindView(R.id.mailbox_write_choice_cc)
    LinearLayout mailbox_write_choice_cc;
    /**
     * Shows CC names as one comma-joined string, or the all-staff label when everyone is selected.
     */
    @BindView(R.id.mailbox_write_cc)
    TextView mailbox_write_cc;
    /**
     * Request codes for WriteChoice (recipients, CC) and ComGroupActivity (recipients, CC).
     */
    private static final int MAIL_BOX_WRITE_REC = 0;
    private static final int MAIL_BOX_WRITE_CC = 1;
    /**
     * Codes 3 and 4 go to ComGroupActivity. The file picker and tree selector use the literals 200
     * and 202, so any new request code must avoid 0, 1, 3, 4, 200 and 202.
     */
    private static final int MAIL_BOX_WRITE_COM_REC = 3;
    private static final int MAIL_BOX_WRITE_COM_CC = 4;

    /**
     * Attachment area, shown only when Url.getSHOWATTENDFILE() is "1".
     */
    @BindView(R.id.file_layout)
    LinearLayout file_layout;
    @BindView(R.id.mailbox_write_title)
    EditText mailbox_write_title;
    /**
     * A new service instance is built on every post() call, so this field only holds the most
     * recent one.
     */
    private MailBox service;
    /**
     * Extra that decides where a successful send leads: empty or null opens the mailbox home,
     * anything else returns result code 2 to the caller.
     */
    private String pending;
    /**
     * Created on each send and dismissed in onError or onComplete of the request started by
     * post().
     */
    private LoadingDialog dialog;
    /**
     * Files returned by the picker under request code 200. Each pick replaces this list.
     */
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Upload queue read by fileThread. It is cleared and refilled for each pick before a new
     * worker thread starts.
     */
    private List<WriteUploadFileBean> writeUpBean = new ArrayList<>();
    private List<WriteReturnFileBean.datalist> writeReturnBean = new ArrayList<>();
    /**
     * tfp_filetype, tfp_name and path are scratch fields. Both the main-thread queue builder and
     * the upload loop overwrite them for each file.
     */
    private String tfp_filetype;
    private String tfp_name;
    private String path;
    /**
     * Response body of the most recent upload, written by the worker thread. fileHandler adds a
     * row only when it is non-null.
     */
    private String result;
    /**
     * Accepted attachments, shown by the adapter. On send, one file_jsonArray entry is built from
     * each of them.
     */
    private List<ReplyFileBean.datalist> ReturnBean = new ArrayList<>();
    /**
     * Recipient selections and their check-state maps from WriteChoice. They are passed back into
     * WriteChoice so it can restore ticks, but no result code in this activity writes new values
     * into them.
     */
    private List<PersonBean.datalist> rec_personBean = new ArrayList<>();
    private List<DeptBean.datalist> rec_deptBean = new ArrayList<>();
    private List<PostBean.datalist> rec_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> rec_post_state = new HashMap<>();
    private HashMap<Integer, Boolean> rec_dept_state =new HashMap<>();
    private HashMap<Integer, Boolean> rec_person_state= new HashMap<>();
    /**
     * CC selections and check states. The MAIL_BOX_WRITE_CC result replaces them, and they are
     * sent to WriteChoice again on the next open.
     */
    private List<PersonBean.datalist> cc_personBean = new ArrayList<>();
    private List<DeptBean.datalist> cc_deptBean = new ArrayList<>();
    private List<PostBean.datalist> cc_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> cc_post_state = new HashMap<>();
    private HashMap<Integer, Boolean> cc_dept_state =new HashMap<>();
    private HashMap<Integer, Boolean> cc_person_state= new HashMap<>();

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.mailbox_inbox_detail_webView)
    WebView mailbox_inbox_detail_webView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**接收人**/
    private JSONArray rec_jsonArray = new JSONArray();
    /**抄送人**/
    private JSONArray cc_jsonArray = new JSONArray();
    /**
     * Attachment list for the request payload, rebuilt on each send from ReturnBean.
     */
    private JSONArray file_jsonArray = new JSONArray();
    @BindView(R.id.mailbox_write_file_lv)
    RecyclerView mailbox_write_file_lv;
    /**
     * Send time taken when the send button is pressed, not when the request finishes.
     */
    private String tms_senddate;
    /**
     * HTML body sent as tms_content: the typed text followed by a separator and the quoted
     * original.
     */
    private String content;
    /**
     * Static, so it keeps its value across instances of this activity. bitmapToBase64 writes it,
     * and onActivityResult copies its current value into every queued upload bean.
     */
    private static String tfp_base64content;
    private Bitmap bitmap = null;

    /**
     * A fresh bottom sheet and fresh option views are created each time showPersonChoiceDialog
     * runs.
     */
    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_choice_person;
    private AppCompatTextView dialog_choice_cancel;
    private AppCompatTextView dialog_choice_all;
    private AppCompatTextView dialog_choice_dept;
    private AppCompatTextView dialog_choice_post;
    private AppCompatTextView dialog_choice_com;
    /**
     * Common-group selections. They are handed to ComGroupActivity and replaced by its result, so
     * a reopened picker shows the prior choice.
     */
    private List<SelectPerson> rec_selectBean = new ArrayList<>();
    private List<SelectPerson> cc_selectBean = new ArrayList<>();

    /**
     * Display strings built by appending each name plus a comma. For example, names "A" and "B"
     * give "A,B,".
     */
    private String rec_com = "";
    private String cc_com = "";
    private String rec_person = "";
    private String rec_dept = "";
    private String rec_post = "";
    private String cc_person = "";
    private String cc_dept = "";
    private String cc_post = "";
    /**
     * Tells the bottom-sheet handlers which side to fill: "rec" or "cc". In this activity only the
     * CC row sets it, always to "cc".
     */
    private String Address = "";
    /**
     * Reply fields are read from intent extras in onCreate before initView uses them for the
     * title, the recipient and the quoted body.
     */
    private String reply_content;
    private String reply_rec_name;
    private String reply_rec_id;
    private String reply_rec_title;
    private ReplyAdapter adapter;
    private List<InboxDetailBean.attachmentlist> attachment = new ArrayList<>();
    /**
     * Local file paths, kept index-aligned with ReturnBean so a row position finds its file for
     * preview.
     */
    private List<String> pathPreview = new ArrayList<>();
    /**
     * Tree-selector state for CC. It goes to TreePreviewActivity under request 202 and is replaced
     * from its result.
     */
    private List<TreeListPreviewBean.childlist> cc_personChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_deptChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_postChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_communiChildBean = new ArrayList<>();
    /**
     * True when the tree selector returned the all-staff choice. cc_jsonArray then holds a single
     * publish_type "0" entry.
     */
    private boolean cc_all_staff;

    /**
     * Sets up the screen. The reply extras must be read before initView, which writes them into
     * the title and recipient fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_reply);

        // The isEmpty check comes first, so a null setting skips the watermark instead of calling
        // equals on null.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(Reply.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        // Binding must come before initView and initListener, which both touch the injected views.
        ButterKnife.bind(this);

        pending = getIntent().getStringExtra("pending");
        reply_rec_name = getIntent().getStringExtra("reply_rec_name");
        reply_rec_id = getIntent().getStringExtra("reply_rec_id");
        reply_rec_title = getIntent().getStringExtra("reply_rec_title");
        // If this extra is missing, the string join on send writes the literal text "null" after
        // the separator.
        reply_content = getIntent().getStringExtra("reply_content");
        // initView fills in the recipient, title and initial rec_jsonArray; initListener then
        // attaches the click handlers.
        initView();
        initListener();

        // Registers a callback that shows a toast sending the user to app settings to enable
        // storage access.
        PermissionCheckUtils.setOnOnWantToOpenPermissionListener(new PermissionCheckUtils.OnWantToOpenPermissionListener() {
            @Override
            public void onWantToOpenPermission() {
                UITools.ToastShow("请去设置的应用管理中打开应用读取内存的权限");

            }
        });
    }

    /**
     * Sets the header, fills the reply fields, attaches the adapter and seeds the recipient array
     * with the original sender.
     */
    private void initView(){
        center_tv.setText("写邮件");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.send_mailbox);
        left_img.setImageResource(R.mipmap.goback);
        adapter = new ReplyAdapter(this,ReturnBean);
        mailbox_write_file_lv.setLayoutManager(new LinearLayoutManager(this));
        mailbox_write_file_lv.setNestedScrollingEnabled(false);
        mailbox_write_rec.setText(reply_rec_name);
        // Prefixes the original title; a null reply_rec_title would appear as "null" after the
        // prefix.
        mailbox_write_title.setText("回复: " + reply_rec_title);
        if (Url.getSHOWATTENDFILE().equals("1")){
            file_layout.setVisibility(View.VISIBLE);
        }else {
            file_layout.setVisibility(View.GONE);
        }

        // Seeds the recipient payload with one publish_type "1" group holding only the original
        // sender. For id "1001" this gives [{"publish_type":"1","receiver_list":["1001"]}]. Only
        // the common-group result replaces it.
        ArrayList<String> receiver_list = new ArrayList<>();
        receiver_list.add(reply_rec_id);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("publish_type","1");
            jsonObject.put("receiver_list",new JSONArray(receiver_list));
            rec_jsonArray.put(jsonObject);
            Log.d("MailBoxWrite", rec_jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ReturnBean is still empty here, so the list starts empty and fileHandler fills it as
        // uploads succeed.
        adapter.setData(ReturnBean);
        mailbox_write_file_lv.setAdapter(adapter);
    }

    //初始化监听器
    private void initListener() {
        left_layout.setOnClickListener(this);
        mailbox_write_ly.setOnClickListener(this);
        mailbox_write_choice_cc.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    //邮件正文样式
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        return head + bodyHTML + "</body></html>";
    }


    //所有点击事件集中处理
    @Override
    public void onClick(View v) {

        // Handles the four clickable areas wired in initListener: back, attach, CC and send.
        switch (v.getId()){

            case R.id.left_layout:

                // Finishes at once, so any typed text and uploaded attachments are dropped without
                // a prompt.
                finish();
                break;

            // On API 33 and above, media read permissions are requested; below that, all-files
            // access is requested. Both branches open AllFileActivity with request code 200 only
            // once every permission is granted.
            case R.id.mailbox_write_ly:

                //读取外部存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(this)
                            .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant stops here with a toast, so the picker opens
                                    // only when all requested permissions are granted.
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }

                                    Intent intent = new Intent(Reply.this, AllFileActivity.class);
                                    startActivityForResult(intent,200);
                                }
                            });
                } else {
                    XXPermissions.with(this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }

                                    Intent intent = new Intent(Reply.this, AllFileActivity.class);
                                    startActivityForResult(intent,200);
                                }
                            });
                }

                break;

            // The tree selector gets the current CC selection so it can show it pre-ticked.
            // Otherwise the bottom sheet opens in CC mode.
            case R.id.mailbox_write_choice_cc:
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) cc_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) cc_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) cc_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) cc_communiChildBean);
                    intent.putExtra("sel_all_staff", cc_all_staff);

                    startActivityForResult(intent, 202);
                }else {
                    Address = "cc";
                    showPersonChoiceDialog();
                }

                break;

            // Builds the attachment array and body, then starts the request. The loading dialog
            // stays open until the RxJava callbacks dismiss it.
            case R.id.right_layout:

                dialog = new LoadingDialog.Builder(this)
                        .setMessage("发送中...")
                        .setShowMessage(true)
                        .setCancelable(true)
                        .create();

                dialog.show();

                // Timestamp comes from DateUtil at the moment of pressing send.
                tms_senddate = DateUtil.getNowAllTime();

                try {
                    // Every attachment currently in ReturnBean is sent, each with attachment_cloud
                    // "0". The array is rebuilt on every send, so a repeated send does not
                    // duplicate entries.
                    file_jsonArray = new JSONArray();
                    for (int i = 0; i< ReturnBean.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.put("tfp_id_resorce", ReturnBean.get(i).getTfp_id_resorce());
                        object.put("tfp_name", ReturnBean.get(i).getTfp_name());
                        object.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                        object.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                        object.put("attachment_cloud", "0");
                        file_jsonArray.put(object);
                    }

                    //回复的邮件
                    content = mailbox_write_content.getText().toString() + "<br /><br /><br /> --------------回复的邮件---------------<br /><br /><br />" + reply_content;

                    // post() reads content, file_jsonArray, rec_jsonArray and cc_jsonArray from
                    // fields, so all four must be set before this call. The body joins the typed
                    // text, an HTML line-break separator and the quoted original.
                    post();

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Applies results from the CC pickers, the common-group pickers, the file picker and the tree
     * selector, each keyed by request code and the result code that picker returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent, such as a plain back press from a picker, is ignored, so the
        // previous selection stays.
        if (data == null) {
            return;
        }
        switch (requestCode){

            // WriteChoice CC result, accepted only with result code 12.
            case MAIL_BOX_WRITE_CC:
                if (resultCode == 12){
                    // Replaces the lists and check maps with the returned ones. They are sent back
                    // into WriteChoice on its next open so prior ticks reappear.
                    cc_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("cc_person");
                    cc_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("cc_dept");
                    cc_postBean = (List<PostBean.datalist>) data.getSerializableExtra("cc_post");
                    cc_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_personCheckState");
                    cc_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_deptCheckState");
                    cc_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_postCheckState");

                    // The name strings are not cleared here. showPersonChoiceDialog empties
                    // cc_person, cc_dept and cc_post before starting WriteChoice, so they start
                    // empty on each return.
                    if (cc_personBean.size()>0){
                        // Appends person, department and post names in that order. For example,
                        // person "A" and department "D1" display as "A,D1,".
                        for (int i=0;i<cc_personBean.size();i++){
                            cc_person  = cc_person  + cc_personBean.get(i).getTs_name() + ",";
                        }
                    }
                    if (cc_deptBean.size()>0){
                        for (int i=0;i<cc_deptBean.size();i++){
                            cc_dept  = cc_dept  + cc_deptBean.get(i).getTd_name() + ",";
                        }
                    }
                    if (cc_postBean.size()>0){
                        for (int i=0;i<cc_postBean.size();i++){
                            cc_post  = cc_post  + cc_postBean.get(i).getStation_name() + ",";
                        }
                    }
                    // The label shows names only; the codes sent to the server are collected in
                    // the loops below.
                    mailbox_write_cc.setText(cc_person+cc_dept+cc_post);

                    // Persons are keyed by ts_code, departments by td_code and posts by
                    // station_no. These become the receiver lists for publish types 1, 2 and 3.
                    List<String> personList = new ArrayList<>();
                    for (int i=0;i<cc_personBean.size();i++){
                        personList.add(cc_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", personList.toString());

                    List<String> deptList = new ArrayList<>();
                    for (int i=0;i<cc_deptBean.size();i++){
                        deptList.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", deptList.toString());

                    List<String> postList = new ArrayList<>();
                    for (int i=0;i<cc_postBean.size();i++){
                        postList.add(cc_postBean.get(i).getStation_no());
                    }

                    Log.d("MailBoxWrite", postList.toString());

                    // CC becomes three groups, types 1, 2 and 3, each present even when its list
                    // is empty.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type","1");
                        jsonObject.put("receiver_list",new JSONArray(personList));

                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","2");
                        jsonObject1.put("receiver_list",new JSONArray(deptList));

                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("publish_type","3");
                        jsonObject2.put("receiver_list",new JSONArray(postList));

                        // Starting from a new array drops whatever CC was set before, including an
                        // all-staff entry.
                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(jsonObject);
                        cc_jsonArray.put(jsonObject1);
                        cc_jsonArray.put(jsonObject2);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

            // Common-group recipient result, accepted only with result code 13.
            case MAIL_BOX_WRITE_COM_REC:
                if (resultCode == 13){
                    // Reset first, because the loop below appends to it.
                    rec_com = "";
                    rec_selectBean = (List<SelectPerson>) data.getSerializableExtra("rec_selectBean");

                    // Entries with an empty gh are skipped for both the label and the id list, so
                    // each shown name has a matching id.
                    for (int i=0;i<rec_selectBean.size();i++){
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())){
                            rec_com  = rec_com  + rec_selectBean.get(i).getName() + ",";
                        }
                    }
                    mailbox_write_rec.setText(rec_com);

                    List<String> personList = new ArrayList<>();
                    for (int i=0;i<rec_selectBean.size();i++){

                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())){
                            personList.add(rec_selectBean.get(i).getGh());
                        }

                    }

                    Log.d("MailBoxWrite", personList.toString());

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type","1");
                        jsonObject.put("receiver_list",new JSONArray(personList));

                        // Replacing the array removes the original sender seeded in initView
                        // unless that sender was picked again.
                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(jsonObject);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;

            // Common-group CC result, accepted only with result code 14.
            case MAIL_BOX_WRITE_COM_CC:
                if (resultCode == 14){
                    cc_com = "";
                    // Kept for the next ComGroupActivity launch so it can show the current picks.
                    cc_selectBean = (List<SelectPerson>) data.getSerializableExtra("cc_selectBean");

                    for (int i=0;i<cc_selectBean.size();i++){

                        if (!TextUtils.isEmpty(cc_selectBean.get(i).getGh())){
                            cc_com  = cc_com  + cc_selectBean.get(i).getName() + ",";
                        }

                    }
                    mailbox_write_cc.setText(cc_com);

                    List<String> personList = new ArrayList<>();
                    for (int i=0;i<cc_selectBean.size();i++){

                        personList.add(cc_selectBean.get(i).getGh());

                    }
                    Log.d("MailBoxWrite", personList.toString());

                    List<String> deptList = new ArrayList<>();
                    for (int i=0;i<cc_deptBean.size();i++){
                        deptList.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", deptList.toString());


                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type","1");
                        jsonObject.put("receiver_list",new JSONArray(personList));


                        // CC becomes a single person group of type 1, so department and post
                        // groups set by earlier pickers are dropped.
                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(jsonObject);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // File picker result; both the request code and the result code are 200.
            case 200:
                if (resultCode == 200){
                    resultFileList = data.getParcelableArrayListExtra("file");

                    // The dialog opened here is closed by fileThread through stopProgressDialog
                    // once its loop ends.
                    startProgressDialog("正在上传...");
                    writeUpBean.clear();

                    // Builds one upload bean per picked file from its name, path and suffix.
                    for (int i=0;i<resultFileList.size();i++){

                        tfp_name = resultFileList.get(i).getName();
                        path = resultFileList.get(i).getPath();
                        // The suffix is the text after the last dot: "report.final.pdf" gives
                        // "pdf". A name with no dot gives lastIndexOf -1, so substring(0) returns
                        // the whole name.
                        tfp_filetype = tfp_name.substring(tfp_name.lastIndexOf(".") + 1);
                        // tfp_base64content is the static field's current value at this moment.
                        WriteUploadFileBean writeUp = new WriteUploadFileBean(tfp_base64content,tfp_filetype,tfp_name, path);
                        writeUpBean.add(writeUp);
                    }

                    // fileThread is used only as a Runnable; wrapping it in a new Thread lets each
                    // pick start a fresh upload run.
                    Thread thread = new Thread(fileThread);
                    thread.start();
                }
                break;
            // Tree-selector result for CC, accepted only on RESULT_OK. It replaces all CC state.
            case 202:
                if (resultCode == RESULT_OK){
                    // Clears the old lists and name strings, and cc_jsonArray starts empty, so
                    // nothing from an earlier pick carries over.
                    cc_personChildBean.clear();
                    cc_deptChildBean.clear();
                    cc_postChildBean.clear();
                    cc_communiChildBean.clear();

                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    cc_com = "";
                    cc_jsonArray = new JSONArray();
                    cc_all_staff = data.getBooleanExtra("sel_all_staff", false);
                    cc_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                    cc_deptChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_deptBean");
                    cc_postChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_postBean");
                    cc_communiChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_communiBean");

                    // All staff is sent as one entry with publish_type "0" and an empty-string
                    // receiver_list in place of an array.
                    if (cc_all_staff){
                        mailbox_write_cc.setText("全体人员");
                        try {
                            JSONObject object = new JSONObject();
                            object.put("publish_type", "0");
                            object.put("receiver_list", "");
                            cc_jsonArray.put(object);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // Names are joined in the order person, department, post, group, each
                        // followed by a comma.
                        if (cc_personChildBean.size()>0){
                            for (int i=0;i<cc_personChildBean.size();i++){
                                cc_person  = cc_person  + cc_personChildBean.get(i).getName() + ",";
                            }
                        }
                        if (cc_deptChildBean.size()>0){
                            for (int i=0;i<cc_deptChildBean.size();i++){
                                cc_dept  = cc_dept  + cc_deptChildBean.get(i).getName() + ",";
                            }
                        }
                        if (cc_postChildBean.size()>0){
                            for (int i=0;i<cc_postChildBean.size();i++){
                                cc_post  = cc_post  + cc_postChildBean.get(i).getName() + ",";
                            }
                        }

                        if (cc_communiChildBean.size()>0){
                            for (int i=0;i<cc_communiChildBean.size();i++){
                                cc_com  = cc_com  + cc_communiChildBean.get(i).getName() + ",";
                            }
                        }


                        mailbox_write_cc.setText(cc_person+cc_dept+cc_post+cc_com);

                        // Each selected node is identified by its cid, whatever its kind.
                        List<String> personList = new ArrayList<>();
                        for (int i=0;i<cc_personChildBean.size();i++){
                            personList.add(cc_personChildBean.get(i).getCid());
                        }

                        List<String> deptList = new ArrayList<>();
                        for (int i=0;i<cc_deptChildBean.size();i++){
                            deptList.add(cc_deptChildBean.get(i).getCid());
                        }

                        List<String> postList = new ArrayList<>();
                        for (int i=0;i<cc_postChildBean.size();i++){
                            postList.add(cc_postChildBean.get(i).getCid());
                        }

                        List<String> commuList = new ArrayList<>();
                        for (int i=0;i<cc_communiChildBean.size();i++){
                            commuList.add(cc_communiChildBean.get(i).getCid());
                        }

                        // CC becomes four groups: types 1 person, 2 department, 3 post and 4
                        // group, each present even when empty.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("publish_type","1");
                            jsonObject.put("receiver_list",new JSONArray(personList));

                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("publish_type","2");
                            jsonObject1.put("receiver_list",new JSONArray(deptList));

                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("publish_type","3");
                            jsonObject2.put("receiver_list",new JSONArray(postList));

                            JSONObject jsonObject3 = new JSONObject();
                            jsonObject3.put("publish_type","4");
                            jsonObject3.put("receiver_list",new JSONArray(commuList));

                            cc_jsonArray = new JSONArray("[]");
                            cc_jsonArray.put(jsonObject);
                            cc_jsonArray.put(jsonObject1);
                            cc_jsonArray.put(jsonObject2);
                            cc_jsonArray.put(jsonObject3);

                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }
                break;
            default:
                break;


        }

    }

    /**
     * 把图片转成base64
     */
    public void imageToBase64(String path) {
        // Decodes the file at path into the bitmap field, then encodes it so the result lands in
        // the static tfp_base64content. The return value is not used here.
        try {
            bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
            bitmapToBase64(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把Bitmap转成Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Compresses the bitmap as JPEG at quality 30 and Base64-encodes the bytes with DEFAULT
        // flags, which insert line breaks. The result is stored in the static field and returned.
        // A null bitmap leaves the static field unchanged and returns its previous value.
        ByteArrayOutputStream baos = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                baos.flush();
                baos.close();
                tfp_base64content = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tfp_base64content;
    }

    /**
     * Builds a new bottom sheet of six options. Person, department and post open WriteChoice with
     * a "choice" extra, common group opens ComGroupActivity, all staff sets the array directly,
     * and cancel closes the sheet. Address decides whether the recipient or CC side is used.
     */
    private void showPersonChoiceDialog() {
        mBottomChoiceDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sec_person_bottom, null, false);

        dialog_choice_person = view.findViewById(R.id.dialog_choice_person);
        dialog_choice_cancel = view.findViewById(R.id.dialog_choice_cancel);
        dialog_choice_all = view.findViewById(R.id.dialog_choice_all);
        dialog_choice_dept = view.findViewById(R.id.dialog_choice_dept);
        dialog_choice_com = view.findViewById(R.id.dialog_choice_com);
        dialog_choice_post = view.findViewById(R.id.dialog_choice_post);

        dialog_choice_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The display strings are emptied before launching, because the result handler
                // appends names to them.
                if (Address.equals("rec")){
                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice","person");
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_personCheckState", (Serializable) rec_person_state);
                    intent.putExtra("rec_deptCheckState", (Serializable) rec_dept_state);
                    intent.putExtra("rec_postCheckState", (Serializable) rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);

                    mBottomChoiceDialog.dismiss();

                }else if (Address.equals("cc")){
                    // The CC path passes the current lists and check maps so WriteChoice can
                    // restore them, and uses request code MAIL_BOX_WRITE_CC, which
                    // onActivityResult expects with result code 12.
                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice","person");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", (Serializable) cc_person_state);
                    intent.putExtra("cc_deptCheckState", (Serializable) cc_dept_state);
                    intent.putExtra("cc_postCheckState", (Serializable) cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);

                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        // Same launch as the person option, except the "choice" extra is "dept".
        dialog_choice_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){

                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice","dept");
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_personCheckState", (Serializable) rec_person_state);
                    intent.putExtra("rec_deptCheckState", (Serializable) rec_dept_state);
                    intent.putExtra("rec_postCheckState", (Serializable) rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);

                    mBottomChoiceDialog.dismiss();

                }else if (Address.equals("cc")){

                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice","dept");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", (Serializable) cc_person_state);
                    intent.putExtra("cc_deptCheckState", (Serializable) cc_dept_state);
                    intent.putExtra("cc_postCheckState", (Serializable) cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);

                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        // All staff writes the JSON here instead of opening a picker; the label changes at once.
        dialog_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any Address other than "rec" fills CC. The all-staff entry replaces whatever
                // the array held.
                if (Address.equals("rec")){

                    mailbox_write_rec.setText("全体人员");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type","0");
                        jsonObject.put("receiver_list","");
                        rec_jsonArray = new JSONArray();
                        rec_jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();

                }else {
                    mailbox_write_cc.setText("全体人员");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type","0");
                        jsonObject.put("receiver_list","");
                        cc_jsonArray = new JSONArray();
                        cc_jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mBottomChoiceDialog.dismiss();
                }

            }
        });

        // Common groups open ComGroupActivity with the current picks, using request code 3 for
        // recipients or 4 for CC.
        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){
                    Intent intent = new Intent(Reply.this, ComGroupActivity.class);
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_selectBean", (Serializable) rec_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_REC);

                    mBottomChoiceDialog.dismiss();

                }else if (Address.equals("cc")){
                    Intent intent = new Intent(Reply.this, ComGroupActivity.class);
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_selectBean", (Serializable) cc_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_CC);

                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        // Same launch as the person option, except the "choice" extra is "post".
        dialog_choice_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){

                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice","post");
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_personCheckState", (Serializable) rec_person_state);
                    intent.putExtra("rec_deptCheckState", (Serializable) rec_dept_state);
                    intent.putExtra("rec_postCheckState", (Serializable) rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);

                    mBottomChoiceDialog.dismiss();

                }else if (Address.equals("cc")){

                    Intent intent = new Intent(Reply.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice","post");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", (Serializable) cc_person_state);
                    intent.putExtra("cc_deptCheckState", (Serializable) cc_dept_state);
                    intent.putExtra("cc_postCheckState", (Serializable) cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);

                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        // Cancel only closes the sheet; the selection stays as it was.
        dialog_choice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomChoiceDialog.dismiss();
            }
        });

        // Makes the sheet container's background transparent, so only the inflated layout's own
        // background shows.
        mBottomChoiceDialog.setContentView(view);
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();
    }


    /**
     * Uploads each queued file in turn, on the thread started in onActivityResult. Each file gets
     * its own POST whose body is the raw file bytes, with the name and suffix sent as headers. A
     * success hands the parsed row to fileHandler; a failure sends message 1.
     */
    public Thread fileThread = new Thread() {
        @Override
        public void run() {

            OutputStream outputStream;

            InputStream is = null;

            // The loop reads writeUpBean and writes the shared scratch fields while the main
            // thread may refill them on a new pick.
            for (int i = 0; i< writeUpBean.size(); i++) {

                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();

                HttpURLConnection httpURLConnection = null;

                try {
                    //创建URL对象
                    URL url = new URL(Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                    //1、打开连接
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Chunked streaming sends the body in 50 KB chunks, so the file is not
                    // buffered in memory to work out a Content-Length.
                    httpURLConnection.setChunkedStreamingMode(1024 * 50);
                    //设置不使用缓存
                    httpURLConnection.setUseCaches(false);
                    //设置请求方式
                    httpURLConnection.setRequestMethod("POST");
                    //设置请求属性
                    httpURLConnection.setRequestProperty("Charset", "UTF-8");
                    httpURLConnection.setRequestProperty("suffix", tfp_filetype);
                    httpURLConnection.setRequestProperty("tfpname", tfp_name);
                    //允许输出
                    httpURLConnection.setDoOutput(true);

                    // The file is copied 1 KB at a time into the request body, and the finally
                    // block closes the input stream even if writing fails.
                    FileInputStream fis = new FileInputStream(path);
                    try {
                        //获取输出流
                        outputStream = httpURLConnection.getOutputStream();
                        byte[] buffer =new byte[1024];
                        int len=0;
                        while((len=fis.read(buffer))!=-1){
                            outputStream.write(buffer,0, len);
                        }
                        outputStream.flush();
                        outputStream.close();
                    } finally {
                        fis.close();
                    }
                    //发出http请求并获取状态码
                    int code = httpURLConnection.getResponseCode();
                    //200——OK(响应成功)
                    if (code == 200) {
                        is = httpURLConnection.getInputStream();
                        // Stored in the shared field that fileHandler checks before adding a row.
                        result = UITools.inputStream2String(is);

                        JSONObject jsonObject = new JSONObject(result);
                        //获取dataList数组，只取第一条
                        JSONArray jsonArray = jsonObject.getJSONArray("datalist");
                        // Only the first datalist entry is read. An empty array throws here, the
                        // catch below takes it, and that file is not attached but reported.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        // These locals take the server's name, physical name and type, and they
                        // shadow the fields for the rest of this block.
                        String tfp_name = jsonObject1.getString("tfp_name");
                        String tfp_physicalname = jsonObject1.getString("tfp_physicalname");
                        String tfp_filetype = jsonObject1.getString("tfp_filetype");

                        ReplyFileBean.datalist replyReturnBean = new ReplyFileBean.datalist("",tfp_name, tfp_physicalname, tfp_filetype);

                        // what = 0 hands the row, its path and the list refresh to fileHandler,
                        // which runs on the main thread. Neither the lists nor the RecyclerView
                        // are touched from this thread.
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = new Object[]{replyReturnBean, path};
                        fileHandler.sendMessage(message);

                        // Closes the dialog opened in onActivityResult once the last file in
                        // writeUpBean has been accepted, and again after the loop when that file
                        // does not succeed.
                        if (i == writeUpBean.size() - 1) {
                            stopProgressDialog();
                        }
                    } else {
                        // Any status other than 200 counts as a failed upload; that file is
                        // skipped and the loop moves on.
                        fileHandler.sendEmptyMessage(1);
                    }

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } finally {
                    // Each connection is released in finally, whether the file succeeded or not.
                    if (httpURLConnection != null) {
                        //释放资源
                        httpURLConnection.disconnect();
                    }
                }
            }
            // Runs after the loop in every case, so the dialog closes even when the last file
            // fails. stopProgressDialog ignores a dialog that is already gone.
            stopProgressDialog();
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread during activity construction, so list and adapter updates run on the UI thread.
     */
    private Handler fileHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (result != null) {
                        // Appended to both lists at the same index. The delete and preview
                        // handlers rely on the two lists staying aligned.
                        Object[] row = (Object[]) msg.obj;
                        ReturnBean.add((ReplyFileBean.datalist) row[0]);
                        pathPreview.add((String) row[1]);
                        // The adapter is reattached and its click listener set after each added
                        // row, so every new row can be deleted or previewed.
                        adapter.setData(ReturnBean);
                        mailbox_write_file_lv.setAdapter(adapter);
                        adapter.setOnItemClickListener(MyItemClickListener);
                    }
                    break;
                case 1:
                    // Shown once for each failed file, so several failures give several toasts.
                    UITools.ToastShow("上传失败");
                    break;

            }
        };
    };

    /**
     * Handles taps on attachment rows: the delete control removes the row, and any other view in
     * the row tries a preview.
     */
    private ReplyAdapter.OnItemClickListener MyItemClickListener = new ReplyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, ReplyAdapter.ViewName viewName, int position) {
            switch (view.getId()){

                case R.id.mailbox_write_file_delete:
                    // ReturnBean and pathPreview are parallel lists filled together in fileHandler,
                    // so one index names the same file in both. Both must be removed at the same
                    // position, or later previews open the wrong file.
                    ReturnBean.remove(position);
                    pathPreview.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    // Only image files open in LocalFilePreview, checked against the local path
                    // rather than the server name.
                    if (FileUtil.isImageFile(pathPreview.get(position))) {
                        Intent intent = new Intent(Reply.this, LocalFilePreview.class);
                        intent.putExtra("pathPreview", pathPreview.get(position));
                        startActivity(intent);
                    } else {
                        UITools.ToastShow("仅支持图片预览");
                    }
                    break;
            }

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Upload progress dialog, separate from the send dialog. It is null whenever it is not shown.
     */
    private MyDialog progressDialog;

    /**
     * 显示加载dialog
     */
    private void startProgressDialog(String string) {
        // The message is set only when a new dialog is created, so a call made while one exists
        // keeps the old text.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(string);
        }
        progressDialog.show();
    }

    /**
     * 关闭loading dialog
     */
    private void stopProgressDialog() {
        // Setting the field to null lets the next start create a fresh dialog, and makes repeated
        // stop calls do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //发送
    public void post() throws UnsupportedEncodingException, JSONException {

        // Base URL is the mailbox module address plus "/", since Retrofit requires base URLs to
        // end with a slash.
        service = (new RetrofitClient()).getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");

        // The payload combines the send time, sender GH, title, HTML body and the three arrays
        // built earlier. Receivers and CC are lists of typed groups.
        JSONObject object = new JSONObject();
        object.put("tms_senddate",tms_senddate);
        object.put("tms_send", Url.getGH());
        object.put("tms_title",mailbox_write_title.getText().toString());
        object.put("tms_content",content);
        object.put("publish_attachment",file_jsonArray);
        object.put("send_copyrec",cc_jsonArray);
        object.put("send_receivers",rec_jsonArray);

        // The JSON goes as one string along with GH and token. The request runs on the IO
        // scheduler, and the callbacks run on the main thread so they can touch views and start
        // activities.
        service.getWriteApi(Url.getGH(),Url.getToken(),object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteBean writeBean) {
                        // Action 0 is success: with no pending extra it opens the mailbox home and
                        // finishes; otherwise it returns result code 2 to the caller.
                        if (writeBean.getAction() == 0){
                            if (TextUtils.isEmpty(pending)){
                                Intent intent = new Intent(Reply.this, MailBoxHome.class);
                                intent.putExtra("title","Reply");
                                startActivity(intent);
                                finish();
                            }else {
                                Intent intent = new Intent();
                                setResult(2,intent);
                                finish();
                            }

                        }else  if (writeBean.getAction() == 3){
                            // Action 3 marks the stored login for this GH as logged out, closes
                            // every tracked activity and opens the login screen.
                            UITools.ToastShow(writeBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            // 关闭所有界面返回登录界面
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);

                        }else {
                            // Any other action shows the server message and keeps the screen so
                            // the user can try again.
                            UITools.ToastShow(writeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows a generic toast and closes the send
                        // dialog, since onComplete will not run after an error.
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
