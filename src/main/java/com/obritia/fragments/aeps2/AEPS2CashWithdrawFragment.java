package com.obritia.fragments.aeps2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.Aeps2OperationPresenter;
import com.obritia.databinding.FragmentAepsCashWithdrawBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAeps2OperationView;
import com.obritia.models.Aeps2BalanceEnquiryDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * Third tab of the AEPS2 operations: a cash withdrawal from a customer's Aadhaar-linked account.
 * The customer's bank, Aadhaar number, mobile number and the amount are checked, a fingerprint is
 * captured from the RD service, and the answer opens Aeps2TxnResultFragment as
 * "AEPS_CASH_WITHDRAW".
 */
public class AEPS2CashWithdrawFragment extends Aeps2OperationTabFragment implements IAeps2OperationView {

    public FragmentAepsCashWithdrawBinding binding;
    Aeps2OperationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_cash_withdraw, container, false));
        presenter = new Aeps2OperationPresenter();
        presenter.setView(this);
        etAmount = binding.etAmount;
        setUpForm(binding.atvSelectBank, binding.tilSelectBank, binding.etAadhaarNumber, binding.tilAadhaarNumber,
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
        presenter.aeps2CashWithdraw(activity, Utility.getHeader(activity), requestBody, true);
    }

    /**
     * Any answer that carries the transaction, a declined one included, opens the receipt; without
     * it only the message is shown.
     */
    @Override
    public void onAepsSuccess(Aeps2BalanceEnquiryDataModel body) {
        if (body != null) {
            if (body.getAeps2ServiceData() != null) {
                Bundle bundle = resultArguments("AEPS_CASH_WITHDRAW", body);
                bundle.putString("AEPS2_MOBILE_NUMBER", mobileNumber);
                loadFragment(new Aeps2TxnResultFragment(), bundle);
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
