/*
 * Gives typed access to the account-status payout screen: an AutoCompleteTextView with its
 * TextInputLayout, a MaterialButton, a scroll view, and the included toolbar and balance bindings.
 * The static inflate and bind overloads all create instances for the
 * fragment_payout2_account_status layout, filling in DataBindingUtil's default component when none
 * is given. The constructor is for subclasses.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPayout2AccountStatusBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectBank;

  /**
   * This is the included balance layout's binding, not a view; includeLayout is the toolbar's
   * binding.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilSelectBank;

  /**
   * Parameters follow alphabetical field order. A subclass must pass its located views in exactly
   * this order, because same-named fields are assigned one to one.
   */
  protected FragmentPayout2AccountStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvSelectBank,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilSelectBank) {
    // _localFieldCount is the number of observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectBank = atvSelectBank;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilSelectBank = tilSelectBank;
  }

  @NonNull
  public static FragmentPayout2AccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayout2AccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentPayout2AccountStatusBinding>inflateInternal(inflater, R.layout.fragment_payout2_account_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayout2AccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayout2AccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached view.
    return ViewDataBinding.<FragmentPayout2AccountStatusBinding>inflateInternal(inflater, R.layout.fragment_payout2_account_status, null, false, component);
  }

  public static FragmentPayout2AccountStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayout2AccountStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding view against fragment_payout2_account_status; view is expected
    // to be that layout's root.
    return (FragmentPayout2AccountStatusBinding)bind(component, view, R.layout.fragment_payout2_account_status);
  }
}
