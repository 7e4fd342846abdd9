/*
 * Activity that previews a work-permit card. onCreate sets the layout, optionally draws a
 * watermark, optionally blocks screenshots, binds the views and then requests the head photo from
 * the MyStep API. On a successful reply, the card is filled in one pass: images come from the
 * server host, the photo is decoded from base64, labels and user details come from Url getters,
 * and then the card width is set and the card is shown. Reply action 3 logs the user out instead.
 * The subscription is kept so that onDestroy can cancel it.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jph.takephoto.app.TakePhotoActivity;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MyStep.HeaderPhotoBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyWorkPermit extends TakePhotoActivity implements View.OnClickListener {
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.layoutRoot)
    CardView layoutRoot;
    @BindView(R.id.headImgView)
    ImageView headImgView;
    @BindView(R.id.topImg)
    ImageView topImg;
    @BindView(R.id.bottomImg)
    ImageView bottomImg;
    @BindView(R.id.officialSealImgView)
    ImageView officialSealImgView;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.nameView)
    TextView nameView;
    @BindView(R.id.deptView)
    TextView deptView;
    @BindView(R.id.ghView)
    TextView ghView;
    @BindView(R.id.idView)
    TextView idView;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.deptTv)
    TextView deptTv;
    @BindView(R.id.ghTv)
    TextView ghTv;
    @BindView(R.id.idTv)
    TextView idTv;

    /**
     * Built inside postHeadPhoto() from the MyStep module address.
     */
    private MyStep service;
    /**
     * Head photo as one string joined from the reply's datalist and then decoded as base64.
     */
    private String headStr;
    /**
     * Set in onSubscribe and disposed in onDestroy, so that a reply arriving after the activity
     * has closed is not delivered.
     */
    private Disposable headPhotoDisposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_work_permit);
        //水印层
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            String desc= Url.getName()+"("+Url.getGH()+")";
            WaterMarkUtil.showWatermarkView(this,desc);
        }
        ButterKnife.bind(this);

        // A value of "0" adds FLAG_SECURE, which stops screenshots and screen recording of this
        // window; any other value leaves capture allowed.
        if(Url.getIsScreenshot().equals("0")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        initView();
        initListener();
        // The request starts last, after ButterKnife has bound the views that its callbacks fill.
        postHeadPhoto();
    }
    private void initView() {
        center_tv.setText("工作证预览");
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
    }
    private void initListener() {
        left_layout.setOnClickListener(this);
    }

    public void postHeadPhoto(){
        try {
            //创建请求实体
            service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            // Url.getGH() is passed both as the first argument next to the token and as the third
            // argument.
            service.getHeaderPhotoApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                    .subscribe(new Observer<HeaderPhotoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Storing the handle here is the only place that enables the
                            // cancellation in onDestroy.
                            headPhotoDisposable = d;

                        }

                        @Override
                        public void onNext(HeaderPhotoBean bean) {
                            if(bean.getAction()==0){//成功
                                // The datalist entries are joined by StringUtil.listToString, and
                                // base64ToBitmap then decodes the result, so the joined text has
                                // to form a single base64 image.
                                headStr = StringUtil.listToString(bean.getDatalist());
                                RequestBuilder<Drawable> topBuilder = Glide.with(MyWorkPermit.this).load("http://"+ Url.getIp()+"/imgs/gzz/tb.jpg").placeholder(R.mipmap.top);
                                topBuilder.into(topImg);
                                RequestBuilder<Drawable> bottomBuilder = Glide.with(MyWorkPermit.this).load("http://"+ Url.getIp()+"/imgs/gzz/db.jpg").placeholder(R.mipmap.bot);
                                bottomBuilder.into(bottomImg);
                                Bitmap bitmap = BitmapUtil.base64ToBitmap(headStr);
                                Glide.with(MyWorkPermit.this).load(bitmap).into(headImgView);
                                RequestBuilder<Drawable> sealBuilder = Glide.with(MyWorkPermit.this).load("http://"+ Url.getIp()+"/imgs/gzz/yz.png").placeholder(R.mipmap.yy);
                                sealBuilder.into(officialSealImgView);
                                // The title font is loaded from a bundled asset on every
                                // successful reply.
                                Typeface typeface = Typeface.createFromAsset(getAssets(), "HanYiCuSongJian-1.ttf");
                                titleTv.setTypeface(typeface);//设置默认标题字体
                                // All four labels are passed through StringUtil.justifyString with
                                // the same width 4, so they are formatted alike.
                                nameView.setText(StringUtil.justifyString("姓名",4));
                                deptView.setText(StringUtil.justifyString("岗位",4));
                                ghView.setText(StringUtil.justifyString("工号",4));
                                idView.setText(StringUtil.justifyString("身份证号",4));
                                // Each value is prefixed with ":  " so it follows its label.
                                nameTv.setText(":  "+Url.getName());
                                deptTv.setText(":  "+Url.getDeptName());
                                ghTv.setText(":  "+Url.getGH());
                                idTv.setText(":  "+Url.getIdCard());
                                ViewGroup.LayoutParams layoutParams = layoutRoot.getLayoutParams();
                                // Integer division runs first, so a height of 500 gives 500/9 = 55
                                // and a width of 880, not 888.
                                layoutParams.width = layoutRoot.getHeight()/9*16;
                                // The spinner is hidden and the card revealed only on action 0;
                                // the other actions only toast, and the spinner stays visible.
                                progress_bar.setVisibility(View.GONE);
                                layoutRoot.setVisibility(View.VISIBLE);
                                officialSealImgView.setVisibility(View.VISIBLE);
                            }else if (bean.getAction() == 3) {
                                UITools.ToastShow(bean.getMessage());
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                // Only the local LoginSystem rows whose gh column matches the
                                // current Url.getGH() are marked as logged out.
                                loginSystem.updateAll("gh = ?",Url.getGH());

                                // Every tracked activity is closed before Login opens, so no page
                                // from the old session stays on the back stack.
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(MyWorkPermit.this, Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request hides the spinner but leaves the card hidden.
                            progress_bar.setVisibility(View.GONE);
                            UITools.ToastShow("获取个人信息失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            UITools.ToastShow("获取个人信息失败");
        }

    }

    @Override
    protected void onDestroy() {
        // The dispose runs before super.onDestroy(), so the request is cancelled while the
        // activity is being torn down.
        if (headPhotoDisposable != null) {
            headPhotoDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The left title area is the only view wired to this listener, and tapping it closes
            // the screen.
            case R.id.left_layout:
                finish();
                break;
        }
    }
}
