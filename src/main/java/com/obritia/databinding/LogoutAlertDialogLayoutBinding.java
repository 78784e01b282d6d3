/*
 * Declares the base binding for the logout confirmation dialog layout, exposing its two buttons
 * and message text as final fields. Static inflate and bind overloads create the binding either by
 * inflating logout_alert_dialog_layout or by wrapping an existing view. The short forms supply the
 * default binding component.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

public abstract class LogoutAlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvMessage;

  protected LogoutAlertDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNo, MaterialButton btnYes, TextView tvMessage) {
    // Stores the views a subclass located; the field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LogoutAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view gets the parent's layout parameters
    // but is not added to it.
    return ViewDataBinding.<LogoutAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.logout_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<LogoutAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.logout_alert_dialog_layout, null, false, component);
  }

  public static LogoutAlertDialogLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutAlertDialogLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it; the view should be
    // this layout's root.
    return (LogoutAlertDialogLayoutBinding)bind(component, view, R.layout.logout_alert_dialog_layout);
  }
}
