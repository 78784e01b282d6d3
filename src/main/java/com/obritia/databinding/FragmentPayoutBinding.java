/*
 * Declares the typed handle for the payout screen laid out in R.layout.fragment_payout. It holds
 * pickers for bank account and type, amount and comment inputs with their TextInputLayout
 * wrappers, a scroll container, a proceed button, and the included toolbar and balance bindings.
 * The protected constructor stores the views a subclass supplies. The static inflate and bind
 * overloads produce an instance either by inflating the layout or by attaching to an existing view
 * from it.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvBankAccount;

  @NonNull
  public final AutoCompleteTextView atvType;

  /**
   * The included layouts are exposed as their own bindings, so their inner views are reached
   * through these fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Input wrappers, one each around etAmount, atvBankAccount, etComment and atvType.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Parameters are in alphabetical field order. A subclass that passed two same-typed views in the
   * wrong order would still compile and assign them to the wrong fields.
   */
  protected FragmentPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvBankAccount, AutoCompleteTextView atvType,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etAmount, TextInputEditText etComment,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAmount, TextInputLayout tilBankAccount, TextInputLayout tilComment,
      TextInputLayout tilType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvBankAccount = atvBankAccount;
    this.atvType = atvType;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.tilBankAccount = tilBankAccount;
    this.tilComment = tilComment;
    this.tilType = tilType;
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentPayoutBinding>inflateInternal(inflater, R.layout.fragment_payout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static FragmentPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentPayoutBinding>inflateInternal(inflater, R.layout.fragment_payout, null, false, component);
  }

  public static FragmentPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_payout and casts it, so view must come from that
    // layout.
    return (FragmentPayoutBinding)bind(component, view, R.layout.fragment_payout);
  }
}
