package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

/**
 * Typed holder for the views of fragment_bbps_operator: the biller picker, the container that
 * receives the biller's input fields, the single CA number field used when a biller has none, and
 * the proceed button, with the toolbar and balance includes as their own bindings.
 */
public abstract class FragmentBbpsOperatorBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectServiceOperator;

  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnServiceProceed;

  @NonNull
  public final TextInputEditText etCaNumber;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCaNumber;

  @NonNull
  public final TextInputLayout tilOperator;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected FragmentBbpsOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvSelectServiceOperator, CommonBalanceLayoutBinding balanceLayout,
      MaterialButton btnServiceProceed, TextInputEditText etCaNumber,
      CustomToolbarDesignBinding includeLayout, LinearLayout parentLayout,
      NestedScrollView scrollView, TextInputLayout tilCaNumber, TextInputLayout tilOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectServiceOperator = atvSelectServiceOperator;
    this.balanceLayout = balanceLayout;
    this.btnServiceProceed = btnServiceProceed;
    this.etCaNumber = etCaNumber;
    this.includeLayout = includeLayout;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.tilCaNumber = tilCaNumber;
    this.tilOperator = tilOperator;
  }

  @NonNull
  public static FragmentBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsOperatorBinding>inflateInternal(inflater, R.layout.fragment_bbps_operator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentBbpsOperatorBinding>inflateInternal(inflater, R.layout.fragment_bbps_operator, null, false, component);
  }

  public static FragmentBbpsOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbpsOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bbps_operator.
    return (FragmentBbpsOperatorBinding)bind(component, view, R.layout.fragment_bbps_operator);
  }
}
