/*
 * Shows one message-center item, chosen by the ti_pk intent extra, and lets the user read it and
 * post, reply to and delete comments on it. onCreate picks one of two loaders. post() handles a
 * plain item, and photoPost() handles a photo item, used when the photo_message extra is
 * non-empty. Each loader fills the header texts, an HTML WebView body and an attachment list;
 * photoPost() also fills a banner through the Handler. Each loader then chains into
 * postInfoReplay() for the comments, whose adapter callback sets the shared ticpk and replyFlag
 * fields that postGreate() and postDelete() read, and after a successful send or delete the lists
 * are cleared and the matching loader runs again.
 */
package com.calnoro.app.activity.MessageConter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calnoro.app.R;
import com.calnoro.app.activity.Cloud.CloudPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.adapter.Meeting.MeetingReplyAdapter;
import com.calnoro.app.adapter.MessageConter.MessageCateDetailAdapter;
import com.calnoro.app.adapter.MessageConter.MessagePhotoDetailAdapter;
import com.calnoro.app.api.MessageConter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MessageConter.InfoReplayListBean;
import com.calnoro.app.model.MessageConter.MessageDetailBean;
import com.calnoro.app.model.MessageConter.MessagePhotoDetailBean;
import com.calnoro.app.model.MessageConter.ReplyDeleteBean;
import com.calnoro.app.model.MessageConter.ReplyGreateBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.SoftKeyboardUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so the back arrow, the comment field and the send button
 * share one onClick switch. Every network callback shown is observed on the main thread, so these
 * fields are read and written on that thread.
 */
public class MessageCateDetail extends BaseActivity implements View.OnClickListener {

