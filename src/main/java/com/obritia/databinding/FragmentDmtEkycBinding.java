/*
 * Exposes the views of the fragment_dmt_ekyc layout as non-null fields: mobile and Aadhaar number
 * inputs with their wrapping layouts, a proceed button, the scroll view, and nested bindings for
 * the included toolbar and balance layouts. The protected constructor only stores views that a
 * subclass has already located. The static inflate and bind overloads create an instance or attach
 * one to an existing view, and the overloads without a component forward DataBindingUtil's default
 * component.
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

public abstract class FragmentDmtEkycBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the balance layout's own views are reached through it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  /**
   * Arguments are assigned by position to the fields of the same name with no checks, so the
   * subclass must keep this order.
   */
  protected FragmentDmtEkycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etAadhaarNumber, TextInputEditText etMobileNumber,
      CustomToolbarDesignBinding includeLayout, NestedScrollView scrollView,
      TextInputLayout tilAadhaarNumber, TextInputLayout tilMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etMobileNumber = etMobileNumber;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilMobileNumber = tilMobileNumber;
  }

  @NonNull
  public static FragmentDmtEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDmtEkycBinding>inflateInternal(inflater, R.layout.fragment_dmt_ekyc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDmtEkycBinding>inflateInternal(inflater, R.layout.fragment_dmt_ekyc, null, false, component);
  }

  public static FragmentDmtEkycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmtEkycBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_dmt_ekyc hierarchy; the cast relies on the base bind
    // returning the binding registered for that layout.
    return (FragmentDmtEkycBinding)bind(component, view, R.layout.fragment_dmt_ekyc);
  }
}
