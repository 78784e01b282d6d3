/*
 * Binds commission slab records to data-bound rows for a RecyclerView. onBindViewHolder writes the
 * price range, then chooses between a rupee or a per cent format by the record's type. filterList
 * replaces the held list and redraws everything, so the same adapter serves both the full list and
 * search results.
 */
package com.obritia.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.CommissionPlanRecycleViewListBinding;
import com.obritia.models.CommissionPlanRecordModel;

import java.util.List;

/**
 * One row per commission slab: the amount range, the commission and its type. A flat commission
 * shows in rupees ("₹ 5.00"), a percentage with a per cent sign ("1.20 %").
 */
public class CommissionPlanRecordAdapter extends RecyclerView.Adapter<CommissionPlanRecordAdapter.ViewHolder> {

    /**
     * Held by reference and replaced, not copied, by filterList; must not be null because
     * getItemCount calls size().
     */
    private List<CommissionPlanRecordModel.CommissionPlanRecordData> list;

    public CommissionPlanRecordAdapter(List<CommissionPlanRecordModel.CommissionPlanRecordData> itemList) {
        this.list = itemList;
    }

    /**
     * Shows the given records instead of the current ones; the plan screen passes the records
     * matching its search, or the full list to clear the search.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filterList(List<CommissionPlanRecordModel.CommissionPlanRecordData> filteredList) {
        // The filtered list itself becomes the backing list.
        this.list = filteredList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommissionPlanRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommissionPlanRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.commission_plan_recycle_view_list, parent, false));
        if (binding != null) {
            return new CommissionPlanRecordAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionPlanRecordAdapter.ViewHolder holder, int position) {
        CommissionPlanRecordModel.CommissionPlanRecordData item = list.get(position);
        // Prices are appended as they come; a range of 100 to 500 shows as "From ₹ 100" and "To ₹
        // 500".
        holder.binding.tvFromValue.setText("From \u20B9 " + item.getPriceFrom());
        holder.binding.tvToValue.setText("To \u20B9 " + item.getPriceTo());
        // Calling equalsIgnoreCase on the literal avoids a NullPointerException when the type is
        // null; a null type, or any type other than "flat" in any case, takes the per cent branch.
        if ("flat".equalsIgnoreCase(item.getType())) {
            holder.binding.tvCommissionAmountValue.setText("\u20B9 " + item.getCommission());
        } else {
            holder.binding.tvCommissionAmountValue.setText(item.getCommission() + " %");
        }
        // The type is shown as stored, with no change of case.
        holder.binding.tvTypeValue.setText(item.getType());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CommissionPlanRecycleViewListBinding binding;

        public ViewHolder(CommissionPlanRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
