/*
 * Shows one received mail. onCreate reads the intent extras and sets up the header bar, the
 * WebView and the attachment list, then post() fetches the mail and fills the screen from the
 * first datalist entry and the attachment list. The top-right menu reuses that same loaded state:
 * it opens Reply or InForward for a result, or calls postDelete(), which finishes the screen on
 * success. Both requests treat action 0 as success and action 3 as an expired login; on action 3
 * they mark the stored login state as logged out, call ActivityCollector.finishAll() and start
 * Login. Back navigation opens MainActivity or finishes with result 1 or 2, depending on which of
 * ispush and pending was supplied.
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
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.adapter.MailBox.InboxDetailAdapter;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailBox.DeleteBean;
import com.calnoro.app.model.MailBox.InboxDetailBean;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Expects the intent extra tmi_pk. The extra detail only chooses the endpoint used by post(), and
 * the extras pending and ispush only change how the screen exits.
 */
public class InboxDetail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;

    @BindView(R.id.mailbox_inbox_detail_title)
    TextView mailbox_inbox_detail_title;
    @BindView(R.id.mailbox_inbox_detail_send_name)
    TextView mailbox_inbox_detail_send_name;
    @BindView(R.id.mailbox_inbox_detail_img)
    ImageView mailbox_inbox_detail_img;
    @BindView(R.id.mailbox_inbox_detail_rec_name)
    TextView mailbox_inbox_detail_rec_name;
    @BindView(R.id.mailbox_inbox_detail_cc)
    TextView mailbox_inbox_detail_cc;
    @BindView(R.id.mailbox_inbox_detail_date)
    TextView mailbox_inbox_detail_date;
    @BindView(R.id.mailbox_inbox_detail_webView)
    WebView mailbox_inbox_detail_webView;
    @BindView(R.id.mailbox_inbox_detail_rv)
    RecyclerView mailbox_inbox_detail_rv;
    @BindView(R.id.layout_detail)
    LinearLayout layout_detail;
    @BindView(R.id.layout_enclosure)
    LinearLayout layout_enclosure;
    @BindView(R.id.layout_img)
    LinearLayout layout_img;
    /**
     * Rebuilt by both post() and postDelete() right before each call, so its base URL follows
     * Url.getModular(Url.MAILBOX) at request time.
     */
    private MailBox service;
    private TopRightMenu mTopRightMenu;
    /**
     * Only tested for emptiness: a non-empty value selects getInMailDetailApi, otherwise the TmsPk
     * variant is used. Its content is never read.
     */
    private String detail;
    private String tmi_pk;
    /**
     * Set from the loaded mail's tmi_pk just before postDelete(), so the delete sends the key
     * returned by the server, not the intent extra.
     */
    private String del_tmi_pk;
    /**
     * When non-empty, a successful delete finishes without setting a result and back navigation
     * returns result 1. It is also forwarded to Reply and InForward.
     */
    private String pending;
    /**
     * The initial empty value is overwritten in onCreate by the extra, which may be null.
     * TextUtils.isEmpty covers both cases, and any non-empty value makes back navigation open
     * MainActivity.
     */
    private String ispush = "";
    /**
     * Handed to the adapter at construction and replaced by the response list in post().
     * Attachment clicks and forwarding index into this field, so it must stay the same list the
     * adapter shows.
     */
    private List<InboxDetailBean.attachmentlist> attachment = new ArrayList<>();
    private InboxDetailAdapter adapter;
    /**
     * True while the detail panel is collapsed. Each arrow tap switches the icon and the
     * layout_detail visibility, then flips this flag.
     */
    private boolean select = true;
    /**
     * Only the first entry is ever used. Menu actions check size > 0 first, so before the mail
     * loads they only show a toast.
     */
    private List<InboxDetailBean.datalist> datalist = new ArrayList<>();
    /**
     * Kept so that onDestroy can dispose it, which stops a late response from touching the views
     * of a finished activity.
     */
    private Disposable detailDisposable;//详情请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_inbox_detail);

        //开启水印时显示水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            // The isEmpty check runs before equals, so a null value never reaches equals. The
            // watermark text is the name followed by GH in parentheses; for example, name "N" and
            // GH "7" give "N(7)".
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }

        // Every bound view field is null until this call, so it must come before the progress bar
        // and initView() steps below.
        ButterKnife.bind(this);

        // The spinner stays visible until post()'s onComplete or onError hides it.
        progress_bar.setVisibility(View.VISIBLE);
        detail = getIntent().getStringExtra("detail");
        tmi_pk = getIntent().getStringExtra("tmi_pk");
        pending = getIntent().getStringExtra("pending");
        ispush = getIntent().getStringExtra("ispush");

        // initView() must run before post(), because onNext calls adapter.setData and the adapter
        // is only created in initView().
        initView();
        initListener();

        post();
    }

    //获取页面
    private void initView(){

        center_tv.setText("邮件详情");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.more);
        left_img.setImageResource(R.mipmap.goback);

        mailbox_inbox_detail_rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InboxDetailAdapter(this, attachment);
        mailbox_inbox_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_down));
        // JavaScript stays off, so mail HTML is rendered as static content.
        mailbox_inbox_detail_webView.getSettings().setJavaScriptEnabled(false);
        mailbox_inbox_detail_webView.setHorizontalScrollBarEnabled(false);
        mailbox_inbox_detail_webView.setVerticalScrollBarEnabled(false);
        // Every link navigation is handed to an external ACTION_VIEW intent. Returning true keeps
        // the WebView from loading the link itself, and when no app can handle it a toast is shown
        // instead.
        mailbox_inbox_detail_webView.setWebViewClient(new WebViewClient() {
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

        // equals is called directly on this value, so getSHOWATTENDFILE() must be non-null here.
        // Any value other than "1" hides the attachment section.
        if (Url.getSHOWATTENDFILE().equals("1")){
            layout_enclosure.setVisibility(View.VISIBLE);

        }else {
            layout_enclosure.setVisibility(View.GONE);
        }
    }

    //获取相关监听
    private void initListener(){
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        mailbox_inbox_detail_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select) {
                    mailbox_inbox_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
                    layout_detail.setVisibility(View.VISIBLE);
                } else {
                    mailbox_inbox_detail_img.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_down));
                    layout_detail.setVisibility(View.GONE);
                }
                select = !select;
            }
        });

        // Tapping an attachment opens CloudPreview with its id, display file name, preview URL and
        // download URL. A long press does nothing.
        mailbox_inbox_detail_rv.addOnItemTouchListener(new RecyclerViewClickListener(this, mailbox_inbox_detail_rv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(InboxDetail.this, CloudPreview.class);
                intent.putExtra("type", "InboxDetail");
                intent.putExtra("mypk", attachment.get(position).getTfp_id());
                // If the name is empty, no filename extra is added at all.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_name())) {
                    // The test uses contains, not endsWith. With suffix "pdf", the name
                    // "report.pdf" is kept and "report" becomes "report.pdf", but a name such as
                    // "pdfnotes" also stays unchanged.
                    if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())) {
                        //文件名不含后缀时补上后缀
                        if (attachment.get(position).getTfp_name().contains(attachment.get(position).getTfp_suffix())) {
                            intent.putExtra("filename", attachment.get(position).getTfp_name());
                        }else {
                            intent.putExtra("filename", attachment.get(position).getTfp_name() + "." + attachment.get(position).getTfp_suffix());
                        }
                    } else {
                        intent.putExtra("filename", attachment.get(position).getTfp_name());
                    }
                }
                intent.putExtra("filepreviewpath", attachment.get(position).getTfp_url());
                // An empty download URL is sent as an empty string instead of being left out.
                if (!TextUtils.isEmpty(attachment.get(position).getTfp_downurl()))
                    intent.putExtra("downloadpath", attachment.get(position).getTfp_downurl());
                else
                    intent.putExtra("downloadpath", "");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    //获取邮箱数据
    public void post() {
        // The mailbox module base gets a trailing slash appended before it is passed to
        // getMxilBoxService.
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");

        Observable<InboxDetailBean> result;

        //判断进入路由
        if(!TextUtils.isEmpty(detail)) {
            // With a non-empty detail, tmi_pk is sent as the mail key. Otherwise the same tmi_pk
            // goes to the TmsPk endpoint, which also takes GH a second time.
            result = service.getInMailDetailApi(Url.getGH(), Url.getToken(), tmi_pk);
        }else{
            result = service.getInMailDetailByTmsPkApi(Url.getGH(), Url.getToken(), Url.getGH(), tmi_pk);
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // onNext and the terminal callbacks update views.
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InboxDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        detailDisposable = d;
                    }

                    @Override
                    public void onNext(InboxDetailBean inboxDetailBean) {

                        // Action 0 means success and 3 means the login has expired. Any other
                        // action only shows the server's message.
                        if (inboxDetailBean.getAction() == 0) {
                            datalist = inboxDetailBean.datalist;
                            // Only datalist.get(0) is displayed. An empty list leaves the header
                            // fields blank and shows a toast.
                            if(datalist.size()>0) {
                                mailbox_inbox_detail_title.setText(datalist.get(0).getTms_title());
                                mailbox_inbox_detail_send_name.setText(datalist.get(0).getTms_send_name());
                                mailbox_inbox_detail_rec_name.setText(datalist.get(0).getTms_rec());
                                mailbox_inbox_detail_cc.setText(datalist.get(0).getTms_cc());
                                mailbox_inbox_detail_date.setText(datalist.get(0).getTms_senddate());

                                String list_content = datalist.get(0).getTms_content();
                                // An empty body is replaced by placeholder text, so the WebView
                                // always has something to render.
                                if (TextUtils.isEmpty(list_content)) {
                                    list_content = "暂无内容";
                                }
                                String htmlData = getHtmlData(list_content);
                                // The body is wrapped by getHtmlData before loading and has no
                                // base URL.
                                mailbox_inbox_detail_webView.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
                            }else{
                                UITools.showToast("邮件数据为空");
                            }

                            // The attachment field is replaced before the size check. With an
                            // empty list the RecyclerView never gets an adapter and stays blank.
                            attachment = inboxDetailBean.getAttachment();

                            if (attachment.size() > 0) {
                                adapter.setData(attachment);
                                mailbox_inbox_detail_rv.setAdapter(adapter);
                            }
                        } else if (inboxDetailBean.getAction() == 3) {
                            UITools.ToastShow(inboxDetailBean.getMessage());
                            //将数据库中的登陆状态改为退出
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            // The where clause "gh = ?" with the current GH limits the logged-out
                            // update to this user's stored rows.
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(inboxDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // On failure both the spinner and the content scroll view are hidden,
                        // leaving only the header bar.
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Hides the spinner and reveals the content once the response has been
                        // handled.
                        progress_bar.setVisibility(View.GONE);
                        n_scroll_view.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    //删除邮箱一封消息
    public void postDelete() {
        // The caller must set del_tmi_pk and show the spinner first, as the menu handler does. The
        // request sends that key with the operation "del".
        service = new RetrofitClient().getMxilBoxService(Url.getModular(Url.MAILBOX) + "/");

        service.getDeleteApi(Url.getGH(),Url.getToken(), del_tmi_pk, "del")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DeleteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean deleteBean) {

                        if (deleteBean.getAction() == 0) {
                            // After a successful delete, pending mode finishes without any result;
                            // otherwise the caller receives RESULT_OK.
                            if (!TextUtils.isEmpty(pending)) {
                                finish();
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        } else if (deleteBean.getAction() == 3) {
                            UITools.ToastShow(deleteBean.getMessage());
                            //将数据库中的登陆状态改为退出
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(deleteBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // On failure only the spinner is hidden, so the mail stays on screen.
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    //自适应屏幕
    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a full page with a device-width viewport and zoom disabled. Images are
        // capped at 100% width with auto height, so they shrink with their aspect ratio kept. For
        // example, "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>".
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onBackPressed() {
        // ispush takes priority over pending: if both are set, MainActivity opens. Pending alone
        // gives result 1, and neither gives result 2. The left header button repeats this logic,
        // so keep the two in step.
        if (!TextUtils.isEmpty(ispush)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else if (!TextUtils.isEmpty(pending)) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }else {
            Intent intent = new Intent();
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the right header area builds a new TopRightMenu each time. Items are matched by
        // label text, so the labels added here and those compared in onMenuItemClick must stay
        // identical.
        switch (v.getId()) {
            case R.id.right_layout        :
                mTopRightMenu = new TopRightMenu(this);

            List<MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new MenuItem(R.mipmap.add_create_img,"回复"));
                menuItems.add(new MenuItem(R.mipmap.add_create_img,"转发"));
                menuItems.add(new MenuItem(R.mipmap.add_create_img,"删除"));


                mTopRightMenu.showIcon(false)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                // Every action reads datalist.get(0), so before a mail with at
                                // least one entry has loaded, only a toast appears.
                                if(datalist.size()>0) {
                                    if (menuItems.get(position).getText().equals("回复")) {
                                        Intent intent = new Intent(InboxDetail.this, Reply.class);
                                        intent.putExtra("reply_rec_name", datalist.get(0).getTms_send_name());
                                        intent.putExtra("reply_rec_id", datalist.get(0).getTms_send());
                                        intent.putExtra("reply_rec_title", datalist.get(0).getTms_title());
                                        intent.putExtra("reply_content", datalist.get(0).getTms_content());
                                        intent.putExtra("pending", pending);
                                        // Request code 111 is Reply and 112 is InForward.
                                        // onActivityResult finishes this screen when either of
                                        // them returns 2.
                                        startActivityForResult(intent, 111);
                                        mTopRightMenu.dismiss();
                                    } else if (menuItems.get(position).getText().equals("转发")) {
                                        Intent intent = new Intent(InboxDetail.this, InForward.class);
                                        intent.putExtra("forward_content", datalist.get(0).getTms_content());
                                        intent.putExtra("forward_title", datalist.get(0).getTms_title());
                                        // The list travels as a Serializable extra, so both the
                                        // list and its elements must be serializable for the
                                        // intent to be delivered.
                                        intent.putExtra("forward_attachment", (Serializable) attachment);
                                        intent.putExtra("pending", pending);
                                        startActivityForResult(intent, 112);
                                        mTopRightMenu.dismiss();
                                    } else if (menuItems.get(position).getText().equals("删除")) {
                                        // The spinner shown here is hidden by postDelete's
                                        // onComplete or onError.
                                        progress_bar.setVisibility(View.VISIBLE);
                                        del_tmi_pk = datalist.get(0).getTmi_pk();
                                        postDelete();
                                    }
                                }else{
                                    UITools.showToast("邮件数据为空");
                                }
                            }
                        }).showAsDropDown(right_img,0,0);

                break;
            case R.id.left_layout         :
                // Must match onBackPressed so the header back button and the system back key exit
                // the same way.
                if (!TextUtils.isEmpty(ispush)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else if (!TextUtils.isEmpty(pending)) {
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }else {
                    Intent intent = new Intent();
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result of 2 from Reply (111) or InForward (112) makes this screen finish with result
        // 1. Any other result leaves it open.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 111:
                if(resultCode==2){
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }
                break;
            case 112:
                if(resultCode==2){
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }
}
