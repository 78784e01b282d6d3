/*
 * Abstract data-binding type for alert_dialog_layout that exposes the action button, the message
 * and the title as final fields. The protected constructor sets each of these fields once. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.alert_dialog_layout, and
 * the bind overloads reach ViewDataBinding.bind with that id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract binding for the one-button alert dialog layout. It holds the title, the message and
 * the action button whose text the caller chooses, all non-null.
 */
public abstract class AlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in the order btnAction, tvMessage, tvTitle. The two TextViews
   * share a type, so swapping them still compiles but puts the message view in the title field.
   */
  protected AlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so it can be added to a
    // container afterwards.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, null, false, component);
  }

  /**
   * Wraps an already inflated alert_dialog_layout root, using the default component.
   */
  public static AlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of alert_dialog_layout.
    return (AlertDialogLayoutBinding)bind(component, view, R.layout.alert_dialog_layout);
  }
}
