/*
 * Holds typed references to the views of the BBPS operator selection layout. These are two nested
 * bindings (toolbar and balance), a scroll container, an operator drop-down inside tilOperator, a
 * CA number field inside tilCaNumber, and a proceed button. The inflate overloads create the tree
 * from R.layout.fragment_bbps2_operator, and bind attaches to an existing tree; both go through
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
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
 * The class is abstract, so instances come only from the static factories. All fields are final
 * and fixed once the constructor has run.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentBbps2OperatorBinding extends ViewDataBinding {

  /**
   * The AutoCompleteTextView gives a text field with a suggestion drop-down. It sits inside
   * tilOperator, the TextInputLayout that supplies its hint and error display.
   */
  @NonNull
  public final AutoCompleteTextView atvSelectServiceOperator;

  /**
   * balanceLayout and includeLayout are nested binding objects rather than views, so their inner
   * views are reached through their own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnServiceProceed;

  @NonNull
  public final TextInputEditText etCaNumber;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCaNumber;

  @NonNull
  public final TextInputLayout tilOperator;

  /**
   * The argument order follows the casts in the Impl constructor, where AutoCompleteTextView comes
   * from slot 6 and tilOperator from slot 5. _localFieldCount is passed straight to the base
   * class.
   */
  protected FragmentBbps2OperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvSelectServiceOperator,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnServiceProceed,
      TextInputEditText etCaNumber, CustomToolbarDesignBinding includeLayout,
      NestedScrollView scrollView, TextInputLayout tilCaNumber, TextInputLayout tilOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectServiceOperator = atvSelectServiceOperator;
    this.balanceLayout = balanceLayout;
    this.btnServiceProceed = btnServiceProceed;
    this.etCaNumber = etCaNumber;
    this.includeLayout = includeLayout;
    this.scrollView = scrollView;
    this.tilCaNumber = tilCaNumber;
    this.tilOperator = tilOperator;
  }

  @NonNull
  public static FragmentBbps2OperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbps2OperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached, and the layout's
    // root layout parameters are not applied until a parent adopts it.
    return ViewDataBinding.<FragmentBbps2OperatorBinding>inflateInternal(inflater, R.layout.fragment_bbps2_operator, null, false, component);
  }

  @NonNull
  public static FragmentBbps2OperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbps2OperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBbps2OperatorBinding>inflateInternal(inflater, R.layout.fragment_bbps2_operator, root, attachToRoot, component);
  }

  public static FragmentBbps2OperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbps2OperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_bbps2_operator tree, so that the
    // binding found or created for it has this type.
    return (FragmentBbps2OperatorBinding)bind(component, view, R.layout.fragment_bbps2_operator);
  }
}
