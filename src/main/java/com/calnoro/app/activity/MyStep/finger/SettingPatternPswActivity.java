/*
 * Takes a new gesture pattern in two rounds: the first accepted drawing is held in firstPattern,
 * and the second must equal it. On a match the pattern is stored, the lock is switched on and the
 * screen returns RESULT_OK.
 */
package com.calnoro.app.activity.MyStep.finger;

import android.os.Bundle;
import android.view.View;

import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.ActivitySettingPatternPswBinding;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.calnoro.app.view.PatternView;

/**
 * 设置手势密码: the pattern is drawn twice (at least 4 nodes); when both match it is saved and the
 * gesture lock is switched on.
 */
public class SettingPatternPswActivity extends BaseActivity {
    /**
     * Null while waiting for the first drawing; a mismatch sets it back to null so the user starts
     * over.
     */
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingPatternPswBinding binding = ActivitySettingPatternPswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        UITools.ToastShow("请绘制手势密码");
        binding.gesture.setOnPatternListener(new PatternView.OnPatternListener() {
            @Override
            public boolean onPatternComplete(String pattern) {
                // The check counts the characters of the pattern string; a short drawing leaves
                // firstPattern as it is, whichever round it falls in.
                if (pattern.length() < 4) {
                    UITools.ToastShow("至少连接4个点，请重新绘制");
                    return false;
                }
                if (firstPattern == null) {
                    firstPattern = pattern;
                    UITools.ToastShow("请再次绘制手势密码");
                    return true;
                }
                // Example: "1235" then "1236" clears firstPattern, so the next drawing counts as a
                // new first one.
                if (!firstPattern.equals(pattern)) {
                    firstPattern = null;
                    UITools.ToastShow("两次绘制不一致，请重新绘制");
                    return false;
                }
                PreferenceCache.putGesturePsw(pattern);
                PreferenceCache.putGestureFlag(true);
                UITools.ToastShow("手势密码设置成功");
                setResult(RESULT_OK);
                finish();
                return true;
            }
        });
    }
}
