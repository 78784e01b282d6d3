/*
 * Exposes the views of the fragment_mobile_recharge layout as typed final fields and offers static
 * factories that inflate that layout or bind an existing view to it. The factories without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to the library, which builds the concrete
 * subclass. That subclass fills the fields through the protected constructor. Two fields hold
 * nested bindings of included layouts rather than views.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for the views of fragment_mobile_recharge: the number, operator and amount fields,
 * the plan tabs and list, and the toolbar and balance includes as their own bindings. Every field
 * is non-null and set once.
 */
public abstract class FragmentMobileRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvMobileOperator;

  /**
   * This is a binding, not a view: it belongs to the included balance layout, and that layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etRechargePlan;

  /**
   * This is the binding of the included toolbar layout. The concrete class links it as a contained
   * binding, so it rebinds together with this one.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvRechargePlanList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayoutOperator;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilOperator;

  @NonNull
  public final TextInputLayout tilRechargePlan;

  @NonNull
  public final TextView tvViewPlan;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected FragmentMobileRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvMobileOperator,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etMobileNumber, TextInputEditText etRechargePlan,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvRechargePlanList,
      NestedScrollView scrollView, TabLayout tabLayoutOperator, TextInputLayout tilMobileNumber,
      TextInputLayout tilOperator, TextInputLayout tilRechargePlan, TextView tvViewPlan) {
    // The superclass is initialized with the component, the root and the number of observed local
    // fields before any field is set; the concrete class passes 2, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvMobileOperator = atvMobileOperator;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etMobileNumber = etMobileNumber;
    this.etRechargePlan = etRechargePlan;
    this.includeLayout = includeLayout;
    this.rvRechargePlanList = rvRechargePlanList;
    this.scrollView = scrollView;
    this.tabLayoutOperator = tabLayoutOperator;
    this.tilMobileNumber = tilMobileNumber;
    this.tilOperator = tilOperator;
    this.tilRechargePlan = tilRechargePlan;
    this.tvViewPlan = tvViewPlan;
  }

  /**
   * Here root supplies the layout parameters, and attachToRoot decides whether the inflated tree
   * is added to it. With false, the caller gets the tree back unattached.
   */
  @NonNull
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id, creates the concrete binding for it and returns that
    // binding typed as this class.
    return ViewDataBinding.<FragmentMobileRechargeBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentMobileRechargeBinding>inflateInternal(inflater, R.layout.fragment_mobile_recharge, null, false, component);
  }

  /**
   * Wraps a tree that was inflated elsewhere, using the default component.
   */
  public static FragmentMobileRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_mobile_recharge.
    return (FragmentMobileRechargeBinding)bind(component, view, R.layout.fragment_mobile_recharge);
  }
}
