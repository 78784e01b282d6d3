/*
 * Holds typed references to the parts of the fragment_recharge_transaction layout and offers
 * static factories for it. The references cover two included bindings, for a balance panel and a
 * toolbar, plus a MaterialButton, a MaterialCardView, a ConstraintLayout, two ImageViews, three
 * RelativeLayouts, a NestedScrollView and six TextViews. The short inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to deprecated overloads, which call
 * ViewDataBinding with this layout's resource id. Nothing here sets text, images or listeners;
 * callers do that through the public fields after inflating.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentRechargeTransactionBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding objects, typed by their layouts, rather than
   * as plain views.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final ConstraintLayout clDownloadView;

  @NonNull
  public final MaterialCardView cvDownloadView;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlOprator;

  @NonNull
  public final RelativeLayout rlTransactionDetailMain;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in its position; same-typed neighbours such as ivDownload and ivShare, or the six
   * TextViews, would still compile if swapped, so that order has to be kept by hand.
   */
  protected FragmentRechargeTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      RelativeLayout circle, ConstraintLayout clDownloadView, MaterialCardView cvDownloadView,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivShare,
      RelativeLayout rlOprator, RelativeLayout rlTransactionDetailMain, NestedScrollView scrollView,
      TextView tvAmount, TextView tvDate, TextView tvMobileNo, TextView tvOperatorName,
      TextView tvStatus, TextView tvTransactionId) {
    // The local field count goes to ViewDataBinding; every reference below is final and assigned
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.circle = circle;
    this.clDownloadView = clDownloadView;
    this.cvDownloadView = cvDownloadView;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.rlOprator = rlOprator;
    this.rlTransactionDetailMain = rlTransactionDetailMain;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMobileNo = tvMobileNo;
    this.tvOperatorName = tvOperatorName;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static FragmentRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeTransactionBinding>inflateInternal(inflater, R.layout.fragment_recharge_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentRechargeTransactionBinding>inflateInternal(inflater, R.layout.fragment_recharge_transaction, null, false, component);
  }

  public static FragmentRechargeTransactionBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of a fragment_recharge_transaction
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general binding, hence the cast to this type.
    return (FragmentRechargeTransactionBinding)bind(component, view, R.layout.fragment_recharge_transaction);
  }
}
