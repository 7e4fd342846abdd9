/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs depend on "1"/other flags read
 * from Url, over one container where each tab's fragment is created on first use and then only
 * hidden and shown. The tabKeys list, filled in the same order as the bar items, turns a selected
 * position into a tab key. onCreate must run initView before initBottomNavBar, because the bar is
 * looked up in initView. The activity also plays a one-time birthday dialog with looping music,
 * exits on a second back press within 2000 ms, and forwards new intents and scan results as
 * NotifyFreshEvent posts on EventBus.
 */
package com.calnoro.app.activity.MainFragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.huawei.hms.ml.scan.HmsScan;
import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.PrivacyState;
import com.calnoro.app.model.Else.NotifyFreshEvent;
import com.calnoro.app.model.MainFragment.IsBirthdayEvent;
import com.calnoro.app.utils.AndroidBug5497Workaround;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.ViewUtils;
import com.calnoro.app.utils.WaterMarkUtil;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Implements the bar's tab listener, registered in initBottomNavBar, and the callback interface
 * that HomePageFragment calls through SendMessageValue.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, HomePageFragment.CallBackValue {

    private RelativeLayout layout;
    private BottomNavigationBar bottom_navigation_bar_container;
    private LinearLayout bottom_nav_content;
    private LinearLayout bottomLayout;
    private HomePageFragment homepageFrag;// 首页界面
    private ImFragment imFrag;//消息
    private CheckFragmentBest checkFragmentBest;//考勤界面最佳版本
    private CheckFragmentState checkFragmentState;//考勤界面状态版本
    private CheckFragmentFour checkFragmentFour;//考勤界面三位随机数版本
    private CheckFragmentFace checkFragmentFace;//考勤界面人脸版本
    private CheckFragment checkFrag;//考勤界面
    private MailListFragmentNew mailListFragment;//通讯录界面
    private MyFragmentNew myFrag;//个人信息界面
    public static final String MESSAGE_RECEIVED_ACTION = "com.calnoro.app.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Set to true in onResume and false in onPause, and kept static so it can be read without an
     * instance of the activity.
     */
    public static boolean isForeground = false;
    private BottomNavigationItem checkItem;
    private BottomNavigationItem addressItem;
    private BottomNavigationItem myItem;
    private BottomNavigationItem imItem;
    private BottomNavigationItem homepageItem;
    /**
     * Kept in step with the bar's items, so index N is the key of the Nth tab. For example, with
     * chat off and the address book and attendance on, it is [homepageItem, addressItem,
     * checkItem, myItem], and position 1 means addressItem.
     */
    private List<String> tabKeys = new ArrayList<>();
    private ImageView img, imageview_up, imageview_happy_close;
    private Dialog dialog;
    private TextView content_tv, imageview_happy_center;
    /**
     * Holds the "choose" extra of the latest intent and may be null.
     */
    private String choose = "";
    /**
     * Static. It is set to "2" only by a send_message intent and reset to "" on every tab
     * selection except the imItem tab, which leaves it unchanged.
     */
    public static String type = "";
    private MediaPlayer mMediaPlayer = null;
    /**
     * Static, filled once in initView from ViewUtils' measurement of bottomLayout.
     */
    public static int bottomHeight;//底部导航栏高度值
    private String happy_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views exist and unregistered in onDestroy. A handler that arrives
        // early must therefore not assume the tabs are built.
        EventBus.getDefault().register(this);
        // The views, the watermark and the tabs are built on every start, including when the
        // activity is recreated from saved state.
        setContentView(R.layout.activity_main);
        if (savedInstanceState != null) {
            // Tab fragments restored by the system are removed, because the tabs add their own.
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                // Fragments are matched by the container id they were added to, so fragments in
                // any other container survive.
                if (fragment.getId() == R.id.bottom_nav_content) {
                    restored.remove(fragment);
                }
            }
            // Transactions run in commit order, so this removal is applied before the home
            // fragment that initBottomNavBar adds later.
            restored.commit();
        }

        // A watermark made of Url.getName() and Url.getGH() is drawn only when Url.getSFKQSY() is
        // exactly "1". An empty or null value skips it.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            //加水印
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        //解决布局全屏之后底部被遮盖问题
        AndroidBug5497Workaround.assistActivity(this);
        initView();//初始化控件

        initBottomNavBar();
    }

    @Subscribe
    public void onEventMainThread(IsBirthdayEvent event) {
        event.birthday.equals("0");
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always counts as the first of a pair.
     */
    private long firstTime = 0;

    /**
     * 推送的和其他界面跳转
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is required because processExtraData reads getIntent().
        // Without it, the extras of the first launch would be read again.
        setIntent(intent);
        processExtraData();
        // Posts an empty result string. onActivityResult posts the same event type carrying a
        // scanned value.
        EventBus.getDefault().post(new NotifyFreshEvent(0, ""));

    }

    /**
     * 跳转处理
     */
    private void processExtraData() {
        choose = getIntent().getStringExtra("choose");
        // TextUtils.isEmpty is true for null as well, so a missing extra selects the first tab.
        if (!TextUtils.isEmpty(choose)) {
            if (choose.equals("send_message")) {
                type = "2";
                // Position 1 is the second entry in tabKeys. That is the message tab only when
                // Url.getSHOWCHAT() is "1"; otherwise it is whichever tab was added next.
                bottom_navigation_bar_container.selectTab(1);
            } else {
                type = "";
                bottom_navigation_bar_container.selectTab(0);
            }
        } else {
            bottom_navigation_bar_container.selectTab(0);
            type = "";
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 底部导航栏的那些Fragment的布局
        layout = findViewById(R.id.layout);
        bottom_nav_content = findViewById(R.id.bottom_nav_content);
        bottomLayout = findViewById(R.id.bottomLayout);
        bottom_navigation_bar_container = findViewById(R.id.bottom_navigation_bar_container);
        //弱化阴影
        bottom_navigation_bar_container.setOutlineProvider(null);
        // 底部导航栏高度
        bottomHeight = ViewUtils.getViewMeasuredHeight(bottomLayout);
        Log.d("disbisabfsabf", "onCreateView: bottomHeight" + bottomHeight);
        // Runs on every layout pass and is never removed. It measures how much of the root view
        // lies below the visible frame: root height 2000 with r.bottom 1200 gives 800 > 200, so
        // the bar is hidden. With r.bottom 1950 the gap is 50, and the bar is shown.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r will be populated with the coordinates of your view that area
                        // still visible.
                        layout.getWindowVisibleDisplayFrame(r);
                        // The gap is in pixels, so the fixed 200 threshold covers a different
                        // physical height on screens of different density.
                        int heightDiff = layout.getRootView().getHeight() - r.bottom;

                        if (heightDiff > 200) {
                            bottom_navigation_bar_container.setVisibility(View.GONE);
                        } else {
                            bottom_navigation_bar_container.setVisibility(View.VISIBLE);
                        }

                    }
                });
        //生日 没放在initBottomNavBar里面 先在次处判断是否今天生日
        if (!TextUtils.isEmpty(Url.getBirthday())) {
            try {
                // Only month and day are compared, so the year of birth does not matter. A
                // ParseException from the stored birthday skips the check and leaves the state as
                // it was.
                if (DateUtil.BirthdayMonthDay(Url.getBirthday()).equals(DateUtil.getNowMonthDay())) {
                    if (TextUtils.isEmpty(Url.getBirthdayState())) {
                        // The dialog is shown first, and then the marker text is saved so later
                        // starts on the same day skip it.
                        happy();
                        PrivacyState privacyState = LitePal.find(PrivacyState.class, 1);
                        privacyState.setBirthdayState("生日动画已播放");
                        privacyState.save();
                    }
                } else {
                    // On any other day the marker is cleared, so the animation can play again on
                    // the next birthday.
                    PrivacyState privacyState = LitePal.find(PrivacyState.class, 1);
                    privacyState.setBirthdayState("");
                    privacyState.save();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 初始化底部导航栏
     */
    private void initBottomNavBar() {
        // 不自动隐藏底部导航栏
        bottom_navigation_bar_container.setAutoHideEnabled(false);
        // 设置底部导航栏的模式 这里是固定模式
        bottom_navigation_bar_container.setMode(BottomNavigationBar.MODE_FIXED);
        // 设置底部导航栏背景的样式 这里单独设置背景的颜色
        bottom_navigation_bar_container.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        // 设置底部导航栏背景颜色
        bottom_navigation_bar_container.setBarBackgroundColor(R.color.white);// 设置背景颜色
        // 未选中的图标颜色
        bottom_navigation_bar_container.setInActiveColor(R.color.nav_gray);
        // 选中的项的颜色 图片着色和字体颜色
        bottom_navigation_bar_container.setActiveColor(R.color.theme_color);

        homepageItem = new BottomNavigationItem(R.mipmap.main_home, "首页");
        // Each optional flag is tested twice, here to build the item and below to add it. Both
        // tests must agree, or a null item would be added or a key would be missing.
        if (Url.getSHOWCHAT().equals("1")) {
            imItem = new BottomNavigationItem(R.mipmap.main_im, "消息");
        }
        if (Url.getSHOWADDRESSBOOK().equals("1")) {
            addressItem = new BottomNavigationItem(R.mipmap.tongxunlu, "通讯录");
        }
        if (Url.getSHOWDAILYTIME().equals("1")) {
            checkItem = new BottomNavigationItem(R.mipmap.main_check, "考勤");
        }
        myItem = new BottomNavigationItem(R.mipmap.main_my, "我的");
        // Each addItem is paired with a tabKeys.add in the same order. This keeps position-to-key
        // lookups in onTabSelected correct.
        bottom_navigation_bar_container.addItem(homepageItem);
        tabKeys.add("homepageItem");
        if (Url.getSHOWCHAT().equals("1")) {
            bottom_navigation_bar_container.addItem(imItem);
            tabKeys.add("imItem");
        }
        if (Url.getSHOWADDRESSBOOK().equals("1")) {
            bottom_navigation_bar_container.addItem(addressItem);
            tabKeys.add("addressItem");
        }
        if (Url.getSHOWDAILYTIME().equals("1")) {
            bottom_navigation_bar_container.addItem(checkItem);
            tabKeys.add("checkItem");
        }
        bottom_navigation_bar_container.addItem(myItem);
        tabKeys.add("myItem");
        bottom_navigation_bar_container.initialise();// 一定要设置 否则显示不出来导航的图标
        bottom_navigation_bar_container.setTabSelectedListener(this);
        // This must follow initialise(), which creates the tab views it edits. With text 7 and
        // image 20 the label becomes sqrt(2)·(36−20−7) ≈ 12.73 dp and the icon 20×20 dp.
        setBottomNavigationItem(7, 20, bottom_navigation_bar_container);//设置底部导航栏item属性
        // 设置默认导航界面第一个界面为首页界面
        setDefaultFrag();
    }

    /**
     * 设置默认导航界面第一个界面为首页界面
     */
    private void setDefaultFrag() {
        // The home fragment is added and shown directly, not through selectTab, so onTabSelected
        // does not run for this first display.
        if (homepageFrag == null) {
            homepageFrag = new HomePageFragment();
        }
        // addFrag commits its own transaction. The show below is a second transaction, applied
        // after the add because of commit order.
        addFrag(homepageFrag);
        // 并且使其显示出来
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(homepageFrag);
        transaction.commit();
    }

    /**
     * 先将其添加进来
     */
    private void addFrag(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A null fragment or one already added still yields a commit, of an empty transaction.
        if (fragment != null) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.bottom_nav_content, fragment);
            }
        }
        transaction.commit();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideAllFrag() {
        // Each hideFrag commits a separate transaction. Fragments never created are null and
        // skipped.
        hideFrag(homepageFrag);
        hideFrag(imFrag);
        hideFrag(mailListFragment);
        // Only the attendance fragment for the current Url.getSHOWATTNDMODE() value is hidden,
        // matching the one onTabSelected creates for that value.
        if (Url.getSHOWATTNDMODE().equals("1")) {
            hideFrag(checkFragmentBest);
        } else if (Url.getSHOWATTNDMODE().equals("2")) {
            hideFrag(checkFragmentState);
        } else if (Url.getSHOWATTNDMODE().equals("3")) {
            hideFrag(checkFragmentFour);
        } else if (Url.getSHOWATTNDMODE().equals("4")) {
            hideFrag(checkFragmentFace);
        } else {
            hideFrag(checkFrag);
        }
        hideFrag(myFrag);

    }

    /**
     * 隐藏对应的布局
     */
    private void hideFrag(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 一定要提交这次操作
        if (fragment != null) {
            // Only added fragments are hidden. Hiding keeps their views and state, so reselecting
            // a tab shows them as they were.
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }


    /**
     * tab的选中事件
     *
     * @param position
     */
    @Override
    public void onTabSelected(int position) {
        // Everything is hidden first, then the key for this position picks a fragment. That
        // fragment is created on first use, added once, and shown in its own transaction. A
        // position beyond tabKeys throws IndexOutOfBoundsException.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction;
        // 隐藏所有的布局
        hideAllFrag();
        // 根据位置得到对应的Fragment)
        if (tabKeys.get(position).toString().equals("homepageItem")) {
            type = "";
            // The transparent status bar and full-screen layout flags are set only on the home
            // tab. The other branches do not change them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //21及以上，设置状态栏透明并全屏布局
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }


            if (homepageFrag == null) {
                homepageFrag = new HomePageFragment();
            }
            addFrag(homepageFrag);
            transaction = fm.beginTransaction();
            transaction.show(homepageFrag);
            transaction.commit();
        } else if (tabKeys.get(position).toString().equals("imItem")) {
            if (imFrag == null) {
                imFrag = new ImFragment();
            }
            addFrag(imFrag);
            transaction = fm.beginTransaction();
            transaction.show(imFrag);
            transaction.commit();
        } else if (tabKeys.get(position).toString().equals("addressItem")) {
            type = "";
            if (mailListFragment == null) {
                mailListFragment = new MailListFragmentNew();
            }
            addFrag(mailListFragment);
            transaction = fm.beginTransaction();
            transaction.show(mailListFragment);
            transaction.commit();
        } else if (tabKeys.get(position).toString().equals("checkItem")) {
            type = "";
            // Modes "1" to "4" each pick their own attendance fragment, and any other value falls
            // through to CheckFragment.
            if (Url.getSHOWATTNDMODE().equals("1")) {//最佳版本
                if (checkFragmentBest == null) {
                    checkFragmentBest = new CheckFragmentBest();
                }
                addFrag(checkFragmentBest);
                transaction = fm.beginTransaction();
                transaction.show(checkFragmentBest);
                transaction.commit();
            } else if (Url.getSHOWATTNDMODE().equals("2")) {//状态版本
                if (checkFragmentState == null) {
                    checkFragmentState = new CheckFragmentState();
                }
                addFrag(checkFragmentState);
                transaction = fm.beginTransaction();
                transaction.show(checkFragmentState);
                transaction.commit();
            } else if (Url.getSHOWATTNDMODE().equals("3")) {//三位随机版本
                if (checkFragmentFour == null) {
                    checkFragmentFour = new CheckFragmentFour();
                }
                addFrag(checkFragmentFour);
                transaction = fm.beginTransaction();
                transaction.show(checkFragmentFour);
                transaction.commit();
            } else if (Url.getSHOWATTNDMODE().equals("4")) {//人脸版本
                if (checkFragmentFace == null) {
                    checkFragmentFace = new CheckFragmentFace();
                }
                addFrag(checkFragmentFace);
                transaction = fm.beginTransaction();
                transaction.show(checkFragmentFace);
                transaction.commit();
            } else {//普通版本
                if (checkFrag == null) {
                    checkFrag = new CheckFragment();
                }
                addFrag(checkFrag);
                transaction = fm.beginTransaction();
                transaction.show(checkFrag);
                transaction.commit();
            }


        } else if (tabKeys.get(position).toString().equals("myItem")) {
            type = "";
            if (myFrag == null) {
                myFrag = new MyFragmentNew();
            }
            addFrag(myFrag);
            transaction = fm.beginTransaction();
            transaction.show(myFrag);
            transaction.commit();
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * 监听返回键---点击两次退出
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled. Key-up events and all other keys go
        // straight to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // 与上次点击返回键时刻作差
            long secondTime = System.currentTimeMillis();
            // Example: firstTime 0 and a press at 10000 ms give 10000 > 2000, so the toast shows
            // and firstTime becomes 10000. A press at 11500 gives 1500, so the activity finishes.
            // A press at 12500 would give 2500 and show the toast again.
            if (secondTime - firstTime > 2000) {
                //大于2000ms则认为是误操作，使用Toast进行提示
                UITools.ToastShow("再点一次退出应用");
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                firstTime = secondTime;
                // Consuming the first press stops the default back handling from closing the
                // activity.
                return true;
            } else {
                //小于2000ms则认为是用户确实希望退出程序-调用finish()关闭界面
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 生日动画
     */
    private void happy() {
        // Inflated with no parent, so the layout params come from setContentView in happyView.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.happy_birthday, null);
        img = view.findViewById(R.id.imageview_down);
        imageview_up = view.findViewById(R.id.imageview_up);
        imageview_happy_close = view.findViewById(R.id.imageview_happy_close);
        content_tv = view.findViewById(R.id.imageview_happy_content);
        imageview_happy_center = view.findViewById(R.id.imageview_happy_center);
        //生日快乐声音
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.birthday);
        // The music loops until the dialog is closed. onPause() and onResume() pause it and
        // start it again in the meantime.
        mMediaPlayer.setLooping(true); //循环播放
        mMediaPlayer.start(); //开始播放

        // The pivot is half the measured width, so the flip turns about the view's horizontal
        // centre line.
        img.setPivotX(ViewUtils.getViewMeasuredWidth(img) / 2);
        img.setPivotY(img.getRotationY());
        Log.d("hhahah", String.valueOf(ViewUtils.getViewMeasuredWidth(img) / 2));
        Log.d("hhahah", String.valueOf(img.getRotationY()));
        // Flips the image 180° about the X axis over 1000 ms. When it ends, the listener below
        // swaps in imageview_up.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(img, "rotationX", 0.0F, 180.0F);
        animator1.setDuration(1000);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(content_tv, "translationY", 0.0F, -600);
        objectAnimator.setDuration(1000);
        // Drives the greeting view's height from 300 to 1000 pixels over 1800 ms. The update
        // listener sets each frame's value and requests a new layout.
        ValueAnimator va = ValueAnimator.ofInt(300, 1000);
        //设置动画监听器
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (int) valueAnimator.getAnimatedValue();
                content_tv.getLayoutParams().height = h;
                content_tv.requestLayout();
            }
        });
        va.setDuration(1800);
        va.setStartDelay(650);
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                img.setVisibility(View.GONE);
                imageview_up.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // with() ties va to animator1, the animation passed to play(), not to objectAnimator.
        // After the set's 1000 ms delay, the flip runs 1000–2000 ms, va 1650–3450 ms because of
        // its own 650 ms delay, and the 600 px lift 2000–3000 ms. The whole set ends at about 3450
        // ms.
        animatorSet.play(animator1).before(objectAnimator)
                .with(va);
        animatorSet.setStartDelay(1000);
        animatorSet.start();
        // Added after start(), but the set is still in its start delay, so its end callback still
        // fires once the last child, va, finishes.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imageview_happy_center.setVisibility(View.VISIBLE);
                content_tv.setText("亲爱的" + Url.getName() + "：\n" + "生日快乐！");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        imageview_happy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is released and nulled before dismiss(). The dismiss listener then
                // sees null and skips a second stop and release.
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
                dialog.dismiss();
            }
        });
        happyView(view);
    }

    public void happyView(View view) {
        dialog = new Dialog(this, R.style.loading_dialog);//dialog
        // The dialog window is then widened to full screen. setCanceledOnTouchOutside lets a touch
        // outside dismiss it, which also runs the dismiss listener.
        dialog.setContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);//设置非触摸区域可以取消dailog
        // Every way of closing the dialog ends here, so the looping music cannot outlive it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            }
        });
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here runs the dismiss listener, which releases and nulls the player before
        // the check below.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dismissing the birthday dialog normally releases the player already.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing here and starting again in onResume keeps playback tied to the activity being
        // visible.
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        isForeground = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        isForeground = true;

    }

    /**
     * 设置底部导航栏上Item图标和文字大小
     *
     * @param textSize
     * @param imageSize
     * @param bottomNavigationBar
     */
    private void setBottomNavigationItem(int textSize, int imageSize, BottomNavigationBar bottomNavigationBar) {
        // getDeclaredFields returns only fields declared on the runtime class itself. Nothing
        // changes if no field there is named mTabContainer.
        Field[] declaredFields = bottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    // Every tab view gets the same treatment: its touch background is cleared, its
                    // label resized, and its icon given a square, centred size.
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View tabView = mTabContainer.getChildAt(j);
                        FrameLayout container = tabView.findViewById(R.id.fixed_bottom_navigation_container);
                        container.setBackground(null);
                        TextView labelView = tabView.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (Math.sqrt(2) * (36 - imageSize - textSize)));
                        ImageView imageView = tabView.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon's side length comes from dip2px. For example, 20 dp at density
                        // 3.0 gives 60.5, which becomes 60 px.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dip2px(imageSize), dip2px(imageSize));
                        params.gravity = Gravity.CENTER;
                        imageView.setLayoutParams(params);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 7
        // dp at density 2.75 gives 19.25 + 0.5 = 19.75, which becomes 19.
        return (int) (dpValue * scale + 0.5f);
    }

    //回调值
    @Override
    public void SendMessageValue(int value) {
        Log.d("wocaowuqinga", "SendMessageValue: " + value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("居然不回调", "onActivityResult:MainActivity ");
        // A cancelled or empty result brings no data, and returning early avoids reading extras
        // from null.
        if (data == null) {
            return;
        }
        // Request code 2 carries a scan. The result is forwarded only when the "SCAN_RESULT" extra
        // is an HmsScan with a non-empty original value.
        if (requestCode == 2) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    String result = ((HmsScan) obj).getOriginalValue();
                    Log.d("居然不回调", "onActivityResult: "+result);
                    // Uses the same event type that onNewIntent posts, but with the scanned text
                    // instead of an empty string.
                    EventBus.getDefault().post(new NotifyFreshEvent(0, result));
                }
            }
        }
    }
}
