package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.models.PayoutBankListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved payout accounts for the payout screen's dropdown. Each row shows the account number and
 * its bank; typed text filters on either.
 */
public class BankAccountAdapter extends ArrayAdapter<PayoutBankListDataModel.TransactionBankListData> {

    private final int resource;
    private final int textViewResourceId;
    private final int gravity;
    /**
     * Full list, kept apart because each filter pass empties the adapter's own list with clear().
     */
    private final List<PayoutBankListDataModel.TransactionBankListData> mList;
    private final LayoutInflater layoutInflater;
    private final Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen entry's account number is the text placed in the field.
            return ((PayoutBankListDataModel.TransactionBankListData) resultValue).getAccountNumber();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, so the full list comes back.
            if (constraint != null) {
                ArrayList<PayoutBankListDataModel.TransactionBankListData> suggestions = new ArrayList<>();
                for (PayoutBankListDataModel.TransactionBankListData item : mList) {
                    if (rowText(item).toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                addAll((ArrayList<PayoutBankListDataModel.TransactionBankListData>) results.values);
            } else {
                addAll(mList);
            }
            notifyDataSetChanged();
        }
    };

    /**
     * Rows are inflated from resource; the text goes into its textViewResourceId view, aligned by
     * gravity (a Gravity constant such as Gravity.CENTER, 17).
     */
    public BankAccountAdapter(Context context, int resource, int textViewResourceId, List<PayoutBankListDataModel.TransactionBankListData> objects, int gravity) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.gravity = gravity;
        // Copied because ArrayAdapter keeps objects as its backing list, which clear() empties.
        mList = new ArrayList<>(objects);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The row text: the account number, then the bank name when there is one.
     */
    private static String rowText(PayoutBankListDataModel.TransactionBankListData item) {
        return item.getBankName() == null ? String.valueOf(item.getAccountNumber())
                : item.getAccountNumber() + " - " + item.getBankName();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(resource, parent, false);
        }
        PayoutBankListDataModel.TransactionBankListData item = getItem(position);
        if (item == null) {
            throw new AssertionError();
        }
        TextView tvItemName = view.findViewById(textViewResourceId);
        tvItemName.setGravity(gravity);
        tvItemName.setText(rowText(item));
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
