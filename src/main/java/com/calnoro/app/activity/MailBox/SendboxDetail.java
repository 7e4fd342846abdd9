/*
 * Shows one sent mail. The key from the launching intent drives one detail request; its first
 * record fills the header fields and a WebView, and its attachment list feeds a RecyclerView whose
 * rows open a preview screen. The top-right menu reuses that loaded record to start a forward
 * screen for a result, or to send a delete request, and both paths can end this activity with a
 * result for its caller. Views are bound before setup touches them, and the detail subscription is
 * kept so onDestroy can cancel it. A server action code of 3 in either response signs the user out
 * locally and restarts at the login screen.
 */
package com.calnoro.app.activity.MailBox;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Cloud.CloudPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MailBox.SendboxDetailAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailBox.DeleteBean;
import com.calnoro.app.model.MailBox.SendboxDetailBean;
import com.calnoro.app.utils.Menu.MenuItem;
import com.calnoro.app.utils.Menu.TopRightMenu;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发件箱详情页面
 */

public class SendboxDetail extends BaseActivity implements View.OnClickListener {
    //-----------顶部导航--------------
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    /**
     * Rebuilt on every tap of the right layout, so it only ever refers to the most recently shown
     * menu.
     */
    private TopRightMenu mTopRightMenu;
    //-----------顶部导航结束------------
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;
    @BindView(R.id.mailbox_send_detail_title)
    TextView mailbox_send_detail_title;
    @BindView(R.id.mailbox_send_detail_name)
    TextView mailbox_send_detail_name;
    @BindView(R.id.mailbox_send_detail_img)
    ImageView mailbox_send_detail_img;
    @BindView(R.id.mailbox_send_detail_rec_name)
    TextView mailbox_send_detail_rec_name;
    @BindView(R.id.mailbox_send_detail_cc)
    TextView mailbox_send_detail_cc;
    @BindView(R.id.mailbox_send_detail_date)
    TextView mailbox_send_detail_date;
    @BindView(R.id.mailbox_send_detail_webView)
    WebView mailbox_send_detail_webView;
    @BindView(R.id.mailbox_send_detail_rv)
    RecyclerView mailbox_send_detail_rv;
    @BindView(R.id.layout_detail)
    LinearLayout layout_detail;

