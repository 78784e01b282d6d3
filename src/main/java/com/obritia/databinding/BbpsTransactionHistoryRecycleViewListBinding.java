/*
 * Exposes the seven text views of one BBPS history row as final public fields, and offers static
 * factories that either inflate the row layout or wrap a view already inflated from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.bbps_transaction_history_recycle_view_list. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * BbpsTransactionHistoryRecycleViewListBindingImpl builds the instance and supplies the views.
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
 * Binding for one BBPS payment row: category, biller, consumer number, amount, status, transaction
 * id and date.
 */
public abstract class BbpsTransactionHistoryRecycleViewListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the implementation's id map, R.id.tvAmount.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Comes from R.id.tv_ca_number in slot 2, although the field name is camel case.
   */
  @NonNull
  public final TextView tvCaNumber;

  @NonNull
  public final TextView tvDate;

  /**
   * Comes from R.id.tv_operator in slot 4.
   */
  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  /**
   * Comes from R.id.tv_txn_category in slot 6.
   */
  @NonNull
  public final TextView tvTxnCategory;

  @NonNull
  public final TextView tvTxnId;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected BbpsTransactionHistoryRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvCaNumber, TextView tvDate,
      TextView tvOperator, TextView tvStatus, TextView tvTxnCategory, TextView tvTxnId) {
    // The implementation passes 0 as the local field count, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCaNumber = tvCaNumber;
    this.tvDate = tvDate;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTxnCategory = tvTxnCategory;
    this.tvTxnId = tvTxnId;
  }

  @NonNull
  public static BbpsTransactionHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTransactionHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbpsTransactionHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.bbps_transaction_history_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsTransactionHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated parent-less overload below, not the three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbpsTransactionHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<BbpsTransactionHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.bbps_transaction_history_recycle_view_list, null, false, component);
  }

  /**
   * Uses the default component, which may be null.
   */
  public static BbpsTransactionHistoryRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbpsTransactionHistoryRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bbps_transaction_history_recycle_view_list.
    return (BbpsTransactionHistoryRecycleViewListBinding)bind(component, view, R.layout.bbps_transaction_history_recycle_view_list);
  }
}
