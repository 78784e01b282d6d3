/*
 * Gives the registration screen fifteen typed views, all built from activity_register. The
 * concrete subclass finds them by id in the inflated tree and passes them to the protected
 * constructor, which keeps each one in a public final field. The inflate overloads cover a new
 * tree with or without a parent, and bind covers a tree already inflated. Overloads without a
 * component fill in DataBindingUtil's default, then call the deprecated form that names the
 * layout.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_register: name, email, mobile, password and referral fields, the
 * terms checkbox row with its terms and privacy links, the register button and the login link.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final CheckBox customCheckbox;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmailID;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextInputLayout tilEmailID;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextView tvLoginHere;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermCondition;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, CheckBox customCheckbox, TextInputEditText etConfirmPassword,
      TextInputEditText etEmailID, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etMobileNumber, TextInputEditText etPassword,
      TextInputEditText etReferralCode, LinearLayout llCheckbox, TextInputLayout tilEmailID,
      TextInputLayout tilMobileNumber, TextView tvLoginHere, TextView tvPrivacyPolicy,
      TextView tvTermCondition) {
    // The base class gets the component, the root and the observed-field count first. The subclass
    // passes zero because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters arrive in the order of mapped slots 1 to 15. Swapping two inputs of the same
    // type, such as etPassword and etConfirmPassword, here or at the call site would still compile
    // but would mix up the fields.
    this.btnRegister = btnRegister;
    this.customCheckbox = customCheckbox;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmailID = etEmailID;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.etReferralCode = etReferralCode;
    this.llCheckbox = llCheckbox;
    this.tilEmailID = tilEmailID;
    this.tilMobileNumber = tilMobileNumber;
    this.tvLoginHere = tvLoginHere;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermCondition = tvTermCondition;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree and its matching binding, and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached, with no layout
    // params from a container.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
