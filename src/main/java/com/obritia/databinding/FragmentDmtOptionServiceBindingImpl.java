/*
 * Builds the option-service binding over an inflated tree whose only named view is the list, and
 * it owns the refresh of the toolbar and balance includes. mapBindings fills a 4-slot array
 * through sIncludes and sViewsWithIds, and the private constructor passes those slots up and
 * adopts both includes. Dirty bits in mDirtyFlags, set by invalidateAll or by the onChange
 * handlers and cleared by executeBindings, decide whether a pass is pending. Each pass only runs
 * the includes' own bindings.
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

/**
 * Concrete binding for fragment_dmt_option_service.xml. It declares no variables; its included
 * layouts rebind through it.
 */
public class FragmentDmtOptionServiceBindingImpl extends FragmentDmtOptionServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, then one for each view with an id and each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // From the root slot, custom_toolbar_design fills bindings[2] and common_balance_layout
        // fills bindings[1]. The private constructor casts these same indexes.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 1},
            new int[] {R.layout.custom_toolbar_design, R.layout.common_balance_layout});
        // One id entry, two includes and the root make 4 slots, so rvDmt takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvDmt, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentDmtOptionServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is complete before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDmtOptionServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the included layouts.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[1]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Slot 0 is the root, kept privately without a public field.
        this.mboundView0 = (android.view.View) bindings[0];
        // Frees the plain tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        // Routes both includes' rebind requests through this binding so they share its pass.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        // Attaches this binding to the root so a later lookup on that view finds it.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4 alone; the include bits are not needed because
                // both includes are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        // A full refresh has to reach into the includes, or their views keep old values.
        balanceLayout.invalidateAll();
        includeLayout.invalidateAll();
        // Defers the work to a scheduled pass, so several calls in a row run only one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the writers' lock before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceLayout.hasPendingBindings()) {
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included bindings observe under the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is balanceLayout and slot 1 is includeLayout; any other slot falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // A whole-object change (BR._all) is the only one that sets a bit; any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR rather than assign, so bits already pending are not lost.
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
        // Snapshot and reset happen together under the lock; anything changed during the pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes each include's pending bindings immediately as part of this pass.
        executeBindingsOn(balanceLayout);
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): includeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
