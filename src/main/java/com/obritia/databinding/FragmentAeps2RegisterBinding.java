/*
 * Gives typed access to every view in the fragment_aeps_2_register layout, plus the toolbar and
 * balance layouts it includes. Each view and included binding is held in a public final field, set
 * once by the constructor from objects that a concrete subclass finds in the inflated tree. The
 * static inflate and bind methods pass this layout's id to the ViewDataBinding base. The shorter
 * overloads fill in DataBindingUtil's default component and then call the longer ones.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAeps2RegisterBinding extends ViewDataBinding {
  /**
   * Not a View but the nested binding of the included balance layout, so its own views are reached
   * through this object.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvOnBordingMain;

  @NonNull
  public final RadioGroup groupRadio;

  /**
   * Nested binding of the included toolbar layout; like balanceLayout, it is one of the two
   * children whose changes this binding watches.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivTriangle1;

  @NonNull
  public final RadioButton radioId1;

  @NonNull
  public final RadioButton radioId2;

  @NonNull
  public final RadioButton radioId3;

  @NonNull
  public final RelativeLayout rlAepsBankRegisterMain;

  @NonNull
  public final RelativeLayout rlFinoBankActive;

  @NonNull
  public final RelativeLayout rlOnBording;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDeviceMsg;

  @NonNull
  public final TextView tvSelectBank;

  /**
   * The constructor only stores references; no view is looked up here. _localFieldCount tells the
   * base how many observable slots to track, and the subclass passes 2, one for each included
   * binding.
   */
  protected FragmentAeps2RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnCapture, CardView cvMain,
      CardView cvOnBordingMain, RadioGroup groupRadio, CustomToolbarDesignBinding includeLayout,
      ImageView ivArrow, ImageView ivArrow1, ImageView ivTriangle, ImageView ivTriangle1,
      RadioButton radioId1, RadioButton radioId2, RadioButton radioId3,
      RelativeLayout rlAepsBankRegisterMain, RelativeLayout rlFinoBankActive,
      RelativeLayout rlOnBording, NestedScrollView scrollView, TextView tvDeviceMsg,
      TextView tvSelectBank) {
    // Java requires the base constructor to run first; it stores the root view and the component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnCapture = btnCapture;
    this.cvMain = cvMain;
    this.cvOnBordingMain = cvOnBordingMain;
    this.groupRadio = groupRadio;
    this.includeLayout = includeLayout;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivTriangle = ivTriangle;
    this.ivTriangle1 = ivTriangle1;
    this.radioId1 = radioId1;
    this.radioId2 = radioId2;
    this.radioId3 = radioId3;
    this.rlAepsBankRegisterMain = rlAepsBankRegisterMain;
    this.rlFinoBankActive = rlFinoBankActive;
    this.rlOnBording = rlOnBording;
    this.scrollView = scrollView;
    this.tvDeviceMsg = tvDeviceMsg;
    this.tvSelectBank = tvSelectBank;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root; if false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentAeps2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_aeps_2_register and returns the binding created
    // for it, typed through the generic parameter.
    return ViewDataBinding.<FragmentAeps2RegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps_2_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: it goes through the component overload below, which passes a
    // null root and false, so the views start detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater cannot apply parent layout parameters to the top view.
    return ViewDataBinding.<FragmentAeps2RegisterBinding>inflateInternal(inflater, R.layout.fragment_aeps_2_register, null, false, component);
  }

  /**
   * Used for a view tree already inflated from this layout, for example one set as the fragment's
   * content elsewhere.
   */
  public static FragmentAeps2RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentAeps2RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id; the cast relies on the
    // view really coming from fragment_aeps_2_register.
    return (FragmentAeps2RegisterBinding)bind(component, view, R.layout.fragment_aeps_2_register);
  }
}
