/*
 * Binds the bottom_sheet_mobile_plan_overview layout and holds twenty views. Five LinearLayout
 * fields (llPrice, llDescription, llData, llValidity, llTalkTime) each share a suffix with a tv
 * label field and a tv value field. The rest are tvPlanPrice, two images and select and cancel
 * buttons. Filling in the plan details is left to the caller through these fields.
 * BottomSheetMobilePlanOverviewBindingImpl is the subclass that finds each view by index and
 * passes it to the constructor. Creation goes through inflate or bind, each keyed by
 * R.layout.bottom_sheet_mobile_plan_overview.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetMobilePlanOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSelectThisPlan;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBgRing;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTalkTime;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionValue;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTalkTimeValue;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityValue;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout.
   * BottomSheetMobilePlanOverviewBindingImpl converts between the two: btnCancel is the first view
   * argument here but comes from bindings[20], and ivArrow comes from bindings[1].
   */
  protected BottomSheetMobilePlanOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnSelectThisPlan,
      ImageView ivArrow, ImageView ivBgRing, LinearLayout llData, LinearLayout llDescription,
      LinearLayout llPrice, LinearLayout llTalkTime, LinearLayout llValidity, TextView tvData,
      TextView tvDataValue, TextView tvDescription, TextView tvDescriptionValue,
      TextView tvPlanPrice, TextView tvPrice, TextView tvPriceValue, TextView tvTalkTime,
      TextView tvTalkTimeValue, TextView tvValidity, TextView tvValidityValue) {
    // Must run before the assignments, because Java requires the superclass constructor first.
    // ViewDataBinding keeps the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSelectThisPlan = btnSelectThisPlan;
    this.ivArrow = ivArrow;
    this.ivBgRing = ivBgRing;
    this.llData = llData;
    this.llDescription = llDescription;
    this.llPrice = llPrice;
    this.llTalkTime = llTalkTime;
    this.llValidity = llValidity;
    this.tvData = tvData;
    this.tvDataValue = tvDataValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionValue = tvDescriptionValue;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvTalkTime = tvTalkTime;
    this.tvTalkTimeValue = tvTalkTimeValue;
    this.tvValidity = tvValidity;
    this.tvValidityValue = tvValidityValue;
  }

  @NonNull
  public static BottomSheetMobilePlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMobilePlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so every field below is set once this returns.
    return ViewDataBinding.<BottomSheetMobilePlanOverviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_mobile_plan_overview, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMobilePlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMobilePlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. LayoutInflater then drops the root element's layout attributes
    // until the view is attached.
    return ViewDataBinding.<BottomSheetMobilePlanOverviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_mobile_plan_overview, null, false, component);
  }

  public static BottomSheetMobilePlanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMobilePlanOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a tree already inflated from this layout. The cast assumes the view's
    // layout id maps to this binding class.
    return (BottomSheetMobilePlanOverviewBinding)bind(component, view, R.layout.bottom_sheet_mobile_plan_overview);
  }
}
