package com.obritia.fragments.aeps2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.Aeps2MiniStatementPresenter;
import com.obritia.databinding.FragmentAepsBalanceInquiryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAeps2MiniStatementView;
import com.obritia.models.AEPS2MiniStatementDataModel;
import com.obritia.models.AirtelBankMiniStatementDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * Second tab of the AEPS2 operations: the mini statement of a customer's Aadhaar-linked account.
 * It uses the balance enquiry's form (bank, Aadhaar number, mobile number, fingerprint). Through
 * Airtel bank the statement comes as raw lines and opens Aeps2AirtelBankMiniTxnResultFragment;
 * through Fino or NSDL it opens Aeps2MiniTxnResultFragment, both as "AEPS_MINI_STATEMENT".
 */
public class AEPS2MiniSatementFragment extends Aeps2OperationTabFragment implements IAeps2MiniStatementView {

    public FragmentAepsBalanceInquiryBinding binding;
    Aeps2MiniStatementPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_balance_inquiry, container, false));
        presenter = new Aeps2MiniStatementPresenter();
        presenter.setView(this);
        setUpForm(binding.atvBalanceSelectBank, binding.tilSelectBank, binding.etAadhaarNumber, binding.tilAadhaarNumber,
                binding.etMobileNumber, binding.tilMobileNumber, binding.btnAepsProceed);
        return binding.getRoot();
    }

    @Override
    protected void loadBankList() {
        presenter.getAeps2BankList(activity, Utility.getHeader(activity), true);
    }

    @Override
    protected void loadProfile() {
        presenter.getViewProfile(activity, Utility.getHeader(activity), false);
    }

    @Override
    protected void sendRequest(String aepsBank, RequestBody requestBody) {
        // Airtel bank has its own statement call, answered with raw statement lines.
        if (aepsBank.equals("airtel")) {
            presenter.aeps2AirtelMiniStatement(activity, Utility.getHeader(activity), requestBody, true);
        } else {
            presenter.aeps2MiniStatement(activity, Utility.getHeader(activity), requestBody, true);
        }
    }

    /**
     * An answer that carries the statement opens the result screen; without it only the message
     * is shown.
     */
    @Override
    public void onAepsMIniStatementSuccess(AEPS2MiniStatementDataModel body) {
        if (body != null) {
            if (body.getAeps2MiniStatementData() != null && body.getAeps2MiniStatementData().getMinistatement() != null) {
                loadFragment(new Aeps2MiniTxnResultFragment(), resultArguments("AEPS_MINI_STATEMENT", body));
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }

    /**
     * The Airtel result screen parses the raw lines itself, so they must be there; without them
     * only the message is shown.
     */
    @Override
    public void onAepsAirtelBankMIniStatementSuccess(AirtelBankMiniStatementDataModel body) {
        if (body != null) {
            if (body.getAirtelBankMiniStatementData() != null
                    && body.getAirtelBankMiniStatementData().getMinistatementlist() != null
                    && body.getAirtelBankMiniStatementData().getMinistatementlist().getNpcidata() != null) {
                loadFragment(new Aeps2AirtelBankMiniTxnResultFragment(), resultArguments("AEPS_MINI_STATEMENT", body));
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
