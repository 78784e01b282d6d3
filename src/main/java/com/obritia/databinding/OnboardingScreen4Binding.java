/*
 * Abstract data binding for onboarding_screen_4 that exposes its thirteen id'd views as final
 * public fields and offers static factories for them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload in
 * ViewDataBinding.bind; either way the generated implementation's constructor fills the fields.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for onboarding page 4. Like the second page it has a back button next to next,
 * and all thirteen views are non-null after binding.
 */
public abstract class OnboardingScreen4Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivBox4;

  @NonNull
  public final ImageView ivSplashImg;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The generated subclass passes the views from slots 1 to 13 of its bindings array in exactly
   * this parameter order, so a reordered parameter list would put views into the wrong fields or
   * fail their casts.
   */
  protected OnboardingScreen4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnNext, ConstraintLayout clText, View horizontalLine,
      ImageView ivBox1, ImageView ivBox2, ImageView ivBox3, ImageView ivBox4, ImageView ivSplashImg,
      LinearLayout llIcon, TextView tvDescription, TextView tvSkip, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clText = clText;
    this.horizontalLine = horizontalLine;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivSplashImg = ivSplashImg;
    this.llIcon = llIcon;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new root is added to root; with false root only supplies layout
   * parameters, and a null root gives none.
   */
  @NonNull
  public static OnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.onboarding_screen_4 through DataBindingUtil and returns
    // the binding created for its root view.
    return ViewDataBinding.<OnboardingScreen4Binding>inflateInternal(inflater, R.layout.onboarding_screen_4, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingScreen4Binding>inflateInternal(inflater, R.layout.onboarding_screen_4, null, false, component);
  }

  public static OnboardingScreen4Binding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingScreen4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of onboarding_screen_4.
    return (OnboardingScreen4Binding)bind(component, view, R.layout.onboarding_screen_4);
  }
}
