/*
 * Declares the typed handle for the upload-account-document screen. It holds public final fields
 * for the bank and document-type pickers, four document rows (bank passbook, PAN card, Aadhaar
 * front and back), the proceed button and the two included layouts. Each document row has its
 * icon, screenshot container and choose/selected labels. The constructor only stores what a
 * subclass passes in. The static inflate and bind methods obtain an instance for
 * R.layout.fragment_payout2_upload_account_doc, either by inflating the layout or by attaching to
 * a view already inflated from it. Callers then read the fields directly instead of looking views
 * up by id.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPayout2UploadAccountDocBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvDocType;

  @NonNull
  public final AutoCompleteTextView atvSelectBank;

  /**
   * The balance and toolbar blocks are whole bindings of their own layouts, not single views, so
   * their inner views are reached through these fields.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  /**
   * Icons for the four upload rows; the passbook row uses ivUploadBankPassIcon.
   */
  @NonNull
  public final ImageView ivUploadAadhaarBIcon;

  @NonNull
  public final ImageView ivUploadAadhaarFIcon;

  @NonNull
  public final ImageView ivUploadBankPassIcon;

  @NonNull
  public final ImageView ivUploadPanCardIcon;

  /**
   * Screenshot containers, one per document. The passbook row has a container but, unlike the
   * other three rows, no matching rlUpload field.
   */
  @NonNull
  public final RelativeLayout rlAadhaarBScreenshotContainer;

  @NonNull
  public final RelativeLayout rlAadhaarFScreenshotContainer;

  @NonNull
  public final RelativeLayout rlPanCardScreenshotContainer;

  @NonNull
  public final RelativeLayout rlPassbookScreenshotContainer;

  /**
   * Row containers for the Aadhaar back, Aadhaar front and PAN card uploads.
   */
  @NonNull
  public final RelativeLayout rlUploadAadhaarB;

  @NonNull
  public final RelativeLayout rlUploadAadhaarF;

  @NonNull
  public final RelativeLayout rlUploadPanCard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Input wrappers around atvDocType and atvSelectBank.
   */
  @NonNull
  public final TextInputLayout tilDocType;

  @NonNull
  public final TextInputLayout tilSelectBank;

  /**
   * Each document row has a title, a dot, a choose-file label and a file-selected label. For the
   * passbook, the title is tvBankPassbook and the dot is tvDot.
   */
  @NonNull
  public final TextView tvAadhaarB;

  @NonNull
  public final TextView tvAadhaarBChooseFile;

  @NonNull
  public final TextView tvAadhaarBDot;

  @NonNull
  public final TextView tvAadhaarBFileSelected;

  @NonNull
  public final TextView tvAadhaarF;

  @NonNull
  public final TextView tvAadhaarFChooseFile;

  @NonNull
  public final TextView tvAadhaarFDot;

  @NonNull
  public final TextView tvAadhaarFFileSelected;

  @NonNull
  public final TextView tvBankPassbook;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvPanCard;

  @NonNull
  public final TextView tvPanCardChooseFile;

  @NonNull
  public final TextView tvPanCardDot;

  @NonNull
  public final TextView tvPanCardFileSelected;

  @NonNull
  public final TextView tvPassbookChooseFile;

  @NonNull
  public final TextView tvPassbookFileSelected;

  /**
   * Parameters run in alphabetical order of field name. A subclass must pass views in exactly this
   * order, since two views of the same type passed in swapped positions would compile and be
   * assigned to the wrong fields.
   */
  protected FragmentPayout2UploadAccountDocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView atvDocType, AutoCompleteTextView atvSelectBank,
      CommonBalanceLayoutBinding balanceLayout, MaterialButton btnProceed,
      CustomToolbarDesignBinding includeLayout, ImageView ivUploadAadhaarBIcon,
      ImageView ivUploadAadhaarFIcon, ImageView ivUploadBankPassIcon, ImageView ivUploadPanCardIcon,
      RelativeLayout rlAadhaarBScreenshotContainer, RelativeLayout rlAadhaarFScreenshotContainer,
      RelativeLayout rlPanCardScreenshotContainer, RelativeLayout rlPassbookScreenshotContainer,
      RelativeLayout rlUploadAadhaarB, RelativeLayout rlUploadAadhaarF,
      RelativeLayout rlUploadPanCard, NestedScrollView scrollView, TextInputLayout tilDocType,
      TextInputLayout tilSelectBank, TextView tvAadhaarB, TextView tvAadhaarBChooseFile,
      TextView tvAadhaarBDot, TextView tvAadhaarBFileSelected, TextView tvAadhaarF,
      TextView tvAadhaarFChooseFile, TextView tvAadhaarFDot, TextView tvAadhaarFFileSelected,
      TextView tvBankPassbook, TextView tvDot, TextView tvPanCard, TextView tvPanCardChooseFile,
      TextView tvPanCardDot, TextView tvPanCardFileSelected, TextView tvPassbookChooseFile,
      TextView tvPassbookFileSelected) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 2, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDocType = atvDocType;
    this.atvSelectBank = atvSelectBank;
    this.balanceLayout = balanceLayout;
    this.btnProceed = btnProceed;
    this.includeLayout = includeLayout;
    this.ivUploadAadhaarBIcon = ivUploadAadhaarBIcon;
    this.ivUploadAadhaarFIcon = ivUploadAadhaarFIcon;
    this.ivUploadBankPassIcon = ivUploadBankPassIcon;
    this.ivUploadPanCardIcon = ivUploadPanCardIcon;
    this.rlAadhaarBScreenshotContainer = rlAadhaarBScreenshotContainer;
    this.rlAadhaarFScreenshotContainer = rlAadhaarFScreenshotContainer;
    this.rlPanCardScreenshotContainer = rlPanCardScreenshotContainer;
    this.rlPassbookScreenshotContainer = rlPassbookScreenshotContainer;
    this.rlUploadAadhaarB = rlUploadAadhaarB;
    this.rlUploadAadhaarF = rlUploadAadhaarF;
    this.rlUploadPanCard = rlUploadPanCard;
    this.scrollView = scrollView;
    this.tilDocType = tilDocType;
    this.tilSelectBank = tilSelectBank;
    this.tvAadhaarB = tvAadhaarB;
    this.tvAadhaarBChooseFile = tvAadhaarBChooseFile;
    this.tvAadhaarBDot = tvAadhaarBDot;
    this.tvAadhaarBFileSelected = tvAadhaarBFileSelected;
    this.tvAadhaarF = tvAadhaarF;
    this.tvAadhaarFChooseFile = tvAadhaarFChooseFile;
    this.tvAadhaarFDot = tvAadhaarFDot;
    this.tvAadhaarFFileSelected = tvAadhaarFFileSelected;
    this.tvBankPassbook = tvBankPassbook;
    this.tvDot = tvDot;
    this.tvPanCard = tvPanCard;
    this.tvPanCardChooseFile = tvPanCardChooseFile;
    this.tvPanCardDot = tvPanCardDot;
    this.tvPanCardFileSelected = tvPanCardFileSelected;
    this.tvPassbookChooseFile = tvPassbookChooseFile;
    this.tvPassbookFileSelected = tvPassbookFileSelected;
  }

  @NonNull
  public static FragmentPayout2UploadAccountDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static FragmentPayout2UploadAccountDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPayout2UploadAccountDocBinding>inflateInternal(inflater, R.layout.fragment_payout2_upload_account_doc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayout2UploadAccountDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static FragmentPayout2UploadAccountDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<FragmentPayout2UploadAccountDocBinding>inflateInternal(inflater, R.layout.fragment_payout2_upload_account_doc, null, false, component);
  }

  public static FragmentPayout2UploadAccountDocBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayout2UploadAccountDocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view must come from this layout.
    return (FragmentPayout2UploadAccountDocBinding)bind(component, view, R.layout.fragment_payout2_upload_account_doc);
  }
}
