/*
 * Declares typed fields for the views of the fragment_personal_info layout and static factories
 * that inflate that layout or bind an existing view to it. The factories without a component
 * argument use DataBindingUtil's default component and forward to the deprecated forms, which give
 * the layout id to the library. The concrete binding the library creates passes the views to the
 * protected constructor, which assigns each field once. includeLayout is the toolbar's nested
 * binding rather than a view.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the personal information page: the details block (shown once the profile has
 * loaded), the back and edit buttons, the letter icon and the toolbar include.
 */
public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * This is the nested binding of the included toolbar layout; its views are reached through its
   * own fields.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserLocation;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnEdit, CustomToolbarDesignBinding includeLayout,
      ImageView ivIcon, RelativeLayout rlData, TextView tvEmail, TextView tvFullName,
      TextView tvMobileNumber, TextView tvUserLocation) {
    // The superclass must be initialized first; each final field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.includeLayout = includeLayout;
    this.ivIcon = ivIcon;
    this.rlData = rlData;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserLocation = tvUserLocation;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the layout parameters, and attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns its concrete binding, typed as this class.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_personal_info.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
