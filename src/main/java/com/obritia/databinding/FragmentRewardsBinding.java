/*
 * Holds the views of the rewards layout as public final fields and provides the static inflate and
 * bind methods that produce a binding for it. A concrete subclass fills every field once in its
 * constructor, and the references never change after that. The toolbar's own views are reached
 * through includeLayout, not through this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the rewards page: the reward block with the message and the referral code to copy,
 * the invite and back buttons, the letter icon and the toolbar include.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnInvite;

  /**
   * Binding object of the included toolbar layout, not a View; its views are read through its own
   * fields.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCopyCode;

  @NonNull
  public final RelativeLayout rlRewardData;

  @NonNull
  public final TextView tvCopyReferralCodeValue;

  @NonNull
  public final TextView tvOtherAndRewardsMsg;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnInvite, CustomToolbarDesignBinding includeLayout,
      ImageView ivIcon, LinearLayout llCopyCode, RelativeLayout rlRewardData,
      TextView tvCopyReferralCodeValue, TextView tvOtherAndRewardsMsg) {
    // _localFieldCount tells the base class how many observable slots the subclass uses; the
    // rewards implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.includeLayout = includeLayout;
    this.ivIcon = ivIcon;
    this.llCopyCode = llCopyCode;
    this.rlRewardData = rlRewardData;
    this.tvCopyReferralCodeValue = tvCopyReferralCodeValue;
    this.tvOtherAndRewardsMsg = tvOtherAndRewardsMsg;
  }

  /**
   * Inflates fragment_rewards with the default binding component. With attachToRoot false, root
   * only supplies layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The default component comes from DataBindingUtil and is
   * null unless one was set.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rewards.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
