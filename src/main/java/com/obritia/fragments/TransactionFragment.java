/*
 * Shows a transaction-history screen: it loads the user's profile into the header and balance
 * card, lets the user pick a transaction category from a dropdown, requests that category's
 * history through the presenter, and narrows the returned rows to a start/end date range chosen
 * with date pickers. onCreateView wires the presenter, dropdown, listeners and default dates, then
 * requests the first category; the responses arrive through the view callbacks onHistorySuccess
 * and onViewProfileSuccess. The isCallApi flag stops a second history request from starting while
 * one is pending. walletDataList keeps the last response, and filterDataList holds its
 * date-filtered subset that is handed to the adapter.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.AllTransactionHistoryAdapter;
import com.obritia.adapter.TxnHistoryDropDownItemAdapter;
import com.obritia.apipresenter.TransactionTabFragmentPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentTransactionBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ITabFragmentView;
import com.obritia.models.AllTransactionHistoryDataModel;
import com.obritia.models.ItemModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TransactionFragment extends Fragment implements ITabFragmentView {
    Context context;
    Activity activity;
    FragmentTransactionBinding binding;
    TransactionTabFragmentPresenter presenter;
    /**
     * Last category picked in the dropdown; it stays null until the user makes a pick.
     */
    ItemModel selectedService;
    /**
     * Captured once when the fragment is built, so the default dates reflect that moment, not when
     * the view is recreated.
     */
    private final Calendar startDateCalendar = Calendar.getInstance();
    int startYear = startDateCalendar.get(Calendar.YEAR);
    int startMonth = startDateCalendar.get(Calendar.MONTH);
    int startDay = startDateCalendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Passed to the adapter with the rows; the default matches the first dropdown entry, which
     * onCreateView loads first.
     */
    String selectedTxnTitle = "Wallet";
    /**
     * Index-aligned with transactionTabApiTypes: position i in the dropdown selects the service
     * name at index i.
     */
    ArrayList<ItemModel> tabItems = new ArrayList<>();
    AllTransactionHistoryAdapter adapter;

    /**
     * The Wallet entry at index 0 sends an empty service name. For example, position 4
     * ("Recharge") sends "recharge", and position 6 sends "wallet_to_wallet".
     */
    List<String> transactionTabApiTypes = new ArrayList<>(Arrays.asList(
            "",
            "aeps",
            "dmt",
            "payout",
            "recharge",
            "fund",
            "wallet_to_wallet"
    ));
    /**
     * True while a history request is pending. onHistorySuccess clears it, and so does the offline
     * branch of getTxnHistoryData.
     */
    boolean isCallApi = false;
    /**
     * The full response of the latest history call; filterTxnData always filters from this list.
     */
    List<AllTransactionHistoryDataModel.WalletData> walletDataList = new ArrayList<>();
    List<AllTransactionHistoryDataModel.WalletData> filterDataList = new ArrayList<>();

    public TransactionFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle; nothing here reads arguments back.
     */
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_transaction, container, false));
        // Both fields hold the same hosting activity; the presenter and alerts use activity, while
        // view and resource calls use context.
        context = getActivity();
        activity = getActivity();
        presenter = new TransactionTabFragmentPresenter();
        presenter.setView(this);
        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        initTabsAdapter();
        // The list stays hidden until a history response arrives and is filtered.
        binding.rvTabDataHistory.setVisibility(View.GONE);
        userProfile();
        setListener();
        // Calendar months start at 0, hence the +1. If today is day 15 of month index 2, start
        // reads "1/3/<year>" and end reads "15/3/<year>", so the default range is the current
        // month up to today.
        binding.etStartDate.setText("1/" + (startMonth + 1) + "/" + startYear);
        binding.etEndDate.setText(startDay + "/" + (startMonth + 1) + "/" + startYear);
        // Index 0 requests the Wallet history, matching the default selectedTxnTitle.
        getTxnHistoryData(0);
        return binding.getRoot();
    }

    void setListener() {
        binding.balanceLayout.tvTitle.setText(context.getString(R.string.text_transaction));
        Utility.setImageIcon(binding.balanceLayout.ivIcon, Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "T");

        binding.etStartDate.setOnClickListener(view -> selectStartDate());

        binding.etEndDate.setOnClickListener(view -> {
            // selectEndDate parses the start-date text to set the picker's minimum, so it must not
            // run while that text is empty.
            if (Objects.requireNonNull(binding.etStartDate.getText()).toString().isEmpty())
                Toast.makeText(context, "Please select the Start Date first!", Toast.LENGTH_SHORT).show();
            else
                selectEndDate();
        });

        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            // The drawer is opened only when the host is a DashboardActivity; in any other host
            // the tap does nothing.
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });

        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
    }


    private void loadFragment(Fragment fragment) {
        // Replaces whatever sits in the frameLayout container of the parent manager; the call does
        // not add it to the back stack.
        getParentFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    private void userProfile() {
        // When offline, only an alert is shown and the header keeps its layout defaults.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }


    private void initTabsAdapter() {
        tabItems.add(new ItemModel("Wallet", 0, ""));
        tabItems.add(new ItemModel("AEPS", 0, ""));
        tabItems.add(new ItemModel("Money Transfer", 0, ""));
        tabItems.add(new ItemModel("Payout", 0, ""));
        tabItems.add(new ItemModel("Recharge", 0, ""));
        tabItems.add(new ItemModel("Fund Record", 0, ""));
        tabItems.add(new ItemModel("Wallet To Wallet", 0, ""));
        TxnHistoryDropDownItemAdapter dropDownItemAdapter = new TxnHistoryDropDownItemAdapter(context, R.layout.row_commission_plan_selector_item, R.id.tvItemName, tabItems, 17);
        binding.atvTxnHistory.setAdapter(dropDownItemAdapter);
        // The clicked position indexes both tabItems and transactionTabApiTypes in
        // getTxnHistoryData, so the three lists must stay in the same order.
        binding.atvTxnHistory.setOnItemClickListener((parent, view, position, id) -> {
            Object object = parent.getItemAtPosition(position);
            if (object instanceof ItemModel) {
                selectedService = ((ItemModel) object);
                selectedTxnTitle = selectedService.getTitle();
                // Passing false stops the text change from filtering the dropdown, so all
                // categories stay listed on the next open.
                binding.atvTxnHistory.setText(selectedTxnTitle, false);
            }
            // Hides the old rows while the new category loads.
            binding.rvTabDataHistory.setVisibility(View.GONE);
            getTxnHistoryData(position);
        });

        binding.atvTxnHistory.setOnClickListener(v -> binding.atvTxnHistory.showDropDown());
    }

    @Override
    public void onHistorySuccess(AllTransactionHistoryDataModel body) {
        // Cleared before the null check, so even an empty response lets the next request go out.
        isCallApi = false;
        if (body != null) {
            // Emptied before the status check, so a failed or empty response does not leave the
            // previous category's rows in walletDataList.
            walletDataList = new ArrayList<>();
            if (body.isStatus()) {
                if (!body.getWalletData().isEmpty()) {
                    walletDataList = body.getWalletData();
                    setAdapter();
                } else {
                    binding.rvTabDataHistory.setVisibility(View.GONE);
                    new CustomToastNotification(activity, "No Data Found");
                }
            } else {
                binding.rvTabDataHistory.setVisibility(View.GONE);
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    void setAdapter() {
        // The adapter starts with the full list; filterWalletList(false) then narrows it right
        // away to the current date range, with no progress dialog.
        adapter = new AllTransactionHistoryAdapter(activity, selectedTxnTitle, walletDataList);
        binding.rvTabDataHistory.setVisibility(View.VISIBLE);
        binding.rvTabDataHistory.setItemAnimator(new DefaultItemAnimator());
        binding.rvTabDataHistory.setNestedScrollingEnabled(false);
        binding.rvTabDataHistory.setAdapter(adapter);
        filterWalletList(false);
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                // A missing or empty AEPS balance shows as "₹ 0" rather than a blank.
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("₹ 0");
                }

                // The count is shown as given, including 0.
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count);

                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Keeps the first whitespace-separated word. Leading whitespace is
                        // trimmed first.
                        String[] nameParts = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + nameParts[0] + " !");
                    }

                    // The stored profile value is a path that is appended to
                    // AppConstants.websiteUrl to form the image URL; the placeholder shows while
                    // it loads.
                    if (body.getUser().profile != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile);
                    }

                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("₹ " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }


    /**
     * Builds a multipart form for the category at index and sends it through the presenter. While
     * a request is pending, further calls are dropped, not queued.
     */
    public void getTxnHistoryData(int index) {
        if (!isCallApi) {
            isCallApi = true;
            String selectedTitle = transactionTabApiTypes.get(index);
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("service_name", selectedTitle);
                // Only the Recharge category adds the extra "mode" form field.
                if (tabItems.get(index).getTitle().equals("Recharge")) {
                    builder.addFormDataPart("mode", "v2");
                }
                RequestBody requestBody = builder.build();
                presenter.getHistory(activity, Utility.getHeader(activity), requestBody, true);
            } else {
                // no request was sent, so allow a later retry
                isCallApi = false;
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    //--------------- filter dates section --------------------//

    void selectStartDate() {

        // calender class's instance and get current date , month and year from calender
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // set day of month , month and year value in the edit text
                    binding.etStartDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // Only the local walletDataList is re-filtered with the new start date; no new
                    // request is sent.
                    filterWalletList(true);
                }, mYear, mMonth, mDay);
        // Dates after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    void selectEndDate() {
        // the end date must not be before the selected start date
        String[] startDateParts = binding.etStartDate.getText().toString().trim().split("/");
        // Splits the d/M/yyyy text. Calendar months start at 0, so "1/3/..." gives m=2, d=1, and
        // the minimum end date becomes day 1 of that month.
        int y = Integer.parseInt(startDateParts[2]);
        int m = (Integer.parseInt(startDateParts[1]) - 1);
        int d = Integer.parseInt(startDateParts[0]);
        // Holds the parsed start date, which becomes the earliest day the end picker allows.
        Calendar minDate = Calendar.getInstance();
        // The time of day is cleared, so the minimum is the start of that day.
        minDate.set(y, m, d, 0, 0, 0);
        // The start day itself can be chosen as the end date.
        minDate.set(Calendar.MILLISECOND, 0);

        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // set day of month , month and year value in the edit text
                    binding.etEndDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // Re-filters the rows already loaded, as the start picker does.
                    filterWalletList(true);
                }, mYear, mMonth, mDay);
        // Together these limit the end date to the range from the start day through today.
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    //---------- filter condition according to date -------------------------------//

    void filterWalletList(boolean isClick) {
        // A picker selection shows a progress dialog and runs the filter 500 ms later on this
        // thread's looper; filterTxnData hides the dialog. The call from setAdapter filters at
        // once.
        if (isClick) {
            Utils.showProgressDialog(context);
            new Handler().postDelayed(() ->{
                    filterTxnData();
            },500);
        } else
            filterTxnData();
    }

    /**
     * Keeps the rows whose creation day lies between the start and end texts, both ends included,
     * then shows or hides the list. Because the fields are separated by "/", the "dd/MM/yyyy"
     * parser also reads the single-digit "1/3/<year>" text that the pickers write.
     */
    void filterTxnData() {
        try {
            // Counts the rows visited; it equals walletDataList.size() once the loop finishes
            // without an exception.
            int x = 0;
            // The previous result is cleared here, so each run starts from the full list.
            filterDataList.clear();
            String selectedStartDate = Objects.requireNonNull(binding.etStartDate.getText()).toString();
            String selectedEndDate = Objects.requireNonNull(binding.etEndDate.getText()).toString();

            if (!selectedStartDate.isEmpty() && !selectedEndDate.isEmpty()) {
                SimpleDateFormat datePickerFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date startDate = datePickerFormat.parse(selectedStartDate);
                Date endDate = datePickerFormat.parse(selectedEndDate);
                for (AllTransactionHistoryDataModel.WalletData data : walletDataList) {
                    x += 1;
                    // The converted creation date is parsed with the same day/month/year pattern
                    // as the picker text, so all three compare as midnight of their day.
                    String date = Utility.convertTxnDate(data.getCreatedAt());
                    Date transactionDate = datePickerFormat.parse(date);
                    if (transactionDate != null) {
                        // Inclusive bounds: with start 1/3 and end 15/3, a row created on 15/3
                        // parses to midnight of 15/3, equals endDate, and is kept.
                        if ((transactionDate.equals(startDate) || transactionDate.after(startDate)) && ((transactionDate.equals(endDate)) || (transactionDate.before(endDate)))) {
                            filterDataList.add(data);
                        }
                    } else {
                        throw new AssertionError();
                    }
                }
                if (x == walletDataList.size()) {
                    // When no row falls in the range, the list is hidden and a toast is shown; the
                    // adapter keeps its previous rows.
                    if (filterDataList.isEmpty()) {
                        binding.rvTabDataHistory.setVisibility(View.GONE);
                        new CustomToastNotification(activity, "No Data Found");
                    } else {
                        binding.rvTabDataHistory.setVisibility(View.VISIBLE);
                        if (x == walletDataList.size()) {
                            if (adapter != null) {
                                // Hands the filtered rows to the adapter created in setAdapter;
                                // before the first successful response the adapter is null and
                                // nothing is set.
                                adapter.setData(filterDataList);
                            }
                        }
                    }
                }
                // Reached only when both date texts are non-empty.
                Utils.hideProgressDialog();
            }
        } catch (Exception e){
            // A parse failure also dismisses the progress dialog; the adapter keeps what it showed
            // before, and filterDataList may hold only the rows matched before the failure.
            Utils.hideProgressDialog();
            Log.d("","");
        }
    }
}
