/*
 * Holds the support ticket layout's views, together with its toolbar and balance includes, as
 * public final fields, and provides static inflate and bind methods for fragment_support_ticket. A
 * subclass supplies every view through this constructor. The two include fields are binding
 * objects for their own layouts, so the views inside them are reached through those objects. No
 * field changes after construction.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_support_ticket: toolbar and balance includes, the service
 * dropdown, transaction id and message fields, back and save buttons, and the earlier tickets.
 */
public abstract class FragmentSupportTicketBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectService;

  /**
   * Binding object of the included balance layout, not a View.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etTxnId;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  /**
   * Exposed as it is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTicketsList;

  @NonNull
  public final TextInputLayout tilSelectService;

  @NonNull
  public final TextView tvRequest;

  /**
   * Views must be passed in this order, matching the declared fields; each is stored once.
   */
  protected FragmentSupportTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvSelectService, CommonBalanceLayoutBinding balanceLayout,
      MaterialButton btnBack, MaterialButton btnSave, TextInputEditText etMessage,
      TextInputEditText etTxnId, CustomToolbarDesignBinding includeLayout,
      RecyclerView rvTicketsList, TextInputLayout tilSelectService, TextView tvRequest) {
    // The implementation passes 2 as _localFieldCount, one observable slot for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectService = atvSelectService;
    this.balanceLayout = balanceLayout;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etMessage = etMessage;
    this.etTxnId = etTxnId;
    this.includeLayout = includeLayout;
    this.rvTicketsList = rvTicketsList;
    this.tilSelectService = tilSelectService;
    this.tvRequest = tvRequest;
  }

  /**
   * With attachToRoot false the tree is returned unattached, and root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_support_ticket, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root view has not been added to any container.
   */
  @NonNull
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportTicketBinding>inflateInternal(inflater, R.layout.fragment_support_ticket, null, false, component);
  }

  /**
   * Binds an existing root view with DataBindingUtil's default component, which is null unless one
   * was set.
   */
  public static FragmentSupportTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_support_ticket.
    return (FragmentSupportTicketBinding)bind(component, view, R.layout.fragment_support_ticket);
  }
}
