package com.obritia.fragments.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.AepsMiniStatementPresenter;
import com.obritia.databinding.FragmentAepsBalanceInquiryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAepsMiniStatementView;
import com.obritia.models.AEPSMiniStatementDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * Second tab of the AEPS operations: the mini statement of a customer's Aadhaar-linked account.
 * It uses the balance enquiry's form (bank, Aadhaar number, mobile number, fingerprint), and the
 * answer opens AepsMiniTxnResultFragment as "AEPS_MINI_STATEMENT".
 */
public class AEPSMiniSatementFragment extends AepsOperationTabFragment implements IAepsMiniStatementView {

    public FragmentAepsBalanceInquiryBinding binding;
    AepsMiniStatementPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_balance_inquiry, container, false));
        presenter = new AepsMiniStatementPresenter();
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
        presenter.aepsMiniStatement(activity, Utility.getHeader(activity), requestBody, true);
    }

    /**
     * An answer that carries the statement opens the result screen; without it only the message
     * is shown.
     */
    @Override
    public void onAepsMIniStatementSuccess(AEPSMiniStatementDataModel body) {
        if (body != null) {
            if (body.getBaseData() != null && body.getBaseData().getAepsMiniData() != null
                    && body.getBaseData().getAepsMiniData().getMinistatement() != null) {
                loadFragment(new AepsMiniTxnResultFragment(), resultArguments("AEPS_MINI_STATEMENT", body));
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
