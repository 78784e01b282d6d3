/*
 * Fills one RecyclerView row per support ticket from the list given at construction, reading that
 * list by position on each bind. Every bind sets all text fields, the status colour and the reply
 * row's visibility. This matters because holders are reused across tickets and would otherwise
 * keep the previous ticket's state.
 */
package com.obritia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.SupportTicketHistoryListRecycleViewListBinding;
import com.obritia.models.SupportTicketsDataModel;

import java.util.List;

/**
 * The user's earlier tickets: ticket id, service, transaction id, message, status and date, with
 * the support team's reply when there is one.
 */
public class SupportTicketsListAdapter extends RecyclerView.Adapter<SupportTicketsListAdapter.ViewHolder> {

    /**
     * Held by reference; the adapter itself never changes it.
     */
    private final List<SupportTicketsDataModel.Ticket> list;

    public SupportTicketsListAdapter(List<SupportTicketsDataModel.Ticket> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public SupportTicketsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SupportTicketHistoryListRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_ticket_history_list_recycle_view_list, parent, false));
        if (binding != null) {
            return new SupportTicketsListAdapter.ViewHolder(binding);
        }
        // Reached only when bind returns null; no holder can be built without a binding.
        throw new AssertionError();
    }

    @Override
    public void onBindViewHolder(@NonNull SupportTicketsListAdapter.ViewHolder holder, int position) {
        SupportTicketsDataModel.Ticket ticket = list.get(position);
        // The id is prefixed with a hash mark, so a ticket id of 42 reads "#42".
        holder.binding.tvTicketId.setText("#" + ticket.getTicketId());
        holder.binding.tvService.setText(ticket.getService());
        holder.binding.tvTxnId.setText(ticket.getTxnId());
        holder.binding.tvMessage.setText(ticket.getMessage());
        holder.binding.tvDate.setText(ticket.getCreatedAt());
        holder.binding.tvStatusValue.setText(ticket.getStatus());
        // Open tickets show in the warning colour, answered or closed ones in green.
        int statusColor = "open".equalsIgnoreCase(ticket.getStatus()) ? R.color.color_D68B00 : R.color.color2D9647;
        // equalsIgnoreCase also matches "OPEN" and "Open". A null status gives false, so it falls
        // to green. The colour id is resolved through the row's own context.
        holder.binding.tvStatusValue.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), statusColor));
        // The reply row is shown only once the support team has answered.
        if (ticket.getAdminMessage() != null && !ticket.getAdminMessage().isEmpty()) {
            // Set explicitly because a recycled row may have been hidden while showing an earlier
            // ticket with no reply.
            holder.binding.tvAdminMessage.setVisibility(View.VISIBLE);
            holder.binding.tvAdminMessage.setText(ticket.getAdminMessage());
        } else {
            // GONE rather than empty text, so the row takes no space; an empty string counts as no
            // reply.
            holder.binding.tvAdminMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SupportTicketHistoryListRecycleViewListBinding binding;

        public ViewHolder(SupportTicketHistoryListRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
