/*
 * Gives typed access to the fragment_payout_service_option layout, which holds one list and two
 * included layouts, and supplies static factories to inflate it or bind it. The short factories
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to the library. The library creates the concrete binding, and that binding sets the
 * three fields through the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;

/**
 * Typed handle to the views of R.layout.fragment_payout_service_option: the list of payout 2
 * options under the toolbar and balance includes.
 */
public abstract class FragmentPayoutServiceOptionBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included balance layout, not a view.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  /**
   * Only the list view is exposed; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPayoutService;

  /**
   * The parameter order is balanceLayout, includeLayout, rvPayoutService, matching slots 1, 2 and
   * 3 in the concrete class.
   */
  protected FragmentPayoutServiceOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvPayoutService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvPayoutService = rvPayoutService;
  }

  @NonNull
  public static FragmentPayoutServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this form, root supplies the layout parameters and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayoutServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayoutServiceOptionBinding>inflateInternal(inflater, R.layout.fragment_payout_service_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutServiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayoutServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentPayoutServiceOptionBinding>inflateInternal(inflater, R.layout.fragment_payout_service_option, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_payout_service_option layout.
   */
  public static FragmentPayoutServiceOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutServiceOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's general binding result is cast to this type.
    return (FragmentPayoutServiceOptionBinding)bind(component, view, R.layout.fragment_payout_service_option);
  }
}
