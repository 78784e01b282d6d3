/*
 * Holds typed references to the parts of the fragment_recharge_option layout: the included toolbar
 * binding, two RelativeLayouts, a RecyclerView and a TextView. It also offers static factories
 * that build an instance. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;

public abstract class FragmentRechargeOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they found, in this parameter order, together with the number of
   * fields they observe; each final field is assigned once here.
   */
  protected FragmentRechargeOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarDesignBinding includeLayout, RelativeLayout rlAllService,
      RelativeLayout rlMain, RecyclerView rvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.rlAllService = rlAllService;
    this.rlMain = rlMain;
    this.rvRecharge = rvRecharge;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeOptionBinding>inflateInternal(inflater, R.layout.fragment_recharge_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentRechargeOptionBinding>inflateInternal(inflater, R.layout.fragment_recharge_option, null, false, component);
  }

  public static FragmentRechargeOptionBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of a fragment_recharge_option layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding, hence the cast to this type.
    return (FragmentRechargeOptionBinding)bind(component, view, R.layout.fragment_recharge_option);
  }
}
