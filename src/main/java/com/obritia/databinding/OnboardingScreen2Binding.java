/*
 * Declares the base binding for the second onboarding screen, which has the first screen's views
 * plus a back button: thirteen final view fields in all. The constructor stores the views a
 * subclass has located, in the order of its parameters. Static inflate and bind overloads create
 * the binding from onboarding_screen_2 or from an existing root view, and the short forms supply
 * the default binding component.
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

public abstract class OnboardingScreen2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clText;

  /**
   * Typed as a plain View, so only View methods apply to it.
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

  protected OnboardingScreen2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnNext, ConstraintLayout clText, View horizontalLine,
      ImageView ivBox1, ImageView ivBox2, ImageView ivBox3, ImageView ivBox4, ImageView ivSplashImg,
      LinearLayout llIcon, TextView tvDescription, TextView tvSkip, TextView tvTitle) {
    // Each argument goes by position to its matching field, so a subclass must keep this order;
    // _localFieldCount goes to ViewDataBinding.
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

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated screen
    // or only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding so the returned object is the binding registered for
    // onboarding_screen_2, cast to this type.
    return ViewDataBinding.<OnboardingScreen2Binding>inflateInternal(inflater, R.layout.onboarding_screen_2, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout parameters.
    return ViewDataBinding.<OnboardingScreen2Binding>inflateInternal(inflater, R.layout.onboarding_screen_2, null, false, component);
  }

  public static OnboardingScreen2Binding bind(@NonNull android.view.View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingScreen2Binding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Looks up the binding by layout id; the view should be the root of onboarding_screen_2.
    return (OnboardingScreen2Binding)bind(component, view, R.layout.onboarding_screen_2);
  }
}
