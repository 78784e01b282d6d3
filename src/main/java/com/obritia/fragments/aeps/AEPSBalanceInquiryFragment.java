package com.obritia.fragments.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.AepsOperationPresenter;
import com.obritia.databinding.FragmentAepsBalanceInquiryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAepsOperationView;
import com.obritia.models.AepsServiceDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * First tab of the AEPS operations: a balance enquiry for a customer's Aadhaar-linked account. The
 * customer's bank, Aadhaar number and mobile number are checked, a fingerprint is captured from
 * the RD service, and the answer opens AepsTxnResultFragment as "AEPS_BALANCE_INQUIRY".
 */
public class AEPSBalanceInquiryFragment extends AepsOperationTabFragment implements IAepsOperationView {

    public FragmentAepsBalanceInquiryBinding binding;
    AepsOperationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_balance_inquiry, container, false));
        presenter = new AepsOperationPresenter();
        presenter.setView(this);
        setUpForm(binding.atvBalanceSelectBank, binding.tilSelectBank, binding.etAadhaarNumber, binding.tilAadhaarNumber,
                binding.etMobileNumber, binding.tilMobileNumber, binding.btnAepsProceed);
        return binding.getRoot();
    }

    @Override
    protected void loadBankList() {
        presenter.getAepsBankList(activity, Utility.getHeader(activity), true);
    }

    @Override
    protected void loadProfile() {
        presenter.getViewProfile(activity, Utility.getHeader(activity), false);
    }

    @Override
    protected void sendRequest(String aepsBank, RequestBody requestBody) {
        presenter.aepsBalanceEnquiry(activity, Utility.getHeader(activity), requestBody, true);
    }

    /**
     * Any answer that carries the transaction, a declined one included, opens the receipt; without
     * it only the message is shown.
     */
    @Override
    public void onAepsSuccess(AepsServiceDataModel body) {
        if (body != null) {
            if (body.getBaseData() != null && body.getBaseData().getAepsData() != null) {
                loadFragment(new AepsTxnResultFragment(), resultArguments("AEPS_BALANCE_INQUIRY", body));
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
