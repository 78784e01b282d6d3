/*
 * Builds the binding for fragment_mobile_recharge from an inflated view tree and keeps the
 * bindings of its two included layouts in step with it. The public constructor has mapBindings
 * walk the tree into a 14-slot array, guided by the static tables of includes and ids. The private
 * constructor casts each slot into the parent's fields, links the includes and marks everything
 * dirty. A long of dirty bits, guarded by synchronizing on this, carries the state: invalidateAll
 * and the change callbacks set bits, hasPendingBindings reads them, and executeBindings clears
 * them and rebinds each include.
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
 * Concrete binding for fragment_mobile_recharge.xml. It declares no variables; its included layouts
 * rebind through it.
 */
public class FragmentMobileRechargeBindingImpl extends FragmentMobileRechargeBinding {

    /**
     * Records which slots hold included layouts; mapBindings reads it each time a binding is
     * built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, then one for each view with an id and each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar comes first in the layout, and mapBindings looks for the includes in this
        // order, so the toolbar must come first here too.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {6, 2},
            new int[] {R.layout.custom_toolbar_design, R.layout.common_balance_layout});
        // Maps each view id to its slot. Slots follow the field names alphabetically with the
        // includes placed among them, so atvMobileOperator is 1, balanceLayout is 2, btnProceed is
        // 3 and includeLayout is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.atvMobileOperator, 1);
        sViewsWithIds.put(R.id.btnProceed, 3);
        sViewsWithIds.put(R.id.etMobileNumber, 4);
        sViewsWithIds.put(R.id.etRechargePlan, 5);
        sViewsWithIds.put(R.id.rv_recharge_plan_list, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.tabLayoutOperator, 9);
        sViewsWithIds.put(R.id.tilMobileNumber, 10);
        sViewsWithIds.put(R.id.tilOperator, 11);
        sViewsWithIds.put(R.id.tilRechargePlan, 12);
        sViewsWithIds.put(R.id.tvViewPlan, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentMobileRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built as the argument of this(...), because a delegating constructor
        // call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the included layouts.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root view itself.
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that let mapBindings recognise the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        // Tags the root with this binding, so later lookups on the root, such as bind, find this
        // instance.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending 0x1 or 0x2 bit is replaced by the flag
                // 2 bit alone. The flags are still non-zero, so hasPendingBindings reports true.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so a full rebind also reaches their views.
        balanceLayout.invalidateAll();
        includeLayout.invalidateAll();
        // Schedules executeBindings instead of running it now; repeated requests before the pass
        // run only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the includes are asked, so this lock and an include's lock
        // are never held together.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either include has some.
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
        // The superclass gets the owner first, then both includes get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is balanceLayout and 1 is includeLayout, matching dirty bits 0x1 and 0x2.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a change of all properties (BR._all) dirties the parent. A single-property change
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, right after invalidateAll the flags are 0x4, and this makes
                    // them 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // If balanceLayout already set 0x1, this turns 0x5 into 0x7.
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
            // The snapshot and the reset happen under one lock, so a bit that a callback sets
            // during the rebind below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run inside this pass, because the includes route their
        // rebind requests through this binding.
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
