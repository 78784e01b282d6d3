/*
 * Exposes the views of fragment_ekyc_step_two as final fields and gives static factories that
 * either inflate that layout or wrap an already inflated root. Each factory ends in a
 * ViewDataBinding helper that builds the generated subclass. That subclass maps the view tree and
 * passes every view to the protected constructor in one fixed order. The fields are set there
 * once, so callers read views straight from the binding instead of looking them up by id, and the
 * toolbar arrives as a nested binding whose own views are reached through it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the second KYC step: the step header shared with the other two steps, the grid of
 * document tiles, the back and next buttons and the toolbar include.
 */
public abstract class FragmentEkycStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View horizontalLine;

  /**
   * A nested binding, not a view: the toolbar's views are reached through its fields, and its
   * rebinds run as part of this binding's pass.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivStepOneImg;

  @NonNull
  public final ImageView ivStepSecondImg;

  @NonNull
  public final ImageView ivStepThirdImg;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final RelativeLayout rlEkycSteps;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvUploadDocGrid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvReviewSubmit;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepSecond;

  @NonNull
  public final TextView tvStepThird;

  @NonNull
  public final TextView tvUploadDocument;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentEkycStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnNext, View horizontalLine,
      CustomToolbarDesignBinding includeLayout, ImageView ivStepOneImg, ImageView ivStepSecondImg,
      ImageView ivStepThirdImg, LinearLayout llEkyc, RelativeLayout rlEkycSteps,
      RelativeLayout rlMain, RecyclerView rvUploadDocGrid, NestedScrollView scrollView,
      TextView tvPersonalDetails, TextView tvReviewSubmit, TextView tvStepOne,
      TextView tvStepSecond, TextView tvStepThird, TextView tvUploadDocument) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // one, for the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.ivStepOneImg = ivStepOneImg;
    this.ivStepSecondImg = ivStepSecondImg;
    this.ivStepThirdImg = ivStepThirdImg;
    this.llEkyc = llEkyc;
    this.rlEkycSteps = rlEkycSteps;
    this.rlMain = rlMain;
    this.rvUploadDocGrid = rvUploadDocGrid;
    this.scrollView = scrollView;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvReviewSubmit = tvReviewSubmit;
    this.tvStepOne = tvStepOne;
    this.tvStepSecond = tvStepSecond;
    this.tvStepThird = tvStepThird;
    this.tvUploadDocument = tvUploadDocument;
  }

  @NonNull
  public static FragmentEkycStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component registered in DataBindingUtil; when attachToRoot is
    // false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which generated class to build; with attachToRoot true
    // the new root is added to the parent, and the binding is still returned.
    return ViewDataBinding.<FragmentEkycStepTwoBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEkycStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created detached, without layout
    // parameters from any container.
    return ViewDataBinding.<FragmentEkycStepTwoBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_two, null, false, component);
  }

  public static FragmentEkycStepTwoBinding bind(@NonNull View view) {
    // Wraps a root that was inflated through LayoutInflater rather than through this class, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEkycStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_ekyc_step_two.
    return (FragmentEkycStepTwoBinding)bind(component, view, R.layout.fragment_ekyc_step_two);
  }
}
