/*
 * Composes and publishes a message of the class passed in as ti_class. It first loads that class's
 * subtypes from the server, then lets the user pick a subtype, receivers and file attachments, and
 * submits everything as one JSON body. Receiver choices come back through onActivityResult from
 * one of several picker screens and become the publish_range array held in message_jsonArray.
 * Picked files are uploaded one by one on fileThread and collected in ReturnBean, which also feeds
 * the attachment list adapter. The confirm button checks the title, receiver text and content,
 * builds file_jsonArray from ReturnBean and then calls post().
 */
package com.calnoro.app.activity.MessageConter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.calnoro.app.R;
import com.calnoro.app.activity.Else.CloudLaunchAttPre;
import com.calnoro.app.activity.Else.LocalFilePreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.ComGroup.ComGroupActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.adapter.MessageConter.MessageCreateAdapter;
import com.calnoro.app.api.MessageConter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.model.MessageConter.MessageCreateBean;
import com.calnoro.app.model.MessageConter.MessageFileBean;
import com.calnoro.app.model.MessageConter.MessageReturnFileBean;
import com.calnoro.app.model.MessageConter.MessageTypeBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.model.PersonnelSelector.SelectPerson;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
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
 * Activity state is shared between the click handlers, onActivityResult, the upload thread and the
 * Handler through the fields below, so the order in which they are written matters more than their
 * declarations.
 */
public class MessageCreate extends BaseActivity implements View.OnClickListener {
    private ImageView left_img, right_img;
    private LinearLayout left_layout, right_layout, file_layout;
    private TextView center_tv, right_tv;
    private NestedScrollView n_scroll_view;
    private EditText message_title_tv, message_content_tv;

    /**
     * Created anew on every call to showPersonChoiceDialog, so it refers only to the most recently
     * shown receiver dialog.
     */
    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_choice_person, dialog_choice_cancel, dialog_choice_all, dialog_choice_dept, dialog_choice_com, dialog_choice_post;

    /**
     * Row containers for the form fields; tapping the type, receiver or file row opens the
     * matching picker in onClick.
     */
    private LinearLayout message_title_ly, message_type_ly, message_receiver_ly, message_file_ly;
    private TextView message_type_tv, message_receiver_tv;
    /**
     * Built in initView over ReturnBean, but attached to the RecyclerView only when attachments
     * already exist (source is set) or after the first successful upload reaches fileHandler.
     */
    private MessageCreateAdapter adapter;
    private RecyclerView message_create_file_ly;
    // 接口
    private MessageConter service;

    private ProgressBar progress_bar;

    // 类型
    private List<MessageTypeBean.datalist> datalists = new ArrayList<>();
    /**
     * Display names in the same order as datalists, so a picker index maps back to a subtype by
     * matching names.
     */
    private List<String> typeItems = new ArrayList<>();
    private String title = "";
    /**
     * Message class from the launching intent; it is sent as text in the submit body and also
     * parsed as an int for the subtype request, so it must hold a decimal integer.
     */
    private String ti_class;
    /**
     * Subtype key picked in the type picker; it stays 0, the int default, until a subtype is
     * chosen.
     */
    private int ti_type;

    /**
     * Comma-terminated display names per receiver kind; they are rebuilt by appending, so each
     * must be reset to "" before a new selection is read.
     */
    private String message_person = "", message_dept = "", message_post = "", message_com = "";
    /**
     * Check states handed to WriteChoice and read back from it, so the picker reopens with the
     * earlier ticks.
     */
    private HashMap<Integer, Boolean> message_person_state = new HashMap<>(), message_dept_state = new HashMap<>(), message_post_state = new HashMap<>();

    private List<SelectPerson> message_selectBean = new ArrayList<>();
    private List<PersonBean.datalist> message_personBean = new ArrayList<>();
    private List<DeptBean.datalist> message_deptBean = new ArrayList<>();
    private List<PostBean.datalist> message_postBean = new ArrayList<>();
    /**
     * Holds the publish_range array sent by post(); each receiver path replaces it rather than
     * adding to it.
     */
    private JSONArray message_jsonArray = new JSONArray();

