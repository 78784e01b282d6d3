/*
 * Builds the concrete binding for fragment_active_service and keeps its two included bindings
 * refreshed along with it. The static tables tell mapBindings where each view lands in a six-slot
 * array, and the private constructor reads those slots back. Change state lives in mDirtyFlags
 * under the instance lock: onFieldChange sets a bit when an include changes, and executeBindings
 * clears the flags before rebinding both children. The constructor ends with invalidateAll, so a
 * first rebind is always scheduled.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public class FragmentActiveServiceBindingImpl extends FragmentActiveServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the RelativeLayout that holds both includes; the toolbar lands in slot 2 and
        // the balance layout in slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_toolbar_design, R.layout.common_balance_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rvAactiveServiceGrid, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentActiveServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActiveServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the includes at local ids 0 (balanceLayout) and 1
        // (includeLayout), as onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read keeps them from lingering on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the includes as contained routes a rebind requested by either child through
        // this binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two per-include flags, so the whole binding counts as
                // dirty even when neither include has changed.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; otherwise the answer depends on whether either include
            // still has work pending.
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
        // No variable id is handled here: the value is not stored, and true is returned for any
        // id.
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
                    // Example: with the flags at 0 after a rebind, a change reported with fieldId
                    // 0 leaves them at 0x1, so hasPendingBindings returns true until
                    // executeBindings runs.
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
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that arrives during the rebind
            // sets a fresh bit, which the next pass picks up.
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
    flag mapping end*/
}
