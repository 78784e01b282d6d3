/*
 * Declares the binding for fragment_add_fund_bank: text input layouts with their edit texts, a
 * file-chooser area, two buttons and a recycler view, plus the toolbar and balance includes. All
 * fields are final references set once by the constructor, which FragmentAddFundBankBindingImpl
 * calls after locating each view. Instances come from the inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_fund_bank, or from bind on a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddFundBankBinding extends ViewDataBinding {
  /**
   * Included layouts are nested bindings, so their views are reached through these fields rather
   * than directly on this class.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The five edit texts pair by name with the five til fields below, for example etAccountNumber
   * with tilAccountNumber.
   */
  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  /**
   * etAccountNumber and etConfirmAccountNumber are separate, independent fields; nothing in this
   * class compares their contents.
   */
  @NonNull
  public final TextInputEditText etConfirmAccountNumber;

  @NonNull
  public final TextInputEditText etIFSECode;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivAadhaarFrontIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout rlScreenshotContainer;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAccountHolderName;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilConfirmAccountNumber;

  @NonNull
  public final TextInputLayout tilIFSECode;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvFileSelected;

  @NonNull
  public final TextView tvPreviousRequest;

  /**
   * Parameter order must match the casts in FragmentAddFundBankBindingImpl exactly; several
   * neighbours share a type (five TextInputEditText, five TextInputLayout, three TextView), so a
   * swap would still compile but bind the wrong view.
   */
  protected FragmentAddFundBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnBack, MaterialButton btnSave,
      TextInputEditText etAccountHolderName, TextInputEditText etAccountNumber,
      TextInputEditText etBankName, TextInputEditText etConfirmAccountNumber,
      TextInputEditText etIFSECode, CustomToolbarDesignBinding includeLayout,
      ImageView ivAadhaarFrontIcon, LinearLayout llBtn, RelativeLayout rlScreenshotContainer,
      RecyclerView rvBankList, NestedScrollView scrollView, TextInputLayout tilAccountHolderName,
      TextInputLayout tilAccountNumber, TextInputLayout tilBankName,
      TextInputLayout tilConfirmAccountNumber, TextInputLayout tilIFSECode, TextView tvChooseFile,
      TextView tvFileSelected, TextView tvPreviousRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etConfirmAccountNumber = etConfirmAccountNumber;
    this.etIFSECode = etIFSECode;
    this.includeLayout = includeLayout;
    this.ivAadhaarFrontIcon = ivAadhaarFrontIcon;
    this.llBtn = llBtn;
    this.rlScreenshotContainer = rlScreenshotContainer;
    this.rvBankList = rvBankList;
    this.scrollView = scrollView;
    this.tilAccountHolderName = tilAccountHolderName;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankName = tilBankName;
    this.tilConfirmAccountNumber = tilConfirmAccountNumber;
    this.tilIFSECode = tilIFSECode;
    this.tvChooseFile = tvChooseFile;
    this.tvFileSelected = tvFileSelected;
    this.tvPreviousRequest = tvPreviousRequest;
  }

  @NonNull
  public static FragmentAddFundBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false applies root's layout parameters but leaves adding the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFundBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFundBankBinding>inflateInternal(inflater, R.layout.fragment_add_fund_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFundBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFundBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters derived from a parent; use the
    // overload taking root when the view will go into a container.
    return ViewDataBinding.<FragmentAddFundBankBinding>inflateInternal(inflater, R.layout.fragment_add_fund_bank, null, false, component);
  }

  public static FragmentAddFundBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFundBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id is fragment_add_fund_bank.
    return (FragmentAddFundBankBinding)bind(component, view, R.layout.fragment_add_fund_bank);
  }
}
