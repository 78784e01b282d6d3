package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for R.layout.fragment_aeps_balance_inquiry, the customer form of the balance enquiry
 * and mini statement tabs (AEPS and AEPS2): the customer's bank, Aadhaar number and mobile number,
 * and the proceed button that starts the fingerprint capture.
 */
public abstract class FragmentAepsBalanceInquiryBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvBalanceSelectBank;

  @NonNull
  public final MaterialButton btnAepsProceed;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilSelectBank;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected FragmentAepsBalanceInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvBalanceSelectBank,
      MaterialButton btnAepsProceed, TextInputEditText etAadhaarNumber,
      TextInputEditText etMobileNumber, TextInputLayout tilAadhaarNumber,
      TextInputLayout tilMobileNumber, TextInputLayout tilSelectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBalanceSelectBank = atvBalanceSelectBank;
    this.btnAepsProceed = btnAepsProceed;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etMobileNumber = etMobileNumber;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilMobileNumber = tilMobileNumber;
    this.tilSelectBank = tilSelectBank;
  }

  @NonNull
  public static FragmentAepsBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsBalanceInquiryBinding>inflateInternal(inflater, R.layout.fragment_aeps_balance_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAepsBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsBalanceInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsBalanceInquiryBinding>inflateInternal(inflater, R.layout.fragment_aeps_balance_inquiry, null, false, component);
  }

  public static FragmentAepsBalanceInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsBalanceInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps_balance_inquiry layout.
    return (FragmentAepsBalanceInquiryBinding)bind(component, view, R.layout.fragment_aeps_balance_inquiry);
  }
}
