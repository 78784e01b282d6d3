/*
 * Wraps the password-updated screen, where the sign-in button is the only view with an id, and
 * builds it from activity_password_update_msg. The inflate overloads differ only in whether a
 * parent and an attach flag are given and whether the component is explicit. Every path ends in
 * inflateInternal with this layout id. bind wraps a tree already inflated from the same layout,
 * and the cast to this type depends on that.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_password_update_msg: the confirmation that the new password was saved,
 * with the button back to sign-in.
 */
public abstract class ActivityPasswordUpdateMsgBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected ActivityPasswordUpdateMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnLogin) {
    // The base constructor takes the observed-field count. The concrete subclass passes zero,
    // because the layout binds no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static ActivityPasswordUpdateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordUpdateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only if attachToRoot is true; otherwise root just shapes the
    // layout params.
    return ViewDataBinding.<ActivityPasswordUpdateMsgBinding>inflateInternal(inflater, R.layout.activity_password_update_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordUpdateMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordUpdateMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityPasswordUpdateMsgBinding>inflateInternal(inflater, R.layout.activity_password_update_msg, null, false, component);
  }

  public static ActivityPasswordUpdateMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordUpdateMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_password_update_msg.
    return (ActivityPasswordUpdateMsgBinding)bind(component, view, R.layout.activity_password_update_msg);
  }
}
