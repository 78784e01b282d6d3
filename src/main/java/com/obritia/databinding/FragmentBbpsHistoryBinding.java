package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed holder for the views of fragment_bbps_history: the search row (service filter and text
 * search) and the payment list, with the toolbar include as its own binding.
 */
public abstract class FragmentBbpsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView atvSelectServiceOperator;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTxn;

  @NonNull
  public final TextInputLayout tilBbpsSelectOperator;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Parameters follow the field names' order; the implementation passes the views from its slot
   * array in exactly this order.
   */
  protected FragmentBbpsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView atvSelectServiceOperator, TextInputEditText etSearch,
      CustomToolbarDesignBinding includeLayout, LinearLayout llSearch, RecyclerView rvTxn,
      TextInputLayout tilBbpsSelectOperator, TextInputLayout tilSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvSelectServiceOperator = atvSelectServiceOperator;
    this.etSearch = etSearch;
    this.includeLayout = includeLayout;
    this.llSearch = llSearch;
    this.rvTxn = rvTxn;
    this.tilBbpsSelectOperator = tilBbpsSelectOperator;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentBbpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsHistoryBinding>inflateInternal(inflater, R.layout.fragment_bbps_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBbpsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<FragmentBbpsHistoryBinding>inflateInternal(inflater, R.layout.fragment_bbps_history, null, false, component);
  }

  public static FragmentBbpsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbpsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bbps_history.
    return (FragmentBbpsHistoryBinding)bind(component, view, R.layout.fragment_bbps_history);
  }
}
