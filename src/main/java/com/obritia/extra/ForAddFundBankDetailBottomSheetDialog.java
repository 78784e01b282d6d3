/*
 * Shows a non-cancelable bottom sheet with the admin bank account details used for adding funds.
 * The constructor builds it, fills it and shows it. Its two buttons each run their optional
 * callback and then dismiss the sheet.
 */
package com.obritia.extra;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.obritia.R;
import com.obritia.databinding.BottomSheetForAddBankDetailBinding;
import com.obritia.models.ScannerImageResponseDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ForAddFundBankDetailBottomSheetDialog {

    public ForAddFundBankDetailBottomSheetDialog(Context context, ScannerImageResponseDataModel.AdminbankDet adminBankData, View.OnClickListener onClickNextStep, View.OnClickListener onClickCancel) {
        // With null bank data, no dialog is created or shown, and neither callback ever runs.
        if (adminBankData != null) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
            // The context is cast to Activity to reach its layout inflater, so passing any other
            // kind of Context throws ClassCastException.
            BottomSheetForAddBankDetailBinding binding = BottomSheetForAddBankDetailBinding.inflate(((Activity) context).getLayoutInflater());
            bottomSheetDialog.setContentView(binding.getRoot());
            // Back presses and outside taps do not close the sheet, so the two buttons below are
            // the only way to dismiss it.
            bottomSheetDialog.setCancelable(false);

            // Each row is an HTML snippet with a bold label in one color and the value in another,
            // rendered by Html.fromHtml. A null getter result is concatenated as the text null.
            String mobileNumber = "<font color='#161D6F'><b>A/C Holder Name : </b></font> <font color='#0B2F9F'>" + adminBankData.getName() + "</font>";
            binding.tvAccountHolderName.setText(Html.fromHtml(mobileNumber, Html.FROM_HTML_MODE_LEGACY));

            String serviceName = "<font color='#161D6F'><b>A/C Number : </b></font> <font color='#0B2F9F'>" + adminBankData.getAccount() + "</font>";
            binding.tvAccountNumber.setText(Html.fromHtml(serviceName, Html.FROM_HTML_MODE_LEGACY));

            String amount = "<font color='#161D6F'><b>IFSC Code : </b></font> <font color='#0B2F9F'>" + adminBankData.getIfsc() + "</font>";
            binding.tvIfscCode.setText(Html.fromHtml(amount, Html.FROM_HTML_MODE_LEGACY));

            String status = "<font color='#161D6F'><b>Bank Name : </b></font> <font color='#0B2F9F'>" + adminBankData.getBankname() + "</font>";
            binding.tvBankName.setText(Html.fromHtml(status, Html.FROM_HTML_MODE_LEGACY));

            // The caller's listener runs before dismissal, so it gets the clicked view while the
            // sheet is still showing.
            binding.btnProceedToPay.setOnClickListener(v -> {
                if (onClickNextStep != null) {
                    onClickNextStep.onClick(v);
                }
                bottomSheetDialog.dismiss();
            });


            binding.btnCancel.setOnClickListener(v -> {
                if (onClickCancel != null) {
                    onClickCancel.onClick(v);
                }
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.show();
        }
    }
}
