/*
 * Lists the other services as cards with a name and a Glide-loaded picture. A tap on the name
 * reports the row's position through the OnItemClick callback. The Context is used only for Glide
 * requests, and the caller's list is used directly as the data, so its size gives the item count.
 * Each bind resets both the text and the image, so recycled cards never keep another service's
 * content.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.AllServiceCardAdapterItemBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.OtherServiceDataModel;

import java.util.List;

public class AllOtherServicesAdapter extends RecyclerView.Adapter<AllOtherServicesAdapter.ViewHolder> {

    private final List<OtherServiceDataModel.OtherServiceData> list;
    private final Context context;
    /**
     * Gets the clicked row's position, so the caller can look the item up in the same list it gave
     * this adapter.
     */
    OnItemClick onItemClick;

    public AllOtherServicesAdapter(Context context, List<OtherServiceDataModel.OtherServiceData> itemList, OnItemClick onItemClick) {
        this.context = context;
        this.list = itemList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public AllOtherServicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If bind gives no binding for the inflated, unattached row, an AssertionError is thrown.
        AllServiceCardAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_service_card_adapter_item, parent, false));
        if (binding != null) {
            return new AllOtherServicesAdapter.ViewHolder(binding);
        }
        throw new AssertionError();

    }

    @Override
    public void onBindViewHolder(@NonNull AllOtherServicesAdapter.ViewHolder holder, int position) {
        // A null or empty name clears the text.
        if (list.get(position).getName() != null && !list.get(position).getName().isEmpty()) {
            holder.binding.tvItemName.setText(list.get(position).getName());
        } else {
            holder.binding.tvItemName.setText("");
        }

        if (list.get(position).getPicture() != null && !list.get(position).getPicture().isEmpty()) {
            // The icon path is relative to AppConstants.websiteUrl, and a null or empty path clears
            // any earlier load. The placeholder stays transparent while loading.
            Glide.with(context).load(AppConstants.websiteUrl + list.get(position).getPicture()).placeholder(R.color.transparent).into(holder.binding.ivServiceImg);
        } else {
            Glide.with(context).clear(holder.binding.ivServiceImg);
        }

        // Only the name text view responds to taps, not the whole card. The listener captures the
        // position passed to this bind and is replaced on each rebind.
        holder.binding.tvItemName.setOnClickListener(view -> onItemClick.onClick(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AllServiceCardAdapterItemBinding binding;

        public ViewHolder(AllServiceCardAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
