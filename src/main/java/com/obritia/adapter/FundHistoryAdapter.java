/*
 * Lists the user's fund requests in a RecyclerView, one data-bound row each. The constructor keeps
 * a copy of the rows as fullList. filter rebuilds list from that copy and setData restores it,
 * each followed by a full redraw. Open detail panels are remembered in openRows by transaction id,
 * which every bind reads and the arrow's listener toggles, so open state outlives recycling and
 * filtering.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.FundHistoryRecycleViewListBinding;
import com.obritia.models.FundHistoryDataModel;
import com.obritia.utils.Utility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The user's fund requests. filter narrows the rows to those matching a search key and setData
 * brings every row back; the full list is kept apart for that. Tapping a row's arrow opens or
 * closes its details.
 */
public class FundHistoryAdapter extends RecyclerView.Adapter<FundHistoryAdapter.ViewHolder> {
    private final Context context;
    private final List<FundHistoryDataModel.FundHistoryData> fullList;
    private List<FundHistoryDataModel.FundHistoryData> list;
    /**
     * Transaction ids of the rows whose details are open, so a recycled holder shows each row as
     * it was left.
     */
    private final Set<String> openRows = new HashSet<>();

    public FundHistoryAdapter(Context context, List<FundHistoryDataModel.FundHistoryData> list) {
        this.context = context;
        // The copy keeps later changes to the caller's list out of searches, while list stays the
        // caller's own list until the first filter or setData replaces it.
        this.fullList = new ArrayList<>(list);
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FundHistoryRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fund_history_recycle_view_list, parent, false));
        // bind returns null when the inflated layout has no data binding, which would leave the
        // holder without views.
        if (binding == null) {
            throw new AssertionError();
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FundHistoryDataModel.FundHistoryData item = list.get(position);
        if (item.getUser() != null) {
            holder.binding.tvReceiverName.setText(item.getUser().getName());
            holder.binding.tvMobileNumber.setText("Mobile: +91 " + item.getUser().getMobile());
        }
        holder.binding.tvDate.setText(Utility.dateConvert(item.getCreatedAt()));
        holder.binding.tvAmount.setText("₹ " + item.getAmount());
        holder.binding.tvTxnId.setText("TxnID: " + item.getTxnId());
        holder.binding.tvType.setText("Type: " + item.getType());
        if (item.getStatus() != null) {
            holder.binding.tvStatus.setText(Utility.capitalizeFirstLetter(item.getStatus()));
            // Credited requests are green, those still being checked amber, refused ones red.
            int color;
            // The checks are case-sensitive substring tests tried in order, so "success" is tested
            // first: "pending_success" is green, and a status such as "failed" falls through to
            // red.
            if (item.getStatus().contains("success")) {
                color = R.color.color00B400;
            } else if (item.getStatus().contains("pending")) {
                color = R.color.color_D68B00;
            } else {
                color = R.color.colorE71322;
            }
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, color));
            holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, color));
        }
        // Each bind sets visibility and arrow rotation from openRows, overwriting whatever a
        // recycled holder last showed; the 180 degree turn flips the arrow while the details are
        // open.
        boolean open = openRows.contains(item.getTxnId());
        holder.binding.llData.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.binding.ivArrow.setRotation(open ? 180 : 0);
        holder.binding.ivArrow.setOnClickListener(view -> {
            // remove returns false when the id was not open, so one tap toggles the row. Rows
            // sharing an id, null included, open and close together.
            if (!openRows.remove(item.getTxnId())) {
                openRows.add(item.getTxnId());
            }
            // The position is read at tap time, since a filter may have moved the row since this
            // bind.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows only the requests whose transaction id, amount, type or status contains the key,
     * ignoring case.
     */
    public void filter(String key) {
        // The key must be non-null. It and each field are lowercased with the English locale, so
        // matching does not depend on the device locale. For example, "PEN" matches the status
        // "pending", and an empty key keeps every row with any non-null field.
        String search = key.toLowerCase(Locale.ENGLISH);
        List<FundHistoryDataModel.FundHistoryData> filtered = new ArrayList<>();
        for (FundHistoryDataModel.FundHistoryData item : fullList) {
            if (contains(item.getTxnId(), search) || contains(item.getAmount(), search)
                    || contains(item.getType(), search) || contains(item.getStatus(), search)) {
                filtered.add(item);
            }
        }
        list = filtered;
        notifyDataSetChanged();
    }

    /**
     * Shows every request again after a search.
     */
    public void setData() {
        list = new ArrayList<>(fullList);
        notifyDataSetChanged();
    }

    private static boolean contains(String value, String search) {
        // A null field never matches.
        return value != null && value.toLowerCase(Locale.ENGLISH).contains(search);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final FundHistoryRecycleViewListBinding binding;

        public ViewHolder(@NonNull FundHistoryRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
