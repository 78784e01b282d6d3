/*
 * Declares the typed view fields of the fragment_notification layout and the static factories that
 * inflate it or bind an existing view to it. The factories with no component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.fragment_notification to the library, which builds the concrete binding. That
 * binding fills each field once through the protected constructor. includeLayout holds the
 * toolbar's nested binding rather than a view.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritia.R;

/**
 * Binding for R.layout.fragment_notification: the toolbar include, the heading with its icon, the
 * notification list and the empty-state block.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalLine;

  /**
   * This is the nested binding of the included toolbar layout, and its own views are reached
   * through its fields.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoNotificationIcon;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Both this container and rvNotification are exposed; nothing in this class chooses which of
   * them is visible.
   */
  @NonNull
  public final RelativeLayout rlNoNotification;

  /**
   * Only the list view is exposed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The order matches FragmentNotificationBindingImpl's super call; _localFieldCount is 1, for
   * includeLayout.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalLine, CustomToolbarDesignBinding includeLayout, ImageView ivIcon,
      ImageView ivNoNotificationIcon, LinearLayout llEkyc, RelativeLayout rlAllService,
      RelativeLayout rlMain, RelativeLayout rlNoNotification, RecyclerView rvNotification,
      NestedScrollView scrollView) {
    // The superclass must be initialized first. Every field is final, so each is assigned exactly
    // once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.includeLayout = includeLayout;
    this.ivIcon = ivIcon;
    this.ivNoNotificationIcon = ivNoNotificationIcon;
    this.llEkyc = llEkyc;
    this.rlAllService = rlAllService;
    this.rlMain = rlMain;
    this.rlNoNotification = rlNoNotification;
    this.rvNotification = rvNotification;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this default-component form, root supplies the layout parameters and attachToRoot decides
    // whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns the concrete binding it creates, typed as
    // this class.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the result is unattached and its root's layout parameters stay
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
