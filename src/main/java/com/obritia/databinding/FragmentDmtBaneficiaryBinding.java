/*
 * Exposes the views of the fragment_dmt_baneficiary layout as typed, non-null fields: bank and
 * state pickers, inputs for account holder, account number and its confirmation, IFSE code, birth
 * date and pin code with their wrapping layouts, a proceed button, and nested bindings for the
 * included toolbar and balance layouts. A subclass fills every field through the protected
 * constructor. Callers get an instance by inflating the layout through the static inflate
 * overloads, or by attaching to an already inflated view with bind. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDmtBaneficiaryBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvBank;

  @NonNull
  public final AutoCompleteTextView atvSelectState;

  /**
   * A binding for an included layout rather than a plain view; its own views are reached through
   * it, and it is rebound along with this binding.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * Holds both included layouts in the inflated hierarchy.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etConfirmAccountNumber;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etIFSECode;

  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilConfirmAccountNumber;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilIFSECode;

  @NonNull
  public final TextInputLayout tilPinCode;

  @NonNull
  public final TextInputLayout tilSelectBank;

  @NonNull
  public final TextInputLayout tilSelectSate;

  /**
   * Each argument is assigned by position to the field of the same name with no checks, so a
   * subclass must pass the views in exactly this order.
   */
  protected FragmentDmtBaneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvBank, AutoCompleteTextView atvSelectState,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed, RelativeLayout clMain,
      TextInputEditText etAccountHolderName, TextInputEditText etAccountNumber,
      TextInputEditText etConfirmAccountNumber, TextInputEditText etDateOfBirth,
      TextInputEditText etIFSECode, TextInputEditText etPinCode,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAccountHolderName, TextInputLayout tilAccountNumber,
      TextInputLayout tilConfirmAccountNumber, TextInputLayout tilDateOfBirth,
      TextInputLayout tilIFSECode, TextInputLayout tilPinCode, TextInputLayout tilSelectBank,
      TextInputLayout tilSelectSate) {
    // _localFieldCount tells the base class how many observable local fields it must track for
    // change callbacks; the subclass passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBank = atvBank;
    this.atvSelectState = atvSelectState;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etDateOfBirth = etDateOfBirth;
    this.etIFSECode = etIFSECode;
    this.etPinCode = etPinCode;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilAccountNumber = tilAccountNumber;
    this.tilConfirmAccountNumber = tilConfirmAccountNumber;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilIFSECode = tilIFSECode;
    this.tilPinCode = tilPinCode;
    this.tilSelectBank = tilSelectBank;
    this.tilSelectSate = tilSelectSate;
  }

  @NonNull
  public static FragmentDmtBaneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtBaneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and binds the result; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentDmtBaneficiaryBinding>inflateInternal(inflater, R.layout.fragment_dmt_baneficiary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtBaneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtBaneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDmtBaneficiaryBinding>inflateInternal(inflater, R.layout.fragment_dmt_baneficiary, null, false, component);
  }

  public static FragmentDmtBaneficiaryBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_dmt_baneficiary hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmtBaneficiaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (FragmentDmtBaneficiaryBinding)bind(component, view, R.layout.fragment_dmt_baneficiary);
  }
}
