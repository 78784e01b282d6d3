package com.obritia.fragments.aeps2;

import android.widget.ArrayAdapter;

import com.obritia.R;
import com.obritia.adapter.Aeps2BankListDropDownAdapter;
import com.obritia.extra.CustomToastNotification;
import com.obritia.fragments.aeps.AepsCustomerFormFragment;
import com.obritia.models.Aeps2BankListDataModel;

import java.util.List;

/**
 * The AEPS2 side of the operation tabs: banks come from the AEPS2 bank list, and the request names
 * the AEPS2 bank that the bank choice stored under "AEPS_2_SELECT_BANK".
 */
public abstract class Aeps2OperationTabFragment extends AepsCustomerFormFragment<Aeps2BankListDataModel.Aeps2Data> {

    @Override
    protected String aepsBankKey() {
        return "AEPS_2_SELECT_BANK";
    }

    @Override
    protected String bankName(Aeps2BankListDataModel.Aeps2Data bank) {
        return bank.getBankName();
    }

    @Override
    protected String bankIin(Aeps2BankListDataModel.Aeps2Data bank) {
        return bank.getIinno();
    }

    @Override
    protected ArrayAdapter<Aeps2BankListDataModel.Aeps2Data> bankListAdapter(List<Aeps2BankListDataModel.Aeps2Data> banks) {
        return new Aeps2BankListDropDownAdapter(context, R.layout.row_commission_plan_selector_item, banks);
    }

    /**
     * The bank list answer of IAeps2OperationView and IAeps2MiniStatementView.
     */
    public void onAepsBankListSuccess(Aeps2BankListDataModel body) {
        if (body != null) {
            if (body.isStatus()) {
                showBankList(body.getData());
            } else {
                new CustomToastNotification(activity, body.getMessage());
            }
        }
    }
}
