/*
 * Suggests bank names for the DMT beneficiary form. Typed text runs mFilter, which scans the
 * constructor's private copy mList off the UI thread and then swaps in the matching banks as the
 * adapter's visible items; getView writes each visible bank's name into a reused row. The copy
 * must be made before filtering starts, since clear() empties the list handed to super.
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
 * Bank dropdown of the DMT beneficiary form. Typed text filters by any part of the bank name,
 * ignoring case.
 */
public class DmtSelectBankDropDownItemAdapter extends ArrayAdapter<DmtBankStateDataModel.DMTBank> {

    /**
     * Full list, kept apart because each filter pass empties the adapter's own list with clear().
     */
    List<DmtBankStateDataModel.DMTBank> mList;
    private LayoutInflater layoutInflater;
    /**
     * Returned by getFilter in place of ArrayAdapter's default filter, which compares toString()
     * prefixes instead of bank names.
     */
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen entry's bank name is the text placed in the field.
            return ((DmtBankStateDataModel.DMTBank) resultValue).getBankName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Without a constraint, the results keep count 0 and publishResults restores every
            // bank. An empty string matches them all.
            if (constraint != null) {
                ArrayList<DmtBankStateDataModel.DMTBank> suggestions = new ArrayList<>();
                for (DmtBankStateDataModel.DMTBank item : mList) {
                    // Banks with no name are skipped. The match ignores case, so "LEY" finds
                    // "North Valley Bank".
                    if (item.getBankName() != null && item.getBankName().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                // With no match the field shows the whole list again rather than an empty
                // dropdown.
                addAll((ArrayList<DmtBankStateDataModel.DMTBank>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    /**
     * The id given to super serves as ArrayAdapter's layout resource; the rows drawn here come
     * from getView's own layout.
     */
    public DmtSelectBankDropDownItemAdapter(Context context, int textViewResourceId, List<DmtBankStateDataModel.DMTBank> objects) {
        super(context, textViewResourceId, objects);
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Rows are inflated without a parent and reused when convertView is passed in.
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        DmtBankStateDataModel.DMTBank item = getItem(position);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        // A null bank is treated as impossible and halts the row at once.
        if (item == null) {
            throw new AssertionError();
        }
        tvItemName.setText(item.getBankName());
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
