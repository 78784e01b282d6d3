/*
 * Backs an auto-complete drop-down of Banks entries, filtered on bank name as the user types.
 * ArrayAdapter keeps the constructor's list as its backing list, which the filter clears and
 * refills, while mList keeps the original entries for searching and restoring. A query with no
 * matches restores every bank instead of leaving the drop-down empty, and each row shows a bank
 * name in a recycled or newly inflated view.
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
import com.obritia.models.AepsBankListDataModel;

import java.util.ArrayList;
import java.util.List;

public class AepsBankListDropDownAdapter extends ArrayAdapter<AepsBankListDataModel.Banks> {
    List <AepsBankListDataModel.Banks> mList;
    private LayoutInflater layoutInflater;
    /**
     * The search runs off the UI thread in performFiltering, and the adapter is changed only in
     * publishResults, which runs on the UI thread.
     */
    private Filter mFilter=new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Using the bank name here makes a chosen suggestion fill the text field with that
            // name.
            return  ((AepsBankListDataModel.Banks)(resultValue)).getBankName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // When the constraint is null, count stays 0 and publishResults falls back to all
            // banks.
            if (constraint!=null) {
                ArrayList<AepsBankListDataModel.Banks> suggestions = new ArrayList<>();
                for (AepsBankListDataModel.Banks datum : mList) {
                    // Matching ignores case and position, so typing "ank" matches every name
                    // containing "Bank".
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
            // The adapter's list is emptied and refilled, so mList is the only full copy of the
            // banks.
            clear();
            if (results!=null && results.count>0) {
                addAll((ArrayList<AepsBankListDataModel.Banks>)results.values);
            }
            else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    public AepsBankListDropDownAdapter(Context context, int textViewResourceId, List<AepsBankListDataModel.Banks> dataItem) {
        super(context,textViewResourceId, dataItem);
        // Copying the entries guards the full set against the clear() in publishResults.
        mList = new ArrayList<>(dataItem.size());
        mList.addAll(dataItem);
        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new row is inflated only when there is no view to reuse. Otherwise the recycled
            // row just gets new text.
            view = layoutInflater.inflate(R.layout.row_commission_plan_selector_item, null);
        }
        AepsBankListDataModel.Banks customer = getItem(position);


        TextView name = view.findViewById(R.id.tvItemName);
        name.setText(customer.getBankName());
        return view;
    }



    @Override
    public Filter getFilter() {
        return mFilter;
    }


}
