/*
 * Exposes typed, non-null references to the eKYC form's views with ids and to its two included
 * child bindings, so a fragment can read and write the form without looking views up by id.
 * Callers get an instance from the static factories: inflate builds a new tree from
 * R.layout.fragment_digital_ekyc_form, and bind wraps a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand the work to ViewDataBinding. Every field is final and assigned once in the constructor, so
 * a reference stays fixed for the life of the binding.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the digital KYC form: Aadhaar number with its OTP row and countdown, PAN with its
 * verify button, the details filled from Aadhaar, the balance card and the toolbar include.
 */
public abstract class FragmentDigitalEkycFormBinding extends ViewDataBinding {
  /**
   * Nested binding for the included balance card; the card's own views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnPanVerify;

  @NonNull
  public final MaterialButton btnProcess;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final MaterialButton btnVerifyOtp;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etAadhaarOTP;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etOfficeLocation;

  @NonNull
  public final TextInputEditText etPanCardNumber;

  @NonNull
  public final TextInputEditText etUserLocation;

  /**
   * Nested binding for the included toolbar, held the same way as balanceLayout.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llAadhaarOtp;

  @NonNull
  public final LinearLayout llPanNumber;

  @NonNull
  public final LinearLayout llResendOtp;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilAadhaarOTP;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilOfficeLocation;

  @NonNull
  public final TextInputLayout tilPanCardNumber;

  @NonNull
  public final TextInputLayout tilUserLocation;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvResend;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentDigitalEkycFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnPanVerify,
      MaterialButton btnProcess, MaterialButton btnSendOtp, MaterialButton btnVerifyOtp,
      TextInputEditText etAadhaarNumber, TextInputEditText etAadhaarOTP,
      TextInputEditText etDateOfBirth, TextInputEditText etFullName,
      TextInputEditText etOfficeLocation, TextInputEditText etPanCardNumber,
      TextInputEditText etUserLocation, CustomToolbarDesignBinding includeLayout,
      LinearLayout llAadhaarOtp, LinearLayout llPanNumber, LinearLayout llResendOtp,
      TextInputLayout tilAadhaarNumber, TextInputLayout tilAadhaarOTP,
      TextInputLayout tilDateOfBirth, TextInputLayout tilFullName,
      TextInputLayout tilOfficeLocation, TextInputLayout tilPanCardNumber,
      TextInputLayout tilUserLocation, TextView tvCountDown, TextView tvResend) {
    // The local field count lets the base size the slots it uses to track observed objects;
    // FragmentDigitalEkycFormBindingImpl passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnPanVerify = btnPanVerify;
    this.btnProcess = btnProcess;
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etAadhaarOTP = etAadhaarOTP;
    this.etDateOfBirth = etDateOfBirth;
    this.etFullName = etFullName;
    this.etOfficeLocation = etOfficeLocation;
    this.etPanCardNumber = etPanCardNumber;
    this.etUserLocation = etUserLocation;
    this.includeLayout = includeLayout;
    this.llAadhaarOtp = llAadhaarOtp;
    this.llPanNumber = llPanNumber;
    this.llResendOtp = llResendOtp;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilAadhaarOTP = tilAadhaarOTP;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFullName = tilFullName;
    this.tilOfficeLocation = tilOfficeLocation;
    this.tilPanCardNumber = tilPanCardNumber;
    this.tilUserLocation = tilUserLocation;
    this.tvCountDown = tvCountDown;
    this.tvResend = tvResend;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself,
   * as a fragment's onCreateView return value needs.
   */
  @NonNull
  public static FragmentDigitalEkycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalEkycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the concrete binding
    // registered for this layout id and returns it typed as this class.
    return ViewDataBinding.<FragmentDigitalEkycFormBinding>inflateInternal(inflater, R.layout.fragment_digital_ekyc_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view tree is created detached and its root layout params are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentDigitalEkycFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalEkycFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalEkycFormBinding>inflateInternal(inflater, R.layout.fragment_digital_ekyc_form, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one, using the default component.
   */
  public static FragmentDigitalEkycFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalEkycFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_digital_ekyc_form.
    return (FragmentDigitalEkycFormBinding)bind(component, view, R.layout.fragment_digital_ekyc_form);
  }
}
