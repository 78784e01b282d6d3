package com.obritia.interfaces;

import com.obritia.models.ProfileDataModel;

/**
 * The payout 2 menu only refreshes the profile.
 */
public interface IPayout2ServiceView extends IView {
    void onViewProfileSuccess(ProfileDataModel body);
}
