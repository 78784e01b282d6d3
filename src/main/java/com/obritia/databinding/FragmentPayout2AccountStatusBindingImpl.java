/*
 * Binds the account-status payout screen. Two static tables assign eight slots, and the
 * constructor casts them into the parent's fields and links the toolbar and balance bindings as
 * nested bindings. Pending work lives in one long of dirty bits: 0x1 for the balance binding, 0x2
 * for the toolbar, and 0x4 for invalidateAll. executeBindings snapshots and clears the bits under
 * the lock, then runs each nested binding's pass. Lifecycle owner and pending-state queries are
 * forwarded to both children.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentPayout2AccountStatusBindingImpl extends FragmentPayout2AccountStatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root is 0 and the RelativeLayout is 1, holding the toolbar binding (2)
        // and the balance binding (3). The id-found views take slots 4 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // For example, R.id.btnProceed maps to slot 7, which the constructor casts to
        // MaterialButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.tilSelectBank, 5);
        sViewsWithIds.put(com.obritia.R.id.atvSelectBank, 6);
        sViewsWithIds.put(com.obritia.R.id.btnProceed, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentPayout2AccountStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayout2AccountStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's argument order, not slot order: slot 6 comes first as
        // atvSelectBank, then slot 3 as balanceLayout. The 2 means two observed fields.
        super(bindingComponent, root, 2
            , (AutoCompleteTextView) bindings[6]
            , (CommonBalanceLayoutBinding) bindings[3]
            , (MaterialButton) bindings[7]
            , (CustomToolbarDesignBinding) bindings[2]
            , (NestedScrollView) bindings[4]
            , (TextInputLayout) bindings[5]
            );
        // Registers both nested bindings so their rebind requests go through this binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears any stale 0x1 or 0x2 bit along with setting 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are marked dirty before requestRebind, so one scheduled pass covers them.
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then the toolbar, then the balance binding.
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
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        // Both children observe the same owner as this binding.
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the balance binding and 1 is the toolbar; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only field id 0 sets bit 0x2 and returns true; other ids are ignored.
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
        // Flags are captured and zeroed together under the lock, so a change during the child
        // passes leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar runs its pending bindings before the balance binding does.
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
