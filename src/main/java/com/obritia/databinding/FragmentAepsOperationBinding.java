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
import androidx.viewpager2.widget.ViewPager2;

import com.obritia.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for R.layout.fragment_aeps_operation, the AEPS and AEPS2 operation host. Unlike the
 * other AEPS screens it has no balance include: its icon and the two balances are its own views,
 * above the tabs and the ViewPager2 that hold the three operations.
 */
public abstract class FragmentAepsOperationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout aepsTab;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAEPSBalance;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected FragmentAepsOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout aepsTab, CustomToolbarDesignBinding includeLayout, ImageView ivIcon,
      TextView tvAEPSBalance, TextView tvWalletBalance, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aepsTab = aepsTab;
    this.includeLayout = includeLayout;
    this.ivIcon = ivIcon;
    this.tvAEPSBalance = tvAEPSBalance;
    this.tvWalletBalance = tvWalletBalance;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAepsOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsOperationBinding>inflateInternal(inflater, R.layout.fragment_aeps_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAepsOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsOperationBinding>inflateInternal(inflater, R.layout.fragment_aeps_operation, null, false, component);
  }

  public static FragmentAepsOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps_operation layout.
    return (FragmentAepsOperationBinding)bind(component, view, R.layout.fragment_aeps_operation);
  }
}
