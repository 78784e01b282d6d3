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
 * Typed holder for one row of an Airtel bank mini statement
 * (R.layout.aeps_airtel_mini_statement_recycle_view_list). The row shows the amount, the type and
 * the free-text details parsed from one raw statement line.
 */
public abstract class AepsAirtelMiniStatementRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTxnType;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected AepsAirtelMiniStatementRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvNarration, TextView tvTxnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvNarration = tvNarration;
    this.tvTxnType = tvTxnType;
  }

  @NonNull
  public static AepsAirtelMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsAirtelMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AepsAirtelMiniStatementRecycleViewListBinding>inflateInternal(inflater, R.layout.aeps_airtel_mini_statement_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static AepsAirtelMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsAirtelMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AepsAirtelMiniStatementRecycleViewListBinding>inflateInternal(inflater, R.layout.aeps_airtel_mini_statement_recycle_view_list, null, false, component);
  }

  public static AepsAirtelMiniStatementRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsAirtelMiniStatementRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated aeps_airtel_mini_statement_recycle_view_list layout.
    return (AepsAirtelMiniStatementRecycleViewListBinding)bind(component, view, R.layout.aeps_airtel_mini_statement_recycle_view_list);
  }
}
