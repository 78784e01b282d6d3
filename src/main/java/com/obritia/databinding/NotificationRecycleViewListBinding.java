/*
 * Declares the base binding for one notification list item, giving typed access to its card
 * container and its date, title and read-more text views. The constructor only stores views a
 * subclass has located. Static inflate and bind methods either inflate
 * notification_recycle_view_list or attach to an existing root view, using the default binding
 * component when none is given.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public abstract class NotificationRecycleViewListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReadMore;

  protected NotificationRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, TextView tvDate, TextView tvNotificationTitle,
      TextView tvReadMore) {
    // Each view argument is kept as given; _localFieldCount goes to ViewDataBinding for
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.tvDate = tvDate;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReadMore = tvReadMore;
  }

  @NonNull
  public static NotificationRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never set one reach the same inflation path
    // as the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<NotificationRecycleViewListBinding>inflateInternal(inflater, R.layout.notification_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the item view is created unattached.
    return ViewDataBinding.<NotificationRecycleViewListBinding>inflateInternal(inflater, R.layout.notification_recycle_view_list, null, false, component);
  }

  public static NotificationRecycleViewListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationRecycleViewListBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout, keyed by the layout id.
    return (NotificationRecycleViewListBinding)bind(component, view, R.layout.notification_recycle_view_list);
  }
}
