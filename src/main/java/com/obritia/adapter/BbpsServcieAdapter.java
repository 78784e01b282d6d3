/*
 * Binds each BBPS bill category to a card in a RecyclerView and reports taps to the given
 * OnItemClick. onCreateViewHolder inflates and binds the card layout, and onBindViewHolder sets
 * the name, starts the icon load or falls back to the built-in icon, and attaches a click
 * listener. The list is held by reference and never replaced here.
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
import com.obritia.databinding.BbpsServiceCardAdapterItemBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.BBPSServiceListDataModel;

import java.util.List;

/**
 * Cards of the home screen's BBPS grid, one per bill category, with the icon taken from the
 * server and the BBPS icon until it loads.
 */
public class BbpsServcieAdapter extends RecyclerView.Adapter<BbpsServcieAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference; changes made by the caller appear only after the adapter is notified.
     */
    private final List<BBPSServiceListDataModel.BBPSServiceDataList> list;
    /**
     * Receives the adapter position of the tapped category.
     */
    OnItemClick onItemClick;

    public BbpsServcieAdapter(Context context, List<BBPSServiceListDataModel.BBPSServiceDataList> itemList, OnItemClick onItemClick) {
        this.context = context;
        this.list = itemList;
        // Called from every card's click listener, so it must not be null.
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public BbpsServcieAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BbpsServiceCardAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.bbps_service_card_adapter_item, parent, false));
        if (binding != null) {
            return new BbpsServcieAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull BbpsServcieAdapter.ViewHolder holder, int position) {
        holder.binding.tvItemName.setText(list.get(position).getName());
        // The icon path is relative to AppConstants.websiteUrl; without one the BBPS icon stays.
        if (list.get(position).getIcon() != null && !list.get(position).getIcon().isEmpty()) {
            Glide.with(context).load(AppConstants.websiteUrl + list.get(position).getIcon())
                    .placeholder(R.drawable.bbps_icon)
                    .into(holder.binding.ivServiceImg);
        } else {
            // Cancels any Glide load still pending on this reused view, so an image requested for
            // an earlier row cannot replace the default icon set next.
            Glide.with(context).clear(holder.binding.ivServiceImg);
            holder.binding.ivServiceImg.setImageResource(R.drawable.bbps_icon);
        }
        // The lambda captures the position from this bind; the caller looks up the category at
        // that position.
        holder.binding.cvItem.setOnClickListener(view -> onItemClick.onClick(position));
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty category list shows no cards.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BbpsServiceCardAdapterItemBinding binding;

        public ViewHolder(BbpsServiceCardAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
