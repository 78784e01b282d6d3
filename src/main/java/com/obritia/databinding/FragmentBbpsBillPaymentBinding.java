/*
 * Holds typed references to the views of the BBPS bill payment layout. These are two nested
 * bindings (toolbar and balance), a scroll container, back and pay buttons, and five input fields
 * each paired with its TextInputLayout: customer name, bill amount, bill date, bill due date and
 * an added amount. Instances come from the inflate overloads, which build a tree from
 * R.layout.fragment_bbps_bill_payment, or from bind, which attaches to an existing tree;
 * ViewDataBinding creates the concrete subclass in both cases. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones.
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
 * The class is abstract, so it is obtained only through the static factories. Each field is final
 * and assigned once, so the references stay fixed for the binding's lifetime.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBbpsBillPaymentBinding extends ViewDataBinding {

  /**
   * balanceLayout and includeLayout are nested binding objects, not views. Their inner views are
   * reached through their own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Each TextInputEditText here is paired with the TextInputLayout of the same suffix, for example
   * etAddAmount with tilAddAmount. The layout supplies the hint and error display, while the edit
   * text holds the typed value.
   */
  @NonNull
  public final TextInputEditText etAddAmount;

  @NonNull
  public final TextInputEditText etBillAmount;

  @NonNull
  public final TextInputEditText etBillDate;

  @NonNull
  public final TextInputEditText etBillDueDate;

  @NonNull
  public final TextInputEditText etCustomerName;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddAmount;

  @NonNull
  public final TextInputLayout tilBillAmount;

  @NonNull
  public final TextInputLayout tilBillDate;

  @NonNull
  public final TextInputLayout tilBillDueDate;

  @NonNull
  public final TextInputLayout tilCustomerName;

  /**
   * The parameters arrive in alphabetical order of the field names, and that order must match the
   * casts in the subclass. Swapping two arguments of the same type, such as the five
   * TextInputEditText parameters, would still compile but attach the wrong views. _localFieldCount
   * is passed straight to the base class.
   */
  protected FragmentBbpsBillPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnBack,
      MaterialButton btnPay, TextInputEditText etAddAmount, TextInputEditText etBillAmount,
      TextInputEditText etBillDate, TextInputEditText etBillDueDate,
      TextInputEditText etCustomerName, CustomToolbarDesignBinding includeLayout,
      NestedScrollView scrollView, TextInputLayout tilAddAmount, TextInputLayout tilBillAmount,
      TextInputLayout tilBillDate, TextInputLayout tilBillDueDate,
      TextInputLayout tilCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.etAddAmount = etAddAmount;
    this.etBillAmount = etBillAmount;
    this.etBillDate = etBillDate;
    this.etBillDueDate = etBillDueDate;
    this.etCustomerName = etCustomerName;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAddAmount = tilAddAmount;
    this.tilBillAmount = tilBillAmount;
    this.tilBillDate = tilBillDate;
    this.tilBillDueDate = tilBillDueDate;
    this.tilCustomerName = tilCustomerName;
  }

  @NonNull
  public static FragmentBbpsBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and its root layout parameters
    // are not applied until a parent is given.
    return ViewDataBinding.<FragmentBbpsBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_bbps_bill_payment, null, false, component);
  }

  @NonNull
  public static FragmentBbpsBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it provides layout parameters, and attachToRoot decides whether the
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_bbps_bill_payment, root, attachToRoot, component);
  }

  /**
   * Uses the default component and delegates to the deprecated overload below.
   */
  public static FragmentBbpsBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbpsBillPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_bbps_bill_payment tree, so the binding
    // found or created for it is of this type.
    return (FragmentBbpsBillPaymentBinding)bind(component, view, R.layout.fragment_bbps_bill_payment);
  }
}
