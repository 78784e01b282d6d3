/*
 * Declares the binding for the fragment_active_service layout: a scroll container and a recycler
 * view, plus two included layouts exposed as nested binding objects rather than raw views.
 * FragmentActiveServiceBindingImpl is the concrete subclass that fills these fields and keeps the
 * nested bindings in step. This abstract type carries only the fields and the inflate and bind
 * factories, which route through ViewDataBinding with R.layout.fragment_active_service.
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

public abstract class FragmentActiveServiceBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding types, so their views are reached one level down,
   * for example includeLayout.tvUserName.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvAactiveServiceGrid;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * In the shown subclass _localFieldCount is 2, one observed field for each included binding.
   */
  protected FragmentActiveServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvAactiveServiceGrid,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvAactiveServiceGrid = rvAactiveServiceGrid;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding created for it.
    return ViewDataBinding.<FragmentActiveServiceBinding>inflateInternal(inflater, R.layout.fragment_active_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveServiceBinding>inflateInternal(inflater, R.layout.fragment_active_service, null, false, component);
  }

  public static FragmentActiveServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the fragment_active_service layout.
    return (FragmentActiveServiceBinding)bind(component, view, R.layout.fragment_active_service);
  }
}
