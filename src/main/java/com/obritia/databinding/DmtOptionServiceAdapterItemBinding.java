/*
 * Exposes the views of the dmt_option_service_adapter_item layout as final fields on one binding
 * object, so code that fills the item touches fields rather than id lookups. Instances come from
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with this layout id, or
 * from bind on a view already inflated from it. Overloads that lack a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads.
 */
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

public abstract class DmtOptionServiceAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply the views they have already located; because the fields are final, a binding
   * stays tied to the one view tree it was built for.
   */
  protected DmtOptionServiceAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, ImageView ivArrow, ImageView ivTriangle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivArrow = ivArrow;
    this.ivTriangle = ivTriangle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DmtOptionServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root with attachToRoot false to get that parent's layout
    // parameters while leaving the add to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtOptionServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DmtOptionServiceAdapterItemBinding>inflateInternal(inflater, R.layout.dmt_option_service_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DmtOptionServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmtOptionServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DmtOptionServiceAdapterItemBinding>inflateInternal(inflater, R.layout.dmt_option_service_adapter_item, null, false, component);
  }

  public static DmtOptionServiceAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DmtOptionServiceAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's layout id being dmt_option_service_adapter_item.
    return (DmtOptionServiceAdapterItemBinding)bind(component, view, R.layout.dmt_option_service_adapter_item);
  }
}
