/*
 * Exposes the support layout's toolbar include and three text views as public final fields, along
 * with static inflate and bind methods that build the binding for fragment_support. A subclass
 * sets each field exactly once through this constructor.
 */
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

/**
 * Binding for R.layout.fragment_support: the toolbar include and the support email, phone number
 * and website.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar; the toolbar's views are on it, not on this class.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportNumber;

  @NonNull
  public final TextView supportWebsite;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarDesignBinding includeLayout, TextView supportEmail, TextView supportNumber,
      TextView supportWebsite) {
    // _localFieldCount is the number of observable slots; the support implementation passes 1, for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.supportEmail = supportEmail;
    this.supportNumber = supportNumber;
    this.supportWebsite = supportWebsite;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  /**
   * Binds an existing view with DataBindingUtil's default component, which is null unless one was
   * set.
   */
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_support.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
