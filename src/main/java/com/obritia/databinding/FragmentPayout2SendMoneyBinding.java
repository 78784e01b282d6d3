/*
 * Gives typed access to the send-money payout screen: two AutoCompleteTextViews, two
 * TextInputEditTexts, four TextInputLayouts, a MaterialButton, a scroll view, and the included
 * toolbar and balance bindings. The static inflate and bind overloads create instances for the
 * fragment_payout2_send_money layout, filling in DataBindingUtil's default component when none is
 * given. Fields are set once by the protected constructor, which only subclasses call.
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

public abstract class FragmentPayout2SendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectBank;

  @NonNull
  public final AutoCompleteTextView atvType;

  /**
   * This is the included balance layout's binding rather than a view; includeLayout is the
   * toolbar's binding.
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

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextInputLayout tilSelectBank;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Parameters follow alphabetical field order. Swapping two same-typed arguments, such as
   * etAmount and etComment, would still compile but would cross the two fields.
   */
  protected FragmentPayout2SendMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvSelectBank, AutoCompleteTextView atvType,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etAmount, TextInputEditText etComment,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAmount, TextInputLayout tilComment, TextInputLayout tilSelectBank,
      TextInputLayout tilType) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectBank = atvSelectBank;
    this.atvType = atvType;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etAmount = etAmount;
    this.etComment = etComment;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.tilComment = tilComment;
    this.tilSelectBank = tilSelectBank;
    this.tilType = tilType;
  }

  @NonNull
  public static FragmentPayout2SendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayout2SendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentPayout2SendMoneyBinding>inflateInternal(inflater, R.layout.fragment_payout2_send_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayout2SendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayout2SendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentPayout2SendMoneyBinding>inflateInternal(inflater, R.layout.fragment_payout2_send_money, null, false, component);
  }

  public static FragmentPayout2SendMoneyBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayout2SendMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding view against fragment_payout2_send_money; view is expected to be
    // that layout's root.
    return (FragmentPayout2SendMoneyBinding)bind(component, view, R.layout.fragment_payout2_send_money);
  }
}
