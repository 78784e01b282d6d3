/*
 * Inflates or attaches the row_price_selector_item_dropdown layout and exposes its single TextView
 * as tvItemName. Each public entry point without a component argument adds DataBindingUtil's
 * default component and forwards to a deprecated overload. Those overloads hand this layout's id
 * to ViewDataBinding, which builds the concrete binding whose constructor fills tvItemName.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Abstract binding for one price row of a drop-down list. The row is the TextView itself, so
 * tvItemName is also the root.
 */
public abstract class RowPriceSelectorItemDropdownBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. In the concrete binding it comes from slot 0 of the mapped views,
   * so it is the same object as the root view.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete binding passes
   * 0.
   */
  protected RowPriceSelectorItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; a non-null root with false still
    // lends its layout parameters to the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPriceSelectorItemDropdownBinding>inflateInternal(inflater, R.layout.row_price_selector_item_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the null-root overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPriceSelectorItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPriceSelectorItemDropdownBinding>inflateInternal(inflater, R.layout.row_price_selector_item_dropdown, null, false, component);
  }

  public static RowPriceSelectorItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPriceSelectorItemDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of row_price_selector_item_dropdown.
    return (RowPriceSelectorItemDropdownBinding)bind(component, view, R.layout.row_price_selector_item_dropdown);
  }
}