    /**
     * Reassigned by both post and postDelete, each time from the mailbox module base URL with a
     * trailing slash.
     */
    private MailBox service;
    //转发请求码
    private static final int SEND_FORWARD = 1;
    private MyDialog progressDialog;
    /**
     * Filled from the intent and sent with the detail request; the delete path overwrites it with
     * the loaded record's own key first.
     */
    private String tmspk;
    /**
     * Starts as an empty list so the adapter and the row click handler have a list before any
     * response; onNext replaces it with the server's list.
     */
    private List<SendboxDetailBean.attachmentlist> attachment = new ArrayList<>();
    /**
     * Only index 0 is ever read; the menu handler refuses to act while it is empty.
     */
    private List<SendboxDetailBean.datalist> datalist = new ArrayList<>();
    /**
     * True while the detail section is collapsed and the arrow points down; each arrow tap flips
     * it.
     */
    private boolean select = true;
    private SendboxDetailAdapter adapter;
    /**
     * Kept so onDestroy can cancel a detail request that is still running.
     */
    private Disposable detailDisposable;//详情请求
    @BindView(R.id.layout_enclosure)
    LinearLayout layout_enclosure;
    @BindView(R.id.layout_img)
    LinearLayout layout_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_sendbox_detail);
        // The watermark appears only when the flag is exactly "1"; the isEmpty test also covers
        // null before equals is called.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding has to come before initView and initListener, which read the bound fields, and
        // tmspk has to be read before post, which sends it.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        tmspk = getIntent().getStringExtra("tmspk"); //获取记录主键
        initView();
        initListener();
        post();
    }

    private void initView() {
        center_tv.setText("邮件详情");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.more);
        left_img.setImageResource(R.mipmap.goback);
        mailbox_send_detail_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with the empty list but is attached to the RecyclerView only
        // after a response with attachments, so until then the list shows nothing.
        adapter = new SendboxDetailAdapter(this, attachment);
        mailbox_send_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        // With JavaScript off, the mail body is rendered as static HTML.
        mailbox_send_detail_webView.getSettings().setJavaScriptEnabled(false);
        mailbox_send_detail_webView.setHorizontalScrollBarEnabled(false); //设置X轴不能滚动
        mailbox_send_detail_webView.setVerticalScrollBarEnabled(false);  //设置Y轴不能滚动
        //支持超链接
        mailbox_send_detail_webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    UITools.showToast("无法打开链接");
                }
                return true;
            }
        });
        // The attachment section is shown only when this server flag is "1".
        if (Url.getSHOWATTENDFILE().equals("1")) {
            layout_enclosure.setVisibility(View.VISIBLE);
        } else {
            layout_enclosure.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        //展开收起详情
        mailbox_send_detail_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select) {
                    mailbox_send_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
                    layout_detail.setVisibility(View.VISIBLE);
                } else {
                    mailbox_send_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_down));
                    layout_detail.setVisibility(View.GONE);
                }
                select = !select;
            }
        });
        //附件列表点击事件
        mailbox_send_detail_rv.addOnItemTouchListener(new RecyclerViewClickListener(this, mailbox_send_detail_rv,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(SendboxDetail.this, CloudPreview.class);
                        intent.putExtra("type", "SendboxDetail");
                        // Reads the attachment field at tap time, so position indexes the list
                        // from the latest response.
                        intent.putExtra("mypk", attachment.get(position).getTfp_id());
                        // The file name gets the suffix appended only when missing: name "report"
                        // with suffix "pdf" gives "report.pdf", while "report.pdf" stays as is; an
                        // empty name adds no filename extra at all.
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
                        // A missing download URL is sent as an empty string, so the preview screen
                        // always receives this extra.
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
    }

    /**
     * Loads the mail named by tmspk and fills the page; it is called once from onCreate.
     */
    public void post() {
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can update views directly.
        service.getSendMailDetailApi(Url.getGH(), Url.getToken(), tmspk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendboxDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored for onDestroy; this is the only place the detail subscription is
                        // recorded.
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(SendboxDetailBean value) {
                        // Action 0 means success, 3 means the login has expired, and any other
                        // value shows the server's message.
                        if (value.getAction() == 0) {
                            datalist = value.datalist;
                            // Only the first record is shown, and an empty list shows a toast
                            // instead.
                            if (datalist.size() > 0) {
                                mailbox_send_detail_title.setText(datalist.get(0).getTms_title());
                                mailbox_send_detail_name.setText(datalist.get(0).getTms_send_name());
                                mailbox_send_detail_rec_name.setText(datalist.get(0).getTms_rec());
                                mailbox_send_detail_cc.setText(datalist.get(0).getTms_cc());
                                mailbox_send_detail_date.setText(datalist.get(0).getTms_senddate());
                                String tms_content;
                                // Empty or null content is replaced by a placeholder so the
                                // WebView never loads an empty body.
                                if (TextUtils.isEmpty(datalist.get(0).getTms_content())) {
                                    tms_content = "暂无内容";
                                } else {
                                    tms_content = datalist.get(0).getTms_content();
                                }
                                String content = getHtmlData(tms_content);

                                // With a null base URL, the page has no base for resolving
                                // relative links.
                                mailbox_send_detail_webView.loadDataWithBaseURL(null, "" + content, "text/html", "utf-8", null);
                            } else {
                                UITools.showToast("数据为空");
                            }
                            // The field is replaced before it is used, so row clicks and the
                            // forward menu see this response's list; the adapter gets the list and
                            // is attached only when it has at least one item.
                            attachment = value.getAttachment();
                            if (attachment.size() > 0) {
                                adapter.setData(attachment);
                                mailbox_send_detail_rv.setAdapter(adapter);
                            }
                        } else if (value.getAction() == 3) {
                            //登录超时
                            UITools.ToastShow(value.getMessage());
                            // On login timeout, the local login rows for the current user's gh are
                            // marked as signed out, all tracked activities are finished, and the
                            // login screen is started.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);
                        } else {
                            UITools.ToastShow(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the scroll view as well as the spinner means a failed load never
                        // leaves a half-filled page visible.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // This runs after onNext, and RxJava never calls it after onError, so the
                        // content only appears on a successful stream.
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 删除
     */
    public void postDelete() {
        // The caller has already shown the progress bar, and the callbacks here hide it again.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        service.getSendDeleteApi(Url.getGH(), Url.getToken(), tmspk, "del")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean value) {
                        // On success the caller receives RESULT_OK with an empty intent, and this
                        // page closes.
                        if (value.getAction() == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent); //返回值
                            finish();
                        }else if (value.getAction() == 3) {
                            //登录超时
                            UITools.ToastShow(value.getMessage());
                            // Handles login timeout the same way as the detail request.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);
                        } else {
                            UITools.ToastShow(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // On failure the page stays open, and only the spinner is removed.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Wraps the body so it fits the screen: the viewport meta tag blocks zooming and the style
     * keeps images within the width; for example, "<p>Hi</p>" becomes the head string, then
     * "<p>Hi</p>", then "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a late detail response from touching views that are being
        // destroyed.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout: //返回按钮退出
                finish();
                break;
            case R.id.right_layout: //显示转发、删除菜单
                // A fresh menu and item list are built on each tap, with forward at index 0 and
                // delete at index 1.
                mTopRightMenu = new TopRightMenu(this);
                final List<MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "转发"));
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "删除"));
                mTopRightMenu
                        .showIcon(false) //不显示菜单图标
                        .dimBackground(true) //背景变暗
                        .needAnimationStyle(true) //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE) //设置动画
                        .addMenuList(menuItems) //添加菜单项
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Items are matched by their text, not their index, and neither
                                // action runs until the detail record has loaded.
                                if (datalist.size() > 0) {
                                    if (menuItems.get(position).getText().equals("转发")) {
                                        Intent intent = new Intent(SendboxDetail.this, SendForward.class);
                                        intent.putExtra("forward_content", datalist.get(0).getTms_content()); //正文
                                        intent.putExtra("forward_title", datalist.get(0).getTms_title()); //标题
                                        // The attachment list is passed as a Serializable extra so
                                        // the forward screen can reuse the same attachments.
                                        intent.putExtra("forward_attachment", (Serializable)attachment);//List类型
                                        startActivityForResult(intent, SEND_FORWARD);
                                    } else if (menuItems.get(position).getText().equals("删除")) {
                                        progress_bar.setVisibility(View.VISIBLE);
                                        // The key is taken from the loaded record just before the
                                        // delete request, which reads tmspk.
                                        tmspk = datalist.get(0).getTms_pk(); //获取记录主键
                                        postDelete();
                                    }
                                } else {
                                    UITools.showToast("邮件数据为空");
                                }
                            }
                        })
                        .showAsDropDown(right_img, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 转发返回的值
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1, so a RESULT_OK (-1) from the forward screen is ignored; a match
        // passes the same code and data on to this page's caller and closes it.
        if (requestCode == SEND_FORWARD && resultCode == SEND_FORWARD) {
            setResult(SEND_FORWARD, data); //返回值
            finish();
        }
    }
}
