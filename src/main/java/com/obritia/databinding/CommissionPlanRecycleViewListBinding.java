/*
 * Gives the commission slab row layout a typed holder and static factories for creating it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding's bind, both with R.layout.commission_plan_recycle_view_list. Overloads that
 * take no component fill in DataBindingUtil's default one. The four TextView fields are final and
 * set only by the constructor, which CommissionPlanRecycleViewListBindingImpl calls with views it
 * looked up by id in the inflated tree.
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
 * Binding for one commission slab row: amount range, commission and its type.
 */
public abstract class CommissionPlanRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommissionAmountValue;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected CommissionPlanRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommissionAmountValue, TextView tvFromValue,
      TextView tvToValue, TextView tvTypeValue) {
    // _localFieldCount sets how many observable sources the base class can track; for this row the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommissionAmountValue = tvCommissionAmountValue;
    this.tvFromValue = tvFromValue;
    this.tvToValue = tvToValue;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public static CommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app registered with
    // setDefaultComponent, or null if none, so this call behaves like the deprecated overload
    // given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // row's layout parameters without adding the row to it; with attachToRoot true the row is also
    // added to root.
    return ViewDataBinding.<CommissionPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.commission_plan_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<CommissionPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.commission_plan_recycle_view_list, null, false, component);
  }

  public static CommissionPlanRecycleViewListBinding bind(@NonNull View view) {
    // Wraps an already inflated row view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionPlanRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of commission_plan_recycle_view_list.
    return (CommissionPlanRecycleViewListBinding)bind(component, view, R.layout.commission_plan_recycle_view_list);
  }
}
