/*
 * Lets the user pick an AEPS bank and sends them to the bank registration, authentication or
 * operation screen. onCreateView attaches a presenter to this fragment as its view, then requests
 * the profile and the KYC status. Results come back through the IAEPS2View callbacks, which fill
 * in the balances and decide which bank options and panels show. The capture button relies on two
 * pieces of state set by callbacks: selectedBank from the radio group and onboardingUserData from
 * a successful KYC response. Every navigation replaces the content of R.id.frameLayout through the
 * parent fragment manager.
 */
package com.obritia.fragments.aeps2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.apipresenter.AEPS2RegisterPresenter;
import com.obritia.databinding.FragmentAeps2RegisterBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IAEPS2View;
import com.obritia.models.AepsBankRegisterDataModel;
import com.obritia.models.AepsRegisterDataModel;
import com.obritia.models.OnboardingUserDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.util.Objects;

public class Aeps2RegisterFragment extends Fragment implements IAEPS2View {

    public FragmentAeps2RegisterBinding binding;
    AEPS2RegisterPresenter presenter;
    Context context;
    Activity activity;
    /**
     * Stays null until a KYC response arrives with a true status and non-null data; until then the
     * capture button only shows the "Please Select Bank" toast.
     */
    OnboardingUserDataModel.OnboardingUserData onboardingUserData;
    // Text of the checked radio button
    String selectedBank;

    /**
     * The arguments bundle is empty, and nothing in this fragment reads it.
     */
    public static Aeps2RegisterFragment newInstance() {
        Aeps2RegisterFragment fragment = new Aeps2RegisterFragment();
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
        // The container is passed with attach set to false because the fragment manager attaches
        // the returned root view itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_2_register, container, false));
        context = getActivity();
        activity = getActivity();
        // setView must run before the two requests below so their results reach this fragment's
        // callbacks.
        presenter = new AEPS2RegisterPresenter();
        presenter.setView(this);

        // Sets the default header first; a later KYC response with no accepted bank and Fino
        // pending changes the title to "Active Bank".
        setBgImage();

        // Each request checks connectivity on its own, so with no connection each one shows its
        // own failure alert.
        userProfile();

        getAepsKycStatus();

        setListener();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());

