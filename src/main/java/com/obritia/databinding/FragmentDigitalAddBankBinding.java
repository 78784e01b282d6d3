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
 * Binding for R.layout.fragment_digital_add_bank. The holder-name and bank-name layouts are kept
 * as fields because the screen shows them only after the account has been verified.
 */
public abstract class FragmentDigitalAddBankBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etIFSECode;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilBankName;

  /**
   * Parameters follow the field order; the subclass casts each slot to the type expected at its
   * position.
   */
  protected FragmentDigitalAddBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnBack,
      MaterialButton btnSave, TextInputEditText etAccountHolderName,
      TextInputEditText etAccountNumber, TextInputEditText etBankName, TextInputEditText etIFSECode,
      CustomToolbarDesignBinding includeLayout, TextInputLayout tilAccountHolderName,
      TextInputLayout tilBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etIFSECode = etIFSECode;
    this.includeLayout = includeLayout;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilBankName = tilBankName;
  }

  @NonNull
  public static FragmentDigitalAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalAddBankBinding>inflateInternal(inflater, R.layout.fragment_digital_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentDigitalAddBankBinding>inflateInternal(inflater, R.layout.fragment_digital_add_bank, null, false, component);
  }

  public static FragmentDigitalAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_digital_add_bank layout.
    return (FragmentDigitalAddBankBinding)bind(component, view, R.layout.fragment_digital_add_bank);
  }
}
