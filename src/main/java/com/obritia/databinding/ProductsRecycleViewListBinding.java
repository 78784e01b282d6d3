package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for one product card (R.layout.products_recycle_view_list): image, name, the three
 * prices and the buy-now button.
 */
public abstract class ProductsRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProductImg;

  @NonNull
  public final RelativeLayout rlBuyNow;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The views are passed in field order by the subclass. No field is observed.
   */
  protected ProductsRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProductImg, RelativeLayout rlBuyNow, TextView tvDiscount,
      TextView tvPrice, TextView tvProductName, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductImg = imgProductImg;
    this.rlBuyNow = rlBuyNow;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ProductsRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductsRecycleViewListBinding>inflateInternal(inflater, R.layout.products_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<ProductsRecycleViewListBinding>inflateInternal(inflater, R.layout.products_recycle_view_list, null, false, component);
  }

  public static ProductsRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated products_recycle_view_list layout.
    return (ProductsRecycleViewListBinding)bind(component, view, R.layout.products_recycle_view_list);
  }
}
