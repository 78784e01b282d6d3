/*
 * Builds the concrete binding for fragment_add_fund_bank and keeps its toolbar and balance
 * includes rebinding alongside it. mapBindings uses the static tables to fill a 24-slot array, and
 * the private constructor casts each slot into the matching superclass field. Change tracking
 * works through mDirtyFlags under the instance lock: onFieldChange sets a bit for a changed
 * include, hasPendingBindings reads the bits and the children, and executeBindings clears the bits
 * before running both children. invalidateAll at the end of construction sets the flags to 0x4,
 * replacing the all-ones starting value, and schedules the first rebind.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public class FragmentAddFundBankBindingImpl extends FragmentAddFundBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the root, 1 the RelativeLayout holding the includes, 2 and 3 the included
        // bindings, and 4 through 23 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_toolbar_design, R.layout.common_balance_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a slot that the private constructor reads back, for example
        // slot 20 to btnBack and 21 to btnSave, so changing a slot here also means changing its
        // cast.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tilAccountHolderName, 5);
        sViewsWithIds.put(R.id.etAccountHolderName, 6);
        sViewsWithIds.put(R.id.tilAccountNumber, 7);
        sViewsWithIds.put(R.id.etAccountNumber, 8);
        sViewsWithIds.put(R.id.tilConfirmAccountNumber, 9);
        sViewsWithIds.put(R.id.etConfirmAccountNumber, 10);
        sViewsWithIds.put(R.id.tilIFSECode, 11);
        sViewsWithIds.put(R.id.etIFSECode, 12);
        sViewsWithIds.put(R.id.tilBankName, 13);
        sViewsWithIds.put(R.id.etBankName, 14);
        sViewsWithIds.put(R.id.rl_screenshot_container, 15);
        sViewsWithIds.put(R.id.iv_aadhaar_front_icon, 16);
        sViewsWithIds.put(R.id.tvChooseFile, 17);
        sViewsWithIds.put(R.id.tvFileSelected, 18);
        sViewsWithIds.put(R.id.ll_btn, 19);
        sViewsWithIds.put(R.id.btnBack, 20);
        sViewsWithIds.put(R.id.btnSave, 21);
        sViewsWithIds.put(R.id.tvPreviousRequest, 22);
        sViewsWithIds.put(R.id.rv_bank_list, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAddFundBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: balanceLayout from slot
        // 3 comes first, and the toolbar from slot 2 is ninth.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tags are cleared from the root and the include container once every slot is
        // filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Contained children forward their rebind requests to this binding instead of scheduling
        // their own.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4, rather than OR-ing it in, also drops any pending include bits,
                // since both includes are invalidated on the next two lines anyway.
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
        // Either include with unexecuted work makes this binding report pending work, even when
        // its own flags are 0.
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
        // This layout's binding stores no variables; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 and 1 do not exist for this binding and fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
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
                    // Example: right after construction the flags are 0x4; a toolbar change with
                    // fieldId 0 makes them 0x6, and the next executeBindings resets them to 0.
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
            // Snapshotting and clearing under the lock keeps a concurrent onFieldChange from being
            // lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar include runs first, then the balance include, the same order invalidateAll
        // uses.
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
