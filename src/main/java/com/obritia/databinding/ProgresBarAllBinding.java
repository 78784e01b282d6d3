/*
 * Abstract data binding for progres_bar_all that exposes its one ProgressBar as a field and offers
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id, and every bind overload in ViewDataBinding.bind; the ones without a component pass
 * DataBindingUtil's default.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for R.layout.progres_bar_all, the content of the progress dialog that Utils shows while
 * an API call runs.
 */
public abstract class ProgresBarAllBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The views arrive in field order, each cast from its slot by the BindingImpl.
   */
  protected ProgresBarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root joins root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, root, attachToRoot, component);
  }

  @NonNull
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied.
    return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, null, false, component);
  }

  public static ProgresBarAllBinding bind(@NonNull View view) {
    // Passes the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgresBarAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a progres_bar_all layout.
    return (ProgresBarAllBinding)bind(component, view, R.layout.progres_bar_all);
  }
}
