/*
 * Gives typed access to the views of fragment_certificate. Every inflate overload and both bind
 * methods end in a ViewDataBinding helper called with R.layout.fragment_certificate, and the
 * result is cast to this type. FragmentCertificateBindingImpl supplies the eleven final fields
 * through the protected constructor, taking each from its own slot array. The toolbar include
 * arrives as a nested binding, so its views are reached through includeLayout rather than held
 * here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the certificate page: the certificate block (hidden until its data has loaded, then
 * saved or shared as an image) with its text lines, the button row and the toolbar include.
 */
public abstract class FragmentCertificateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToHome;

  @NonNull
  public final RelativeLayout imgCertificate;

  /**
   * A nested binding, not a view: the toolbar's own views are its fields, and the implementation
   * takes it from slot 3.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  /**
   * Matched by the XML id ll_btn, slot 7 in the implementation, so the field name and the id
   * differ.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final TextView tvUserDetailAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToHome, RelativeLayout imgCertificate,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivIcon,
      ImageView ivShare, LinearLayout llBtn, TextView tvDate, TextView tvUserDetail,
      TextView tvUserDetailAddress, TextView tvUserName) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
    // 1 here, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToHome = btnGoToHome;
    this.imgCertificate = imgCertificate;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.llBtn = llBtn;
    this.tvDate = tvDate;
    this.tvUserDetail = tvUserDetail;
    this.tvUserDetailAddress = tvUserDetailAddress;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component the app set with
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_certificate under root, adding it to root only when
    // attachToRoot is true, and returns the binding for the layout's own root either way.
    return ViewDataBinding.<FragmentCertificateBinding>inflateInternal(inflater, R.layout.fragment_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, nothing is attached and the XML root's layout attributes have
    // no parent to resolve against, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCertificateBinding>inflateInternal(inflater, R.layout.fragment_certificate, null, false, component);
  }

  public static FragmentCertificateBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_certificate.
    return (FragmentCertificateBinding)bind(component, view, R.layout.fragment_certificate);
  }
}
