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
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed holder for R.layout.fragment_aeps_mini_txn_result, the mini statement result shared by the
 * AEPS, AEPS2 and Airtel result screens. Each screen fills only the rows its model has and hides
 * the rest; the statement rows go into rvMiniStatement under the llHeading column titles.
 */
public abstract class FragmentAepsMiniTxnResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final RecyclerView rvMiniStatement;

  @NonNull
  public final TextView tvAadhaarNumber;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBankIIN;

  @NonNull
  public final TextView tvBankRRNNo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvSTID;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameter order is a contract with the Impl, which passes the views by position from its
   * bindings array; reordering here without the casts there puts views in the wrong fields.
   */
  protected FragmentAepsMiniTxnResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivShare,
      LinearLayout llHeading, RecyclerView rvMiniStatement, TextView tvAadhaarNumber,
      TextView tvBalanceAmount, TextView tvBankIIN, TextView tvBankRRNNo, TextView tvMerchantName,
      TextView tvOrderId, TextView tvSTID, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.llHeading = llHeading;
    this.rvMiniStatement = rvMiniStatement;
    this.tvAadhaarNumber = tvAadhaarNumber;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBankIIN = tvBankIIN;
    this.tvBankRRNNo = tvBankRRNNo;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderId = tvOrderId;
    this.tvSTID = tvSTID;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentAepsMiniTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsMiniTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsMiniTxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps_mini_txn_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAepsMiniTxnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAepsMiniTxnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAepsMiniTxnResultBinding>inflateInternal(inflater, R.layout.fragment_aeps_mini_txn_result, null, false, component);
  }

  public static FragmentAepsMiniTxnResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAepsMiniTxnResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_aeps_mini_txn_result layout.
    return (FragmentAepsMiniTxnResultBinding)bind(component, view, R.layout.fragment_aeps_mini_txn_result);
  }
}
