/*
 * A ViewPager whose adapter builds each onboarding page from its own binding when the pager needs
 * it, and removes it again when the pager lets it go. The page buttons drive the pager through
 * showPage, and every exit goes through navigateToLogin, which stores the KEY_INTRO_SCREEN flag
 * before opening the login screen. The dot indicator is attached to the same pager.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.obritia.R;
import com.obritia.databinding.ActivityIntroBinding;
import com.obritia.databinding.OnboardingScreen1Binding;
import com.obritia.databinding.OnboardingScreen2Binding;
import com.obritia.databinding.OnboardingScreen3Binding;
import com.obritia.databinding.OnboardingScreen4Binding;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utils;

/**
 * Four onboarding pages in a pager, shown by SplashActivity until KEY_INTRO_SCREEN is set. Next
 * and Back move between the pages; Skip on any page and Next on the last one set
 * KEY_INTRO_SCREEN, so the intro is not shown again, and open the login screen.
 */
public class IntroActivity extends BaseActivity {
    /**
     * Must match the switch in instantiateItem: positions 0 to 2 have their own cases, and
     * position 3 falls to the default, the last page.
     */
    private static final int PAGE_COUNT = 4;
    ActivityIntroBinding binding;
    StorageUtil storageUtil;
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        activity = this;
        storageUtil = StorageUtil.getInstance(this);
        // A white status bar here, where the other screens use app_color.
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.white, null));

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.dotIndicator.attachTo(binding.viewPager);
    }

    void showPage(int position) {
        // Passing true animates the scroll, so the dots move along with the page.
        binding.viewPager.setCurrentItem(position, true);
    }

    void navigateToLogin() {
        // The flag is stored before the login screen opens, so even if sign-in is abandoned, the
        // splash screen skips the intro next time.
        storageUtil.saveBoolean("KEY_INTRO_SCREEN", true);
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
        // Finishing removes the intro from the stack, so back from login does not return to it.
        finish();
    }

    /**
     * Builds each page from its own onboarding layout when the pager asks for it.
     */
    private class IntroPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The inflater comes from the pager's own context.
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View page;
            switch (position) {
                case 0: {
                    // Inflated with attachToParent false, because the page is added to the
                    // container once at the end of the method.
                    OnboardingScreen1Binding pageBinding = OnboardingScreen1Binding.inflate(inflater, container, false);
                    pageBinding.tvSkip.setOnClickListener(v -> navigateToLogin());
                    pageBinding.btnNext.setOnClickListener(v -> showPage(1));
                    page = pageBinding.getRoot();
                    break;
                }
                case 1: {
                    OnboardingScreen2Binding pageBinding = OnboardingScreen2Binding.inflate(inflater, container, false);
                    pageBinding.tvSkip.setOnClickListener(v -> navigateToLogin());
                    pageBinding.btnBack.setOnClickListener(v -> showPage(0));
                    pageBinding.btnNext.setOnClickListener(v -> showPage(2));
                    page = pageBinding.getRoot();
                    break;
                }
                case 2: {
                    OnboardingScreen3Binding pageBinding = OnboardingScreen3Binding.inflate(inflater, container, false);
                    pageBinding.tvSkip.setOnClickListener(v -> navigateToLogin());
                    pageBinding.btnBack.setOnClickListener(v -> showPage(1));
                    pageBinding.btnNext.setOnClickListener(v -> showPage(3));
                    page = pageBinding.getRoot();
                    break;
                }
                // Reached for position 3, the only position above 2 allowed by getCount.
                default: {
                    OnboardingScreen4Binding pageBinding = OnboardingScreen4Binding.inflate(inflater, container, false);
                    pageBinding.tvSkip.setOnClickListener(v -> navigateToLogin());
                    pageBinding.btnBack.setOnClickListener(v -> showPage(2));
                    // The last page's Next ends the intro.
                    pageBinding.btnNext.setOnClickListener(v -> navigateToLogin());
                    page = pageBinding.getRoot();
                    break;
                }
            }
            // The pager expects instantiateItem to add the page itself. The returned view is the
            // key that isViewFromObject and destroyItem receive.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the page view itself, so removing it undoes the addView in
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page matches its key only when they are the same object.
            return view == object;
        }
    }
}
