/*
 * Lets the user pick a commission service from a drop-down, fetch its commission records and
 * filter them by starting price. When its view is created, it sets the header icon and title and
 * registers itself as the view of a new presenter. It then requests the profile and the service
 * list, which the presenter answers through onViewProfileSuccess and onCommissionPlanSuccess.
 * Picking an item stores it in selectedPlan, and the fetch button sends that plan's id to request
 * records, which arrive in onCommissionPlanRecordSuccess. The full record list is kept in
 * commissionPlanRecordDataList, and filterList gives the adapter either a filtered copy or that
 * full list again.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.adapter.CommissionPlanDropDownItemAdapter;
import com.obritia.adapter.CommissionPlanRecordAdapter;
import com.obritia.apipresenter.CommissionPlanPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentCommissionPlanBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ICommissionPlanView;
import com.obritia.models.CommissionPlanDataModel;
import com.obritia.models.CommissionPlanRecordModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommissionPlanFragment extends Fragment implements ICommissionPlanView {
    public FragmentCommissionPlanBinding binding;
    Context context;
    Activity activity;
    CommissionPlanPresenter commissionPlanPresenter;
    /**
     * Null until an item is picked from the drop-down; the fetch button does nothing while it is
     * null.
     */
    CommissionPlanDataModel.CommissionPlanService selectedPlan;
    CommissionPlanRecordAdapter commissionPlanRecordAdapter;
    /**
     * Holds the current search text. It is updated on every keystroke and read when the keyboard
     * action is pressed.
     */
    String searchKey = "";
    /**
     * The unfiltered records from the latest successful response. filterList searches it and
     * restores it when the search is cleared.
     */
    List<CommissionPlanRecordModel.CommissionPlanRecordData> commissionPlanRecordDataList = new ArrayList<>();

    public static CommissionPlanFragment newInstance() {
        CommissionPlanFragment fragment = new CommissionPlanFragment();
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
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_commission_plan, container, false));
        context = getActivity();
        activity = getActivity();
        commissionPlanPresenter = new CommissionPlanPresenter();
        commissionPlanPresenter.setView(this);

        setBgImage();
        userProfile();
        setListener();
        getCommissionData();
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    private void setListener() {
        // The list and search box stay hidden from this tap until a response with records makes
        // them visible again; an empty or failed response leaves them hidden.
        binding.btnFetchPlan.setOnClickListener(view -> {
            if (selectedPlan != null) {
                binding.rvCommissionPlanValue.setVisibility(View.GONE);
                binding.tilSearch.setVisibility(View.GONE);
                getCommissionRecordData();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Typing only records the key. Filtering happens here only when the field becomes
            // empty, which restores the full list; otherwise it waits for the keyboard's done or
            // search action.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKey = s.toString();
                if (searchKey.isEmpty()) {
                    filterList(searchKey);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the done and search actions, while other actions return
            // false and get their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                //Hide keyboard
                Utility.hideKeyboardFromActivity(activity);
                // An empty key is not filtered again here, because clearing the field already
                // restored the list in onTextChanged.
                if (!searchKey.isEmpty()) {
                    filterList(searchKey);
                }
                return true;
            }
            return false;
        });
    }

    void setBgImage() {
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                "C");
        binding.balanceLayout.tvTitle.setText("Commission Plan");
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            commissionPlanPresenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getCommissionData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            commissionPlanPresenter.getCommissionPlan(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getCommissionRecordData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // The record request is a multipart form with one field, service, holding the selected
            // plan's id as text; for example, id 7 is sent as 7.
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("service", Objects.requireNonNull(Integer.valueOf(selectedPlan.getId())).toString())
                    .build();
            commissionPlanPresenter.getCommissionPlanRecord(activity, Utility.getHeader(activity), requestBody, true);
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
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20b9 " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20b9 0");
                }

                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        String[] nameSplit = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameSplit[0] + " !");
                    }
                    if (body.getUser().profile != null) {
                        Glide.with(context).load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("\u20b9 " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onCommissionPlanSuccess(CommissionPlanDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                // getData is dereferenced without a null check. An empty list leaves the drop-down
                // without an adapter and without the listeners set below.
                if (!body.getData().isEmpty()) {
                    CommissionPlanDropDownItemAdapter dropDownItemAdapter = new CommissionPlanDropDownItemAdapter(context,
                            R.layout.row_commission_plan_selector_item, R.id.tvItemName, body.getData(), Gravity.CENTER);
                    binding.atvCommissionService.setAdapter(dropDownItemAdapter);
                    // The clicked item is looked up through the parent adapter and stored only
                    // when it is a CommissionPlanService, so any other item type is ignored.
                    binding.atvCommissionService.setOnItemClickListener((parent, view, position, id) -> {
                        Object itemObject = parent.getItemAtPosition(position);
                        if (itemObject instanceof CommissionPlanDataModel.CommissionPlanService) {
                            selectedPlan = (CommissionPlanDataModel.CommissionPlanService) itemObject;
                            // Passing false to setText stops AutoCompleteTextView from filtering
                            // and reopening the list for the newly set text.
                            binding.atvCommissionService.setText(selectedPlan.getName(), false);

                            // The first character of the service name becomes the field's left
                            // icon, e.g. a service named Recharge gives R.
                            Utility.setLeftTilIcon(context, binding.tilSelectPlan,
                                    Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                                    selectedPlan.getName().substring(0, 1));
                        }
                    });

                    // Any tap opens the full drop-down, so the options can be browsed without
                    // typing.
                    binding.atvCommissionService.setOnClickListener(v -> {
                        binding.atvCommissionService.showDropDown();
                    });
                }
            } else {
                // A false status shows the server message in an alert whose Ok button does nothing
                // further.
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    @Override
    public void onCommissionPlanRecordSuccess(CommissionPlanRecordModel body) {
        if (body != null) {
            if (body.isStatus()) {
                if (!body.getData().isEmpty()) {
                    // The same list object is stored and handed to the adapter, so later searches
                    // filter exactly the records the adapter first shows.
                    commissionPlanRecordDataList = body.getData();

                    commissionPlanRecordAdapter = new CommissionPlanRecordAdapter(body.getData());
                    binding.rvCommissionPlanValue.setVisibility(View.VISIBLE);
                    binding.tilSearch.setVisibility(View.VISIBLE);
                    binding.rvCommissionPlanValue.setItemAnimator(new DefaultItemAnimator());
                    binding.rvCommissionPlanValue.setNestedScrollingEnabled(false);
                    binding.rvCommissionPlanValue.setAdapter(commissionPlanRecordAdapter);
                }
            } else {
                // On a false status the list is hidden, and the search box, already hidden by the
                // fetch button, stays hidden too.
                binding.rvCommissionPlanValue.setVisibility(View.GONE);
                new CustomAlertDialog(activity, body.getMessage(), "Ok", v -> {
                });
            }
        }
    }

    //Filter the commission records by the entered starting price
    public void filterList(String text) {
        // A record matches only when priceFrom equals the key as a number, so "100" matches
        // "100.00" but not "150". A non-numeric key matches nothing; a non-numeric priceFrom
        // throws NumberFormatException.
        if (!text.isEmpty()) {
            // A key that fails to parse becomes NaN, and NaN never compares equal under ==, so no
            // record passes the test below.
            double key;
            try {
                key = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                key = Double.NaN;
            }
            ArrayList<CommissionPlanRecordModel.CommissionPlanRecordData> filteredList = new ArrayList<>();
            for (CommissionPlanRecordModel.CommissionPlanRecordData item : commissionPlanRecordDataList) {
                double val = Double.parseDouble(item.getPriceFrom());
                if (val == key) {
                    filteredList.add(item);
                }
            }

            // With no match the list is hidden rather than shown empty, and the adapter keeps its
            // previous rows until the next match or reset.
            if (filteredList.isEmpty()) {
                binding.rvCommissionPlanValue.setVisibility(View.GONE);
            } else {
                binding.rvCommissionPlanValue.setVisibility(View.VISIBLE);
                commissionPlanRecordAdapter.filterList(filteredList);
            }
        } else {
            // An empty key makes the list visible again and gives the adapter the full stored
            // list.
            binding.rvCommissionPlanValue.setVisibility(View.VISIBLE);
            commissionPlanRecordAdapter.filterList(commissionPlanRecordDataList);
        }
    }
}
