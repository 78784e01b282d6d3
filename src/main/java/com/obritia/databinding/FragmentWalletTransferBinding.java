/*
 * Holds typed references to the wallet transfer screen's views and its toolbar and balance
 * includes, and offers the calls that create them. The inflate overloads that take no component
 * fetch DataBindingUtil's default and pass to the deprecated overloads, which hand the layout
 * resource to inflateInternal. The bind overloads do the same for a view that already exists. All
 * fields are final and set once by the protected constructor, so a subclass must supply every view
 * when it is built.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_wallet_transfer: the receiver's mobile number, the name found for
 * it, the amount and the transfer button, under the toolbar and balance includes.
 */
public abstract class FragmentWalletTransferBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding rather than a view; the included views are reached through
   * it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Holds the toolbar include, another nested binding rather than a plain view.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * FragmentWalletTransferBindingImpl passes its binding slots in this order, so the parameter
   * order must not change.
   */
  protected FragmentWalletTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnTransfer,
      TextInputEditText etAmount, TextInputEditText etMobileNumber, TextInputEditText etName,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAmount, TextInputLayout tilMobileNumber, TextInputLayout tilName) {
    // Passes the local field count to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnTransfer = btnTransfer;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wallet_transfer through DataBindingUtil and returns the binding created
    // for its root, typed as this class.
    return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attaching, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static FragmentWalletTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the layout id decides which binding
   * class is created.
   */
  @Deprecated
  public static FragmentWalletTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wallet_transfer layout.
    return (FragmentWalletTransferBinding)bind(component, view, R.layout.fragment_wallet_transfer);
  }
}
