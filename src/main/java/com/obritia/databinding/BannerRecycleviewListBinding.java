/*
 * Gives each page of the banner slider a typed handle on its one image, taken from
 * banner_recycleview_list. All inflate and bind overloads reach ViewDataBinding, which builds
 * BannerRecycleviewListBindingImpl. That subclass maps the image id to slot 1 and passes that view
 * to the protected constructor. Overloads without a component use DataBindingUtil's default
 * component.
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

import com.obritia.R;

/**
 * Binding for one page of the home banner slider: the banner image.
 */
public abstract class BannerRecycleviewListBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; slot 0, the root, is kept by the Impl and is not exposed here.
   */
  @NonNull
  public final ImageView ivBannerImg;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected BannerRecycleviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerImg) {
    // With 0 local fields, as the Impl passes, no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerImg = ivBannerImg;
  }

  @NonNull
  public static BannerRecycleviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerRecycleviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; otherwise root only supplies its layout
    // parameters when it is non-null.
    return ViewDataBinding.<BannerRecycleviewListBinding>inflateInternal(inflater, R.layout.banner_recycleview_list, root, attachToRoot, component);
  }

  @NonNull
  public static BannerRecycleviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerRecycleviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the page is detached when it is returned.
    return ViewDataBinding.<BannerRecycleviewListBinding>inflateInternal(inflater, R.layout.banner_recycleview_list, null, false, component);
  }

  public static BannerRecycleviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerRecycleviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of banner_recycleview_list.
    return (BannerRecycleviewListBinding)bind(component, view, R.layout.banner_recycleview_list);
  }
}
