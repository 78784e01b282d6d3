package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.models.CommissionPlanDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Service drop-down of the commission plan screen. Rows come from the given row layout, with the
 * service name in its text view and that view's gravity set to the one given (Gravity.CENTER
 * centres it). Filtering swaps the adapter's visible items, while mList keeps the full set.
 */
public class CommissionPlanDropDownItemAdapter extends ArrayAdapter<CommissionPlanDataModel.CommissionPlanService> {

    List<CommissionPlanDataModel.CommissionPlanService> mList;
    private final LayoutInflater layoutInflater;
    private final int resource;
    private final int textViewResourceId;
    private final int gravity;
    private final Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return ((CommissionPlanDataModel.CommissionPlanService) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, which publishResults treats as "show
            // everything".
            if (constraint != null) {
                ArrayList<CommissionPlanDataModel.CommissionPlanService> suggestions = new ArrayList<>();
                for (CommissionPlanDataModel.CommissionPlanService service : mList) {
                    if (service.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(service);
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
                addAll((ArrayList<CommissionPlanDataModel.CommissionPlanService>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public CommissionPlanDropDownItemAdapter(Context context, int resource, int textViewResourceId, List<CommissionPlanDataModel.CommissionPlanService> objects, int gravity) {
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
        CommissionPlanDataModel.CommissionPlanService service = getItem(position);
        TextView tvItemName = view.findViewById(textViewResourceId);
        if (service == null) {
            throw new AssertionError();
        }
        tvItemName.setText(service.getName());
        tvItemName.setGravity(gravity);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
