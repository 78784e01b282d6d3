/*
 * Concrete binding for fragment_dmt_baneficiary. Static tables give every view id and both
 * included layouts a slot, mapBindings walks the inflated hierarchy once to fill a 22-slot array,
 * and the private constructor casts each slot into its field. The two included bindings become
 * children, so invalidation, pending checks, the lifecycle owner and execution are all passed down
 * to them. A long of dirty bits, guarded by synchronizing on this, records which include changed;
 * executeBindings clears it and runs only the children's bindings.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public class FragmentDmtBaneficiaryBindingImpl extends FragmentDmtBaneficiaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all: the root at 0, clMain at 1, the two includes at 2 and 3, and the id
        // views at 4 through 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Declares the includes inside slot 1 and pairs each layout name with its slot and
        // resource, so custom_toolbar_design lands in slot 2 and common_balance_layout in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_toolbar_design,
                R.layout.common_balance_layout});
        // Maps view ids to slots; for example R.id.atvBank goes to slot 8, and the constructor
        // reads it back as bindings[8] for atvBank.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tilAccountHolderName, 5);
        sViewsWithIds.put(R.id.etAccountHolderName, 6);
        sViewsWithIds.put(R.id.tilSelectBank, 7);
        sViewsWithIds.put(R.id.atvBank, 8);
        sViewsWithIds.put(R.id.tilAccountNumber, 9);
        sViewsWithIds.put(R.id.etAccountNumber, 10);
        sViewsWithIds.put(R.id.tilConfirmAccountNumber, 11);
        sViewsWithIds.put(R.id.etConfirmAccountNumber, 12);
        sViewsWithIds.put(R.id.tilIFSECode, 13);
        sViewsWithIds.put(R.id.etIFSECode, 14);
        sViewsWithIds.put(R.id.tilDateOfBirth, 15);
        sViewsWithIds.put(R.id.etDateOfBirth, 16);
        sViewsWithIds.put(R.id.tilSelectSate, 17);
        sViewsWithIds.put(R.id.atvSelectState, 18);
        sViewsWithIds.put(R.id.tilPinCode, 19);
        sViewsWithIds.put(R.id.etPinCode, 20);
        sViewsWithIds.put(R.id.btnProceed, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDmtBaneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first, because the private constructor only reads the filled
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDmtBaneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers local field ids 0 (balanceLayout) and 1 (includeLayout) that onFieldChange
        // handles; every other argument is a slot cast to its field's type, so any change to the
        // static tables has to be matched here.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Makes the include a child, so its rebinds are driven through this binding.
        setContainedBinding(this.balanceLayout);
        // Drops the tag that was used to locate this view during mapping.
        this.clMain.setTag(null);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind, once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit above the two include flags and marks a full rebind; assigning it
                // also discards any include bits already set.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock, then each child, so pending work anywhere
            // returns true.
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only field id 0 sets the flag; returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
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
        // Reading and clearing under one lock means a flag set after the reset survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work in the toolbar include first, then in the balance include.
        executeBindingsOn(includeLayout);
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): includeLayout
    flag mapping end*/
}
