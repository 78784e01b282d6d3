/*
 * Concrete binding for the BBPS operator layout. Its static tables lead mapBindings to fill a
 * 10-slot array. Slot 0 is the root ConstraintLayout, slot 1 is a RelativeLayout holding two
 * includes in slots 2 and 3, and views with ids fill slots 4 to 9. The constructor casts slots
 * into base fields, registers the nested bindings as contained, clears marker tags and calls
 * invalidateAll. mDirtyFlags tracks changes: bits 0 and 1 come from the nested bindings through
 * onFieldChange, and bit 2 comes from invalidateAll. executeBindings clears the flags and forwards
 * to the nested bindings, since the layout has no variables of its own.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBbps2OperatorBindingImpl extends FragmentBbps2OperatorBinding {

    /**
     * Describes the include tags: the view in slot 1 holds custom_toolbar_design and
     * common_balance_layout. Their bindings are placed in slots 2 and 3 and created from the
     * matching layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 must match the count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design, com.obritia.R.layout.common_balance_layout});
        // The slot numbers here must match the indices cast in the private constructor. For
        // example, R.id.etCaNumber maps to slot 8, which becomes bindings[8], which becomes
        // etCaNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.tilOperator, 5);
        sViewsWithIds.put(com.obritia.R.id.atvSelectServiceOperator, 6);
        sViewsWithIds.put(com.obritia.R.id.tilCaNumber, 7);
        sViewsWithIds.put(com.obritia.R.id.etCaNumber, 8);
        sViewsWithIds.put(com.obritia.R.id.btnServiceProceed, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBbps2OperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the filled 10-element array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBbps2OperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the two nested bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Marks the nested bindings as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and slot-1 views have no entry in sViewsWithIds and were located by marker
        // tags, which are cleared now that they have served their purpose.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that a later bind call on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards the initial all-ones value and any bits set
                // by onFieldChange, leaving only the full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches their views.
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has flags set, or if either nested binding reports pending
        // work.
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
        // No variables exist in this layout, so nothing is stored and true comes back for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested bindings observe lifecycle-aware data with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 means balanceLayout and 1 means includeLayout. Other ids are not tracked
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        if (fieldId == com.obritia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1. A change to any single property of the
        // toolbar binding is ignored.
        if (fieldId == com.obritia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock, so changes made during the pass set bits
        // for the next one. The snapshot is not read further because no expressions use it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the nested bindings' pending work, toolbar before balance.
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
