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
 * Typed holder for one row of an AEPS or AEPS2 mini statement
 * (R.layout.aeps_mini_statement_recycle_view_list): the amount, the debit or credit type and the
 * narration, side by side like the table heading above the list.
 */
public abstract class AepsMiniStatementRecycleViewListBinding extends ViewDataBinding {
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
  protected AepsMiniStatementRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvNarration, TextView tvTxnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvNarration = tvNarration;
    this.tvTxnType = tvTxnType;
  }

  @NonNull
  public static AepsMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AepsMiniStatementRecycleViewListBinding>inflateInternal(inflater, R.layout.aeps_mini_statement_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static AepsMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMiniStatementRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AepsMiniStatementRecycleViewListBinding>inflateInternal(inflater, R.layout.aeps_mini_statement_recycle_view_list, null, false, component);
  }

  public static AepsMiniStatementRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsMiniStatementRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated aeps_mini_statement_recycle_view_list layout.
    return (AepsMiniStatementRecycleViewListBinding)bind(component, view, R.layout.aeps_mini_statement_recycle_view_list);
  }
}
