/*
 * Feeds an autocomplete field with BBPS service categories. Typing runs mFilter, whose background
 * pass searches the unchanging copy mList; its UI-thread pass then rewrites the adapter's own
 * items, and getView draws each visible item's label into a shared row layout. The constructor
 * must take that copy before any filtering, since clear() in the filter empties the list handed to
 * super.
 */
package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.R;
import com.obritia.models.BBPSServiceListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for the BBPS service categories, shown and matched by their labels (the key
 * the history's records carry). Filtering swaps the adapter's visible items, while mList keeps
 * the full set.
 */
public class BBPSServiceDropDownItemAdapter extends ArrayAdapter<BBPSServiceListDataModel.BBPSServiceDataList> {

    List<BBPSServiceListDataModel.BBPSServiceDataList> mList;
    private LayoutInflater layoutInflater;
    /**
     * A single instance is kept so getFilter always returns it in place of ArrayAdapter's default
     * filter, which matches on toString() prefixes.
     */
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The label is the text written into the field when a suggestion is picked.
            return ((BBPSServiceListDataModel.BBPSServiceDataList) resultValue).getLabel();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, which publishResults treats like no match. An
            // empty string matches every label, since contains("") is true.
            if (constraint != null) {
                ArrayList<BBPSServiceListDataModel.BBPSServiceDataList> suggestions = new ArrayList<>();
                // Only mList is read here, never the adapter list that publishResults edits on the
                // UI thread.
                for (BBPSServiceListDataModel.BBPSServiceDataList service : mList) {
                    // A case-insensitive substring match on the label.
                    if (service.getLabel().toLowerCase().contains(constraint.toString().toLowerCase()))
                        suggestions.add(service);
                }
                results.values = suggestions;
                results.count = suggestions.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            // For example, typing "ele" against "Electricity" and "Water" shows only Electricity,
            // while "xyz" matches nothing and brings the full list back.
            if (results != null && results.count > 0) {
                addAll((ArrayList<BBPSServiceListDataModel.BBPSServiceDataList>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public BBPSServiceDropDownItemAdapter(Context context, int textViewResourceId, List<BBPSServiceListDataModel.BBPSServiceDataList> objects) {
        super(context, textViewResourceId, objects);
        // Copied because clear() and addAll() in publishResults change the list given to super.
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; only its text is reset below.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }

        BBPSServiceListDataModel.BBPSServiceDataList service = getItem(position);

        TextView tvItemName = (TextView) view.findViewById(R.id.tvItemName);
        // A null item is treated as impossible and stops the row at once.
        if (service == null) {
            throw new AssertionError();
        }
        tvItemName.setText(service.getLabel());

        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