    // 文件

    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Rebuilt from ReturnBean on every confirm tap, so attachments removed from the list are not
     * sent.
     */
    private JSONArray file_jsonArray = new JSONArray();
    /**
     * Files waiting for upload, filled in onActivityResult before fileThread starts and read by
     * that thread.
     */
    private List<MessageFileBean> writeUpBean = new ArrayList<>();
    private MyDialog progressDialog;
    /**
     * Scratch values overwritten for each file, both while queuing in onActivityResult and while
     * uploading in fileThread.
     */
    private String path;
    /**
     * Raw body of the last successful upload response; fileHandler refreshes the list only once
     * this is non-null.
     */
    private String result;
    private String tfp_filetype, tfp_name;
    /**
     * Non-empty when the launcher passes an existing attachment list in the "cloudFlieList" extra.
     */
    private String source = "";
    /**
     * Attachments shown in the list and sent as publish_attachment; filled from the intent, grown
     * by uploads and shrunk by the delete button.
     */
    private List<MessageReturnFileBean.datalist> ReturnBean = new ArrayList<>();


    // 全员
    private boolean message_all_staff;
    /**
     * Selections passed to and returned from TreePreviewActivity (request 203), kept so the tree
     * reopens with the previous picks.
     */
    private List<TreeListPreviewBean.childlist> message_personChildBean = new ArrayList<>(), message_deptChildBean = new ArrayList<>(),
            message_postChildBean = new ArrayList<>(), message_communiChildBean = new ArrayList<>();


