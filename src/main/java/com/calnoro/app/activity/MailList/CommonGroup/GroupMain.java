/*
 * Shows a personal tab and a public tab of groups, plus a button that opens a dialog to create a
 * group in whichever tab is selected. onCreate first requests permissions, and the response sets
 * the static trm_* flags that decide whether the add button is usable on the public tab. Selecting
 * a tab keeps sel_state and TPC_CODE in step with the visible page. The add dialog reads sel_state
 * for its title and stores the typed name in group_name, then postAddGroup sends TPC_CODE,
 * group_name and TPC_SORT. A successful add is posted on the default EventBus as an AddGroupEvent
 * carrying sel_state.
 */
package com.calnoro.app.activity.MailList.CommonGroup;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailList.AddGroupEvent;
import com.calnoro.app.model.MailList.ComGroupPermissBean;
import com.calnoro.app.model.MailList.UpdateAddressBookGroupBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.Anylayer.AnimatorHelper;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.DialogLayer;
import com.calnoro.app.view.Anylayer.DragLayout;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 通訊录 通讯组
 *
 */
public class GroupMain extends BaseActivity implements View.OnClickListener {

    private String TAG = "GroupMain";
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(android.R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index 0 is the personal group and index 1 the public group, and the
     * position checks in onTabSelected rely on this order.
     */
    private ArrayList<Fragment> mFragments;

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

    /**
     * These are static, so they keep their values across instances of this activity and are
     * readable from other classes. They stay 0 until postUrl finds a matching entry, so until then
     * the public tab hides its add button.
     */
    public static int trm_add; //添加权限，1时公共分组可添加
    public static int trm_del; //删除权限
    public static int trm_upd; //修改权限
    public static int trm_bro; //浏览权限

    /**
     * Replaced as a whole by the response list in postUrl; the initial empty list only serves
     * until then.
     */
    private List<ComGroupPermissBean.datalist> list = new ArrayList<>();

    private MyStep service;
    /**
     * Mirrors the selected tab and is read by the dialog title, by the permission callback and by
     * the AddGroupEvent sent after a successful add.
     */
    private int sel_state = 0; //0个人分组 1公共分组

    private TextView tv_mail_group_title;
    /**
     * Set by the dialog click handler just before it calls postAddGroup, and only after the
     * handler checks that the text is not empty.
     */
    private String group_name;
    /**
     * Starts with the personal value because the pager opens on page 0; onTabSelected switches it
     * when the user changes tabs.
     */
    private String TPC_CODE = Url.getGH(); //分组类型：public公共分组；Url.getGH()个人分组
    /**
     * Not reassigned anywhere in this class, so each add request sends this initial value.
     */
    private String TPC_SORT = "";

    private MailList mailListService;

    private LoadingDialog loadingDialog;

    /**
     * Captured in onSubscribe so that onDestroy can cancel an add request that is still in flight.
     */
    private Disposable addGroupDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_group);
        // The watermark is shown only when the flag string equals "1", and its text is the name
        // followed by the Url.getGH() value in parentheses.
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
        }
        // Binding must come before setSupportActionBar and initView, which use the injected views;
        // before it they are null.
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        // The permission request starts before initView builds the tabs. Its callback is delivered
        // on the main thread, so it cannot run until onCreate returns, and by then the views
        // exist.
        postUrl();
        initView();
        initListener();
    }

    private void initView() {
        mFragments = new ArrayList<Fragment>();

        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("\u5e38\u7528\u7ec4");
        // The add button starts visible because page 0 is the personal tab, which needs no
        // permission.
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);
        // 添加 2个 界面
        PersonalGroup personalGroup = PersonalGroup.newInstance();
        PublicGroup publicGroup = PublicGroup.newInstance();
        mFragments.add(personalGroup);
        mFragments.add(publicGroup);

        // getItem returns the pre-built instances from mFragments rather than creating new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // 缓存全部页面
        viewPager.setOffscreenPageLimit(mFragments.size());

        // Swiping the pager moves the tab indicator through this listener, and the tab listener
        // below moves the pager, so either input keeps both in sync.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("groupdebug", "onTabSelected: " + tab.getPosition());
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition(), true);
                // Personal tab: adding is always allowed, and the request will target the
                // Url.getGH() value.
                if(tab.getPosition() == 0 ) {
                    right_img.setVisibility(View.VISIBLE);
                    right_img.setImageResource(R.mipmap.add);
                    sel_state = 0;
                    TPC_CODE = Url.getGH();
                    right_layout.setEnabled(true);
                }else if (tab.getPosition() == 1) {
                    // Public tab: the button depends on trm_add. With the default 0, before
                    // permissions arrive, the image is hidden and right_layout is disabled.
                    sel_state = 1;
                    TPC_CODE = "public";
                    if (trm_add == 1) {
                        right_img.setVisibility(View.VISIBLE);
                        right_img.setImageResource(R.mipmap.add);
                        right_layout.setEnabled(true);
                    } else {
                        right_img.setVisibility(View.GONE);
                        // Disabling the layout is what blocks taps, because right_layout carries
                        // the click listener and hiding the image does not remove it.
                        right_layout.setEnabled(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: ");
            }
        });
    }

    private void initListener() {

        // Both bars route to onClick, which switches on the view id.
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    /**
     * Fetches permission entries over http from the host in Url.getIp(), then copies the four
     * trm_* flags from the first entry whose tm_id is 81.
     */
    public void postUrl() {
        String url = "http://" + Url.getIp();

        mailListService = new RetrofitClient().getMailListService(url);

        mailListService.getComGroupPermiss(Url.getGH(), Url.getToken(), Url.getGH(), "26")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ComGroupPermissBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ComGroupPermissBean data) {

                        // Any action other than 0 is ignored here and leaves the flags unchanged.
                        if (data.getAction() == 0) {
                            list = data.getDatalist();
                            if (list.size() > 0) {//有权限list数据
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getTm_id() == 81) { //常用组-公共部分权限
                                        trm_add = list.get(i).getTrm_add();
                                        trm_del = list.get(i).getTrm_del();
                                        trm_upd = list.get(i).getTrm_upd();
                                        trm_bro = list.get(i).getTrm_bro();
                                        // Stops at the first match, so a later entry with the same
                                        // id is ignored.
                                        break;
                                    }
                                }
                                // If the user switched to the public tab before the response
                                // arrived, onTabSelected used the old flags, so the button is
                                // refreshed here. On tab 0 it is left alone because personal adds
                                // need no permission.
                                if (sel_state == 1) {
                                    right_img.setVisibility(trm_add == 1 ? View.VISIBLE : View.GONE);
                                    right_layout.setEnabled(trm_add == 1);
                                }
                            } else { //暂无权限list数据
                                // An empty list leaves the trm_* flags at their earlier values.
                                UITools.ToastShow("\u83b7\u53d6\u6743\u9650\u5931\u8d25");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("\u8bf7\u6c42\u5931\u8d25");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the create request to the MyStep module URL, using TPC_CODE, group_name and TPC_SORT
     * as they are at call time. The caller must already have created loadingDialog, because both
     * terminal callbacks dismiss it.
     */
    public void postAddGroup() {
        String url = Url.getModular(Url.MYSTEP) + "/";
        service = new RetrofitClient().getMyStepApi(url);
        service.getUpdateAddressBookGroup(Url.getGH(), Url.getToken(), Url.getGH(),"", TPC_CODE, group_name, TPC_SORT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateAddressBookGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addGroupDisposable = d;
                    }

                    @Override
                    public void onNext(UpdateAddressBookGroupBean data) {

                        // The event carries sel_state as read when the response arrives, not when
                        // the request was sent. So if the user changes tab in between, the event
                        // names the new tab.
                        if (data.getAction() == 0) {
                            UITools.ToastShow("\u6dfb\u52a0\u6210\u529f");
                            EventBus.getDefault().post(new AddGroupEvent(sel_state));
                        } else if(data.getAction() == 3){//3--需重新登录
                            UITools.ToastShow(data.getMessage());
                            // Sets a fixed login_state on the stored login rows whose gh equals
                            // the Url.getGH() value, then closes every activity held by
                            // ActivityCollector and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("\u9000\u51fa");
                            loginSystem.updateAll("gh = ?",Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(GroupMain.this, Login.class);
                            startActivity(intent1);
                        }else {
                            UITools.ToastShow(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("\u8bf7\u6c42\u5931\u8d25");
                        // An Observable ends with exactly one of onError or onComplete, so
                        // dismissing in both closes the loading dialog once on either path; onNext
                        // does not dismiss it.
                        loadingDialog.dismiss();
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

            case R.id.right_layout:
                /**
                 * 创建新通讯组
                 */
                AnyLayer.dialog(this)
                        .contentView(R.layout.dialog_mail_group_add)
                        .backgroundDimDefault()
                        .gravity(Gravity.CENTER)
                        .dragDismiss(DragLayout.DragStyle.Bottom)
                        .contentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createBottomInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createBottomOutAnim(target);
                            }
                        })
                        .bindData(new Layer.DataBinder() {
                            @Override
                            public void bindData(Layer layer) {
                                // The title is chosen from sel_state when the dialog binds, so it
                                // names the same tab that TPC_CODE will target.
                                tv_mail_group_title = (TextView) layer.getView(R.id.tv_mail_group_title);
                                if (sel_state == 0) {
                                    tv_mail_group_title.setText("\u521b\u5efa\u4e2a\u4eba\u901a\u8baf\u7ec4");
                                } else if (sel_state == 1) {
                                    tv_mail_group_title.setText("\u521b\u5efa\u516c\u5171\u901a\u8baf\u7ec4");
                                } else {
                                    tv_mail_group_title.setText("\u521b\u5efa\u901a\u8baf\u7ec4");
                                }
                            }
                        })
                        .onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                            @Override
                            public void onShow(Layer layer) {
                                ((DialogLayer) layer).compatSoftInput(
                                        new EditText[]{(EditText) layer.getView(R.id.tv_mail_group_name)});
                                // The Handler binds to the main looper here, so showKeyboard runs
                                // on the UI thread 300 ms after onShow.
                                Handler handler = new Handler();
                                EditText ev = (EditText) layer.getView(R.id.tv_mail_group_name);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showKeyboard(ev);
                                    }
                                }, 300);
                            }

                            @Override
                            public void onDismiss(Layer layer) {
                                ((DialogLayer) layer).removeSoftInput();
                                // Runs on every dismissal, whether the dialog was cancelled,
                                // dragged away or confirmed, so the keyboard is closed each time.
                                ViewUtils.hideInput(GroupMain.this);
                            }
                        }).onClickToDismiss(new int[]{R.id.fl_dialog_no
                }).onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer layer, View v) {
                        EditText mail_group_name = (EditText) layer.getView(R.id.tv_mail_group_name);//通讯组名称

                        group_name = mail_group_name.getText().toString();
                        // isEmpty rejects only null or zero-length text, so a name made only of
                        // spaces is sent unchanged.
                        if(TextUtils.isEmpty(group_name))
                        {
                            UITools.ToastShow("\u901a\u8baf\u7ec4\u540d\u4e0d\u80fd\u4e3a\u7a7a");
                        }else {
                            // The input dialog closes first, and loadingDialog is created and
                            // shown before postAddGroup, whose callbacks dismiss it.
                            layer.dismiss();
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(GroupMain.this)
                                    .setMessage("\u8bf7\u6c42\u4e2d...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            postAddGroup();
                        }
                    }
                }, R.id.fl_dialog_yes).show();
                break;
        }
    }

    /**
     * Makes the field focusable and focused before asking the input method to show, since
     * showSoftInput acts on the focused view. A null field does nothing.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending add request, so its callbacks, which touch this activity and
        // loadingDialog, do not run after destruction.
        if (addGroupDisposable != null) {
            addGroupDisposable.dispose();
        }
        super.onDestroy();
    }
}
