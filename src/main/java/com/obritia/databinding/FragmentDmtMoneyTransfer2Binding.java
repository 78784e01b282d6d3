/*
 * Exposes the money-transfer form layout as typed, non-null fields, so screen code reaches each
 * view without looking it up. Callers get an instance from one of the inflate overloads, which
 * inflate R.layout.fragment_dmt_money_transfer_2, or from bind on a root that is already inflated.
 * Either way ViewDataBinding builds the concrete subclass, which passes every view to the
 * protected constructor. The two included layouts arrive as their own binding objects rather than
 * as views.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handle to the views of R.layout.fragment_dmt_money_transfer_2: the beneficiary account
 * dropdown, the details filled from the chosen beneficiary, amount, type and comment. clMain holds
 * the form and is shown once the beneficiary list has loaded.
 */
public abstract class FragmentDmtMoneyTransfer2Binding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectAccount;

  @NonNull
  public final AutoCompleteTextView atvType;

  /**
   * Binding of the included balance layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etIFSECode;

  /**
   * Binding of the included toolbar layout; the concrete subclass runs its rebinds together with
   * this binding's.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilSelectAccount;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Only the concrete subclass calls this, and its argument order must match this parameter list.
   * Each argument lands in the final field of the same name, so swapping two arguments of the same
   * type, such as etAmount and etBankName, would compile and quietly mislabel the views.
   */
  protected FragmentDmtMoneyTransfer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvSelectAccount, AutoCompleteTextView atvType,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed, LinearLayout clMain,
      TextInputEditText etAccountHolderName, TextInputEditText etAmount,
      TextInputEditText etBankName, TextInputEditText etComment, TextInputEditText etIFSECode,
      CustomToolbarDesignBinding includeLayout, TextInputLayout tilAmount,
      TextInputLayout tilSelectAccount, TextInputLayout tilType) {
    // _localFieldCount sizes the base class's slots for observed objects, one for each local field
    // id that onFieldChange handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectAccount = atvSelectAccount;
    this.atvType = atvType;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etAccountHolderName = etAccountHolderName;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etComment = etComment;
    this.etIFSECode = etIFSECode;
    this.includeLayout = includeLayout;
    this.tilAmount = tilAmount;
    this.tilSelectAccount = tilSelectAccount;
    this.tilType = tilType;
  }

  @NonNull
  public static FragmentDmtMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentDmtMoneyTransfer2Binding>inflateInternal(inflater, R.layout.fragment_dmt_money_transfer_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtMoneyTransfer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDmtMoneyTransfer2Binding>inflateInternal(inflater, R.layout.fragment_dmt_money_transfer_2, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dmt_money_transfer_2 layout.
   */
  public static FragmentDmtMoneyTransfer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmtMoneyTransfer2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding registered for this layout id over view and casts it to this
    // type.
    return (FragmentDmtMoneyTransfer2Binding)bind(component, view, R.layout.fragment_dmt_money_transfer_2);
  }
}
