/*
 * Compares each drawn pattern with the stored gesture password and, on a match, carries out the
 * action chosen by gestureFlg before returning RESULT_OK and closing. A wrong pattern shows a
 * toast and keeps the screen open for another try.
 */
package com.calnoro.app.activity.MyStep.finger;

import android.content.Intent;
import android.os.Bundle;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.ActivityClosePatternPswBinding;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.calnoro.app.view.PatternView;

/**
 * Checks the saved gesture password. Extra gestureFlg says what a correct pattern does:
 * 1 switches the gesture lock off, 2 goes on to set a new pattern, 3 (app start) opens MainActivity.
 */
public class ClosePatternPswActivity extends BaseActivity {
    private int gestureFlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClosePatternPswBinding binding = ActivityClosePatternPswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the extra the screen acts as the app-start check (3).
        gestureFlg = getIntent().getIntExtra("gestureFlg", 3);
        binding.tvUserName.setText(Url.getName());
        binding.accountNumberTv.setText(Url.getGH());
        binding.gesture1.setOnPatternListener(new PatternView.OnPatternListener() {
            @Override
            public boolean onPatternComplete(String pattern) {
                if (!pattern.equals(PreferenceCache.getGesturePsw())) {
                    UITools.ToastShow("手势密码错误，请重新绘制");
                    return false;
                }
                // Flag 1 clears both the on-flag and the stored pattern, so later checks have
                // nothing to compare against.
                if (gestureFlg == 1) {
                    PreferenceCache.putGestureFlag(false);
                    PreferenceCache.putGesturePsw("");
                    UITools.ToastShow("手势密码已关闭");
                } else if (gestureFlg == 2) {
                    startActivity(new Intent(ClosePatternPswActivity.this, SettingPatternPswActivity.class));
                } else {
                    startActivity(new Intent(ClosePatternPswActivity.this, MainActivity.class));
                }
                // Every accepted pattern ends here, so a caller waiting for a result sees
                // RESULT_OK in all three cases.
                setResult(RESULT_OK);
                finish();
                return true;
            }
        });
    }
}
