/*
 * Gives typed access to the views of the UPI add-fund screen: an amount input, a WebView, a row
 * with back and save buttons, and the shared toolbar and balance sections as nested bindings. New
 * trees are inflated from R.layout.fragment_add_fund_upi, and existing trees are wrapped through
 * bind. In both cases ViewDataBinding builds the concrete subclass, which passes the located views
 * to the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddFundUpiBinding extends ViewDataBinding {
  /**
   * Nested binding for the included balance section, whose views are reached through its own
   * fields rather than found here.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAmount;

  /**
   * Exposed as taken from the layout; nothing in this class configures or loads it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Receives every view already cast by the subclass and stores each in a final field, so the
   * references never change after construction.
   */
  protected FragmentAddFundUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnBack, MaterialButton btnSave,
      TextInputEditText etAmount, CustomToolbarDesignBinding includeLayout, LinearLayout llBtn,
      NestedScrollView scrollView, TextInputLayout tilAmount, WebView webView) {
    // The subclass passes 2 here, one observed source for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.includeLayout = includeLayout;
    this.llBtn = llBtn;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAddFundUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves to the binding class for fragment_add_fund_upi; with a null parent, nothing is
    // attached whatever attachToParent says.
    return ViewDataBinding.<FragmentAddFundUpiBinding>inflateInternal(inflater, R.layout.fragment_add_fund_upi, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddFundUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentAddFundUpiBinding>inflateInternal(inflater, R.layout.fragment_add_fund_upi, null, false, component);
  }

  public static FragmentAddFundUpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundUpiBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a tree already inflated from this layout id.
    return (FragmentAddFundUpiBinding)bind(component, view, R.layout.fragment_add_fund_upi);
  }
}
