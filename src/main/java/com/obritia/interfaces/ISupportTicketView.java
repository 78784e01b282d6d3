package com.obritia.interfaces;

import com.obritia.models.BaseResponse;
import com.obritia.models.ProfileDataModel;
import com.obritia.models.SupportTicketsDataModel;

/**
 * Raise-ticket callbacks: the ticket services with earlier tickets, a submitted ticket, and the
 * profile for the balance header.
 */
public interface ISupportTicketView extends IView {
    void onServiceListSuccess(SupportTicketsDataModel body);

    void onSuccess(BaseResponse body);

    void onViewProfileSuccess(ProfileDataModel body);
}
