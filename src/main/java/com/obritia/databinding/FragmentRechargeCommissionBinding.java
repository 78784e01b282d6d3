/*
 * Holds typed references to the parts of the fragment_recharge_commission layout: the included
 * toolbar and balance bindings, a RecyclerView and a NestedScrollView. It also offers static
 * factories that build an instance. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to deprecated overloads, which call ViewDataBinding with this
 * layout's resource id.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;

public abstract class FragmentRechargeCommissionBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvCommission;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Subclasses pass in views already found in the inflated layout, together with the number of
   * fields they observe; the fields are final, so they are assigned only here.
   */
  protected FragmentRechargeCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvCommission,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvCommission = rvCommission;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentRechargeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives no parent at all.
    return ViewDataBinding.<FragmentRechargeCommissionBinding>inflateInternal(inflater, R.layout.fragment_recharge_commission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentRechargeCommissionBinding>inflateInternal(inflater, R.layout.fragment_recharge_commission, null, false, component);
  }

  public static FragmentRechargeCommissionBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of a fragment_recharge_commission
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general binding, hence the cast to this type.
    return (FragmentRechargeCommissionBinding)bind(component, view, R.layout.fragment_recharge_commission);
  }
}
