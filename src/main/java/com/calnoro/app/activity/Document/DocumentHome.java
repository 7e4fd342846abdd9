/*
 * Entry screen for documents, with two list pages in a ViewPager and a tab strip built from the
 * adapter's titles. The watermark with the user's name and GH appears only when SFKQSY is "1".
 */
package com.calnoro.app.activity.Document;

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
import com.calnoro.app.databinding.DocumentBinding;
import com.calnoro.app.utils.WaterMarkUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 公文 (module 61): tab 0 received documents (RecList), tab 1 sent documents (SendList). The lists
 * rename their own tab after a search, so the tab strip is filled once from the page titles.
 */
public class DocumentHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DocumentBinding binding = DocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ((ImageView) findViewById(R.id.left_img)).setImageResource(R.mipmap.goback);
        ((TextView) findViewById(R.id.center_tv)).setText("公文管理");
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // newInstance builds fresh pages each time onCreate runs, and getItem returns these same
        // instances by position.
        final List<Fragment> fragments = Arrays.<Fragment>asList(RecList.newInstance(), SendList.newInstance());
        final List<String> titles = Arrays.asList("待办收文", "待办发文");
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
        // Keeps both pages in memory, so each list loads once when the screen opens and keeps its
        // state while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager reads the labels from getPageTitle and links tab taps to page swipes.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
