/*
 * Holds a list of bill-payment records and binds one data-bound row per record for a RecyclerView.
 * onCreateViewHolder inflates and binds the row layout once per holder, and onBindViewHolder fills
 * it from the record at that position. setDataList replaces the held list and redraws every row.
 * The context is used only to resolve the status colours.
 */
package com.obritia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.BbpsTransactionHistoryRecycleViewListBinding;
import com.obritia.models.BBPSTransactionHistoryDataModel;
import com.obritia.utils.Utility;

import java.util.List;

/**
 * One row per BBPS bill payment: category, amount, biller, status (green for a successful
 * payment, red otherwise), consumer number, transaction id and date.
 */
public class BBPSTransactionHistoryAdapter extends RecyclerView.Adapter<BBPSTransactionHistoryAdapter.ViewHolder> {

    /**
     * Used only to turn colour resource ids into colour values when a row is bound.
     */
    private final Context context;
    /**
     * Held by reference, not copied, and replaced by setDataList; must not be null because
     * getItemCount calls size() on it.
     */
    private List<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> list;

    public BBPSTransactionHistoryAdapter(Context context, List<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> itemList) {
        this.context = context;
        this.list = itemList;
    }

    /**
     * Shows the given payments instead of the current ones; the history screen passes its filtered
     * list, or the full list to clear a filter.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BBPSTransactionHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.bind returns null when the inflated view is not a data-binding layout,
        // which ends in the AssertionError below.
        BbpsTransactionHistoryRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.bbps_transaction_history_recycle_view_list, parent, false));
        if (binding != null) {
            return new BBPSTransactionHistoryAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull BBPSTransactionHistoryAdapter.ViewHolder holder, int position) {
        BBPSTransactionHistoryDataModel.BBPSTransactionHistoryData item = list.get(position);
        holder.binding.tvTxnCategory.setText(item.getCategory());
        // The amount is appended as it comes, so an amount of 250 shows as "₹ 250".
        holder.binding.tvAmount.setText("\u20B9 " + item.getAmount());
        holder.binding.tvOperator.setText(item.getOperator());
        holder.binding.tvCaNumber.setText("CA Number: " + item.getCanumber());
        // Visibility is set in both branches because holders are reused; a row without a
        // transaction id would otherwise keep the id line, or its hidden state, from the previous
        // record.
        if (item.getTxnId() != null) {
            holder.binding.tvTxnId.setVisibility(View.VISIBLE);
            holder.binding.tvTxnId.setText("TxnID: " + item.getTxnId());
        } else {
            holder.binding.tvTxnId.setVisibility(View.GONE);
        }
        holder.binding.tvDate.setText(Utility.dateConvert(item.getCreatedAt()));
        holder.binding.tvStatus.setText(item.getStatus());
        // Only a status containing "success" counts as paid, as on the receipt screen.
        if (item.getStatus() != null && item.getStatus().contains("success")) {
            // Both branches set a colour so a reused row never keeps the previous record's colour;
            // contains is case-sensitive, so "Success" takes the red branch.
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color00B400));
        } else {
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorE71322));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list passed to setDataList shows no rows.
        return list.size();
    }

    /**
     * Keeps the binding so binding a row reaches its views without findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BbpsTransactionHistoryRecycleViewListBinding binding;

        public ViewHolder(BbpsTransactionHistoryRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
