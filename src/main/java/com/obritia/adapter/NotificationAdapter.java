package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.NotificationRecycleViewListBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.NotificationDataModel;

import java.util.List;

/**
 * Unread notifications, each with its title and date. A tap on the card reports the item; "Read
 * more" reports the position to the listener set with setOnItemClickListener.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Receives the tapped notification itself.
     */
    public interface OnNotificationClick {
        void onNotificationClick(NotificationDataModel.NotificationData item);
    }

    private final List<NotificationDataModel.NotificationData> list;
    private final OnNotificationClick onNotificationClick;
    private OnItemClick onItemClick;

    public NotificationAdapter(List<NotificationDataModel.NotificationData> list, OnNotificationClick onNotificationClick) {
        this.list = list;
        this.onNotificationClick = onNotificationClick;
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Drops a notification that was marked read. The list is the caller's own, so the caller's
     * positions stay in step with the rows.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }

    @NonNull
    @Override
    public NotificationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_recycle_view_list, parent, false));
        if (binding != null) {
            return new NotificationAdapter.ViewHolder(binding);
        }
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.ViewHolder holder, int position) {
        NotificationDataModel.NotificationData item = list.get(position);
        holder.binding.tvNotificationTitle.setText(item.getTitle());
        holder.binding.tvDate.setText(item.getCreatedAt());
        holder.binding.cvMain.setOnClickListener(view -> onNotificationClick.onNotificationClick(item));
        // The position is read at tap time: rows above may have been removed since this bind.
        holder.binding.tvReadMore.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final NotificationRecycleViewListBinding binding;

        public ViewHolder(NotificationRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
