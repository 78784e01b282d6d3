package com.obritia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.obritia.databinding.ProductsRecycleViewListBinding;
import com.obritia.interfaces.OnItemClick;
import com.obritia.models.ProductListDataModel;

import java.util.List;

/**
 * Product cards with their prices and a buy-now button. setDataList swaps the rows shown, as the
 * search does.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private final Context context;
    /**
     * Every product, as given to the constructor; the caller indexes this list.
     */
    private final List<ProductListDataModel.ProductListData> allItems;
    private List<ProductListDataModel.ProductListData> list;
    /**
     * Receives the position, in the full list, of the product whose buy-now button was tapped.
     */
    private final OnItemClick onItemClick;

    public ProductAdapter(Context context, List<ProductListDataModel.ProductListData> list, OnItemClick onItemClick) {
        this.context = context;
        this.allItems = list;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductsRecycleViewListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_recycle_view_list, parent, false));
        if (binding == null) {
            throw new AssertionError();
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductListDataModel.ProductListData item = list.get(position);
        holder.binding.tvProductName.setText(item.getName());
        holder.binding.tvPrice.setText(context.getString(R.string.txt_price) + ": ₹ " + item.getPrice() + ".00");
        holder.binding.tvDiscount.setText(context.getString(R.string.txt_discount) + ": ₹ " + item.getDiscount() + ".00");
        holder.binding.tvTotalPrice.setText("₹ " + item.getTotalPrice() + ".00");
        // A search shows only some rows, so the product's place in the full list is passed.
        holder.binding.rlBuyNow.setOnClickListener(view -> onItemClick.onClick(allItems.indexOf(item)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDataList(List<ProductListDataModel.ProductListData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ProductsRecycleViewListBinding binding;

        public ViewHolder(@NonNull ProductsRecycleViewListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
