/*
 * Composes and sends a forwarded mail, prefilled from the forward_title, forward_content and
 * forward_attachment extras. Receiver and copy choices come back through onActivityResult from
 * several selector screens and are kept both as display text and as rec_jsonArray and
 * cc_jsonArray, which post() sends. Attachments live in ReturnBean, shared by the adapter, the
 * upload handler and the send step: initView seeds the forwarded attachments and fileHandler
 * appends each newly uploaded file. The send button builds file_jsonArray and the combined body,
 * then post() sends one JSON request to the mailbox service.
 */
package com.calnoro.app.activity.MailBox;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
import com.calnoro.app.adapter.MailBox.InForwardAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailBox.InForWardFileBean;
import com.calnoro.app.model.MailBox.InboxDetailBean;
import com.calnoro.app.model.MailBox.WriteBean;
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

public class InForward extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.mailbox_write_rec)
    TextView mailbox_write_rec;
    @BindView(R.id.mailbox_write_choice_rec)
    LinearLayout mailbox_write_choice_rec;
    @BindView(R.id.mailbox_write_cc)
    TextView mailbox_write_cc;
    @BindView(R.id.mailbox_write_choice_cc)
    LinearLayout mailbox_write_choice_cc;
    @BindView(R.id.mailbox_write_ly)
    LinearLayout mailbox_write_ly;
    @BindView(R.id.mailbox_write_file_lv)
    RecyclerView mailbox_write_file_lv;
    @BindView(R.id.file_layout)
    LinearLayout file_layout;
    @BindView(R.id.mailbox_inbox_detail_webView)
    WebView mailbox_inbox_detail_webView;
    @BindView(R.id.mailbox_write_title)
    EditText mailbox_write_title;
    @BindView(R.id.mailbox_write_content)
    EditText mailbox_write_content;
    /**
     * Set from the launching intent; post() checks it after a successful send, opening the mailbox
     * home screen when it is empty and otherwise returning result code 2 to the caller.
     */
    private String pending;
    /**
     * Static, so it is shared by every instance; bitmapToBase64 writes it and onActivityResult
     * copies it into each WriteUploadFileBean, so it stays null until bitmapToBase64 has encoded a
     * bitmap.
     */
    public static String tfp_base64content;
    private String tfp_name;
    private String tfp_filetype;
    /**
     * Written by the upload thread with the last response body and read by fileHandler on the main
     * thread, where a success message is only handled once this is non-null.
     */
    private String result;
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Files picked in the current batch; onActivityResult clears it before filling it, so
     * fileThread uploads only the newest selection while ReturnBean keeps rows from earlier
     * batches.
     */
    private List<WriteUploadFileBean> writeUpBean = new ArrayList<>();
    /**
     * The single list behind the attachment adapter; forwarded attachments, uploaded files and row
     * deletions all change this list, and the send step turns every row into one
     * publish_attachment entry.
     */
    private List<InForWardFileBean.datalist> ReturnBean = new ArrayList<>(); //上传文件
    private LoadingDialog dialog;
    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_choice_person, dialog_choice_cancel, dialog_choice_all, dialog_choice_dept, dialog_choice_com, dialog_choice_post;
    /**
     * Request codes for the WriteChoice selector (0 and 1) and the ComGroupActivity selector (3
     * and 4); the file picker uses 200 and the tree selector 201 and 202, so the five selectors
     * can be told apart.
     */
    private static final int MAIL_BOX_WRITE_REC = 0;
    private static final int MAIL_BOX_WRITE_CC = 1;
    private static final int MAIL_BOX_WRITE_COM_REC = 3;
    private static final int MAIL_BOX_WRITE_COM_CC = 4;
    private MailBox service;
    private List<PersonBean.datalist> rec_personBean = new ArrayList<>();
    private List<DeptBean.datalist> rec_deptBean = new ArrayList<>();
    private List<PostBean.datalist> rec_postBean = new ArrayList<>();
    /**
     * Check-state maps the WriteChoice screen hands back; they are passed to it again on the next
     * launch so earlier picks can show as checked.
     */
    private HashMap<Integer, Boolean> rec_post_state = new HashMap<>();
    private HashMap<Integer, Boolean> rec_dept_state = new HashMap<>();
    private HashMap<Integer, Boolean> rec_person_state = new HashMap<>();
    private List<PersonBean.datalist> cc_personBean = new ArrayList<>();
    private List<DeptBean.datalist> cc_deptBean = new ArrayList<>();
    private List<PostBean.datalist> cc_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> cc_post_state = new HashMap<>();
    private HashMap<Integer, Boolean> cc_dept_state = new HashMap<>();
    private HashMap<Integer, Boolean> cc_person_state = new HashMap<>();
    /**
     * Receiver groups sent as send_receivers. Each entry is an object with publish_type and
     * receiver_list, and the send button refuses to send while this array is empty.
     */
    public JSONArray rec_jsonArray = new JSONArray();
    /**
     * Copy-receiver groups sent as send_copyrec, built the same way as rec_jsonArray; post() sends
     * it even when nothing was chosen, as an empty array.
     */
    public JSONArray cc_jsonArray = new JSONArray();
    /**
     * Rebuilt from ReturnBean every time the send button is pressed, so deletions made after an
     * upload are reflected.
     */
    public JSONArray file_jsonArray = new JSONArray();
    private List<SelectPerson> rec_selectBean = new ArrayList<>(); //收件人
    private List<SelectPerson> cc_selectBean = new ArrayList<>();   //抄送人
    private Bitmap bitmap = null;
    private InForwardAdapter adapter;
    /**
     * Address is "rec" or "cc" and is set before showPersonChoiceDialog opens; the rec_ and cc_
     * strings are comma-terminated name lists shown in the receiver and copy fields.
     */
    private String rec_com = "", cc_com = "", rec_person = "", rec_dept = "", rec_post = "", cc_person = "", cc_dept = "", cc_post = "", path, Address = "";
    private String tms_senddate, content, forward_title, forward_content;
    /**
     * Whether the tree selector returned "all staff" for each side; passed back into the selector
     * on its next launch.
     */
    private boolean cc_all_staff, rec_all_staff;
    private List<InboxDetailBean.attachmentlist> attachment = new ArrayList<>();

    /**
     * Tree-selector picks per category (person, department, post and the fourth group) for each
     * side; they are sent back into TreePreviewActivity so it opens with the previous selection.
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
        // ButterKnife.bind has to run after setContentView and before initView, because initView
        // and initListener use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_in_forward);
        // The watermark, showing the user's name and GH, is drawn only when the SFKQSY setting is
        // exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        pending = getIntent().getStringExtra("pending");
        forward_title = getIntent().getStringExtra("forward_title");
        forward_content = getIntent().getStringExtra("forward_content");
        // The forward_attachment extra has to be present, an empty list being fine, because
        // initView reads its size directly.
        attachment = (List<InboxDetailBean.attachmentlist>) getIntent().getSerializableExtra("forward_attachment");
        initView();
        initListener();

        // Registers a callback in the file-select library that shows a toast asking the user to
        // enable storage access in the system settings.
        PermissionCheckUtils.setOnOnWantToOpenPermissionListener(new PermissionCheckUtils.OnWantToOpenPermissionListener() {
            @Override
            public void onWantToOpenPermission() {
                UITools.ToastShow("请去设置的应用管理中打开应用读取内存的权限");
            }
        });
    }

    private void initView() {
        center_tv.setText("写邮件");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.send_mailbox);
        left_img.setImageResource(R.mipmap.goback);
        // The adapter is built over ReturnBean itself, so adding or removing rows in that list is
        // what the adapter shows after a refresh.
        adapter = new InForwardAdapter(this, ReturnBean);
        mailbox_write_file_lv.setLayoutManager(new LinearLayoutManager(this));
        mailbox_write_file_lv.setNestedScrollingEnabled(false);
        // The title is prefilled with a forward prefix plus the original subject; the user can
        // still edit it, and post() reads the field as it stands at send time.
        mailbox_write_title.setText("转发: " + forward_title);
        String webData = getHtmlData(forward_content);
        // The original body is shown read-only in the WebView, wrapped by getHtmlData; the user's
        // own text comes from mailbox_write_content, and the send step appends the original body
        // after it.
        mailbox_inbox_detail_webView.loadDataWithBaseURL(null, "" + webData, "text/html", "utf-8", null);
        // The attachment section is shown only when the SHOWATTENDFILE setting is "1"; otherwise
        // it is hidden, but ReturnBean is still filled and sent.
        if (Url.getSHOWATTENDFILE().equals("1")) {
            file_layout.setVisibility(View.VISIBLE);
        } else {
            file_layout.setVisibility(View.GONE);
        }
        if (attachment.size() > 0) {
            for (int a = 0; a < attachment.size(); a++) {
                // Forwarded attachments become rows that keep their server URL and an empty string
                // in the slot uploaded rows fill with the server's physical name. Uploaded rows
                // instead hold an empty first argument and a local path.
                ReturnBean.add(new InForWardFileBean.datalist(attachment.get(a).getTfp_id(), attachment.get(a).getTfp_name(), "", attachment.get(a).getTfp_suffix(), attachment.get(a).getTfp_url()));
            }
        }
        adapter.setData(ReturnBean);
        mailbox_write_file_lv.setAdapter(adapter);
        // Row clicks go to MyItemClickListener, which deletes or previews based on the clicked
        // view.
        adapter.setOnItemClickListener(MyItemClickListener);
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        mailbox_write_ly.setOnClickListener(this);
        mailbox_write_choice_rec.setOnClickListener(this);
        mailbox_write_choice_cc.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the title-bar back and send buttons, the two receiver pickers and the
        // attachment picker.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.mailbox_write_choice_cc:        //抄送选择
                // PERSONSELECTOR "1" chooses the tree selector, which returns under request 202
                // with RESULT_OK; any other value opens the bottom-sheet menu of older selectors.
                if (Url.getPERSONSELECTOR().equals("1")) {
                    Intent intent = new Intent(InForward.this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) cc_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) cc_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) cc_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) cc_communiChildBean);
                    intent.putExtra("sel_all_staff", cc_all_staff);
                    startActivityForResult(intent, 202);
                } else {
                    // Address tells showPersonChoiceDialog which side, "rec" or "cc", its buttons
                    // act on.
                    Address = "cc";
                    showPersonChoiceDialog();
                }

                break;
            case R.id.mailbox_write_choice_rec:           //收件人选择
                // Same choice for the receiver side; the tree selector's answer comes back under
                // request 201.
                if (Url.getPERSONSELECTOR().equals("1")) {
                    Intent intent = new Intent(InForward.this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) rec_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) rec_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) rec_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) rec_communiChildBean);
                    intent.putExtra("sel_all_staff", rec_all_staff);
                    startActivityForResult(intent, 201);
                } else {
                    Address = "rec";
                    showPersonChoiceDialog();
                }
                break;
            case R.id.mailbox_write_ly:              //附件上传
                // On Android 13 (TIRAMISU) and newer the picker is opened after the media read
                // permissions are granted; older versions ask for MANAGE_EXTERNAL_STORAGE instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(this)
                            .permission(Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_AUDIO,Permission.READ_MEDIA_VIDEO)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // If only some permissions were granted, a toast is shown and
                                    // the picker is not opened; the picker's result returns under
                                    // request 200.
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent2 = new Intent(InForward.this, AllFileActivity.class);
                                    startActivityForResult(intent2, 200);
                                }
                            });
                } else {
                    XXPermissions.with(this)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent2 = new Intent(InForward.this, AllFileActivity.class);
                                    startActivityForResult(intent2, 200);
                                }
                            });
                }

                break;
            case R.id.right_layout:  //发送
                // An empty receiver array blocks sending. After a tree selection the array always
                // holds four typed groups, and after an "all staff" choice one group, so either
                // one passes this check.
                if (rec_jsonArray.length() <= 0) {
                    UITools.ToastShow("收件人不能为空");
                } else {
                    // The loading dialog is stored in a field so post()'s callbacks can dismiss it
                    // in onComplete or onError.
                    dialog = new LoadingDialog.Builder(this)
                            .setMessage("发送中...")
                            .setShowMessage(true)
                            .setCancelable(true)
                            .create();
                    dialog.show();
                    // The send timestamp is taken when the button is pressed, before the request
                    // is built.
                    tms_senddate = DateUtil.getNowAllTime();
                    try {

                        // Each press starts from a fresh array; attachment_cloud is always "0",
                        // and the file type is sent under the tfp_suffix key.
                        file_jsonArray = new JSONArray();
                        for (int i = 0; i < ReturnBean.size(); i++) {
                            JSONObject obj = new JSONObject();
                            obj.put("tfp_id_resorce", ReturnBean.get(i).getTfp_id_resorce());
                            obj.put("tfp_name", ReturnBean.get(i).getTfp_name());
                            obj.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                            obj.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                            obj.put("attachment_cloud", "0");
                            file_jsonArray.put(obj);
                        }
                        // Body layout: the user's text, three line breaks, a separator line, three
                        // more breaks, then the original HTML body. For example, typing "FYI"
                        // gives "FYI<br /><br /><br /> ---...---<br /><br /><br />" followed by
                        // forward_content.
                        content = mailbox_write_content.getText().toString() + "<br />" + "<br />" + "<br />" +
                                " --------------转发的邮件---------------" + "<br />" + "<br />" + "<br />" + forward_content;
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
        // Handles only request code 100: the picker opens under request 200 only when every
        // permission in the result was granted; any denial leaves it closed without a message.
        if (requestCode == 100) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                allGranted = allGranted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                Intent intent2 = new Intent(InForward.this, AllFileActivity.class);
                startActivityForResult(intent2, 200);
            }
        }
    }

    /**
     * Builds the request body from the current fields and posts it on an IO thread, with the
     * result observed on the main thread. The JSON keys are send_copyrec, tms_title, tms_content,
     * tms_send (the user's GH), send_receivers, publish_attachment and tms_senddate. The user's GH
     * and token also travel as separate call arguments.
     */
    public void post() throws UnsupportedEncodingException, JSONException {
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        JSONObject obj = new JSONObject();
        obj.put("send_copyrec", cc_jsonArray);
        obj.put("tms_title", mailbox_write_title.getText().toString());
        obj.put("tms_content", content);
        obj.put("tms_send", Url.getGH());
        obj.put("send_receivers", rec_jsonArray);
        obj.put("publish_attachment", file_jsonArray);
        obj.put("tms_senddate", tms_senddate);

        service.getWriteApi(Url.getGH(), Url.getToken(), obj.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final WriteBean writeBean) {
                        // Action 0 means the mail was sent; without a pending extra the mailbox
                        // home screen is opened with title "Reply", otherwise result code 2 goes
                        // back to the caller. Both paths finish this screen.
                        if (writeBean.getAction() == 0) {
                            if (TextUtils.isEmpty(pending)) {
                                Intent intent = new Intent(InForward.this, MailBoxHome.class);
                                intent.putExtra("title", "Reply");
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                setResult(2, intent);
                                finish();
                            }
                        } else if (writeBean.getAction() == 3) {
                            UITools.ToastShow(writeBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(writeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure dismisses the loading dialog and shows a
                        // generic failure toast; the draft is left as it is.
                        dialog.dismiss();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The delete icon removes the row at its position from ReturnBean and refreshes the list. Any
     * other click on the row tries to preview the file.
     */
    private InForwardAdapter.OnItemClickListener MyItemClickListener = new InForwardAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, InForwardAdapter.ViewName viewName, int position) {
            switch (view.getId()) {
                case R.id.mailbox_write_file_delete:
                    ReturnBean.remove(position);
                    adapter.notifyDataSetChanged();
                    break;

                default:

                    // Rows with an empty URL cannot be previewed. A URL containing "http" is a
                    // server file opened in MailBoxPreview; a local path opens in LocalFilePreview
                    // only when it is an image.
                    if (!TextUtils.isEmpty(ReturnBean.get(position).getTfp_url())) {

                        if (ReturnBean.get(position).getTfp_url().contains("http")) {
                            Intent intent = new Intent(InForward.this, MailBoxPreview.class);
                            intent.putExtra("tfp_url", ReturnBean.get(position).getTfp_url());
                            startActivity(intent);
                        } else if (FileUtil.isImageFile(ReturnBean.get(position).getTfp_url())) {
                            Intent intent = new Intent(InForward.this, LocalFilePreview.class);
                            intent.putExtra("pathPreview", ReturnBean.get(position).getTfp_url());
                            startActivity(intent);
                        } else {
                            // Uploaded rows carry the local path they were read from, so only
                            // image files among new uploads can be previewed.
                            UITools.ToastShow("新上传的文件仅支持图片预览");
                        }
                    } else {
                        UITools.ToastShow("不支持预览");
                    }


                    break;

            }
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };

    /**
     * Uploads writeUpBean one file at a time, each as the raw body of its own POST. Every upload
     * answered with 200 hands its row to fileHandler, which adds it to ReturnBean and refreshes.
     */
    public Thread fileThread = new Thread() {
        public void run() {
            HttpURLConnection conn = null;
            for (int i = 0; i < writeUpBean.size(); i++) {
                // These writes go to the activity's fields, not locals, so path still holds the
                // current file when the success message is built.
                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();
                // a failed upload is logged and reported, and the remaining files are still sent
                try {
                    URL url = new URL(Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                    conn = (HttpURLConnection) url.openConnection();
                    // Chunked streaming sends the body in 50 KB chunks without needing its total
                    // length first.
                    conn.setChunkedStreamingMode(50 * 1024);             //设置缓冲区大小，50*1024B= 50KB
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Charset", "UTF-8");
                    // The file's suffix and name travel as the headers suffix and tfpname, and the
                    // request body is the file's raw bytes.
                    conn.setRequestProperty("suffix", tfp_filetype);      //文件格式
                    conn.setRequestProperty("tfpname", tfp_name);      //文件名称
                    conn.setDoOutput(true);
                    FileInputStream fis = new FileInputStream(path);      //传入文件路径
                    try {
                        OutputStream os = conn.getOutputStream();
                        int len = -1;
                        byte[] buffer = new byte[1024];
                        // Copies the file to the request in 1 KB reads until read returns -1 at
                        // end of file.
                        while ((len = fis.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                        }
                        os.flush();
                        os.close();
                    } finally {
                        fis.close();
                    }
                    // On HTTP 200 only the first element of the response's datalist is read. Its
                    // name, physical name and file type are sent to the handler together with the
                    // local path for preview.
                    if (conn.getResponseCode() == 200) {        //成功返回时，收到的json数据解析，并赋值给变量
                        InputStream is = conn.getInputStream();
                        result = UITools.inputStream2String(is);
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray datalist = jsonObject.getJSONArray("datalist");
                        JSONObject obj = datalist.getJSONObject(0);
                        // These locals shadow the tfp_name and tfp_filetype fields, so the row
                        // holds the server's values while the fields keep the picked file's own
                        // name and suffix.
                        String tfp_name = obj.getString("tfp_name");
                        String tfp_physicalname = obj.getString("tfp_physicalname");
                        String tfp_filetype = obj.getString("tfp_filetype");
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = new InForWardFileBean.datalist("", tfp_name, tfp_physicalname, tfp_filetype, path);
                        fileHandler.sendMessage(message);//发给消息通知UI主线程更新UI
                    } else {
                        // A non-200 status, or any exception below, sends message 1, which shows
                        // an upload-failure toast on the main thread.
                        fileHandler.sendEmptyMessage(1);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } finally {
                    // Each file's connection is closed after its turn, whether the upload
                    // succeeded or not; the progress dialog after the last file's turn.
                    if (conn != null) {
                        conn.disconnect(); //关闭连接
                    }
                    // The progress dialog opened by onActivityResult is closed after the last
                    // index, so it stays up while a multi-file batch is still uploading.
                    if (i == writeUpBean.size() - 1) {
                        stopProgressDialog();
                    }
                }
            }
        }
    };

    /**
     * Created during field initialisation on the activity's thread, so handleMessage runs there
     * and can touch ReturnBean and the views. Message 0 appends the uploaded row and reattaches
     * the adapter; message 1 shows a failure toast.
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && result != null) {
                ReturnBean.add((InForWardFileBean.datalist) msg.obj);
                adapter.setData(ReturnBean);
                mailbox_write_file_lv.setAdapter(adapter);
            } else if (msg.what == 1) {
                UITools.ToastShow("上传失败");
            }
        }
    };

    /**
     * Wraps the body in a full HTML page with a device-width viewport and an img rule of max-width
     * 100%, so wide images scale down to the WebView's width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body>" + "</html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored for every request code, so a selector that closes without
        // returning data leaves the current choices unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 200:                      //附件上传
                // The file picker reports success with result code 200 and passes the chosen files
                // as the parcelable list "file".
                if (resultCode == 200) {
                    resultFileList = data.getParcelableArrayListExtra("file");
                    startProgressDialog("正在上传...");
                    writeUpBean.clear();
                    for (int a = 0; a < resultFileList.size(); a++) {
                        tfp_name = resultFileList.get(a).getName();
                        path = resultFileList.get(a).getPath();
                        String string = tfp_name;
                        // The suffix is the text after the last dot, e.g. "report.pdf" gives
                        // "pdf". With no dot, lastIndexOf returns -1 and substring(0) yields the
                        // whole name, so "README" gives "README".
                        int index = string.lastIndexOf(".");
                        tfp_filetype = string.substring(index + 1);
                        writeUpBean.add(new WriteUploadFileBean(tfp_base64content, tfp_filetype, tfp_name, path));
                        Log.d("writeBean", "onActivityResult: " + writeUpBean.toString());
                    }
                    // fileThread is run as the Runnable of a new Thread on each batch, because a
                    // Thread object can be started only once.
                    new Thread(fileThread).start();
                }
                break;
            case MAIL_BOX_WRITE_COM_REC:                         //收件 法人单位
                // The company-group selector answers with 13 for receivers. Only entries with a
                // non-empty GH count; e.g. picks A (GH 1001) and B (empty GH) show "A," and send
                // receiver_list ["1001"].
                if (resultCode == 13) {
                    rec_com = "";
                    rec_selectBean = (List<SelectPerson>) data.getSerializableExtra("rec_selectBean");
                    for (int i = 0; i < rec_selectBean.size(); i++) {
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())) {
                            rec_com += rec_selectBean.get(i).getName() + ",";
                        }
                    }
                    mailbox_write_rec.setText(rec_com);
                    List<String> listsGh = new ArrayList<>();
                    for (int a = 0; a < rec_selectBean.size(); a++) {
                        if (!TextUtils.isEmpty(rec_selectBean.get(a).getGh())) {
                            listsGh.add(rec_selectBean.get(a).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", listsGh.toString());

                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("publish_type", "1");
                        obj.put("receiver_list", new JSONArray(listsGh));
                        // The array is replaced, not appended to, so this single type "1" group
                        // takes the place of any earlier receiver selection.
                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(obj);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_COM_CC:             //抄送 法人单位
                // Copy-side twin of the receiver branch above, answering with 14; cc_jsonArray is
                // likewise replaced by one type "1" group of GH codes.
                if (resultCode == 14) {
                    cc_com = "";
                    cc_selectBean = (List<SelectPerson>) data.getSerializableExtra("cc_selectBean");
                    for (int i = 0; i < cc_selectBean.size(); i++) {
                        if (!TextUtils.isEmpty(cc_selectBean.get(i).getGh())) {
                            cc_com += cc_selectBean.get(i).getName() + ",";
                        }
                    }
                    mailbox_write_cc.setText(cc_com);
                    List<String> listsGh = new ArrayList<>();
                    for (int a = 0; a < cc_selectBean.size(); a++) {
                        if (!TextUtils.isEmpty(cc_selectBean.get(a).getGh())) {
                            listsGh.add(cc_selectBean.get(a).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", listsGh.toString());

                    List<String> listsTdCode = new ArrayList<>();
                    for (int a = 0; a < cc_deptBean.size(); a++) {
                        listsTdCode.add(cc_deptBean.get(a).getTd_code());
                    }
                    Log.d("MailBoxWrite", listsTdCode.toString());
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("publish_type", "1");
                        obj.put("receiver_list", new JSONArray(listsGh));
                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(obj);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case MAIL_BOX_WRITE_REC:             //写邮件接收人选择
                // WriteChoice answers with 11 for receivers. The display strings were reset to
                // empty by showPersonChoiceDialog before the launch, so appending here rebuilds
                // them instead of repeating earlier names.
                if (resultCode == 11) {
                    rec_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("rec_person");
                    rec_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("rec_dept");
                    rec_postBean = (List<PostBean.datalist>) data.getSerializableExtra("rec_post");
                    rec_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_personCheckState");
                    rec_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_deptCheckState");
                    rec_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_postCheckState");
                    for (int i = 0; i < rec_personBean.size(); i++) {
                        rec_person += rec_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < rec_deptBean.size(); i++) {
                        rec_dept += rec_deptBean.get(i).getTd_name() + ",";
                    }

                    for (int i = 0; i < rec_postBean.size(); i++) {
                        rec_post += rec_postBean.get(i).getStation_name() + ",";
                    }

                    mailbox_write_rec.setText(rec_person + rec_dept + rec_post);

                    // People are sent by ts_code, departments by td_code and posts by station_no,
                    // one list per category.
                    List<String> listsTsCode = new ArrayList<>();
                    for (int a = 0; a < rec_personBean.size(); a++) {
                        listsTsCode.add(rec_personBean.get(a).getTs_code());
                    }
                    Log.d("MailBoxWrite", listsTsCode.toString());

                    List<String> listsTdCode = new ArrayList<>();
                    for (int a = 0; a < rec_deptBean.size(); a++) {
                        listsTdCode.add(rec_deptBean.get(a).getTd_code());
                    }
                    Log.d("MailBoxWrite", listsTdCode.toString());

                    List<String> listsStationNo = new ArrayList<>();
                    for (int a = 0; a < rec_postBean.size(); a++) {
                        listsStationNo.add(rec_postBean.get(a).getStation_no());
                    }
                    Log.d("MailBoxWrite", listsStationNo.toString());
                    // The result is three groups, publish_type "1" people, "2" departments and "3"
                    // posts, each present even when its list is empty.
                    try {
                        JSONObject obj1 = new JSONObject();
                        obj1.put("publish_type", "1");
                        obj1.put("receiver_list", new JSONArray(listsTsCode));

                        JSONObject obj2 = new JSONObject();
                        obj2.put("publish_type", "2");
                        obj2.put("receiver_list", new JSONArray(listsTdCode));

                        JSONObject obj3 = new JSONObject();
                        obj3.put("publish_type", "3");
                        obj3.put("receiver_list", new JSONArray(listsStationNo));

                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(obj1);
                        rec_jsonArray.put(obj2);
                        rec_jsonArray.put(obj3);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_CC:       //写邮件抄送人选择
                // Copy-side twin of the receiver branch above, answering with 12 and filling
                // cc_jsonArray with the same three groups.
                if (resultCode == 12) {
                    cc_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("cc_person");
                    cc_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("cc_dept");
                    cc_postBean = (List<PostBean.datalist>) data.getSerializableExtra("cc_post");
                    cc_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_personCheckState");
                    cc_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_deptCheckState");
                    cc_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_postCheckState");
                    for (int i = 0; i < cc_personBean.size(); i++) {
                        cc_person += cc_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < cc_deptBean.size(); i++) {
                        cc_dept += cc_deptBean.get(i).getTd_name() + ",";
                    }

                    for (int i = 0; i < cc_postBean.size(); i++) {
                        cc_post += cc_postBean.get(i).getStation_name() + ",";
                    }

                    mailbox_write_cc.setText(cc_person + cc_dept + cc_post);

                    List<String> listsTsCode = new ArrayList<>();
                    for (int a = 0; a < cc_personBean.size(); a++) {
                        listsTsCode.add(cc_personBean.get(a).getTs_code());
                    }
                    Log.d("MailBoxWrite", listsTsCode.toString());

                    List<String> listsTdCode = new ArrayList<>();
                    for (int a = 0; a < cc_deptBean.size(); a++) {
                        listsTdCode.add(cc_deptBean.get(a).getTd_code());
                    }
                    Log.d("MailBoxWrite", listsTdCode.toString());

                    List<String> listsStationNo = new ArrayList<>();
                    for (int a = 0; a < cc_postBean.size(); a++) {
                        listsStationNo.add(cc_postBean.get(a).getStation_no());
                    }
                    Log.d("MailBoxWrite", listsStationNo.toString());
                    try {
                        JSONObject obj1 = new JSONObject();
                        obj1.put("publish_type", "1");
                        obj1.put("receiver_list", new JSONArray(listsTsCode));

                        JSONObject obj2 = new JSONObject();
                        obj2.put("publish_type", "2");
                        obj2.put("receiver_list", new JSONArray(listsTdCode));

                        JSONObject obj3 = new JSONObject();
                        obj3.put("publish_type", "3");
                        obj3.put("receiver_list", new JSONArray(listsStationNo));

                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(obj1);
                        cc_jsonArray.put(obj2);
                        cc_jsonArray.put(obj3);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 201:         //写邮件收件人 树形菜单
                // The tree selector returns RESULT_OK; all receiver state is reset first so the
                // new answer fully replaces the previous one rather than merging with it.
                if (resultCode == RESULT_OK) {
                    rec_personChildBean.clear();
                    rec_deptChildBean.clear();
                    rec_postChildBean.clear();
                    rec_communiChildBean.clear();
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    rec_com = "";
                    rec_jsonArray = new JSONArray();

                    rec_all_staff = data.getBooleanExtra("sel_all_staff", false);
                    rec_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                    rec_deptChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_deptBean");
                    rec_postChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_postBean");
                    rec_communiChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_communiBean");
                    // "All staff" sends a single group with publish_type "0" and an empty string
                    // as receiver_list instead of an array.
                    if (rec_all_staff) {
                        mailbox_write_rec.setText("全体人员");
                        try {
                            JSONObject obj1 = new JSONObject();
                            obj1.put("publish_type", "0");
                            obj1.put("receiver_list", "");
                            rec_jsonArray.put(obj1);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Otherwise the field shows person, department, post and fourth-group
                        // names in that order, each list comma-terminated.
                        if (rec_personChildBean.size() > 0) {
                            for (int i = 0; i < rec_personChildBean.size(); i++) {
                                rec_person += rec_personChildBean.get(i).getName() + ",";
                            }
                        }
                        if (rec_deptChildBean.size() > 0) {
                            for (int i = 0; i < rec_deptChildBean.size(); i++) {
                                rec_dept += rec_deptChildBean.get(i).getName() + ",";
                            }
                        }

                        if (rec_postChildBean.size() > 0) {
                            for (int i = 0; i < rec_postChildBean.size(); i++) {
                                rec_post += rec_postChildBean.get(i).getName() + ",";
                            }
                        }

                        if (rec_communiChildBean.size() > 0) {
                            for (int i = 0; i < rec_communiChildBean.size(); i++) {
                                rec_com += rec_communiChildBean.get(i).getName() + ",";
                            }
                        }

                        mailbox_write_rec.setText(rec_person + rec_dept + rec_post + rec_com);

                        // The tree selector identifies every kind of pick by its cid, so the four
                        // lists are built the same way.
                        List<String> listsTsCode = new ArrayList<>();
                        for (int a = 0; a < rec_personChildBean.size(); a++) {
                            listsTsCode.add(rec_personChildBean.get(a).getCid());
                        }

                        List<String> listsTdCode = new ArrayList<>();
                        for (int a = 0; a < rec_deptChildBean.size(); a++) {
                            listsTdCode.add(rec_deptChildBean.get(a).getCid());
                        }

                        List<String> listsStationNo = new ArrayList<>();
                        for (int a = 0; a < rec_postChildBean.size(); a++) {
                            listsStationNo.add(rec_postChildBean.get(a).getCid());
                        }

                        List<String> listsTsComCode = new ArrayList<>();
                        for (int a = 0; a < rec_communiChildBean.size(); a++) {
                            listsTsComCode.add(rec_communiChildBean.get(a).getCid());
                        }

                        try {
                            //个人
                            JSONObject obj1 = new JSONObject();
                            obj1.put("publish_type", "1");
                            obj1.put("receiver_list", new JSONArray(listsTsCode));

                            //部门
                            JSONObject obj2 = new JSONObject();
                            obj2.put("publish_type", "2");
                            obj2.put("receiver_list", new JSONArray(listsTdCode));

                            //岗位
                            JSONObject obj3 = new JSONObject();
                            obj3.put("publish_type", "3");
                            obj3.put("receiver_list", new JSONArray(listsStationNo));

                            //法人单位
                            JSONObject obj4 = new JSONObject();
                            obj4.put("publish_type", "4");
                            obj4.put("receiver_list", new JSONArray(listsTsComCode));

                            // Four groups, types "1" to "4"; a selection with e.g. two people and
                            // nothing else still sends four groups, three of them with empty
                            // receiver_list arrays.
                            rec_jsonArray = new JSONArray("[]");
                            rec_jsonArray.put(obj1);
                            rec_jsonArray.put(obj2);
                            rec_jsonArray.put(obj3);
                            rec_jsonArray.put(obj4);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }
                break;
            case 202:        //写邮件抄送人 树形菜单
                // Copy-side twin of request 201, replacing cc state and cc_jsonArray in the same
                // way.
                if (resultCode == RESULT_OK) {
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

                    // As on the receiver side, "all staff" yields one type "0" group with an empty
                    // string list.
                    if (cc_all_staff) {
                        mailbox_write_cc.setText("全体人员");
                        try {
                            JSONObject obj1 = new JSONObject();
                            obj1.put("publish_type", "0");
                            obj1.put("receiver_list", "");
                            cc_jsonArray.put(obj1);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        if (cc_personChildBean.size() > 0) {
                            for (int i = 0; i < cc_personChildBean.size(); i++) {
                                cc_person += cc_personChildBean.get(i).getName() + ",";
                            }
                        }
                        if (cc_deptChildBean.size() > 0) {
                            for (int i = 0; i < cc_deptChildBean.size(); i++) {
                                cc_dept += cc_deptChildBean.get(i).getName() + ",";
                            }
                        }

                        if (cc_postChildBean.size() > 0) {
                            for (int i = 0; i < cc_postChildBean.size(); i++) {
                                cc_post += cc_postChildBean.get(i).getName() + ",";
                            }
                        }

                        if (cc_communiChildBean.size() > 0) {
                            for (int i = 0; i < cc_communiChildBean.size(); i++) {
                                cc_com += cc_communiChildBean.get(i).getName() + ",";
                            }
                        }

                        mailbox_write_cc.setText(cc_person + cc_dept + cc_post + cc_com);

                        List<String> listsTsCode = new ArrayList<>();
                        for (int a = 0; a < cc_personChildBean.size(); a++) {
                            listsTsCode.add(cc_personChildBean.get(a).getCid());
                        }

                        List<String> listsTdCode = new ArrayList<>();
                        for (int a = 0; a < cc_deptChildBean.size(); a++) {
                            listsTdCode.add(cc_deptChildBean.get(a).getCid());
                        }

                        List<String> listsStationNo = new ArrayList<>();
                        for (int a = 0; a < cc_postChildBean.size(); a++) {
                            listsStationNo.add(cc_postChildBean.get(a).getCid());
                        }

                        List<String> listsTsComCode = new ArrayList<>();
                        for (int a = 0; a < cc_communiChildBean.size(); a++) {
                            listsTsComCode.add(cc_communiChildBean.get(a).getCid());
                        }

                        // Same four groups as the receiver side, built from the cc tree picks.
                        try {
                            //个人
                            JSONObject obj1 = new JSONObject();
                            obj1.put("publish_type", "1");
                            obj1.put("receiver_list", new JSONArray(listsTsCode));

                            //部门
                            JSONObject obj2 = new JSONObject();
                            obj2.put("publish_type", "2");
                            obj2.put("receiver_list", new JSONArray(listsTdCode));

                            //岗位
                            JSONObject obj3 = new JSONObject();
                            obj3.put("publish_type", "3");
                            obj3.put("receiver_list", new JSONArray(listsStationNo));

                            //法人单位
                            JSONObject obj4 = new JSONObject();
                            obj4.put("publish_type", "4");
                            obj4.put("receiver_list", new JSONArray(listsTsComCode));

                            cc_jsonArray = new JSONArray("[]");
                            cc_jsonArray.put(obj1);
                            cc_jsonArray.put(obj2);
                            cc_jsonArray.put(obj3);
                            cc_jsonArray.put(obj4);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }
                break;
        }
    }

    //图片转base64
    public void imageToBase64(String path) {
        try {
            // Decodes the file into the bitmap field and passes it on; the encoded text ends up in
            // the static tfp_base64content, and a missing file is only logged.
            bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
            bitmapToBase64(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses to JPEG at quality 30 and encodes with Base64 DEFAULT flags, storing the text in
     * tfp_base64content. For a null bitmap nothing is encoded and the previously stored value,
     * possibly null, is returned.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                tfp_base64content = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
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
        return tfp_base64content;
    }

    /**
     * Builds the bottom-sheet menu of receiver sources each time it opens; every option acts on
     * the side named by Address and dismisses the sheet after launching or applying its choice.
     */
    private void showPersonChoiceDialog() {
        mBottomChoiceDialog = new BottomDialog(this, 0, true);
        View parentView = LayoutInflater.from(this).inflate(R.layout.dialog_sec_person_bottom, null, false);
        dialog_choice_person = parentView.findViewById(R.id.dialog_choice_person);
        dialog_choice_cancel = parentView.findViewById(R.id.dialog_choice_cancel);
        dialog_choice_all = parentView.findViewById(R.id.dialog_choice_all);
        dialog_choice_dept = parentView.findViewById(R.id.dialog_choice_dept);
        dialog_choice_com = parentView.findViewById(R.id.dialog_choice_com);
        dialog_choice_post = parentView.findViewById(R.id.dialog_choice_post);

        dialog_choice_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Address.equals("rec")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    // Clearing the display strings before launching lets the result handler
                    // rebuild them from the returned lists alone.
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address", Address);
                    // The current beans and check-state maps are passed along so WriteChoice opens
                    // with the previous picks; the "choice" extra chooses its person, dept or post
                    // view.
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState", rec_dept_state);
                    intent.putExtra("rec_postCheckState", rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                } else if (Address.equals("cc")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address", Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState", cc_dept_state);
                    intent.putExtra("cc_postCheckState", cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        dialog_choice_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Address.equals("rec")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "dept");       //dept   person
                    intent.putExtra("Address", Address);
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState", rec_dept_state);
                    intent.putExtra("rec_postCheckState", rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                } else if (Address.equals("cc")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "dept");
                    intent.putExtra("Address", Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState", cc_dept_state);
                    intent.putExtra("cc_postCheckState", cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        dialog_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "All staff" is applied here without another screen: the side's array becomes one
                // type "0" group. Any Address other than "rec" is treated as the copy side.
                if (Address.equals("rec")) {
                    mailbox_write_rec.setText("全体人员");
                    try {
                        JSONObject obj1 = new JSONObject();
                        obj1.put("publish_type", "0");
                        obj1.put("receiver_list", "");
                        rec_jsonArray = new JSONArray();
                        rec_jsonArray.put(obj1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();
                } else {
                    mailbox_write_cc.setText("全体人员");
                    try {
                        JSONObject obj1 = new JSONObject();
                        obj1.put("publish_type", "0");
                        obj1.put("receiver_list", "");
                        cc_jsonArray = new JSONArray();
                        cc_jsonArray.put(obj1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();
                }

            }
        });

        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company-group selector gets the current SelectPerson list for its side and
                // answers under request 3 for receivers or 4 for copies.
                if (Address.equals("rec")) {   //收件人选择
                    Intent intent = new Intent(InForward.this, ComGroupActivity.class);
                    intent.putExtra("Address", Address);   //返回地址
                    intent.putExtra("rec_selectBean", (Serializable) rec_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_REC);
                    mBottomChoiceDialog.dismiss();
                } else if (Address.equals("cc")) {   //抄送人选择
                    Intent intent = new Intent(InForward.this, ComGroupActivity.class);
                    intent.putExtra("Address", Address);           //返回地址
                    intent.putExtra("cc_selectBean", (Serializable) cc_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_CC);
                    mBottomChoiceDialog.dismiss();
                }

            }
        });

        dialog_choice_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Address.equals("rec")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "post");       //dept   person   post
                    intent.putExtra("Address", Address);
                    intent.putExtra("rec_personCheckState", rec_person_state);
                    intent.putExtra("rec_deptCheckState", rec_dept_state);
                    intent.putExtra("rec_postCheckState", rec_post_state);
                    intent.putExtra("rec_personBean", (Serializable) rec_personBean);
                    intent.putExtra("rec_deptBean", (Serializable) rec_deptBean);
                    intent.putExtra("rec_postBean", (Serializable) rec_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_REC);
                    mBottomChoiceDialog.dismiss();
                } else if (Address.equals("cc")) {
                    Intent intent = new Intent(InForward.this, WriteChoice.class);
                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "post");//dept   person  post
                    intent.putExtra("Address", Address);
                    intent.putExtra("cc_personCheckState", cc_person_state);
                    intent.putExtra("cc_deptCheckState", cc_dept_state);
                    intent.putExtra("cc_postCheckState", cc_post_state);
                    intent.putExtra("cc_personBean", (Serializable) cc_personBean);
                    intent.putExtra("cc_deptBean", (Serializable) cc_deptBean);
                    intent.putExtra("cc_postBean", (Serializable) cc_postBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_CC);
                    mBottomChoiceDialog.dismiss();
                }
            }
        });

        dialog_choice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomChoiceDialog.dismiss();
            }
        });

        mBottomChoiceDialog.setContentView(parentView);
        // The sheet container's background is made transparent so the inflated layout's own
        // background shows.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();
    }

    /**
     * The dialog is created once and its message set only then; a call while one already exists
     * reshows it with its first message.
     */
    private void startProgressDialog(String m) {
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(m);
        }

        progressDialog.show();
    }

    /**
     * Nulling the field after dismissal makes the next startProgressDialog create a new dialog
     * with the new message.
     */
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private MyDialog progressDialog;
}
