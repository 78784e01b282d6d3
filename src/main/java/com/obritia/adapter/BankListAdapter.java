/*
 * Binds each saved bank account from a caller-owned list to a data-bound row for a RecyclerView.
 * onCreateViewHolder inflates and binds the row layout, and onBindViewHolder fills the text fields
 * and picks the status colour by matching the status text. The list is final and never replaced
 * here, so the caller must change it in place and notify the adapter.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.BankListRecycleViewListBinding;
import com.obritia.models.AddBankAccountListDataModel;
import com.obritia.utils.Utility;

import java.util.List;

/**
 * The bank accounts the user has added, each with its bank details and review status.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {
    private final Context context;
    private final List<AddBankAccountListDataModel.BankAccountData> list;

    public BankListAdapter(Context context, List<AddBankAccountListDataModel.BankAccountData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params and attached later by RecyclerView.
        BankListRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_list_recycle_view_list, parent, false));
        // bind returns null when the view has no data binding; such a row cannot be filled.
        if (binding == null) {
            throw new AssertionError();
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddBankAccountListDataModel.BankAccountData item = list.get(position);
        holder.binding.tvAccountHolderName.setText(item.getName());
        holder.binding.tvAccountNumber.setText("A/C Number: " + item.getAccountNumber());
        holder.binding.tvIfscCode.setText("IFSC Code: " + item.getIfscCode());
        holder.binding.tvBankName.setText("Bank Name: " + item.getBankName());
        // A null type still shows the "Added: " label, with nothing after it.
        holder.binding.tvType.setText("Added: " + (item.getType() == null ? "" : Utility.capitalizeFirstLetter(item.getType())));
        holder.binding.tvDate.setText(Utility.dateConvert(item.getCreatedAt()));
        if (item.getStatus() != null) {
            holder.binding.tvStatus.setText(Utility.capitalizeFirstLetter(item.getStatus()));
            // Approved accounts are green and pending ones amber; any other status is red.
            int color;
            // equalsIgnoreCase means "APPROVED" and "Approved" are both green; "rejected" falls
            // through to red.
            if (item.getStatus().equalsIgnoreCase("approved")) {
                color = R.color.color00B400;
            } else if (item.getStatus().equalsIgnoreCase("pending")) {
                color = R.color.color_D68B00;
            } else {
                color = R.color.colorE71322;
            }
            // color holds a resource id, which ContextCompat.getColor resolves to the actual
            // colour value for this context.
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, color));
        } else {
            // Clears the text so a reused row does not show the previous account's status.
            holder.binding.tvStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BankListRecycleViewListBinding binding;

        public ViewHolder(@NonNull BankListRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
