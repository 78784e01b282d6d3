package com.obritia.extra;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obritia.R;
import com.obritia.adapter.BannerAdapter;
import com.obritia.databinding.BannerAlertDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up of the app's banner images, shown by the constructor. The images page through the same
 * BannerAdapter as the home screen's banner, with dots under them when there is more than one.
 * The close icon dismisses the pop-up and then runs the caller's listener.
 */
public class CustomBannerAlertDialog {
    private final AlertDialog alertDialog;

    public CustomBannerAlertDialog(Context context, Activity activity, List<String> bannerImageItemList, View.OnClickListener onCloseClickListener) {
        BannerAlertDialogLayoutBinding binding = BannerAlertDialogLayoutBinding.inflate(LayoutInflater.from(context));

        binding.viewPager.setAdapter(new BannerAdapter(activity, new ArrayList<>(bannerImageItemList)));
        binding.dotIndicator.attachTo(binding.viewPager);
        binding.dotIndicator.setVisibility(bannerImageItemList.size() > 1 ? View.VISIBLE : View.GONE);

        alertDialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();

        binding.ivCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
        alertDialog.show();
    }
}
