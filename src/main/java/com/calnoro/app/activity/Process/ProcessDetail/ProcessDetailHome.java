/*
 * Hosts three tabs over one ViewPager, for the form, the steps and the attachments, built once and
 * kept in a fixed list. A watermark with the user's name and GH is laid over the screen when
 * SFKQSY is "1".
 */
package com.calnoro.app.activity.Process.ProcessDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.ProcessDetailBinding;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 流程详情: tabs for the form, the steps and the attachments of one flow. Started from the
 * Wait/After/CC/My lists with extras flow_url and workid, which the pages read from this intent.
 */
public class ProcessDetailHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessDetailBinding binding = ProcessDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The isEmpty check guards the equals call against a null value.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ((ImageView) findViewById(R.id.left_img)).setImageResource(R.mipmap.goback);
        ((TextView) findViewById(R.id.center_tv)).setText("流程详情");
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragments are created once here, so getItem returns the same instance for a position
        // every time.
        final List<Fragment> fragments = Arrays.<Fragment>asList(ProcessDetailForm.newInstance(),
                ProcessDetailStep.newInstance(), ProcessDetailAtt.newInstance());
        // Titles are matched to pages by index, so they must stay in the same order as the
        // fragments.
        final List<String> titles = Arrays.asList("表单", "步骤", "附件");
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // A limit equal to the page count keeps all three pages alive, so the form page's WebView
        // is not rebuilt when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The tab labels come from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
