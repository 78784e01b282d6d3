package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.models.DTHOperatorDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Operator drop-down of the recharge screens. Rows come from the given row layout, with the
 * operator name in its text view and that view's gravity set to the one given (17 centres it).
 * Filtering swaps the adapter's visible items, while mList keeps the full set.
 */
public class DthOperatorDropDownItemAdapter extends ArrayAdapter<DTHOperatorDataModel.DTHOperatorData> {

    List<DTHOperatorDataModel.DTHOperatorData> mList;
    private final LayoutInflater layoutInflater;
    private final int resource;
    private final int textViewResourceId;
    private final int gravity;
    private final Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((DTHOperatorDataModel.DTHOperatorData) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, which publishResults treats as "show
            // everything".
            if (constraint != null) {
                ArrayList<DTHOperatorDataModel.DTHOperatorData> suggestions = new ArrayList<>();
                for (DTHOperatorDataModel.DTHOperatorData operator : mList) {
                    if (operator.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(operator);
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
            // No match restores the full list rather than showing an empty one.
            if (results != null && results.count > 0) {
                addAll((ArrayList<DTHOperatorDataModel.DTHOperatorData>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public DthOperatorDropDownItemAdapter(Context context, int resource, int textViewResourceId, List<DTHOperatorDataModel.DTHOperatorData> objects, int gravity) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.gravity = gravity;
        // Copied because clear() and addAll() in publishResults change the list given to super.
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(resource, parent, false);
        }
        DTHOperatorDataModel.DTHOperatorData operator = getItem(position);
        TextView tvItemName = view.findViewById(textViewResourceId);
        if (operator == null) {
            throw new AssertionError();
        }
        tvItemName.setText(operator.getName());
        tvItemName.setGravity(gravity);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