    /**
     * Request codes for WriteChoice and ComGroupActivity; both report a selection with result code
     * 16.
     */
    private static final int MESSAGE_RECEIVER = 201;
    private static final int MEETING_MESSAGE_COM = 202;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_create);
        // The watermark, showing the user's name with the gh code in brackets, is drawn only when
        // the SFKQSY setting equals "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        Intent intent = getIntent();
        // Extras are read before postMessageType and initView because both depend on ti_class,
        // title or source.
        source = intent.getStringExtra("source");
        title = intent.getStringExtra("title");
        ti_class = intent.getStringExtra("ti_class");
        if (!TextUtils.isEmpty(source)) {
            ReturnBean = (List<MessageReturnFileBean.datalist>) intent.getSerializableExtra("cloudFlieList");
        }
        // The subtype request runs asynchronously, so initView finishes before typeItems is
        // filled; until then the type picker opens with no items.
        postMessageType();
        initView();
    }

    private void initView() {
        left_img = findViewById(R.id.left_img);
        right_img = findViewById(R.id.right_img);
        left_layout = findViewById(R.id.left_layout);
        right_layout = findViewById(R.id.right_layout);
        center_tv = findViewById(R.id.center_tv);
        right_tv = findViewById(R.id.right_tv);
        message_title_tv = findViewById(R.id.message_title_tv);
        message_content_tv = findViewById(R.id.message_content_tv);
        file_layout = findViewById(R.id.file_layout);
        message_type_tv = findViewById(R.id.message_type_tv);
        message_receiver_tv = findViewById(R.id.message_receiver_tv);
        progress_bar = findViewById(R.id.progress_bar);

        message_title_ly = findViewById(R.id.message_title_ly);
        message_type_ly = findViewById(R.id.message_type_ly);
        message_receiver_ly = findViewById(R.id.message_receiver_ly);
        message_file_ly = findViewById(R.id.message_file_ly);

        message_create_file_ly = findViewById(R.id.message_create_file_ly);
        n_scroll_view = findViewById(R.id.n_scroll_view);

        // The header reads as the title passed in followed by the word for publish, and the right
        // button shows the confirm image rather than text.
        center_tv.setText(title + "发布");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        // The adapter shares the ReturnBean list object, so removals in the click listener show up
        // after notifyDataSetChanged.
        adapter = new MessageCreateAdapter(this, ReturnBean);
        message_create_file_ly.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        message_create_file_ly.setNestedScrollingEnabled(false);
        // The attachment section is shown only when the SHOWATTENDFILE setting is "1"; the file
        // row's listener is still set either way.
        if (Url.getSHOWATTENDFILE().equals("1")) {
            file_layout.setVisibility(View.VISIBLE);
        } else {
            file_layout.setVisibility(View.GONE);
        }


        // With no incoming attachments the RecyclerView stays without an adapter until fileHandler
        // attaches one after an upload.
        if (!TextUtils.isEmpty(source)) {
            adapter.setData(ReturnBean);
            message_create_file_ly.setAdapter(adapter);
            adapter.setOnItemClickListener(MyItemClickListener);
        }

        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        message_type_ly.setOnClickListener(this);
        message_receiver_ly.setOnClickListener(this);
        message_file_ly.setOnClickListener(this);


    }

    /**
     * 类型
     */
    public void postMessageType() {
        // The base URL is the message module address plus a trailing slash, which the API client
        // builds its endpoints on.
        service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");// 调用
        // The user code and token go with every call; parseInt throws if ti_class is null or not
        // numeric.
        Observable<MessageTypeBean> observable = service.getInfoSubTypeApi(Url.getGH(), Url.getToken(), Integer.parseInt(ti_class));
        // 订阅者
        observable
                // 生产事件在IO线程中，使用io线程
                .subscribeOn(Schedulers.io())
                // 消费事件在主线程中，使用ui线程
                .observeOn(AndroidSchedulers.mainThread())
                // 被观察者提供的事件对象，观察者处理该事件
                .subscribe(new Observer<MessageTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageTypeBean bean) {
                        // Action 0 is success, action 3 forces a sign-out, and any other action
                        // shows the server message as a toast.
                        if (bean.getAction() == 0) {
                            datalists = bean.getDatalist();
                            // An empty subtype list leaves typeItems unchanged while datalists is
                            // replaced, so the picker shows whatever typeItems held before.
                            if (datalists.size() > 0) {
                                typeItems.clear();
                                for (int t = 0; t < datalists.size(); t++) {
                                    typeItems.add(datalists.get(t).getTe_name());
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            // Marks the stored login records for the current gh as signed out,
                            // closes every tracked activity and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intentLogin = new Intent(getApplicationContext(), Login.class);
                            startActivity(intentLogin);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse failure lands here and only shows a toast;
                        // typeItems stays empty.
                        UITools.ToastShow("获取权限失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 弹框
     */
    private void showPersonChoiceDialog() {
        // Each tap on the receiver row builds a fresh dialog and listeners; the listeners write
        // into the activity's receiver fields.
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
                // The person, department and post buttons differ only in the "choice" extra that
                // selects the starting tab.
                Intent intent = new Intent(MessageCreate.this, WriteChoice.class);
                // Name strings are cleared before launching because the result handler appends to
                // them; without this, reopening would repeat the earlier names.
                message_person = "";
                message_dept = "";
                message_post = "";
                intent.putExtra("Address", "m_message");
                intent.putExtra("choice", "person");
                // Earlier check states and selected lists go along so the picker starts from the
                // current selection.
                intent.putExtra("message_personCheckState", message_person_state);
                intent.putExtra("message_deptCheckState", message_dept_state);
                intent.putExtra("message_postCheckState", message_post_state);
                intent.putExtra("message_personBean", (Serializable) message_personBean);
                intent.putExtra("message_deptBean", (Serializable) message_deptBean);
                intent.putExtra("message_postBean", (Serializable) message_postBean);
                startActivityForResult(intent, MESSAGE_RECEIVER);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCreate.this, WriteChoice.class);
                message_person = "";
                message_dept = "";
                message_post = "";
                intent.putExtra("Address", "m_message");
                intent.putExtra("choice", "dept");
                intent.putExtra("message_personCheckState", message_person_state);
                intent.putExtra("message_deptCheckState", message_dept_state);
                intent.putExtra("message_postCheckState", message_post_state);
                intent.putExtra("message_personBean", (Serializable) message_personBean);
                intent.putExtra("message_deptBean", (Serializable) message_deptBean);
                intent.putExtra("message_postBean", (Serializable) message_postBean);
                startActivityForResult(intent, MESSAGE_RECEIVER);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The communication-group picker receives the earlier group selection and returns
                // its result under MEETING_MESSAGE_COM.
                Intent intent = new Intent(MessageCreate.this, ComGroupActivity.class);
                intent.putExtra("Address", "m_message");
                intent.putExtra("message_selectBean", (Serializable) message_selectBean);
                startActivityForResult(intent, MEETING_MESSAGE_COM);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCreate.this, WriteChoice.class);
                message_person = "";
                message_dept = "";
                message_post = "";
                intent.putExtra("Address", "m_message");
                intent.putExtra("choice", "post");
                intent.putExtra("message_personCheckState", message_person_state);
                intent.putExtra("message_deptCheckState", message_dept_state);
                intent.putExtra("message_postCheckState", message_post_state);
                intent.putExtra("message_personBean", (Serializable) message_personBean);
                intent.putExtra("message_deptBean", (Serializable) message_deptBean);
                intent.putExtra("message_postBean", (Serializable) message_postBean);
                startActivityForResult(intent, MESSAGE_RECEIVER);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing everyone replaces the whole range with a single type 0 entry whose
                // receiver_list is an empty string; earlier per-kind selections stay in their
                // fields but are no longer sent.
                message_receiver_tv.setText("全体人员");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("publish_type", "0");
                    jsonObject.put("receiver_list", "");
                    message_jsonArray = new JSONArray();
                    message_jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomChoiceDialog.dismiss();
            }
        });

        mBottomChoiceDialog.setContentView(view);
        // The sheet's own background is made transparent, so only the inflated layout's background
        // shows.
        FrameLayout bottomSheet = mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();


    }

    /**
     * 上传
     */
    public void post() throws UnsupportedEncodingException, JSONException {
        // Builds the body from the current form and fields: the chosen subtype key, the receiver
        // range and the attachment array prepared by the confirm handler.
        service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");// 调用
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ti_class", ti_class);
        jsonObject.put("ti_content", message_content_tv.getText().toString());
        jsonObject.put("ti_title", message_title_tv.getText().toString());
        jsonObject.put("ti_type", ti_type);
        jsonObject.put("ts_code", Url.getGH());
        jsonObject.put("publish_range", message_jsonArray);
        jsonObject.put("publish_attachment", file_jsonArray);
        // The whole JSON object is sent as a single string argument alongside the user code and
        // token.
        Observable<MessageCreateBean> observable = service.getCreateApi(Url.getGH(), Url.getToken(), jsonObject.toString());
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageCreateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MessageCreateBean bean) {
                        // On success, result code 131 is returned to the caller before the screen
                        // closes.
                        if (bean.getAction() == 0) {
                            progress_bar.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            setResult(131, intent);
                            finish();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intentLogin = new Intent(getApplicationContext(), Login.class);
                            startActivity(intentLogin);
                        } else {
                            // Non-success actions leave the form open with everything intact; the
                            // progress bar is hidden in onComplete.
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("发送失败");
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private MessageCreateAdapter.OnItemClickListener MyItemClickListener = new MessageCreateAdapter.OnItemClickListener() {


        @Override
        public void onItemClick(View view, MessageCreateAdapter.ViewName name, int position) {
            // The delete icon removes the attachment from ReturnBean; every other tap tries to
            // preview it.
            if (view.getId() == R.id.mailbox_write_file_delete) {
                ReturnBean.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                // Entries without a preview URL do nothing on tap.
                if (!TextUtils.isEmpty(ReturnBean.get(position).getAtt_preview_url())) {
                    // Any preview value containing "http" opens the cloud preview; anything else
                    // is treated as a local path and previewed only if FileUtil sees an image.
                    if (ReturnBean.get(position).getAtt_preview_url().contains("http")) {//如果是网络地址
                        Intent intent_cloud = new Intent(MessageCreate.this, CloudLaunchAttPre.class);
                        intent_cloud.putExtra("tm_name", ReturnBean.get(position).getTfp_name());
                        intent_cloud.putExtra("tm_url", ReturnBean.get(position).getAtt_preview_url());
                        startActivity(intent_cloud);
                    } else {
                        if (FileUtil.isImageFile(ReturnBean.get(position).getAtt_preview_url())) {
                            Intent intent = new Intent(MessageCreate.this, LocalFilePreview.class);
                            intent.putExtra("pathPreview", ReturnBean.get(position).getAtt_preview_url());
                            startActivity(intent);
                        } else {
                            UITools.ToastShow("仅支持图片预览");
                        }
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.message_type_ly:
                // A new picker is built on every tap, over the typeItems list as it is at that
                // moment.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(MessageCreate.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // With no subtypes loaded the choice is ignored, leaving the label and
                        // ti_type unchanged.
                        if (typeItems.isEmpty()) {
                            return;
                        }
                        String tx = typeItems.get(options1);
                        message_type_tv.setText(tx);
                        // The key is found by matching display names, so with duplicate names the
                        // first matching subtype wins.
                        for (int i = 0; i < datalists.size(); i++) {
                            if (tx.equals(datalists.get(i).getTe_name())) {
                                ti_type = datalists.get(i).getTes_key();
                                break;
                            }
                        }
                        Log.d("类型：", String.valueOf(ti_type));

                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择" + title + "类型")
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK)
                        .build();

                pvOptions.setPicker(typeItems);//条件选择器
                pvOptions.show();
                break;
            case R.id.message_receiver_ly:
                // The PERSONSELECTOR setting "1" selects the tree selector (result 203); any other
                // value uses the bottom dialog with the separate pickers.
                if (Url.getPERSONSELECTOR().equals("1")) {
                    Intent intent_preview = new Intent(this, TreePreviewActivity.class);
                    intent_preview.putExtra("sel_personBean", (Serializable) message_personChildBean);
                    intent_preview.putExtra("sel_deptBean", (Serializable) message_deptChildBean);
                    intent_preview.putExtra("sel_postBean", (Serializable) message_postChildBean);
                    intent_preview.putExtra("sel_communiBean", (Serializable) message_communiChildBean);
                    // The all-staff flag goes along so the tree selector can show that state
                    // again.
                    intent_preview.putExtra("sel_all_staff", message_all_staff);
                    startActivityForResult(intent_preview, 203);
                } else {
                    showPersonChoiceDialog();
                }
                break;
            case R.id.message_file_ly:
                // From Android 13 the granular media read permissions are requested; earlier
                // versions request MANAGE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(this)
                            .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant only shows a toast; the file picker opens
                                    // only when every requested permission was granted.
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(MessageCreate.this, AllFileActivity.class);
                                    // The file picker returns under request 200 with result code
                                    // 200.
                                    startActivityForResult(intent, 200);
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
                                    Intent intent = new Intent(MessageCreate.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                }
                break;
            case R.id.right_layout:
                // The guard fires if any of the three fields is empty, but the toast order is
                // title, then receiver, then content; with only content and receiver empty, the
                // receiver toast shows.
                if (message_title_tv.getText().toString().equals("") ||
                        message_content_tv.getText().toString().equals("") ||
                        message_receiver_tv.getText().toString().equals("")) {
                    if (message_title_tv.getText().toString().equals("")) {
                        UITools.ToastShow("请输入标题");
                    } else if (message_receiver_tv.getText().toString().equals("")) {
                        UITools.ToastShow("请输入接收人员");
                    } else if (message_content_tv.getText().toString().equals("")) {
                        UITools.ToastShow("请输入内容");
                    }
                } else {
                    // The progress bar is hidden again by post's callbacks; if building the JSON
                    // throws here, it stays visible.
                    progress_bar.setVisibility(View.VISIBLE);
                    try {
                        file_jsonArray = new JSONArray();
                        for (int i = 0; i < ReturnBean.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            // Each attachment becomes one object; the file type is sent under the
                            // key tfp_suffix.
                            jsonObject.put("tfp_id_resorce", ReturnBean.get(i).getTfp_id_resorce());
                            jsonObject.put("tfp_name", ReturnBean.get(i).getTfp_name());
                            jsonObject.put("tfp_physicalname", ReturnBean.get(i).getTfp_physicalname());
                            jsonObject.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                            jsonObject.put("attachment_cloud", ReturnBean.get(i).getAttachment_cloud());
                            file_jsonArray.put(jsonObject);
                        }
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
        // For request code 100 the picker opens only if every entry is granted; an empty
        // permissions array leaves all true and still opens it.
        if (requestCode == 100) {
            boolean all = true;
            for (int i = 0; i < permissions.length; i++) {
                all &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (all) {
                Intent intent = new Intent(MessageCreate.this, AllFileActivity.class);
                startActivityForResult(intent, 200);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or result-less return from any picker is ignored before the request code is
        // examined.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 200: //选择的资源文件
                if (resultCode == 200) {
                    // Each picked file is queued with its name, path and extension, and the upload
                    // thread is started after the whole list is queued.
                    resultFileList = data.getParcelableArrayListExtra("file");
                    startProgressDialog("正在上传...");
                    writeUpBean.clear();
                    for (int i = 0; i < resultFileList.size(); i++) {
                        tfp_name = resultFileList.get(i).getName();
                        path = resultFileList.get(i).getPath();
                        // The extension is the text after the last dot: "report.final.pdf" gives
                        // lastIndexOf 12, so "pdf"; a name with no dot gives index -1 + 1 = 0, the
                        // whole name.
                        tfp_filetype = tfp_name.substring(tfp_name.lastIndexOf(".") + 1);
                        writeUpBean.add(new MessageFileBean("", tfp_filetype, tfp_name, path));
                        Log.d("writeBean", "onActivityResult: " + writeUpBean.toString());

                    }
                    new Thread(fileThread).start();

                }
                break;
            case MESSAGE_RECEIVER:
                // The results replace the selected lists and check states; the name strings were
                // cleared when the picker opened.
                if (resultCode == 16) {
                    message_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("message_person");
                    message_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("message_dept");
                    message_postBean = (List<PostBean.datalist>) data.getSerializableExtra("message_post");
                    message_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("message_personCheckState");
                    message_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("message_deptCheckState");
                    message_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("message_postCheckState");
                    for (int i = 0; i < message_personBean.size(); i++) {
                        // Each name is followed by a comma, so picking persons A and B and dept D
                        // shows "A,B,D,".
                        message_person = message_person + message_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < message_deptBean.size(); i++) {
                        message_dept = message_dept + message_deptBean.get(i).getTd_name() + ",";
                    }
                    for (int i = 0; i < message_postBean.size(); i++) {
                        message_post = message_post + message_postBean.get(i).getStation_name() + ",";
                    }
                    message_receiver_tv.setText(message_person + message_dept + message_post);
                    // Persons are sent by ts_code, departments by td_code and posts by station_no.
                    List<String> codeList = new ArrayList<>();
                    for (int a = 0; a < message_personBean.size(); a++) {
                        codeList.add(message_personBean.get(a).getTs_code());
                    }
                    Log.d("wahahaha", codeList.toString());

                    List<String> dept_list = new ArrayList<>();
                    for (int a = 0; a < message_deptBean.size(); a++) {
                        dept_list.add(message_deptBean.get(a).getTd_code());
                    }
                    Log.d("wahahaha", dept_list.toString());

                    List<String> post_list = new ArrayList<>();
                    for (int a = 0; a < message_postBean.size(); a++) {
                        post_list.add(message_postBean.get(a).getStation_no());
                    }
                    Log.d("wahahaha", post_list.toString());
                    // All three range entries are always sent, even when empty: two persons alone
                    // give [{"1":[c1,c2]},{"2":[]},{"3":[]}] in publish_type terms.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("publish_type", "1");
                        jsonObject.put("receiver_list", new JSONArray(codeList));

                        JSONObject deptObject = new JSONObject();
                        deptObject.put("publish_type", "2");
                        deptObject.put("receiver_list", new JSONArray(dept_list));

                        JSONObject postObject = new JSONObject();
                        postObject.put("publish_type", "3");
                        postObject.put("receiver_list", new JSONArray(post_list));

                        // A new array replaces the earlier range, so an all-staff entry or a group
                        // selection chosen before does not remain.
                        message_jsonArray = new JSONArray("[]");
                        message_jsonArray.put(jsonObject);
                        message_jsonArray.put(deptObject);
                        message_jsonArray.put(postObject);
                        Log.d("wahahaha", message_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MEETING_MESSAGE_COM:
                if (resultCode == 16) {
                    // The group label is rebuilt from scratch here, unlike the person path, which
                    // clears its strings before launching.
                    message_com = "";
                    message_selectBean = (List<SelectPerson>) data.getSerializableExtra("message_selectBean");
                    for (int i = 0; i < message_selectBean.size(); i++) {
                        // Entries with an empty gh are skipped in both the label and the code
                        // list, so the shown names and the sent codes stay aligned.
                        if (!TextUtils.isEmpty(message_selectBean.get(i).getGh())) {
                            message_com = message_com + message_selectBean.get(i).getName() + ",";
                        }
                    }
                    message_receiver_tv.setText(message_com);
                    List<String> comList = new ArrayList<>();
                    for (int a = 0; a < message_selectBean.size(); a++) {
                        if (!TextUtils.isEmpty(message_selectBean.get(a).getGh())) {
                            comList.add(message_selectBean.get(a).getGh());
                        }
                    }
                    Log.d("MailBoxWrite", comList.toString());
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Group members are sent as individual persons, under publish_type 1 only.
                        jsonObject.put("publish_type", "1");
                        jsonObject.put("receiver_list", new JSONArray(comList));
                        message_jsonArray = new JSONArray("[]");//初始化
                        message_jsonArray.put(jsonObject);
                        Log.d("MailBoxWrite", message_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 203:
                // Every earlier selection, name string and range is reset before the new result
                // is read.
                if (resultCode == RESULT_OK) {
                    message_personChildBean.clear();
                    message_deptChildBean.clear();
                    message_postChildBean.clear();
                    message_communiChildBean.clear();
                    message_person = "";
                    message_dept = "";
                    message_post = "";
                    message_com = "";
                    message_jsonArray = new JSONArray();
                    message_all_staff = data.getBooleanExtra("sel_all_staff", false);
                    message_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");//人员
                    message_deptChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_deptBean");//部门
                    message_postChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_postBean");//岗位
                    message_communiChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_communiBean");//通讯组

                    // With all staff chosen, the returned lists are stored but not sent; the range
                    // is the single type 0 entry.
                    if (message_all_staff) {   //全员
                        message_receiver_tv.setText("全体人员");
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("publish_type", "0");
                            jsonObject.put("receiver_list", "");

                            message_jsonArray.put(jsonObject);
                            Log.d("MailBoxWriteLog", message_jsonArray.toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else { //非全员

                        // Names from each kind are joined with trailing commas, in the order
                        // persons, departments, posts, groups.
                        if (message_personChildBean.size() > 0) {
                            for (int i = 0; i < message_personChildBean.size(); i++) {
                                message_person = message_person + message_personChildBean.get(i).getName() + ",";
                            }
                        }
                        if (message_deptChildBean.size() > 0) {
                            for (int i = 0; i < message_deptChildBean.size(); i++) {
                                message_dept = message_dept + message_deptChildBean.get(i).getName() + ",";
                            }
                        }
                        if (message_postChildBean.size() > 0) {
                            for (int i = 0; i < message_postChildBean.size(); i++) {
                                message_post = message_post + message_postChildBean.get(i).getName() + ",";
                            }
                        }
                        if (message_communiChildBean.size() > 0) {
                            for (int i = 0; i < message_communiChildBean.size(); i++) {
                                message_com = message_com + message_communiChildBean.get(i).getName() + ",";
                            }
                        }
                        message_receiver_tv.setText(message_person + message_dept + message_post + message_com);
                        //操作个人
                        List<String> codeList = new ArrayList<>();
                        // Every kind is sent by its cid, and communication groups use publish_type
                        // 4.
                        for (int a = 0; a < message_personChildBean.size(); a++) {
                            codeList.add(message_personChildBean.get(a).getCid());
                        }
                        //操作部门
                        List<String> dept_list = new ArrayList<>();
                        for (int a = 0; a < message_deptChildBean.size(); a++) {
                            dept_list.add(message_deptChildBean.get(a).getCid());
                        }
                        //操作岗位
                        List<String> post_list = new ArrayList<>();
                        for (int a = 0; a < message_postChildBean.size(); a++) {
                            post_list.add(message_postChildBean.get(a).getCid());
                        }
                        //操作通讯组
                        List<String> communi_list = new ArrayList<>();
                        for (int a = 0; a < message_communiChildBean.size(); a++) {
                            communi_list.add(message_communiChildBean.get(a).getCid());
                        }

                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("publish_type", "1");
                            jsonObject.put("receiver_list", new JSONArray(codeList));

                            JSONObject deptObject = new JSONObject();
                            deptObject.put("publish_type", "2");
                            deptObject.put("receiver_list", new JSONArray(dept_list));

                            JSONObject postObject = new JSONObject();
                            postObject.put("publish_type", "3");
                            postObject.put("receiver_list", new JSONArray(post_list));

                            JSONObject communiObject = new JSONObject();
                            communiObject.put("publish_type", "4");
                            communiObject.put("receiver_list", new JSONArray(communi_list));

                            // Four entries are always present, whichever kinds are empty.
                            message_jsonArray = new JSONArray("[]");
                            message_jsonArray.put(jsonObject);
                            message_jsonArray.put(deptObject);
                            message_jsonArray.put(postObject);
                            message_jsonArray.put(communiObject);
                            Log.d("MailBoxWriteLog", message_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }


    /**
     * 新线程
     */
    public Thread fileThread = new Thread() {
        @Override
        public void run() {
            // Files upload one after another over separate connections. A file that fails, or gets
            // a status other than 200, is skipped with a failure toast and never joins ReturnBean.
            for (int i = 0; i < writeUpBean.size(); i++) {
                HttpURLConnection conn = null;

                // The shared fields are reloaded from the queued item so the request headers
                // describe the current file.
                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();

                try {
                    URL url = new URL(Url.getFileUrl() + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                    conn = (HttpURLConnection) url.openConnection();
                    // Chunked streaming sends the body in 50 KB chunks, so the file is not held in
                    // memory to compute a length.
                    conn.setChunkedStreamingMode(50 * 1024);
                    conn.setUseCaches(false);//不允许缓存
                    conn.setRequestMethod("POST");//设置请求方法为POST
                    conn.setRequestProperty("Charset", "UTF-8");//设置编码
                    // The file type and name travel as the headers suffix and tfpname; the body is
                    // only the raw file bytes.
                    conn.setRequestProperty("suffix", tfp_filetype);
                    conn.setRequestProperty("tfpname", tfp_name);
                    conn.setDoOutput(true);//设置允许输出

                    FileInputStream fileInputStream = new FileInputStream(path);
                    OutputStream outputStream = conn.getOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // The file is copied in 1024-byte reads until read returns -1 at end of file.
                    while ((len = fileInputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    outputStream.close();

                    // Only the first element of the response's datalist is used; its server-side
                    // name, physical name and type are stored with the local path.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();// 获取输入流
                        result = UITools.inputStream2String(inputStream);
                        JSONObject json = new JSONObject(result);
                        JSONArray jsonArray1 = json.getJSONArray("datalist");
                        JSONObject jsonObject = jsonArray1.getJSONObject(0);
                        String tfp_name = jsonObject.getString("tfp_name");
                        String tfp_physicalname = jsonObject.getString("tfp_physicalname");
                        String tfp_filetype = jsonObject.getString("tfp_filetype");
                        ReturnBean.add(new MessageReturnFileBean.datalist("", tfp_name, tfp_physicalname, tfp_filetype, "0", path));
                        // Message 0 asks fileHandler on the main thread to redisplay ReturnBean
                        // after each successful file.
                        Message msg = Message.obtain();
                        msg.what = 0;
                        fileHandler.sendMessage(msg);
                        // After the last file succeeds, the dialog is closed and the loop ends.
                        if (i == writeUpBean.size() - 1) {
                            stopProgressDialog();
                            break;
                        }

                    } else {
                        // Message 1 shows the upload failure toast on the main thread.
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
            // 上传失败或没有文件时也关闭进度框
            stopProgressDialog();
        }
    };

    /**
     * 文件handler
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter is reattached and the listener reset on every success, which also
            // attaches it the first time when the screen opened without attachments.
            if (msg.what == 0 && result != null) {
                adapter.setData(ReturnBean);//刷新数据
                message_create_file_ly.setAdapter(adapter);
                adapter.setOnItemClickListener(MyItemClickListener);
            } else if (msg.what == 1) {
                UITools.ToastShow("上传失败");
            }
        }
    };

    /**
     * The dialog and its text are created only when none exists; because stopProgressDialog clears
     * the field, the next call builds a new dialog with the new text.
     */
    private void startProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(text);
        }
        progressDialog.show();// 显示进度条
    }

    /**
     * Safe to call more than once: after the first call the field is null and later calls do
     * nothing.
     */
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
