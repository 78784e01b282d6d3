package com.obritia.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.models.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the services whose history can be shown. Each row is the given layout with the
 * item's title in the given text view, at the given text size in sp.
 */
public class TxnHistoryDropDownItemAdapter extends ArrayAdapter<ItemModel> {

    /**
     * Every item, kept apart because a filter pass empties the adapter's own list with clear().
     */
    private final List<ItemModel> mList;
    private final LayoutInflater layoutInflater;
    private final int resource;
    private final int textViewResourceId;
    private final int textSize;
    private final Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen item's title is the text put in the field.
            return ((ItemModel) resultValue).getTitle();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, so every item comes back.
            if (constraint != null) {
                ArrayList<ItemModel> suggestions = new ArrayList<>();
                for (ItemModel item : mList) {
                    if (item.getTitle().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
            // No match restores every item rather than showing an empty list.
            if (results != null && results.count > 0) {
                addAll((ArrayList<ItemModel>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public TxnHistoryDropDownItemAdapter(Context context, int resource, int textViewResourceId, List<ItemModel> objects, int textSize) {
        super(context, resource, textViewResourceId, objects);
        mList = new ArrayList<>(objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.textSize = textSize;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(resource, parent, false);
        }
        ItemModel item = getItem(position);
        if (item == null) {
            throw new AssertionError();
        }
        TextView tvItemName = view.findViewById(textViewResourceId);
        tvItemName.setText(item.getTitle());
        tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
