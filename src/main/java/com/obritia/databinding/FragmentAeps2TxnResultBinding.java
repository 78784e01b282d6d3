/*
 * Gives typed access to the fragment_aeps2_txn_result layout: a set of TextViews for transaction
 * details, download and share icons, a go-to-home button and the included toolbar and balance
 * bindings. A concrete subclass passes all of them to the protected constructor, which stores each
 * one in a public final field. The static inflate and bind methods hand this layout's id to the
 * ViewDataBinding base. The shorter overloads fill in DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAeps2TxnResultBinding extends ViewDataBinding {
  /**
   * Nested binding of the included balance layout, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  /**
   * Nested binding of the included toolbar layout, which this binding watches together with
   * balanceLayout.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlTxn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextViews from here on are plain views with no binding expressions in this class, so their
   * text must be set by whatever code uses the binding.
   */
  @NonNull
  public final TextView tvAckNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankRRNNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * Only stores the references it is given. _localFieldCount tells the base how many included or
   * observable slots to track.
   */
  protected FragmentAeps2TxnResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivShare,
      RelativeLayout rlData, RelativeLayout rlTxn, NestedScrollView scrollView, TextView tvAckNo,
      TextView tvAmount, TextView tvBankRRNNo, TextView tvDate, TextView tvMobileNumber,
      TextView tvStatus, TextView tvTxnId, TextView tvWithdrawAmount) {
    // The base constructor runs first and records the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.rlData = rlData;
    this.rlTxn = rlTxn;
    this.scrollView = scrollView;
    this.tvAckNo = tvAckNo;
    this.tvAmount = tvAmount;
    this.tvBankRRNNo = tvBankRRNNo;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only supplies layout
   * parameters and can be null.
   */
  @NonNull
  public static FragmentAeps2TxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2TxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_aeps2_txn_result and returns its binding, typed through the
    // generic parameter.
    return ViewDataBinding.<FragmentAeps2TxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps2_txn_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2TxnResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null root and attachToRoot
    // false, so the views start detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAeps2TxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAeps2TxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps2_txn_result, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_aeps2_txn_result.
   */
  public static FragmentAeps2TxnResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentAeps2TxnResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast assumes the view came from
    // that layout.
    return (FragmentAeps2TxnResultBinding)bind(component, view, R.layout.fragment_aeps2_txn_result);
  }
}
