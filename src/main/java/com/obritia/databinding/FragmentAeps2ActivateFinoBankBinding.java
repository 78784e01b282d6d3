package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed holder for R.layout.fragment_aeps2_activate_fino_bank: the toolbar and balance includes,
 * the message that explains the activation and the button that asks for it.
 */
public abstract class FragmentAeps2ActivateFinoBankBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextView tvMessage;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected FragmentAeps2ActivateFinoBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnSubmit,
      CustomToolbarDesignBinding includeLayout, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnSubmit = btnSubmit;
    this.includeLayout = includeLayout;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentAeps2ActivateFinoBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2ActivateFinoBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2ActivateFinoBankBinding>inflateInternal(inflater, R.layout.fragment_aeps2_activate_fino_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2ActivateFinoBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2ActivateFinoBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2ActivateFinoBankBinding>inflateInternal(inflater, R.layout.fragment_aeps2_activate_fino_bank, null, false, component);
  }

  public static FragmentAeps2ActivateFinoBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAeps2ActivateFinoBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps2_activate_fino_bank layout.
    return (FragmentAeps2ActivateFinoBankBinding)bind(component, view, R.layout.fragment_aeps2_activate_fino_bank);
  }
}
