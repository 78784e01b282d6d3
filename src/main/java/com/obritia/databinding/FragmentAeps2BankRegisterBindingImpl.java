package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.BR;
import com.obritia.R;

/**
 * Binds fragment_aeps2_bank_register without variables. It hosts the toolbar and balance includes
 * and forwards invalidation, lifecycle and execution to them.
 */
public class FragmentAeps2BankRegisterBindingImpl extends FragmentAeps2BankRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots, 0 to 8: 0 is the root ConstraintLayout, 1 the RelativeLayout that holds the
        // includes, 2 the toolbar and 3 the balance layout, and 4 to 8 the views with ids, in
        // layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_toolbar_design,
                R.layout.common_balance_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilAadhaarNumber, 4);
        sViewsWithIds.put(R.id.etAadhaarNumber, 5);
        sViewsWithIds.put(R.id.tilMobileNumber, 6);
        sViewsWithIds.put(R.id.etMobileNumber, 7);
        sViewsWithIds.put(R.id.btnCapture, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAeps2BankRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAeps2BankRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.setContainedBinding(this.balanceLayout);
        this.setContainedBinding(this.includeLayout);
        // The tags on slots 0 and 1 are cleared; setRootTag then keeps this binding on the root
        // view, where bind finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; the includes are invalidated directly below.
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
        // The layout declares no variables: every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwarded to the includes so they follow the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the field order: 0 is balanceLayout (flag 0x1), 1 is includeLayout
        // (flag 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
