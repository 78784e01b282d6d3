/*
 * Holds the views of the bottom_sheet_mpin_verification layout: close and proceed buttons, a
 * CustomOtpView named customOtpEditText, an arrow image, a RelativeLayout rlMessage and a title.
 * The views are public final fields, so a caller reads entered digits from customOtpEditText and
 * handles the buttons itself. Static inflate overloads create the tree and binding together, while
 * bind wraps a tree already inflated from this layout. Overloads without a component fill in
 * DataBindingUtil's default, then delegate to ViewDataBinding.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.obritia.extra.otp.CustomOtpView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetMpinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnProceedToPay;

  @NonNull
  public final CustomOtpView customOtpEditText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the six views after ViewDataBinding records the root. The argument order follows the
   * field names alphabetically, so customOtpEditText comes before ivArrow.
   */
  protected BottomSheetMpinVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnProceedToPay,
      CustomOtpView customOtpEditText, ImageView ivArrow, RelativeLayout rlMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnProceedToPay = btnProceedToPay;
    this.customOtpEditText = customOtpEditText;
    this.ivArrow = ivArrow;
    this.rlMessage = rlMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetMpinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true makes root the parent; false only
    // borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMpinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both using
    // R.layout.bottom_sheet_mpin_verification.
    return ViewDataBinding.<BottomSheetMpinVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_mpin_verification, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMpinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMpinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits content set on a dialog or sheet afterwards.
    return ViewDataBinding.<BottomSheetMpinVerificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_mpin_verification, null, false, component);
  }

  public static BottomSheetMpinVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMpinVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the result is cast to this
    // binding type.
    return (BottomSheetMpinVerificationBinding)bind(component, view, R.layout.bottom_sheet_mpin_verification);
  }
}
