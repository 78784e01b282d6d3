/*
 * Binding for the DTH recharge fragment layout, giving typed, non-null references to its operator
 * picker, mobile-number and plan inputs, proceed button, scroll container and two nested
 * included-layout bindings. Callers obtain an instance through the static inflate or bind
 * factories. Every factory ends in a ViewDataBinding helper keyed to
 * R.layout.fragment_dth_recharge, which builds the concrete subclass and fills these final fields
 * through the protected constructor.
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

/**
 * Abstract, so the fields are filled only by a concrete subclass constructor that receives the
 * views already located in the inflated hierarchy.
 */
public abstract class FragmentDthRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvDthOperator;

  /**
   * Binding of an included layout rather than a plain view, so it keeps its own views and binding
   * state.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etRechargePlan;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilDthOperator;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilRechargePlan;

  /**
   * The protected constructor copies each located view or nested binding into its matching final
   * field, in parameter order. _localFieldCount tells the superclass how many observed local
   * fields the subclass tracks.
   */
  protected FragmentDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvDthOperator, CommonBalanceLayoutBinding balanceLayout,
      MaterialButton btnProceed, TextInputEditText etMobileNumber,
      TextInputEditText etRechargePlan, CustomToolbarDesignBinding includeLayout,
      NestedScrollView scrollView, TextInputLayout tilDthOperator, TextInputLayout tilMobileNumber,
      TextInputLayout tilRechargePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDthOperator = atvDthOperator;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etMobileNumber = etMobileNumber;
    this.etRechargePlan = etRechargePlan;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilDthOperator = tilDthOperator;
    this.tilMobileNumber = tilMobileNumber;
    this.tilRechargePlan = tilRechargePlan;
  }

  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no custom component can
    // skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the DTH recharge layout under the given parent, attaching it only when attachToRoot
    // is true, and returns the binding built for the new hierarchy.
    return ViewDataBinding.<FragmentDthRechargeBinding>inflateInternal(inflater, R.layout.fragment_dth_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDthRechargeBinding>inflateInternal(inflater, R.layout.fragment_dth_recharge, null, false, component);
  }

  public static FragmentDthRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDthRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the DTH recharge layout and casts the resulting binding
    // to this type.
    return (FragmentDthRechargeBinding)bind(component, view, R.layout.fragment_dth_recharge);
  }
}