        return binding.getRoot();
    }

    void setBgImage() {

        // requireNonNull throws a NullPointerException if the drawable cannot be resolved, so this
        // needs a live context.
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");
        binding.balanceLayout.tvTitle.setText("AEPS Registration");
    }


    void setListener() {

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.groupRadio.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's label is kept as the bank choice and is compared later against
            // the exact strings "Fino Bank" and "Nsdl Bank".
            RadioButton radioButton = group.findViewById(checkedId);
            selectedBank = radioButton.getText().toString();
        });

        // Example: with "Fino Bank" checked, registrationBank2 equal to "1" and a non-null
        // authTimeBank2, the flow ends in checkAuthTime. Any label other than the two named banks
        // takes the last branch.
        binding.btnCapture.setOnClickListener(view -> {
            StorageUtil storageUtil = StorageUtil.getInstance(context);

            if (onboardingUserData != null && selectedBank != null) {
                if (selectedBank.equals("Fino Bank")) {
                    // A lower-case key is stored for the bank, while the displayed label travels
                    // to the next screen inside the fragment arguments.
                    storageUtil.saveString("AEPS_2_SELECT_BANK", "fino");

                    // Objects.equals treats a null value as "not registered," so a null or any
                    // value other than "1" leads to bank registration.
                    if (Objects.equals(onboardingUserData.getRegistrationBank2(), "1")) {
                        if (onboardingUserData.getAuthTimeBank2() != null) {
                            checkAuthTime(onboardingUserData.getAuthTimeBank2());
                        } else {
                            navigateToAuthenticationScreen();
                        }
                    } else {
                        navigateToBankRegistrationScreen();
                    }
                } else if (selectedBank.equals("Nsdl Bank")) {
                    storageUtil.saveString("AEPS_2_SELECT_BANK", "nsdl");

                    if (Objects.equals(onboardingUserData.getRegistrationBank3(), "1")) {
                        if (onboardingUserData.getAuthTimeBank3() != null) {
                            checkAuthTime(onboardingUserData.getAuthTimeBank3());
                        } else {
                            navigateToAuthenticationScreen();
                        }
                    } else {
                        navigateToBankRegistrationScreen();
                    }
                } else {
                    // In this branch, navigation happens only when bank 5's approval is
                    // "Accepted"; otherwise the key is saved and the screen stays as it is.
                    storageUtil.saveString("AEPS_2_SELECT_BANK", "airtel");
                    if (Objects.equals(onboardingUserData.getIsApprovedBank5(), "Accepted")) {
                        if (onboardingUserData.getAuthTimeBank5() != null) {
                            checkAuthTime(onboardingUserData.getAuthTimeBank5());
                        } else {
                            navigateToAuthenticationScreen();
                        }
                    }
                }
            } else {
                new CustomToastNotification(activity, "Please Select Bank");
            }
        });

        binding.rlFinoBankActive.setOnClickListener(view -> loadFragment(new Aeps2ActivateFinoBankFragment()));

        binding.rlOnBording.setOnClickListener(view -> loadFragment(new Aeps2RegisterationFragment()));
    }

    /**
     * Passes the radio button label under "AEPS_SELECTED_BANK" so the authentication screen gets
     * the same bank the user picked.
     */
    void navigateToAuthenticationScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("AEPS_SELECTED_BANK", selectedBank);
        Aeps2AuthenticationFragment fragment = new Aeps2AuthenticationFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    /**
     * Uses the same argument key as the authentication path, so both next screens receive the bank
     * in the same form.
     */
    void navigateToBankRegistrationScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("AEPS_SELECTED_BANK", selectedBank);
        Aeps2BankRegisterFragment fragment = new Aeps2BankRegisterFragment();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    /**
     * Utils.isMoreThan5HoursAgo decides the route: true means authentication has to be done again,
     * and false goes straight to the operation screen.
     */
    void checkAuthTime(String authTime) {
        boolean isOld = Utils.isMoreThan5HoursAgo(authTime);
        if (isOld) {
            navigateToAuthenticationScreen();
        } else {
            loadFragment(new Aeps2OperationFragment());
        }
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getAepsKycStatus() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.aepsKYCStatus(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    @Override
    public void onRegisterSuccess(AepsRegisterDataModel body) {

    }

    @Override
    public void onAEPSKYCStatusSuccess(OnboardingUserDataModel body) {
        // The UI changes only when the body is non-null; a false status shows the onboarding
        // panel, and a true status with null data leaves the views unchanged.
        if (body != null) {
            if (body.getStatus()) {
                if (body.getData() != null) {
                    onboardingUserData = body.getData();
                    // All three approval values must be non-null, because equals is called on them
                    // directly. This branch covers the case where no bank is "Accepted".
                    if (!body.getData().getIsApprovedBank2().equals("Accepted") && !body.getData().getIsApprovedBank3().equals("Accepted") && !body.getData().getIsApprovedBank5().equals("Accepted")) {
                        binding.rlOnBording.setVisibility(View.VISIBLE);

                        // Example: bank 2 "Pending" with the others not accepted shows the Fino
                        // activation panel, retitles the header and hides the capture button,
                        // because no bank can be picked yet.
                        if (body.getData().getIsApprovedBank2().equals("Pending")) {
                            binding.rlFinoBankActive.setVisibility(View.VISIBLE);
                            binding.balanceLayout.tvTitle.setText("Active Bank");
                            Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "A");

                            binding.btnCapture.setVisibility(View.GONE);
                        } else {
                            binding.rlFinoBankActive.setVisibility(View.GONE);
                        }

                    } else {
                        // At least one bank is "Accepted" here, so onboarding is hidden. Each
                        // block below shows or hides the radio option for its own bank.
                        binding.rlOnBording.setVisibility(View.GONE);
                        // The "Next" label is set in every accepted block, and at least one of
                        // them runs, so the button always reads "Next" after this branch.
                        if (body.getData().getIsApprovedBank2().equals("Accepted")) {
                            binding.radioId1.setVisibility(View.VISIBLE);
                            binding.rlFinoBankActive.setVisibility(View.GONE);
                            binding.btnCapture.setVisibility(View.VISIBLE);
                            binding.tvSelectBank.setVisibility(View.VISIBLE);
                            binding.btnCapture.setText("Next");
                        } else {
                            binding.radioId1.setVisibility(View.GONE);
                            binding.rlFinoBankActive.setVisibility(View.VISIBLE);
                            binding.tvSelectBank.setVisibility(View.GONE);
                            binding.btnCapture.setVisibility(View.GONE);
                        }

                        // These three blocks run in order and each one sets the capture button's
                        // visibility. Since at least one bank is "Accepted" here, the button is
                        // made visible again after them.
                        if (body.getData().getIsApprovedBank3().equals("Accepted")) {
                            binding.radioId2.setVisibility(View.VISIBLE);
                            binding.tvSelectBank.setVisibility(View.VISIBLE);
                            binding.btnCapture.setVisibility(View.VISIBLE);
                            binding.btnCapture.setText("Next");
                        } else {
                            binding.radioId2.setVisibility(View.GONE);
                            binding.btnCapture.setVisibility(View.GONE);
                        }

                        if (body.getData().getIsApprovedBank5().equals("Accepted")) {
                            binding.radioId3.setVisibility(View.VISIBLE);
                            binding.tvSelectBank.setVisibility(View.VISIBLE);
                            binding.btnCapture.setVisibility(View.VISIBLE);
                            binding.btnCapture.setText("Next");
                        } else {
                            binding.radioId3.setVisibility(View.GONE);
                            binding.btnCapture.setVisibility(View.GONE);
                        }
                        // Example: with only bank 2 accepted, the bank 3 and bank 5 blocks hide
                        // the button, and this line shows it again with radioId1 as the only
                        // choice.
                        binding.btnCapture.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A false status shows onboarding and leaves every other view as the layout or an
                // earlier response left it.
                binding.rlOnBording.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBankRegisterSuccess(AepsBankRegisterDataModel body) {

    }

    /**
     * replace is used without addToBackStack, so this screen is not kept for back navigation.
     * commit runs the change asynchronously.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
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
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {

            // AEPS wallet handling
            if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                // The wallet string is shown as the server sent it; a null or empty value shows "₹
                // 0.00" instead.
                binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
            } else {
                binding.balanceLayout.tvAEPSBalance.setText("₹ 0.00");
            }

            // Notification counter count handle.....
            String count = String.valueOf(body.getNotCount());
            binding.includeLayout.notificationCount.setText(count);

            if (body.getUser() != null) {

                // Name
                if (body.getUser().getName() != null) {
                    // Splits on runs of whitespace and greets with the first part. "  Asha Rao"
                    // is trimmed first, so the result is "Hi, Asha !".
                    String[] nameParts = body.getUser().getName().trim().split("\\s+");
                    // Because the name is trimmed and split on runs of whitespace, the first
                    // element is the first word even when the name has extra spaces.
                    binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                }

                // Wallet
                if (body.getUser().getWallet_balance() != null) {
                    // If the balance is null, the field keeps the text the layout gave it.
                    binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                }
            }
        }
    }
}
