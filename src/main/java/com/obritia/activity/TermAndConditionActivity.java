/*
 * Shows the terms or privacy text fetched from the server. SCREEN_TYPE in StorageUtil picks the
 * request in onCreate and is read again in onSuccess to pick the title and the response field, so
 * its value must not change while the request runs. Text arrives as HTML and is rendered with
 * HtmlCompat; the failure and profile callbacks do nothing.
 */
package com.obritia.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.SupportPresenter;
import com.obritia.databinding.ActivityTermandConditionBinding;
import com.obritia.extra.NetworkAlertUtility;
import com.obritia.interfaces.ISupportView;
import com.obritia.models.CommonSupportResponseDataModel;
import com.obritia.models.ProfileDataModel;
import com.obritia.storage.StorageUtil;
import com.obritia.utils.Utility;
import com.obritia.utils.Utils;

public class TermAndConditionActivity extends BaseActivity implements ISupportView {
    ActivityTermandConditionBinding binding;
    Activity activity;
    Context context;
    StorageUtil storageUtil;
    SupportPresenter supportPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_termand_condition);
        activity = this;
        context = this;
        storageUtil = StorageUtil.getInstance(this);
        supportPresenter = new SupportPresenter();
        supportPresenter.setView(this);
        Utils.setStatusBarColor(activity, getResources().getColor(R.color.app_color, null));

        // The stored value is compared with equals: "TERM" loads terms, any other value loads
        // privacy.
        if (storageUtil.getString("SCREEN_TYPE").equals("TERM")) {
            getTermConditionData();
        } else {
            getPrivacyData();
        }
    }

    private void getPrivacyData() {
        if (NetworkAlertUtility.isInternetConnection2(TermAndConditionActivity.this)) {
            // Each request goes through the presenter with the header from Utility.getHeader;
            // offline, only the network alert is shown.
            supportPresenter.getPrivacyPolicyInfo(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void getTermConditionData() {
        if (NetworkAlertUtility.isInternetConnection2(TermAndConditionActivity.this)) {
            supportPresenter.getTermsConditionInfo(activity, Utility.getHeader(activity), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onSuccess(CommonSupportResponseDataModel body) {
        // A null body or false status changes nothing, so the title keeps its layout value.
        if (body != null && body.getStatus()) {
            if (storageUtil.getString("SCREEN_TYPE").equals("TERM")) {
                binding.tvTitle.setText("Terms & Conditions");
                // The flag 0 equals HtmlCompat.FROM_HTML_MODE_LEGACY, so both branches parse HTML
                // the same way.
                binding.tvDescription.setText(HtmlCompat.fromHtml(body.getData().getTermsCondition(), 0));
            } else {
                binding.tvTitle.setText("Privacy Policy");
                binding.tvDescription.setText(HtmlCompat.fromHtml(body.getData().getPrivacyPolicy(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
    }

    @Override
    public void onViewProfileSuccess(ProfileDataModel body) {

    }

    /**
     * A failed response shows nothing and leaves the text empty.
     */
    @Override
    public void onFailed(CommonSupportResponseDataModel body) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
