/*
 * Gives typed access to the other-service screen's recycler, scroll view and two included
 * bindings, and creates instances from the fragment_other_service layout. Every inflate and bind
 * overload ends in a ViewDataBinding helper with that layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class FragmentOtherServiceBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included balance layout, not a view; includeLayout below is
   * the toolbar's.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvOtherService;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only subclasses call this, passing the views they located. _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected FragmentOtherServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, CustomToolbarDesignBinding includeLayout,
      RecyclerView rvOtherService, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvOtherService = rvOtherService;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentOtherServiceBinding>inflateInternal(inflater, R.layout.fragment_other_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentOtherServiceBinding>inflateInternal(inflater, R.layout.fragment_other_service, null, false, component);
  }

  public static FragmentOtherServiceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding view against fragment_other_service; view is expected to be that
    // layout's root.
    return (FragmentOtherServiceBinding)bind(component, view, R.layout.fragment_other_service);
  }
}
