/*
 * Supplies an autocomplete dropdown of state names, one row per state, and narrows the rows as the
 * user types. The Filter matches against mList in performFiltering, which Android runs off the UI
 * thread, then publishResults rewrites the adapter's visible list, which getView reads by
 * position. mList is filled in the constructor, so it is complete before any filtering starts.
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
import com.obritia.models.DmtBankStateDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State dropdown of the DMT beneficiary form. Typed text filters by any part of the state name,
 * ignoring case.
 */
public class DmtSelectStateDropDownItemAdapter extends ArrayAdapter<DmtBankStateDataModel.DMTState> {

    /**
     * Full list, kept apart because each filter pass empties the adapter's own list with clear().
     */
    List<DmtBankStateDataModel.DMTState> mList;
    private LayoutInflater layoutInflater;
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen entry's state name is the text placed in the field.
            return ((DmtBankStateDataModel.DMTState) resultValue).getState();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves the results at count 0, so publishResults shows the full
            // list again.
            if (constraint != null) {
                ArrayList<DmtBankStateDataModel.DMTState> suggestions = new ArrayList<>();
                for (DmtBankStateDataModel.DMTState item : mList) {
                    // States with a null name never match. For example, "pra" matches both "Uttar
                    // Pradesh" and "Andhra Pradesh".
                    if (item.getState() != null && item.getState().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(item);
                    }
                }
                results.values = suggestions;
                results.count = suggestions.size();
            }
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            // No matches restores the whole list instead of showing an empty one.
            if (results != null && results.count > 0) {
                // The cast holds because performFiltering only ever stores an ArrayList of states
                // in values.
                addAll((ArrayList<DmtBankStateDataModel.DMTState>) results.values);
            } else {
                addAll(mList);
            }
            // The dropdown redraws from the adapter's new visible list.
            notifyDataSetChanged();
        }
    };

    public DmtSelectStateDropDownItemAdapter(Context context, int textViewResourceId, List<DmtBankStateDataModel.DMTState> objects) {
        super(context, textViewResourceId, objects);
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The row is inflated without a parent, so the layout_ attributes on the row's root
            // are not applied.
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        DmtBankStateDataModel.DMTState item = getItem(position);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        if (item == null) {
            throw new AssertionError();
        }
        tvItemName.setText(item.getState());
        return view;
    }

    @Override
    public Filter getFilter() {
        // The same Filter is returned on every call, so every filter pass reads this one mList.
        return mFilter;
    }
}
