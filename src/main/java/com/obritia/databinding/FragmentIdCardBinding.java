/*
 * Exposes the views of fragment_id_card as final fields and gives static factories that inflate
 * that layout or wrap a root already inflated from it. Every factory ends in a ViewDataBinding
 * helper that builds the generated subclass. That subclass maps the tree and passes each view to
 * the protected constructor in one fixed order. The fields are set once there; the toolbar comes
 * through as a nested binding whose views are reached through it.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the ID card page: the card block that is saved or shared as an image, its photo
 * and text lines, the download, share and home actions and the toolbar include.
 */
public abstract class FragmentIdCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToHome;

  @NonNull
  public final ShapeableImageView imgProfile;

  /**
   * A nested binding for the toolbar include, not a view; its rebinds run inside this binding's
   * pass.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlImgCertificate;

  @NonNull
  public final TextView tvJoiningDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToHome, ShapeableImageView imgProfile,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivIcon,
      ImageView ivShare, RelativeLayout rlImgCertificate, TextView tvJoiningDate,
      TextView tvMobileNumber, TextView tvUserId, TextView tvUserPosition, TextView tvUsername,
      TextView tvWebsite) {
    // Passes the local field count on to the base class, which sizes its table of observed fields
    // from it; the subclass passes one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToHome = btnGoToHome;
    this.imgProfile = imgProfile;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.rlImgCertificate = rlImgCertificate;
    this.tvJoiningDate = tvJoiningDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserId = tvUserId;
    this.tvUserPosition = tvUserPosition;
    this.tvUsername = tvUsername;
    this.tvWebsite = tvWebsite;
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the parent supplies layout
    // parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated class to build; the binding is returned whether or not
    // the root was attached to the parent.
    return ViewDataBinding.<FragmentIdCardBinding>inflateInternal(inflater, R.layout.fragment_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentIdCardBinding>inflateInternal(inflater, R.layout.fragment_id_card, null, false, component);
  }

  public static FragmentIdCardBinding bind(@NonNull View view) {
    // Wraps a root inflated elsewhere, for example by LayoutInflater directly, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_id_card.
    return (FragmentIdCardBinding)bind(component, view, R.layout.fragment_id_card);
  }
}
