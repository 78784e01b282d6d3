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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the product purchase confirmation sheet: the message, the amount to be paid and the
 * proceed and cancel buttons.
 */
public abstract class BottomSheetProductOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnProceedToPay;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextView tvMsg;

  /**
   * The argument order is the contract with the subclass that supplies the views.
   */
  protected BottomSheetProductOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnProceedToPay,
      TextInputEditText etAmount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceedToPay = btnProceedToPay;
    this.etAmount = etAmount;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static BottomSheetProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProductOverviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_overview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProductOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<BottomSheetProductOverviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_overview, null, false, component);
  }

  public static BottomSheetProductOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProductOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_product_overview layout.
    return (BottomSheetProductOverviewBinding)bind(component, view, R.layout.bottom_sheet_product_overview);
  }
}
