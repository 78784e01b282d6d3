package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for one row of the mobile recharge plan list: price, data, talk time, validity and
 * description of a plan, on a card that takes the click.
 */
public abstract class RechargeOperatorPlanRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvValidity;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected RechargeOperatorPlanRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItem, TextView tvData, TextView tvDescription,
      TextView tvPrice, TextView tvTalkTime, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.tvData = tvData;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTalkTime = tvTalkTime;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static RechargeOperatorPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeOperatorPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeOperatorPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.recharge_operator_plan_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeOperatorPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeOperatorPlanRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<RechargeOperatorPlanRecycleViewListBinding>inflateInternal(inflater, R.layout.recharge_operator_plan_recycle_view_list, null, false, component);
  }

  public static RechargeOperatorPlanRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeOperatorPlanRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of recharge_operator_plan_recycle_view_list.
    return (RechargeOperatorPlanRecycleViewListBinding)bind(component, view, R.layout.recharge_operator_plan_recycle_view_list);
  }
}
