/*
 * Exposes the OTP screen's verify button, code view and three text views as public final fields,
 * and creates them from activity_login_otp. Inflation and binding both end in the deprecated
 * overloads, which pass the layout id to the data binding base class. The shorter overloads only
 * fill in DataBindingUtil's default component. The subclass that maps the views calls the
 * protected constructor with them in field order.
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
import com.obritia.extra.otp.CustomOtpView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_login_otp: the six-digit OTP entry with its title, the server's message,
 * the resend link and the verify button. Sign-in and forgot-password both use it.
 */
public abstract class ActivityLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerifyOtp;

  @NonNull
  public final CustomOtpView otpView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected ActivityLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnVerifyOtp, CustomOtpView otpView, TextView tvDescription, TextView tvResend,
      TextView tvTitle) {
    // The base constructor runs first, so the root and the observed-field table exist before the
    // five views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.otpView = otpView;
    this.tvDescription = tvDescription;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh activity_login_otp tree. When attachToRoot is false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, null, false, component);
  }

  public static ActivityLoginOtpBinding bind(@NonNull View view) {
    // Delegates to the deprecated form, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login_otp.
    return (ActivityLoginOtpBinding)bind(component, view, R.layout.activity_login_otp);
  }
}
