/*
 * Shows a list of mini-statement transactions in a RecyclerView, one row per
 * MiNIAirtelNPCITransactionData. The constructor keeps the caller's list itself, so getItemCount
 * and onBindViewHolder always read its current contents, and the caller must notify the adapter
 * after changing it. onCreateViewHolder inflates and binds one row layout per holder, and
 * onBindViewHolder fills that holder's amount, type and narration views for each position.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.AepsAirtelMiniStatementRecycleViewListBinding;
import com.obritia.models.MiNIAirtelNPCITransactionData;

import java.util.List;

public class AEPS2AirtelBankMiniStaementAdapter extends RecyclerView.Adapter<AEPS2AirtelBankMiniStaementAdapter.ViewHolder> {

    private final List<MiNIAirtelNPCITransactionData> list;

    public AEPS2AirtelBankMiniStaementAdapter(List<MiNIAirtelNPCITransactionData> itemList) {
         this.list = itemList;
    }

    @NonNull
    @Override
    public AEPS2AirtelBankMiniStaementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        // DataBindingUtil.bind returns the generated binding, and a null binding ends in an
        // AssertionError instead of a holder with no views.
        AepsAirtelMiniStatementRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_airtel_mini_statement_recycle_view_list, parent, false));
        if (binding != null) {
            return new AEPS2AirtelBankMiniStaementAdapter.ViewHolder(binding);
        }
        throw new AssertionError();

    }

    @Override
    public void onBindViewHolder(@NonNull AEPS2AirtelBankMiniStaementAdapter.ViewHolder holder, int position) {
        // The amount follows the "Rs." prefix with no space, so an amount of 250.00 shows as
        // "Rs.250.00".
        holder.binding.tvAmount.setText("Rs." + list.get(position).getAmount());
        holder.binding.tvTxnType.setText(list.get(position).getType());
        holder.binding.tvNarration.setText(list.get(position).getDetails());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AepsAirtelMiniStatementRecycleViewListBinding binding;

        public ViewHolder(AepsAirtelMiniStatementRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
