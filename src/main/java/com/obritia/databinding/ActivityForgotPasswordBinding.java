/*
 * Typed access to the forgot-password layout, held as final non-null fields: a send-OTP button, an
 * email input with its wrapping text input layout, logo, background and icon images, a scroll
 * container, a root constraint layout, and title and register-here texts. Instances come only from
 * the static factories. Those without a component use DataBindingUtil's default component, and all
 * resolve through ViewDataBinding with the forgot-password layout id, which produces the concrete
 * subclass.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText etEmailID;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmailID;

  @NonNull
  public final TextView tvRegisterHere;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only the factories' subclass creates instances. It stores the ten views exactly
   * as passed, and the parameter order defines which view lands in which field.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSendOtp, ConstraintLayout clMain,
      TextInputEditText etEmailID, ImageView ivAppLogo, ImageView ivBg, ImageView ivLoginIcon,
      NestedScrollView scrollView, TextInputLayout tilEmailID, TextView tvRegisterHere,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.clMain = clMain;
    this.etEmailID = etEmailID;
    this.ivAppLogo = ivAppLogo;
    this.ivBg = ivBg;
    this.ivLoginIcon = ivLoginIcon;
    this.scrollView = scrollView;
    this.tilEmailID = tilEmailID;
    this.tvRegisterHere = tvRegisterHere;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the optional root, attaching only when attachToRoot is true, with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here with the forgot-password layout id.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view suited to setContentView, with no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the forgot-password layout. The cast
    // assumes that layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
