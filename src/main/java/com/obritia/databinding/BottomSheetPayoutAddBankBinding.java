/*
 * Binds the bottom_sheet_payout_add_bank form, which has save and cancel buttons, a title and five
 * input fields. Each field is a TextInputEditText (etAccountNumber, etBankHolderName, etBankName,
 * etIFSCCode, etPassbook) with a TextInputLayout of the same suffix (the til fields). Reading the
 * entered text and any checks before saving are left to callers that hold the binding; this class
 * only stores references. The constructor is protected, so instances come from inflate, which
 * inflates the layout, or bind, which wraps an existing tree. Both go through ViewDataBinding with
 * R.layout.bottom_sheet_payout_add_bank.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetPayoutAddBankBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankHolderName;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etIFSCCode;

  @NonNull
  public final TextInputEditText etPassbook;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankHolderName;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilIFSCCode;

  @NonNull
  public final TextInputLayout tilPassbook;

  @NonNull
  public final TextView tvTitle;

  /**
   * The thirteen view parameters follow field-name order: buttons, then the five et fields, then
   * the five til fields, then the title. Because the et and til groups contain two types, a
   * mismatch between groups would not compile, but swapping two et fields would.
   */
  protected BottomSheetPayoutAddBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSave,
      TextInputEditText etAccountNumber, TextInputEditText etBankHolderName,
      TextInputEditText etBankName, TextInputEditText etIFSCCode, TextInputEditText etPassbook,
      TextInputLayout tilAccountNumber, TextInputLayout tilBankHolderName,
      TextInputLayout tilBankName, TextInputLayout tilIFSCCode, TextInputLayout tilPassbook,
      TextView tvTitle) {
    // ViewDataBinding must be constructed before any field is assigned, since Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAccountNumber = etAccountNumber;
    this.etBankHolderName = etBankHolderName;
    this.etBankName = etBankName;
    this.etIFSCCode = etIFSCCode;
    this.etPassbook = etPassbook;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankHolderName = tilBankHolderName;
    this.tilBankName = tilBankName;
    this.tilIFSCCode = tilIFSCCode;
    this.tilPassbook = tilPassbook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPayoutAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingUtil component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPayoutAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the form under root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<BottomSheetPayoutAddBankBinding>inflateInternal(inflater, R.layout.bottom_sheet_payout_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPayoutAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPayoutAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view, for example as bottom
    // sheet content.
    return ViewDataBinding.<BottomSheetPayoutAddBankBinding>inflateInternal(inflater, R.layout.bottom_sheet_payout_add_bank, null, false, component);
  }

  public static BottomSheetPayoutAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPayoutAddBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a tree inflated from bottom_sheet_payout_add_bank; the result is cast to this
    // binding class.
    return (BottomSheetPayoutAddBankBinding)bind(component, view, R.layout.bottom_sheet_payout_add_bank);
  }
}
