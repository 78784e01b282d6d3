package com.obritia.interfaces;

import com.obritia.models.BaseResponse;
import com.obritia.models.NotificationDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Notification screen callbacks: the list, a notification marked read, and the profile that
 * carries the unread count.
 */
public interface INotificationView extends IView {
    void onNotificationSuccess(NotificationDataModel body);

    void onNotificationReadSuccess(BaseResponse body);

    void onViewProfileSuccess(ProfileDataModel body);
}
