/*
 * Shows a bill-payment transaction history screen with a header built from stored user values, a
 * search box and a service drop-down. On view creation it hides the search area and list, then
 * asks a presenter for the service list and the transaction history, each request guarded by a
 * connectivity check. The presenter reports back through onBBPSServiceListSuccess and
 * onTxnHistorySuccess, which build the drop-down and the list adapter. Two filters then narrow the
 * rows shown: a category substring search, run on the keyboard's done or search action, and an
 * exact category match on the chosen service. Both filters read the shared txnHistoryDataList and
 * adapter.
 */
package com.obritia.fragments.bbps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.BBPSServiceDropDownItemAdapter;
import com.obritia.adapter.BBPSTransactionHistoryAdapter;
import com.obritia.apipresenter.BBPSTxnHistoryPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentBbpsHistoryBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.fragments.NotificationFragment;
import com.obritia.interfaces.IBBPSTxnHistoryView;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BBPSTransactionHistoryDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class BBPSHistoryFragment extends Fragment implements IBBPSTxnHistoryView {

    public FragmentBbpsHistoryBinding binding;
    Context context;
    Activity activity;
    BBPSTxnHistoryPresenter presenter;
    BBPSTransactionHistoryAdapter adapter;
    BBPSServiceListDataModel.BBPSServiceDataList selectedService;
    List<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> txnHistoryDataList;

    /**
     * Holds the latest typed search text; the editor action listener reads it rather than the
     * field itself.
     */
    String searchKey = "";

    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static BBPSHistoryFragment newInstance() {
        BBPSHistoryFragment fragment = new BBPSHistoryFragment();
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
        // Inflates without attaching to the container and binds the result; context and activity
        // below both hold the host activity.
        binding = DataBindingUtil.<FragmentBbpsHistoryBinding>bind(inflater.inflate(R.layout.fragment_bbps_history, container, false));
        context = getActivity();
        activity = getActivity();

        presenter = new BBPSTxnHistoryPresenter();
        // Registering this fragment as the view is how the presenter's results reach the
        // on...Success callbacks below.
        presenter.setView(this);

        setData();

        // The search bar and list stay hidden until a non-empty history response shows them.
        binding.llSearch.setVisibility(View.GONE);
        binding.rvTxn.setVisibility(View.GONE);
        // Both requests go out back to back and the code does not fix which answer arrives first,
        // so the service filter checks that history has loaded before using it.
        getBBPSServiceList();
        getHistoryData();
        setListener();

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        return binding.getRoot();
    }

    void setData() {
        StorageUtil storageUtil = StorageUtil.getInstance(context);

        String name = storageUtil.getString("USER_NAME");
        // The greeting is only replaced when a name is stored, so a stored name X shows as "Hi,
        // X".
        if (!name.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + name);
        }

        String profileImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!profileImg.isEmpty()) {
            // The stored image value is a path appended to AppConstants.websiteUrl; the default
            // user drawable shows while it loads.
            Glide.with(context).load(AppConstants.websiteUrl + profileImg).placeholder(R.drawable.default_user).into(binding.includeLayout.imgProfile);
        }
        String count = storageUtil.getString("APP_NOTIFICATION_COUNT");
        // The notification count is shown as stored text, without parsing.
        binding.includeLayout.notificationCount.setText(count);
    }

    private void getBBPSServiceList() {
        // When offline no request is made and an alert shows instead, leaving the search area and
        // list hidden.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getBBPSServiceList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getHistoryData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getTxnHistory(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer only opens when the host is a DashboardActivity; under any other host the
            // tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> {
            // The notification screen replaces this one in R.id.frameLayout, and with no
            // addToBackStack call Back does not return here.
            loadFragment(new NotificationFragment());
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only records the text; non-empty text is applied later by the keyboard
                // action.
                searchKey = s.toString();
                // Clearing the search text restores the full list
                if (searchKey.isEmpty()) {
                    filterList(searchKey);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the done or search action; any other action returns
                // false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideKeyboardFromActivity(activity);
                    // Empty text is skipped here because onTextChanged has already restored the
                    // full list for it.
                    if (!searchKey.isEmpty()) {
                        filterList(searchKey);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Matches when the category contains the text, ignoring case, so "ele" keeps a row whose
     * category is "Electricity". Empty text or an empty history resets to the full list.
     */
    public void filterList(String text) {
        if (!text.isEmpty() && !txnHistoryDataList.isEmpty()) {
            ArrayList<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> filteredList = new ArrayList<>();
            for (BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData item : txnHistoryDataList) {
                if (item.getCategory().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            if (filteredList.isEmpty()) {
                // With no match the list is hidden but the adapter keeps its previous rows until
                // the next search or reset.
                binding.rvTxn.setVisibility(View.GONE);
            } else {
                binding.rvTxn.setVisibility(View.VISIBLE);
                adapter.setDataList(filteredList);
            }
        } else {
            binding.rvTxn.setVisibility(View.VISIBLE);
            // This reset path also undoes a service selection, because both filters start from the
            // full list and the last one applied wins.
            adapter.setDataList(txnHistoryDataList);
        }
    }

    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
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
    }

    @Override
    public void onTxnHistorySuccess(BBPSTransactionHistoryDataModel body) {
        // A null body or null data changes nothing on screen.
        if (body != null && body.getData() != null) {
            if (!body.getData().isEmpty()) {
                // txnHistoryDataList and adapter are assigned only here, and only for a non-empty
                // response. The text search assumes this has already run; the service filter
                // does nothing until it has.
                txnHistoryDataList = body.getData();
                adapter = new BBPSTransactionHistoryAdapter(activity, body.getData());
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.rvTxn.setVisibility(View.VISIBLE);
                binding.rvTxn.setItemAnimator(new DefaultItemAnimator());
                binding.rvTxn.setNestedScrollingEnabled(false);
                binding.rvTxn.setAdapter(adapter);
            } else {
                binding.llSearch.setVisibility(View.GONE);
                binding.rvTxn.setVisibility(View.GONE);
                // On an empty history the search area and list stay hidden, and the dialog's Ok
                // action does nothing further.
                new CustomAlertDialog(activity, "No Data Found", "Ok", v -> {
                });
            }
        }
    }

    @Override
    public void onBBPSServiceListSuccess(BBPSServiceListDataModel body) {
        if (body != null) {
            // A false status shows the server message, and Retry calls getBBPSServiceList again,
            // repeating the connectivity check.
            if (body.getStatus()) {
                if (body.getData() != null) {
                    BBPSServiceDropDownItemAdapter dropDownItemAdapter = new BBPSServiceDropDownItemAdapter(context, R.id.tvItemName, body.getData());
                    binding.atvSelectServiceOperator.setAdapter(dropDownItemAdapter);
                    // Typed text filters suggestions only from two characters on; the focus and
                    // click listeners below open the full drop-down regardless.
                    binding.atvSelectServiceOperator.setThreshold(2);
                    binding.atvSelectServiceOperator.requestFocus();
                    binding.atvSelectServiceOperator.setOnItemClickListener((parent, view, position, id) -> {
                        Object selectedItem = parent.getItemAtPosition(position);
                        // Only service entries are accepted as a selection; any other item is
                        // ignored.
                        if (selectedItem instanceof BBPSServiceListDataModel.BBPSServiceDataList) {
                            selectedService = (BBPSServiceListDataModel.BBPSServiceDataList) selectedItem;
                            // The false flag sets the label without refiltering, so the drop-down
                            // does not reopen with suggestions for it.
                            binding.atvSelectServiceOperator.setText(selectedService.getLabel(), false);
                            filterDataUsingService();
                        }
                    });
                    binding.atvSelectServiceOperator.setOnFocusChangeListener((view, b) -> {
                        if (b) {
                            binding.atvSelectServiceOperator.showDropDown();
                            // Places the cursor after the current text whenever the drop-down
                            // opens.
                            binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                        }
                    });
                    binding.atvSelectServiceOperator.setOnClickListener(v -> {
                        binding.atvSelectServiceOperator.showDropDown();
                        binding.atvSelectServiceOperator.setSelection(binding.atvSelectServiceOperator.getText().length());
                    });
                }
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Retry", view -> getBBPSServiceList());
            }
        }
    }

    /**
     * Needs an exact label-to-category match ignoring case, so "Water" keeps "WATER" but not
     * "Water Bill". Nothing happens while no service is chosen or history has not loaded.
     */
    void filterDataUsingService() {
        if (selectedService != null && txnHistoryDataList != null && adapter != null) {
            List<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> filteredList = new ArrayList<>();
            for (BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData element : txnHistoryDataList) {
                if (selectedService.getLabel().equalsIgnoreCase(element.getCategory())) {
                    filteredList.add(element);
                }
            }
            if (filteredList.isEmpty()) {
                binding.rvTxn.setVisibility(View.GONE);
                // With no match the list is hidden and a toast is shown; the adapter keeps its
                // previous rows.
                new CustomToastNotification(context, "No Data Fund");
            } else {
                binding.rvTxn.setVisibility(View.VISIBLE);
                adapter.setDataList(filteredList);
            }
        }
    }
}
