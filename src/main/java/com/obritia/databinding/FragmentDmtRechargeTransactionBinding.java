/*
 * Holds typed references to the transaction result layout so result screens can fill its text
 * views and wire its icons and button directly. Creation goes through the inflate overloads or
 * bind, and the concrete subclass supplies each view to the protected constructor. The toolbar and
 * balance areas come as nested bindings, and everything else is a plain View subtype.
 */
package com.obritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handle to the views of R.layout.fragment_dmt_recharge_transaction, the result screen
 * shared by the DMT, BBPS, payout and wallet transfers: status, amount, the detail block
 * (rlTransactionDetailMain), download and share icons and the home button. tvIFScCode is only
 * filled by the DMT screen.
 */
public abstract class FragmentDmtRechargeTransactionBinding extends ViewDataBinding {
  /**
   * Nested binding for the balance include, not a View.
   */
  @NonNull
  public final CommonBalanceLayoutBinding balanceLayout;

  @NonNull
  public final MaterialButton btnGoToHome;

  /**
   * Nested binding for the toolbar include, not a View.
   */
  @NonNull
  public final CustomToolbarDesignBinding includeLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * Container of the detail rows; it is referenced here as a whole as well as through its
   * individual text views.
   */
  @NonNull
  public final RelativeLayout rlTransactionDetailMain;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIFScCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Seven parameters share the TextView type, so the subclass must pass them in exactly this
   * order. Swapping tvAmount and tvDate, for example, would compile and put each value in the
   * other field.
   */
  protected FragmentDmtRechargeTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBalanceLayoutBinding balanceLayout, MaterialButton btnGoToHome,
      CustomToolbarDesignBinding includeLayout, ImageView ivDownload, ImageView ivShare,
      RelativeLayout rlTransactionDetailMain, TextView tvAccountNo, TextView tvAmount,
      TextView tvDate, TextView tvIFScCode, TextView tvStatus, TextView tvTransactionId,
      TextView tvUserName) {
    // The count passed on sizes the base class's observer slots, one per local field the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnGoToHome = btnGoToHome;
    this.includeLayout = includeLayout;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.rlTransactionDetailMain = rlTransactionDetailMain;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvIFScCode = tvIFScCode;
    this.tvStatus = tvStatus;
    this.tvTransactionId = tvTransactionId;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentDmtRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root is the parent only when attachToRoot is
    // true, and otherwise only supplies layout params.
    return ViewDataBinding.<FragmentDmtRechargeTransactionBinding>inflateInternal(inflater, R.layout.fragment_dmt_recharge_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmtRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout_* attributes unused until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDmtRechargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDmtRechargeTransactionBinding>inflateInternal(inflater, R.layout.fragment_dmt_recharge_transaction, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_dmt_recharge_transaction layout.
   */
  public static FragmentDmtRechargeTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmtRechargeTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding registered for this layout id over view and casts it to this
    // type.
    return (FragmentDmtRechargeTransactionBinding)bind(component, view, R.layout.fragment_dmt_recharge_transaction);
  }
}
