/*
 * Shows a QR code that encodes the meeting module's join URL for the workid passed in the intent.
 * onCreate sets the layout and adds the watermark when SFKQSY is "1". When IsScreenshot is "0", it
 * blocks screenshots with FLAG_SECURE. It then builds the code bitmap with HMS ScanKit and loads
 * it into img through Glide. The back button is the only control wired up, and it finishes the
 * activity.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.jph.takephoto.app.TakePhotoActivity;
import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.utils.WaterMarkUtil;

/**
 * 参会签到二维码
 */

public class MyMeetingQRCode extends TakePhotoActivity implements View.OnClickListener {
    @BindView(R.id.right_tv)
    TextView  right_tv;
    @BindView(R.id.center_tv)
    TextView  center_tv;
    @BindView(R.id.right_img)
    ImageView  right_img;
    @BindView(R.id.left_img)
    ImageView  left_img;
    @BindView(R.id.right_layout)
    LinearLayout  right_layout;
    @BindView(R.id.left_layout)
    LinearLayout  left_layout;
    @BindView(R.id.img)
    ImageView img;//签到二维码

    private String workid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_meeting_qr_code);
        //开启水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())&&Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName()+"("+Url.getGH()+")");
        }
        ButterKnife.bind(this);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings, so the code
        // cannot be captured and shared.
        if (Url.getIsScreenshot().equals("0")){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        initView();
        initListener();
    }

    private void initView() {
        center_tv.setText("签到二维码");
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        // If the extra is missing, getStringExtra returns null and the URL ends with the text
        // null.
        workid = getIntent().getStringExtra("workid");
        String qrContent = Url.getModular(Url.MEETING) + "/Home/GetScanningJoinMeeting_APP?workid=" + workid;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        BitmapFactory.decodeResource(getResources(), R.mipmap.logo_app, options);
        int qrcodeType = HmsScan.QRCODE_SCAN_TYPE;
        // The code is drawn as black modules on white, with a margin setting of 3.
        HmsBuildBitmapOption bitmapOption = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(3)
                .create();
        try{
            // Builds a 400 by 400 pixel QR bitmap. Glide shows the placeholder until the bitmap
            // loads into img.
            Bitmap bitmap =ScanUtil.buildBitmap(qrContent, qrcodeType, 400, 400, bitmapOption);
            Glide.with(this)
                    .load(bitmap)
                    .placeholder(R.mipmap.no_work_permit)
                    .into(img);
        }catch (WriterException e){
            // If encoding fails, the error is only logged and img gets no code.
            Log.w("buildBitmap", e);
        }
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
    }


    /**
     * Only the back layout is registered, so every click that reaches here closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case   R.id.left_layout:
                finish();
                break;

        }
    }
}
