/*
 * Composes and sends a forwarded mail: the original body is shown in a WebView and appended to the
 * typed text on send, and the original attachments seed a list the user can prune or extend with
 * uploads. Receivers and copy recipients come from the tree selector when PERSONSELECTOR is "1",
 * otherwise from a bottom dialog leading to WriteChoice or ComGroupActivity; each picker result
 * rebuilds rec_jsonArray or cc_jsonArray. Picked files stream one by one to the upload endpoint on
 * a worker thread, whose rows reach ReturnBean through fileHandler on the main thread. Send
 * serialises ReturnBean and calls post(), which reads whatever the two arrays hold at that moment.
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
import com.calnoro.app.adapter.MailBox.SendForwardAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.model.MailBox.SendForWardFileBean;
import com.calnoro.app.model.MailBox.SendboxDetailBean;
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

import io.reactivex.Observable;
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
 * Every flow meets in this activity's fields: picker results and upload rows are written in
 * onActivityResult and fileHandler, and only the send path in onClick and post() reads them back
 * to build the request.
 */
public class SendForward extends BaseActivity implements View.OnClickListener {

    /**
     * Result code handed to the caller when the server accepts the mail; it shares the value 1
     * with MAIL_BOX_WRITE_CC, which does not clash because one is a result code and the other a
     * request code.
     */
    private static final int SEND_FORWARD = 1;
    /**
     * Request codes for the pickers; onActivityResult switches on them together with the literal
     * codes 200 (file picker), 201 and 202 (tree selector for receivers and copies), so all seven
     * values must stay distinct.
     */
    private static final int MAIL_BOX_WRITE_COM_REC = 3;
    private static final int MAIL_BOX_WRITE_COM_CC = 4;
    private static final int MAIL_BOX_WRITE_REC = 0;
    private static final int MAIL_BOX_WRITE_CC = 1;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.file_layout)
    LinearLayout file_layout;
    @BindView(R.id.mailbox_write_rec)
    TextView mailbox_write_rec;
    @BindView(R.id.mailbox_write_file_lv)
    RecyclerView mailbox_write_file_lv;
    @BindView(R.id.mailbox_write_cc)
    TextView mailbox_write_cc;
    @BindView(R.id.mailbox_write_title)
    EditText mailbox_write_title;
    @BindView(R.id.mailbox_write_content)
    EditText mailbox_write_content;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.mailbox_write_ly)
    LinearLayout mailbox_write_ly;
    @BindView(R.id.mailbox_write_choice_rec)
    LinearLayout mailbox_write_choice_rec;
    @BindView(R.id.mailbox_write_choice_cc)
    LinearLayout mailbox_write_choice_cc;


    @BindView(R.id.mailbox_inbox_detail_webView)
    WebView mailbox_inbox_detail_webView;
    /**
     * Files returned by the file picker for the latest pick only; each pick replaces the list.
     */
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Upload queue read by fileThread; it is cleared before each pick is queued, so a new pick
     * uploads only its own files while rows already in ReturnBean stay.
     */
    private List<WriteUploadFileBean> writeUpBean = new ArrayList<>();
    private List<WriteReturnFileBean.datalist> writeReturnBean = new ArrayList<>();
    /**
     * Attachment rows shown by adapter and sent as publish_attachment. Rows for forwarded
     * attachments carry the source attachment id and URL; rows for uploaded files carry the
     * server's physical name and the local file path.
     */
    private List<SendForWardFileBean.datalist> ReturnBean = new ArrayList<>();
    private SendForwardAdapter adapter;
    /**
     * Response body of the last successful upload, written on the worker thread; fileHandler adds
     * a row only once this is non-null.
     */
    private String result;
    /**
     * Scratch values shared by onActivityResult and fileThread, each overwriting them per file;
     * they hold nothing lasting between picks.
     */
    private String path;
    private String tfp_name;
    private String tfp_filetype;
    /**
     * Written only by bitmapToBase64 and copied into every WriteUploadFileBean at pick time, so
     * each queued file carries whatever the last encoding left, or null if none has run.
     */
    private static String tfp_base64content;
    /**
     * Timestamp taken when send is tapped, not when the request completes.
     */
    private String tms_senddate;
    /**
     * Full body sent as tms_content: typed text, a separator, then the forwarded HTML.
     */
    private String content;
    private BottomDialog mBottomChoiceDialog;
    private MailBox service;

    /**
     * All-staff flags from the tree selector, sent back to it on the next open so the choice
     * carries over.
     */
    private boolean rec_all_staff;
    private boolean cc_all_staff;

    /**
     * WriteChoice selections and their check-state maps; they are passed back when WriteChoice
     * reopens and replaced wholesale by what it returns.
     */
    private List<PersonBean.datalist> rec_personBean = new ArrayList<>();
    private List<DeptBean.datalist> rec_deptBean = new ArrayList<>();
    private List<PostBean.datalist> rec_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> rec_post_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> rec_dept_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> rec_person_state = new HashMap<Integer, Boolean>();
    private List<PersonBean.datalist> cc_personBean = new ArrayList<>();
    private List<DeptBean.datalist> cc_deptBean = new ArrayList<>();
    private List<PostBean.datalist> cc_postBean = new ArrayList<>();
    private HashMap<Integer, Boolean> cc_post_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> cc_dept_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> cc_person_state = new HashMap<Integer, Boolean>();
    /**
     * The three payload arrays post() sends as send_receivers, send_copyrec and
     * publish_attachment; they start empty, so a mail sent without picking anyone carries empty
     * receiver arrays.
     */
    private JSONArray rec_jsonArray = new JSONArray();
    private JSONArray cc_jsonArray = new JSONArray();
    private JSONArray file_jsonArray = new JSONArray();
    /**
     * ComGroupActivity selections, passed back to it when it reopens.
     */
    private List<SelectPerson> rec_selectBean = new ArrayList<>();
    private List<SelectPerson> cc_selectBean = new ArrayList<>();

    /**
     * Created lazily by startProgressDialog and set back to null by stopProgressDialog.
     */
    private MyDialog progressDialog;//加载的dialog
    /**
     * Last bitmap decoded by imageToBase64.
     */
    private Bitmap bitmap =null; // 预声明Bitmap对象
    /**
     * Label fragments for the receiver and copy TextViews; each name is followed by a comma and
     * the fragments are concatenated for display.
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
     * Holds "rec" or "cc". It is set before showPersonChoiceDialog and read by that dialog's
     * buttons.
     */
    private String Address = "";//点击了收件人还是抄送人
    private String forward_title;
    private String forward_content;
    /**
     * Attachments of the mail being forwarded, from the "forward_attachment" extra; initView calls
     * size() on it directly, so the caller must supply the extra.
     */
    private List<SendboxDetailBean.attachmentlist> attachment=new ArrayList<>();

    /**
     * Tree selector selections per kind, returned by it and passed back on the next open so
     * earlier choices carry over.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_send_forward);
        // TextUtils.isEmpty guards against a null SFKQSY before equals is called; the watermark
        // text is the name followed by Url.getGH() in brackets.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen after setContentView and before initView, which uses the bound
        // views.
        ButterKnife.bind(this);
        // The extras are read before initView because it uses the title, the content and the
        // attachment list.
        forward_title = getIntent().getStringExtra("forward_title");
        forward_content = getIntent().getStringExtra("forward_content");
        attachment = (List<SendboxDetailBean.attachmentlist>) getIntent().getSerializableExtra("forward_attachment");

        initView();
        initListener();
        //监听用户点击去设置开启权限，而不是点击取消开启权限按钮
        PermissionCheckUtils.setOnOnWantToOpenPermissionListener(new PermissionCheckUtils.OnWantToOpenPermissionListener() {
            @Override
            public void onWantToOpenPermission() {
                UITools.ToastShow("请去设置的应用管理中打开应用读取内存的权限");
            }
        });

    }


    private void initView() {
        center_tv.setText("写邮件");
        // The toolbar's right image becomes the send icon; the click itself is taken by
        // right_layout.
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.send_mailbox);
        left_img.setImageResource(R.mipmap.goback);
        // The adapter holds ReturnBean itself, so removing a row from ReturnBean and notifying the
        // adapter is enough to update the list.
        adapter = new SendForwardAdapter(this, ReturnBean);
        mailbox_write_file_lv.setLayoutManager(new LinearLayoutManager(this));
        mailbox_write_file_lv.setNestedScrollingEnabled(false);
        // The subject is prefixed, so forwarding a mail titled "Report" gives "转发: Report"; a null
        // title becomes "转发: null" through string concatenation.
        mailbox_write_title.setText("转发: "+forward_title);
        // The body HTML is wrapped by getHtmlData and loaded as a string with no base URL, so the
        // WebView renders it directly instead of fetching a page.
        String data = getHtmlData(forward_content);

        mailbox_inbox_detail_webView.loadDataWithBaseURL(null, ""+data, "text/html", "utf-8", null);


        // Only the section's visibility changes; ReturnBean is filled either way, so forwarded
        // attachments are still sent when the section is hidden.
        if (Url.getSHOWATTENDFILE().equals("1")) {
            file_layout.setVisibility(View.VISIBLE);
        } else {
            file_layout.setVisibility(View.GONE);
        }

        // Each forwarded attachment becomes a row with an empty physical name; its suffix is
        // stored as the file type, which the send loop later posts under tfp_suffix, and its URL
        // is kept for preview.
        if (attachment.size()>0){
            for (int i=0;i<attachment.size();i++){
                ReturnBean.add(new SendForWardFileBean.datalist(attachment.get(i).getTfp_id(),
                        attachment.get(i).getTfp_name(),"",attachment.get(i).getTfp_suffix(),attachment.get(i).getTfp_url()));
            }
        }
        adapter.setData(ReturnBean);
        mailbox_write_file_lv.setAdapter(adapter);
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
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout://发送邮件
                // The bar is hidden again only in post()'s onError or onComplete.
                progress_bar.setVisibility(View.VISIBLE);
                tms_senddate = DateUtil.getNowAllTime();

                try {

                    // Each row in the attachment list becomes one publish_attachment entry, so
                    // rows deleted from the list before sending are left out. The filetype is sent
                    // under the key tfp_suffix. The array is rebuilt on every send, so a repeated
                    // send does not duplicate entries.
                    file_jsonArray = new JSONArray();
                    for (int i = 0; i < ReturnBean.size(); i++) {
                        JSONObject JsonObject = new JSONObject();
                        JsonObject.put("tfp_id_resorce", ReturnBean.get(i).getTfp_id_resorce());
                        JsonObject.put("tfp_name", ReturnBean.get(i).getTfp_name());
                        JsonObject.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                        JsonObject.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                        file_jsonArray.put(JsonObject);
                    }

                    // The typed text is plain text from the EditText placed in front of the
                    // forwarded HTML; typing "OK" gives "OK", three line breaks, the dashed
                    // separator, three more breaks, then forward_content.
                    content = mailbox_write_content.getText().toString()
                            +"<br />" +
                            "<br />" +
                            "<br /> --------------转发的邮件---------------" +
                            "<br />" +
                            "<br />" +
                            "<br />"+forward_content;

                    // Any JSONException or encoding error from building the request is only
                    // printed here.
                    post();

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mailbox_write_ly://点击,选择文件上报
                // From Android 13 the picker needs the three media read permissions; earlier
                // releases ask for full storage access. The picker opens with request code 200
                // only when every requested permission is granted; a partial grant shows a toast
                // and stops.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    XXPermissions.with(this)
                            // 申请多个权限
                            .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(SendForward.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });

                }else {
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
                                    Intent intent = new Intent(SendForward.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                }
                break;
            case R.id.mailbox_write_choice_rec://点击,选择收件人
                // With PERSONSELECTOR "1" the tree selector opens with request code 201 and
                // receives the current per-kind selections and the all-staff flag; otherwise
                // Address is set to "rec" before the bottom dialog so its buttons act on
                // receivers.
                if (Url.getPERSONSELECTOR().equals("1")) {
                    Intent SelectIntent=new Intent(SendForward.this,TreePreviewActivity.class);
                    SelectIntent.putExtra("sel_personBean", (Serializable) rec_personChildBean);
                    SelectIntent.putExtra("sel_deptBean",(Serializable)rec_deptChildBean);
                    SelectIntent.putExtra("sel_postBean",(Serializable)rec_postChildBean);
                    SelectIntent.putExtra("sel_communiBean",(Serializable)rec_communiChildBean);
                    SelectIntent.putExtra("sel_all_staff",rec_all_staff);
                    startActivityForResult(SelectIntent,201);
                } else {
                    Address = "rec";
                    showPersonChoiceDialog();
                }
                break;
            case R.id.mailbox_write_choice_cc://点击,选择抄送人
                // Mirrors the receiver case with the cc_ fields, request code 202 and Address
                // "cc".
                if (Url.getPERSONSELECTOR().equals("1")) {
                    Intent SelectIntent=new Intent(SendForward.this,TreePreviewActivity.class);
                    SelectIntent.putExtra("sel_personBean", (Serializable) cc_personChildBean);
                    SelectIntent.putExtra("sel_deptBean",(Serializable)cc_deptChildBean);
                    SelectIntent.putExtra("sel_postBean",(Serializable)cc_postChildBean);
                    SelectIntent.putExtra("sel_communiBean",(Serializable)cc_communiChildBean);
                    SelectIntent.putExtra("sel_all_staff",cc_all_staff);
                    startActivityForResult(SelectIntent,202);
                } else {
                    Address = "cc";
                    showPersonChoiceDialog();
                }
                break;
        }
    }

    @Override //请求权限的回调，根据回调结果处理
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            // all permission granted
            boolean granted = true;
            for (int i = 0; i < permissions.length; i++) {
                granted = granted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                //通过权限
                Intent intent = new Intent(SendForward.this, AllFileActivity.class);
                startActivityForResult(intent, 200);
            }
        }


    }

    /**
     * Wraps a body fragment in a full HTML page whose viewport fits the device width and whose CSS
     * caps images at the page width; a null body is concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case MAIL_BOX_WRITE_REC://接收收件
                // WriteChoice returns 11 for receivers; any other code leaves the receiver state
                // as it was.
                if (resultCode == 11) {
                    rec_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("rec_person");
                    rec_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("rec_dept");
                    rec_postBean = (List<PostBean.datalist>) data.getSerializableExtra("rec_post");
                    rec_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_personCheckState");
                    rec_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_deptCheckState");
                    rec_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("rec_postCheckState");
                    // rec_person, rec_dept and rec_post were emptied in showPersonChoiceDialog
                    // before WriteChoice opened, so these loops build the label afresh. Each name
                    // keeps a trailing comma, so two people and one department give "A,B,Sales,".
                    for (int i = 0; i < rec_personBean.size(); i++) {
                        rec_person = rec_person + rec_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < rec_deptBean.size(); i++) {
                        rec_dept = rec_dept + rec_deptBean.get(i).getTd_name() + ",";
                    }
                    for (int i = 0; i < rec_postBean.size(); i++) {
                        rec_post = rec_post + rec_postBean.get(i).getStation_name() + ",";
                    }
                    mailbox_write_rec.setText(rec_person + rec_dept + rec_post);

                    // The codes sent to the server differ from the display names: persons use
                    // ts_code, departments td_code, posts station_no.
                    List<String> listPerson = new ArrayList<String>();
                    for (int i = 0; i < rec_personBean.size(); i++) {
                        listPerson.add(rec_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", listPerson.toString());

                    List<String> listDept = new ArrayList<String>();
                    for (int i = 0; i < rec_deptBean.size(); i++) {
                        listDept.add(rec_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", listDept.toString());

                    List<String> listPost = new ArrayList<String>();
                    for (int i = 0; i < rec_postBean.size(); i++) {
                        listPost.add(rec_postBean.get(i).getStation_no());
                    }
                    Log.d("MailBoxWrite", listPost.toString());

                    // Receivers become three entries tagged publish_type 1, 2 and 3; persons a and
                    // b with nothing else give
                    // [{"publish_type":"1","receiver_list":["a","b"]},{"publish_type":"2","receiver_list":[]},{"publish_type":"3","receiver_list":[]}].
                    try {
                        JSONObject JsonObjectPerson = new JSONObject();
                        JsonObjectPerson.put("publish_type", "1");
                        JsonObjectPerson.put("receiver_list", new JSONArray(listPerson));

                        JSONObject JsonObjectDept = new JSONObject();
                        JsonObjectDept.put("publish_type", "2");
                        JsonObjectDept.put("receiver_list", new JSONArray(listDept));

                        JSONObject JsonObjectPost = new JSONObject();
                        JsonObjectPost.put("publish_type", "3");
                        JsonObjectPost.put("receiver_list", new JSONArray(listPost));

                        // The array is replaced, not appended to, so an earlier all-staff or group
                        // entry is dropped.
                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(JsonObjectPerson);
                        rec_jsonArray.put(JsonObjectDept);
                        rec_jsonArray.put(JsonObjectPost);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_CC://接收抄送
                // Copy recipients mirror the receiver case: result code 12, extras under cc_ keys,
                // and the entries stored in cc_jsonArray.
                if (resultCode == 12) {
                    cc_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("cc_person");
                    cc_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("cc_dept");
                    cc_postBean = (List<PostBean.datalist>) data.getSerializableExtra("cc_post");
                    cc_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_personCheckState");
                    cc_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_deptCheckState");
                    cc_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("cc_postCheckState");
                    // cc_person, cc_dept and cc_post were emptied in showPersonChoiceDialog before
                    // WriteChoice opened, so the label is rebuilt from these lists alone.
                    for (int i = 0; i < cc_personBean.size(); i++) {
                        cc_person = cc_person + cc_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < cc_deptBean.size(); i++) {
                        cc_dept = cc_dept + cc_deptBean.get(i).getTd_name() + ",";
                    }
                    for (int i = 0; i < cc_postBean.size(); i++) {
                        cc_post = cc_post + cc_postBean.get(i).getStation_name() + ",";
                    }
                    mailbox_write_cc.setText(cc_person + cc_dept + cc_post);

                    List<String> listPerson = new ArrayList<String>();
                    for (int i = 0; i < cc_personBean.size(); i++) {
                        listPerson.add(cc_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", listPerson.toString());

                    List<String> listDept = new ArrayList<String>();
                    for (int i = 0; i < cc_deptBean.size(); i++) {
                        listDept.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", listDept.toString());

                    List<String> listPost = new ArrayList<String>();
                    for (int i = 0; i < cc_postBean.size(); i++) {
                        listPost.add(cc_postBean.get(i).getStation_no());
                    }
                    Log.d("MailBoxWrite", listPost.toString());

                    try {
                        JSONObject JsonObjectPerson = new JSONObject();
                        JsonObjectPerson.put("publish_type", "1");
                        JsonObjectPerson.put("receiver_list", new JSONArray(listPerson));

                        JSONObject JsonObjectDept = new JSONObject();
                        JsonObjectDept.put("publish_type", "2");
                        JsonObjectDept.put("receiver_list", new JSONArray(listDept));

                        JSONObject JsonObjectPost = new JSONObject();
                        JsonObjectPost.put("publish_type", "3");
                        JsonObjectPost.put("receiver_list", new JSONArray(listPost));

                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(JsonObjectPerson);
                        cc_jsonArray.put(JsonObjectDept);
                        cc_jsonArray.put(JsonObjectPost);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case MAIL_BOX_WRITE_COM_REC://接收收件
                // rec_com is reset first because it is appended to below. Entries with an empty gh
                // are left out of both the label and the code list, and a single publish_type 1
                // entry is sent, replacing any department or post entries.
                if (resultCode == 13) {
                    rec_com = "";
                    rec_selectBean = (List<SelectPerson>) data.getSerializableExtra("rec_selectBean");
                    for (int i = 0; i < rec_selectBean.size(); i++) {
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())) {
                            rec_com = rec_com + rec_selectBean.get(i).getName() + ",";
                        }
                    }
                    mailbox_write_rec.setText(rec_com);

                    List<String> listCom = new ArrayList<String>();
                    for (int i = 0; i < rec_selectBean.size(); i++) {
                        if (!TextUtils.isEmpty(rec_selectBean.get(i).getGh())) {
                            listCom.add(rec_selectBean.get(i).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", listCom.toString());

                    try {
                        JSONObject JsonObjectPerson = new JSONObject();
                        JsonObjectPerson.put("publish_type", "1");
                        JsonObjectPerson.put("receiver_list", new JSONArray(listCom));

                        rec_jsonArray = new JSONArray("[]");
                        rec_jsonArray.put(JsonObjectPerson);
                        Log.d("MailBoxWrite", rec_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MAIL_BOX_WRITE_COM_CC://接收抄送
                // Copy group picks mirror the receiver case; a single publish_type 1 entry goes
                // into cc_jsonArray, replacing earlier entries.
                if (resultCode == 14) {
                    cc_com = "";
                    cc_selectBean = (List<SelectPerson>) data.getSerializableExtra("cc_selectBean");
                    for (int i = 0; i < cc_selectBean.size(); i++) {
                        if (!TextUtils.isEmpty(cc_selectBean.get(i).getGh())) {
                            cc_com = cc_com + cc_selectBean.get(i).getName() + ",";
                        }

                    }
                    mailbox_write_cc.setText(cc_com);

                    List<String> listCom = new ArrayList<String>();
                    for (int i = 0; i < cc_selectBean.size(); i++) {
                        listCom.add(cc_selectBean.get(i).getGh());
                    }
                    Log.d("MailBoxWrite", listCom.toString());

                    List<String> listDept = new ArrayList<String>();
                    for (int i = 0; i < cc_deptBean.size(); i++) {
                        listDept.add(cc_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", listDept.toString());

                    try {
                        JSONObject JsonObjectPerson = new JSONObject();
                        JsonObjectPerson.put("publish_type", "1");
                        JsonObjectPerson.put("receiver_list", new JSONArray(listCom));

                        cc_jsonArray = new JSONArray("[]");
                        cc_jsonArray.put(JsonObjectPerson);
                        Log.d("MailBoxWrite", cc_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 200://从设备选取的文件
                // Only a result code of 200 from the file picker is handled.
                if (resultCode == 200) {
                    resultFileList = data.getParcelableArrayListExtra("file");
                    // The upload thread dismisses this dialog once the last file in writeUpBean
                    // has had its turn, whether or not it succeeded.
                    startProgressDialog("正在上传...");
                    writeUpBean.clear();
                    for (int i = 0; i < resultFileList.size(); i++) {
                        tfp_name = resultFileList.get(i).getName();
                        path = resultFileList.get(i).getPath();
                        // The file type is the text after the last dot: "plan.v2.pdf" gives "pdf",
                        // and a name without a dot gives the whole name because lastIndexOf
                        // returns -1 and the substring starts at 0.
                        tfp_filetype = tfp_name.substring(tfp_name.lastIndexOf(".") + 1);
                        WriteUploadFileBean bean = new WriteUploadFileBean(tfp_base64content, tfp_filetype, tfp_name, path);
                        writeUpBean.add(bean);
                        Log.d("writeBean", "onActivityResult: " + writeUpBean.toString());

                    }
                    // fileThread serves only as a Runnable for a fresh Thread, so each pick gets
                    // its own thread running the same run() over the current writeUpBean.
                    new Thread(fileThread).start();
                }
                break;
            case 201:
                // The tree selector returns RESULT_OK. Every receiver field is reset before the
                // new selection is read, so the returned selection fully replaces the old one.
                if (resultCode == RESULT_OK) {
                    rec_personChildBean.clear();
                    rec_deptChildBean.clear();
                    rec_postChildBean.clear();
                    rec_communiChildBean.clear();
                    rec_person="";
                    rec_dept="";
                    rec_post="";
                    rec_com="";
                    rec_jsonArray = new JSONArray();
                    rec_all_staff=data.getBooleanExtra("sel_all_staff",false);
                    rec_personChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_personBean");
                    rec_deptChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_deptBean");
                    rec_postChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_postBean");
                    rec_communiChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_communiBean");

                    // All staff sends a single publish_type 0 entry with an empty string as
                    // receiver_list; the per-kind lists are then not sent.
                    if (rec_all_staff){
                        mailbox_write_rec.setText("全体人员");
                        try {
                            JSONObject JsonObject = new JSONObject();
                            JsonObject.put("publish_type", "0");
                            JsonObject.put("receiver_list", "");
                            rec_jsonArray.put(JsonObject);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {

                        // Labels list person, department, post and group names in that order, each
                        // followed by a comma, e.g. "P1,D1,S1,G1,".
                        if (rec_personChildBean.size()>0){
                            for (int i=0;i<rec_personChildBean.size();i++){
                                rec_person=rec_person+rec_personChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_deptChildBean.size()>0){
                            for (int i=0;i<rec_deptChildBean.size();i++){
                                rec_dept=rec_dept+rec_deptChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_postChildBean.size()>0){
                            for (int i=0;i<rec_postChildBean.size();i++){
                                rec_post=rec_post+rec_postChildBean.get(i).getName()+",";
                            }
                        }
                        if (rec_communiChildBean.size()>0){
                            for (int i=0;i<rec_communiChildBean.size();i++){
                                rec_com=rec_com+rec_communiChildBean.get(i).getName()+",";
                            }
                        }

                        mailbox_write_rec.setText(rec_person+rec_dept+rec_post+rec_com);

                        // The tree nodes' cid values are the codes sent, in four entries tagged 1
                        // person, 2 department, 3 post and 4 group.
                        List<String> listPerson = new ArrayList<String>();
                        for (int i = 0; i < rec_personChildBean.size(); i++) {
                            listPerson.add(rec_personChildBean.get(i).getCid());
                        }

                        List<String> listDept = new ArrayList<String>();
                        for (int i = 0; i < rec_deptChildBean.size(); i++) {
                            listDept.add(rec_deptChildBean.get(i).getCid());
                        }

                        List<String> listPost = new ArrayList<String>();
                        for (int i = 0; i < rec_postChildBean.size(); i++) {
                            listPost.add(rec_postChildBean.get(i).getCid());
                        }

                        List<String> listCom = new ArrayList<String>();
                        for (int i = 0; i < rec_communiChildBean.size(); i++) {
                            listCom.add(rec_communiChildBean.get(i).getCid());
                        }

                        try {
                            JSONObject JsonObjectPerson = new JSONObject();
                            JsonObjectPerson.put("publish_type", "1");
                            JsonObjectPerson.put("receiver_list", new JSONArray(listPerson));

                            JSONObject JsonObjectDept = new JSONObject();
                            JsonObjectDept.put("publish_type", "2");
                            JsonObjectDept.put("receiver_list", new JSONArray(listDept));

                            JSONObject JsonObjectPost = new JSONObject();
                            JsonObjectPost.put("publish_type", "3");
                            JsonObjectPost.put("receiver_list", new JSONArray(listPost));

                            JSONObject JsonObjectCom = new JSONObject();
                            JsonObjectCom.put("publish_type", "4");
                            JsonObjectCom.put("receiver_list", new JSONArray(listCom));

                            // Replacing the array discards the empty one created during the reset
                            // above.
                            rec_jsonArray = new JSONArray("[]");
                            rec_jsonArray.put(JsonObjectPerson);
                            rec_jsonArray.put(JsonObjectDept);
                            rec_jsonArray.put(JsonObjectPost);
                            rec_jsonArray.put(JsonObjectCom);
                            Log.d("MailBoxWriteLog", rec_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;
            case 202:
                // Copy recipients from the tree selector mirror request 201, using the cc_ fields
                // and cc_jsonArray.
                if (resultCode == RESULT_OK) {
                    cc_personChildBean.clear();
                    cc_deptChildBean.clear();
                    cc_postChildBean.clear();
                    cc_communiChildBean.clear();
                    cc_person="";
                    cc_dept="";
                    cc_post="";
                    cc_com="";
                    cc_jsonArray = new JSONArray();
                    cc_all_staff=data.getBooleanExtra("sel_all_staff",false);
                    cc_personChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_personBean");
                    cc_deptChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_deptBean");
                    cc_postChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_postBean");
                    cc_communiChildBean=(List<TreeListPreviewBean.childlist>)data.getSerializableExtra("sel_communiBean");

                    if (cc_all_staff){
                        mailbox_write_cc.setText("全体人员");
                        try {
                            JSONObject JsonObject = new JSONObject();
                            JsonObject.put("publish_type", "0");
                            JsonObject.put("receiver_list", "");
                            cc_jsonArray.put(JsonObject);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else {

                        if (cc_personChildBean.size()>0){
                            for (int i=0;i<cc_personChildBean.size();i++){
                                cc_person=cc_person+cc_personChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_deptChildBean.size()>0){
                            for (int i=0;i<cc_deptChildBean.size();i++){
                                cc_dept=cc_dept+cc_deptChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_postChildBean.size()>0){
                            for (int i=0;i<cc_postChildBean.size();i++){
                                cc_post=cc_post+cc_postChildBean.get(i).getName()+",";
                            }
                        }
                        if (cc_communiChildBean.size()>0){
                            for (int i=0;i<cc_communiChildBean.size();i++){
                                cc_com=cc_com+cc_communiChildBean.get(i).getName()+",";
                            }
                        }
                        mailbox_write_cc.setText(cc_person+cc_dept+cc_post+cc_com);

                        List<String> listPerson = new ArrayList<String>();
                        for (int i = 0; i < cc_personChildBean.size(); i++) {
                            listPerson.add(cc_personChildBean.get(i).getCid());
                        }

                        List<String> listDept = new ArrayList<String>();
                        for (int i = 0; i < cc_deptChildBean.size(); i++) {
                            listDept.add(cc_deptChildBean.get(i).getCid());
                        }

                        List<String> listPost = new ArrayList<String>();
                        for (int i = 0; i < cc_postChildBean.size(); i++) {
                            listPost.add(cc_postChildBean.get(i).getCid());
                        }
                        List<String> listCom = new ArrayList<String>();
                        for (int i = 0; i < cc_communiChildBean.size(); i++) {
                            listCom.add(cc_communiChildBean.get(i).getCid());
                        }

                        try {
                            JSONObject JsonObjectPerson = new JSONObject();
                            JsonObjectPerson.put("publish_type", "1");
                            JsonObjectPerson.put("receiver_list", new JSONArray(listPerson));

                            JSONObject JsonObjectDept = new JSONObject();
                            JsonObjectDept.put("publish_type", "2");
                            JsonObjectDept.put("receiver_list", new JSONArray(listDept));

                            JSONObject JsonObjectPost = new JSONObject();
                            JsonObjectPost.put("publish_type", "3");
                            JsonObjectPost.put("receiver_list", new JSONArray(listPost));

                            JSONObject JsonObjectCom = new JSONObject();
                            JsonObjectCom.put("publish_type", "4");
                            JsonObjectCom.put("receiver_list", new JSONArray(listCom));

                            cc_jsonArray = new JSONArray("[]");
                            cc_jsonArray.put(JsonObjectPerson);
                            cc_jsonArray.put(JsonObjectDept);
                            cc_jsonArray.put(JsonObjectPost);
                            cc_jsonArray.put(JsonObjectCom);
                            Log.d("MailBoxWriteLog", cc_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;

        }
    }

    //长按,点击事件
    private SendForwardAdapter.OnItemClickListener MyItemClickListener = new SendForwardAdapter.OnItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view, SendForwardAdapter.ViewName name, int position) {
            // Removing the row also drops it from the next send, since publish_attachment is
            // rebuilt from ReturnBean when send is tapped.
            if (view.getId() == R.id.mailbox_write_file_delete) {
                ReturnBean.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                // URLs containing "http" open in MailBoxPreview; any other non-empty value, such
                // as the local path the upload thread stores, opens in LocalFilePreview only when
                // FileUtil reports an image file. An empty URL shows a not-supported toast.
                if (!TextUtils.isEmpty(ReturnBean.get(position).getTfp_url())) {
                    if (ReturnBean.get(position).getTfp_url().contains("http")){
                        Intent intent = new Intent(SendForward.this, MailBoxPreview.class);
                        intent.putExtra("tfp_url", ReturnBean.get(position).getTfp_url());
                        startActivity(intent);
                    }else{
                        if (FileUtil.isImageFile(ReturnBean.get(position).getTfp_url())){
                            Intent intent = new Intent(SendForward.this, LocalFilePreview.class);
                            intent.putExtra("pathPreview", ReturnBean.get(position).getTfp_url());
                            startActivity(intent);
                        }else{
                            UITools.ToastShow("新上传的文件仅支持图片预览");
                        }
                    }
                } else {
                    UITools.ToastShow("不支持预览");
                }
            }
        }
    };

    //逐个上传选中的文件
    public Thread fileThread = new Thread() {

        @Override
        public void run() {

            HttpURLConnection connection = null;
            int i = 0;
            try {
                for (i = 0; i < writeUpBean.size(); i++) {
                    tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                    path = writeUpBean.get(i).getPath();
                    tfp_name = writeUpBean.get(i).getTfp_name();

                    try {
                        URL url = new URL(Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                        connection = (HttpURLConnection) url.openConnection();
                        // Chunked streaming sends the body in 50 KB chunks, so HttpURLConnection
                        // does not buffer the whole file to learn its length.
                        connection.setChunkedStreamingMode(50 * 1024);
                        connection.setUseCaches(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Charset", "UTF-8");
                        connection.setRequestProperty("suffix", tfp_filetype);
                        connection.setRequestProperty("tfpname", tfp_name);
                        connection.setDoOutput(true);
                        // The file is copied through a 1 KB buffer and closed in finally even if
                        // writing fails.
                        FileInputStream fis = new FileInputStream(path);
                        try {
                            OutputStream os = connection.getOutputStream();
                            int len = 0;
                            byte[] buffer = new byte[1024];
                            while ((len = fis.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                            os.flush();
                            os.close();
                        } finally {
                            fis.close();
                        }

                        // Reading the response code completes the request; only 200 counts as
                        // success.
                        int responCode = connection.getResponseCode();
                        if (responCode == 200) {
                            InputStream inputStream = connection.getInputStream();
                            result = UITools.inputStream2String(inputStream);
                            // The response must hold a "datalist" array whose first object has
                            // tfp_name, tfp_physicalname and tfp_filetype; a missing key or an
                            // empty array throws and is reported as a failed upload.
                            JSONObject jsonParent = new JSONObject(result);
                            JSONArray jsonArray = jsonParent.getJSONArray("datalist");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String tfp_name = jsonObject.getString("tfp_name");
                            String tfp_physicalname = jsonObject.getString("tfp_physicalname");
                            String tfp_filetype = jsonObject.getString("tfp_filetype");
                            // The row takes the server's name, physical name and type with an
                            // empty id, and keeps the local path as its URL so a preview reads the
                            // local file.
                            SendForWardFileBean.datalist bean = new SendForWardFileBean.datalist("", tfp_name, tfp_physicalname, tfp_filetype, path);
                            // The row and the list refresh are posted to fileHandler, so
                            // ReturnBean and the views are touched only on the main thread.
                            Message msg = Message.obtain();
                            msg.what = 0;
                            msg.obj = bean;
                            fileHandler.sendMessage(msg);

                            // The dialog closes after the last file, and again below when that
                            // file does not succeed.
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
                        // Each file's connection is closed here; the outer finally repeats the
                        // disconnect for the last one and dismisses the dialog, which also covers
                        // an empty queue.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                stopProgressDialog();
            }
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so this Handler runs its
     * messages on the main looper, where views and ReturnBean may be touched.
     */
    private Handler fileHandler = new Handler() {
        public void handleMessage(Message msg) {
            // what 0 carries a new row, which is appended before the adapter is reattached; what 1
            // shows the upload-failed toast.
            if (msg.what == 0) {
                if (result != null) {
                    ReturnBean.add((SendForWardFileBean.datalist) msg.obj);
                    adapter.setData(ReturnBean);
                    mailbox_write_file_lv.setAdapter(adapter);
                }
            } else if (msg.what == 1) {
                UITools.ToastShow("上传失败");
            }
        }
    };


    /**
     * Decodes the image at path into bitmap and encodes it through bitmapToBase64, whose result is
     * kept only in tfp_base64content; a missing file is printed and leaves both fields as they
     * were.
     */
    public void imageToBase64(String path) {
        InputStream is = null;

        try {
            is = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(is);
            bitmapToBase64(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses to JPEG at quality 30 and Base64-encodes with DEFAULT flags, which insert line
     * breaks. The result is stored in tfp_base64content and returned; a null bitmap leaves the
     * field unchanged and returns its previous value.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                // Closing a ByteArrayOutputStream does not discard its bytes, so toByteArray still
                // returns the data after close.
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


    //收件人选择,抄送人选择
    private void showPersonChoiceDialog() {
        mBottomChoiceDialog = new BottomDialog(this, 0,true);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sec_person_bottom, null, false);
        dialog_choice_person = view.findViewById(R.id.dialog_choice_person);
        dialog_choice_cancel = view.findViewById(R.id.dialog_choice_cancel);
        dialog_choice_all = view.findViewById(R.id.dialog_choice_all);
        dialog_choice_dept = view.findViewById(R.id.dialog_choice_dept);
        dialog_choice_com = view.findViewById(R.id.dialog_choice_com);
        dialog_choice_post = view.findViewById(R.id.dialog_choice_post);

        // The person, department and post buttons differ only in the "choice" extra; all three use
        // request code REC or CC, so onActivityResult treats their results alike.
        dialog_choice_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Address.equals("rec")) {
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);

                    // These fragments are emptied here because onActivityResult appends names to
                    // them.
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "person");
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
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);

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
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);
                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "dept");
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
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);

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
                // Appends a publish_type 0 entry with an empty receiver_list to the current array
                // without clearing it, so entries from an earlier pick stay beside it until a
                // picker result replaces the array. Any Address other than "rec" falls to the copy
                // branch.
                if (Address.equals("rec")) {

                    mailbox_write_rec.setText("全体人员");
                    try {
                        JSONObject JsonObject = new JSONObject();
                        JsonObject.put("publish_type", "0");
                        JsonObject.put("receiver_list", "");
                        rec_jsonArray.put(JsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();

                } else {


                    mailbox_write_cc.setText("全体人员");
                    try {
                        JSONObject JsonObject = new JSONObject();
                        JsonObject.put("publish_type", "0");
                        JsonObject.put("receiver_list", "");
                        cc_jsonArray.put(JsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mBottomChoiceDialog.dismiss();
                }
            }
        });
        // Opens ComGroupActivity with the current selection under an Address-specific key and
        // request code COM_REC or COM_CC.
        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Address.equals("rec")) {
                    Intent intent = new Intent(SendForward.this, ComGroupActivity.class);
                    intent.putExtra("Address", Address);
                    intent.putExtra("rec_selectBean", (Serializable) rec_selectBean);
                    startActivityForResult(intent, MAIL_BOX_WRITE_COM_REC);
                    mBottomChoiceDialog.dismiss();
                } else if (Address.equals("cc")) {
                    Intent intent = new Intent(SendForward.this, ComGroupActivity.class);
                    intent.putExtra("Address", Address);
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
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);

                    rec_person = "";
                    rec_dept = "";
                    rec_post = "";
                    intent.putExtra("choice", "post");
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
                    Intent intent = new Intent(SendForward.this, WriteChoice.class);

                    cc_person = "";
                    cc_dept = "";
                    cc_post = "";
                    intent.putExtra("choice", "post");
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
        mBottomChoiceDialog.setContentView(view);
        // design_bottom_sheet is the Material bottom sheet container; making it transparent lets
        // the inflated layout's own background show.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();


    }

    /**
     * Rebound to new views each time showPersonChoiceDialog builds the sheet.
     */
    private AppCompatTextView dialog_choice_person;
    private AppCompatTextView dialog_choice_cancel;
    private AppCompatTextView dialog_choice_all;
    private AppCompatTextView dialog_choice_dept;
    private AppCompatTextView dialog_choice_com;
    private AppCompatTextView dialog_choice_post;


    /**
     * 显示并初始化 Dialog
     */
    private void startProgressDialog(String message) {
        // The message is set only when the dialog is created; a later call while it still exists
        // shows it again with its old message.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(message);
        }

        progressDialog.show();
    }

    /**
     * 销毁构造菊花进度
     */
    private void stopProgressDialog() {
        // Nulling the field makes the next startProgressDialog build a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    public void post() throws UnsupportedEncodingException, JSONException {
        // A service is built on every send against the mailbox module's base URL with a trailing
        // slash.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        // The payload nests the arrays as JSON rather than strings, e.g.
        // {"tms_senddate":...,"tms_send":...,"tms_title":"转发:
        // Report","tms_content":...,"publish_attachment":[...],"send_copyrec":[...],"send_receivers":[...]}.
        JSONObject json = new JSONObject();
        json.put("tms_senddate", tms_senddate);
        json.put("tms_send", Url.getGH());
        json.put("tms_title", mailbox_write_title.getText().toString());
        json.put("tms_content", content);
        json.put("publish_attachment", file_jsonArray);
        json.put("send_copyrec", cc_jsonArray);
        json.put("send_receivers", rec_jsonArray);

        // Url.getGH() and the token travel alongside the JSON string; the request runs on the io
        // scheduler and callbacks return on the main thread so they can touch views.
        Observable<WriteBean> call = service.getWriteApi(Url.getGH(), Url.getToken(), json.toString());
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WriteBean writeBean) {
                        // Action 0 is success: the caller gets SEND_FORWARD with a marker extra
                        // and this screen finishes. Action 3 marks the stored login row matching
                        // Url.getGH() as logged out, closes every tracked activity and opens
                        // Login. Any other action shows the server message and keeps the draft.
                        if(writeBean.getAction()==0) {
                            Intent intent =new Intent();
                            intent.putExtra("SendForward","SendForward");
                            setResult(SEND_FORWARD,intent);
                            finish();
                        } else if(writeBean.getAction() == 3){ //重新登录
                            UITools.ToastShow(writeBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(writeBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("发送失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        UITools.ToastShow("修改成功");
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

}