    private TextView center_tv, message_cate_detail_title, message_cate_detail_type, message_cate_detail_person, message_cate_detail_time, att_ly, infoReplayNum, infoReplay_no;
    private ImageView left_img;
    private LinearLayout left_layout, layout_bottom, layout_enclosure;
    private RecyclerView message_cate_enclosure_lv, message_cate_enclosure_lv_photo, infoReplayView;
    private MessageCateDetailAdapter adapter;
    private MessagePhotoDetailAdapter photoAdapter;
    /**
     * ti_pk is the item key sent with the detail, comment-list and new-comment requests. tv_html
     * holds the body before it is wrapped in a page. photo_message only matters as empty or
     * non-empty, which chooses the loader.
     */
    private String ti_pk, tv_html, photo_message;
    private MessageConter service;
    private WebView mWebview;
    private ProgressBar progress_bar;
    private Banner banner;
    /**
     * Banner image URLs and their titles. photoPost appends one of each per photo, so the two
     * lists keep the same length. Both are cleared before each reload so photos are not appended
     * twice.
     */
    private ArrayList<String> list_path = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    /**
     * These start empty so the adapters can be built in initView. Each response then replaces them
     * wholesale rather than filling them in place.
     */
    private List<MessageDetailBean.datalist> datalist = new ArrayList<>();
    private List<MessageDetailBean.attachment> attachment = new ArrayList<>();
    private List<MessagePhotoDetailBean.datalist> photo_datalist = new ArrayList<>();
    private List<MessagePhotoDetailBean.attachment> photo_attachment = new ArrayList<>();
    private List<MessagePhotoDetailBean.photos> photo_photos = new ArrayList<>();
    //不为空时返回键回到首页
    private String ispush = "";
    /**
     * Replaced by each comment-list response. The row click callback indexes into it by adapter
     * position, so it must match what the adapter shows.
     */
    private List<InfoReplayListBean.datalist> replaylist = new ArrayList<>();
    private EditText bar_edit_text;
    private Button bar_btn_send;
    /**
     * Trimmed text of the last send attempt. Empty text is rejected before postGreate runs.
     */
    private String ticcontent = "";
    /**
     * ticpk is the key of the comment being replied to or deleted, and is empty for a new
     * top-level comment. replyFlag is "2" after a send or delete, so the next comment list scrolls
     * to the bottom, and is empty otherwise.
     */
    private String ticpk = "", replyFlag = "";
    private MeetingReplyAdapter replayAdapter;
    private NestedScrollView n_scroll_view;
    /**
     * Delete confirmation dialog. It is rebuilt on each request, so the listeners set in getDelete
     * dismiss the current one.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_cate_list_detail);
        /*开启水印时显示水印*/
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            // The watermark carries the user's name and GH and appears only when the SFKQSY
            // setting is exactly "1". An empty or any other value leaves the screen unmarked.
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // FLAG_SECURE also keeps the window content out of the recent-apps thumbnail and off
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//防截屏
        ti_pk = getIntent().getStringExtra("ti_pk");
        // A non-empty ispush makes back navigation open MainActivity instead of returning a
        // result.
        ispush = getIntent().getStringExtra("ispush");
        photo_message = getIntent().getStringExtra("photo_message");
        // initView must run before either loader, because it finds the views and builds the
        // adapters they use.
        initView();
        // Without an item key no request is sent, and only the spinner is hidden.
        if (TextUtils.isEmpty(ti_pk)) {
            progress_bar.setVisibility(View.GONE);
        } else {
            // An empty photo_message shows the plain attachment list and loads through post(). Any
            // other value shows the photo attachment list and loads through photoPost().
            if (TextUtils.isEmpty(photo_message)) {
                message_cate_enclosure_lv.setVisibility(View.VISIBLE);
                message_cate_enclosure_lv_photo.setVisibility(View.GONE);
                post();
            } else {
                message_cate_enclosure_lv.setVisibility(View.GONE);
                message_cate_enclosure_lv_photo.setVisibility(View.VISIBLE);
                photoPost();
            }
        }
    }

    /**
     * Created during activity construction, so it runs on the main looper. photoPost sends message
     * code 2 once list_path and list_title are filled. Only that code configures and starts the
     * banner, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                banner.setBannerStyle(5);
                banner.setImageLoader(new MyLoader());
                banner.setImages(list_path);
                banner.setBannerAnimation(Transformer.ZoomOutSlide);
                banner.setBannerTitles(list_title);
                // Each image stays three seconds before auto-play moves on.
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);//设置自动轮播
                banner.setIndicatorGravity(6).start();//设置指示器位置并启动
                banner.updateBannerStyle(2);
            }
        }
    };

    /**
     * Finds every view, sizes the banner, builds the three adapters over the initially empty
     * lists, and installs the click, link and keyboard listeners. Nothing is fetched here.
     */
    private void initView() {
        n_scroll_view = findViewById(R.id.n_scroll_view);
        mWebview = findViewById(R.id.webView);
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("详情");
        left_img.setImageResource(R.mipmap.goback);
        progress_bar = findViewById(R.id.progress_bar);
        // The spinner shows from the start. Each request's onComplete or onError hides it.
        progress_bar.setVisibility(View.VISIBLE);
        layout_enclosure = findViewById(R.id.layout_enclosure);
        message_cate_enclosure_lv = findViewById(R.id.message_cate_enclosure_lv);
        message_cate_enclosure_lv_photo = findViewById(R.id.message_cate_enclosure_lv_photo);
        infoReplayView = findViewById(R.id.infoReplayView);

        message_cate_detail_title = findViewById(R.id.message_cate_detail_title);
        message_cate_detail_type = findViewById(R.id.message_cate_detail_type);
        message_cate_detail_person = findViewById(R.id.message_cate_detail_person);
        message_cate_detail_time = findViewById(R.id.message_cate_detail_time);
        att_ly = findViewById(R.id.att_ly);
        banner = findViewById(R.id.banner);
        layout_bottom = findViewById(R.id.layout_bottom);
        infoReplayNum = findViewById(R.id.infoReplayNum);
        infoReplay_no = findViewById(R.id.infoReplay_no);
        bar_edit_text = findViewById(R.id.bar_edit_text);
        bar_btn_send = findViewById(R.id.bar_btn_send);
        // The banner gets full width at 16:9 with integer math. For example, a 1080 px width gives
        // 1080 / 16 = 67, times 9 = 603 px high, a little under the exact 607.5.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();//获取窗口宽度
        getWindowManager().getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = screenWidth;//设置图片宽度
        params.height = screenWidth / 16 * 9;//设置图片高度
        message_cate_enclosure_lv.setLayoutManager(new LinearLayoutManager(this));
        message_cate_enclosure_lv_photo.setLayoutManager(new LinearLayoutManager(this));
        infoReplayView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the comment list moves with the outer NestedScrollView
        // instead of scrolling on its own.
        infoReplayView.setNestedScrollingEnabled(false);
        // Adapters wrap the empty starting lists. The loaders later pass them the response lists
        // through setData before attaching them.
        adapter = new MessageCateDetailAdapter(this, attachment);
        photoAdapter = new MessagePhotoDetailAdapter(this, photo_attachment);
        replayAdapter = new MeetingReplyAdapter(this, replaylist);
        WebSettings ws = mWebview.getSettings();
        ws.setJavaScriptEnabled(true);//支持js
        left_layout.setOnClickListener(this);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);
        // Every link tapped in the body, whatever its host, is loaded in this same WebView.
        // Returning true after loadUrl consumes the navigation, so it is not handed to another
        // app.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开
                view.loadUrl(url);
                return true;
            }
        });
        // The attachment section is shown only when the SHOWATTENDFILE setting is "1".
        if (Url.getSHOWATTENDFILE().equals("1")) {
            layout_enclosure.setVisibility(View.VISIBLE);
        } else {
            layout_enclosure.setVisibility(View.GONE);
        }
        /*附件点击跳转*/
        message_cate_enclosure_lv.addOnItemTouchListener(new RecyclerViewClickListener(this, message_cate_enclosure_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped attachment in CloudPreview. The attachment field is read at tap
                // time, so it sees the list from the latest response.
                Intent intent = new Intent(MessageCateDetail.this, CloudPreview.class);
                intent.putExtra("type", "MessageCateDetail");
                intent.putExtra("mypk", attachment.get(position).getTfp_id());
                // File name rule: when both a name and a suffix exist, the suffix is appended
                // after a dot only if the name does not already contain it. For example, "report"
                // plus "pdf" gives "report.pdf", while "report.pdf" stays as is. With no suffix
                // the bare name is sent, and with no name the filename extra is left out.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_name())) {
                    if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())) {
                        if (attachment.get(position).getTfp_name().contains(attachment.get(position).getTfp_suffix())) {
                            intent.putExtra("filename", attachment.get(position).getTfp_name());
                        } else {
                            intent.putExtra("filename", attachment.get(position).getTfp_name() + "." + attachment.get(position).getTfp_suffix());
                        }
                    } else {
                        intent.putExtra("filename", attachment.get(position).getTfp_name());
                    }
                }
                intent.putExtra("filepreviewpath", attachment.get(position).getTfp_url());
                // An empty download URL is sent as an empty string rather than omitted, so the
                // downloadpath extra is always present.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_downurl())) {
                    intent.putExtra("downloadpath", attachment.get(position).getTfp_downurl());
                } else {
                    intent.putExtra("downloadpath", "");
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        /*图片消息附件点击跳转*/
        message_cate_enclosure_lv_photo.addOnItemTouchListener(new RecyclerViewClickListener(this, message_cate_enclosure_lv_photo, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Applies the same preview and file-name rules as the plain attachment list, but
                // reads photo_attachment.
                Intent intent = new Intent(MessageCateDetail.this, CloudPreview.class);
                intent.putExtra("type", "MessageCateDetail");
                intent.putExtra("mypk", photo_attachment.get(position).getTfp_id());
                if (!TextUtils.isEmpty(photo_attachment.get(position).getTfp_name())) {
                    if (!TextUtils.isEmpty(photo_attachment.get(position).getTfp_suffix())) {
                        if (photo_attachment.get(position).getTfp_name().contains(photo_attachment.get(position).getTfp_suffix())) {
                            intent.putExtra("filename", photo_attachment.get(position).getTfp_name());
                        } else {
                            intent.putExtra("filename", photo_attachment.get(position).getTfp_name() + "." + photo_attachment.get(position).getTfp_suffix());
                        }
                    } else {
                        intent.putExtra("filename", photo_attachment.get(position).getTfp_name());
                    }
                }
                intent.putExtra("filepreviewpath", photo_attachment.get(position).getTfp_url());
                if (!TextUtils.isEmpty(photo_attachment.get(position).getTfp_downurl())) {
                    intent.putExtra("downloadpath", photo_attachment.get(position).getTfp_downurl());
                } else {
                    intent.putExtra("downloadpath", "");
                }
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The field is clickable so that tapping it clears ticpk in onClick.
        bar_edit_text.setOnClickListener(this);
        bar_btn_send.setOnClickListener(this);
        // The count label starts at zero until postInfoReplay returns.
        infoReplayNum.setText("全部评论(0)");
        // Detects the soft keyboard by comparing the root view height with the bottom of the
        // visible window frame; a gap over 200 px counts as shown. Only the shown-to-hidden change
        // resets the input. For example, a 2340 px root with the frame bottom at 1400 px gives 940
        // (shown), and a later gap of 0 triggers the reset.
        layout_bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Holds the previous keyboard state, so the reset fires once per hide rather than on
            // every layout pass.
            private boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                layout_bottom.getWindowVisibleDisplayFrame(r);
                int screenHeight = layout_bottom.getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom;
                boolean wasShown = keyboardShown;
                keyboardShown = heightDifference > 200;
                if (heightDifference <= 200 && wasShown) { // 说明键盘是隐藏状态
                    //在这里进行收起键盘后的操作
                    replyFlag = "";
                    bar_edit_text.clearFocus();
                    bar_edit_text.setCursorVisible(false);
                    SoftKeyboardUtil.hideSoftKeyboard(MessageCateDetail.this);
                    bar_edit_text.setText("");
                    bar_edit_text.setHint("请输入评论内容");
                    // Clearing ticpk means a later send posts a top-level comment, not a reply.
                    ticpk = "";
                }
            }
        });
    }

    /*网络请求*/
    public void post() {
        // An empty message-center module address stops the request, hides the spinner and shows a
        // toast.
        if (TextUtils.isEmpty(Url.getModular(Url.MESSAGECONTER))) {
            progress_bar.setVisibility(View.GONE);
            UITools.ToastShow("请配置信息中心权限");
        } else {
            // A new client is built on every call from the module address plus a trailing slash.
            service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
            // GH is passed twice, once beside the token and once after the item key.
            service.getDetailApi(Url.getGH(), Url.getToken(), ti_pk, Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MessageDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MessageDetailBean bean) {
                            // Action 0 is success. Only the first datalist entry fills the header
                            // and the body.
                            if (bean.getAction() == 0) {
                                datalist = bean.getDatalist();
                                attachment = bean.getAttachment();
                                if (datalist.size() > 0) {
                                    message_cate_detail_title.setText(datalist.get(0).getTi_title());
                                    message_cate_detail_type.setText(datalist.get(0).getTe_name());
                                    message_cate_detail_person.setText(datalist.get(0).getTs_name());
                                    message_cate_detail_time.setText(datalist.get(0).getTi_date());
                                    // Empty content is replaced with placeholder text, so the
                                    // WebView never loads a blank body.
                                    if (TextUtils.isEmpty(datalist.get(0).getTi_content())) {
                                        tv_html = "暂无内容";
                                    } else {
                                        tv_html = datalist.get(0).getTi_content();
                                    }
                                    String htmlData = getHtmlData(tv_html);
                                    String baseUrl = "";
                                    // The null base URL and the empty baseUrl prefix leave the
                                    // wrapped HTML unchanged. It is loaded as UTF-8 text/html.
                                    mWebview.loadDataWithBaseURL(null, baseUrl + htmlData, "text/html", "utf-8", null);
                                }
                                // With no attachments, both the list and its label att_ly are
                                // hidden. The adapter is attached only when there is something to
                                // show.
                                if (attachment.size() <= 0) {
                                    message_cate_enclosure_lv.setVisibility(View.GONE);
                                    att_ly.setVisibility(View.GONE);
                                } else {
                                    adapter.setData(attachment);
                                    message_cate_enclosure_lv.setAdapter(adapter);
                                }
                                // Comments are fetched only after a successful detail response. A
                                // failed detail leaves the comment section in its initial state.
                                postInfoReplay();
                            } else if (bean.getAction() == 3) {
                                // Action 3 takes the logout path. Every LoginSystem row for the
                                // current GH gets its login state set to 退出, all activities
                                // tracked by ActivityCollector are finished, and Login is opened
                                // from the application context.
                                UITools.ToastShow(bean.getMessage());
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getApplicationContext(), Login.class);
                                startActivity(intent);
                            } else {
                                // Any other action code only shows the server message.
                                UITools.ToastShow(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error only toasts and hides the spinner. RxJava does not call
                            // onComplete after onError, so the scroll view and bottom bar keep
                            // their layout visibility.
                            UITools.ToastShow("请求失败");
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            // A normal end of the stream reveals the content and the comment input
                            // bar.
                            progress_bar.setVisibility(View.GONE);
                            n_scroll_view.setVisibility(View.VISIBLE);
                            layout_bottom.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /*网络请求*/
    public void photoPost() {
        // Same module-address check as post().
        if (TextUtils.isEmpty(Url.getModular(Url.MESSAGECONTER))) {
            progress_bar.setVisibility(View.GONE);
            UITools.ToastShow("请配置信息中心权限");
        } else {
            service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
            // The photo detail request sends GH only once, beside the token, followed by the item
            // key.
            service.getPhotoDetailApi(Url.getGH(), Url.getToken(), ti_pk)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MessagePhotoDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MessagePhotoDetailBean bean) {
                            if (bean.getAction() == 0) {
                                photo_datalist = bean.getDatalist();
                                photo_attachment = bean.getAttachment();
                                // photos feed the banner and attachment feeds the file list. The
                                // attachment list can be null here, which the check below handles.
                                photo_photos = bean.getPhotos();
                                if (photo_datalist.size() > 0) {
                                    message_cate_detail_title.setText(photo_datalist.get(0).getTi_title());
                                    message_cate_detail_type.setText(photo_datalist.get(0).getTe_name());
                                    message_cate_detail_person.setText(photo_datalist.get(0).getTs_name());
                                    message_cate_detail_time.setText(photo_datalist.get(0).getTi_date());
                                    if (TextUtils.isEmpty(photo_datalist.get(0).getTi_content())) {
                                        tv_html = "暂无内容";
                                    } else {
                                        tv_html = photo_datalist.get(0).getTi_content();
                                    }
                                    String htmlData = getHtmlData(tv_html);
                                    String baseUrl = "";
                                    mWebview.loadDataWithBaseURL(null, baseUrl + htmlData, "text/html", "utf-8", null);
                                }
                                // Each photo URL goes into list_path with a blank title, then the
                                // Handler starts the banner. For example, three photos give three
                                // paths, three empty titles and one code-2 message.
                                if (photo_photos.size() > 0) {
                                    banner.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < photo_photos.size(); i++) {
                                        list_path.add(photo_photos.get(i).getTfp_url());
                                        list_title.add("");
                                    }
                                    Message message = Message.obtain();
                                    message.what = 2;
                                    handler.sendMessage(message);
                                } else {
                                    // With no photos, the banner is hidden entirely.
                                    banner.setVisibility(View.GONE);
                                }
                                // A null or empty attachment list hides the photo attachment list
                                // and its label.
                                if (photo_attachment == null || photo_attachment.size() <= 0) {
                                    message_cate_enclosure_lv_photo.setVisibility(View.GONE);
                                    att_ly.setVisibility(View.GONE);
                                } else {
                                    photoAdapter.setData(photo_attachment);
                                    message_cate_enclosure_lv_photo.setAdapter(photoAdapter);
                                }
                                postInfoReplay();
                            } else if (bean.getAction() == 3) {
                                // Action 3 takes the same logout path as post(). Unlike post(),
                                // other action codes show nothing here.
                                UITools.ToastShow(bean.getMessage());
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getApplicationContext(), Login.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            UITools.ToastShow("请求失败");
                            progress_bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onComplete() {
                            progress_bar.setVisibility(View.GONE);
                            n_scroll_view.setVisibility(View.VISIBLE);
                            layout_bottom.setVisibility(View.VISIBLE);
                        }

                    });
        }
    }

    /*评论列表*/
    public void postInfoReplay() {
        // A missing module address only shows a toast here. The spinner is left to whatever showed
        // it.
        if (TextUtils.isEmpty(Url.getModular(Url.MESSAGECONTER))) {
            UITools.ToastShow("请配置信息中心权限");
        } else {
            service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
            service.getInfoReplayLisApi(Url.getGH(), Url.getToken(), ti_pk, Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InfoReplayListBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(InfoReplayListBean bean) {
                            if (bean.getAction() == 0) {
                                // The response list replaces replaylist, and the label shows its
                                // size; for example, four comments give 全部评论(4).
                                replaylist = bean.getDatalist();
                                infoReplayNum.setText("全部评论(" + String.valueOf(replaylist.size()) + ")");
                                if (replaylist.size() > 0) {
                                    infoReplay_no.setVisibility(View.GONE);
                                    infoReplayView.setVisibility(View.VISIBLE);
                                    replayAdapter.setData(replaylist);
                                    infoReplayView.setAdapter(replayAdapter);
                                    // After a send or delete, replyFlag is "2", so the outer
                                    // scroll jumps to the bottom where the comments sit.
                                    if (replyFlag.equals("2")) {
                                        n_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                                    }
                                } else {
                                    // An empty list swaps the comment list for the no-comments
                                    // text.
                                    infoReplay_no.setVisibility(View.VISIBLE);
                                    infoReplayView.setVisibility(View.GONE);
                                }
                                // The row listener is set on every successful response, including
                                // an empty one.
                                replayAdapter.setOnItemClickListener(MyItemClickListener);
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
                        }

                        @Override
                        public void onComplete() {
                            // Hides the spinner that the send or delete flow showed.
                            progress_bar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Handles taps inside a comment row, using the tapped view's id. position indexes replaylist,
     * which is the list the adapter was last given.
     */
    private MeetingReplyAdapter.OnItemClickListener MyItemClickListener = new MeetingReplyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, MeetingReplyAdapter.ViewName viewName, int position) {
            switch (v.getId()) {
                case R.id.message_reply:
                    // Reply stores the comment's tic_pk, so postGreate sends it as the parent. It
                    // also puts the author's name in the hint and opens the keyboard.
                    ticpk = replaylist.get(position).getTic_pk();
                    bar_edit_text.setHint("回复 " + replaylist.get(position).getTs_name() + ":");
                    showInput(bar_edit_text);
                    break;
                case R.id.message_delete: {
                    // Delete sets the scroll flag and the target key, then asks for confirmation.
                    // Nothing is deleted until the dialog's yes is tapped.
                    replyFlag = "2";
                    ticpk = replaylist.get(position).getTic_pk();
                    getDelete();
                }
                break;
                default: {
                    // Any other tap cancels a pending reply and resets the input, the same reset
                    // the keyboard listener performs on hide.
                    replyFlag = "";
                    bar_edit_text.clearFocus();
                    bar_edit_text.setCursorVisible(false);
                    SoftKeyboardUtil.hideSoftKeyboard(MessageCateDetail.this);
                    bar_edit_text.setText("");
                    bar_edit_text.setHint("请输入评论内容");
                    ticpk = "";
                }
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };

    /**
     * Banner image loader that draws each URL through Glide with 20 px rounded corners.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Skips loading once the activity is finishing or destroyed. The cast relies on the
            // banner passing an Activity as the context.
            if (!isDestroy((Activity) context)) {
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions();
                options = RequestOptions.bitmapTransform(roundedCorners);
                Glide.with(context).load((String) path).apply(options).into(imageView);
            }
        }
    }

    /**
     * Returns true for a null activity or one that is finishing. On API 17 and newer it also
     * returns true for one already destroyed; below API 17 only the first two checks apply.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // When opened with a non-empty ispush, back goes to MainActivity. Otherwise the activity
        // finishes with result code 2 and an empty Intent for the caller.
        if (!TextUtils.isEmpty(ispush)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            setResult(2, new Intent());
            finish();
        }
    }

    /**
     * Wraps the body in a page with a device-width, non-zoomable viewport. Its CSS caps image
     * width at the screen, so large images scale down instead of forcing sideways scrolling.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onClick(View v) {
        // The back arrow uses the same branching as onBackPressed.
        switch (v.getId()) {
            case R.id.left_layout:
                if (!TextUtils.isEmpty(ispush)) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    setResult(2, new Intent());
                    finish();
                }
                break;
            case R.id.bar_edit_text: {
                // Tapping the field drops any reply target, so the next send becomes a top-level
                // comment.
                ticpk = "";
            }
            break;
            case R.id.bar_btn_send: {
                // The flag is set before the empty check, so it stays "2" even when nothing is
                // sent.
                replyFlag = "2";
                ticcontent = bar_edit_text.getText().toString().trim();
                // Content is trimmed first, so input that is only whitespace counts as empty.
                if (TextUtils.isEmpty(ticcontent)) {
                    Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The spinner shown here is hidden by postGreate's onComplete or onError, or
                    // by the requests it triggers.
                    progress_bar.setVisibility(View.VISIBLE);
                    postGreate();
                }
            }
            break;
            default:
                break;
        }
    }

    /*网络请求*/
    public void postGreate() {
        // Sends the comment text with the item key and ticpk as the parent. An empty ticpk posts a
        // top-level comment.
        service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
        service.getReplyGreateApi(Url.getGH(), Url.getToken(), Url.getGH(), ticcontent, ti_pk, ticpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyGreateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReplyGreateBean bean) {
                        // On success the input is reset, the item and banner lists are cleared and
                        // the matching loader runs again. That loader calls postInfoReplay on
                        // success, and postInfoReplay is also called directly below.
                        if (bean.getAction() == 0) {
                            UITools.ToastShow("评论成功");
                            bar_edit_text.clearFocus();
                            bar_edit_text.setCursorVisible(false);
                            SoftKeyboardUtil.hideSoftKeyboard(MessageCateDetail.this);
                            bar_edit_text.setText("");
                            bar_edit_text.setHint("请输入评论内容");
                            ticpk = "";
                            // Clearing list_path and list_title matters for photo items, because
                            // photoPost appends to them. photo_attachment can be null from the
                            // last response, hence its check.
                            replaylist.clear();
                            photo_datalist.clear();
                            if (photo_attachment != null) photo_attachment.clear();
                            photo_photos.clear();
                            list_path.clear();
                            list_title.clear();
                            if (TextUtils.isEmpty(photo_message)) {
                                post();
                            } else {
                                photoPost();
                            }
                            postInfoReplay();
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
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /*网络请求*/
    public void postDelete() {
        // Deletes the comment whose key is in ticpk, set by the delete tap in MyItemClickListener
        // before the dialog opened.
        service = new RetrofitClient().getMessageConterApi(Url.getModular(Url.MESSAGECONTER) + "/");
        service.getReplyDeleteApi(Url.getGH(), Url.getToken(), ticpk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReplyDeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReplyDeleteBean bean) {
                        // Success follows the same clear-and-reload sequence as postGreate, but
                        // leaves the input field as it is.
                        if (bean.getAction() == 0) {
                            UITools.ToastShow("删除成功");
                            ticpk = "";
                            replaylist.clear();
                            photo_datalist.clear();
                            if (photo_attachment != null) photo_attachment.clear();
                            photo_photos.clear();
                            list_path.clear();
                            list_title.clear();
                            if (TextUtils.isEmpty(photo_message)) {
                                post();
                            } else {
                                photoPost();
                            }
                            postInfoReplay();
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
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /*弹出输入框*/
    public void showInput(EditText et) {
        // Focus must come first. SHOW_IMPLICIT is only a request, and the system may decline to
        // open the keyboard.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds the delete confirmation view. Yes shows the spinner, starts postDelete and closes the
     * dialog; no just closes it.
     */
    private void getDelete() {
        // Inflated with the application context and no parent. The dialog that hosts it is built
        // in deleteView.
        View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.dialog_message_isdelete, null);
        TextView yes_tv = view.findViewById(R.id.yes_tv);
        TextView no_tv = view.findViewById(R.id.no_tv);
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress_bar.setVisibility(View.VISIBLE);
                postDelete();
                dialog.dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        deleteView(view);
    }

    /**
     * Shows the view in a new dialog at 75 percent of screen width (1080 px gives 810 px), with
     * height fitting the content. Touching outside cancels it.
     */
    public void deleteView(View view) {
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.setContentView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        //宽度
        layoutParams.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed width and height to the dialog window.
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
