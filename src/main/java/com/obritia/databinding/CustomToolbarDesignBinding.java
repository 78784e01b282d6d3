/*
 * Wraps the views of the custom_toolbar_design layout in one object, so callers reach each view
 * through a final field instead of looking it up by id. Instances come either from the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with this layout's resource id,
 * or from bind, which wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CustomToolbarDesignBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final FrameLayout notificationFrame;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only subclasses call this, passing the views they found in the layout; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected CustomToolbarDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgProfile, ImageView ivMenu, TextView notificationCount,
      FrameLayout notificationFrame, RelativeLayout rlCount, TextView tvGreeting,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.ivMenu = ivMenu;
    this.notificationCount = notificationCount;
    this.notificationFrame = notificationFrame;
    this.rlCount = rlCount;
    this.tvGreeting = tvGreeting;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static CustomToolbarDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the toolbar's root view,
    // but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarDesignBinding>inflateInternal(inflater, R.layout.custom_toolbar_design, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and gets no layout parameters derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarDesignBinding>inflateInternal(inflater, R.layout.custom_toolbar_design, null, false, component);
  }

  public static CustomToolbarDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view, so the cast holds only for the root
    // of custom_toolbar_design.
    return (CustomToolbarDesignBinding)bind(component, view, R.layout.custom_toolbar_design);
  }
}
