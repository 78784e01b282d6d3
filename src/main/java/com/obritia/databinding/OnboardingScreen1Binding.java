/*
 * Declares the base binding for the first onboarding screen, holding its image, indicator box,
 * text and button views as final fields. A subclass locates the twelve views and passes them to
 * the constructor in a fixed order. Static inflate and bind overloads create the binding from
 * onboarding_screen_1 or from an existing view, and the short overloads supply the default
 * component.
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

public abstract class OnboardingScreen1Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clText;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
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

  protected OnboardingScreen1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, ConstraintLayout clText, View horizontalLine, ImageView ivBox1,
      ImageView ivBox2, ImageView ivBox3, ImageView ivBox4, ImageView ivSplashImg,
      LinearLayout llIcon, TextView tvDescription, TextView tvSkip, TextView tvTitle) {
    // Arguments are assigned by position, so a subclass must pass them in exactly this parameter
    // order; the field count goes to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through ViewDataBinding, so the object returned is the binding registered for
    // onboarding_screen_1.
    return ViewDataBinding.<OnboardingScreen1Binding>inflateInternal(inflater, R.layout.onboarding_screen_1, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the screen view is returned unattached.
    return ViewDataBinding.<OnboardingScreen1Binding>inflateInternal(inflater, R.layout.onboarding_screen_1, null, false, component);
  }

  public static OnboardingScreen1Binding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingScreen1Binding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps an existing view by layout id; the view should be the root of onboarding_screen_1.
    return (OnboardingScreen1Binding)bind(component, view, R.layout.onboarding_screen_1);
  }
}
