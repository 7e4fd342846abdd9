/*
 * Composes a mail message and sends it to the mailbox service as one JSON body. The body holds a
 * title, content, receivers, copy receivers and attachments. Receivers and copy receivers come
 * back from picker activities in onActivityResult, which rebuilds rec_jsonArray or cc_jsonArray as
 * a list of {publish_type, receiver_list} objects. Url.getPERSONSELECTOR() decides whether the
 * tree picker or the bottom-sheet dialog is used. Attachments are chosen in AllFileActivity and
 * uploaded one at a time on fileThread, and fileHandler appends each server reply to ReturnBean on
 * the main thread. Tapping send turns ReturnBean into file_jsonArray and then calls post(), which
 * reads all of these fields.
 */
package com.calnoro.app.activity.MailBox;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calnoro.app.activity.Else.CloudLaunchAttPre;
import com.calnoro.app.activity.Else.LocalFilePreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.ComGroup.ComGroupActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.adapter.MailBox.WriteAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.dialog.LoadingDialog;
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

import java.io.FileInputStream;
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
 * Screen that acts as its own click listener for the back, send, attachment and receiver rows, so
 * every click is dispatched by view id in onClick.
 */
public class MailBoxWrite extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these fields during ButterKnife.bind in onCreate, so no method may touch
     * them before that call. left_layout acts as the back button and right_layout as the send
     * button.
     */
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    /**
     * Tapping these rows opens a receiver or copy-receiver picker. The two text views below show
     * the chosen names as a comma-joined string.
     */
    @BindView(R.id.mailbox_write_choice_rec)
    LinearLayout mailbox_write_choice_rec;
    @BindView(R.id.mailbox_write_choice_cc)
    LinearLayout mailbox_write_choice_cc;
    /**
     * The send check reads this text rather than rec_jsonArray, so any non-empty text, including a
     * name prefilled by initListener, counts as having a receiver.
     */
    @BindView(R.id.mailbox_write_rec)
    TextView mailbox_write_rec;
    @BindView(R.id.mailbox_write_cc)
    TextView mailbox_write_cc;
    @BindView(R.id.mailbox_write_title)
    EditText mailbox_write_title;
    @BindView(R.id.mailbox_write_content)
    EditText mailbox_write_content;
    /**
     * Shows the attachments held in ReturnBean through WriteAdapter.
     */
    @BindView(R.id.mailbox_write_file_lv)
    RecyclerView mailbox_write_file_lv;
    /**
     * Tapping this row starts the storage permission request and then the file picker.
     */
    @BindView(R.id.mailbox_write_ly)
    LinearLayout mailbox_write_ly;
    /**
     * Holds the attachment area, which is shown only when Url.getSHOWATTENDFILE() returns "1".
     */
    @BindView(R.id.file_layout)
    LinearLayout file_layout;

    /**
     * Request codes for the WriteChoice and ComGroupActivity pickers. The tree picker uses the
     * literals 201 and 202 and the file picker uses 200, so new codes must stay clear of all of
     * these.
     */
    private static final int MAIL_BOX_WRITE_REC = 0;
    private static final int MAIL_BOX_WRITE_CC = 1;
    private static final int MAIL_BOX_WRITE_COM_REC = 3;
    private static final int MAIL_BOX_WRITE_COM_CC = 4;
    /**
     * The sending dialog, created only when send passes validation. onError and onComplete in
     * post() dismiss it, so they depend on send having created it first.
     */
    private LoadingDialog dialog;
    /**
     * tfp_name, tfp_filetype and path are written when files are picked and again for each file on
     * fileThread, so they hold the last file handled. result keeps the last upload response body,
     * and fileHandler checks it before adding an attachment.
     */
    private String type, result, tfp_name, tfp_filetype, path;
    /**
     * Files returned by AllFileActivity under the "file" extra.
     */
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Created on every call to post(), with a base URL built from the mailbox module address.
     */
    private MailBox service;
    /**
     * Upload queue that the file-picker result fills and fileThread walks in order. It is cleared
     * before each new pick so earlier files are not sent again.
     */
    private List<WriteUploadFileBean> writeUpBean = new ArrayList<>();
    /**
     * Attachments that will go into publish_attachment. The adapter is built on this same list, so
     * adding or removing entries here and then refreshing the adapter keeps the list on screen in
     * step.
     */
    private List<WriteReturnFileBean.datalist> ReturnBean = new ArrayList<>();
    private WriteAdapter adapter;
    /**
     * A tscode of "write" means the user picks receivers. Any other value is taken as one fixed
     * receiver code, shown with name. A non-empty source means the caller also passed existing
     * attachments in the cloudFlieList extra.
     */
    private String tscode,name,source;
    /**
     * Passed into each WriteUploadFileBean but never assigned in this class, so it holds the field
     * default.
     */
    private String tfp_base64content;
    /**
     * Captured when send is tapped, just before post() reads it.
     */
    private String tms_senddate;
    //选择接收人,抄送人
    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_choice_person, dialog_choice_cancel, dialog_choice_all, dialog_choice_dept,dialog_choice_com,dialog_choice_post;
    /**
     * Receiver selection from ComGroupActivity. It is passed back into that picker so earlier
     * choices are shown as selected.
     */
    private List<SelectPerson> rec_selectBean = new ArrayList<>();
    /**
     * Receiver persons, departments and posts returned by WriteChoice. All three lists and their
     * check-state maps are sent back whichever tab is opened, so earlier choices in the other tabs
     * survive.
     */
    private List<PersonBean.datalist> rec_personBean = new ArrayList<>();
    private List<DeptBean.datalist> rec_deptBean = new ArrayList<>();
    private List<PostBean.datalist> rec_postBean = new ArrayList<>();
    /**
     * Check-box states that WriteChoice returns and receives again, keyed by Integer, so its lists
     * reopen with the same boxes ticked.
     */
    private HashMap<Integer, Boolean> rec_dept_state = new HashMap<>();
    private HashMap<Integer, Boolean> rec_person_state = new HashMap<>();
    private HashMap<Integer, Boolean> rec_post_state = new HashMap<>();
    /**
     * Copy-receiver counterparts of the rec_ fields above, filled and used the same way but with
     * their own request and result codes.
     */
    private List<SelectPerson> cc_selectBean = new ArrayList<>();
    private List<PersonBean.datalist> cc_personBean = new ArrayList<>();
    private List<DeptBean.datalist> cc_deptBean = new ArrayList<>();
    private List<PostBean.datalist> cc_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> cc_person_state = new HashMap<>();
    private HashMap<Integer, Boolean> cc_dept_state = new HashMap<>();
    private HashMap<Integer, Boolean> cc_post_state = new HashMap<>();
    /**
     * Receiver payload sent as send_receivers. It starts empty, and every picker result or
     * all-staff choice for receivers replaces it with a new array rather than adding to it.
     */
    private JSONArray rec_jsonArray = new JSONArray();
    /**
     * Copy-receiver payload sent as send_copyrec. It is built the same way as rec_jsonArray.
     */
    private JSONArray cc_jsonArray = new JSONArray();
    /**
     * Rebuilt from ReturnBean each time send is tapped.
     */
    private JSONArray file_jsonArray = new JSONArray();
    /**
     * Upload progress dialog. startProgressDialog creates it only while it is null, and
     * stopProgressDialog nulls it, so each upload batch gets a new dialog.
     */
    private MyDialog progressDialog;
    /**
     * All-staff flags from the tree picker. They are passed back into that picker so it reopens
     * with the flag set.
     */
    private boolean rec_all_staff,cc_all_staff;
    private Bitmap bitmap = null;
    /**
     * Comma-terminated names of group selections, shown in the receiver or copy-receiver row.
     */
    private String rec_com="",cc_com="";
    /**
     * Comma-terminated display names for each category. The picker branches append to them, so
     * they are reset to "" before a picker is launched or its result is read.
     */
    private String rec_person="",rec_dept="",rec_post="";
    private String cc_person="",cc_dept="",cc_post="";
    /**
     * Either "rec" or "cc". It is set just before showPersonChoiceDialog, and the sheet's handlers
     * use it to decide which side of the state to read and update.
     */
    private String Address="";
    /**
     * Tree-picker selections for each category, returned as TreeListPreviewBean.childlist. They
     * are passed back into TreePreviewActivity as the starting selection.
     */
    private List<TreeListPreviewBean.childlist> rec_personChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> rec_deptChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> rec_postChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> rec_communiChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_personChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_deptChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_postChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> cc_communiChildBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the watermark is drawn and before ButterKnife binds views
        // from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_write);
        // The isEmpty check runs first, so a null setting skips the watermark instead of failing
        // in equals. The watermark shows the user's name and GH.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");//显示水印
        }
        ButterKnife.bind(this);
        // These extras must be read before initView and initListener, which use source, ReturnBean
        // and tscode. initListener calls tscode.equals, so the caller must supply a tscode extra.
        source = getIntent().getStringExtra("source");
        tscode = getIntent().getStringExtra("tscode");
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(source)){
            // Replaces the empty list with the caller's attachments, so initView builds the
            // adapter on the incoming list.
            ReturnBean = (List<WriteReturnFileBean.datalist>) getIntent().getSerializableExtra("cloudFlieList");
        }
        initView();
        initListener();
        // The file-selection library calls this when the user must grant storage access in system
        // settings, and the toast points them there.
        PermissionCheckUtils.setOnOnWantToOpenPermissionListener(new PermissionCheckUtils.OnWantToOpenPermissionListener() {
            @Override
            public void onWantToOpenPermission() {
                UITools.ToastShow("请去设置的应用管理中打开应用读取内存的权限");
            }
        });
    }

    private void initView() {
        // Sets up the title bar. The right image becomes the send button, and its right_tv text is
        // hidden.
        center_tv.setText("写邮件");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.send_mailbox);
        left_img.setImageResource(R.mipmap.goback);
        // The adapter is always built, but it is attached to the RecyclerView here only when
        // attachments arrived with the intent. Otherwise fileHandler attaches it after the first
        // successful upload.
        adapter = new WriteAdapter(MailBoxWrite.this, ReturnBean);
        mailbox_write_file_lv.setLayoutManager(new LinearLayoutManager(MailBoxWrite.this));
        // Turns off the list's own nested scrolling so that it scrolls together with the enclosing
        // page.
        mailbox_write_file_lv.setNestedScrollingEnabled(false);
        // Calls equals on the returned value, so the SHOWATTENDFILE setting must not be null when
        // this screen opens.
        if (Url.getSHOWATTENDFILE().equals("1")){
            file_layout.setVisibility(View.VISIBLE);
        }else {
            file_layout.setVisibility(View.GONE);
        }
        // Existing attachments are shown at once and get the same click handling that uploaded
        // ones get.
        if (!TextUtils.isEmpty(source)){
            adapter.setData(ReturnBean);
            mailbox_write_file_lv.setAdapter(adapter);
            adapter.setOnItemClickListener(MyItemClickListener);
        }
    }

    private void initListener() {
        // These listeners are always set. The receiver row gets its listener only when tscode is
        // "write".
        left_layout.setOnClickListener(this);
        mailbox_write_ly.setOnClickListener(this);
        // With a fixed receiver, the receiver row gets no click listener and cannot be changed.
        // The payload is set directly, so tscode "A01" gives
        // [{"publish_type":"1","receiver_list":["A01"]}].
        if (tscode.equals("write")){
            mailbox_write_choice_rec.setOnClickListener(this);
        }else {
            mailbox_write_rec.setText(name);
            List<String> jsonlist = new ArrayList<>();
            jsonlist.add(tscode);
            Log.d("MailBoxWrite", jsonlist.toString());
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("publish_type","1");
                jsonObject1.put("receiver_list",new JSONArray(jsonlist));

                // Parsing "[]" gives an empty array, so the single fixed-receiver entry replaces
                // any earlier content.
                rec_jsonArray = new JSONArray("[]");
                rec_jsonArray.put(jsonObject1);
                Log.d("MailBoxWrite", rec_jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Copy receivers can always be picked, even when the receiver is fixed.
        mailbox_write_choice_cc.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mailbox_write_ly:
                // From API 33 (TIRAMISU), reading shared storage is split into per-media
                // permissions, so three are requested. Older versions request
                // MANAGE_EXTERNAL_STORAGE instead. In both branches the picker opens with request
                // code 200 only when every permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(this)
                            .permission("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_AUDIO","android.permission.READ_MEDIA_VIDEO")
                            // 设置权限请求拦截器（局部设置）
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant shows a toast and stops without opening the
                                    // picker. The user must grant all of them and tap again.
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(MailBoxWrite.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                } else {
                    XXPermissions.with(this)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            // 设置权限请求拦截器（局部设置）
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(MailBoxWrite.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                }

                break;
            case R.id.mailbox_write_choice_rec:
                // A PERSONSELECTOR setting of "1" opens the tree picker, which is given the
                // current receiver selection and all-staff flag so it reopens in the same state.
                // Its result comes back under 201. Otherwise the bottom sheet is used, with
                // Address set to "rec".
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) rec_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) rec_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) rec_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) rec_communiChildBean);
                    intent.putExtra("sel_all_staff",rec_all_staff);
                    startActivityForResult(intent,201);
                }else {
                    Address = "rec";
                    showPersonChoiceDialog();
                }
                break;
            case R.id.mailbox_write_choice_cc:
                // Same as the receiver branch, but with the copy-receiver selection and request
                // code 202.
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) cc_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) cc_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) cc_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) cc_communiChildBean);
                    intent.putExtra("sel_all_staff",cc_all_staff);
                    startActivityForResult(intent,202);
                }else {
                    Address = "cc";
                    showPersonChoiceDialog();
                }
                break;
            case R.id.left_layout:
                // Leaves without sending. Nothing typed or picked is kept.
                finish();
                break;
            case R.id.right_layout:
                // The outer test passes when any of the three fields is empty, and the inner chain
                // then shows exactly one toast. The checks run in the order title, receiver,
                // content, so an empty title is reported first even when the other fields are also
                // empty.
                if (mailbox_write_title.getText().toString().equals("") ||
                        mailbox_write_content.getText().toString().equals("") ||
                        mailbox_write_rec.getText().toString().equals("")) {
                    if (mailbox_write_title.getText().toString().equals("")) {
                        UITools.ToastShow("请输入主题");
                    } else if (mailbox_write_rec.getText().toString().equals("")) {
                        UITools.ToastShow("请输入接收人员");
                    } else if (mailbox_write_content.getText().toString().equals("")) {
                        UITools.ToastShow("请输入内容");
                    }
                } else {
                    // The loading dialog is shown for the whole request, and the callbacks in
                    // post() dismiss it.
                    dialog = new LoadingDialog.Builder(this)
                            .setMessage("发送中...")
                            .setShowMessage(true)
                            .setCancelable(true)
                            .create();
                    dialog.show();
                    tms_senddate = DateUtil.getNowAllTime();
                    try {
                        // A new array is built on each send, so attachments removed from the list
                        // are not sent. The local tfp_filetype value is sent under the key
                        // "tfp_suffix".
                        file_jsonArray = new JSONArray();
                        for (int i = 0; i < ReturnBean.size(); i++) {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("tfp_id_resorce", ReturnBean.get(i).getTfp_id_resorce());
                            jsonObject1.put("tfp_name", ReturnBean.get(i).getTfp_name());
                            jsonObject1.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                            jsonObject1.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                            jsonObject1.put("attachment_cloud", ReturnBean.get(i).getAttachment_cloud());
                            file_jsonArray.put(jsonObject1);
                        }
                        // Runs only after file_jsonArray and tms_senddate are set, because post()
                        // reads both.
                        post();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 100 only. Every entry must equal PERMISSION_GRANTED for the picker
        // to open. An empty grantResults array leaves verificationPassed true, because the loop
        // never runs.
        if (requestCode == 100){
            boolean verificationPassed = true;
            for (int ret : grantResults) {
                verificationPassed &= (ret == PackageManager.PERMISSION_GRANTED);
            }
            if (verificationPassed) {
                Intent intent = new Intent(this, AllFileActivity.class);
                startActivityForResult(intent, 200);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns at once when the picker sent back no Intent, so every field stays as it was.
        // Each case below also checks its own result code before reading extras.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Result from WriteChoice for receivers, which counts only with result code 11. The
            // extras replace all three lists and their check-state maps together.
            case MAIL_BOX_WRITE_REC:
                if (resultCode == 11){
                    rec_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("rec_person");
                    rec_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("rec_dept");
                    rec_postBean = (List<PostBean.datalist>) data.getSerializableExtra("rec_post");
                    //判断当前列表的复选框选择状态
                    rec_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_personCheckState");
                    rec_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_deptCheckState");
                    rec_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_postCheckState");
                    // Appends onto rec_person, rec_dept and rec_post, which the sheet reset to ""
                    // before WriteChoice opened. Persons "A" and "B" and department "C" display as
                    // "A,B,C,".
                    for (int i=0;i<rec_personBean.size();i++){
                        rec_person = rec_person+rec_personBean.get(i).getTs_name()+",";
                    }
                    for (int i=0;i<rec_deptBean.size();i++){
                        rec_dept = rec_dept+rec_deptBean.get(i).getTd_name()+",";
                    }
                    for (int i=0;i<rec_postBean.size();i++){
                        rec_post = rec_post + rec_postBean.get(i).getStation_name()+",";
                    }
                    mailbox_write_rec.setText(rec_person + rec_dept + rec_post);

                    // Persons are sent by ts_code, departments by td_code and posts by station_no.
                    List<String> rec_jsonlistPerson = new ArrayList<>();
                    for (int i=0;i<rec_personBean.size();i++){
                        rec_jsonlistPerson.add(rec_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", rec_jsonlistPerson.toString());

                    List<String> rec_jsonlistDept = new ArrayList<>();
                    for (int i=0;i<rec_deptBean.size();i++){
                        rec_jsonlistDept.add(rec_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", rec_jsonlistDept.toString());

                    List<String> rec_jsonlistPost = new ArrayList<>();
                    for (int i=0;i<rec_postBean.size();i++){
                        rec_jsonlistPost.add(rec_postBean.get(i).getStation_no());
                    }
                    Log.d("MailBoxWrite", rec_jsonlistPost.toString());
                    // The payload always holds three entries, publish_type "1" for persons, "2"
                    // for departments and "3" for posts, even when a list is empty. An empty list
                    // becomes, for example, {"publish_type":"2","receiver_list":[]}.
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","1");
                        jsonObject1.put("receiver_list",new JSONArray(rec_jsonlistPerson));

                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("publish_type","2");
                        jsonObject2.put("receiver_list",new JSONArray(rec_jsonlistDept));

                        JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("publish_type","3");
                        jsonObject3.put("receiver_list",new JSONArray(rec_jsonlistPost));

                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(jsonObject1);
                        rec_jsonArray.put(jsonObject2);
                        rec_jsonArray.put(jsonObject3);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_CC:
                // Copy-receiver result from WriteChoice, which counts only with result code 12. It
                // is handled exactly like the receiver case and rebuilds cc_jsonArray with the
                // same three entries.
                if (resultCode == 12){
                    cc_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("cc_person");
                    cc_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("cc_dept");
                    cc_postBean = (List<PostBean.datalist>) data.getSerializableExtra("cc_post");
                    //判断当前列表的复选框选择状态
                    cc_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_personCheckState");
                    cc_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_deptCheckState");
                    cc_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_postCheckState");
                    // Appends onto the cc_ strings, which the sheet reset to "" before launch.
                    for (int i=0;i<cc_personBean.size();i++){
                        cc_person = cc_person+cc_personBean.get(i).getTs_name()+",";
                    }
                    for (int i=0;i<cc_deptBean.size();i++){
                        cc_dept = cc_dept+cc_deptBean.get(i).getTd_name()+",";
                    }
                    for (int i=0;i<cc_postBean.size();i++){
                        cc_post = cc_post+cc_postBean.get(i).getStation_name()+",";
                    }
                    mailbox_write_cc.setText(cc_person+cc_dept+cc_post);

                    List<String> cc_jsonlistPerson = new ArrayList<>();
                    for (int i=0;i<cc_personBean.size();i++){
                        cc_jsonlistPerson.add(cc_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", cc_jsonlistPerson.toString());
                    List<String> cc_jsonlistDept = new ArrayList<>();
                    for (int i=0;i<cc_deptBean.size();i++){
                        cc_jsonlistDept.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", cc_jsonlistDept.toString());

                    List<String> cc_jsonlistPost = new ArrayList<>();
                    for (int i=0;i<cc_postBean.size();i++){
                        cc_jsonlistPost.add(cc_postBean.get(i).getStation_no());
                    }
                    Log.d("MailBoxWrite", cc_jsonlistPost.toString());

                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","1");
                        jsonObject1.put("receiver_list",new JSONArray(cc_jsonlistPerson));

                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("publish_type","2");
                        jsonObject2.put("receiver_list",new JSONArray(cc_jsonlistDept));

                        JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("publish_type","3");
                        jsonObject3.put("receiver_list",new JSONArray(cc_jsonlistPost));

                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(jsonObject1);
                        cc_jsonArray.put(jsonObject2);
                        cc_jsonArray.put(jsonObject3);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_COM_REC:
                // Group result for receivers, with result code 13. rec_com is cleared first so
                // earlier names do not build up. Entries with an empty gh are left out of both the
                // display and the payload.
                if (resultCode == 13){
                    rec_com = "";
                    rec_selectBean = (List<SelectPerson>) data.getSerializableExtra("rec_selectBean");
                    for(int i=0;i<rec_selectBean.size();i++){
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())){
                            rec_com = rec_com+rec_selectBean.get(i).getName()+",";
                        }
                    }
                    mailbox_write_rec.setText(rec_com);
                    List<String> jsonlistPerson = new ArrayList<>();
                    for (int i=0;i<rec_selectBean.size();i++){
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())){
                            jsonlistPerson.add(rec_selectBean.get(i).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", jsonlistPerson.toString());
                    // The payload becomes one publish_type "1" entry holding the gh codes. This
                    // replaces any department or post entries an earlier WriteChoice result put in
                    // rec_jsonArray.
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","1");
                        jsonObject1.put("receiver_list",new JSONArray(jsonlistPerson));
                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(jsonObject1);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_COM_CC:
                // Group result for copy receivers, with result code 14. It follows the receiver
                // case: cc_com is cleared, and only entries with a non-empty gh are shown and
                // sent.
                if (resultCode == 14){
                    cc_com = "";
                    cc_selectBean = (List<SelectPerson>) data.getSerializableExtra("cc_selectBean");
                    for(int i=0;i<cc_selectBean.size();i++){
                        if (!TextUtils.isEmpty(cc_selectBean.get(i).getGh())){
                            cc_com = cc_com+cc_selectBean.get(i).getName()+",";
                        }
                    }
                    mailbox_write_cc.setText(cc_com);
                    List<String> jsonlistPerson = new ArrayList<>();
                    for (int i=0;i<cc_selectBean.size();i++){
                        if (!TextUtils.isEmpty(cc_selectBean.get(i).getGh())){
                            jsonlistPerson.add(cc_selectBean.get(i).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", jsonlistPerson.toString());

                    // These department codes go only to the log. cc_jsonArray below ends up
                    // holding just the single person entry.
                    List<String> jsonlistDept = new ArrayList<>();
                    for (int i=0;i<cc_deptBean.size();i++){
                        jsonlistDept.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", jsonlistDept.toString());

                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","1");
                        jsonObject1.put("receiver_list",new JSONArray(jsonlistPerson));
                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(jsonObject1);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 200:
                // Builds the upload queue from the picked files. The suffix is the text after the
                // last dot, so "report.final.pdf" gives "pdf". A name with no dot gives
                // lastIndexOf -1 and substring(0), so the suffix is the whole name.
                if (resultCode == 200) {
                    resultFileList = data.getParcelableArrayListExtra("file");
                    // The progress dialog is shown before the upload thread starts, and fileThread
                    // closes it.
                    startProgressDialog("正在上传...");
                    writeUpBean.clear();
                    for (int i = 0; i < resultFileList.size(); i++) {
                        tfp_name = resultFileList.get(i).getName();
                        path = resultFileList.get(i).getPath();
                        tfp_filetype = tfp_name.substring(tfp_name.lastIndexOf(".") + 1);
                        writeUpBean.add(new WriteUploadFileBean(tfp_base64content, tfp_filetype, tfp_name,path));
                    }
                    // fileThread is used only as a Runnable inside a new Thread. A Thread object
                    // can be started once, but this way a new batch can run each time files are
                    // picked.
                    new Thread(fileThread).start();
                }
                break;
            case 201:
                // Receiver result from the tree picker. The lists, display strings and payload are
                // reset first, so the row and rec_jsonArray reflect only this result.
                if (resultCode == RESULT_OK){
                    rec_personChildBean.clear();
                    rec_deptChildBean.clear();
                    rec_postChildBean.clear();
                    rec_communiChildBean.clear();

                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    rec_com = "";
                    rec_jsonArray = new JSONArray();

                    // Defaults to false when the extra is missing, which leads to the per-category
                    // branch.
                    rec_all_staff = data.getBooleanExtra("sel_all_staff",false);
                    rec_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                    rec_deptChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_deptBean");
                    rec_postChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_postBean");
                    rec_communiChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_communiBean");

                    // All-staff sends one publish_type "0" entry whose receiver_list is an empty
                    // string rather than an array, and the category lists are not read into the
                    // payload.
                    if (rec_all_staff){
                        mailbox_write_rec.setText("全体人员");
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("publish_type","0");
                            jsonObject1.put("receiver_list","");
                            rec_jsonArray.put(jsonObject1);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // Names are joined per category with a trailing comma, in the order
                        // persons, departments, posts, groups. Empty lists add nothing.
                        if (rec_personChildBean.size()>0){
                            for (int i=0;i<rec_personChildBean.size();i++){
                                rec_person = rec_person+rec_personChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_deptChildBean.size()>0){
                            for (int i=0;i<rec_deptChildBean.size();i++){
                                rec_dept = rec_dept+rec_deptChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_postChildBean.size()>0){
                            for (int i=0;i<rec_postChildBean.size();i++){
                                rec_post = rec_post+rec_postChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_communiChildBean.size()>0){
                            for (int i=0;i<rec_communiChildBean.size();i++){
                                rec_com = rec_com+rec_communiChildBean.get(i).getName()+",";
                            }
                        }

                        mailbox_write_rec.setText(rec_person + rec_dept + rec_post+rec_com);

                        // Every category is sent by its cid, unlike the WriteChoice path, which
                        // uses type-specific codes.
                        List<String> rec_jsonlistPerson = new ArrayList<>();
                        for (int i=0;i<rec_personChildBean.size();i++){
                            rec_jsonlistPerson.add(rec_personChildBean.get(i).getCid());
                        }
                        List<String> rec_jsonlistDept = new ArrayList<>();
                        for (int i=0;i<rec_deptChildBean.size();i++){
                            rec_jsonlistDept.add(rec_deptChildBean.get(i).getCid());
                        }

                        List<String> rec_jsonlistPost = new ArrayList<>();
                        for (int i=0;i<rec_postChildBean.size();i++){
                            rec_jsonlistPost.add(rec_postChildBean.get(i).getCid());
                        }

                        List<String> rec_jsonlistCommuni = new ArrayList<>();
                        for (int i=0;i<rec_communiChildBean.size();i++){
                            rec_jsonlistCommuni.add(rec_communiChildBean.get(i).getCid());
                        }

                        // Always four entries with publish_type "1" to "4". One selected person
                        // with cid "x" and nothing else gives ["x"] under type "1" and [] under
                        // types "2", "3" and "4".
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("publish_type","1");
                            jsonObject1.put("receiver_list",new JSONArray(rec_jsonlistPerson));

                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("publish_type","2");
                            jsonObject2.put("receiver_list",new JSONArray(rec_jsonlistDept));

                            JSONObject jsonObject3 = new JSONObject();
                            jsonObject3.put("publish_type","3");
                            jsonObject3.put("receiver_list",new JSONArray(rec_jsonlistPost));

                            JSONObject jsonObject4 = new JSONObject();
                            jsonObject4.put("publish_type","4");
                            jsonObject4.put("receiver_list",new JSONArray(rec_jsonlistCommuni));
                            rec_jsonArray = new JSONArray("[]");
                            rec_jsonArray.put(jsonObject1);
                            rec_jsonArray.put(jsonObject2);
                            rec_jsonArray.put(jsonObject3);
                            rec_jsonArray.put(jsonObject4);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 202:
                // Copy-receiver result from the tree picker. It matches the 201 case step for step
                // but writes the cc_ fields and mailbox_write_cc.
                if (resultCode == RESULT_OK){
                    cc_personChildBean.clear();
                    cc_deptChildBean.clear();
                    cc_postChildBean.clear();
                    cc_communiChildBean.clear();

                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    cc_com = "";
                    cc_jsonArray = new JSONArray();

                    cc_all_staff = data.getBooleanExtra("sel_all_staff",false);
                    cc_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                    cc_deptChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_deptBean");
                    cc_postChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_postBean");
                    cc_communiChildBean = (List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_communiBean");

                    // All-staff for copy receivers sends the same single publish_type "0" entry
                    // with an empty-string receiver_list.
                    if (cc_all_staff){
                        mailbox_write_cc.setText("全体人员");
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("publish_type","0");
                            jsonObject1.put("receiver_list","");
                            cc_jsonArray.put(jsonObject1);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        if (cc_personChildBean.size()>0){
                            for (int i=0;i<cc_personChildBean.size();i++){
                                cc_person = cc_person+cc_personChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_deptChildBean.size()>0){
                            for (int i=0;i<cc_deptChildBean.size();i++){
                                cc_dept = cc_dept+cc_deptChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_postChildBean.size()>0){
                            for (int i=0;i<cc_postChildBean.size();i++){
                                cc_post = cc_post+cc_postChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_communiChildBean.size()>0){
                            for (int i=0;i<cc_communiChildBean.size();i++){
                                cc_com = cc_com+cc_communiChildBean.get(i).getName()+",";
                            }
                        }

                        mailbox_write_cc.setText(cc_person + cc_dept + cc_post+cc_com);

                        List<String> cc_jsonlistPerson = new ArrayList<>();
                        for (int i=0;i<cc_personChildBean.size();i++){
                            cc_jsonlistPerson.add(cc_personChildBean.get(i).getCid());
                        }
                        List<String> cc_jsonlistDept = new ArrayList<>();
                        for (int i=0;i<cc_deptChildBean.size();i++){
                            cc_jsonlistDept.add(cc_deptChildBean.get(i).getCid());
                        }

                        List<String> cc_jsonlistPost = new ArrayList<>();
                        for (int i=0;i<cc_postChildBean.size();i++){
                            cc_jsonlistPost.add(cc_postChildBean.get(i).getCid());
                        }

                        List<String> cc_jsonlistCommuni = new ArrayList<>();
                        for (int i=0;i<cc_communiChildBean.size();i++){
                            cc_jsonlistCommuni.add(cc_communiChildBean.get(i).getCid());
                        }

                        // Builds the same four-entry structure as the receiver case, from the cc_
                        // child lists.
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("publish_type","1");
                            jsonObject1.put("receiver_list",new JSONArray(cc_jsonlistPerson));

                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("publish_type","2");
                            jsonObject2.put("receiver_list",new JSONArray(cc_jsonlistDept));

                            JSONObject jsonObject3 = new JSONObject();
                            jsonObject3.put("publish_type","3");
                            jsonObject3.put("receiver_list",new JSONArray(cc_jsonlistPost));

                            JSONObject jsonObject4 = new JSONObject();
                            jsonObject4.put("publish_type","4");
                            jsonObject4.put("receiver_list",new JSONArray(cc_jsonlistCommuni));

                            cc_jsonArray = new JSONArray("[]");
                            cc_jsonArray.put(jsonObject1);
                            cc_jsonArray.put(jsonObject2);
                            cc_jsonArray.put(jsonObject3);
                            cc_jsonArray.put(jsonObject4);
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

    private void showPersonChoiceDialog() {
        // A new sheet and new views are created on every call, so listeners always see the current
        // Address and field values.
        mBottomChoiceDialog = new BottomDialog(this, 0, true);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sec_person_bottom, null, false);
        dialog_choice_person = inflate.findViewById(R.id.dialog_choice_person);
        dialog_choice_cancel = inflate.findViewById(R.id.dialog_choice_cancel);
        dialog_choice_all = inflate.findViewById(R.id.dialog_choice_all);
        dialog_choice_dept = inflate.findViewById(R.id.dialog_choice_dept);
        dialog_choice_com = inflate.findViewById(R.id.dialog_choice_com);
        dialog_choice_post = inflate.findViewById(R.id.dialog_choice_post);
        dialog_choice_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The person, department and post options all open WriteChoice under one request
                // code per side, and differ only in the "choice" extra. The display strings are
                // reset here because onActivityResult appends onto them. Any Address other than
                // "rec" or "cc" makes these options do nothing.
                if (Address.equals("rec")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address",Address);
                    // Every list and check-state map for the side is sent, not just the chosen
                    // tab, so WriteChoice can show the whole earlier selection.
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState",rec_dept_state);
                    intent.putExtra("rec_postCheckState",rec_post_state);
                    intent.putExtra("rec_personBean",(Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean",(Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean",(Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                }else if (Address.equals("cc")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState",cc_dept_state);
                    intent.putExtra("cc_postCheckState",cc_post_state);
                    intent.putExtra("cc_personBean",(Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean",(Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean",(Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });
        dialog_choice_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "dept");
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState",rec_dept_state);
                    intent.putExtra("rec_postCheckState",rec_post_state);
                    intent.putExtra("rec_personBean",(Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean",(Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean",(Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                }else if (Address.equals("cc")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "dept");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState",cc_dept_state);
                    intent.putExtra("cc_postCheckState",cc_post_state);
                    intent.putExtra("cc_personBean",(Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean",(Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean",(Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });
        // Sets all-staff directly without opening a picker. This handler uses a plain else, so any
        // Address other than "rec" changes the copy-receiver side.
        dialog_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){
                    // Only the label and payload change. rec_personBean and the other picker state
                    // stay as they were, so reopening WriteChoice still shows the earlier checks.
                    mailbox_write_rec.setText("全体人员");
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","0");
                        jsonObject1.put("receiver_list","");
                        // Replaces the array with a single all-staff entry with publish_type "0"
                        // and an empty receiver_list.
                        rec_jsonArray = new JSONArray();
                        rec_jsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();
                }else {
                    mailbox_write_cc.setText("全体人员");
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type","0");
                        jsonObject1.put("receiver_list","");
                        cc_jsonArray = new JSONArray();
                        cc_jsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();
                }

            }
        });
        // Opens the group picker with the earlier group selection for the side. The result returns
        // under the COM request codes.
        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){
                    Intent intent = new Intent(MailBoxWrite.this, ComGroupActivity.class);
                    //传递当前address
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_selectBean", (Serializable) rec_selectBean);
                    startActivityForResult(intent,MAIL_BOX_WRITE_COM_REC);
                    mBottomChoiceDialog.dismiss();
                }else if (Address.equals("cc")){
                    Intent intent = new Intent(MailBoxWrite.this, ComGroupActivity.class);
                    //传递当前address
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_selectBean", (Serializable) cc_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });
        // Same as the person option, but with the "post" choice extra.
        dialog_choice_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Address.equals("rec")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "post");
                    intent.putExtra("Address",Address);
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState",rec_dept_state);
                    intent.putExtra("rec_postCheckState",rec_post_state);
                    intent.putExtra("rec_personBean",(Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean",(Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean",(Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                }else if (Address.equals("cc")){
                    Intent intent = new Intent(MailBoxWrite.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "post");
                    intent.putExtra("Address",Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState",cc_dept_state);
                    intent.putExtra("cc_postCheckState",cc_post_state);
                    intent.putExtra("cc_personBean",(Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean",(Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean",(Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });
        // Closes the sheet without changing any selection.
        dialog_choice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomChoiceDialog.dismiss();
            }
        });
        mBottomChoiceDialog.setContentView(inflate);
        // Makes the container of the design_bottom_sheet view transparent so only the inflated
        // layout's own background shows.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();
    }

    private void startProgressDialog(String text) {
        // The message is set only when a dialog is created. If one already exists, it is shown
        // again with its earlier message.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(MailBoxWrite.this);
            progressDialog.setMessage(text);
        }
        progressDialog.show();
    }

    private void stopProgressDialog() {
        // Nulling the field makes repeated calls harmless and lets the next startProgressDialog
        // create a new dialog. fileThread relies on this because it may call stop twice in one
        // batch.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Uploads the queued files one after another. Each file gets its own POST of raw bytes, with
     * the suffix and name in request headers, and each result is reported to fileHandler with what
     * 0 for success or what 1 for failure.
     */
    public Thread fileThread = new Thread() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            for (int i = 0; i < writeUpBean.size(); i++) {
                // Writes into the shared fields on this background thread, so after a batch they
                // hold the last file's values.
                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();
                try {
                    // Each file opens a new connection to the upload endpoint on the file server,
                    // and the finally block disconnects it.
                    URL url = new URL(Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                    conn = (HttpURLConnection) url.openConnection();
                    //给连接设定发送数据的大小
                    conn.setChunkedStreamingMode(50 * 1024);
                    //禁止缓存
                    conn.setUseCaches(false);
                    //设置请求方式
                    conn.setRequestMethod("POST");
                    //设置编码
                    conn.setRequestProperty("Charset", "UTF-8");
                    //传递文件后缀和文件名
                    conn.setRequestProperty("suffix", tfp_filetype);
                    conn.setRequestProperty("tfpname", tfp_name);
                    //允许输出流
                    conn.setDoOutput(true);
                    //读取二进制文件并写入
                    FileInputStream fis = new FileInputStream(path);
                    OutputStream output = conn.getOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    // read returns -1 at end of file. A 2500-byte file is written as 1024, 1024
                    // and 452 bytes. With chunked streaming the body is not held in memory and no
                    // Content-Length is needed.
                    while ((len = fis.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    fis.close();
                    // A response other than HTTP 200 adds nothing but a failure toast, and the
                    // loop moves on to the next file.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inStream = conn.getInputStream();
                        // Stored in the shared field, which fileHandler checks for null before
                        // adding an attachment.
                        result = UITools.inputStream2String(inStream);
                        JSONObject object = new JSONObject(result);
                        JSONArray jsonArray = object.getJSONArray("datalist");
                        // Only the first datalist entry is read, because each request carries one
                        // file. A missing "datalist" or an empty array throws JSONException. The
                        // catch below reports it, and no attachment is added for that file.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // These locals hide the fields of the same names, so the attachment gets
                        // the server's returned name and type, not the local ones.
                        String tfp_name = jsonObject.getString("tfp_name");
                        String tfp_physicalname = jsonObject.getString("tfp_physicalname");
                        String tfp_filetype = jsonObject.getString("tfp_filetype");
                        // One message is sent per uploaded file. The handler adds the entry and
                        // refreshes the list on the main thread, because views and ReturnBean
                        // must not be touched from this upload thread.
                        Message msg = Message.obtain();
                        msg.what = 0;
                        // The entry is built from the server's values plus the local path, and the
                        // handler adds it to ReturnBean.
                        msg.obj = new WriteReturnFileBean.datalist("", tfp_name,
                                tfp_physicalname, tfp_filetype, "0", path);
                        fileHandler.sendMessage(msg);
                        // The progress dialog is closed after the last file in the batch, and
                        // again after the loop when that file does not succeed.
                        if (i == writeUpBean.size() - 1) {
                            stopProgressDialog();
                        }
                    } else {
                        fileHandler.sendEmptyMessage(1);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
            // Closes the dialog when the last file failed, or when the queue was empty. If the
            // last file succeeded, the dialog is already closed and this second call has no
            // effect.
            stopProgressDialog();
        }
    };
    /**
     * Created with the no-argument constructor while the activity is being built, so it runs on
     * that thread's looper. That lets it update ReturnBean and the list, which fileThread must not
     * touch.
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Success messages are applied only while result is non-null. The adapter is given the
            // list and reattached each time, which also attaches it the first time an upload
            // succeeds.
            if (msg.what == 0 && result != null) {
                ReturnBean.add((WriteReturnFileBean.datalist) msg.obj);
                adapter.setData(ReturnBean);
                mailbox_write_file_lv.setAdapter(adapter);
                adapter.setOnItemClickListener(MyItemClickListener);
            } else if (msg.what == 1) {
                // One failure toast is shown for each file that fails.
                UITools.ToastShow("上传失败");
            }
        }
    };
    /**
     * Handles taps on attachment rows. A tap on the delete control removes the entry. Any other
     * tap tries to preview it.
     */
    private WriteAdapter.OnItemClickListener MyItemClickListener = new WriteAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, WriteAdapter.ViewName viewName, int p) {
            switch (view.getId()) {
                case R.id.mailbox_write_file_delete:
                    // Removes the item from the list the adapter shares, so notifyDataSetChanged
                    // is enough and it will not be sent.
                    ReturnBean.remove(p);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    // An empty preview URL makes the tap do nothing. A value containing "http",
                    // which matches both http and https, opens the cloud preview. Any other value
                    // is treated as a local path and opens only if FileUtil sees it as an image.
                    if (!TextUtils.isEmpty(ReturnBean.get(p).getAtt_preview_url())){
                        if (ReturnBean.get(p).getAtt_preview_url().contains("http")){
                            Intent intent = new Intent(MailBoxWrite.this, CloudLaunchAttPre.class);
                            intent.putExtra("tm_name",ReturnBean.get(p).getTfp_name());
                            intent.putExtra("tm_url",ReturnBean.get(p).getAtt_preview_url());
                            startActivity(intent);
                        }else {
                            boolean isImageFile = FileUtil.isImageFile(ReturnBean.get(p).getAtt_preview_url());
                            if (isImageFile){
                                Intent intent = new Intent(MailBoxWrite.this,LocalFilePreview.class);
                                intent.putExtra("pathPreview",ReturnBean.get(p).getAtt_preview_url());
                                startActivity(intent);
                            }else {
                                UITools.ToastShow("仅支持图片预览");
                            }
                        }
                    }
                    break;
            }
        }
        // Long presses do nothing.
        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Builds the send request and handles the server's reply. It throws on JSON errors, and
     * onClick catches these.
     */
    public void post() throws UnsupportedEncodingException, JSONException {
        // Retrofit needs a base URL that ends in '/', so one is appended to the module address.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        // Body shape: tms_senddate, tms_send (the sender's GH), title and content as typed,
        // publish_attachment from file_jsonArray, send_copyrec from cc_jsonArray and
        // send_receivers from rec_jsonArray.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tms_senddate", tms_senddate);
        jsonObject.put("tms_send", Url.getGH());
        jsonObject.put("tms_title", mailbox_write_title.getText().toString());
        jsonObject.put("tms_content", mailbox_write_content.getText().toString());
        jsonObject.put("publish_attachment", file_jsonArray);
        jsonObject.put("send_copyrec", cc_jsonArray);
        jsonObject.put("send_receivers", rec_jsonArray);
        // The call runs on the IO scheduler, and results come back on the main thread so the
        // callbacks can update views and finish the activity.
        service.getWriteApi(Url.getGH(), Url.getToken(), jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WriteBean writeBean) {

                        // Action 0 means success. The activity sets RESULT_OK so its caller can
                        // react, then closes.
                        if (writeBean.getAction() == 0) {
                            stopProgressDialog();
                            UITools.ToastShow("发送成功");
                            Intent intent = new Intent();
                            MailBoxWrite.this.setResult(RESULT_OK, intent);
                            MailBoxWrite.this.finish();
                        } else if (writeBean.getAction() == 3) {
                            UITools.ToastShow(writeBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            // Updates only the stored login rows whose gh matches the current
                            // user.
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(writeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport or parse error, both dialogs are closed and a generic
                        // failure toast is shown.
                        stopProgressDialog();
                        UITools.ToastShow("请求失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the sending dialog after a normal reply, whatever its action
                        // code.
                        dialog.dismiss();
                    }
                });
    }
}
