/*
 * Gives the balance card layout a typed holder whose four views are set once by the constructor,
 * plus factories that inflate R.layout.common_balance_layout or bind an existing view of it.
 * Overloads without a component pass DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call ViewDataBinding directly. A layout that includes the card gets an instance
 * of this type in a slot of its own, as FragmentAddPayoutAccountBindingImpl does with slot 4 for
 * its balanceLayout field.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for R.layout.common_balance_layout, the card included by many screens that shows the
 * screen's title with its letter icon and the main and AEPS wallet balances.
 */
public abstract class CommonBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAEPSBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * The views arrive in field order, each cast from its slot by the BindingImpl.
   */
  protected CommonBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAEPSBalance, TextView tvTitle, TextView tvWalletBalance) {
    // The fields are assigned after super in the order the implementation passes them, ivIcon from
    // slot 1 through tvWalletBalance from slot 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAEPSBalance = tvAEPSBalance;
    this.tvTitle = tvTitle;
    this.tvWalletBalance = tvWalletBalance;
  }

  @NonNull
  public static CommonBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBalanceLayoutBinding>inflateInternal(inflater, R.layout.common_balance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false returns the card unattached, and its root gets no layout parameters
    // from a parent until a caller adds it to one.
    return ViewDataBinding.<CommonBalanceLayoutBinding>inflateInternal(inflater, R.layout.common_balance_layout, null, false, component);
  }

  public static CommonBalanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBalanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_balance_layout layout.
    return (CommonBalanceLayoutBinding)bind(component, view, R.layout.common_balance_layout);
  }
}
