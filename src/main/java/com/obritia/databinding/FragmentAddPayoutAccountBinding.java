/*
 * Gives typed access to the views of the form for adding a payout bank account: three
 * AutoCompleteTextView inputs, text inputs for name, account number and IFSC code, the
 * TextInputLayout wrappers, a proceed button, and the shared toolbar and balance sections as
 * nested bindings. inflate builds a new tree from R.layout.fragment_add_payout_account, and bind
 * wraps an existing one. ViewDataBinding creates the concrete subclass, which hands the located
 * views to the protected constructor in parameter order.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddPayoutAccountBinding extends ViewDataBinding {
  /**
   * AutoCompleteTextView can show a drop-down list of suggestions, unlike the TextInputEditText
   * fields below.
   */
  @NonNull
  public final AutoCompleteTextView atvBankAccount;

  @NonNull
  public final AutoCompleteTextView atvBankAccountType;

  @NonNull
  public final AutoCompleteTextView atvBankType;

  /**
   * Nested binding for the included balance section, not a View.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etIFSCCode;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Nested binding for the included toolbar section, handled like balanceLayout.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The wrapper layouts are held apart from the input views; TextInputLayout carries the hint and
   * error display, while text is read from the edit views.
   */
  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilBankAccountType;

  @NonNull
  public final TextInputLayout tilBankType;

  @NonNull
  public final TextInputLayout tilIFSCCode;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass that swaps two arguments
   * of the same type, such as two TextInputLayouts, would compile but bind the wrong view.
   */
  protected FragmentAddPayoutAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvBankAccount,
      AutoCompleteTextView atvBankAccountType, AutoCompleteTextView atvBankType,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etAccountNumber, TextInputEditText etIFSCCode, TextInputEditText etName,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAccountNumber, TextInputLayout tilBankAccount,
      TextInputLayout tilBankAccountType, TextInputLayout tilBankType, TextInputLayout tilIFSCCode,
      TextInputLayout tilName) {
    // _localFieldCount is the number of observed sources the subclass tracks and goes straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBankAccount = atvBankAccount;
    this.atvBankAccountType = atvBankAccountType;
    this.atvBankType = atvBankType;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etAccountNumber = etAccountNumber;
    this.etIFSCCode = etIFSCCode;
    this.etName = etName;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankAccount = tilBankAccount;
    this.tilBankAccountType = tilBankAccountType;
    this.tilBankType = tilBankType;
    this.tilIFSCCode = tilIFSCCode;
    this.tilName = tilName;
  }

  @NonNull
  public static FragmentAddPayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component from DataBindingUtil before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects this screen's binding class in the library's mapping, and the type
    // argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentAddPayoutAccountBinding>inflateInternal(inflater, R.layout.fragment_add_payout_account, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddPayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPayoutAccountBinding>inflateInternal(inflater, R.layout.fragment_add_payout_account, null, false, component);
  }

  public static FragmentAddPayoutAccountBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from fragment_add_payout_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPayoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds this screen's binding for view.
    return (FragmentAddPayoutAccountBinding)bind(component, view, R.layout.fragment_add_payout_account);
  }
}
