/*
 * Concrete binding for the fund history layout. Its static tables tell the runtime which tree
 * position holds the two included layouts and which view ids to collect. The constructor maps the
 * inflated tree into an eight-slot array and hands those slots to the parent's fields. The layout
 * has no variables or expressions of its own, so its dirty flags only record whether it or either
 * nested binding needs work, and each pass forwards to the toolbar binding and then the balance
 * binding.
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

public class FragmentFundHistoryBindingImpl extends FragmentFundHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the inner RelativeLayout holding both includes, which land in
    // slots 2 and 3; the ids below fill slots 4 to 7, giving the array size of 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"custom_toolbar_design", "common_balance_layout"},
        new int[] {2, 3},
        new int[] {R.layout.custom_toolbar_design,
            R.layout.common_balance_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.tilSearch, 5);
    sViewsWithIds.put(R.id.etSearch, 6);
    sViewsWithIds.put(R.id.rv_history, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  @NonNull
  private final android.widget.RelativeLayout rootRelativeLayout;

  public FragmentFundHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFundHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers the two nested bindings; each cast must match what mapBindings
    // stored, for example slot 3 is the balance include and slot 6 the search field.
    super(bindingComponent, root, 2
      , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      );
    // Makes this binding the container of each include, so a rebind request from either is routed
    // through this binding.
    setContainedBinding(this.balanceLayout);
    setContainedBinding(this.includeLayout);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view.
    this.rootConstraintLayout.setTag(null);
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the flag for the whole layout rather than either include; both includes are
        // invalidated too, so the next pass redraws them as well.
        mDirtyFlags = 0x4L;
    }
    includeLayout.invalidateAll();
    balanceLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeLayout.hasPendingBindings()) {
        return true;
    }
    if (balanceLayout.hasPendingBindings()) {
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
    // Passes the same owner down so both includes observe under this screen's lifecycle.
    includeLayout.setLifecycleOwner(lifecycleOwner);
    balanceLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: after construction the flags hold 0x4; a full change on the balance include
          // ORs in 0x1, giving 0x5, so hasPendingBindings stays true until executeBindings clears
          // them.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock, so a change flagged from another thread after this
    // point sets new bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeLayout);
    executeBindingsOn(balanceLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): balanceLayout
      flag 1 (0x2L): includeLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
