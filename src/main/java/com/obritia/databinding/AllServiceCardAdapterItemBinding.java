/*
 * Gives code that fills one service card typed handles on the card, its icon and its name, all
 * taken from all_service_card_adapter_item. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or walks the layout and builds
 * AllServiceCardAdapterItemBindingImpl. That subclass passes the views into the protected
 * constructor here. Overloads without a component first fetch DataBindingUtil's default component
 * and then call the overload that takes one.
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

/**
 * Binding for one service card of the home and other-service grids: the card, its icon and name.
 */
public abstract class AllServiceCardAdapterItemBinding extends ViewDataBinding {
  /**
   * The Impl takes this from slot 0 of the bindings array, the layout root, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final TextView tvItemName;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected AllServiceCardAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvItem, ImageView ivServiceImg, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivServiceImg = ivServiceImg;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static AllServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card is added to root; if root is non-null but not attached,
    // it still supplies the card's layout parameters.
    return ViewDataBinding.<AllServiceCardAdapterItemBinding>inflateInternal(inflater, R.layout.all_service_card_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllServiceCardAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card is returned detached and its layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<AllServiceCardAdapterItemBinding>inflateInternal(inflater, R.layout.all_service_card_adapter_item, null, false, component);
  }

  public static AllServiceCardAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from this layout, since the layout id decides which
   * binding class is built.
   */
  @Deprecated
  public static AllServiceCardAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of all_service_card_adapter_item.
    return (AllServiceCardAdapterItemBinding)bind(component, view, R.layout.all_service_card_adapter_item);
  }
}
