/*
 * Concrete binding for the AEPS wallet transfer layout. Two static tables tell mapBindings where
 * each view lands in a 12-slot array. Slot 0 is the root ConstraintLayout, slot 1 is a
 * RelativeLayout holding the two includes in slots 2 and 3, and views with ids fill slots 4 to 11.
 * The constructor casts those slots into the base-class fields, registers the nested bindings,
 * clears marker tags and calls invalidateAll. Change tracking lives in mDirtyFlags: onFieldChange
 * sets bits 0 and 1 and invalidateAll sets bit 2. executeBindings only clears the flags and
 * forwards to the nested bindings, because the layout declares no variables of its own.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAepsWalletTransferBindingImpl extends FragmentAepsWalletTransferBinding {

    /**
     * Describes the include tags: the view in slot 1 contains includes named custom_toolbar_design
     * and common_balance_layout. Their bindings go into slots 2 and 3 and are created from the
     * matching layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 here must equal the count passed to mapBindings in the public constructor, or the
        // highest slots would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design, com.obritia.R.layout.common_balance_layout});
        // Maps a view id to its slot. The slot numbers must match the indices cast in the private
        // constructor. For example, R.id.btnTransfer goes to slot 11, which becomes bindings[11],
        // which becomes the btnTransfer field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.tilAEPSAmount, 5);
        sViewsWithIds.put(com.obritia.R.id.etAEPSAmount, 6);
        sViewsWithIds.put(com.obritia.R.id.tilEAmount, 7);
        sViewsWithIds.put(com.obritia.R.id.etEAmount, 8);
        sViewsWithIds.put(com.obritia.R.id.tilAmount, 9);
        sViewsWithIds.put(com.obritia.R.id.etAmount, 10);
        sViewsWithIds.put(com.obritia.R.id.btnTransfer, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAepsWalletTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once, fills a 12-element array using the tables above,
        // and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAepsWalletTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for balanceLayout and includeLayout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Registers the nested bindings as contained, so their rebind requests are routed through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and slot-1 views have no entry in sViewsWithIds. mapBindings found them by
        // their marker tags, which are cleared here once they are no longer needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first binding pass, and also invalidates the nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment, not an OR, replaces the all-ones starting value and any
                // bits from onFieldChange with the single full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well; otherwise their own views would keep stale
        // state after a full refresh.
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any flag set, or if either nested binding
        // reports its own pending bindings.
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
        // The layout has no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the nested bindings observe lifecycle-aware data under the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is balanceLayout and 1 is includeLayout. Any other id is not tracked and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. A change to any single field of the
        // nested binding returns false and leaves the flags alone.
        if (fieldId == com.obritia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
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
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets bits
        // for the next pass. The copy is not used further because no expressions depend on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each nested layout, toolbar first and then balance.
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
