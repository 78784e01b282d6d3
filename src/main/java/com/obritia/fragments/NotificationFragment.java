/*
 * Lists the user's notifications and marks one as read when it is tapped. On view creation it
 * fills the header from stored name and image, then asks the presenter for the profile, which
 * carries the unread count, and for the notification list; results come back through
 * onViewProfileSuccess and onNotificationSuccess. A tap builds a CustomNotificationAlertDialog for
 * the item, queues the item in pendingReads and sends a read request. onNotificationReadSuccess
 * takes the oldest queued item, removes it from the adapter and lowers notificationCount, which is
 * kept equal to the stored "APP_NOTIFICATION_COUNT" value.
 */
package com.obritia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.activity.DashboardActivity;
import com.obritia.adapter.NotificationAdapter;
import com.obritia.apipresenter.NotificationPresenter;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.FragmentNotificationBinding;
import com.obritia.extra.CustomNotificationAlertDialog;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.INotificationView;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.BaseResponse;
import com.obritia.models.NotificationDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NotificationFragment extends Fragment implements INotificationView , OnItemClick {

    public FragmentNotificationBinding binding;
    Context context;
    StorageUtil storageUtil;
    Activity activity;
    NotificationPresenter presenter;
    NotificationAdapter adapter;
    int selectedPosition;
    /**
     * Items whose read request has been sent but not answered, oldest first; each read response
     * polls the head, so responses are paired with taps in the order the taps were made.
     */
    Deque<NotificationDataModel.NotificationData> pendingReads = new ArrayDeque<>();
    /**
     * Null until the first successful list response; onClick indexes into it by adapter position.
     */
    List<NotificationDataModel.NotificationData> notificationList;
    /**
     * Unread count shown in the header; set from the profile response and lowered one at a time by
     * removeItem, never below zero.
     */
    int notificationCount = 0;

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_notification,container,false));
        context = getActivity();
        activity= getActivity();
        storageUtil = StorageUtil.getInstance(context);
        presenter = new NotificationPresenter();
        // Presenter results are delivered back to this fragment through the INotificationView
        // callbacks.
        presenter.setView(this);

        binding.includeLayout.tvGreeting.setText(Utility.getGreetingMessage());
        setListener();
        // Runs before the requests so the header shows cached name and image until the profile
        // response replaces the name.
        setData();
        // The two requests are sent independently, so their responses may arrive in either order.
        userProfile();
        getNotificationData();

        return binding.getRoot();
    }

    void setData(){
        String userName = storageUtil.getString("USER_NAME");
        // An empty stored name leaves the layout's default text in place.
        if (!userName.isEmpty()) {
            binding.includeLayout.tvUserName.setText("Hi, " + userName);
        }
        String userImg = storageUtil.getString("USER_PROFILE_IMAGE");
        if (!userImg.isEmpty()) {
            // The stored image path is relative and is appended to AppConstants.websiteUrl; the
            // placeholder shows while loading.
            Glide.with(context)
                    .load(AppConstants.websiteUrl + userImg)
                    .placeholder(R.drawable.default_user)
                    .into(binding.includeLayout.imgProfile);
        }

    }

    void setListener(){
        // Opens the drawer only when hosted by DashboardActivity; under any other host the tap
        // does nothing.
        binding.includeLayout.ivMenu.setOnClickListener(v -> {
            if (getActivity() instanceof DashboardActivity) {
                ((DashboardActivity) getActivity()).openDrawer();
            }
        });
    }

    public void getNotificationData() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getNotificationData(activity, Utility.getHeader(activity), true);
        } else {
            // Offline: no request is sent and the current list stays on screen.
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    // fetch user profile data
    private void userProfile() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            presenter.getViewProfile(activity, Utility.getHeader(activity), false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    // mark a notification as read
    private  void setNotificationRead(int notiId) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            // Create a MultipartBody.Builder instance
            RequestBody requestBody =  new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("notiId", String.valueOf(notiId))
                            .build();
            presenter.setNotificationRead(activity, Utility.getHeader(activity), requestBody, false);
        } else {
            // The item that onClick already queued stays in pendingReads here, so it remains at
            // the head for the next read response.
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

    void setAdapter(){
            // The constructor's listener lambda does nothing; row taps reach onClick through
            // setOnItemClickListener(this). Each call builds a new adapter that replaces the
            // previous one.
            adapter = new NotificationAdapter(notificationList, item -> {

            });
            adapter.setOnItemClickListener(this);
            binding.rvNotification.setVisibility(View.VISIBLE);
            binding.rvNotification.setItemAnimator(new DefaultItemAnimator());
            binding.rvNotification.setNestedScrollingEnabled(false);
            binding.rvNotification.setAdapter(adapter);

    }

    /**
     * Decrements, saves and shows the count together, e.g. 3 becomes "2"; at zero nothing changes.
     */
    void removeItem(){
        if(notificationCount > 0){
            notificationCount = notificationCount - 1;
            String count = String.valueOf(notificationCount);
            storageUtil.saveString("APP_NOTIFICATION_COUNT", count);
            binding.includeLayout.notificationCount.setText(count);
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {
        if (body != null) {
            // The server's count overwrites any locally decremented value.
            notificationCount = body.getNotCount();
            String count = String.valueOf(notificationCount);
            binding.includeLayout.notificationCount.setText(count);
            storageUtil.saveString("APP_NOTIFICATION_COUNT", count);

            if (body.getUser() != null) {
                if (body.getUser().getName() != null) {
                    // Trimmed first so leading spaces do not yield an empty first part, e.g. "
                    // first last " gives "first"; an all-blank name gives "" and shows "Hi,  !".
                    String[] parts = body.getUser().getName().trim().split("\\s+"); // Split by spaces
                    String firstName = parts[0];
                    binding.includeLayout.tvUserName.setText( "Hi, "+firstName + " !");
                }
            }
        }
    }

    @Override
    public void onNotificationSuccess(NotificationDataModel body) {
        if(body != null){
            // A false status or null data leaves the screen unchanged.
            if(body.getStatus()){
                if(body.getData() != null){
                    notificationList = body.getData();
                    setNotificationData();
                }
            }
        }
    }

    void setNotificationData() {
        // With an empty list the adapter is not rebuilt and the empty-state panel is shown.
        if (notificationList != null && !notificationList.isEmpty()) {
            binding.rlNoNotification.setVisibility(View.GONE);
            setAdapter();
        } else {
            binding.rlNoNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNotificationReadSuccess(BaseResponse body) {
        // Polled before the status checks so a failed response still consumes its queued item and
        // later responses stay paired with the right taps; poll returns null when the queue is
        // empty.
        NotificationDataModel.NotificationData readItem = pendingReads.poll();
        if(body != null){
            if(body.isStatus()){
                // Looked up by item rather than by selectedPosition so the index reflects the list
                // when the response arrives; indexOf uses the item's equals and gives -1 when
                // absent, which skips removal.
                int index = (readItem == null || notificationList == null) ? -1 : notificationList.indexOf(readItem);
                if (index >= 0) {
                    adapter.removeData(index);
                }
                // The count is lowered on every successful response, even when the item was not
                // found.
                removeItem();
            }
        }
    }

    @Override
    public void onClick(int position) {
        selectedPosition = position;
        // selectedPosition is the adapter position and is used directly as an index into
        // notificationList.
        new CustomNotificationAlertDialog(context, notificationList.get(selectedPosition));
        // Queued before the request is sent so the matching response always finds it.
        pendingReads.add(notificationList.get(selectedPosition));
        setNotificationRead(notificationList.get(selectedPosition).getId());
    }
}
