/*
 * Gives typed, non-null handles to the views of the fund history layout: a search field inside its
 * input layout, a list, a scroll container, and two included layouts that each come as their own
 * nested binding. Callers either inflate the layout through the static inflate methods or attach
 * to an already inflated root with bind. Both routes end in the data binding runtime, which builds
 * the concrete subclass and passes the found views into the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFundHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Takes views the subclass has already looked up; the component, root and field count go
   * straight to ViewDataBinding, where the count sets how many observable nested slots it tracks.
   */
  protected FragmentFundHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceLayoutBinding balanceLayout, TextInputEditText etSearch,
      CustomToolbarDesignBinding includeLayout, RecyclerView rvHistory, NestedScrollView scrollView,
      TextInputLayout tilSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.etSearch = etSearch;
    this.includeLayout = includeLayout;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.tilSearch = tilSearch;
  }

  @NonNull
  public static FragmentFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil; root supplies layout
    // params, and when attachToRoot is true it also becomes the parent of the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundHistoryBinding>inflateInternal(inflater, R.layout.fragment_fund_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout params are not applied and the
    // caller must add the returned root itself.
    return ViewDataBinding.<FragmentFundHistoryBinding>inflateInternal(inflater, R.layout.fragment_fund_history, null, false, component);
  }

  public static FragmentFundHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundHistoryBinding)bind(component, view, R.layout.fragment_fund_history);
  }
}
