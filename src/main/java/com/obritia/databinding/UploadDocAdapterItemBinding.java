package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for one KYC document tile: the card, which is the root and takes the click, the
 * document name, and the icon and text that tell whether a file is chosen.
 */
public abstract class UploadDocAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final TextView tvFileSelected;

  @NonNull
  public final TextView tvItemName;

  /**
   * Parameters follow the fields in name order; the BindingImpl passes its slots in exactly
   * this order.
   */
  protected UploadDocAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, ImageView ivUploadIcon, TextView tvFileSelected, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivUploadIcon = ivUploadIcon;
    this.tvFileSelected = tvFileSelected;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static UploadDocAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadDocAdapterItemBinding>inflateInternal(inflater, R.layout.upload_doc_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDocAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadDocAdapterItemBinding>inflateInternal(inflater, R.layout.upload_doc_adapter_item, null, false, component);
  }

  public static UploadDocAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDocAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of upload_doc_adapter_item.
    return (UploadDocAdapterItemBinding)bind(component, view, R.layout.upload_doc_adapter_item);
  }
}
