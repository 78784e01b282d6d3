/*
 * Declares typed, non-null handles to the views of the fragment_ekyc_step_three layout. These are
 * step images and labels, text views named for the personal details, edit and submit buttons, and
 * the included toolbar binding. Callers get an instance through the static inflate or bind
 * methods, which pass R.layout.fragment_ekyc_step_three to ViewDataBinding. The concrete instance
 * returned fills every final field once through the protected constructor.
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

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEkycStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final View horizontalLine;

  /**
   * This is the binding of the included custom_toolbar_design layout; the toolbar views are
   * reached through its fields.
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
  public final RelativeLayout rlReview;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This class only holds these detail text views, such as tvAadhaarNo and tvFullName, and assigns
   * them no text.
   */
  @NonNull
  public final TextView tvAadhaarNo;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPanCard;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewSubmit;

  @NonNull
  public final TextView tvShopLocation;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepSecond;

  @NonNull
  public final TextView tvStepThird;

  @NonNull
  public final TextView tvUploadDocument;

  @NonNull
  public final TextView tvUserLocation;

  /**
   * Parameters follow alphabetical field order after the three ViewDataBinding arguments. With
   * thirteen TextView parameters in a row, a subclass that passes them out of order still compiles
   * but binds the wrong views.
   */
  protected FragmentEkycStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnEdit, MaterialButton btnSubmit, View horizontalLine,
      CustomToolbarDesignBinding includeLayout, ImageView ivStepOneImg, ImageView ivStepSecondImg,
      ImageView ivStepThirdImg, LinearLayout llEkyc, RelativeLayout rlEkycSteps,
      RelativeLayout rlMain, RelativeLayout rlReview, NestedScrollView scrollView,
      TextView tvAadhaarNo, TextView tvDob, TextView tvFullName, TextView tvPanCard,
      TextView tvPersonalDetails, TextView tvReview, TextView tvReviewSubmit,
      TextView tvShopLocation, TextView tvStepOne, TextView tvStepSecond, TextView tvStepThird,
      TextView tvUploadDocument, TextView tvUserLocation) {
    // The local field count sets how many observed-field slots the parent allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.ivStepOneImg = ivStepOneImg;
    this.ivStepSecondImg = ivStepSecondImg;
    this.ivStepThirdImg = ivStepThirdImg;
    this.llEkyc = llEkyc;
    this.rlEkycSteps = rlEkycSteps;
    this.rlMain = rlMain;
    this.rlReview = rlReview;
    this.scrollView = scrollView;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvDob = tvDob;
    this.tvFullName = tvFullName;
    this.tvPanCard = tvPanCard;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvReview = tvReview;
    this.tvReviewSubmit = tvReviewSubmit;
    this.tvShopLocation = tvShopLocation;
    this.tvStepOne = tvStepOne;
    this.tvStepSecond = tvStepSecond;
    this.tvStepThird = tvStepThird;
    this.tvUploadDocument = tvUploadDocument;
    this.tvUserLocation = tvUserLocation;
  }

  @NonNull
  public static FragmentEkycStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentEkycStepThreeBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached and the caller must add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEkycStepThreeBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_three, null, false, component);
  }

  @NonNull
  public static FragmentEkycStepThreeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ekyc_step_three.
    return (FragmentEkycStepThreeBinding)bind(component, view, R.layout.fragment_ekyc_step_three);
  }
}
