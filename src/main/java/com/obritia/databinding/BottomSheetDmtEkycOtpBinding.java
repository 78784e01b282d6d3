/*
 * Gives direct access to the views of the bottom_sheet_dmt_ekyc_otp layout: two buttons, an arrow
 * image, a CustomFourOtpView and a title. An instance comes from an inflate overload, which builds
 * the view tree and the binding together, or from bind, which attaches to a tree that already
 * exists. Every overload ends in a ViewDataBinding helper keyed by the same layout resource. The
 * fields are final and set once in the constructor, so a binding always refers to the views of the
 * tree it was created for.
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
import com.obritia.extra.otp.CustomFourOtpView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDmtEkycOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnProceedToPay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomFourOtpView otpView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores each
   * view; a subclass must pass the views in exactly this parameter order.
   */
  protected BottomSheetDmtEkycOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnProceedToPay, ImageView ivArrow,
      CustomFourOtpView otpView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnProceedToPay = btnProceedToPay;
    this.ivArrow = ivArrow;
    this.otpView = otpView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDmtEkycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. The root gives the inflated tree its layout
    // params and, when attachToRoot is true, also becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDmtEkycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDmtEkycOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dmt_ekyc_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDmtEkycOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDmtEkycOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<BottomSheetDmtEkycOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_dmt_ekyc_otp, null, false, component);
  }

  public static BottomSheetDmtEkycOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDmtEkycOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a tree already inflated from bottom_sheet_dmt_ekyc_otp; the cast relies on the layout
    // id resolving to this binding type.
    return (BottomSheetDmtEkycOtpBinding)bind(component, view, R.layout.bottom_sheet_dmt_ekyc_otp);
  }
}
