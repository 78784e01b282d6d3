/*
 * Holds typed, final references to the views of the fragment_aeps_register layout, and to two
 * nested bindings for its included toolbar and balance layouts. An instance comes from inflate,
 * which builds the view tree from the layout resource, or from bind, which wraps a view tree that
 * is already inflated. Both routes go through ViewDataBinding, which creates the concrete binding
 * for this layout. The constructor only stores references and holds no other state. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAepsRegisterBinding extends ViewDataBinding {
  /**
   * Nested binding for the included balance layout, so the views inside that include are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  /**
   * A separate field from etMobile; in the concrete binding it sits at slot 18, beside
   * etAadhaarNumber, while etMobile sits at slot 11, beside etEmail.
   */
  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final RadioGroup groupRadio;

  /**
   * Nested binding for the included toolbar layout; like balanceLayout, it has its own dirty
   * state, which the concrete binding forwards to.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RadioButton radioId1;

  @NonNull
  public final RadioButton radioId2;

  @NonNull
  public final RadioButton radioId3;

  @NonNull
  public final RelativeLayout rlAepsBankRegisterMain;

  /**
   * Two sibling containers: the concrete binding puts the company, email, mobile and proceed views
   * at slots 5 to 12 after this one, and the Aadhaar, bank and capture views at slots 13 to 25
   * after rlAepsBankRegisterMain.
   */
  @NonNull
  public final RelativeLayout rlAepsRegisterMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvDeviceMsg;

  @NonNull
  public final TextView tvSelectBank;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete binding
   * passes 2, one per nested binding. Every view argument arrives already resolved and cast, and
   * none is checked here.
   */
  protected FragmentAepsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnCapture, MaterialButton btnProceed,
      TextInputEditText etAadhaarNumber, TextInputEditText etCompanyName, TextInputEditText etEmail,
      TextInputEditText etMobile, TextInputEditText etMobileNumber, RadioGroup groupRadio,
      CustomToolbarDesignBinding includeLayout, RadioButton radioId1, RadioButton radioId2,
      RadioButton radioId3, RelativeLayout rlAepsBankRegisterMain, RelativeLayout rlAepsRegisterMain,
      NestedScrollView scrollView, TextInputLayout tilAadhaarNumber, TextInputLayout tilCompanyName,
      TextInputLayout tilEmail, TextInputLayout tilMobile, TextInputLayout tilMobileNumber,
      TextView tvBankTitle, TextView tvDeviceMsg, TextView tvSelectBank) {
    // The base constructor must run first because it keeps the root view and sizes its per-field
    // listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnCapture = btnCapture;
    this.btnProceed = btnProceed;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etMobileNumber = etMobileNumber;
    this.groupRadio = groupRadio;
    this.includeLayout = includeLayout;
    this.radioId1 = radioId1;
    this.radioId2 = radioId2;
    this.radioId3 = radioId3;
    this.rlAepsBankRegisterMain = rlAepsBankRegisterMain;
    this.rlAepsRegisterMain = rlAepsRegisterMain;
    this.scrollView = scrollView;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilCompanyName = tilCompanyName;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.tilMobileNumber = tilMobileNumber;
    this.tvBankTitle = tvBankTitle;
    this.tvDeviceMsg = tvDeviceMsg;
    this.tvSelectBank = tvSelectBank;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top element.
   */
  @NonNull
  public static FragmentAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_aeps_register and binds the result in one step, so the returned
    // binding's fields are already populated.
    return ViewDataBinding.<FragmentAepsRegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps_register, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's top element have no parent to
   * apply to when the tree is inflated.
   */
  @NonNull
  public static FragmentAepsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAepsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsRegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps_register, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_aeps_register tree, since the
   * binding looks up its views from there.
   */
  public static FragmentAepsRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the layout id selects this layout's concrete binding class, which
    // extends this type.
    return (FragmentAepsRegisterBinding)bind(component, view, R.layout.fragment_aeps_register);
  }
}
