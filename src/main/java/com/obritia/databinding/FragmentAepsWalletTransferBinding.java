/*
 * Holds typed references to the views of the AEPS wallet transfer screen layout. These are two
 * nested bindings (toolbar and balance), a scroll container, three amount fields each with its
 * wrapping TextInputLayout, and a transfer button. The inflate overloads build a new view tree
 * from R.layout.fragment_aeps_wallet_transfer, while bind attaches to a tree that already exists.
 * Either way ViewDataBinding creates the concrete subclass and hands the located views to the
 * protected constructor. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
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
 * The class is abstract, so the static factories are the only way to get an instance. Every field
 * is final and set once in the constructor, so a binding's view references never change for its
 * lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAepsWalletTransferBinding extends ViewDataBinding {

  /**
   * This field holds a binding object for the included balance layout, not a View, so its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final TextInputEditText etAEPSAmount;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etEAmount;

  /**
   * Like balanceLayout, includeLayout is a nested binding, here for the included toolbar layout.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAEPSAmount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilEAmount;

  /**
   * The arguments arrive in the order the subclass casts them from its bindings array, and
   * _localFieldCount is passed straight to the base class. The Impl passes 2, one slot for each
   * included binding it observes.
   */
  protected FragmentAepsWalletTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnTransfer,
      TextInputEditText etAEPSAmount, TextInputEditText etAmount, TextInputEditText etEAmount,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAEPSAmount, TextInputLayout tilAmount, TextInputLayout tilEAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnTransfer = btnTransfer;
    this.etAEPSAmount = etAEPSAmount;
    this.etAmount = etAmount;
    this.etEAmount = etEAmount;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAEPSAmount = tilAEPSAmount;
    this.tilAmount = tilAmount;
    this.tilEAmount = tilEAmount;
  }

  @NonNull
  public static FragmentAepsWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent, and the layout's root
    // layout parameters are not applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentAepsWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_aeps_wallet_transfer, null, false, component);
  }

  @NonNull
  public static FragmentAepsWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, that root supplies layout parameters, and attachToRoot decides whether
    // the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_aeps_wallet_transfer, root, attachToRoot, component);
  }

  public static FragmentAepsWalletTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsWalletTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_aeps_wallet_transfer tree, so that the
    // binding found or created for it is of this type.
    return (FragmentAepsWalletTransferBinding)bind(component, view, R.layout.fragment_aeps_wallet_transfer);
  }
}
