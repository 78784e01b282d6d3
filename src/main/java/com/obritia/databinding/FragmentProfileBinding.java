/*
 * Gives each view of fragment_profile a final field, with the toolbar include held as its binding,
 * and offers static factories that inflate the layout or bind an inflated root. The overloads
 * without a component pass DataBindingUtil's default one to those that take it. Those call
 * inflateInternal with R.layout.fragment_profile. bind looks up or creates the binding for a root
 * view. Fields are assigned only in the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for the profile page: the toolbar include and the rows that open personal info,
 * certificate, ID card, rewards, policies, support, sharing, WhatsApp, log out and deletion.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llCd;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llIcd;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalLine, CustomToolbarDesignBinding includeLayout, LinearLayout llCd,
      LinearLayout llComplaint, LinearLayout llDelete, LinearLayout llIcd, LinearLayout llLogout,
      LinearLayout llPersonalInfo, LinearLayout llPp, LinearLayout llProfile,
      LinearLayout llRewards, LinearLayout llShare, LinearLayout llTc, LinearLayout llWhatsApp,
      RelativeLayout rlAllService, RelativeLayout rlMain, NestedScrollView scrollView) {
    // _localFieldCount is the number of observed fields the base class tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.llCd = llCd;
    this.llComplaint = llComplaint;
    this.llDelete = llDelete;
    this.llIcd = llIcd;
    this.llLogout = llLogout;
    this.llPersonalInfo = llPersonalInfo;
    this.llPp = llPp;
    this.llProfile = llProfile;
    this.llRewards = llRewards;
    this.llShare = llShare;
    this.llTc = llTc;
    this.llWhatsApp = llWhatsApp;
    this.rlAllService = rlAllService;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes root's layout
    // parameters but stays unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Returns the binding stored on view if there is one; otherwise maps view into a new binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
