/*
 * Shows active services as cards in a RecyclerView, each with a name and an icon loaded with Glide
 * from a path relative to AppConstants.websiteUrl. The stored Context serves both the Glide
 * requests and the colour lookup for tinting, and the list is the caller's own reference, so
 * changes to it need a notify call. Each bind either starts a fresh image load or clears the old
 * one, then tints whatever the image view holds black.
 */
package com.obritia.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obritia.R;
import com.obritia.constant.AppConstants;
import com.obritia.databinding.ActiveServiceCardAdapterItemBinding;
import com.obritia.models.ActiveServiceModel;

import java.util.List;

public class ActiveServicesAdapter extends RecyclerView.Adapter<ActiveServicesAdapter.ViewHolder> {

    private final List<ActiveServiceModel.ActiveServiceData> list;
    private final Context context;

    public ActiveServicesAdapter(Context context, List<ActiveServiceModel.ActiveServiceData> itemList) {
        this.context = context;
        this.list = itemList;
    }

    @NonNull
    @Override
    public ActiveServicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached for RecyclerView to place. A null binding from
        // DataBindingUtil.bind throws an AssertionError.
        ActiveServiceCardAdapterItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.active_service_card_adapter_item, parent, false));
        if (binding != null) {
            return new ActiveServicesAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveServicesAdapter.ViewHolder holder, int position) {
        holder.binding.tvItemName.setText(list.get(position).getName());
        // A null or empty image path skips the load and clears any earlier icon.
        if (list.get(position).getServiceImg() != null && !list.get(position).getServiceImg().isEmpty()) {
            // The URL is websiteUrl with the image path appended and no separator added, so the
            // path must carry any slash it needs. A transparent placeholder fills the view until
            // loading finishes.
            Glide.with(context).load(AppConstants.websiteUrl + list.get(position).getServiceImg()).placeholder(R.color.transparent).into(holder.binding.ivServiceImg);
        } else {
            Glide.with(context).clear(holder.binding.ivServiceImg);
            // Clearing the drawable as well blanks a recycled view that last showed another
            // service's icon.
            holder.binding.ivServiceImg.setImageDrawable(null);
        }
        // SRC_IN keeps only the image's alpha and paints every visible pixel black. The tint is
        // set on every bind, whichever branch ran.
        holder.binding.ivServiceImg.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);


        holder.binding.cvItem.setOnClickListener(view -> {

        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ActiveServiceCardAdapterItemBinding binding;

        public ViewHolder(ActiveServiceCardAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
