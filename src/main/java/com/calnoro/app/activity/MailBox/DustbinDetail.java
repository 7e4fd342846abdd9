/*
 * Shows one mail from the recycle bin and lets the user restore it or delete it for good. onCreate
 * reads mailsource and the two mail keys from the launching Intent, binds the views, sets up the
 * WebView and listeners, then calls post() to fetch the detail. A mailsource of "1" selects the
 * send-box endpoints with tms_pk; any other value selects the receive-box endpoints with tmi_pk,
 * and postRecover and postDelthor make the same choice. The response fills the header fields, the
 * HTML body and the attachment list that item taps read from. Each request treats action 0 as
 * success, action 3 as a lapsed login that sends the user back to Login, and anything else as a
 * message to toast.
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
import com.calnoro.app.adapter.MailBox.DustbinboxDetailAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailBox.DeleteBean;
import com.calnoro.app.model.MailBox.DustbinboxDetailBean;
import com.calnoro.app.utils.Menu.MenuItem;
import com.calnoro.app.utils.Menu.TopRightMenu;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DustbinDetail extends BaseActivity implements View.OnClickListener {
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
    RecyclerView mailbox_send_detail_rv;//附件列表

    @BindView(R.id.left_img)//返回按钮
            ImageView left_img;
    @BindView(R.id.left_layout)//返回布局
            LinearLayout left_layout;

    @BindView(R.id.center_tv)//标题
            TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)//更多按钮
            ImageView right_img;
    @BindView(R.id.right_layout)//更多布局
            LinearLayout right_layout;
    @BindView(R.id.n_scroll_view)//内容布局
            NestedScrollView n_scroll_view;
    @BindView(R.id.progress_bar)//进度条
            ProgressBar progress_bar;
    @BindView(R.id.layout_enclosure)
    LinearLayout layout_enclosure;
    @BindView(R.id.layout_detail)
    LinearLayout layout_detail;
    @BindView(R.id.layout_img)
    LinearLayout layout_img;


    private DustbinboxDetailAdapter adapter;

    /**
     * Shared by the adapter and the item click handler; post() replaces it with the server's list,
     * so a tapped position always indexes the list last received.
     */
    private List<DustbinboxDetailBean.attachmentlist> attachment = new ArrayList<>();//附件集合来自接口返回
    private List<DustbinboxDetailBean.datalist> datalist = new ArrayList<>();//返回邮件里的集合

    /**
     * True while the recipient block is hidden; each arrow tap toggles layout_detail and the arrow
     * icon, then flips this flag.
     */
    private boolean select = true;

    private MailBox service;

    private TopRightMenu mTopRightMenu;
    private String mailsource;//开启界面的标识  1：发送箱；其他：接收箱
    private String tmi_pk;//接收箱主键
    private String tms_pk;//发送箱主键
    /**
     * Kept so onDestroy can cancel the detail request; the restore and delete requests keep no
     * such handle.
     */
    private Disposable detailDisposable;//详情请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_dustbinbox_detail);
        // The watermark shows Url.getName() followed by Url.getGH() in brackets, and only when the
        // flag is exactly "1"; the isEmpty check also covers null before equals is called.
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }
        // Views must be bound before progress_bar and the init methods below touch them.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        // The extras are read before post(), which needs them to pick the endpoint and the key.
        mailsource = getIntent().getStringExtra("mailsource");
        tmi_pk = getIntent().getStringExtra("tmi_pk");
        tms_pk = getIntent().getStringExtra("tms_pk");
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
        // The adapter starts on the empty list; post() hands it the fetched attachments and
        // attaches it to the RecyclerView only when there is at least one.
        adapter = new DustbinboxDetailAdapter(this, attachment);
        mailbox_send_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        // Scripts in the mail body stay off, so the body is shown as static HTML.
        mailbox_send_detail_webView.getSettings().setJavaScriptEnabled(false);
        mailbox_send_detail_webView.setHorizontalScrollBarEnabled(false);//水平不显示
        mailbox_send_detail_webView.setVerticalScrollBarEnabled(false); //垂直不显示
        // Each link tapped in the body is handed to an external app through ACTION_VIEW instead of
        // loading here; returning true stops the WebView from navigating itself. If no app can
        // handle the URI, a toast is shown instead.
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

        // The attachment section is visible only when this flag equals "1"; any other value hides
        // it.
        if(Url.getSHOWATTENDFILE().equals("1")){
            layout_enclosure.setVisibility(View.VISIBLE);
        }else{
            layout_enclosure.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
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
        //附件列表
        mailbox_send_detail_rv.addOnItemTouchListener(new RecyclerViewClickListener(this, mailbox_send_detail_rv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //列表item 点击
                Intent intent = new Intent(DustbinDetail.this, CloudPreview.class);
                intent.putExtra("type", "DustbinDetail");
                // The position indexes the attachment field, which post() replaced with the
                // server's list.
                intent.putExtra("mypk", attachment.get(position).getTfp_id());
                // The filename is built so the suffix appears once: name "report" with suffix
                // "pdf" gives "report.pdf", while "report.pdf" already contains "pdf" and is
                // passed unchanged. With an empty suffix the name goes alone; with an empty name
                // no filename extra is set.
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
                // An empty string stands in for a missing download URL, so CloudPreview always
                // receives this extra.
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


    /***
     * 回收箱详情
     */
    public void post() {
        // A new service is built on every call for the mailbox module's base URL, with a trailing
        // slash appended; postRecover and postDelthor do the same.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        Observable<DustbinboxDetailBean> observable = null;
        // For example, mailsource "1" sends tms_pk to the send-box detail endpoint; "2" or any
        // other value sends tmi_pk to the receive-box one.
        if (mailsource.equals("1")) {
            observable = service.getDustbinMailDetailApi_Send(Url.getGH(), Url.getToken(), tms_pk);
        } else {
            observable = service.getDustbinMailDetailApi_Rec(Url.getGH(), Url.getToken(), tmi_pk);
        }
        observable.subscribeOn(Schedulers.io())               //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更新UI
                .subscribe(new Observer<DustbinboxDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it and no callback updates views after
                        // the activity is gone.
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(DustbinboxDetailBean bean) {
                        // Action 0 means success, action 3 forces a logout, and any other value
                        // only toasts the server message.
                        if (bean.getAction() == 0) {
                            datalist = bean.datalist;
                            // Only the first entry of datalist is displayed; an empty list leaves
                            // the header fields blank.
                            if (datalist.size() > 0) {
                                mailbox_send_detail_title.setText(datalist.get(0).getTms_title());
                                mailbox_send_detail_name.setText(datalist.get(0).getTms_send_name());
                                mailbox_send_detail_rec_name.setText(datalist.get(0).getTms_rec());
                                mailbox_send_detail_cc.setText(datalist.get(0).getTms_cc());
                                mailbox_send_detail_date.setText(datalist.get(0).getTms_senddate());
                                // An empty or null body is replaced by placeholder text, then
                                // wrapped by getHtmlData so it fits the screen width.
                                String content = TextUtils.isEmpty(datalist.get(0).getTms_content()) ? "暂无内容" : datalist.get(0).getTms_content();
                                String htmlData = getHtmlData(content);
                                // Loaded as text/html in UTF-8 with no base URL and no history
                                // URL.
                                mailbox_send_detail_webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                            } else {
                                UITools.showToast("邮件数据为空");
                            }
                            // The field is replaced so later item taps read this list; when it is
                            // empty the adapter is not attached and no rows appear.
                            attachment = bean.getAttachment();
                            if(attachment.size()>0){
                                adapter.setData(attachment);
                                mailbox_send_detail_rv.setAdapter(adapter);
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            // Action 3 writes the logged-out state to the LoginSystem rows whose
                            // gh matches Url.getGH(), calls ActivityCollector.finishAll() and
                            // starts Login; postRecover and postDelthor repeat these steps.
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the content area is hidden, leaving only the toast on screen.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Only a completed request reveals the content; RxJava never calls
                        // onComplete after onError, so the two visibility outcomes do not clash.
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.VISIBLE);
                    }
                });
    }


    /***
     * 恢复
     */
    public void postRecover() {
        // Sends the restore command; besides the key, the endpoint receives mailsource itself and
        // the operation name "recover".
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        Observable<DeleteBean> observable = null;
        if (mailsource.equals("1")) {
            observable = service.getDustmailApi_Send(Url.getGH(), Url.getToken(), mailsource, tms_pk, "recover");
        } else {
            observable = service.getDustmailApi_Rec(Url.getGH(), Url.getToken(), mailsource, tmi_pk, "recover");
        }
        observable.subscribeOn(Schedulers.io())               //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更新UI
                .subscribe(new Observer<DeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean bean) {
                        // On success this opens MailBoxHome with mailsource as its title extra and
                        // closes the screen, rather than returning a result as postDelthor does.
                        if (bean.getAction() == 0) {
                            Intent intent = new Intent(DustbinDetail.this, MailBoxHome.class);
                            intent.putExtra("title", mailsource);
                            startActivity(intent);
                            finish();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("删除失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }


    /***
     * 彻底删除
     */
    public void postDelthor() {
        // Same request as postRecover but with the operation "delthor"; only the success handling
        // differs.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");
        Observable<DeleteBean> observable = null;
        if (mailsource.equals("1")) {
            observable = service.getDustmailApi_Send(Url.getGH(), Url.getToken(), mailsource, tms_pk, "delthor");
        } else {
            observable = service.getDustmailApi_Rec(Url.getGH(), Url.getToken(), mailsource, tmi_pk, "delthor");
        }
        observable.subscribeOn(Schedulers.io())               //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程更新UI
                .subscribe(new Observer<DeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean bean) {
                        if (bean.getAction() == 0) {
                            //删除成功后程序逻辑
                            Intent intent = new Intent();
                            // Success hands RESULT_OK and an empty Intent back to a caller that
                            // started this screen for a result, then finishes.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("删除失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /*
     *  将邮件正文包装为适配屏幕宽度的 HTML 页面
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width and blocks zooming, and the style
        // caps images at 100% width so wide pictures scale down instead of scrolling sideways;
        // together with the hidden scroll bars this keeps the body in one column. bodyHTML is
        // inserted as is.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected void onDestroy() {
        // Cancels a detail request still in flight before the views are torn down.
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout://返回
                finish();
                break;
            case R.id.right_layout://右上角点击
                // A new menu is built each time the right layout is tapped.
                mTopRightMenu = new TopRightMenu(this);
                List<MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "恢复"));
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "彻底删除"));
                mTopRightMenu
                        .showIcon(false)     //不显示菜单图标
                        .dimBackground(true)           //背景变暗
                        .needAnimationStyle(true)   //显示动画
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Items are matched by their label text, so these strings must
                                // stay equal to the labels added above.
                                if (menuItems.get(position).getText().equals("恢复")) {
                                    postRecover();
                                } else if (menuItems.get(position).getText().equals("彻底删除")) {
                                    postDelthor();
                                }
                            }
                        })
                        .showAsDropDown(right_img, 0, 0);
                break;
        }
    }
}
