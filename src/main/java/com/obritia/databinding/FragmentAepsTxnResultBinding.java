/*
 * Holds typed, final references to the views of the fragment_aeps_txn_result layout: text fields,
 * two image views, a button and two containers, plus nested bindings for the included toolbar and
 * balance layouts. An instance comes from inflate, which builds the view tree from the layout
 * resource, or from bind, which attaches to a tree that is already inflated. Both go through
 * ViewDataBinding, which creates this layout's concrete binding. The constructor only stores
 * references.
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

public abstract class FragmentAepsTxnResultBinding extends ViewDataBinding {
  /**
   * Nested binding for the included balance layout; its views are reached through it.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  /**
   * Nested binding for the included toolbar layout, tracked as a separate observable slot by the
   * concrete binding.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * In the concrete binding, rlData sits at slot 5, ahead of the text views at slots 6 to 12, and
   * rlTxn sits at slot 13, ahead of those at 14 to 18.
   */
  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlTxn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAadhaarNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankRRNNo;

  @NonNull
  public final TextView tvClientRefNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSTID;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * The concrete binding passes 2 for _localFieldCount, one per nested binding. Views are passed
   * already cast, in the order declared here.
   */
  protected FragmentAepsTxnResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivShare,
      RelativeLayout rlData, RelativeLayout rlTxn, NestedScrollView scrollView,
      TextView tvAadhaarNumber, TextView tvAmount, TextView tvBankRRNNo, TextView tvClientRefNo,
      TextView tvDate, TextView tvMerchantName, TextView tvMobileNumber, TextView tvOrderId,
      TextView tvSTID, TextView tvStatus, TextView tvTxnId, TextView tvWithdrawAmount) {
    // Must run before the field assignments; the base class keeps the root and sizes its listener
    // storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.rlData = rlData;
    this.rlTxn = rlTxn;
    this.scrollView = scrollView;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvAmount = tvAmount;
    this.tvBankRRNNo = tvBankRRNNo;
    this.tvClientRefNo = tvClientRefNo;
    this.tvDate = tvDate;
    this.tvMerchantName = tvMerchantName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOrderId = tvOrderId;
    this.tvSTID = tvSTID;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAepsTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAepsTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_aeps_txn_result and returns a binding whose fields are already
    // filled.
    return ViewDataBinding.<FragmentAepsTxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps_txn_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top element's layout_ attributes have nothing to resolve
   * against.
   */
  @NonNull
  public static FragmentAepsTxnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAepsTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsTxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps_txn_result, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_aeps_txn_result tree.
   */
  public static FragmentAepsTxnResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsTxnResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's concrete binding class, which is why the cast to this
    // type holds.
    return (FragmentAepsTxnResultBinding)bind(component, view, R.layout.fragment_aeps_txn_result);
  }
}
