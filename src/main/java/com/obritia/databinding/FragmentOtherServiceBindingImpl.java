/*
 * Binds the other-service screen. Two static tables place the root, a RelativeLayout, the toolbar
 * and balance include bindings, the scroll view and the RecyclerView into six slots, and the
 * constructor hands them to the parent. One long of dirty bits records pending work: one bit per
 * nested binding, plus 0x4 set by invalidateAll. executeBindings clears the bits under the lock
 * and then runs both nested bindings. Both nested bindings follow this one's lifecycle owner and
 * count toward hasPendingBindings.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentOtherServiceBindingImpl extends FragmentOtherServiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit inside the view in slot 1. The toolbar binding goes to slot 2 and the
        // balance binding to slot 3, matching the casts below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Views found by id: scrollView goes to slot 4 and rvOtherService to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.rvOtherService, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentOtherServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOtherServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is balanceLayout and id 1 is includeLayout, as
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (CommonBalanceLayoutBinding) bindings[3]
            , (CustomToolbarDesignBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (NestedScrollView) bindings[4]
            );
        // Both nested bindings route their rebind requests through this binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier 0x1 or 0x2 bit.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before the single requestRebind, so the scheduled pass
        // finds all of them dirty.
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
        // Checks the toolbar before the balance binding; either one pending is enough for true.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a field-0 change on the toolbar arrives as localFieldId 1 and sets bit 0x2,
        // while the same change on the balance binding arrives as 0 and sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only field id 0 sets the bit and returns true; other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and zeroes the flags atomically, so changes arriving during the child passes set
        // fresh bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its pending bindings before the balance layout does.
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
