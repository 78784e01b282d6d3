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
 * Binding for one row of the user's bank accounts list (R.layout.bank_list_recycle_view_list).
 * Every field is a text view filled by BankListAdapter.
 */
public abstract class BankListRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * The views are passed in field order by the subclass. No field is observed.
   */
  protected BankListRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountHolderName, TextView tvAccountNumber,
      TextView tvBankName, TextView tvDate, TextView tvIfscCode, TextView tvStatus,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvDate = tvDate;
    this.tvIfscCode = tvIfscCode;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static BankListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankListRecycleViewListBinding>inflateInternal(inflater, R.layout.bank_list_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static BankListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<BankListRecycleViewListBinding>inflateInternal(inflater, R.layout.bank_list_recycle_view_list, null, false, component);
  }

  public static BankListRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankListRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bank_list_recycle_view_list layout.
    return (BankListRecycleViewListBinding)bind(component, view, R.layout.bank_list_recycle_view_list);
  }
}
