/*
 * Gives typed access to the fragment_aeps_2_registeration layout: three text input fields, each
 * inside its own TextInputLayout, plus a proceed button, a WebView and the included toolbar and
 * balance bindings. A concrete subclass supplies all of them through the protected constructor,
 * which stores each one in a public final field. The static inflate and bind methods pass this
 * layout's id to the ViewDataBinding base. The shorter overloads add DataBindingUtil's default
 * component.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAeps2RegisterationBinding extends ViewDataBinding {
  /**
   * Nested binding of the included balance layout rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  /**
   * Each TextInputEditText is held separately from its wrapping TextInputLayout, so text is read
   * from the edit field while hints or errors belong to the layout field.
   */
  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RelativeLayout rlAepsRegisterMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final WebView webView;

  /**
   * Only stores references. The subclass passes _localFieldCount 2 so that the base tracks the two
   * included bindings.
   */
  protected FragmentAeps2RegisterationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      TextInputEditText etCompanyName, TextInputEditText etEmail, TextInputEditText etMobile,
      CustomToolbarDesignBinding includeLayout, RelativeLayout rlAepsRegisterMain,
      NestedScrollView scrollView, TextInputLayout tilCompanyName, TextInputLayout tilEmail,
      TextInputLayout tilMobile, WebView webView) {
    // The base constructor must run first; it records the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.includeLayout = includeLayout;
    this.rlAepsRegisterMain = rlAepsRegisterMain;
    this.scrollView = scrollView;
    this.tilCompanyName = tilCompanyName;
    this.tilEmail = tilEmail;
    this.tilMobile = tilMobile;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; otherwise root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentAeps2RegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2RegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_aeps_2_registeration and returns the binding made for that
    // layout.
    return ViewDataBinding.<FragmentAeps2RegisterationBinding>inflateInternal(inflater, R.layout.fragment_aeps_2_registeration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2RegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2RegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2RegisterationBinding>inflateInternal(inflater, R.layout.fragment_aeps_2_registeration, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_aeps_2_registeration.
   */
  public static FragmentAeps2RegisterationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentAeps2RegisterationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout id.
    return (FragmentAeps2RegisterationBinding)bind(component, view, R.layout.fragment_aeps_2_registeration);
  }
}
