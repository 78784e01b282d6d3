package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.DmtOptionServiceAdapterItemBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.ItemModel;

import java.util.List;

/**
 * Rows of an option menu (the DMT and payout 2 menus): one card per entry with its title. A tap
 * on the card reports the row's position, which the screens map to the screen to open.
 */
public class DmtOptionAdapter extends RecyclerView.Adapter<DmtOptionAdapter.ViewHolder> {

    private final List<ItemModel> list;
    private final OnItemClick onItemClick;

    public DmtOptionAdapter(List<ItemModel> itemList, OnItemClick onItemClick) {
        this.list = itemList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public DmtOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, while attaching is left to RecyclerView.
        DmtOptionServiceAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.dmt_option_service_adapter_item, parent, false));
        if (binding != null) {
            return new DmtOptionAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull DmtOptionAdapter.ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(list.get(position).getTitle());
        // The listener receives the position captured at this bind.
        holder.binding.cvMain.setOnClickListener(view -> onItemClick.onClick(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DmtOptionServiceAdapterItemBinding binding;

        public ViewHolder(DmtOptionServiceAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
