/*
 * Gives the intro screen typed access to its pager and dots indicator, and offers every way to
 * obtain that binding. Each inflate overload that takes no component gets DataBindingUtil's
 * default component and hands off to an overload that calls inflateInternal with the
 * activity_intro layout. bind does the same for a view that is already inflated. The concrete
 * subclass passes both views to the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obritia.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Abstract binding for the intro screen: the pager that holds the four onboarding pages and the
 * dots indicator under it, both non-null.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final SpringDotsIndicator dotIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the concrete subclass calls this. The local field count sizes the base class's table of
   * observed fields, and each view is stored once in a final field.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator dotIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIndicator = dotIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_intro and returns the binding created for it. The tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container, and
    // the view comes back detached.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_intro.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
