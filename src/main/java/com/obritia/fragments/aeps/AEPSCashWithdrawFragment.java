package com.obritia.fragments.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.AepsOperationPresenter;
import com.obritia.databinding.FragmentAepsCashWithdrawBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAepsOperationView;
import com.obritia.models.AepsServiceDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * Third tab of the AEPS operations: a cash withdrawal from a customer's Aadhaar-linked account.
 * The customer's bank, Aadhaar number, mobile number and the amount are checked, a fingerprint is
 * captured from the RD service, and the answer opens AepsTxnResultFragment as
 * "AEPS_CASH_WITHDRAW".
 */
public class AEPSCashWithdrawFragment extends AepsOperationTabFragment implements IAepsOperationView {

    public FragmentAepsCashWithdrawBinding binding;
    AepsOperationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_cash_withdraw, container, false));
        presenter = new AepsOperationPresenter();
        presenter.setView(this);
        etAmount = binding.etAmount;
        setUpForm(binding.atvSelectBank, binding.tilSelectBank, binding.etAadhaarNumber, binding.tilAadhaarNumber,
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
        presenter.aepsCashWithdraw(activity, Utility.getHeader(activity), requestBody, true);
    }

    /**
     * Any answer that carries the transaction, a declined one included, opens the receipt; without
     * it only the message is shown.
     */
    @Override
    public void onAepsSuccess(AepsServiceDataModel body) {
        if (body != null) {
            if (body.getBaseData() != null && body.getBaseData().getAepsData() != null) {
                loadFragment(new AepsTxnResultFragment(), resultArguments("AEPS_CASH_WITHDRAW", body));
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
