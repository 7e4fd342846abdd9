/*
 * Shows the original attendance photo for one person on one date. onCreate applies the watermark
 * and screenshot settings from Url, binds views with ButterKnife, reads personGh and attndate from
 * the Intent, shows a loading dialog and calls post. post fetches the photo as Base64 through
 * Retrofit and RxJava on an IO thread and decodes and displays it on the main thread. Action 3
 * logs the user out.
 */
package com.calnoro.app.activity.Check;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.PhotoBase64Bean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 预览图片（原图）
 */
public class CheckImgPreview extends TakePhotoActivity implements View.OnClickListener {


    /**
     * These fields are filled by ButterKnife.bind through CheckImgPreview_ViewBinding, which
     * assigns them directly, so they cannot be private.
     */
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
    @BindView(R.id.img)
    ImageView img;

    /**
     * imgPhoto holds the Base64 text taken from the reply's datalist.
     */
    private String personGh, attndate, imgPhoto;
    private LoadingDialog dialog; // 加载提示
    private Check service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in the
        // window.
        setContentView(R.layout.check_img_previre);

        //水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(CheckImgPreview.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        //绑定视图
        ButterKnife.bind(this);
        //是否可截图
        if (Url.getIsScreenshot().equals("0")) {
            // FLAG_SECURE blocks screenshots of this window when the screenshot setting is "0".
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        //接收数据
        personGh = getIntent().getStringExtra("personGh");
        attndate = getIntent().getStringExtra("attndate");
        // The loading dialog is closed in onError or onComplete, whichever ends the stream.
        dialog = new LoadingDialog.Builder(this).setMessage("加载中...").setShowMessage(true).setCancelable(true).create();
        dialog.show();
        initView();
        initListener();
        post();
    }

    private void initView() {
        center_tv.setText("预览");
        left_img.setImageResource(R.mipmap.goback);
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
    }

    //获取原始图片
    public void post() {
        String url = Url.getModular(Url.MYSTEP) + "/";
        // The Check service is built against the module base URL; the request carries the current
        // staff number, token, personGh and attndate.
        service = new RetrofitClient().getGetCheckApi(url);
        Observable<PhotoBase64Bean> observable = service.getAttndPhotoBase64Api(Url.getGH(), Url.getToken(), personGh, attndate);
        // The network call runs on the IO scheduler, and results return to the main thread because
        // they touch views and show toasts.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoBase64Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PhotoBase64Bean photoBase64Bean) {
                        // On action 0 the datalist is converted to a string and decoded. An empty
                        // string skips decoding, leaving the image view blank.
                        if (photoBase64Bean.getAction() == 0) {
                            imgPhoto = photoBase64Bean.getDatalist().toString();
                            if (!TextUtils.isEmpty(imgPhoto)) {
                                Bitmap photo = BitmapUtil.base64ToBitmap(imgPhoto);
                                Glide.with(getApplicationContext()).load(photo).into(img);
                            }

                        } else if (photoBase64Bean.getAction() == 3) {
                            UITools.ToastShow(photoBase64Bean.getMessage());
                            //退出登录
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(CheckImgPreview.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(photoBase64Bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; no message is shown.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so the dialog closes after any action value.
                        dialog.dismiss();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only the back layout has this listener, so only that case acts.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * activity是否被销毁
     */
    public static boolean isDestroy(Activity activity) {

        // A null or finishing activity counts as destroyed.
        if (activity == null || activity.isFinishing()) {
            return true;
        }

        // isDestroyed exists only from API 17, so older devices rely on the finishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }


}
