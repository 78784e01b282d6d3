/*
 * Binds the bottom_sheet_for_add_bank_detail layout, which has cancel and proceed buttons and six
 * text views for account holder, account number, bank name, IFSC code, a deposit note and a
 * use-this-account label. Callers fill these text views and react to the buttons through the
 * fields; the class itself sets no text and installs no listeners. Instances come only from the
 * static inflate and bind methods, since the constructor is protected. Each of these methods
 * routes to ViewDataBinding with the R.layout.bottom_sheet_for_add_bank_detail id.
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
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetForAddBankDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnProceedToPay;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvFundDepositInfo;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvUseThisAc;

  /**
   * The root goes to ViewDataBinding together with _localFieldCount, the number of observable
   * fields it tracks. The eight views follow in the same order as the field declarations above.
   */
  protected BottomSheetForAddBankDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnProceedToPay,
      TextView tvAccountHolderName, TextView tvAccountNumber, TextView tvBankName,
      TextView tvFundDepositInfo, TextView tvIfscCode, TextView tvUseThisAc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceedToPay = btnProceedToPay;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvFundDepositInfo = tvFundDepositInfo;
    this.tvIfscCode = tvIfscCode;
    this.tvUseThisAc = tvUseThisAc;
  }

  @NonNull
  public static BottomSheetForAddBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the default component from DataBindingUtil is inserted before
    // delegating, so callers without a custom component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForAddBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added under root. If root is given but attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<BottomSheetForAddBankDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_for_add_bank_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetForAddBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForAddBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root view, for example as a
    // dialog or sheet content view.
    return ViewDataBinding.<BottomSheetForAddBankDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_for_add_bank_detail, null, false, component);
  }

  public static BottomSheetForAddBankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetForAddBankDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree inflated from this layout instead of inflating a new one; the result
    // is cast to this class.
    return (BottomSheetForAddBankDetailBinding)bind(component, view, R.layout.bottom_sheet_for_add_bank_detail);
  }
}
