/*
 * Gives typed access to the option-service layout: one RecyclerView plus the toolbar and balance
 * includes, each held as its own binding. Instances come from the inflate overloads or from bind
 * on an existing root, and the concrete subclass fills the three final fields through the
 * protected constructor.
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
 * Typed handle to the views of R.layout.fragment_dmt_option_service: the list of DMT options
 * under the toolbar and balance includes.
 */
public abstract class FragmentDmtOptionServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  /**
   * Only the list view itself is held here; this binding sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvDmt;

  /**
   * The argument order must match the subclass's casts. The two include bindings are distinct
   * types, so swapping them fails to compile instead of mislabelling.
   */
  protected FragmentDmtOptionServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvDmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvDmt = rvDmt;
  }

  @NonNull
  public static FragmentDmtOptionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtOptionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentDmtOptionServiceBinding>inflateInternal(inflater, R.layout.fragment_dmt_option_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtOptionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtOptionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes wait until the view is placed in a
    // container.
    return ViewDataBinding.<FragmentDmtOptionServiceBinding>inflateInternal(inflater, R.layout.fragment_dmt_option_service, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dmt_option_service layout.
   */
  public static FragmentDmtOptionServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmtOptionServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding for this layout id over view and casts it to this type.
    return (FragmentDmtOptionServiceBinding)bind(component, view, R.layout.fragment_dmt_option_service);
  }
}
