/*
 * Builds the dashboard home screen. It inflates the layout, sets up fixed service grids and click
 * handlers, and sends presenter requests for the profile, active services, banners and news. It
 * registers itself with the presenter as its view, and the on...Success methods render each
 * response. Navigation goes through loadFragment, and many tiles first check a stored
 * active-service list and a stored KYC status string. On the first open, a timed chain of
 * GuideView tooltips walks through the header, wallets, service grid and bottom bar, then tries a
 * one-time banner dialog. onDestroyView stops the banner worker, the pending tooltip step and the
 * slide timer.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AllServicesAdapter;
import com.obritia.adapter.BannerAdapter;
import com.obritia.adapter.BbpsServcieAdapter;
import com.obritia.apipresenter.HomeFragmentPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentHomeBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomBannerAlertDialog;
import com.obritia.extra.GridSpacingItemDecoration;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.aeps2.Aeps2RegisterFragment;
import com.obritia.fragments.bbps.BBPSHistoryFragment;
import com.obritia.fragments.bbps2.BBPS2OperatorFragment;
import com.obritia.fragments.dmt_recharge_2.DmtOptionFragment;
import com.obritia.fragments.dth_recharge.DthRechargeFragment;
import com.obritia.fragments.mobile_recharge.MobileRechargeFragment;
import com.obritia.fragments.payout2.Payout2OptionFragment;
import com.obritia.fragments.product.ProductServiceFragment;
import com.obritia.interfaces.IHomeFragmentView;
import com.obritia.models.ActiveServiceModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BannerDataModel;
import com.obritia.models.ItemModel;
import com.obritia.models.NewsDataModel;
import com.obritia.models.OtherServiceDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

/**
 * Acts as the IHomeFragmentView for HomeFragmentPresenter: onCreateView passes this to setView,
 * and each success callback below fills one part of the screen.
 */
public class HomeFragment extends Fragment implements IHomeFragmentView {

