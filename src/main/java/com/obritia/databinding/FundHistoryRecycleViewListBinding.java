/*
 * Declares the base binding for one fund history list row, holding ten views from the
 * fund_history_recycle_view_list layout as final fields. The constructor receives those views
 * already located and stores them. The static inflate and bind methods create or attach a binding,
 * and each short overload fills in the default binding component and delegates to a longer one.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public abstract class FundHistoryRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to track observed fields; the
   * view arguments are stored unchanged, each by position.
   */
  protected FundHistoryRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, LinearLayout llData, LinearLayout llStatus,
      TextView tvAmount, TextView tvDate, TextView tvMobileNumber, TextView tvReceiverName,
      TextView tvStatus, TextView tvTxnId, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llData = llData;
    this.llStatus = llStatus;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvReceiverName = tvReceiverName;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
    this.tvType = tvType;
  }

  @NonNull
  public static FundHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the result is the binding registered for this
    // layout, cast to this type.
    return ViewDataBinding.<FundHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.fund_history_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static FundHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundHistoryRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FundHistoryRecycleViewListBinding>inflateInternal(inflater, R.layout.fund_history_recycle_view_list, null, false, component);
  }

  public static FundHistoryRecycleViewListBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated row, so the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FundHistoryRecycleViewListBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the given view.
    return (FundHistoryRecycleViewListBinding)bind(component, view, R.layout.fund_history_recycle_view_list);
  }
}
