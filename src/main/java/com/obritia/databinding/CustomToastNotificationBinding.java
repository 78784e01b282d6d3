/*
 * Gives the toast message layout a typed holder with two views and the usual inflate and bind
 * factories, all keyed to R.layout.custom_toast_notification. Its implementation fills
 * rvCustomToast from slot 0, so unlike the other bindings here the root view itself is exposed as
 * a field.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for R.layout.custom_toast_notification, the view of CustomToastNotification: a rounded
 * box holding the message text.
 */
public abstract class CustomToastNotificationBinding extends ViewDataBinding {
  /**
   * This is the same object as getRoot(): the implementation casts slot 0, the root, to
   * RelativeLayout, so the layout's root must stay a RelativeLayout or that cast fails at bind
   * time.
   */
  @NonNull
  public final RelativeLayout rvCustomToast;

  /**
   * The text view from slot 1, the only other view with an id in the layout.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The views arrive in field order, each cast from its slot by the BindingImpl.
   */
  protected CustomToastNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rvCustomToast, TextView tvMessage) {
    // Both values come straight from the implementation's slot array and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomToast = rvCustomToast;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never registered one
    // pass null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToastNotificationBinding>inflateInternal(inflater, R.layout.custom_toast_notification, null, false, component);
  }

  public static CustomToastNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_toast_notification layout.
    return (CustomToastNotificationBinding)bind(component, view, R.layout.custom_toast_notification);
  }
}
