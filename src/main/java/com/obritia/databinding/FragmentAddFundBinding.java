/*
 * Gives typed access to the views of the add-fund screen layout, so callers reach the amount and
 * transaction-id inputs, the screenshot chooser labels and the add-money button without looking
 * them up by id. The static inflate methods build a new view tree from R.layout.fragment_add_fund,
 * and the bind methods wrap an existing tree. Both routes go through ViewDataBinding, which
 * creates the concrete subclass and hands every located view to the protected constructor. The
 * toolbar and balance sections are held as their own binding objects rather than as plain views.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddFundBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a View; the views inside the balance section are reached
   * through its own fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnAddMoney;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etTxnId;

  /**
   * Binding for the included toolbar section, held the same way as balanceLayout.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivAadhaarFrontIcon;

  @NonNull
  public final RelativeLayout rlFieldLayout;

  @NonNull
  public final RelativeLayout rlScreenshotContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilTxnId;

  @NonNull
  public final TextView tvAadhaarFrontLabel;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvFileSelected;

  /**
   * Invoked by the concrete subclass with every view already found and cast; all fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected FragmentAddFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnAddMoney,
      TextInputEditText etAmount, TextInputEditText etTxnId, CustomToolbarDesignBinding includeLayout,
      ImageView ivAadhaarFrontIcon, RelativeLayout rlFieldLayout, RelativeLayout rlScreenshotContainer,
      NestedScrollView scrollView, TextInputLayout tilAmount, TextInputLayout tilTxnId,
      TextView tvAadhaarFrontLabel, TextView tvChooseFile, TextView tvFileSelected) {
    // _localFieldCount tells the base class how many observed sources the subclass tracks; the
    // subclass passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnAddMoney = btnAddMoney;
    this.etAmount = etAmount;
    this.etTxnId = etTxnId;
    this.includeLayout = includeLayout;
    this.ivAadhaarFrontIcon = ivAadhaarFrontIcon;
    this.rlFieldLayout = rlFieldLayout;
    this.rlScreenshotContainer = rlScreenshotContainer;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.tilTxnId = tilTxnId;
    this.tvAadhaarFrontLabel = tvAadhaarFrontLabel;
    this.tvChooseFile = tvChooseFile;
    this.tvFileSelected = tvFileSelected;
  }

  @NonNull
  public static FragmentAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component held by DataBindingUtil, which is null unless the application
    // set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the library pick this screen's binding class; parent may be null, and
    // attachToParent decides whether the new root is added to it.
    return ViewDataBinding.<FragmentAddFundBinding>inflateInternal(inflater, R.layout.fragment_add_fund, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attaching, so the caller must add the root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundBinding>inflateInternal(inflater, R.layout.fragment_add_fund, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_add_fund, such as a view handed to a
   * fragment.
   */
  public static FragmentAddFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddFundBinding)bind(component, view, R.layout.fragment_add_fund);
  }
}
