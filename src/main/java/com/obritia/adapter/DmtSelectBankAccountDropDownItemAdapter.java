/*
 * Suggests beneficiary accounts in an autocomplete field by account number. mFilter searches the
 * constructor's copy mList in the background, then refills the adapter's visible items on the UI
 * thread, and getView shows each visible item's account number. Because clear() empties the list
 * passed to super, the copy is taken in the constructor, before any filter runs.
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
 * Beneficiary account dropdown of the DMT money transfer screen. Typed text filters by any part of
 * the account number.
 */
public class DmtSelectBankAccountDropDownItemAdapter extends ArrayAdapter<DmtBankStateDataModel.DMTBankAccountData> {

    /**
     * Full list, kept apart because each filter pass empties the adapter's own list with clear().
     */
    List<DmtBankStateDataModel.DMTBankAccountData> mList;
    private LayoutInflater layoutInflater;
    /**
     * Kept as one instance that getFilter returns, replacing ArrayAdapter's default filter, which
     * matches on toString() prefixes.
     */
    private Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen entry's account number is the text placed in the field.
            return ((DmtBankStateDataModel.DMTBankAccountData) resultValue).getAccno();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint yields count 0 and so the full list; an empty one matches every
            // account.
            if (constraint != null) {
                ArrayList<DmtBankStateDataModel.DMTBankAccountData> suggestions = new ArrayList<>();
                for (DmtBankStateDataModel.DMTBankAccountData item : mList) {
                    // Entries without an account number never match. The test is a substring one,
                    // so "4521" finds "0012452133".
                    if (item.getAccno() != null && item.getAccno().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                // Only the matches stay visible; when there are none, the else branch puts back
                // every account.
                addAll((ArrayList<DmtBankStateDataModel.DMTBankAccountData>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    /**
     * The id given to super is ArrayAdapter's layout resource; getView below always inflates its
     * own row layout instead.
     */
    public DmtSelectBankAccountDropDownItemAdapter(Context context, int textViewResourceId, List<DmtBankStateDataModel.DMTBankAccountData> objects) {
        super(context, textViewResourceId, objects);
        mList = new ArrayList<>(objects.size());
        mList.addAll(objects);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated without a parent; a recycled convertView keeps its layout and only gets new
            // text.
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        DmtBankStateDataModel.DMTBankAccountData item = getItem(position);
        TextView tvItemName = view.findViewById(R.id.tvItemName);
        // A null entry is treated as impossible, so the row fails at once instead of showing blank
        // text.
        if (item == null) {
            throw new AssertionError();
        }
        tvItemName.setText(item.getAccno());
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
