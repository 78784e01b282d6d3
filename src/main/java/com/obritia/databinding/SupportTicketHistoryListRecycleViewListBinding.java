/*
 * Gives typed access to the seven TextViews of one ticket history row, either inflated from
 * support_ticket_history_list_recycle_view_list or bound to a root that is already inflated. Every
 * inflate and bind variant without a component argument supplies DataBindingUtil's default
 * component and defers to the deprecated overload that takes one. Those overloads call into
 * ViewDataBinding with this layout's id. The fields are final and are filled only by the
 * constructor, which the concrete binding calls with the views it mapped by id.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Binding for one earlier ticket: ticket id, service, transaction id, message, status, date and
 * the support team's reply.
 */
public abstract class SupportTicketHistoryListRecycleViewListBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which is also the order of the constructor parameters and of
   * the concrete binding's slots 1 to 7. Slot 0, the root, has no field here.
   */
  @NonNull
  public final TextView tvAdminMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTxnId;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected SupportTicketHistoryListRecycleViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAdminMessage, TextView tvDate, TextView tvMessage,
      TextView tvService, TextView tvStatusValue, TextView tvTicketId, TextView tvTxnId) {
    // Java runs the base constructor first, so the base class holds the root before any view field
    // is set; the concrete binding passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdminMessage = tvAdminMessage;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvService = tvService;
    this.tvStatusValue = tvStatusValue;
    this.tvTicketId = tvTicketId;
    this.tvTxnId = tvTxnId;
  }

  @NonNull
  public static SupportTicketHistoryListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportTicketHistoryListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // row is left for the caller to add.
    return ViewDataBinding.<SupportTicketHistoryListRecycleViewListBinding>inflateInternal(inflater, R.layout.support_ticket_history_list_recycle_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static SupportTicketHistoryListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportTicketHistoryListRecycleViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportTicketHistoryListRecycleViewListBinding>inflateInternal(inflater, R.layout.support_ticket_history_list_recycle_view_list, null, false, component);
  }

  public static SupportTicketHistoryListRecycleViewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportTicketHistoryListRecycleViewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of support_ticket_history_list_recycle_view_list.
    return (SupportTicketHistoryListRecycleViewListBinding)bind(component, view, R.layout.support_ticket_history_list_recycle_view_list);
  }
}
