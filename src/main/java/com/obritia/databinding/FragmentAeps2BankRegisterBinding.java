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
 * Typed holder for R.layout.fragment_aeps2_bank_register: the AEPS2 bank registration form with
 * Aadhaar and mobile fields and the capture button, under the toolbar and balance includes. The
 * balance include's title carries the chosen bank.
 */
public abstract class FragmentAeps2BankRegisterBinding extends ViewDataBinding {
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
  protected FragmentAeps2BankRegisterBinding(Object _bindingComponent, View _root,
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
  public static FragmentAeps2BankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2BankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2BankRegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps2_bank_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2BankRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2BankRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2BankRegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps2_bank_register, null, false, component);
  }

  public static FragmentAeps2BankRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAeps2BankRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps2_bank_register layout.
    return (FragmentAeps2BankRegisterBinding)bind(component, view, R.layout.fragment_aeps2_bank_register);
  }
}
