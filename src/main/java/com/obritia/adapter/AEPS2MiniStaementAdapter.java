/*
 * Lists mini-statement entries of the AEPS2Ministatement type in a RecyclerView, one row each,
 * showing amount, transaction type and narration. The adapter holds the caller's list reference
 * rather than a copy, so row count and contents follow that list, and the caller must notify the
 * adapter after any change. Each holder keeps the data binding made in onCreateViewHolder, so
 * binding a row only sets text on views that were already looked up.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.AepsMiniStatementRecycleViewListBinding;
import com.obritia.models.AEPS2MiniStatementDataModel;

import java.util.List;

public class AEPS2MiniStaementAdapter extends RecyclerView.Adapter<AEPS2MiniStaementAdapter.ViewHolder> {

    private final List<AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement> list;

    public AEPS2MiniStaementAdapter(List<AEPS2MiniStatementDataModel.Aeps2MiniStatementData.AEPS2Ministatement> itemList) {
         this.list = itemList;
    }

    @NonNull
    @Override
    public AEPS2MiniStaementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because RecyclerView adds it later.
        // bind then wraps it in the generated binding, and if that comes back null an
        // AssertionError is thrown.
        AepsMiniStatementRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_mini_statement_recycle_view_list, parent, false));
        if (binding != null) {
            return new AEPS2MiniStaementAdapter.ViewHolder(binding);
        }
        throw new AssertionError();

    }

    @Override
    public void onBindViewHolder(@NonNull AEPS2MiniStaementAdapter.ViewHolder holder, int position) {
        // For example, an amount of 1200 shows as "Rs.1200", because the prefix is joined with no
        // space.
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
