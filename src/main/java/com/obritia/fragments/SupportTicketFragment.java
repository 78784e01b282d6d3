/*
 * Lets a user raise a support ticket and see earlier tickets. On view creation it registers with a
 * presenter, requests the profile for the header and the service list, and wires the menu,
 * notification, back and save buttons. The service-list callback fills both the ticket
 * RecyclerView and the service dropdown, whose item listener stores the chosen TicketService in a
 * field. Save runs checkValidation, which reads the form into txnId and message and calls
 * submitTicketsApi only when all three inputs are present, posting them as a multipart form. On
 * success, onSuccess clears the form and, once its dialog is acknowledged, requests the list
 * again.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.SupportServiceListDropDownAdapter;
import com.obritia.adapter.SupportTicketsListAdapter;
import com.obritia.apipresenter.SupportTicketPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentSupportTicketBinding;
import com.obritia.extra.CustomAlertDialog;
import com.obritia.extra.CustomToastNotification;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ISupportTicketView;
import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.SupportTicketsDataModel;
import com.obritia.utils.Utility;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SupportTicketFragment extends Fragment implements ISupportTicketView {

    public FragmentSupportTicketBinding binding;
    Context context;
    Activity activity;
    SupportTicketPresenter presenter;

    /**
     * Filled by checkValidation and read by submitTicketsApi, so the submit step relies on
     * validation having run first.
     */
    String txnId, message;
    /**
     * Set only by the dropdown's item listener and reset to null by clearData; null means no
     * service is chosen and blocks submission.
     */
    SupportTicketsDataModel.TicketService ticketService;

    public SupportTicketFragment() {
        // Required empty public constructor
    }

    public static SupportTicketFragment newInstance() {
        SupportTicketFragment fragment = new SupportTicketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_support_ticket, container, false));
        context = getActivity();
        activity = getActivity();
        presenter = new SupportTicketPresenter();
        presenter.setView(this);
        // Both requests go out before the icons are drawn and listeners are set; the form cannot
        // pass validation until the service-list callback has filled the dropdown and an item is
        // picked.
        userProfile();
        setBgImage();
        setListener();
        getServiceList();
        return binding.getRoot();
    }

    void setBgImage() {
        // The title is a fixed English string here, not a string resource.
        binding.balanceLayout.tvTitle.setText("Raise Ticket");
        Utility.setImageIcon(binding.balanceLayout.ivIcon,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "R");
        // Each icon call needs its drawable to load; requireNonNull throws NullPointerException
        // otherwise.
        Utility.setLeftTilIcon(activity, binding.tilSelectService,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "S");
        Utility.setLeftIcon(activity, binding.etTxnId,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "T");
        Utility.setLeftIcon(activity, binding.etMessage,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "M");
    }

    /**
     * Replaces the content of frameLayout in the parent fragment manager without adding a
     * back-stack entry.
     */
    private void loadFragment(Fragment fragment) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commit();

    }

    void setListener() {
        binding.includeLayout.ivMenu.setOnClickListener(view -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
        binding.includeLayout.notificationFrame.setOnClickListener(view -> loadFragment(new NotificationFragment()));
        // Back pops the top entry of the host activity's fragment back stack; if that stack is
        // empty, nothing is popped.
        binding.btnBack.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStack());
        binding.btnSave.setOnClickListener(view -> checkValidation());
    }

    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    private void getServiceList() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getTicketServiceList(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first gap, showing a single toast: missing
     * service first, then empty transaction id, then empty message. TextUtils.isEmpty counts
     * whitespace as content, so a value of "  " passes.
     */
    void checkValidation() {
        // requireNonNull throws if an EditText returns null text; the strings are kept in fields
        // for submitTicketsApi.
        txnId = Objects.requireNonNull(binding.etTxnId.getText()).toString();
        message = Objects.requireNonNull(binding.etMessage.getText()).toString();
        if (ticketService == null) {
            new CustomToastNotification(activity, "Please Select Service");
        } else if (TextUtils.isEmpty(txnId)) {
            binding.etTxnId.requestFocus();
            new CustomToastNotification(activity, "Please Enter Transaction Id");
        } else if (TextUtils.isEmpty(message)) {
            binding.etMessage.requestFocus();
            new CustomToastNotification(activity, "Please Enter Message");
        } else {
            submitTicketsApi();
        }
    }

    private void submitTicketsApi() {
        // The connection is checked again at submit time, separately from the checks made when the
        // screen opened.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The form sends the service's label, not the name shown in the dropdown, under the
            // part names service, txnid and message.
            builder.addFormDataPart("service", ticketService.getLabel())
                    .addFormDataPart("txnid", txnId)
                    .addFormDataPart("message", message);

            RequestBody requestBody = builder.build();
            presenter.submitTicketsApi(activity, requestBody, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    void clearData() {
        // Resetting ticketService along with the visible text keeps the two in step, so a second
        // ticket requires picking a service again.
        binding.atvSelectService.setText("");
        ticketService = null;
        binding.etTxnId.setText("");
        binding.etMessage.setText("");
    }

    @Override
    public void onSuccess(BaseResponse body) {
        // A null body does nothing; a false status shows the server message in a dialog and keeps
        // the form as typed.
        if (body != null) {
            if (body.isStatus()) {
                clearData();
                // The form is cleared before the dialog appears; tapping Ok requests the service
                // and ticket list again.
                new CustomAlertDialog(activity, body.getMessage(), "Ok", (onClick) -> {
                    getServiceList();
                });
            } else {
                new CustomAlertDialog(activity, body.getMessage(), "Ok", (onClick) -> {
                });
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        // Same header filling as the other profile callback: a null or empty AEPS wallet shows "₹
        // 0", and a null wallet balance leaves its field unchanged.
        if (body != null) {
            if (body.isStatus()) {
                if (body.getAepsWallet() != null && !body.getAepsWallet().isEmpty()) {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 " + body.getAepsWallet());
                } else {
                    binding.balanceLayout.tvAEPSBalance.setText("\u20B9 0");
                }
                String count = String.valueOf(body.getNotCount());
                binding.includeLayout.notificationCount.setText(count); // set Notification Count
                if (body.getUser() != null) {
                    if (body.getUser().getName() != null) {
                        // Keeps the first whitespace-separated word; a name made only of spaces
                        // trims to "" and shows "Hi,  !".
                        String[] words = body.getUser().getName().trim().split("\\s+");
                        binding.includeLayout.tvUserName.setText("Hi, " + words[0] + " !"); // set Username
                    }
                    if (body.getUser().profile != null) {
                        Glide.with(context)
                                .load(AppConstants.websiteUrl + body.getUser().getProfile())
                                .placeholder(R.drawable.default_user)
                                .into(binding.includeLayout.imgProfile); // set Profile Image
                    }
                    if (body.getUser().getWallet_balance() != null) {
                        binding.balanceLayout.tvWalletBalance.setText("\u20B9 " + body.getUser().getWallet_balance());
                    }
                }
            }
        }
    }

    @Override
    public void onServiceListSuccess(SupportTicketsDataModel body) {
        if (body != null) {
            if (body.getStatus()) {
                // The heading and list become visible only when at least one ticket exists;
                // otherwise they keep the visibility set in the layout.
                if (body.getTicket() != null && !body.getTicket().isEmpty()) {
                    binding.tvRequest.setVisibility(View.VISIBLE);
                    binding.rvTicketsList.setVisibility(View.VISIBLE);
                    // A new adapter is built for each response, replacing any previous list.
                    SupportTicketsListAdapter adapter = new SupportTicketsListAdapter(body.getTicket());
                    binding.rvTicketsList.setItemAnimator(new DefaultItemAnimator());
                    binding.rvTicketsList.setNestedScrollingEnabled(false);
                    binding.rvTicketsList.setAdapter(adapter);
                }

                // A missing or empty service list leaves the dropdown with whatever adapter it
                // already had, none on the first load, so no service can be picked and validation
                // stops at its first check.
                if (body.getTicketServices() != null && !body.getTicketServices().isEmpty()) {
                    SupportServiceListDropDownAdapter dropDownItemAdapter =
                            new SupportServiceListDropDownAdapter(context, R.id.tvItemName, body.getTicketServices());
                    binding.atvSelectService.setAdapter(dropDownItemAdapter);
                    // The listener is replaced on each response, since setOnItemClickListener
                    // keeps only one.
                    binding.atvSelectService.setOnItemClickListener((parent, view, position, id) -> {
                        Object selectedItem = parent.getItemAtPosition(position);
                        if (selectedItem instanceof SupportTicketsDataModel.TicketService) {
                            ticketService = (SupportTicketsDataModel.TicketService) selectedItem;
                            // Passing false to setText fills the field without running the
                            // dropdown's filter.
                            binding.atvSelectService.setText(ticketService.getName(), false);
                            // The first character of the name feeds the icon, e.g. "Recharge"
                            // gives "R"; an empty name would throw
                            // StringIndexOutOfBoundsException.
                            Utility.setLeftTilIcon(context, binding.tilSelectService,
                                    Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)),
                                    ticketService.getName().substring(0, 1));
                        }
                    });
                }

            } else if (body.getMessage() != null) {
                // When status is false, a dialog appears only if the server sent a message; a null
                // message shows nothing.
                new CustomAlertDialog(activity, body.getMessage(), "Ok", (onClick) -> {
                });
            }
        }
    }

}
