/*
 * Backs the support ticket service drop-down. The constructor copies the given services into
 * mList, the filter picks matches from that copy for each typed text, and getView draws each shown
 * service's name in a row. publishResults rebuilds the shown list with clear() then addAll(), so
 * mList is what keeps the full list between passes.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.obritia.R;
import com.obritia.models.SupportTicketsDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticket service drop-down whose filter matches any part of the service name, ignoring case.
 */
public class SupportServiceListDropDownAdapter extends ArrayAdapter<SupportTicketsDataModel.TicketService> {
    /**
     * Full service list, held apart because each filter pass empties the adapter's own list with
     * clear().
     */
    List<SupportTicketsDataModel.TicketService> mList;
    private LayoutInflater layoutInflater;
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen service's name is the text placed in the field.
            return ((SupportTicketsDataModel.TicketService) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, so publishResults brings back every service.
            if (constraint != null) {
                ArrayList<SupportTicketsDataModel.TicketService> suggestions = new ArrayList<>();
                for (SupportTicketsDataModel.TicketService datum : mList) {
                    // Both sides are lowercased before contains(), so "rech" matches "Mobile
                    // Recharge".
                    if (datum.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(datum);
                    }
                }

                results.values = suggestions;
                results.count = suggestions.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            // Having no matches restores every service instead of showing an empty list.
            if (results != null && results.count > 0) {
                addAll((ArrayList<SupportTicketsDataModel.TicketService>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public SupportServiceListDropDownAdapter(Context context, int textViewResourceId, List<SupportTicketsDataModel.TicketService> dataItem) {
        super(context, textViewResourceId, dataItem);
        // ArrayAdapter shows dataItem itself, and clear() empties that list, so a separate copy is
        // taken before any filtering.
        mList = new ArrayList<>(dataItem.size());
        mList.addAll(dataItem);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it stands, and a row is inflated only when none is given.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        // getItem reads the filtered list, so position counts within the current matches, not
        // within mList.
        SupportTicketsDataModel.TicketService service = getItem(position);

        TextView name = view.findViewById(R.id.tvItemName);
        name.setText(service.getName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
