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
 * Typed holder for the views of fragment_bbps_service: a grid of BBPS services under the toolbar
 * and balance includes, which are exposed as their own bindings.
 */
public abstract class FragmentBbpsServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvServiceGrid;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected FragmentBbpsServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, CustomToolbarDesignBinding includeLayout,
      RecyclerView rvServiceGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.includeLayout = includeLayout;
    this.rvServiceGrid = rvServiceGrid;
  }

  @NonNull
  public static FragmentBbpsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsServiceBinding>inflateInternal(inflater, R.layout.fragment_bbps_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbpsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentBbpsServiceBinding>inflateInternal(inflater, R.layout.fragment_bbps_service, null, false, component);
  }

  public static FragmentBbpsServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbpsServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bbps_service.
    return (FragmentBbpsServiceBinding)bind(component, view, R.layout.fragment_bbps_service);
  }
}
