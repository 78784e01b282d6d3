/*
 * Binding for the eKYC status fragment layout, giving typed, non-null references to its status
 * image and text views, the button to open the KYC form, the surrounding containers and an
 * included toolbar binding. Callers use the static inflate or bind factories. These all reach a
 * ViewDataBinding helper keyed to R.layout.fragment_ekyc_status, which builds the concrete
 * subclass and fills these final fields.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so fields are set only through the protected constructor called by a concrete
 * subclass.
 */
public abstract class FragmentEkycStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFillKycForm;

  @NonNull
  public final View horizontalLine;

  /**
   * Nested binding for the included toolbar layout, with its own views and rebinding state.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivBgEKYC;

  @NonNull
  public final ImageView ivEkyc;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final RelativeLayout rlEkyc;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEkyc;

  /**
   * Copies the eleven located views and bindings into final fields. The order must match the
   * parameters, since several share a type, such as the two ImageViews and the two TextViews.
   */
  protected FragmentEkycStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFillKycForm, View horizontalLine, CustomToolbarDesignBinding includeLayout,
      ImageView ivBgEKYC, ImageView ivEkyc, LinearLayout llEkyc, RelativeLayout rlEkyc,
      RelativeLayout rlMain, NestedScrollView scrollView, TextView tvDes, TextView tvEkyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFillKycForm = btnFillKycForm;
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.ivBgEKYC = ivBgEKYC;
    this.ivEkyc = ivEkyc;
    this.llEkyc = llEkyc;
    this.rlEkyc = rlEkyc;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.tvDes = tvDes;
    this.tvEkyc = tvEkyc;
  }

  @NonNull
  public static FragmentEkycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the eKYC status layout under the given parent, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentEkycStatusBinding>inflateInternal(inflater, R.layout.fragment_ekyc_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Also delegates with the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentEkycStatusBinding>inflateInternal(inflater, R.layout.fragment_ekyc_status, null, false, component);
  }

  public static FragmentEkycStatusBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from the eKYC status layout and casts the result to this type.
    return (FragmentEkycStatusBinding)bind(component, view, R.layout.fragment_ekyc_status);
  }
}
