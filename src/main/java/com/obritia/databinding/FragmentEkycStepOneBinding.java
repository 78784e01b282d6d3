/*
 * Declares typed, non-null handles to the views of the fragment_ekyc_step_one layout. These are
 * step images and labels, six text entry fields with their six TextInputLayout counterparts, a
 * next button and the included toolbar binding. The class is abstract. Its static inflate and bind
 * methods go through ViewDataBinding with R.layout.fragment_ekyc_step_one, and the concrete
 * instance that comes back fills every final field once through the protected constructor.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEkycStepOneBinding extends ViewDataBinding {
  /**
   * Final and non-null like every field here, so each handle is set once and stays valid for the
   * life of the binding.
   */
  @NonNull
  public final MaterialButton btnNext;

  /**
   * The et fields are the text entry views. Each has a TextInputLayout field further down that
   * shares its suffix, for example tilAadhaarNumber for etAadhaarNumber.
   */
  @NonNull
  public final TextInputEditText etAadhaarNumber;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etOfficeLocation;

  @NonNull
  public final TextInputEditText etPanCardNumber;

  @NonNull
  public final TextInputEditText etUserLocation;

  @NonNull
  public final View horizontalLine;

  /**
   * This is the binding of the included custom_toolbar_design layout, not a plain view; the
   * toolbar views are reached through its own fields.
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
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlEkycSteps;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAadhaarNumber;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilOfficeLocation;

  @NonNull
  public final TextInputLayout tilPanCardNumber;

  @NonNull
  public final TextInputLayout tilUserLocation;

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

  @NonNull
  public final TextView tvYourPersonalInfo;

  /**
   * Parameters come in alphabetical field order after the three ViewDataBinding arguments. A
   * subclass must pass its views in exactly this order, because same-typed runs such as the six
   * TextInputEditText parameters would still compile if swapped but would bind the wrong fields.
   */
  protected FragmentEkycStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, TextInputEditText etAadhaarNumber, TextInputEditText etDob,
      TextInputEditText etFullName, TextInputEditText etOfficeLocation,
      TextInputEditText etPanCardNumber, TextInputEditText etUserLocation, View horizontalLine,
      CustomToolbarDesignBinding includeLayout, ImageView ivStepOneImg, ImageView ivStepSecondImg,
      ImageView ivStepThirdImg, LinearLayout llEkyc, RelativeLayout rlAllService,
      RelativeLayout rlEkycSteps, RelativeLayout rlMain, NestedScrollView scrollView,
      TextInputLayout tilAadhaarNumber, TextInputLayout tilDob, TextInputLayout tilFullName,
      TextInputLayout tilOfficeLocation, TextInputLayout tilPanCardNumber,
      TextInputLayout tilUserLocation, TextView tvPersonalDetails, TextView tvReviewSubmit,
      TextView tvStepOne, TextView tvStepSecond, TextView tvStepThird, TextView tvUploadDocument,
      TextView tvYourPersonalInfo) {
    // _localFieldCount sets how many observed-field slots the parent allocates; the subclass
    // passes 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etOfficeLocation = etOfficeLocation;
    this.etPanCardNumber = etPanCardNumber;
    this.etUserLocation = etUserLocation;
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.ivStepOneImg = ivStepOneImg;
    this.ivStepSecondImg = ivStepSecondImg;
    this.ivStepThirdImg = ivStepThirdImg;
    this.llEkyc = llEkyc;
    this.rlAllService = rlAllService;
    this.rlEkycSteps = rlEkycSteps;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilOfficeLocation = tilOfficeLocation;
    this.tilPanCardNumber = tilPanCardNumber;
    this.tilUserLocation = tilUserLocation;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvReviewSubmit = tvReviewSubmit;
    this.tvStepOne = tvStepOne;
    this.tvStepSecond = tvStepSecond;
    this.tvStepThird = tvStepThird;
    this.tvUploadDocument = tvUploadDocument;
    this.tvYourPersonalInfo = tvYourPersonalInfo;
  }

  @NonNull
  public static FragmentEkycStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEkycStepOneBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEkycStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with root null and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEkycStepOneBinding>inflateInternal(inflater, R.layout.fragment_ekyc_step_one, null, false, component);
  }

  @NonNull
  public static FragmentEkycStepOneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEkycStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_ekyc_step_one.
    return (FragmentEkycStepOneBinding)bind(component, view, R.layout.fragment_ekyc_step_one);
  }
}
