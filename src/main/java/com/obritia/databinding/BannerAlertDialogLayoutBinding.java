/*
 * Gives the banner pop-up typed handles on its image pager, its dots indicator and its close icon
 * from banner_alert_dialog_layout. Inflation and binding go through ViewDataBinding, which builds
 * BannerAlertDialogLayoutBindingImpl. That subclass maps the three ids to slots 1 to 3 and passes
 * the views to the protected constructor in that order. Overloads without a component look up
 * DataBindingUtil's default component and then call the overloads that take one.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obritia.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Abstract binding for the banner pop-up: a pager of banner images, its dots indicator and the
 * close icon, all non-null.
 */
public abstract class BannerAlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the bindings array; the indicator type comes from the viewpagerdotsindicator
   * library.
   */
  @NonNull
  public final SpringDotsIndicator dotIndicator;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The Impl passes 0 for _localFieldCount because the layout has no observed fields. It casts
   * each slot before this runs, so a view of the wrong type fails there.
   */
  protected BannerAlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator dotIndicator, ImageView ivCancel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIndicator = dotIndicator;
    this.ivCancel = ivCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BannerAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the call is passed on unchanged to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated layout to root; a non-null root also supplies
    // its layout parameters.
    return ViewDataBinding.<BannerAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.banner_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller must attach the returned root, for example as a
    // dialog's content.
    return ViewDataBinding.<BannerAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.banner_alert_dialog_layout, null, false, component);
  }

  /**
   * Uses the default component and the same layout-id check as the two-argument form.
   */
  public static BannerAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAlertDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of banner_alert_dialog_layout.
    return (BannerAlertDialogLayoutBinding)bind(component, view, R.layout.banner_alert_dialog_layout);
  }
}
