package com.obritia.fragments.aeps2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obritia.R;
import com.obritia.apipresenter.Aeps2OperationPresenter;
import com.obritia.databinding.FragmentAepsBalanceInquiryBinding;
import com.obritia.extra.CustomToastNotification;
import com.obritia.interfaces.IAeps2OperationView;
import com.obritia.models.Aeps2BalanceEnquiryDataModel;
import com.obritia.utils.Utility;

import okhttp3.RequestBody;

/**
 * First tab of the AEPS2 operations: a balance enquiry for a customer's Aadhaar-linked account. The
 * customer's bank, Aadhaar number and mobile number are checked, a fingerprint is captured from
 * the RD service, and the answer opens Aeps2TxnResultFragment as "AEPS_BALANCE_INQUIRY".
 */
public class AEPS2BalanceInquiryFragment extends Aeps2OperationTabFragment implements IAeps2OperationView {

    public FragmentAepsBalanceInquiryBinding binding;
    Aeps2OperationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_aeps_balance_inquiry, container, false));
        presenter = new Aeps2OperationPresenter();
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
        presenter.aeps2BalanceEnquiry(activity, Utility.getHeader(activity), requestBody, true);
    }

    /**
     * Any answer that carries the transaction, a declined one included, opens the receipt; the
     * mobile number goes along for a receipt whose data lacks it. Without the transaction only the
     * message is shown.
     */
    @Override
    public void onAepsSuccess(Aeps2BalanceEnquiryDataModel body) {
        if (body != null) {
            if (body.getAeps2ServiceData() != null) {
                Bundle bundle = resultArguments("AEPS_BALANCE_INQUIRY", body);
                bundle.putString("AEPS2_MOBILE_NUMBER", mobileNumber);
                loadFragment(new Aeps2TxnResultFragment(), bundle);
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
