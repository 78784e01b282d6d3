/*
 * Abstract data-binding type for activity_update_password that exposes five views as final fields:
 * the save button, the checkbox, its row and the two password inputs.
 * ActivityUpdatePasswordBindingImpl maps them from the root by id into slots 1 to 5 of its
 * bindings array. It casts each slot to its declared type and passes them to the protected
 * constructor in parameter order. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_update_password, and the bind overloads
 * reach ViewDataBinding.bind with the same id. Both use DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_update_password: the new and confirm password fields, the checkbox row
 * and the save button.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  /**
   * Slot 1, looked up by R.id.btn_save_password.
   */
  @NonNull
  public final MaterialButton btnSavePassword;

  @NonNull
  public final CheckBox customCheckbox;

  /**
   * Slot 3, from R.id.etConfirmNewPass; etNewPass is slot 4. The two inputs share a type, so only
   * their order in the Impl's casts tells them apart.
   */
  @NonNull
  public final TextInputEditText etConfirmNewPass;

  @NonNull
  public final TextInputEditText etNewPass;

  /**
   * Slot 5, looked up by R.id.ll_checkbox; this is the checkbox row, a separate view from
   * customCheckbox in slot 2.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSavePassword, CheckBox customCheckbox,
      TextInputEditText etConfirmNewPass, TextInputEditText etNewPass, LinearLayout llCheckbox) {
    // Each view is a required constructor argument, so every field is final and assigned exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePassword = btnSavePassword;
    this.customCheckbox = customCheckbox;
    this.etConfirmNewPass = etConfirmNewPass;
    this.etNewPass = etNewPass;
    this.llCheckbox = llCheckbox;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  /**
   * Expects a view inflated from activity_update_password and uses the default component.
   */
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
