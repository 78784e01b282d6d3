package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for R.layout.fragment_fund, the fund hub. Besides the toolbar and balance includes it
 * holds the three entries that open add fund, UPI fund request and fund history.
 */
public abstract class FragmentFundBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llAddFund;

  @NonNull
  public final LinearLayout llAddFundUpi;

  @NonNull
  public final LinearLayout llFundHistory;

  /**
   * The subclass passes the views from its slot array in exactly this order. The two included
   * bindings arrive already inflated.
   */
  protected FragmentFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, CustomToolbarDesignBinding includeLayout,
      LinearLayout llAddFund, LinearLayout llAddFundUpi, LinearLayout llFundHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.llAddFund = llAddFund;
    this.llAddFundUpi = llAddFundUpi;
    this.llFundHistory = llFundHistory;
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, null, false, component);
  }

  public static FragmentFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_fund layout.
    return (FragmentFundBinding)bind(component, view, R.layout.fragment_fund);
  }
}
