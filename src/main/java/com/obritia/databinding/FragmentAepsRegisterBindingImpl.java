/*
 * Concrete binding for fragment_aeps_register. At construction, mapBindings walks the view tree
 * once and fills a 26-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * RelativeLayout holding two includes at slots 2 and 3, and slots 4 to 25 are views found by id.
 * The constructor casts these slots into the superclass fields. The layout binds no variables, so
 * this class's work is to keep the two nested bindings in step, forwarding invalidation, pending
 * checks, the lifecycle owner and executeBindings to them. The shared state is mDirtyFlags, always
 * accessed under synchronized(this), with one bit per nested binding and one bit set by
 * invalidateAll.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.BR;
import com.obritia.R;

public class FragmentAepsRegisterBindingImpl extends FragmentAepsRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count (indexes 0 to 25), and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view at slot 1 contains the includes; the three arrays line up by position, so
        // custom_toolbar_design goes to slot 2 and common_balance_layout to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Maps a view id to its slot, so mapBindings can place each of these views in the array
        // while walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rl_aeps_register_main, 5);
        sViewsWithIds.put(R.id.tilCompanyName, 6);
        sViewsWithIds.put(R.id.etCompanyName, 7);
        sViewsWithIds.put(R.id.tilEmail, 8);
        sViewsWithIds.put(R.id.etEmail, 9);
        sViewsWithIds.put(R.id.tilMobile, 10);
        sViewsWithIds.put(R.id.etMobile, 11);
        sViewsWithIds.put(R.id.btnProceed, 12);
        sViewsWithIds.put(R.id.rl_aeps_bank_register_main, 13);
        sViewsWithIds.put(R.id.tvBankTitle, 14);
        sViewsWithIds.put(R.id.tilAadhaarNumber, 15);
        sViewsWithIds.put(R.id.etAadhaarNumber, 16);
        sViewsWithIds.put(R.id.tilMobileNumber, 17);
        sViewsWithIds.put(R.id.etMobileNumber, 18);
        sViewsWithIds.put(R.id.tvSelectBank, 19);
        sViewsWithIds.put(R.id.groupRadio, 20);
        sViewsWithIds.put(R.id.radio_id1, 21);
        sViewsWithIds.put(R.id.radio_id2, 22);
        sViewsWithIds.put(R.id.radio_id3, 23);
        sViewsWithIds.put(R.id.tvDeviceMsg, 24);
        sViewsWithIds.put(R.id.btnCapture, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAepsRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes come from the static tables: for example, btnCapture is bindings[25] because
     * sViewsWithIds maps R.id.btnCapture to 25, and balanceLayout is bindings[3] from setIncludes.
     * The 2 is the local field count: slot 0 for includeLayout and slot 1 for balanceLayout, as
     * onFieldChange routes them.
     */
    private FragmentAepsRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.RadioGroup) bindings[20]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            );
        // Marks each nested binding as contained in this one, so a rebind that either of them
        // requests is routed through this binding.
        this.setContainedBinding(this.balanceLayout);
        this.setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to identify this view, freeing the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, because invalidateAll touches includeLayout and balanceLayout, which are
        // only assigned by the super call above.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, so any bits set by child changes are replaced. The
     * children are then invalidated, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or if either nested binding has pending
     * work. The lock is released before the children are queried.
     */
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

    /**
     * Returns true for any variableId and stores nothing, because this binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both nested bindings, so observers inside them follow the same
     * lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is includeLayout and 1 is balanceLayout. Any other id returns false, and
     * nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
            case 1 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only BR._all, which a child sends for a total change, sets bit 0x1. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Same pattern as the toolbar handler, but it sets bit 0x2 for balanceLayout.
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
        // Copies the flags and clears them under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is executed before the balance layout. Neither depends on the dirty bits
        // here, since this layout has no expressions of its own.
        executeBindingsOn(includeLayout);
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_layout
        flag 1 (0x2L): balanceLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
