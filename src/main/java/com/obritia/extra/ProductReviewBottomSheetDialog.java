/*
 * Presents a non-cancelable bottom sheet confirming a wallet purchase of one product. An HTML
 * message states the price and product name, and the amount field shows the total price with a
 * rupee-sign icon. Proceed calls back to the caller and then closes the sheet, while cancel just
 * closes it.
 */
package com.obritia.extra;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.obritia.R;
import com.obritia.databinding.BottomSheetProductOverviewBinding;
import com.obritia.models.ProductListDataModel;
import com.obritia.utils.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class ProductReviewBottomSheetDialog {
    private final BottomSheetDialog bottomSheetDialog;
    private BottomSheetProductOverviewBinding binding;

    public ProductReviewBottomSheetDialog(Context context, ProductListDataModel.ProductListData model,
                                          View.OnClickListener confirmClickListener) {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        binding = BottomSheetProductOverviewBinding.inflate(((Activity) context).getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        // The price is followed by a literal .00, so a price of 250 reads 250.00 /-. The bold tags
        // take effect through Html.fromHtml below.
        String message = "You are going to <b>" + model.getPrice() + ".00 /-</b> for the <b>" + model.getName() + "</b> product." +
                " This amount will deduct from your wallet.";
        Spanned spannedText = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
        binding.tvMsg.setText(spannedText);

        // requireNonNull makes a missing drawable fail right here, instead of passing null on to
        // Utility.setLeftIcon.
        Utility.setLeftIcon(context, binding.etAmount,
                Objects.requireNonNull(AppCompatResources.getDrawable(context, R.drawable.blue_bg_box)), "\u20B9");
        // The field shows getTotalPrice, while the message above uses getPrice, so the two figures
        // can differ.
        binding.etAmount.setText(model.getTotalPrice());

        // The confirm listener is optional and runs before the sheet is dismissed.
        binding.btnProceedToPay.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(v);
            }
            bottomSheetDialog.dismiss();
        });

        binding.btnCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }
}
