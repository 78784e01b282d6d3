package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for R.layout.fragment_transaction: the service drop-down, the start and end date fields
 * and the history list.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvTxnHistory;

  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvTabDataHistory;

  /**
   * The subclass passes the views in field order; the two includes arrive already inflated.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvTxnHistory, CommonBalanceLayoutBinding balanceLayout,
      TextInputEditText etEndDate, TextInputEditText etStartDate,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvTabDataHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvTxnHistory = atvTxnHistory;
    this.balanceLayout = balanceLayout;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.includeLayout = includeLayout;
    this.rvTabDataHistory = rvTabDataHistory;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_transaction layout.
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}