    /**
     * Data binding for fragment_home, assigned in onCreateView and read by the UI methods,
     * including the posted, handler and timer callbacks.
     */
    public FragmentHomeBinding binding;
    BannerAdapter bannerPagerAdapter;
    Context context;
    /**
     * Worker that checks banner URLs off the main thread; kept so onDestroyView can interrupt it
     * while it is still alive.
     */
    Thread bannerThread;
    StorageUtil storageUtil;
    Activity activity;
    HomeFragmentPresenter presenter;
    /**
     * BBPS category tapped in the grid; getServiceOperator sends its label and navigateToScreen
     * hands it on, so it must be set before the operator response is rendered.
     */
    BBPSServiceListDataModel.BBPSServiceDataList selectedBBPSService;
    /**
     * Image list taken from the news response and read by showBannerDialogOnce; it stays null
     * until a response carries a non-empty list.
     */
    List<String> bannerImageItemList;
    /**
     * Grid gap in pixels from setGridSpacing, used by all three grid decorations; it stays 0 if
     * that computation throws.
     */
    int spacingInPx = 0;
    private GuideView guideView;
    private GuideView.Builder guideBuilder;
    /**
     * Index of the next banner page for the auto-slide; it wraps to 0 once it reaches the
     * adapter's count.
     */
    private int currentPage = 0;
    /**
     * Main-thread handler that runs the tooltip steps; onDestroyView removes the pending step from
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest scheduled tooltip step. Each step overwrites it with the next one, so removing it in
     * onDestroyView cancels whichever step is pending.
     */
    private Runnable runnable;
    /**
     * Together with isTimerRunning this guards startAutoSlide so only one slide timer exists;
     * onDestroyView clears both so a recreated view can start a new one.
     */
    private Timer timer;
    private boolean isTimerRunning = false;
    /**
     * Delay in milliseconds before the first tooltip and between every later tooltip step.
     */
    int showcaseDelayTime = 2000;
    /**
     * Banners that passed the URL checks. It is changed only on the UI thread and is the list the
     * pager adapter receives.
     */
    final List<String> bannerList = new ArrayList<>();
    private boolean isShowCaseShow = false;
    private BottomNavigationView bottomNavigationView;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static HomeFragment newInstance() {

        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_home, container, false));

        // Context, storage and presenter are set up first because every setup and request call
        // below relies on them.
        context = requireContext();
        activity = requireActivity();
        storageUtil = StorageUtil.getInstance(context);
        presenter = new HomeFragmentPresenter();
        presenter.setView(this);

        // Looked up in the host activity rather than in this layout; only the bottom-navigation
        // tooltip step uses it.
        bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        // Must run before the grid setup methods, which read spacingInPx for their item
        // decorations.
        setGridSpacing();
        // Each request method checks NetworkAlertUtility first and shows the network alert instead
        // when offline, so an offline start can raise that alert once per request.
        getServicesList();
        userProfile();
        setAllServiceViewData();
        getBannerList();
        setListener();
        setMobileRechargeData();
        setDTHRechargeData();
        setOtherServiceData();

        // Both branches make clMain visible, so this flag only decides whether the tooltip tour
        // may start. The tour also needs IS_First_SHOWCASE_SHOW unset, and both flags are saved
        // before the tour runs, so it never starts twice even if the user leaves partway through.
        if (!storageUtil.getBoolean("IS_First_home_screen_open")) {
            binding.clMain.setVisibility(View.VISIBLE);
            storageUtil.saveBoolean("IS_First_home_screen_open", true);
            boolean showcaseShown = storageUtil.getBoolean("IS_First_SHOWCASE_SHOW");
            if (!showcaseShown) {
                storageUtil.saveBoolean("IS_First_SHOWCASE_SHOW", true);
                isShowCaseShow = true;
                // Waits showcaseDelayTime (2000 ms), then posts to tvUserName so the first tooltip
                // is built after that view's pending layout pass.
                runnable = () -> binding.includeLayout.tvUserName.post(this::showUserNameShowcase);
                handler.postDelayed(runnable, showcaseDelayTime);
            }
        } else {
            binding.clMain.setVisibility(View.VISIBLE);
        }

        // News is requested last; its response supplies bannerImageItemList for the banner dialog
        // at the end of the tour.
        getNewsData();

        return binding.getRoot();
    }

    /**
     * Chooses a wider gap for narrow screens: a width under 360 from Utility.getScreenWidth gives
     * 12 dp, otherwise 8 dp. The dp value is scaled by display density, so 8 dp at density 2.0
     * gives 16 px, and the int cast truncates any fraction.
     */
    void setGridSpacing() {
        try {
            int spacingInDp;
            float screenWidth = Utility.getScreenWidth(activity);
            if (screenWidth < 360) {
                spacingInDp = 12;
            } else {
                spacingInDp = 8;
            }
            spacingInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingInDp, getResources().getDisplayMetrics());
        } catch (Exception ex) {
            // On failure spacingInPx keeps its earlier value, which is 0 on the first call.
            Log.d("", ex.getMessage());
        }
    }

    /**
     * First tooltip of the tour. Each step builds and shows a GuideView, then schedules a runnable
     * that dismisses it and calls the next step. The order is user name, notification, menu,
     * wallet, AEPS wallet, service grid, bottom navigation, then the banner dialog. Steps advance
     * on the delay alone.
     */
    private void showUserNameShowcase() {
        guideBuilder = new GuideView.Builder(context)
                .setContentText("This is your profile name.")
                .setTargetView(binding.includeLayout.tvUserName)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        // Stored in the shared runnable field so onDestroyView can cancel this hop if the view
        // goes away first.
        runnable = () -> {
            guideView.dismiss();
            showNotificationShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    private void showNotificationShowcase() {
        guideBuilder = new GuideView.Builder(context)
                .setTitle("Notification")
                .setContentText("You’ll get all the related notification here.")
                .setTargetView(binding.includeLayout.notificationFrame)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showMenuItemShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    private void showMenuItemShowcase() {
        guideBuilder = new GuideView.Builder(context)
                .setTitle("SideBar")
                .setContentText("You can find all the quick links and setting in the side bar.")
                .setTargetView(binding.includeLayout.ivMenu)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showWalletShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    /**
     * From this step on, the builder from the menu step is reused. Only title, text, target and
     * dismiss type are overwritten before a new GuideView is built.
     */
    private void showWalletShowcase() {
        guideBuilder
                .setTitle("Wallet Fund Amount")
                .setContentText("Ye can see all the funds available in your wallet.")
                .setTargetView(binding.tvWalletBalance)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showAEPSWalletShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    /**
     * Same pattern: points the reused builder at the AEPS balance text and chains on to the
     * service grid step.
     */
    private void showAEPSWalletShowcase() {
        guideBuilder.setTitle("AEPS Wallet Fund Amount")
                .setContentText("Ye can see all the funds available in your aeps wallet.")
                .setTargetView(binding.tvAEPSBalance)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showServiceShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    /**
     * Targets the AEPS/DMT/Payout grid built in setAllServiceViewData.
     */
    private void showServiceShowcase() {
        guideBuilder
                .setTitle("Services And Features")
                .setContentText("All the related services and app features are here. Pay bills, Premium, Check quick transaction history here.")
                .setTargetView(binding.rvAllServiceGrid)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showBottomNavigationShowcase();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    /**
     * Targets the activity's bottom navigation view found in onCreateView; its follow-up ends the
     * tooltip chain by calling showBannerDialogOnce.
     */
    private void showBottomNavigationShowcase() {
        guideBuilder
                .setTitle("Services And Features")
                .setContentText("All the related services and app features are here. Pay bills, Premium, Check quick transaction history here.")
                .setTargetView(bottomNavigationView)
                .setDismissType(DismissType.selfView);
        guideView = guideBuilder.build();
        guideView.show();

        runnable = () -> {
            guideView.dismiss();
            showBannerDialogOnce();
        };
        handler.postDelayed(runnable, showcaseDelayTime);
    }

    /**
     * Starts at most one repeating task: first run after 2000 ms, then every 3000 ms. The
     * TimerTask runs on the Timer thread, so each page change is posted to the main handler. With
     * three banners the pages go 0, 1, 2; when currentPage reaches 3 it is reset to 0 before
     * setCurrentItem, and the post-increment leaves it one past the page shown.
     */
    private void startAutoSlide() {

        if (timer == null && !isTimerRunning) {
            timer = new Timer();
            isTimerRunning = true;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        if (binding.viewPager.getAdapter() != null) {
                            if (currentPage >= binding.viewPager.getAdapter().getCount()) {
                                currentPage = 0;
                            }
                            binding.viewPager.setCurrentItem(currentPage++, true);
                        }
                    });
                }
            }, 2000, 3000);
        }
    }

    /**
     * Asks for the profile only when a connection is reported; onViewProfileSuccess renders
     * profile responses into the header and balances.
     */
    public void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity),false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }


    /**
     * Reached only at the end of the tooltip tour. If the news image list has not arrived yet,
     * nothing happens and APP_BANNER_SHOW stays unset. Once the flag is saved, the dialog is not
     * offered again. After a further 2000 ms it opens only while storage reports
     * HOME_FRAGMENT_ACTIVE as true.
     */
    private void showBannerDialogOnce() {

        if (bannerImageItemList != null) {
            boolean bannerShown = storageUtil.getBoolean("APP_BANNER_SHOW");
            if (!bannerShown) {
                storageUtil.saveBoolean("APP_BANNER_SHOW", true);
                if (!bannerImageItemList.isEmpty()) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (storageUtil.getBoolean("HOME_FRAGMENT_ACTIVE")) {
                            new CustomBannerAlertDialog(context, activity, bannerImageItemList, view -> {
                            });
                        }
                    }, 2000);
                }
            }
        }

    }

    /**
     * The menu icon opens the drawer only when the host is DashboardActivity; notification and
     * BBPS history open their screens through loadFragment.
     */
    void setListener() {

        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(v -> {
            Fragment fragment = new NotificationFragment();
            loadFragment(fragment);
        });

        binding.rlBbpsHistory.setOnClickListener(v -> {
            Fragment fragment = new BBPSHistoryFragment();
            loadFragment(fragment);
        });
    }

    /**
     * The cast holds because the only caller here passes the ArrayList field bannerList.
     * Auto-slide and the dot indicator are used only with two or more banners; a single banner
     * hides the dots.
     */
    private void setBannerData(List<String> bannerList) {
        bannerPagerAdapter = new BannerAdapter(activity, (ArrayList<String>) bannerList);
        binding.viewPager.setAdapter(bannerPagerAdapter);
        binding.viewPager.setPageMargin(20);
        binding.dotIndicator.attachTo(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        if (bannerList.size() > 1) {
            startAutoSlide();
            binding.dotIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.dotIndicator.setVisibility(View.GONE);
        }
    }

    private void getNewsData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getNewsData(activity, Utility.getHeader(activity),false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    private void getServicesList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getServiceData(activity, Utility.getHeader(activity),false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    private void getBannerList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getBanner(activity, Utility.getHeader(activity),false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    /**
     * Sends the numeric slug as the multipart form field status; for example, 9 is sent as the
     * text "9".
     */
    private void getOtherServicesList(int slug) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("status", String.valueOf(slug))
                    .build();
            presenter.getOtherService(activity, Utility.getHeader(activity), requestBody, true);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);

    }

    /**
     * Checks all five banner slots on a worker thread, then posts the result to the UI thread.
     * Each slot is tested as websiteUrl plus its relative path, but only the relative path is
     * stored. Slots that fail either check are skipped, so the list keeps server order without
     * gaps. When no slot passes, pager and dots are hidden.
     */
    @Override
    public void onBannerSuccess(BannerDataModel body) {

        if (body != null) {
            if (body.status) {

                if (body.getData() != null) {
                    bannerThread = new Thread(() -> {
                        List<String> loadedList = new ArrayList<>();
                        String banner1 = AppConstants.websiteUrl + body.getData().getBanner1();
                        if (Utility.isValidUrl(banner1) && Utility.isUrlAccessible(banner1)) {
                            loadedList.add(body.getData().getBanner1());
                        }
                        String banner2 = AppConstants.websiteUrl + body.getData().getBanner2();
                        if (Utility.isValidUrl(banner2) && Utility.isUrlAccessible(banner2)) {
                            loadedList.add(body.getData().getBanner2());
                        }
                        String banner3 = AppConstants.websiteUrl + body.getData().getBanner3();
                        if (Utility.isValidUrl(banner3) && Utility.isUrlAccessible(banner3)) {
                            loadedList.add(body.getData().getBanner3());
                        }
                        String banner4 = AppConstants.websiteUrl + body.getData().getBanner4();
                        if (Utility.isValidUrl(banner4) && Utility.isUrlAccessible(banner4)) {
                            loadedList.add(body.getData().getBanner4());
                        }
                        String banner5 = AppConstants.websiteUrl + body.getData().getBanner5();
                        if (Utility.isValidUrl(banner5) && Utility.isUrlAccessible(banner5)) {
                            loadedList.add(body.getData().getBanner5());
                        }
                        // The shared list is replaced only inside this UI-thread block, so the
                        // adapter's list is never changed from the worker.
                        activity.runOnUiThread(() -> {
                            bannerList.clear();
                            bannerList.addAll(loadedList);
                            if (bannerList.isEmpty()) {
                                binding.viewPager.setVisibility(View.GONE);
                                binding.dotIndicator.setVisibility(View.GONE);
                            } else {
                                binding.viewPager.setVisibility(View.VISIBLE);
                                binding.dotIndicator.setVisibility(View.VISIBLE);
                                setBannerData(bannerList);
                            }

                        });
                    });
                    bannerThread.start();
                }
            }
        }
    }

    /**
     * Stops the delayed work tied to this view: it interrupts the banner worker if alive, removes
     * the pending tooltip step and cancels the slide timer. Resetting timer and isTimerRunning
     * lets startAutoSlide run again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerThread != null && bannerThread.isAlive()) {
            bannerThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
            isTimerRunning = false;
        }
    }

    /**
     * Fills the header and balances and caches parts of the profile in storage. Only the first
     * word of the name is used: "First Last" shows "Hi, First !" and saves "First". Each field is
     * written only when present, so a missing one leaves the earlier text.
     */
    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {

            if (body.getUser() != null) {
                if (body.getUser().getMpin() != null) {
                    storageUtil.saveString("KEY_USER_MPIN_NUMBER", body.getUser().getMpin());
                }
                if (body.getUser().getName() != null) {
                    // Splits on runs of whitespace, so several spaces between words still give the
                    // first word as element 0.
                    String[] userName = body.getUser().getName().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + userName[0] + " !");
                    storageUtil.saveString("USER_NAME", userName[0]);
                }

                if (body.getUser().profile != null) {
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                    storageUtil.saveString("USER_PROFILE_IMAGE", body.getUser().getProfile());
                }

                if (body.getUser().getWallet_balance() != null) {
                    binding.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
            // A null or empty AEPS balance is shown as "₹ 0" rather than leaving the earlier text.
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                binding.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.tvAEPSBalance.setText("₹ 0");
            }

            // The count is shown and cached as text, so a count of 0 appears as "0" rather than
            // being hidden.
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            storageUtil.saveString("APP_NOTIFICATION_COUNT", count);
        }
    }

    /**
     * With a non-empty list, the data goes to OtherServiceFragment as a JSON string under
     * OTHER_SERVICE_DATA. An empty list shows "Record Not Found", and a null list shows the server
     * message.
     */
    @Override
    public void onOtherServiceSuccess(OtherServiceDataModel body) {
        if (body != null) {
            if (body.getData() != null) {
                if (!body.getData().isEmpty()) {
                    Bundle bundle = new Bundle();
                    Gson gson = new Gson();
                    String data = gson.toJson(body.getData());
                    bundle.putString("OTHER_SERVICE_DATA", data);
                    Fragment fragment = new OtherServiceFragment();
                    fragment.setArguments(bundle);
                    loadFragment(fragment);

                } else {
                    new CustomAlertDialog(context, "Record Not Found", "Ok", view -> {
                    });
                }
            } else {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view -> {
                });
            }
        }
    }


    /**
     * Stores the active-service list before checking it for "bbps", then requests BBPS categories
     * only when that service is listed.
     */
    @Override
    public void onActiveServiceSuccess(ActiveServiceModel body) {
        if (body != null) {

            if (body.getData() != null) {
                storageUtil.saveDataArray(body.getData());
                boolean isActive = Utility.isServiceInList(context, "bbps");
                if (isActive) {
                    getBBPSServiceList();
                }
            }
        }
    }

    private void getBBPSServiceList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getBBPSServiceList(activity, Utility.getHeader(activity), false);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(activity);
    }

    /**
     * Builds one marquee line from all news items, each as "title : message | ", with runs of
     * CR/LF in a message collapsed into one space. Items A/x and B/y become "A : x | B : y |"
     * after trim. Selection is set after 3000 ms because a TextView marquee only scrolls while
     * selected.
     */
    @Override
    public void onNewsSuccess(NewsDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    if (!body.getData().isEmpty()) {

                        binding.rlCard.setVisibility(View.VISIBLE);

                        StringBuilder bannerText = new StringBuilder();

                        for (int i = 0; i < body.getData().size(); i++) {
                            String title = body.getData().get(i).getTitle();
                            String msg = body.getData().get(i).getMessage().replaceAll("[\\r\\n]+", " ");

                            bannerText.append(title).append(" : ").append(msg).append(" | ");
                        }
                        binding.marqueeText.setText(bannerText.toString().trim());
                        binding.marqueeText.postDelayed(() -> binding.marqueeText.setSelected(true), 3000);
                    }
                }

                // Stored only when non-empty, so showBannerDialogOnce sees either null or a list
                // with items.
                if (body.getImageItem() != null) {
                    if (!body.getImageItem().isEmpty()) {
                        bannerImageItemList = body.getImageItem();
                    }
                }

            }
        }
    }

    /**
     * Shows a three-column grid of BBPS categories when the response has a true status and data;
     * otherwise the section is hidden. A tap on a category with a non-null, non-empty label stores
     * it and requests its operators. Any other tap shows the inactive-service dialog.
     */
    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null && !body.getData().isEmpty()) {

                    binding.rvBBPSServiceGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    BbpsServcieAdapter adapter = new BbpsServcieAdapter(activity, body.getData(), position -> {
                        if (body.getData().get(position).getLabel() != null) {
                            if (!body.getData().get(position).getLabel().isEmpty()) {
                                selectedBBPSService = body.getData().get(position);
                                getServiceOperator();
                            } else {
                                new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                                });
                            }
                        } else {
                            new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                            });
                        }
                    });

                    binding.rvBBPSServiceGrid.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPx, true));
                    binding.rlBbpsService.setVisibility(View.VISIBLE);
                    binding.rvBBPSServiceGrid.setVisibility(View.VISIBLE);
                    binding.rvBBPSServiceGrid.setItemAnimator(new DefaultItemAnimator());
                    binding.rvBBPSServiceGrid.setNestedScrollingEnabled(false);
                    binding.rvBBPSServiceGrid.setAdapter(adapter);
                } else {
                    binding.rlBbpsService.setVisibility(View.GONE);
                }
            } else {
                binding.rlBbpsService.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A false status shows the server message, and a true status with operators opens the operator
     * screen. A true status with no operators does nothing.
     */
    @Override
    public void onBBPS2ServiceOperatorSuccess(BBPS2ServiceOperatorDataModel body) {
        if (body != null) {
            if (!body.getStatus()) {
                new CustomAlertDialog(context, body.getMessage(), "Ok", view -> {
                });
            } else {
                if (body.getData() != null && !body.getData().isEmpty()) {
                    navigateToScreen();
                }
            }
        }
    }

    /**
     * Passes the chosen category as a Serializable under KEY_BBPS_Service_category; it does
     * nothing if no category was chosen.
     */
    void navigateToScreen() {
        if (selectedBBPSService != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_BBPS_Service_category", selectedBBPSService);
            Fragment fragment = new BBPS2OperatorFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * Sends the selected category's label as the form field category, and does nothing when no
     * category is selected.
     */
    private void getServiceOperator() {
        if (selectedBBPSService != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("category", selectedBBPSService.getLabel())
                        .build();
                presenter.getBbpsServiceOperatorAPi(activity, Utility.getHeader(context), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }

    /***********************************************
     * Set AEPS, DMT and Payout services
     ********************************************/
    private void setAllServiceViewData() {
        List<ItemModel> allServicesItemList = new ArrayList<>(); // Initialize your list of services
        allServicesItemList.add(new ItemModel("AEPS", R.drawable.aeps_icon, ""));
        allServicesItemList.add(new ItemModel("DMT", R.drawable.money_send_icon, ""));
        allServicesItemList.add(new ItemModel("Payout", R.drawable.payout_icon, ""));
        binding.rvAllServiceGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Position follows list order: 0 is AEPS, 1 is DMT, 2 is Payout. Each tile needs its key
        // (aeps, dmt, payout) in the active list. The target name is then saved under
        // KEY_KYC_TO_OTHER_SCREEN_NAVIGATE, and checkKycStatus decides whether the screen opens.
        AllServicesAdapter adapter = new AllServicesAdapter(allServicesItemList, position -> {


            if (position == 0) {
                boolean isActive = Utility.isServiceInList(context, "aeps");
                if (isActive) {
                    storageUtil.saveString("KEY_KYC_TO_OTHER_SCREEN_NAVIGATE", "AEPS");
                    checkKycStatus(new Aeps2RegisterFragment());
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    });
                }
            } else if (position == 1) {
                boolean isActive = Utility.isServiceInList(context, "dmt");
                if (isActive) {
                    storageUtil.saveString("KEY_KYC_TO_OTHER_SCREEN_NAVIGATE", "MONEY_TRANSFER");
                    checkKycStatus(new DmtOptionFragment());
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    });
                }
            } else if (position == 2) {
                boolean isActive = Utility.isServiceInList(context, "payout");
                if (isActive) {
                    storageUtil.saveString("KEY_KYC_TO_OTHER_SCREEN_NAVIGATE", "PAYOUT");
                    checkKycStatus(new Payout2OptionFragment());
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    });
                }
            }

        });

        binding.rvAllServiceGrid.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPx, true));
        binding.rvAllServiceGrid.setItemAnimator(new DefaultItemAnimator());
        binding.rvAllServiceGrid.setNestedScrollingEnabled(false);
        binding.rvAllServiceGrid.setAdapter(adapter);
    }

    /**
     * Saves KEY_RECHARGE_TYPE before checking recharge_v3, so the type is written even when the
     * service is inactive. When active, mode v2 is saved and MobileRechargeFragment opens.
     * Otherwise, confirming the dialog pops the activity's back stack.
     */
    private void setMobileRechargeData() {
        binding.ivMobileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mobile_icon));
        binding.tvMobileTitle.setText("Recharge");
        binding.rlMobile.setOnClickListener(v -> {
            storageUtil.saveString("KEY_RECHARGE_TYPE", "MOBILE");
            boolean isActive = Utility.isServiceInList(context, "recharge_v3");
            if (isActive) {
                storageUtil.saveString("KEY_RECHARGE_MODE", "v2");
                Fragment fragment = new MobileRechargeFragment();
                loadFragment(fragment);
            } else {
                new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    fragmentManager.popBackStack();
                });
            }
        });
    }

    /**
     * Same flow as the mobile tile, but it saves DTH as the type and opens DthRechargeFragment.
     */
    private void setDTHRechargeData() {
        binding.ivDthIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dth_icon));
        binding.tvDthTitle.setText("Recharge");
        binding.rlDthRecharge.setOnClickListener(v -> {
            storageUtil.saveString("KEY_RECHARGE_TYPE", "DTH");
            boolean isActive = Utility.isServiceInList(context, "recharge_v3");
            if (isActive) {
                storageUtil.saveString("KEY_RECHARGE_MODE", "v2");
                Fragment fragment = new DthRechargeFragment();
                loadFragment(fragment);
            } else {
                new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    fragmentManager.popBackStack();
                });
            }
        });
    }

    /**
     * Twelve fixed tiles; the tapped title is saved under OTHER_SERVICE_TITLE before anything
     * else. Position 0 uses the product service check and checkKycStatus. Every other position
     * repeats the KYC check inline and, when it is completed, requests the matching status slug.
     */
    private void setOtherServiceData() {
        binding.rlOtherService.setVisibility(View.VISIBLE);
        List<ItemModel> allServicesItemList = new ArrayList<>(); // Initialize your list of services
        allServicesItemList.add(new ItemModel("Shopping Mall", R.drawable.product_icon, ""));
        allServicesItemList.add(new ItemModel("Financial Services", R.drawable.financial_service_icon, ""));
        allServicesItemList.add(new ItemModel("Investment Products", R.drawable.investment_icon, ""));
        allServicesItemList.add(new ItemModel("Government Products", R.drawable.government_icon, ""));
        allServicesItemList.add(new ItemModel("Demat Account", R.drawable.demat_account_icon, ""));
        allServicesItemList.add(new ItemModel("Personal Loan", R.drawable.personal_loan, ""));
        allServicesItemList.add(new ItemModel("Pay Later", R.drawable.payout_icon, ""));
        allServicesItemList.add(new ItemModel("Credit Card", R.drawable.credit_card_icon, ""));
        allServicesItemList.add(new ItemModel("Gold Loan", R.drawable.gold_loan_icon, ""));
        allServicesItemList.add(new ItemModel("Business Loan", R.drawable.business_account_icon, ""));
        allServicesItemList.add(new ItemModel("Saving Account", R.drawable.saving_account_icon, ""));
        allServicesItemList.add(new ItemModel("Kotak Services", R.drawable.government_icon, ""));

        binding.rvOtherServiceGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        AllServicesAdapter adapter = new AllServicesAdapter(allServicesItemList, position -> {

            storageUtil.saveString("OTHER_SERVICE_TITLE", allServicesItemList.get(position).getTitle());

            if (position == 0) {
                boolean isActive = Utility.isServiceInList(context, "product");
                if (isActive) {
                    storageUtil.saveString("KEY_KYC_TO_OTHER_SCREEN_NAVIGATE", "PRODUCT");
                    checkKycStatus(new ProductServiceFragment());
                } else {
                    new CustomAlertDialog(context, "Service Not Active,Please Contact To Admin.", "Ok", view -> {
                    });
                }
            } else {
                String kycStatus = storageUtil.getString("KEY_KYC_STATUS");
                if (!kycStatus.isEmpty()) {
                    if (kycStatus.equals("completed")) {
                        // Maps tile position to the slug sent: 1→9, 2→10, 3→11, 4→3, 5→4, 6→5,
                        // 7→6, 8→7, 9→8, 10→2, 11→1. For example, tapping the tile at position 7
                        // sends status "6".
                        if (position == 1) {
                            getOtherServicesList(9);
                        } else if (position == 2) {
                            getOtherServicesList(10);
                        } else if (position == 3) {
                            getOtherServicesList(11);
                        } else if (position == 4) {
                            getOtherServicesList(3);
                        } else if (position == 5) {
                            getOtherServicesList(4);
                        } else if (position == 6) {
                            getOtherServicesList(5);
                        } else if (position == 7) {
                            getOtherServicesList(6);
                        } else if (position == 8) {
                            getOtherServicesList(7);
                        } else if (position == 9) {
                            getOtherServicesList(8);
                        } else if (position == 10) {
                            getOtherServicesList(2);
                        } else if (position == 11) {
                            getOtherServicesList(1);
                        }
                    } else if (kycStatus.equals("pending")) {
                        new CustomAlertDialog(activity, "Your request under pending,Please connect to admin.", "Ok", view -> {
                        });
                    } else {
                        new CustomAlertDialog(activity, "Your KYC is not verified. Please complete the verification.", "Ok", view -> {
                        });
                    }
                } else {
                    new CustomAlertDialog(activity, "Your KYC is not verified. Please complete the verification.", "Ok", view -> {
                    });
                }
            }

        });

        binding.rvOtherServiceGrid.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPx, true));
        binding.rvOtherServiceGrid.setItemAnimator(new DefaultItemAnimator());
        binding.rvOtherServiceGrid.setNestedScrollingEnabled(false);
        binding.rvOtherServiceGrid.setAdapter(adapter);
    }

    /**
     * Opens the given screen only when the stored status equals "completed". "pending" shows the
     * pending dialog, and any other value, including empty, shows the not-verified dialog. Callers
     * pass the AEPS, DMT, Payout and product screens.
     */
    void checkKycStatus(Fragment dmtOptionFragment) {
        String kycStatus = storageUtil.getString("KEY_KYC_STATUS");
        if (!kycStatus.isEmpty()) {
            if (kycStatus.equals("completed")) {
                loadFragment(dmtOptionFragment);
            } else if (kycStatus.equals("pending")) {
                new CustomAlertDialog(activity, "Your request under pending,Please connect to admin.", "Ok", view -> {
                });
            } else {
                new CustomAlertDialog(activity, "Your KYC is not verified. Please complete the verification.", "Ok", view -> {
                });
            }
        } else {
            new CustomAlertDialog(activity, "Your KYC is not verified. Please complete the verification.", "Ok", view -> {
            });
        }
    }


    /**
     * Replaces the content of R.id.frameLayout in the parent fragment manager and records the
     * transaction under "home". Back then returns here and this fragment's view is recreated, so
     * onCreateView and its requests run again.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .addToBackStack("home")
                .commit();
    }
}
