/*
 * Acts as the view for two presenters: it starts their requests and takes their answers through
 * the IDTHRechargeView and IRechargePlanView callbacks, and it also takes location updates as a
 * GPSTracker listener. The fields carry state between those callbacks. The operator list and
 * selectedOperator feed both the plan requests and the recharge, planList and shownPlanList feed
 * the tabs and the list, and mLastLocation with pinCode decide whether the MPIN sheet can open. A
 * recharge answer must set transferData and rewardData before the scratch dialog reads rewardData,
 * and the receipt opens only once transferData is set. Permission and settings prompts run through
 * three result launchers, two of which come back to checkLocationPermission.
 */
package com.obritia.fragments.mobile_recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.DthOperatorDropDownItemAdapter;
import com.obritia.adapter.RechargePlanAdapter;
import com.obritia.apipresenter.DTHRechargePresenter;
import com.obritia.apipresenter.RechargePlanPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentMobileRechargeBinding;
import com.obritia.databinding.ScratchRewardsLayoutBinding;
import com.obritia.extra.CommonMPINVerificationBottomSheetDialog;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.MobileRechargePlanBottomSheetDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.extra.ScratchView;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IDTHRechargeView;
import com.obritia.interfaces.IRechargePlanView;
import com.obritia.models.BaseResponse;
import com.obritia.models.DTHOperatorDataModel;
import com.obritia.models.PayRechargeDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.RechargePlanDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.GPSTracker;
import com.obritia.utils.LocationService;
import com.obritia.utils.Utility;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Prepaid mobile recharge. A complete 10 digit number fetches the plans of its operator and
 * circle (the operator found is put in the operator field); "View plan" fetches them again for the
 * operator picked by hand. Plans are grouped in tabs by category, and a tapped plan opens its
 * overview sheet, whose "Select this plan" fills in the amount. The amount can also be typed.
 * Proceed checks the form and the wallet, gets a location fix, asks for the MPIN and sends the
 * recharge through the route stored under KEY_RECHARGE_MODE, as the DTH screen does; the scratch
 * card earned by the recharge comes next, then the receipt (RechargeTransactionFragment).
 */
public class MobileRechargeFragment extends Fragment implements IDTHRechargeView, IRechargePlanView, GPSTracker.GPSTrackerInterface {

    /**
     * Both this field and context are set to the hosting activity in onCreateView, and every
     * request, toast and dialog here goes through them, so they are null until the view has been
     * created.
     */
    Activity activity;
    Context context;
    /**
     * Rebuilt on each onCreateView; the listeners from setListener and all the presenter callbacks
     * write into whichever binding is current.
     */
    public FragmentMobileRechargeBinding binding;
    /**
     * Sends the profile, operator list, recharge and scratch-reward requests; setView(this) in
     * onCreateView makes this fragment the receiver of their answers.
     */
    DTHRechargePresenter presenter;
    RechargePlanPresenter planPresenter;
    /**
     * Set either by a pick in the drop-down or by a plan answer whose operator is in operatorList.
     * It stays null until one of these happens, and checkValidation will not proceed while it is
     * null.
     */
    DTHOperatorDataModel.DTHOperatorData selectedOperator;
    /**
     * Replaced by onOperatorSuccess and empty until then, so a plan answer that arrives before the
     * operator list selects no operator.
     */
    List<DTHOperatorDataModel.DTHOperatorData> operatorList = new ArrayList<>();
    /**
     * Every plan of the last plan answer; the tabs show the plans of one category out of it.
     */
    List<RechargePlanDataModel.PlanItem> planList = new ArrayList<>();
    /**
     * The plans of the selected tab, in the order the list shows them.
     */
    List<RechargePlanDataModel.PlanItem> shownPlanList = new ArrayList<>();
    /**
     * Created by the first showPlansOfCategory call and reused afterwards, so the RecyclerView
     * setup runs only once.
     */
    RechargePlanAdapter planAdapter;
    /**
     * The record of the last recharge, set by onRechargeSuccess or onTransactionFailed;
     * navigateToRechargeTxnScreen does nothing while it is null.
     */
    PayRechargeDataModel.TransactionData transferData;
    /**
     * Null when the last recharge answer had no reward id, which makes showRewardDialog show the
     * no-reward card and scratchRewardApi send nothing.
     */
    PayRechargeDataModel.RewardData rewardData;
    StorageUtil storageUtil;
    String operatorName = "";
    String mobileNumber = "";
    /**
     * Captured from the amount field by checkValidation and sent later by mobileRechargeApi, so
     * edits made while the MPIN sheet is open are not sent.
     */
    String planAmount;
    /**
     * Starts as "0.00", which checkValidation treats as an empty wallet, so Proceed is refused
     * until onViewProfileSuccess stores a balance.
     */
    String walletAmount = "0.00";
    /**
     * Postal code from the geocoder for the latest fix; null until a lookup finds one, and a
     * failed lookup leaves the previous value in place.
     */
    String pinCode;
    private Location mLastLocation = null;
    /**
     * Created lazily by getLocation or getLocationLatLong and then reused, so only one tracker
     * reports to onUserLocationChanged; it is stopped in onDestroyView.
     */
    private GPSTracker gps;
    /**
     * Holds the scratch dialog built by the latest showRewardDialog call; onScratchRewardSuccess
     * closes it through this field.
     */
    private AlertDialog alertDialog;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    private ActivityResultLauncher<Intent> appSettingsLauncher;

