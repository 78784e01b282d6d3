/*
 * Gives typed, non-null handles to the views of the home layout: a root ConstraintLayout with a
 * scroll container, many RelativeLayout and LinearLayout blocks, image and text views, five
 * RecyclerView lists, a ViewPager with a SpringDotsIndicator, and a scrolling text view. The
 * toolbar comes in as a nested binding instead of a plain view. The static inflate and bind
 * methods hand the layout to the data binding runtime, which creates the concrete subclass and
 * fills every field through the protected constructor.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obritia.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Fields are public final and marked non-null, so they are set once in the constructor and stay
 * fixed for the binding's life; llBbpsService is a RelativeLayout and rlWallet a LinearLayout, so
 * go by the declared type, not the prefix.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final SpringDotsIndicator dotIndicator;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RelativeLayout icon;

  /**
   * The toolbar include is its own binding; reach its views through this object rather than by
   * looking them up on the root.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDthIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final RelativeLayout llBbpsService;

  @NonNull
  public final LinearLayout llDthRecharge;

  @NonNull
  public final LinearLayout llEkyc;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final RelativeLayout rlAllService;

  @NonNull
  public final RelativeLayout rlBbpsHistory;

  @NonNull
  public final RelativeLayout rlBbpsService;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlDthRecharge;

  @NonNull
  public final RelativeLayout rlDthRechargeMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlOtherService;

  @NonNull
  public final RelativeLayout rlRechargeMain;

  @NonNull
  public final LinearLayout rlWallet;

  @NonNull
  public final RecyclerView rvAllServiceGrid;

  @NonNull
  public final RecyclerView rvBBPSServiceGrid;

  @NonNull
  public final RecyclerView rvDTHRecharge;

  @NonNull
  public final RecyclerView rvMobileRecharge;

  @NonNull
  public final RecyclerView rvOtherServiceGrid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAEPSBalance;

  @NonNull
  public final TextView tvBBPSTitle;

  @NonNull
  public final TextView tvDthTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final View viewDthRechargeLine;

  /**
   * The pager and dotIndicator are separate fields, and nothing in this class links them to each
   * other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRechargeLine;

  @NonNull
  public final RelativeLayout walletIcon;

  /**
   * Parameters run in alphabetical order, the same order as the fields and as the slots the
   * subclass passes; a view added or removed has to be kept in step in all three places.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, SpringDotsIndicator dotIndicator, View horizontalLine,
      RelativeLayout icon, CustomToolbarDesignBinding includeLayout, ImageView ivDthIcon,
      ImageView ivIcon, ImageView ivMobileIcon, RelativeLayout llBbpsService,
      LinearLayout llDthRecharge, LinearLayout llEkyc, LinearLayout llOther,
      LinearLayout llRecharge, TextView marqueeText, RelativeLayout rlAllService,
      RelativeLayout rlBbpsHistory, RelativeLayout rlBbpsService, RelativeLayout rlCard,
      RelativeLayout rlDthRecharge, RelativeLayout rlDthRechargeMain, RelativeLayout rlMain,
      RelativeLayout rlMobile, RelativeLayout rlOtherService, RelativeLayout rlRechargeMain,
      LinearLayout rlWallet, RecyclerView rvAllServiceGrid, RecyclerView rvBBPSServiceGrid,
      RecyclerView rvDTHRecharge, RecyclerView rvMobileRecharge, RecyclerView rvOtherServiceGrid,
      NestedScrollView scrollView, TextView tvAEPSBalance, TextView tvBBPSTitle,
      TextView tvDthTitle, TextView tvMobileTitle, TextView tvWalletBalance,
      View viewDthRechargeLine, ViewPager viewPager, View viewRechargeLine,
      RelativeLayout walletIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.dotIndicator = dotIndicator;
    this.horizontalLine = horizontalLine;
    this.icon = icon;
    this.includeLayout = includeLayout;
    this.ivDthIcon = ivDthIcon;
    this.ivIcon = ivIcon;
    this.ivMobileIcon = ivMobileIcon;
    this.llBbpsService = llBbpsService;
    this.llDthRecharge = llDthRecharge;
    this.llEkyc = llEkyc;
    this.llOther = llOther;
    this.llRecharge = llRecharge;
    this.marqueeText = marqueeText;
    this.rlAllService = rlAllService;
    this.rlBbpsHistory = rlBbpsHistory;
    this.rlBbpsService = rlBbpsService;
    this.rlCard = rlCard;
    this.rlDthRecharge = rlDthRecharge;
    this.rlDthRechargeMain = rlDthRechargeMain;
    this.rlMain = rlMain;
    this.rlMobile = rlMobile;
    this.rlOtherService = rlOtherService;
    this.rlRechargeMain = rlRechargeMain;
    this.rlWallet = rlWallet;
    this.rvAllServiceGrid = rvAllServiceGrid;
    this.rvBBPSServiceGrid = rvBBPSServiceGrid;
    this.rvDTHRecharge = rvDTHRecharge;
    this.rvMobileRecharge = rvMobileRecharge;
    this.rvOtherServiceGrid = rvOtherServiceGrid;
    this.scrollView = scrollView;
    this.tvAEPSBalance = tvAEPSBalance;
    this.tvBBPSTitle = tvBBPSTitle;
    this.tvDthTitle = tvDthTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvWalletBalance = tvWalletBalance;
    this.viewDthRechargeLine = viewDthRechargeLine;
    this.viewPager = viewPager;
    this.viewRechargeLine = viewRechargeLine;
    this.walletIcon = walletIcon;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and lets the runtime create the subclass; the component argument is
    // passed on unchanged.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds to a tree that is already inflated, such as a fragment's existing view, using the
   * default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
