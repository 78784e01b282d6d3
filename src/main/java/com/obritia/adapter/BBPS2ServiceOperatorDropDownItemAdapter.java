/*
 * Backs a drop-down list of service operators that narrows as the user types. It keeps its own
 * copy of the full operator list. The filter matches names against that copy with a
 * case-insensitive substring test, and publishResults replaces the adapter's shown items with the
 * matches, or with the whole list when nothing matches. convertResultToString makes a chosen item
 * appear as its name.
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
import com.obritia.models.BBPS2ServiceOperatorDataModel;

import java.util.ArrayList;
import java.util.List;

public class BBPS2ServiceOperatorDropDownItemAdapter extends ArrayAdapter<BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData> {

    /**
     * ArrayAdapter works directly on the list passed to super, so clear() in publishResults would
     * empty it. This separate copy keeps the full set available for every new search.
     */
    List<BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData> mList;
    private LayoutInflater layoutInflater;
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // With a null constraint the results stay at count 0, so publishResults restores the
            // full list.
            if (constraint != null) {
                ArrayList<BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData> suggestions = new ArrayList<>();
                for (BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData operator : mList) {
                    // Both sides are lowercased before the substring check. The constraint "pow",
                    // for example, matches an operator named "Power Co".
                    if (operator.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        suggestions.add(operator);
                }
                results.values = suggestions;
                results.count = suggestions.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            // An empty result set restores every operator instead of showing an empty list.
            if (results != null && results.count > 0) {
                addAll((ArrayList<BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    /**
     * textViewResourceId is passed to ArrayAdapter, but getView inflates its own row layout
     * instead.
     */
    public BBPS2ServiceOperatorDropDownItemAdapter(Context context, int textViewResourceId, List<BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData> objects) {
        super(context, textViewResourceId, objects);
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }

        BBPS2ServiceOperatorDataModel.BBPS2ServiceOperatorData resData = getItem(position);

        TextView tvItemName = (TextView) view.findViewById(R.id.tvItemName);
        // A null item from getItem is turned into an AssertionError.
        if (resData == null) {
            throw new AssertionError();
        }
        tvItemName.setText(resData.getName());

        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
