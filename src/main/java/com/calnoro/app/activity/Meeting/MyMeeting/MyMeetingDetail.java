/*
 * Shows the details of one meeting booking, fetched by the "workid" extra, and lets the user open
 * its QR code page or cancel the booking. onCreate binds the views, reads the extras, sets up
 * three RecyclerViews and a WebView in initView, attaches click handlers in initListener, then
 * calls post. The response to post fills the key/value rows, the HTML content, the attachments and
 * the other-leaders list. The status row then decides whether the QR icon and the cancel button
 * appear. Cancelling runs through showCancelDialog, meetingJoinView and postCancleMyMeeting, and
 * returns RESULT_OK on success. Both requests register with one CompositeDisposable that onDestroy
 * disposes, and an action code of 3 in either response logs the user out and opens Login.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.calnoro.app.R;
import com.calnoro.app.activity.Cloud.CloudPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Meeting.MeetingWaitDetailAdapter_Att;
import com.calnoro.app.adapter.Meeting.MeetingWaitDetailAdapter_Dl;
import com.calnoro.app.adapter.Meeting.MeetingWaitDetailAdapter_Ll;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Meeting.MeetingMyDetailBean;
import com.calnoro.app.model.Meeting.MyMeetingCancleBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick switch handles the back area, the right
 * header area and the cancel button.
 */
