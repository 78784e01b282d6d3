/*
 * Supplies banner pages to a ViewPager, using each page's root view as the key object for that
 * page. instantiateItem inflates the page, starts the image load, adds the root to the pager and
 * returns it. isViewFromObject and destroyItem rely on that returned view.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.BannerRecycleviewListBinding;

import java.util.ArrayList;

/**
 * Pages of the home screen's banner slider. Each item is an image path relative to
 * AppConstants.websiteUrl.
 */
public class BannerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> bannerList;

    public BannerAdapter(Context context, ArrayList<String> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated against the pager for layout params; the page is added to it below.
        BannerRecycleviewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.banner_recycleview_list, container, false));
        if (binding == null) {
            throw new AssertionError();
        }
        // The full address is AppConstants.websiteUrl followed by the list entry; the page stays
        // transparent until Glide finishes loading.
        Glide.with(context).load(AppConstants.websiteUrl + bannerList.get(position))
                .placeholder(R.color.transparent)
                .into(binding.ivBannerImg);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
