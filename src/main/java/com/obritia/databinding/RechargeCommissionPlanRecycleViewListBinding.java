/*
 * Abstract data binding for recharge_commission_plan_recycle_view_list that exposes its three text
 * views as final fields and offers static factories for them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id and the bind overloads in
 * ViewDataBinding.bind, both returning the generated implementation whose constructor fills the
 * fields. The overloads without a component pass DataBindingUtil's default, which is null unless
 * the app has set one.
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
 * Binding for one row of the recharge commission list: operator, recharge type and commission.
 */
public abstract class RechargeCommissionPlanRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommissionAmountValue;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected RechargeCommissionPlanRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommissionAmountValue, TextView tvOperatorName,
      TextView tvType) {
    // _localFieldCount sizes the base class's table of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommissionAmountValue = tvCommissionAmountValue;
    this.tvOperatorName = tvOperatorName;
    this.tvType = tvType;
  }

  @NonNull
  public static RechargeCommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // its root view.
    return ViewDataBinding.<RechargeCommissionPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.recharge_commission_plan_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload below is used, so no layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCommissionPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<RechargeCommissionPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.recharge_commission_plan_recycle_view_list, null, false, component);
  }

  public static RechargeCommissionPlanRecycleViewListBinding bind(@NonNull View view) {
    // A view that is not the root of this layout gives no binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCommissionPlanRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of recharge_commission_plan_recycle_view_list.
    return (RechargeCommissionPlanRecycleViewListBinding)bind(component, view, R.layout.recharge_commission_plan_recycle_view_list);
  }
}
