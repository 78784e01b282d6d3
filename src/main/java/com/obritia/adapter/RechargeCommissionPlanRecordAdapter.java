/*
 * Shows commission plan entries in a RecyclerView, one row per list element, filling operator,
 * type and commission text from each entry. Each holder inflates its row once through data
 * binding. Each bind reads the list by position, so the list passed to the constructor is the
 * adapter's only data source.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.RechargeCommissionPlanRecycleViewListBinding;
import com.obritia.models.RechargeCommissionPlan;

import java.util.List;

/**
 * One row per operator of the recharge commission plan: operator name, recharge type and the
 * commission as a percentage, e.g. "2.50 %".
 */
public class RechargeCommissionPlanRecordAdapter extends RecyclerView.Adapter<RechargeCommissionPlanRecordAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the row count and each bind follow the caller's list as it
     * stands.
     */
    private final List<RechargeCommissionPlan.RechargeCommissionPlanData> list;

    public RechargeCommissionPlanRecordAdapter(List<RechargeCommissionPlan.RechargeCommissionPlanData> itemList) {
        this.list = itemList;
    }

    @NonNull
    @Override
    public RechargeCommissionPlanRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, while attaching is left to RecyclerView.
        RechargeCommissionPlanRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_commission_plan_recycle_view_list, parent, false));
        if (binding != null) {
            return new RechargeCommissionPlanRecordAdapter.ViewHolder(binding);
        }
        // A null binding stops here with AssertionError, since a holder without a binding would
        // have no views to fill.
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeCommissionPlanRecordAdapter.ViewHolder holder, int position) {
        RechargeCommissionPlan.RechargeCommissionPlanData item = list.get(position);
        holder.binding.tvOperatorName.setText(item.getOperator());
        holder.binding.tvType.setText(item.getType());
        // Plain concatenation applies no number formatting, so the digits shown are exactly what
        // getCommission returns.
        holder.binding.tvCommissionAmountValue.setText(item.getCommission() + " %");
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RechargeCommissionPlanRecycleViewListBinding binding;

        public ViewHolder(RechargeCommissionPlanRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
