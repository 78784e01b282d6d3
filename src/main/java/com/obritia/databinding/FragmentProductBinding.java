/*
 * Gives fragment_product's views typed final fields, two of them bindings of included layouts
 * rather than views. It also offers static inflate and bind factories. The overloads without a
 * component reach inflateInternal with DataBindingUtil's default component and the fixed
 * R.layout.fragment_product id, which yields the concrete binding. bind returns the binding stored
 * on a root view or maps a new one.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_product, the product list with its search box.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Parameter order is fixed: the subclass casts its slots in exactly this order.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, TextInputEditText etSearch,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvProductList,
      TextInputLayout tilSearch) {
    // _localFieldCount is the number of observed fields; the concrete binding passes 2, one for
    // each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.etSearch = etSearch;
    this.includeLayout = includeLayout;
    this.rvProductList = rvProductList;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout parameters
    // from root but is not added to it.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if present; otherwise maps view into a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_product layout.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
