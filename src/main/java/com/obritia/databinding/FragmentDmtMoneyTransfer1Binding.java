/*
 * Gives typed access to the DMT 1 transfer form's views and its toolbar and balance child
 * bindings. An instance is built either by inflating R.layout.fragment_dmt_money_transfer_1 or by
 * wrapping an existing root through bind. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding. Every
 * reference is final and assigned once in the constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handle to the views of R.layout.fragment_dmt_money_transfer_1: the DMT 1 transfer form
 * (account, IFSC, mobile, holder name, amount, type and comment) with the toolbar and balance
 * includes.
 */
public abstract class FragmentDmtMoneyTransfer1Binding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, so its choices come from an adapter that this class does not set.
   */
  @NonNull
  public final AutoCompleteTextView atvType;

  /**
   * Nested binding for the balance include; the card's views are reached through it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etIFSECode;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * Nested binding for the toolbar include.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Arguments follow the fields in name order, and FragmentDmtMoneyTransfer1BindingImpl passes
   * slots 1 to 13 in that same order. Reordering either side would put views into the wrong fields
   * or fail a cast.
   */
  protected FragmentDmtMoneyTransfer1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvType, CommonBalanceLayoutBinding balanceLayout,
      MaterialButton btnProceed, TextInputEditText etAccountHolderName,
      TextInputEditText etAccountNumber, TextInputEditText etAmount, TextInputEditText etComment,
      TextInputEditText etIFSECode, TextInputEditText etMobileNumber,
      CustomToolbarDesignBinding includeLayout, TextInputLayout tilAmount,
      TextInputLayout tilMobileNumber, TextInputLayout tilType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvType = atvType;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.etIFSECode = etIFSECode;
    this.etMobileNumber = etMobileNumber;
    this.includeLayout = includeLayout;
    this.tilAmount = tilAmount;
    this.tilMobileNumber = tilMobileNumber;
    this.tilType = tilType;
  }

  /**
   * With attachToRoot true the view is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentDmtMoneyTransfer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtMoneyTransfer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil, which picks the concrete binding registered for this
    // layout id.
    return ViewDataBinding.<FragmentDmtMoneyTransfer1Binding>inflateInternal(inflater, R.layout.fragment_dmt_money_transfer_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtMoneyTransfer1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtMoneyTransfer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDmtMoneyTransfer1Binding>inflateInternal(inflater, R.layout.fragment_dmt_money_transfer_1, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dmt_money_transfer_1 layout.
   */
  public static FragmentDmtMoneyTransfer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for the given layout id; the cast holds because that lookup yields
   * this layout's concrete class.
   */
  @Deprecated
  public static FragmentDmtMoneyTransfer1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDmtMoneyTransfer1Binding)bind(component, view, R.layout.fragment_dmt_money_transfer_1);
  }
}
