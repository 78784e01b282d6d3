/*
 * Concrete binding for the home layout. It maps the inflated tree into a 41-slot array, using a
 * table that places the toolbar include and a table of view ids, then hands each slot to the
 * matching parent field. The layout has no variables or expressions, so the only state is a
 * dirty-flag word. It records a full invalidation or a change reported by the toolbar include, and
 * each pass just runs the include's pending bindings.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritia.BR;
import com.obritia.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the ConstraintLayout root, slot 1 the inner RelativeLayout holding the toolbar
    // include at slot 2, and slots 3 to 40 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(41);
    sIncludes.setIncludes(1, 
        new String[] {"custom_toolbar_design"},
        new int[] {2},
        new int[] {R.layout.custom_toolbar_design});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the constructor reads back by number; for example
    // tvWalletBalance sits in slot 8 and must be cast to TextView there.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.rl_main, 4);
    sViewsWithIds.put(R.id.rl_all_service, 5);
    sViewsWithIds.put(R.id.rl_wallet, 6);
    sViewsWithIds.put(R.id.wallet_icon, 7);
    sViewsWithIds.put(R.id.tvWalletBalance, 8);
    sViewsWithIds.put(R.id.icon, 9);
    sViewsWithIds.put(R.id.tvAEPSBalance, 10);
    sViewsWithIds.put(R.id.horizontalLine, 11);
    sViewsWithIds.put(R.id.ll_ekyc, 12);
    sViewsWithIds.put(R.id.rvAllServiceGrid, 13);
    sViewsWithIds.put(R.id.rl_card, 14);
    sViewsWithIds.put(R.id.marqueeText, 15);
    sViewsWithIds.put(R.id.view_pager, 16);
    sViewsWithIds.put(R.id.dotIndicator, 17);
    sViewsWithIds.put(R.id.rl_recharge_main, 18);
    sViewsWithIds.put(R.id.ll_recharge, 19);
    sViewsWithIds.put(R.id.rl_mobile, 20);
    sViewsWithIds.put(R.id.iv_mobile_icon, 21);
    sViewsWithIds.put(R.id.view_recharge_line, 22);
    sViewsWithIds.put(R.id.tvMobileTitle, 23);
    sViewsWithIds.put(R.id.rvMobileRecharge, 24);
    sViewsWithIds.put(R.id.rl_dth_recharge_main, 25);
    sViewsWithIds.put(R.id.ll_dth_recharge, 26);
    sViewsWithIds.put(R.id.rl_dth_recharge, 27);
    sViewsWithIds.put(R.id.iv_dth_icon, 28);
    sViewsWithIds.put(R.id.view_dth_recharge_line, 29);
    sViewsWithIds.put(R.id.tvDthTitle, 30);
    sViewsWithIds.put(R.id.rvDTHRecharge, 31);
    sViewsWithIds.put(R.id.rl_bbps_service, 32);
    sViewsWithIds.put(R.id.ll_bbps_service, 33);
    sViewsWithIds.put(R.id.iv_icon, 34);
    sViewsWithIds.put(R.id.tvBBPSTitle, 35);
    sViewsWithIds.put(R.id.rl_bbps_history, 36);
    sViewsWithIds.put(R.id.rvBBPSServiceGrid, 37);
    sViewsWithIds.put(R.id.rl_other_service, 38);
    sViewsWithIds.put(R.id.ll_other, 39);
    sViewsWithIds.put(R.id.rvOtherServiceGrid, 40);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootRelativeLayout;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the single nested toolbar binding; clMain comes from slot 0, the
    // layout root.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[17]
      , (android.view.View) bindings[11]
      , (android.widget.RelativeLayout) bindings[9]
      , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.RelativeLayout) bindings[33]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[39]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.TextView) bindings[15]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[36]
      , (android.widget.RelativeLayout) bindings[32]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[27]
      , (android.widget.RelativeLayout) bindings[25]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[20]
      , (android.widget.RelativeLayout) bindings[38]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.recyclerview.widget.RecyclerView) bindings[37]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (androidx.recyclerview.widget.RecyclerView) bindings[40]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[29]
      , (androidx.viewpager.widget.ViewPager) bindings[16]
      , (android.view.View) bindings[22]
      , (android.widget.RelativeLayout) bindings[7]
      );
    // Clears the binding tags mapBindings used on the root and, below, on the inner layout.
    this.clMain.setTag(null);
    // Makes this binding the container of the include, so its rebind requests are routed through
    // here.
    setContainedBinding(this.includeLayout);
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout flag; 0x1 is used only for the toolbar include and is set by
        // onChangeIncludeLayout.
        mDirtyFlags = 0x2L;
    }
    includeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while this binding or its include still has work; the local flags are checked under the
    // lock and the include outside it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar include observes under the same lifecycle.
    includeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar include; any other id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: after construction the flags hold 0x2; a full change on the include ORs in
          // 0x1, giving 0x3, until executeBindings resets them to 0.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock, so a change flagged after this point sets bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The include is the only place with work; once its pending bindings run, the pass is done.
    executeBindingsOn(includeLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
