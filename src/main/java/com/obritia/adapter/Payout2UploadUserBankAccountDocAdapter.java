package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritia.models.Payout2UserBankDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's payout 2 accounts, for the document upload and account status dropdowns. Each row
 * shows the bank and the account number, so two accounts with one bank can be told apart.
 */
public class Payout2UploadUserBankAccountDocAdapter extends ArrayAdapter<Payout2UserBankDataModel.Payout2UserBankData> {

    private final int resource;
    private final int textViewResourceId;
    private final int gravity;
    /**
     * Full list, kept apart because each filter pass empties the adapter's own list with clear().
     */
    private final List<Payout2UserBankDataModel.Payout2UserBankData> mList;
    private final LayoutInflater layoutInflater;
    private final Filter mFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // The chosen entry's bank name is the text placed in the field.
            return ((Payout2UserBankDataModel.Payout2UserBankData) resultValue).getBankName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint leaves count at 0, so the full list comes back.
            if (constraint != null) {
                ArrayList<Payout2UserBankDataModel.Payout2UserBankData> suggestions = new ArrayList<>();
                for (Payout2UserBankDataModel.Payout2UserBankData item : mList) {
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
                addAll((ArrayList<Payout2UserBankDataModel.Payout2UserBankData>) results.values);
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
    public Payout2UploadUserBankAccountDocAdapter(Context context, int resource, int textViewResourceId, List<Payout2UserBankDataModel.Payout2UserBankData> objects, int gravity) {
        super(context, resource, textViewResourceId, objects);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.gravity = gravity;
        // Copied because ArrayAdapter keeps objects as its backing list, which clear() empties.
        mList = new ArrayList<>(objects);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The row text: the bank name, then the account number when there is one.
     */
    private static String rowText(Payout2UserBankDataModel.Payout2UserBankData item) {
        return item.getAccountNumber() == null ? String.valueOf(item.getBankName())
                : item.getBankName() + " - " + item.getAccountNumber();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = layoutInflater.inflate(resource, parent, false);
        }
        Payout2UserBankDataModel.Payout2UserBankData item = getItem(position);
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
