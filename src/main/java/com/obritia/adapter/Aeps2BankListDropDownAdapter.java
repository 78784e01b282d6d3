/*
 * Offers banks of the Aeps2Data type as drop-down suggestions that narrow as the user types,
 * matching by bank name. The constructor passes the caller's list to ArrayAdapter as its live
 * backing list and keeps a separate copy in mList as the full set. The Filter searches mList and
 * then replaces the adapter's contents with the matches, or with the whole of mList when nothing
 * matches. getView shows each current entry's bank name in a reused or newly inflated row.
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
import com.obritia.models.Aeps2BankListDataModel;

import java.util.ArrayList;
import java.util.List;

public class Aeps2BankListDropDownAdapter extends ArrayAdapter<Aeps2BankListDataModel.Aeps2Data> {
    List <Aeps2BankListDataModel.Aeps2Data> mList;
    private final LayoutInflater layoutInflater;
    /**
     * performFiltering runs on a worker thread and publishResults runs on the UI thread, so only
     * publishResults changes the adapter.
     */
    private Filter mFilter=new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Returns the bank name, so choosing a suggestion puts the name, not the object, into
            // the text field.
            return  ((Aeps2BankListDataModel.Aeps2Data)(resultValue)).getBankName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // A null constraint leaves the results at count 0, so publishResults shows the full
            // list.
            if (constraint!=null) {
                ArrayList<Aeps2BankListDataModel.Aeps2Data> suggestions = new ArrayList<>();
                for (Aeps2BankListDataModel.Aeps2Data datum : mList) {
                    // Both sides are lowercased, so "BaN" becomes "ban" and matches any bank whose
                    // lowercased name contains "ban", anywhere in the name.
                    if (datum.getBankName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(datum);
                    }
                }

                results.values=suggestions;
                results.count=suggestions.size();
            }

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear and addAll change the list given to the constructor. The full set survives in
            // mList and is restored from there.
            clear();
            if (results!=null && results.count>0) {
                addAll((ArrayList<Aeps2BankListDataModel.Aeps2Data>)results.values);
            }
            else {
                // No matches gives the full list, not an empty drop-down.
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public Aeps2BankListDropDownAdapter(Context context, int textViewResourceId, List<Aeps2BankListDataModel.Aeps2Data> dataItem) {
        super(context,textViewResourceId, dataItem);
        // This copy remains the source for filtering and restoring even after the backing list is
        // cleared.
        mList = new ArrayList<>(dataItem.size());
        mList.addAll(dataItem);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        Aeps2BankListDataModel.Aeps2Data customer = getItem(position);


        TextView name = view.findViewById(R.id.tvItemName);
        // A null item throws an AssertionError rather than showing an empty row.
        if (customer == null) {
            throw new AssertionError();
        }
        name.setText(customer.getBankName());
        return view;
    }



    @Override
    public Filter getFilter() {
        return mFilter;
    }


}
