package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for R.layout.fragment_aeps_authentication, shared by the AEPS and AEPS2
 * authentication screens: the toolbar and balance includes, the Aadhaar and mobile fields in their
 * TextInputLayouts, and the capture button that starts the fingerprint scan.
 */
public abstract class FragmentAepsAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected FragmentAepsAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnCapture,
      TextInputEditText etAadhaarNumber, TextInputEditText etMobileNumber,
      CustomToolbarDesignBinding includeLayout, TextInputLayout tilAadhaarNumber,
      TextInputLayout tilMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnCapture = btnCapture;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etMobileNumber = etMobileNumber;
    this.includeLayout = includeLayout;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilMobileNumber = tilMobileNumber;
  }

  @NonNull
  public static FragmentAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_aeps_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_aeps_authentication, null, false, component);
  }

  public static FragmentAepsAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps_authentication layout.
    return (FragmentAepsAuthenticationBinding)bind(component, view, R.layout.fragment_aeps_authentication);
  }
}
