/*
 * Typed handle for the active-service card item layout: it exposes the card, its image and its
 * name label as final fields. Static factories either inflate the layout or bind an already
 * inflated view. Overloads without a component pass DataBindingUtil's default component to their
 * twins, and every path ends in ViewDataBinding's inflateInternal or bind with this layout's id,
 * which produces the concrete subclass.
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

public abstract class ActiveServiceCardAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final TextView tvItemName;

  /**
   * Protected, so instances come only through the factories. The views arrive already cast and are
   * stored unchanged for the binding's life.
   */
  protected ActiveServiceCardAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItem, ImageView ivServiceImg, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivServiceImg = ivServiceImg;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ActiveServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. When root is null there is no
    // parent to attach to or to derive layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveServiceCardAdapterItemBinding>inflateInternal(inflater, R.layout.active_service_card_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and carries no parent-derived
    // layout params.
    return ViewDataBinding.<ActiveServiceCardAdapterItemBinding>inflateInternal(inflater, R.layout.active_service_card_adapter_item, null, false, component);
  }

  public static ActiveServiceCardAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveServiceCardAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes the view came from that layout.
    return (ActiveServiceCardAdapterItemBinding)bind(component, view, R.layout.active_service_card_adapter_item);
  }
}