    public MobileRechargeFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty because nothing here reads arguments; it only gives the
     * fragment a bundle to be recreated with.
     */
    public static MobileRechargeFragment newInstance() {
        MobileRechargeFragment fragment = new MobileRechargeFragment();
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
        // The binding is created from an inflated view with no attach to the container, and the
        // fragment manager adds the returned root.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_mobile_recharge, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new DTHRechargePresenter();
        presenter.setView(this);
        planPresenter = new RechargePlanPresenter();
        planPresenter.setView(this);
        storageUtil = StorageUtil.getInstance(context);
        // Launchers are registered before checkLocationPermission can launch one.
        setPermissionLaunchers();
        // Location is requested as the screen opens, so a fix and pin code may already be known by
        // the time Proceed is tapped and checkValidation can go straight to the MPIN sheet.
        checkLocationPermission();
        setBgImage();
        setListener();
        // Profile (wallet balance and header) and the mobile operators load side by side.
        userProfile();
        getMobileOperator();
        // The greeting is filled in at once, while the name beside it waits for the profile
        // answer.
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setBgImage() {
        binding.balanceLayout.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.r_mobile_icon));
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.mobileRecharge));
        Utility.setLeftIcon(activity, binding.etMobileNumber, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
        Utility.setLeftIcon(activity, binding.etRechargePlan, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "\u20B9");
        binding.atvMobileOperator.setDropDownVerticalOffset(20);
        binding.atvMobileOperator.setDropDownBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.popup_window_bg));
    }

    void setListener() {
        // The drawer opens only when the host is DashboardActivity; under any other host the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));

        binding.etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // mobileNumber follows every edit so that afterTextChanged and the View plan
                // button can read the current text without going back to the field.
                mobileNumber = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A complete number asks for its operator's plans. Any other edit hides the plans
                // of the previous number.
                if (mobileNumber.length() == 10) {
                    // A request goes out on every edit that leaves exactly 10 characters. For
                    // example, typing the tenth digit sends one, deleting a digit hides the plans,
                    // and typing it again sends another.
                    getRechargePlans(false);
                } else {
                    hidePlans();
                }
            }
        });

        // Unlike the automatic request, this one sends the operator picked in the field along with
        // the number.
        binding.tvViewPlan.setOnClickListener(view -> {
            if (mobileNumber.length() != 10) {
                binding.etMobileNumber.requestFocus();
                new CustomToastNotification(activity, "Please Enter Valid Mobile Number");
            } else {
                getRechargePlans(true);
            }
        });

        binding.tabLayoutOperator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the category string. A tab without text gives "null" through
                // String.valueOf, so it matches no plan and shows an empty list.
                showPlansOfCategory(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnProceed.setOnClickListener(view -> checkValidation());
    }

    private void loadFragment(Fragment fragment) {
        // Replaces the container without adding to the back stack, as the DTH screen does.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stopping the tracker here keeps location updates from reaching onUserLocationChanged and
        // the geocoder after the view is gone.
        if (gps != null) gps.stopUpdates();
        super.onDestroyView();
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getMobileOperator() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getMobileOperator(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Asks for the plans of the entered number. With withOperator the operator picked in the field
     * is sent too, so its plans come back even when the number belongs to another operator;
     * without it the server finds the number's operator.
     */
    void getRechargePlans(boolean withOperator) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // A multipart form body is sent, and the number goes under the "account" key.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("account", mobileNumber);
            if (withOperator && selectedOperator != null) {
                // The operator goes by name here, whatever recharge mode is stored.
                builder.addFormDataPart("operator", selectedOperator.getName());
            }
            planPresenter.getRechargePlans(activity, Utility.getHeader(activity), builder.build(), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void hidePlans() {
        // Only the views are hidden. planList and the adapter keep the old plans until the next
        // plan answer replaces them.
        binding.tabLayoutOperator.setVisibility(View.GONE);
        binding.rvRechargePlanList.setVisibility(View.GONE);
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                // The AEPS balance is shown as the server's text, and "₹ 0" is shown when that
                // text is absent or empty.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }

                // notCount is turned into text as it is, so a count of 0 shows "0" and is not
                // hidden.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Greets by the first word of the name.
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        // Trimming before the split keeps a leading space from making the first
                        // word empty. For example, "  alpha beta" gives "Hi, alpha !".
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !");
                    }
                    // The check reads the profile field, but the image URL is built from
                    // getProfile() appended to AppConstants.websiteUrl.
                    if (body.getUser().profile != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        // Kept as the server's text; checkValidation compares it with the amount.
                        walletAmount = body.getUser().getWallet_balance();
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onOperatorSuccess(DTHOperatorDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    // Kept so that onRechargePlanSuccess can match the operator a plan answer
                    // names against this list.
                    operatorList = body.getData();
                    DthOperatorDropDownItemAdapter dropDownItemAdapter = new DthOperatorDropDownItemAdapter(activity, R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), 17);
                    binding.atvMobileOperator.setAdapter(dropDownItemAdapter);
                    // The click listener is set again with each operator answer, so a later answer
                    // replaces both the list and the handler.
                    binding.atvMobileOperator.setOnItemClickListener((parent, view, position, id) -> {
                        Object item = parent.getItemAtPosition(position);
                        if (item instanceof DTHOperatorDataModel.DTHOperatorData) {
                            selectedOperator = (DTHOperatorDataModel.DTHOperatorData) item;
                            // Passing false to setText turns off filtering, so writing the chosen
                            // name does not reopen a filtered drop-down.
                            binding.atvMobileOperator.setText(selectedOperator.getName(), false);
                            // A picked operator replaces the plans shown for the number.
                            if (mobileNumber.length() == 10) {
                                getRechargePlans(true);
                            }
                        }
                    });
                    // A tap on the field opens the whole list, without first typing text to filter
                    // it.
                    binding.atvMobileOperator.setOnClickListener(v -> binding.atvMobileOperator.showDropDown());
                }
            } else {
                // The button only closes the alert; the operator list stays as it was.
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {});
            }
        }
    }

    @Override
    public void onRechargePlanSuccess(RechargePlanDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    // The operator found for the number is selected when it is in the operator
                    // list; otherwise the field keeps what it had.
                    String planOperator = body.getData().getOperator();
                    for (DTHOperatorDataModel.DTHOperatorData operator : operatorList) {
                        // The comparison ignores case, so a list entry "ABC" matches an answer
                        // operator "abc". A null operator in the answer matches nothing and leaves
                        // the field unchanged.
                        if (operator.getName().equalsIgnoreCase(planOperator)) {
                            selectedOperator = operator;
                            binding.atvMobileOperator.setText(operator.getName(), false);
                            break;
                        }
                    }
                    if (body.getData().getPlans() != null && !body.getData().getPlans().isEmpty()) {
                        // The new answer replaces planList completely; plans from a previous
                        // number or operator are not kept.
                        planList = body.getData().getPlans();
                        // One tab per category, in the order the plans bring them. Adding the
                        // first tab selects it, and its listener fills the list.
                        List<String> categories = new ArrayList<>();
                        for (RechargePlanDataModel.PlanItem plan : planList) {
                            // contains compares exactly, so "Data" and "DATA" become two tabs.
                            // Because showPlansOfCategory ignores case, each of those tabs lists
                            // the plans of both.
                            if (!categories.contains(plan.getCategory())) {
                                categories.add(plan.getCategory());
                            }
                        }
                        // Old tabs are removed first so a new answer does not add to them. That
                        // also makes the first tab added here the one that gets selected.
                        binding.tabLayoutOperator.removeAllTabs();
                        binding.tabLayoutOperator.setVisibility(View.VISIBLE);
                        binding.rvRechargePlanList.setVisibility(View.VISIBLE);
                        for (String category : categories) {
                            binding.tabLayoutOperator.addTab(binding.tabLayoutOperator.newTab().setText(category));
                        }
                    } else {
                        // A successful answer with no plans hides the old plans too, so those of
                        // the previous number do not stay on screen.
                        hidePlans();
                        new CustomToastNotification(activity, "No Plan Found");
                    }
                }
            } else {
                hidePlans();
                new CustomAlertDialog(activity, body.getMessage(), "Ok", view -> {});
            }
        }
    }

    /**
     * Lists the plans of one category. A tapped plan opens its overview sheet, and "Select this
     * plan" there puts the plan's price in the amount field.
     */
    void showPlansOfCategory(String category) {
        // A new list is built on each selection and handed to the adapter, and the previous list
        // is left as it was.
        shownPlanList = new ArrayList<>();
        for (RechargePlanDataModel.PlanItem plan : planList) {
            if (category.equalsIgnoreCase(plan.getCategory())) {
                shownPlanList.add(plan);
            }
        }
        if (planAdapter == null) {
            // The lambda reads the shownPlanList field when the tap happens, not the list that
            // existed when the adapter was built. After a tab switch, the position therefore
            // indexes the list now on screen.
            planAdapter = new RechargePlanAdapter(shownPlanList, position -> {
                RechargePlanDataModel.PlanItem planItem = shownPlanList.get(position);
                new MobileRechargePlanBottomSheetDialog(activity, planItem, view -> {
                    // The price is written into the amount field as given by the plan, and the
                    // cursor is moved to its end so further typing appends to it.
                    binding.etRechargePlan.setText(planItem.getPrice());
                    binding.etRechargePlan.setSelection(binding.etRechargePlan.length());
                });
            });
            binding.rvRechargePlanList.setItemAnimator(new DefaultItemAnimator());
            // Nested scrolling is turned off so the list scrolls together with the surrounding
            // layout and does not take the scroll gesture on its own.
            binding.rvRechargePlanList.setNestedScrollingEnabled(false);
            binding.rvRechargePlanList.setAdapter(planAdapter);
        } else {
            planAdapter.setDataList(shownPlanList);
        }
    }

    void checkValidation() {
        // The three values are read again from the fields at this point, so the recharge uses
        // exactly what is on screen when Proceed is tapped.
        mobileNumber = Objects.requireNonNull(binding.etMobileNumber.getText()).toString();
        planAmount = Objects.requireNonNull(binding.etRechargePlan.getText()).toString();
        // Text typed into the operator field without a pick from the drop-down leaves
        // selectedOperator unchanged, so text alone does not pass this check.
        operatorName = Objects.requireNonNull(binding.atvMobileOperator.getText()).toString();
        // As on the DTH screen, only the text "0.00" counts as an empty wallet, which is also the
        // value until the profile has arrived.
        if (walletAmount.equalsIgnoreCase("0.00")) {
            new CustomToastNotification(activity, "Your wallet balance is 0.");
        } else if (TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Mobile Number");
        } else if (mobileNumber.length() != 10) {
            binding.etMobileNumber.requestFocus();
            new CustomToastNotification(activity, "Please Enter Valid Mobile Number");
        } else if (TextUtils.isEmpty(operatorName) || selectedOperator == null) {
            new CustomToastNotification(activity, "Please Select Operator");
        } else if (TextUtils.isEmpty(planAmount)) {
            binding.etRechargePlan.requestFocus();
            new CustomToastNotification(activity, "Please Enter Amount");
        } else if (!Utility.checkWalletAmount(walletAmount, planAmount)) {
            new CustomToastNotification(activity, "Your wallet balance is insufficient.");
        } else if (mLastLocation != null && pinCode != null && !pinCode.isEmpty()) {
            showBottomSheet();
        } else {
            getLocationLatLong();
        }
    }

    void showBottomSheet() {
        // The recharge request is made only from the sheet's callback, so nothing is sent until
        // the MPIN step calls back.
        new CommonMPINVerificationBottomSheetDialog(activity, view -> mobileRechargeApi());
    }

    /**
     * Reached only through the MPIN sheet, which opens only with a location fix. The stored
     * recharge mode picks the route and whether the operator goes by name or by label; with no
     * mode stored nothing is sent.
     */
    void mobileRechargeApi() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The mode is read at send time, so a change to the stored value takes effect on the
            // next recharge.
            String type = storageUtil.getString("KEY_RECHARGE_MODE");
            if (!type.isEmpty()) {
                MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                // The pin code is sent empty when the geocoder found none for the fix.
                builder.addFormDataPart("account", mobileNumber)
                        .addFormDataPart("amount", planAmount)
                        .addFormDataPart("type", "mobile")
                        .addFormDataPart("lat", String.valueOf(mLastLocation.getLatitude()))
                        .addFormDataPart("lng", String.valueOf(mLastLocation.getLongitude()))
                        .addFormDataPart("pincode", pinCode != null ? pinCode : "");

                // "v1" and "v3" send the operator's name and "v2" sends its label. Any other mode
                // adds no operator part and then matches no request below.
                if (type.equals("v1") || type.equals("v3")) {
                    builder.addFormDataPart("operator", selectedOperator.getName());
                } else if (type.equals("v2")) {
                    builder.addFormDataPart("operator", selectedOperator.getLabel());
                }
                RequestBody requestBody = builder.build();

                // The names are mapped as follows: "v1" calls mobileRecharge1Api, "v3" calls
                // mobileRecharge2Api and "v2" calls mobileRecharge3Api. For example, a stored "v3"
                // sends the operator by name to mobileRecharge2Api.
                if (type.equals("v1")) {
                    presenter.mobileRecharge1Api(activity, Utility.getHeader(activity), requestBody, true);
                } else if (type.equals("v3")) {
                    presenter.mobileRecharge2Api(activity, Utility.getHeader(activity), requestBody, true);
                } else if (type.equals("v2")) {
                    presenter.mobileRecharge3Api(activity, Utility.getHeader(activity), requestBody, true);
                }
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    @Override
    public void onRechargeSuccess(PayRechargeDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getData() != null) {
                    // transferData is stored before the dialog opens because the receipt reached
                    // from the dialog reads it.
                    transferData = body.getData();
                    // The scratch card follows every recharge; an absent or empty reward shows the
                    // no-reward card.
                    if (body.getRewardData() != null && body.getRewardData().getRewardId() != null
                            && !body.getRewardData().getRewardId().isEmpty()) {
                        rewardData = body.getRewardData();
                    } else {
                        rewardData = null;
                    }
                    // The receipt is not opened here; the scratch dialog opens it once the card
                    // has been scratched off.
                    showRewardDialog();
                }
            } else {
                // The "Retry" button only closes the alert, and the form keeps its values for
                // another Proceed.
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> {});
            }
        }
    }

    @Override
    public void onTransactionFailed(PayRechargeDataModel body) {
        if (body != null) {
            // A refused recharge with its record opens the receipt, which shows it as failed.
            if (body.getData() != null) {
                // The record replaces any earlier transferData, so the receipt shows this failed
                // attempt.
                transferData = body.getData();
                navigateToRechargeTxnScreen();
            } else if (body.getMessage() != null) {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", v -> {
                });
            }
        }
    }

    @Override
    public void onScratchRewardSuccess(BaseResponse body) {
        if (body != null) {
            if (body.isStatus()) {
                // onRevealed has already cancelled the dialog in the usual flow, so this only
                // closes it if it is still showing.
                if (alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
                // The receipt opens only after the server has accepted the claim.
                navigateToRechargeTxnScreen();
            } else {
                // Retry sends the claim again with the same reward id from rewardData.
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> scratchRewardApi());
            }
        }
    }

    /**
     * Shows the scratch card. A reward with an amount shows the cashback and is claimed once the
     * card is scratched off; otherwise the no-reward art shows and the receipt follows directly.
     */
    void showRewardDialog() {
        // The layout is inflated with no parent because the dialog becomes its container through
        // setView.
        ScratchRewardsLayoutBinding scratchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.scratch_rewards_layout, null, false);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialog);
        alertDialogBuilder.setView(scratchBinding.getRoot());
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Not cancelable: scratching the card off is the only way on.
        alertDialog.setCancelable(false);
        // A reward id with an empty amount still counts as no cashback: the no-reward art is shown
        // and no claim is sent.
        boolean hasCashback = rewardData != null && rewardData.getRewardAmount() != null && !rewardData.getRewardAmount().isEmpty();
        if (hasCashback) {
            scratchBinding.tvRewardAmount.setText("₹ " + rewardData.getRewardAmount());
            scratchBinding.tvRewardAmount.setVisibility(View.VISIBLE);
            scratchBinding.tvCashback.setVisibility(View.VISIBLE);
            scratchBinding.ivReward.setImageResource(R.drawable.reward_cashback);
        } else {
            scratchBinding.tvRewardAmount.setVisibility(View.GONE);
            scratchBinding.tvCashback.setVisibility(View.GONE);
            scratchBinding.ivReward.setImageResource(R.drawable.reward_better_luck_next);
        }

        scratchBinding.scratchView.setRevealListener(new ScratchView.IRevealListener() {
            @Override
            public void onRevealed(ScratchView scratchView) {
                Log.d("scratchView >>>", "scratchView");
                // The dialog closes as soon as the card is revealed, before the claim answer
                // arrives.
                alertDialog.cancel();
                if (hasCashback) {
                    // With cashback the receipt waits for onScratchRewardSuccess; without it the
                    // receipt opens at once.
                    scratchRewardApi();
                } else {
                    navigateToRechargeTxnScreen();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                // The reward image is made visible as soon as any scratching begins, whatever the
                // percent.
                scratchBinding.ivReward.setVisibility(View.VISIBLE);
            }
        });
    }

    void scratchRewardApi() {
        // Without a reward nothing is sent and no callback follows.
        if (rewardData != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("reward_id", rewardData.getRewardId())
                        .build();
                presenter.scratchRewardApi(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    void navigateToRechargeTxnScreen() {
        if (transferData != null) {
            Bundle bundle = new Bundle();
            // RechargeTransactionFragment receives the record under this key, as a Serializable in
            // its arguments.
            bundle.putSerializable("KEY_MODEl_RECHARGE_TRANSACTION", transferData);
            RechargeTransactionFragment fragment = new RechargeTransactionFragment();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
    }

    /**
     * The positive button opens the system location settings through locationSettingsLauncher, and
     * returning from there runs checkLocationPermission again. Cancel only closes the dialog.
     */
    public void showSettingsAlert(Activity activity, String title) {
        android.app.AlertDialog.Builder aDialog = new android.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
        aDialog.setTitle(title);
        aDialog.setMessage(activity.getString(R.string.txt_gps_msg));
        aDialog.setPositiveButton(activity.getString(R.string.txt_gps_btn),
                (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    locationSettingsLauncher.launch(intent);
                });
        aDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        aDialog.show();
    }

    @Override
    public void onUserLocationChanged(Location location) {
        // Each update replaces the fix and starts a new geocoder lookup, so pinCode follows the
        // latest position.
        mLastLocation = location;
        getPinCode();
    }

    void getPinCode() {
        if (mLastLocation != null) {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try {
                // At most one address is asked for. The lookup runs on the calling thread and
                // returns before the method does.
                List<Address> addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    // The postal code of that address can be null, and then pinCode becomes null,
                    // so checkValidation sends the user through the location step again.
                    pinCode = addresses.get(0).getPostalCode();
                }
            } catch (IOException e) {
                // On a lookup error pinCode keeps its earlier value; only the toast reports the
                // error.
                new CustomToastNotification(activity, "Location Not Fetch Try Again...");
            }
        } else {
            new CustomToastNotification(activity, "Location Not Fetch Try Again...");
        }
    }

    private void checkLocationPermission() {
        // Without the permission the launcher's callback takes over, and the location is read
        // there once the permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            // With the permission but location turned off, the settings alert is shown and its
            // launcher returns here.
            if (LocationService.isLocationEnabled(requireActivity())) {
                getLocation();
            } else {
                showSettingsAlert(requireActivity(), getResources().getString(R.string.txt_gps_title));
            }
        }
    }

    void getLocation() {
        if (gps == null)
            gps = new GPSTracker(activity, this);
        // mLastLocation takes whatever gps.getLocation() returns and replaces any earlier fix, and
        // the pin code is looked up for that fix.
        mLastLocation = gps.getLocation();
        getPinCode();
    }

    void setPermissionLaunchers() {
        // Registered from onCreateView, before the fragment has started, because
        // checkLocationPermission may launch this launcher in the same call.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        if (LocationService.isLocationEnabled(requireActivity())) {
                            getLocation();
                        } else {
                            showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
                        }
                    } else {
                        // No rationale after a denial means a permanent denial: offer the app
                        // settings; otherwise offer to ask again.
                        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
                        // Both dialogs have the same text. Only the positive action differs: one
                        // opens the app settings, the other asks for the permission again.
                        if (!shouldShowRationale) {
                            CustomDialog.showPermissionDialog(requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> openAppSettings(requireContext()),
                                    () -> {
                                        // Nothing to do on cancel
                                    });
                        } else {
                            CustomDialog.showPermissionDialog(requireContext(),
                                    "Permission Required",
                                    "This feature requires access to your location permission. Please grant the permission.",
                                    () -> locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION),
                                    () -> {
                                        // Nothing to do on cancel
                                    });
                        }
                    }
                }
        );

        // Returning from the location settings runs the full check again, so turning location on
        // there leads on to getLocation.
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkLocationPermission()
        );

        // Returning from the app settings also runs the check again, which reads the location if
        // the permission was granted there.
        appSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkLocationPermission()
        );
    }

    public void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen open on this app's own details page.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        appSettingsLauncher.launch(intent);
    }

    /**
     * Called from checkValidation when no fix or pin code is known yet. With a fix the MPIN sheet
     * opens; a missing permission or disabled location only starts the prompt, and the user taps
     * Proceed again afterwards.
     */
    private void getLocationLatLong() {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The launcher's callback reads the location once the permission is granted but does
            // not reopen the sheet; Proceed has to be tapped again.
            locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            if (LocationService.isLocationEnabled(activity)) {
                if (gps == null)
                    gps = new GPSTracker(activity, this);
                // The fix is read synchronously here, and the sheet opens only when it is not
                // null.
                mLastLocation = gps.getLocation();
                if (mLastLocation != null) {
                    // The pin code lookup runs before the sheet opens, so a pin code found here is
                    // the one mobileRechargeApi sends.
                    getPinCode();
                    showBottomSheet();
                } else {
                    new CustomToastNotification(activity, "Location Not Fetch Try Again...");
                }
            } else {
                showSettingsAlert(activity, getResources().getString(R.string.txt_gps_title));
            }
        }
    }
}
