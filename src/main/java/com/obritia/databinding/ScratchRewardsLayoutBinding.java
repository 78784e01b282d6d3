package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.obritia.extra.ScratchView;

/**
 * Binding for the scratch card dialog: the reward art and texts under the ScratchView layer that
 * the user scratches away.
 */
public abstract class ScratchRewardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected ScratchRewardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReward, ScratchView scratchView, TextView tvCashback, TextView tvRewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.scratchView = scratchView;
    this.tvCashback = tvCashback;
    this.tvRewardAmount = tvRewardAmount;
  }

  @NonNull
  public static ScratchRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScratchRewardsLayoutBinding>inflateInternal(inflater, R.layout.scratch_rewards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<ScratchRewardsLayoutBinding>inflateInternal(inflater, R.layout.scratch_rewards_layout, null, false, component);
  }

  public static ScratchRewardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchRewardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of scratch_rewards_layout.
    return (ScratchRewardsLayoutBinding)bind(component, view, R.layout.scratch_rewards_layout);
  }
}
