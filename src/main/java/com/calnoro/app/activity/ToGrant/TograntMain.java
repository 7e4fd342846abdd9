/*
 * Shows the signed-in user's current authorization and lets them change or cancel it. onCreate
 * binds the views, shows a loading dialog and calls postSel. Its response either fills the page
 * from the first returned entry or shows the unauthorized placeholder, and postDel cancels the
 * authorization and, on success, reruns postSel. onClick routes taps: the state line opens the
 * person picker or the grantee's detail page, the change line opens the picker, and the cancel
 * line asks for confirmation before postDel. Both requests share loadingDialog, which callers show
 * before each call and which is dismissed on error or completion, and both send the user back to
 * Login on action 3.
 */
package com.calnoro.app.activity.ToGrant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.logger.Logger;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.ToGrant;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.ToGrant.DelAuthorBean;
import com.calnoro.app.model.ToGrant.SelAuthorBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TograntMain extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.main_dept)
    TextView main_dept;
    @BindView(R.id.to_grant_state)
    TextView to_grant_state;
    @BindView(R.id.to_grant_date)
    TextView to_grant_date;
    @BindView(R.id.to_grant_rec_date)
    TextView to_grant_rec_date;
    @BindView(R.id.to_grant_mode)
    TextView to_grant_mode;
    @BindView(R.id.change_layout)
    TextView change_layout;
    @BindView(R.id.cancel_layout)
    TextView cancel_layout;
    private Intent intent;
    /**
     * Rebuilt on every request from the process module address with a trailing slash appended.
     */
    private ToGrant service;
    private LoadingDialog loadingDialog;
    private Layer layerDialog;
    /**
     * Holds the entries from the last successful query; only index 0 is ever read, and the list is
     * cleared before each re-query.
     */
    private List<SelAuthorBean.datalist> ListBean = new ArrayList<>();
    /**
     * Values of the first entry, reset to empty on every action-0 response so an empty list leaves
     * no stale grantee; onClick opens the detail page only when author and name are both
     * non-empty.
     */
    private String author, name, to_time, rec_time, mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_grant);
        // TextUtils.isEmpty covers both null and empty, so the watermark appears only when the
        // flag is exactly "1"; it reads as name(GH).
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(TograntMain.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Binding must come after setContentView, since lookups search the inflated layout, and
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage("请求中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        // postSel's onError or onComplete dismisses this dialog.
        loadingDialog.show();
        initView();
        postSel();
    }

    /**
     * Reruns the query when the running activity receives a new intent, so the page refreshes
     * without being recreated; setIntent keeps getIntent current.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.d("fansile", "onNewIntent: ");
        ListBean.clear();
        loadingDialog.show();
        postSel();
    }

    /**
     * Sets the header back icon and title, shows the department from Url, and routes the four
     * tappable views to onClick.
     */
    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("我的授权");
        main_dept.setText(Url.getDeptName());
        left_layout.setOnClickListener(this);
        to_grant_state.setOnClickListener(this);
        change_layout.setOnClickListener(this);
        cancel_layout.setOnClickListener(this);
    }

    /**
     * Queries the current authorization for the signed-in GH on an io thread and handles the
     * result on the main thread; callers show loadingDialog first.
     */
    public void postSel() {
        service = new RetrofitClient().getToGrantApi(Url.getModular(Url.PROCESS) + "/");

        service.getSelAuthorApi(Url.getGH(), Url.getToken(),Url.getGH())
                .subscribeOn(Schedulers.io())//新建子线程操作耗时
                .observeOn(AndroidSchedulers.mainThread())//把结果切换到主线程
                .subscribe(new Observer<SelAuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("Rx", "onNext: " + d);
                    }

                    @Override
                    public void onNext(SelAuthorBean bean) {
                        // Action 0 is success: layout1 appears and the list size decides between
                        // the filled and empty states.
                        if (bean.getAction() == 0) {
                            layout1.setVisibility(View.VISIBLE);
                            ListBean = bean.getDatalist();
                            author = "";
                            name = "";
                            to_time = "";
                            rec_time = "";
                            mode = "";
                            // Only the first entry is shown; any further entries are ignored.
                            if (ListBean.size() > 0) {
                                author = ListBean.get(0).getAuthor();
                                name = ListBean.get(0).getAname();
                                to_time = ListBean.get(0).getAuthordate();
                                rec_time = ListBean.get(0).getAuthortodate();
                                mode = ListBean.get(0).getAuthorway();
                                layout2.setVisibility(View.VISIBLE);
                                // With name A and author 7 the text is the label followed by A(7);
                                // the span over indices 0 to 4 colours the four label characters
                                // before the space.
                                String value = "授权给: " + name + "(" + ListBean.get(0).getAuthor() + ")";
                                SpannableString string = new SpannableString(value);
                                int color1 = Color.parseColor("#98C932");
                                string.setSpan(new ForegroundColorSpan(color1), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                to_grant_state.setText(string);
                                to_grant_date.setText(to_time);
                                to_grant_rec_date.setText(rec_time);
                                to_grant_mode.setText("全部流程授权");
                            } else {
                                // onClick compares the state text against this exact placeholder
                                // to choose the picker over the detail page, so both strings must
                                // stay equal.
                                layout2.setVisibility(View.GONE);
                                to_grant_state.setText("未授权-执行授权");
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(TograntMain.this, Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action code only toasts the server message and leaves the
                            // views unchanged.
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only hides the dialog, so the views keep whatever they
                        // showed before.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Cancels the current authorization; on action 0 it clears the list and reruns postSel, so the
     * page switches to the empty state.
     */
    public void postDel() {
        service = new RetrofitClient().getToGrantApi(Url.getModular(Url.PROCESS) + "/");

        // The token comes first here, unlike in the query call.
        service.getDelAuthorApi(Url.getToken(), Url.getGH(), Url.getGH())
                .subscribeOn(Schedulers.io())//新建子线程操作耗时
                .observeOn(AndroidSchedulers.mainThread())//把结果切换到主线程
                .subscribe(new Observer<DelAuthorBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.d("Rx", "onNext: " + d);
                    }

                    @Override
                    public void onNext(DelAuthorBean bean) {
                        if (bean.getAction() == 0) {
                            ListBean.clear();
                            loadingDialog.show();
                            postSel();
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(TograntMain.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.to_grant_state:
                // The state line's own text decides the target: the placeholder opens
                // ToGrantPerSelect, and any other text opens PersonDetail with the grantee's code
                // under tscode.
                if (to_grant_state.getText().toString().equals("未授权-执行授权")) {
                    intent = new Intent(TograntMain.this, ToGrantPerSelect.class);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(author) && !TextUtils.isEmpty(name)) {
                        intent = new Intent(TograntMain.this, PersonDetail.class);
                        intent.putExtra("tscode", author);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.change_layout:
                intent = new Intent(TograntMain.this, ToGrantPerSelect.class);
                startActivity(intent);
                break;
            case R.id.cancel_layout:
                // The yes button dismisses the dialog, shows the loading dialog and calls postDel;
                // the no button, a tap outside or Back only close it.
                layerDialog = AnyLayer.dialog(this)
                        .contentView(R.layout.dialog_cloud_delete)
                        .backgroundDimDefault()
                        .gravity(Gravity.CENTER)
                        .cancelableOnTouchOutside(true)
                        .cancelableOnClickKeyBack(true)
                        .onClick(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                layer.dismiss();
                                loadingDialog.show();
                                postDel();
                            }
                        }, R.id.fl_dialog_yes)
                        .onClickToDismiss(R.id.fl_dialog_no)
                        .show();
                // The shared delete-dialog layout gets its message replaced with a
                // cancel-authorization question.
                TextView it = (TextView) layerDialog.getView(R.id.tv_dialog_content);
                it.setText("确定取消授权吗？");
                break;
            default:
                break;
        }
    }
}
