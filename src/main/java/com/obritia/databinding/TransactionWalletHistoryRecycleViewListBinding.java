/*
 * Holds 27 final view references for one history row of
 * transaction_wallet_history_recycle_view_list; the protected constructor sets them once and they
 * are then only read. Creation goes through the static inflate and bind methods. The short forms
 * add DataBindingUtil's default component and call the deprecated overloads, which pass this
 * layout's id to ViewDataBinding to inflate the layout or bind it. Nothing here changes view
 * state: showing or hiding sections is left to the caller.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for the shared history row. It holds three sections (llData for wallet, transfer and
 * fund rows, llDataRecharge with rlOperatorCircle for recharge rows, llAepsData for AEPS rows) and
 * the amount and status shown by all of them.
 */
public abstract class TransactionWalletHistoryRecycleViewListBinding extends ViewDataBinding {
  /**
   * The four containers come first, then 23 TextViews. All fields are sorted by name, and that is
   * also the constructor's parameter order.
   */
  @NonNull
  public final LinearLayout llAepsData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDataRecharge;

  @NonNull
  public final RelativeLayout rlOperatorCircle;

  /**
   * The tvAeps fields are separate views from their like-named fields below, such as tvAepsDate
   * and tvDate or tvAepsTxnId and tvTxnId, so setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvAepsAadhaarNo;

  @NonNull
  public final TextView tvAepsBankName;

  @NonNull
  public final TextView tvAepsCommissionAmount;

  @NonNull
  public final TextView tvAepsDate;

  @NonNull
  public final TextView tvAepsMobile;

  @NonNull
  public final TextView tvAepsMode;

  @NonNull
  public final TextView tvAepsService;

  @NonNull
  public final TextView tvAepsTxnId;

  /**
   * tvAmount and tvStatus appear among the other texts only because of name order; a field's place
   * in this list does not reflect its place in the layout tree.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvCommissionAmountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorDate;

  @NonNull
  public final TextView tvOperatorMobileNo;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvOperatorType;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnCategory;

  /**
   * This is the last field and the last constructor parameter. Adding a view to the layout shifts
   * this order, so the fields, the parameters and the assignments must stay in step.
   */
  @NonNull
  public final TextView tvTxnId;

  /**
   * The views are passed in field order. AllTransactionHistoryAdapter switches the sections
   * on and off, so every field must be a view of the inflated row.
   */
  protected TransactionWalletHistoryRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAepsData, LinearLayout llData,
      LinearLayout llDataRecharge, RelativeLayout rlOperatorCircle, TextView tvAepsAadhaarNo,
      TextView tvAepsBankName, TextView tvAepsCommissionAmount, TextView tvAepsDate,
      TextView tvAepsMobile, TextView tvAepsMode, TextView tvAepsService, TextView tvAepsTxnId,
      TextView tvAmount, TextView tvBankName, TextView tvClosingBalance,
      TextView tvCommissionAmountValue, TextView tvDate, TextView tvOpeningBalance,
      TextView tvOperator, TextView tvOperatorDate, TextView tvOperatorMobileNo,
      TextView tvOperatorName, TextView tvOperatorType, TextView tvService, TextView tvStatus,
      TextView tvTxnCategory, TextView tvTxnId) {
    // Java runs the base constructor before these assignments; _localFieldCount sets how many
    // observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAepsData = llAepsData;
    this.llData = llData;
    this.llDataRecharge = llDataRecharge;
    this.rlOperatorCircle = rlOperatorCircle;
    this.tvAepsAadhaarNo = tvAepsAadhaarNo;
    this.tvAepsBankName = tvAepsBankName;
    this.tvAepsCommissionAmount = tvAepsCommissionAmount;
    this.tvAepsDate = tvAepsDate;
    this.tvAepsMobile = tvAepsMobile;
    this.tvAepsMode = tvAepsMode;
    this.tvAepsService = tvAepsService;
    this.tvAepsTxnId = tvAepsTxnId;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvClosingBalance = tvClosingBalance;
    this.tvCommissionAmountValue = tvCommissionAmountValue;
    this.tvDate = tvDate;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvOperator = tvOperator;
    this.tvOperatorDate = tvOperatorDate;
    this.tvOperatorMobileNo = tvOperatorMobileNo;
    this.tvOperatorName = tvOperatorName;
    this.tvOperatorType = tvOperatorType;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTxnCategory = tvTxnCategory;
    this.tvTxnId = tvTxnId;
  }

  /**
   * Default path that needs no component; the four-argument overload does the inflation.
   */
  @NonNull
  public static TransactionWalletHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionWalletHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters and the
    // row stays unattached, which is how a RecyclerView item view must be returned.
    return ViewDataBinding.<TransactionWalletHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.transaction_wallet_history_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionWalletHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionWalletHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<TransactionWalletHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.transaction_wallet_history_recycle_view_list, null, false, component);
  }

  /**
   * Takes an already inflated row and builds the binding around it without inflating anything.
   */
  public static TransactionWalletHistoryRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionWalletHistoryRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated transaction_wallet_history_recycle_view_list layout.
    return (TransactionWalletHistoryRecycleViewListBinding)bind(component, view, R.layout.transaction_wallet_history_recycle_view_list);
  }
}
