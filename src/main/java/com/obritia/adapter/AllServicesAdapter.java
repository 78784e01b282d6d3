/*
 * Fills a RecyclerView with fixed service tiles from ItemModel, each showing a title and a
 * drawable resource. A tap on a card sends its position to the OnItemClick callback, which can
 * index into the same list that was passed in. There is no network loading here, because each icon
 * is a resource id set directly on the image view.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.AllServiceCardAdapterItemBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.ItemModel;

import java.util.List;

public class AllServicesAdapter extends RecyclerView.Adapter<AllServicesAdapter.ViewHolder> {

    private List<ItemModel> list;
    OnItemClick onItemClick;

    public AllServicesAdapter(List<ItemModel> itemList, OnItemClick onItemClick) {
         this.list = itemList;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public AllServicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The unattached row is bound once per holder, and a null binding throws an
        // AssertionError.
        AllServiceCardAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_service_card_adapter_item, parent, false));
        if (binding != null) {
            return new AllServicesAdapter.ViewHolder(binding);
        }
        throw new AssertionError();

    }

    @Override
    public void onBindViewHolder(@NonNull AllServicesAdapter.ViewHolder holder, int position) {
        holder.binding.tvItemName.setText(list.get(position).getTitle());
        // getIconResId must name a drawable resource, because the id goes straight to
        // setImageResource.
        holder.binding.ivServiceImg.setImageResource(list.get(position).getIconResId());
        // The whole card takes the tap, and the listener reports the position as of this bind.
        holder.binding.cvItem.setOnClickListener(view -> onItemClick.onClick(position));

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
