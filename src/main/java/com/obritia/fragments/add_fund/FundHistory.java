/*
 * Shows the signed-in user's fund history with a search box, plus the shared dashboard header.
 * onCreateView binds the layout, builds an AddFundPresenter with this fragment as its view, and
 * sends two requests: one for the profile and one for the fund history. Each request is sent only
 * when NetworkAlertUtility reports a connection; otherwise a network alert is shown. The presenter
 * replies through the IAddFundView callbacks. onViewProfileSuccess fills the header, and
 * onFundHistorySuccess builds the FundHistoryAdapter and reveals the list and the search field.
 * The search field's listeners and the adapter share searchKey.
 */
package com.obritia.fragments.add_fund;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.FundHistoryAdapter;
import com.obritia.apipresenter.AddFundPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentFundHistoryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAddFundView;
import com.obritia.models.BaseResponse;
import com.obritia.models.FundHistoryDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.ScannerImageResponseDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

/**
 * Of the IAddFundView callbacks, onAddFundSuccess and onScannerImageSuccess are left empty, so
 * only the profile and history replies change this screen.
 */
public class FundHistory extends Fragment implements IAddFundView {
    Context context;
    Activity activity;
    public FragmentFundHistoryBinding binding;
    AddFundPresenter presenter;
    FundHistoryAdapter fundHistoryAdapter;
    /**
     * Holds the latest text of the search field and is shared between the text watcher and the
     * editor-action listener. It starts empty, so a search action before any typing filters
     * nothing.
     */
    String searchKey = "";

    /**
     * The argument bundle is empty, and no arguments are read anywhere in this fragment.
     */
    public static FundHistory newInstance() {
        FundHistory fragment = new FundHistory();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false and its root is returned at the end, so
        // the fragment manager attaches it to the container.
        binding = DataBindingUtil.bind(
                inflater.inflate(R.layout.fragment_fund_history, container, false));
        // Both fields capture the host activity once, at view creation. The network checks,
        // presenter calls, adapter and keyboard helper all use these copies.
        context = getActivity();
        activity = getActivity();

        // The view is set before either request goes out, so the presenter has a target for its
        // replies.
        presenter = new AddFundPresenter();
        presenter.setView(this);
        setBgImage();
        setListener();
        userProfile();
        getFundHistory();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.tvTitle.setText(ContextCompat.getString(context, R.string.fund_history));
        // requireNonNull makes a missing drawable fail here with a NullPointerException instead of
        // passing null into Utility.setImageIcon.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "F");
    }

    /**
     * Replaces whatever fills R.id.frameLayout in the parent fragment manager. No addToBackStack
     * is called, so this transaction is not added to the back stack.
     */
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getParentFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit(); // save the changes
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // When the host is not a DashboardActivity, tapping the menu does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every keystroke stores the whole text. Filtering waits for the keyboard action
                // below. Only an emptied field acts at once, by calling the adapter's setData.
                searchKey = charSequence.toString();
                if (searchKey.isEmpty()) {
                    fundHistoryAdapter.setData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done and search actions are consumed by returning true. Any other action
            // returns false so the default handling still runs. The keyboard is hidden even when
            // the key is empty, but filter is called only for a non-empty key.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utility.hideKeyboardFromActivity(activity);
                if (!searchKey.isEmpty())
                    fundHistoryAdapter.filter(searchKey);
                return true;
            }
            return false;
        });
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getFundHistory() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getFundHistory(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAddFundSuccess(BaseResponse body) {

    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // The header changes only when the reply exists and its status is true. Otherwise the
        // layout's existing texts stay.
        if (body != null && body.isStatus()) {
            // A null or empty AEPS value shows "₹ 0". Any other value is shown as sent, e.g.
            // "125.50" becomes "₹ 125.50".
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty())
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            else binding.balanceLayout.tvAEPSBalance.setText("₹ 0");

            // String.valueOf turns the count into text for the badge, e.g. 3 becomes "3".
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);
            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Only the first whitespace-separated word is greeted, e.g. "A B" shows "Hi, A
                    // !". Leading spaces are trimmed first.
                    String[] firstName = body.getUser().getName().trim().split("\\s+");
                    binding.includeLayout.tvUserName.setText("Hi, " + firstName[0] + " !");
                }
                // The null check reads the profile field, while the load reads getProfile(). The
                // image URL is AppConstants.websiteUrl joined directly to that path, and
                // default_user shows until the image loads.
                if (body.getUser().profile != null) {
                    Glide.with(context)
                            .load(AppConstants.websiteUrl + body.getUser().getProfile())
                            .placeholder(R.drawable.default_user)
                            .into(binding.includeLayout.imgProfile);
                }
                // A null wallet balance leaves the label as it was.
                if (body.getUser().getWallet_balance() != null)
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());

            }
        }
    }

    @Override
    public void onScannerImageSuccess(ScannerImageResponseDataModel body) {

    }

    @Override
    public void onFundHistorySuccess(FundHistoryDataModel body) {
        // Nothing happens unless the reply exists and has status true. In that case getData() is
        // expected to be non-null.
        if (body != null && body.isStatus()) {
            // A new adapter is built on every non-empty reply, and the list and search field
            // become visible only here. An empty list keeps their layout visibility and shows a
            // "No Data Found" toast instead.
            if (!body.getData().isEmpty()) {
                fundHistoryAdapter = new FundHistoryAdapter(activity, body.getData());
                binding.rvHistory.setVisibility(View.VISIBLE);
                binding.tilSearch.setVisibility(View.VISIBLE);
                binding.rvHistory.setItemAnimator(new DefaultItemAnimator());
                // With nested scrolling off, the RecyclerView does not consume nested scroll
                // events, so an enclosing scrolling container moves it.
                binding.rvHistory.setNestedScrollingEnabled(false);
                binding.rvHistory.setAdapter(fundHistoryAdapter);
            } else {
                new CustomToastNotification(activity, "No Data Found");
            }
        }
    }
}
