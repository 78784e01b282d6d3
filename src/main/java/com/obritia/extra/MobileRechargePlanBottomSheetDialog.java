/*
 * Builds and immediately shows a non-cancelable bottom sheet summarizing one recharge plan. The
 * select button passes the click to the caller's listener and then closes the sheet, while cancel
 * only closes it.
 */
package com.obritia.extra;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obritia.R;
import com.obritia.databinding.BottomSheetMobilePlanOverviewBinding;
import com.obritia.models.RechargePlanDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MobileRechargePlanBottomSheetDialog {
    private final BottomSheetDialog bottomSheetDialog;
    private final BottomSheetMobilePlanOverviewBinding binding;

    public MobileRechargePlanBottomSheetDialog(Context context, RechargePlanDataModel.PlanItem planItem, View.OnClickListener confirmClickListener) {
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // Requires an Activity context, because the cast fails for any other Context.
        binding = BottomSheetMobilePlanOverviewBinding.inflate(((Activity) context).getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        // The same price appears twice in different formats, e.g. 199 becomes ₹ 199 in the header
        // and Rs. 199 in the detail row.
        binding.tvPlanPrice.setText("\u20b9 " + planItem.getPrice());
        binding.tvPriceValue.setText("Rs. " + planItem.getPrice());
        binding.tvDescriptionValue.setText(planItem.getDescription());
        binding.tvDataValue.setText(planItem.getData());
        binding.tvValidityValue.setText(planItem.getValidity());
        binding.tvTalkTimeValue.setText(planItem.getTalktime());

        binding.btnSelectThisPlan.setOnClickListener(v -> {
            if (confirmClickListener != null)
                confirmClickListener.onClick(v);
            bottomSheetDialog.dismiss();
        });

        // Cancel runs no callback, so the caller is not notified when the plan is declined.
        binding.btnCancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }
}
