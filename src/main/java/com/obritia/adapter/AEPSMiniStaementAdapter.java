/*
 * Renders Ministatement entries in a RecyclerView using the same row layout and view ids as the
 * other mini-statement adapters. The caller's list is stored by reference, so its size drives
 * getItemCount and its elements are read again on every bind. onCreateViewHolder makes one binding
 * per holder, and onBindViewHolder writes the amount with a currency prefix, the transaction type
 * and the narration into it.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.AepsMiniStatementRecycleViewListBinding;
import com.obritia.models.AEPSMiniStatementDataModel;

import java.util.List;

public class AEPSMiniStaementAdapter extends RecyclerView.Adapter<AEPSMiniStaementAdapter.ViewHolder> {

    private List<AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement> list;

    public AEPSMiniStaementAdapter(List<AEPSMiniStatementDataModel.BaseData.AepsMiniData.Ministatement> itemList) {
         this.list = itemList;
    }

    @NonNull
    @Override
    public AEPSMiniStaementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent. If DataBindingUtil.bind yields no binding, an AssertionError is thrown instead
        // of returning a holder.
        AepsMiniStatementRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_mini_statement_recycle_view_list, parent, false));
        if (binding != null) {
            return new AEPSMiniStaementAdapter.ViewHolder(binding);
        }
        throw new AssertionError();

    }

    @Override
    public void onBindViewHolder(@NonNull AEPSMiniStaementAdapter.ViewHolder holder, int position) {
        // The amount is concatenated straight after "Rs.", so an amount of 75.5 is shown as
        // "Rs.75.5".
        holder.binding.tvAmount.setText("Rs." + list.get(position).getAmount());
        holder.binding.tvTxnType.setText(list.get(position).getTxnType());
        holder.binding.tvNarration.setText(list.get(position).getNarration());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AepsMiniStatementRecycleViewListBinding binding;

        public ViewHolder(AepsMiniStatementRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
