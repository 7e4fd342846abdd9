/*
 * Shows a fallback screen with a title bar and two actions: restart, which opens
 * HomePageAnimation, and close, which calls ActivityCollector.finishAll. ButterKnife injects the
 * views through ErrorActivity_ViewBinding, and the activity itself handles both clicks.
 */
package com.calnoro.app.activity.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;

public class ErrorActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.restartBnt)
    TextView restartBnt;
    @BindView(R.id.finishBtn)
    TextView finishBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_activity);
        // Must run after setContentView, because binding looks up every annotated id in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        center_tv.setText("示例OA");
        //重启
        restartBnt.setOnClickListener(this);
        //关闭
        finishBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate use this listener, so any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.restartBnt:
                // No intent flags are set, and finish() is not called for this screen.
                Intent intent = new Intent(ErrorActivity.this, HomePageAnimation.class);
                startActivity(intent);
                break;
            case R.id.finishBtn:
                ActivityCollector.finishAll();
                break;
        }
    }
}
