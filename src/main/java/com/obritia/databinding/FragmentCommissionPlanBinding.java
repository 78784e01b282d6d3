/*
 * Gives typed access to the views of fragment_commission_plan through nine final fields, two of
 * which are nested bindings for the toolbar and balance includes. The inflate overloads and both
 * bind methods hand R.layout.fragment_commission_plan to ViewDataBinding helpers and cast the
 * result to this type. FragmentCommissionPlanBindingImpl fills the fields through the protected
 * constructor from its slot array, one slot per parameter in the same order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for the views of fragment_commission_plan: the service picker, the fetch button, the
 * search box and the slab list, with the toolbar and balance includes as their own bindings.
 */
public abstract class FragmentCommissionPlanBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvCommissionService;

  /**
   * Nested binding for the balance include, slot 2 in the implementation; its views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnFetchPlan;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Nested binding for the toolbar include, taken from slot 5.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  /**
   * Matched by the XML id rv_commission_plan_value, slot 6, so the field and id names differ.
   */
  @NonNull
  public final RecyclerView rvCommissionPlanValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Matched by the XML id til_select_plan, slot 9.
   */
  @NonNull
  public final TextInputLayout tilSelectPlan;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected FragmentCommissionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvCommissionService,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnFetchPlan,
      TextInputEditText etSearch, CustomToolbarDesignBinding includeLayout,
      RecyclerView rvCommissionPlanValue, NestedScrollView scrollView, TextInputLayout tilSearch,
      TextInputLayout tilSelectPlan) {
    // The implementation passes 2 for _localFieldCount, one observed field per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCommissionService = atvCommissionService;
    this.balanceLayout = balanceLayout;
    this.btnFetchPlan = btnFetchPlan;
    this.etSearch = etSearch;
    this.includeLayout = includeLayout;
    this.rvCommissionPlanValue = rvCommissionPlanValue;
    this.scrollView = scrollView;
    this.tilSearch = tilSearch;
    this.tilSelectPlan = tilSelectPlan;
  }

  @NonNull
  public static FragmentCommissionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set with DataBindingUtil.setDefaultComponent, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding returned is for
    // the layout's own root in both cases.
    return ViewDataBinding.<FragmentCommissionPlanBinding>inflateInternal(inflater, R.layout.fragment_commission_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommissionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentCommissionPlanBinding>inflateInternal(inflater, R.layout.fragment_commission_plan, null, false, component);
  }

  public static FragmentCommissionPlanBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommissionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_commission_plan.
    return (FragmentCommissionPlanBinding)bind(component, view, R.layout.fragment_commission_plan);
  }
}
