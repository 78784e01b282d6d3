package com.obritia.fragments.aeps;

import android.widget.ArrayAdapter;

import com.obritia.R;
import com.obritia.adapter.AepsBankListDropDownAdapter;
import com.obritia.extra.CustomToastNotification;
import com.obritia.models.AepsBankListDataModel;

import java.util.List;

/**
 * The AEPS side of the operation tabs: banks come from the AEPS bank list, and the request names
 * the AEPS bank that the bank registration stored under "AEPS_SELECT_BANK".
 */
public abstract class AepsOperationTabFragment extends AepsCustomerFormFragment<AepsBankListDataModel.Banks> {

    @Override
    protected String aepsBankKey() {
        return "AEPS_SELECT_BANK";
    }

    @Override
    protected String bankName(AepsBankListDataModel.Banks bank) {
        return bank.getBankName();
    }

    @Override
    protected String bankIin(AepsBankListDataModel.Banks bank) {
        return bank.getIinno();
    }

    @Override
    protected ArrayAdapter<AepsBankListDataModel.Banks> bankListAdapter(List<AepsBankListDataModel.Banks> banks) {
        return new AepsBankListDropDownAdapter(context, R.layout.row_commission_plan_selector_item, banks);
    }

    /**
     * The bank list answer of IAepsOperationView and IAepsMiniStatementView.
     */
    public void onAepsBankListSuccess(AepsBankListDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                showBankList(body.getBanks());
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
