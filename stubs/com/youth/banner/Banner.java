// Stand-in for banner 1.4.x (com.youth, not served by any registry): an auto-turning ViewPager of images with title and indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    // Styles: 0 no indicator, 1 dots, 2 number, 3 number and title, 4 and 5 dots and title.
    // Indicator gravity: 5 left, 6 centre, 7 right.
    private int style = 1, indicatorGravity = 6, delayTime = 2000;
    private boolean autoPlay = true;
    private ImageLoaderInterface loader;
    private List<?> images = new ArrayList<>();
    private List<String> titles;
    private final ViewPager pager;
    private final LinearLayout bar;
    private final TextView titleView, indicatorView;

    /**
     * The timer keeps running while the user touches the pager. The library's banner stops
     * auto-play on touch down and starts it again on release.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Going from the last page to the first is an ordinary page change, so the pager
            // scrolls back across every page. The library's banner pads its adapter with an extra
            // page at each end so that it loops on without a jump.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(16, 8, 16, 8);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(indicatorView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public void updateBannerStyle(int bannerStyle) {
        style = bannerStyle;
        showIndicator(pager.getCurrentItem());
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type;
        return this;
    }

    /** Builds the pages from the current images, starting on the first, and starts turning. */
    public Banner start() {
        removeCallbacks(turn);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                View view = loader.createImageView(getContext());
                loader.displayImage(getContext(), images.get(position), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showIndicator(0);
        if (autoPlay && images.size() > 1) {
            postDelayed(turn, delayTime);
        }
        return this;
    }

    private void showIndicator(int position) {
        int count = images.size();
        boolean withTitle = style >= 3 && titles != null && position < titles.size();
        titleView.setVisibility(withTitle ? VISIBLE : GONE);
        if (withTitle) {
            titleView.setText(titles.get(position));
        }
        if (style == 2 || style == 3) {
            indicatorView.setText(count == 0 ? "" : (position + 1) + "/" + count);
        } else if (style != 0) {
            // Dots here are characters in one TextView. The library's banner shows each indicator
            // as its own image view with selected and unselected drawables.
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < count; i++) {
                dots.append(i == position ? "●" : "○");
            }
            indicatorView.setText(dots);
        }
        indicatorView.setVisibility(style == 0 ? GONE : VISIBLE);
        bar.setVisibility(withTitle || style != 0 ? VISIBLE : GONE);
        bar.setGravity(indicatorGravity == 5 ? Gravity.START
                : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
