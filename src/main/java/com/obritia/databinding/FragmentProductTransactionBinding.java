/*
 * Holds the views of fragment_product_transaction as final fields, including the bindings of its
 * toolbar and balance includes. It offers static factories to inflate that layout or bind an
 * already inflated root. The inflate overloads without a component pass DataBindingUtil's default
 * one to the overloads that take it, which call inflateInternal with the fixed layout id. The
 * concrete subclass supplies all fourteen fields through the protected constructor.
 */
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.fragment_product_transaction, the product purchase receipt. The card
 * cvDownloadView holds the receipt details and the download and share icons.
 */
public abstract class FragmentProductTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  @NonNull
  public final MaterialCardView cvDownloadView;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * The subclass passes the views in field order; swapping two text views would still compile
   * but put the text on the wrong view.
   */
  protected FragmentProductTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      MaterialCardView cvDownloadView, CustomToolbarDesignBinding includeLayout,
      ImageView ivDownload, ImageView ivShare, TextView tvDate, TextView tvDiscountValue,
      TextView tvPriceValue, TextView tvProductName, TextView tvProductValue, TextView tvStatus,
      TextView tvTotalAmount, TextView tvTransactionId) {
    // The base class is told how many observed fields to track; the subclass passes 2, one for
    // each include.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned only here and is final, so a binding keeps the same views for its
    // whole life.
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.cvDownloadView = cvDownloadView;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.tvDate = tvDate;
    this.tvDiscountValue = tvDiscountValue;
    this.tvPriceValue = tvPriceValue;
    this.tvProductName = tvProductName;
    this.tvProductValue = tvProductValue;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view gets layout parameters from
    // root but is not added to it.
    return ViewDataBinding.<FragmentProductTransactionBinding>inflateInternal(inflater, R.layout.fragment_product_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates, with the default component, to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied.
    return ViewDataBinding.<FragmentProductTransactionBinding>inflateInternal(inflater, R.layout.fragment_product_transaction, null, false, component);
  }

  public static FragmentProductTransactionBinding bind(@NonNull View view) {
    // Returns the binding already stored on view's tag if present; otherwise creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_product_transaction layout.
    return (FragmentProductTransactionBinding)bind(component, view, R.layout.fragment_product_transaction);
  }
}
