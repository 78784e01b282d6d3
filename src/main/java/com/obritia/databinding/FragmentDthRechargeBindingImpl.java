/*
 * Concrete binding for the DTH recharge layout, mapping the inflated hierarchy into an array of
 * twelve slots and handing them to the abstract parent's fields. Two included layouts, the toolbar
 * and the balance block, are tracked as observed local fields 1 and 0. Changes to them set bits in
 * a shared dirty mask under a lock, and executeBindings clears that mask and re-runs the nested
 * bindings. The layout declares no variables of its own, so the only rebinding work is forwarding
 * to the two includes.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritia.BR;

public class FragmentDthRechargeBindingImpl extends FragmentDthRechargeBinding {

    /**
     * Records which slot of the bindings array holds each included layout, so mapBindings can
     * place the nested bindings there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the container of the includes, 2 and 3 are the
        // includes, and 4 to 11 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside the view at slot 1; the toolbar goes to slot 2 and the balance
        // layout to slot 3, matching the casts of bindings[2] and bindings[3] in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Maps each view id to its slot in the bindings array; for example, R.id.btnProceed lands
        // in slot 11 and is cast to MaterialButton in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.tilMobileNumber, 5);
        sViewsWithIds.put(com.obritia.R.id.etMobileNumber, 6);
        sViewsWithIds.put(com.obritia.R.id.til_dth_operator, 7);
        sViewsWithIds.put(com.obritia.R.id.atvDthOperator, 8);
        sViewsWithIds.put(com.obritia.R.id.tilRechargePlan, 9);
        sViewsWithIds.put(com.obritia.R.id.etRechargePlan, 10);
        sViewsWithIds.put(com.obritia.R.id.btnProceed, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at slots 0 and 1 have no public field, so the binding keeps them privately.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentDthRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array must be exactly twelve long because the private constructor indexes up
        // to bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDthRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, whose ids 0 and 1 are routed
        // by onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Registers each include as a child of this binding so its lifecycle and rebinding follow
        // this one.
        this.setContainedBinding(this.balanceLayout);
        this.setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each mapped container view once it has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the bit with no field in the flag map, which stands for
                // a full refresh, and drops the two include bits.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated in turn so it also refreshes on the next pass.
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the nested bindings are then asked in
            // order, and the first pending one returns true.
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
        // The layout has no variables, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both includes so they observe LiveData with the same
        // lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the balance layout and 1 is the toolbar; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a change to any single
        // field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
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
        synchronized(this) {
            // Reads and resets the mask in one locked step so a change arriving during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the toolbar first and then the balance layout.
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
