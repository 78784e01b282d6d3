package com.obritia.interfaces;

import android.content.Context;

import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Callbacks for the support contacts, terms and privacy texts, which share one response model.
 * onFailed gets the parsed error body.
 */
public interface ISupportView extends IView {
    void onSuccess(CommonSupportResponseDataModel body);

    void onFailed(CommonSupportResponseDataModel body);

    void onViewProfileSuccess(ProfileDataModel body);

    Context getContext();
}