public class MyMeetingDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;

    //会议内容
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.meeting_att_view)
    View meeting_att_view;
    @BindView(R.id.meeting_wait_detail_webView)
    WebView meeting_wait_detail_webView;

    @BindView(R.id.meeting_wait_detail_dl_lv)
    RecyclerView meeting_wait_detail_dl_lv;

    //附件
    @BindView(R.id.layout_enclosure)
    LinearLayout layout_enclosure;
    @BindView(R.id.meeting_wait_detail_attachment)
    RecyclerView meeting_wait_detail_attachment;

    @BindView(R.id.meeting_wait_detail_ll_lv)
    RecyclerView meeting_wait_detail_ll_lv;

    @BindView(R.id.no_data)
    ImageView no_data;

    @BindView(R.id.cancelBtn)
    MaterialButton cancelBtn;

    //进度条
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Reassigned with a fresh service object at the start of each request, both in post and in
     * postCancleMyMeeting.
     */
    private Meeting service;
    private String workid;

    /**
     * These three lists start empty and are replaced by the response's lists in onNext, and each
     * new list is also handed to its adapter; the attachment click handler indexes the field
     * attachment, so the field and the adapter must hold the same list.
     */
    private List<MeetingMyDetailBean.datalist> datalist = new ArrayList<>();
    private List<MeetingMyDetailBean.attachment> attachment = new ArrayList<>();
    private List<MeetingMyDetailBean.otherleaders> otherleaders = new ArrayList<>();
    private MeetingWaitDetailAdapter_Dl dlAdapter;
    private MeetingWaitDetailAdapter_Att AttAdapter;
    private MeetingWaitDetailAdapter_Ll llAdapter;

    //内容
    private String content;

    //状态
    private String state = "";

    /**
     * getStringExtra returns null when the extra is absent, which replaces this "" default; only a
     * non-empty value lets the response change the cancel button's visibility.
     */
    private String classActivity = "";

    /**
     * The cancel confirmation dialog, rebuilt on each showCancelDialog call; its yes and no
     * handlers dismiss it through this field.
     */
    private Dialog dialog;

    /**
     * Shown when the user confirms cancelling, and dismissed when the cancel request errors or
     * completes.
     */
    private LoadingDialog dialogLoad;

    /**
     * Holds the subscriptions of both requests so that onDestroy can stop any reply still in
     * flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_my_detail);
        // The watermark appears only when getSFKQSY returns exactly "1"; the isEmpty check keeps a
        // null value from reaching equals. The text is the name followed by getGH in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(MyMeetingDetail.this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must happen after setContentView and before the first use of a bound field,
        // which is progress_bar on the next line.
        ButterKnife.bind(this);

        //显示进度条
        progress_bar.setVisibility(View.VISIBLE);

        // workid is sent with both requests and passed on to the QR code page.
        Intent intent = getIntent();
        workid = intent.getStringExtra("workid");
        classActivity = intent.getStringExtra("classActivity");
        //初始化
        initView();

        initListener();

        post();
    }

    private void initView() {
        center_tv.setText("详情");

        left_img.setImageResource(R.mipmap.goback);

        // Each list lays out vertically.
        meeting_wait_detail_dl_lv.setLayoutManager(new LinearLayoutManager(MyMeetingDetail.this));
        meeting_wait_detail_attachment.setLayoutManager(new LinearLayoutManager(MyMeetingDetail.this));
        meeting_wait_detail_ll_lv.setLayoutManager(new LinearLayoutManager(MyMeetingDetail.this));

        //禁用嵌套滚动，由外层滚动容器处理
        meeting_wait_detail_dl_lv.setNestedScrollingEnabled(false);
        meeting_wait_detail_attachment.setNestedScrollingEnabled(false);
        meeting_wait_detail_ll_lv.setNestedScrollingEnabled(false);

        // The adapters are built around the initial empty lists and are attached to their
        // RecyclerViews only when the response brings data.
        AttAdapter = new MeetingWaitDetailAdapter_Att(MyMeetingDetail.this, attachment);
        dlAdapter = new MeetingWaitDetailAdapter_Dl(MyMeetingDetail.this, datalist);
        llAdapter = new MeetingWaitDetailAdapter_Ll(MyMeetingDetail.this, otherleaders);

        // JavaScript is enabled for the meeting content HTML loaded later.
        WebSettings settings = meeting_wait_detail_webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Returning true after loading the URL into this same WebView keeps tapped links inside
        // the page instead of handing them to another app.
        meeting_wait_detail_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // The attachment section shows only when getSHOWATTENDFILE returns "1"; any other value
        // hides it.
        if (Url.getSHOWATTENDFILE().equals("1")) {
            layout_enclosure.setVisibility(View.VISIBLE);
        } else {
            layout_enclosure.setVisibility(View.GONE);
        }

        //加载动画
        dialogLoad = new LoadingDialog.Builder(MyMeetingDetail.this)
                .setMessage("正在请求...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // A tap on an attachment row opens CloudPreview with the file id, name, preview URL and
        // download URL of that row; a long press does nothing.
        meeting_wait_detail_attachment.addOnItemTouchListener(new RecyclerViewClickListener(MyMeetingDetail.this,
                meeting_wait_detail_attachment, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyMeetingDetail.this, CloudPreview.class);
                intent.putExtra("type", "MyMeetingDetail");
                intent.putExtra("mypk", attachment.get(position).getTfp_id());
                // Filename rule: name "agenda" with suffix "pdf" gives "agenda.pdf", while
                // "agenda.pdf" already contains "pdf" and passes unchanged. A blank suffix keeps
                // the bare name, and a blank name adds no "filename" extra at all.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_name())) {
                    if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())) {
                        if (attachment.get(position).getTfp_name().contains(attachment.get(position).getTfp_suffix())) {
                            intent.putExtra("filename", attachment.get(position).getTfp_name());
                        } else {
                            intent.putExtra("filename", attachment.get(position).getTfp_name() + "." +
                                    attachment.get(position).getTfp_suffix());
                        }
                    } else {
                        intent.putExtra("filename", attachment.get(position).getTfp_name());
                    }
                }
                intent.putExtra("filepreviewpath", attachment.get
                        (position).getTfp_url());
                // A blank download URL is sent as "" rather than left out, so the preview always
                // receives a "downloadpath" extra.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_downurl())) {
                    intent.putExtra("downloadpath", attachment.get
                            (position).getTfp_downurl());
                } else {
                    intent.putExtra("downloadpath", "");
                }
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Requests the meeting details and fills the screen from the reply.
     */
    public void post() {
        //获取服务器对象
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        Observable<MeetingMyDetailBean> observable = service.getWaitMeetingDetailApi(Url.getGH(), Url.getToken(), workid);
        // The request runs on the io scheduler and its results arrive on the main thread, which
        // lets onNext update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingMyDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MeetingMyDetailBean bean) {

                        // Action 0 means success, 3 means the session is no longer valid, and any
                        // other code only shows the server's message.
                        if (bean.getAction() == 0) {
                            datalist = bean.getDatalist();
                            if (datalist.size() > 0) {
                                dlAdapter.setData(datalist);
                                meeting_wait_detail_dl_lv.setAdapter(dlAdapter);

                                // The loop stops at the first row keyed "申请状态"; later rows with
                                // the same key are ignored.
                                for (int i = 0; i < datalist.size(); i++) {
                                    if (datalist.get(i).getKey().equals("申请状态")) {
                                        state = datalist.get(i).getValue();
                                        break;
                                    }

                                }

                                //申请状态为已结束或者已通过时，右侧按钮显示
                                if (!TextUtils.isEmpty(state)) {
                                    // For "已结束" or "申请通过" the right header shows the QR icon,
                                    // whose area opens MyMeetingQRCode. For any other status both
                                    // right-side views are hidden.
                                    if (state.equals("已结束") || state.equals("申请通过")) {
                                        right_tv.setVisibility(View.GONE);
                                        right_img.setVisibility(View.VISIBLE);
                                        right_img.setImageResource(R.mipmap.qr_code);
                                    } else {
                                        right_tv.setVisibility(View.GONE);
                                        right_img.setVisibility(View.GONE);
                                    }

                                    // When classActivity is empty the cancel button keeps whatever
                                    // visibility the layout gives it; otherwise it shows only for
                                    // "申请中" or "申请通过".
                                    if (!TextUtils.isEmpty(classActivity)) {
                                        if (state.equals("申请中") || state.equals("申请通过")) {
                                            cancelBtn.setVisibility(View.VISIBLE);
                                        } else {
                                            cancelBtn.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            //会议内容
                            content_tv.setVisibility(View.VISIBLE);
                            content_tv.setText("会议内容");
                            // The content is taken from the value of the first entry in neirong.
                            content = bean.neirong.get(0).getValue();

                            if (!TextUtils.isEmpty(content)) {
                                // The body is wrapped by getHtmlData and loaded with a null base
                                // URL, so relative links in it have no base to resolve against.
                                String html = getHtmlData(content);
                                meeting_wait_detail_webView.loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
                            } else {
                                // Empty content loads an empty page, which clears any earlier
                                // content.
                                meeting_wait_detail_webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                            }

                            attachment = bean.getAttachment();
                            // meeting_att_view shows or hides with the attachment count, apart
                            // from the layout_enclosure switch set in initView.
                            if (attachment.size() > 0) {
                                meeting_att_view.setVisibility(View.VISIBLE);
                                AttAdapter.setData(attachment);
                                meeting_wait_detail_attachment.setAdapter(AttAdapter);
                            } else {
                                meeting_att_view.setVisibility(View.GONE);
                            }

                            otherleaders = bean.getOtherleaders();
                            // With no other leaders the adapter is never attached and the list
                            // stays blank.
                            if (otherleaders.size() > 0) {
                                llAdapter.setData(otherleaders);
                                meeting_wait_detail_ll_lv.setAdapter(llAdapter);
                            }

                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());

                            // Marks every stored LoginSystem record whose gh column matches the
                            // current user as "退出", closes all activities tracked by
                            // ActivityCollector, then opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);

                        } else {
                            UITools.ToastShow(bean.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers either onError or onComplete, never both, so the
                        // progress bar is hidden in each of them.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending replies from calling back into the views
        // of a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Wraps an HTML fragment in a full page; the viewport meta fits the page to the device width
     * and disables zooming, and the CSS caps images at 100% width so wide images scale down.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout: //返回事件
                finish();
                break;
            case R.id.right_layout:

                // The QR page receives the same workid this screen was opened with.
                Intent intent1 = new Intent(MyMeetingDetail.this, MyMeetingQRCode.class);
                intent1.putExtra("workid", workid);
                startActivity(intent1);

                break;

            case R.id.cancelBtn:

                showCancelDialog();
                break;
        }
    }

    /**
     * Sends the cancel request for workid; it is called only after the user confirms in the
     * dialog.
     */
    public void postCancleMyMeeting() {
        //获取服务器对象
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        Observable<MyMeetingCancleBean> observable = service.getCancleMyMeetingApi(Url.getGH(), Url.getToken(), workid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyMeetingCancleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MyMeetingCancleBean bean) {

                        // On success, an empty Intent is set as RESULT_OK data before finish, so a
                        // caller that started this screen for a result can react.
                        if (bean.getAction() == 0) {
                            UITools.ToastShow("取消成功");

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());

                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);

                        } else {
                            UITools.ToastShow(bean.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        // The loading dialog is dismissed on error and on completion; after
                        // success onNext calls finish first and onComplete then dismisses it.
                        dialogLoad.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                        dialogLoad.dismiss();
                    }
                });
    }

    //取消会议确认框
    private void showCancelDialog() {
        // Inflated with a null root; the dialog's layout parameters are supplied in
        // meetingJoinView.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_meeting_iscancel, null);

        TextView yes_tv = view.findViewById(R.id.yes_tv);
        TextView no_tv = view.findViewById(R.id.no_tv);

        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes closes the confirmation, shows the loading dialog and only then sends the
                // cancel request.
                dialog.dismiss();
                dialogLoad.show();
                postCancleMyMeeting();
            }
        });

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        meetingJoinView(view);
    }

    /**
     * Builds a new Dialog around the given view each time and stores it in the dialog field, so
     * the button handlers can dismiss it.
     */
    public void meetingJoinView(View view) {
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        // The width is 75% of the display width, for example 1080 px gives (int) 810.0 = 810 px.
        dialogParams.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75);//调整宽度
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//自适应
        // Applies the changed width and height to the dialog window.
        dialog.onWindowAttributesChanged(dialogParams);
        // Tapping outside the dialog dismisses it, which is the same as choosing no.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
