package com.obritia.interfaces;

import com.obritia.models.ProfileDataModel;

/**
 * Callback for screens that only refresh the user's name, photo and wallet balances from the
 * profile.
 */
public interface IUserDetailView extends IView {
    void onViewProfileSuccess(ProfileDataModel body);
}
