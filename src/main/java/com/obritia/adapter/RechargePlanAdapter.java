package com.obritia.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.RechargeOperatorPlanRecycleViewListBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.RechargePlanDataModel;

import java.util.List;

/**
 * One card per prepaid plan on the mobile recharge screen: price, validity, data, talk time and
 * description. A tap reports the card's position in the list currently shown.
 */
public class RechargePlanAdapter extends RecyclerView.Adapter<RechargePlanAdapter.ViewHolder> {

    private List<RechargePlanDataModel.PlanItem> list;
    private final OnItemClick onItemClick;

    public RechargePlanAdapter(List<RechargePlanDataModel.PlanItem> itemList, OnItemClick onItemClick) {
        this.list = itemList;
        this.onItemClick = onItemClick;
    }

    /**
     * Shows the given plans instead of the current ones (the plans of the selected tab).
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<RechargePlanDataModel.PlanItem> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RechargePlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RechargeOperatorPlanRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_operator_plan_recycle_view_list, parent, false));
        if (binding != null) {
            return new RechargePlanAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull RechargePlanAdapter.ViewHolder holder, int position) {
        RechargePlanDataModel.PlanItem item = list.get(position);
        holder.binding.tvPrice.setText("\u20B9 " + item.getPrice());
        holder.binding.tvValidity.setText(item.getValidity());
        holder.binding.tvData.setText("Data: " + item.getData());
        holder.binding.tvTalkTime.setText("Talk time: " + item.getTalktime());
        holder.binding.tvDescription.setText(item.getDescription());
        // The adapter position at the time of the tap, so the listener reads the list shown now.
        holder.binding.cvItem.setOnClickListener(view -> onItemClick.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RechargeOperatorPlanRecycleViewListBinding binding;

        public ViewHolder(RechargeOperatorPlanRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
