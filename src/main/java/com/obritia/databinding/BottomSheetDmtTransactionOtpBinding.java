/*
 * Exposes the views of the bottom_sheet_dmt_transaction_otp layout as final fields: close and
 * proceed buttons, an arrow image, a CustomOtpView and a title. The class mirrors the other OTP
 * sheet binding, but its otpView field is a CustomOtpView, so callers must use that view's API
 * rather than the four-digit variant's. The short overloads delegate to the ones that take an
 * explicit component, filling in DataBindingUtil's default. Those overloads then call
 * ViewDataBinding, which either inflates the layout or binds an existing tree.
 */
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

import com.obritia.R;
import com.obritia.extra.otp.CustomOtpView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDmtTransactionOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnProceedToPay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomOtpView otpView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the view parameters fixes which view lands in which field; swapping two of the
   * same type would compile but mix up the fields.
   */
  protected BottomSheetDmtTransactionOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnProceedToPay,
      ImageView ivArrow, CustomOtpView otpView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnProceedToPay = btnProceedToPay;
    this.ivArrow = ivArrow;
    this.otpView = otpView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDmtTransactionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDmtTransactionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_dmt_transaction_otp and returns the binding made for its root. When
    // root is null and attachToRoot is false, this matches the single-argument overload below.
    return ViewDataBinding.<BottomSheetDmtTransactionOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dmt_transaction_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDmtTransactionOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDmtTransactionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, LayoutInflater does not turn the root element's layout
    // attributes into LayoutParams until the view is added to a parent.
    return ViewDataBinding.<BottomSheetDmtTransactionOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dmt_transaction_otp, null, false, component);
  }

  public static BottomSheetDmtTransactionOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDmtTransactionOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose tree was inflated from this layout; the result is cast to this binding
    // type.
    return (BottomSheetDmtTransactionOtpBinding)bind(component, view, R.layout.bottom_sheet_dmt_transaction_otp);
  }
}
