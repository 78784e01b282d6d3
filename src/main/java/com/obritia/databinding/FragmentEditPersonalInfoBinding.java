/*
 * Binding for the edit-personal-info fragment layout, giving typed, non-null references to the
 * profile image area, the full name, mobile, email, address and MPIN inputs with their layouts,
 * the back and update buttons, and an included toolbar binding. The static inflate and bind
 * factories each resolve to a ViewDataBinding helper keyed to
 * R.layout.fragment_edit_personal_info. That helper creates the concrete subclass, whose
 * constructor passes the located views to the protected constructor here in a fixed parameter
 * order.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come only from the factories below, which build the concrete subclass.
 */
public abstract class FragmentEditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etMPIN;

  @NonNull
  public final TextInputEditText etMobileNumber;

  /**
   * Typed as a plain View because the binding needs only a reference, not widget-specific methods.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Nested binding for the included toolbar layout, with its own views and rebinding state.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so shape styling can be applied
   * to the profile picture.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilMpin;

  /**
   * Assigns twenty-three views and one nested binding to final fields. The argument order must
   * match the parameter list exactly, since several parameters share a type and a swap would
   * compile but wire the wrong view.
   */
  protected FragmentEditPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack, MaterialButton btnUpdate,
      TextInputEditText etAddress, TextInputEditText etEmailId, TextInputEditText etFullName,
      TextInputEditText etMPIN, TextInputEditText etMobileNumber, View horizontalLine,
      ImageView imgEdit, CustomToolbarDesignBinding includeLayout, ImageView ivIcon,
      ShapeableImageView ivProfile, LinearLayout llProfile, RelativeLayout rlAllService,
      RelativeLayout rlData, RelativeLayout rlImage, RelativeLayout rlMain,
      NestedScrollView scrollView, TextInputLayout tilAddress, TextInputLayout tilEmailId,
      TextInputLayout tilFullName, TextInputLayout tilMobileNumber, TextInputLayout tilMpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.etAddress = etAddress;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.etMPIN = etMPIN;
    this.etMobileNumber = etMobileNumber;
    this.horizontalLine = horizontalLine;
    this.imgEdit = imgEdit;
    this.includeLayout = includeLayout;
    this.ivIcon = ivIcon;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.rlAllService = rlAllService;
    this.rlData = rlData;
    this.rlImage = rlImage;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
    this.tilAddress = tilAddress;
    this.tilEmailId = tilEmailId;
    this.tilFullName = tilFullName;
    this.tilMobileNumber = tilMobileNumber;
    this.tilMpin = tilMpin;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the edit-personal-info layout into the optional parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Also delegates with the default component, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, null, false, component);
  }

  public static FragmentEditPersonalInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from the edit-personal-info layout and casts the resulting binding to
    // this type.
    return (FragmentEditPersonalInfoBinding)bind(component, view, R.layout.fragment_edit_personal_info);
  }
}
