/*
 * Abstract data-binding type for activity_termand_condition that exposes its two text views as
 * final fields. ActivityTermandConditionBindingImpl finds them by id while mapping the root, then
 * hands them to the protected constructor, which stores each once. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_termand_condition, and the bind overloads
 * reach ViewDataBinding.bind with that id. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

/**
 * Binding for activity_termand_condition: the title and the HTML text of the terms or the
 * privacy policy.
 */
public abstract class ActivityTermandConditionBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's bindings array, which is mapped from R.id.tvDescription.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Filled from slot 2, mapped from R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected ActivityTermandConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermandConditionBinding>inflateInternal(inflater, R.layout.activity_termand_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermandConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityTermandConditionBinding>inflateInternal(inflater, R.layout.activity_termand_condition, null, false, component);
  }

  public static ActivityTermandConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermandConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_termand_condition.
    return (ActivityTermandConditionBinding)bind(component, view, R.layout.activity_termand_condition);
  }
}
