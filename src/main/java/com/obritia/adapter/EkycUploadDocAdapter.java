package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.UploadDocAdapterItemBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.ItemModel;

import java.util.List;

/**
 * Tiles of the KYC document step, one per document. A tile whose item has a non-empty image value
 * shows as chosen; the fragment marks it so through updateData once an image passes its checks.
 */
public class EkycUploadDocAdapter extends RecyclerView.Adapter<EkycUploadDocAdapter.ViewHolder> {

    private final Context context;
    private final List<ItemModel> list;
    private final OnItemClick onItemClick;

    public EkycUploadDocAdapter(Context context, List<ItemModel> itemList, OnItemClick onItemClick) {
        this.context = context;
        this.list = itemList;
        this.onItemClick = onItemClick;
    }

    /**
     * Puts the item back at its position and redraws only that tile.
     */
    public void updateData(ItemModel data, int position) {
        list.set(position, data);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public EkycUploadDocAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params, while attaching is left to RecyclerView.
        UploadDocAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_doc_adapter_item, parent, false));
        if (binding != null) {
            return new EkycUploadDocAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull EkycUploadDocAdapter.ViewHolder holder, int position) {
        ItemModel item = list.get(position);
        holder.binding.tvItemName.setText(item.getTitle());
        // A chosen document shows the done mark and "file selected"; the others the upload icon.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            holder.binding.ivUploadIcon.setImageResource(R.drawable.green_done);
            holder.binding.tvFileSelected.setText(context.getString(R.string.fileSelected));
        } else {
            holder.binding.ivUploadIcon.setImageResource(R.drawable.upload_fill_icon);
            holder.binding.tvFileSelected.setText(context.getString(R.string.noFileSelected));
        }
        // The listener receives the position captured at this bind; the tiles never move.
        holder.binding.cvItem.setOnClickListener(view -> onItemClick.onClick(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final UploadDocAdapterItemBinding binding;

        public ViewHolder(UploadDocAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
