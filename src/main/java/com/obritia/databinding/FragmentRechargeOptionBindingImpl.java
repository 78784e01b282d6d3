/*
 * Binds the recharge option layout. It maps its view tree into a 6-slot array, passes the views
 * and the included toolbar binding to the parent class, and then hands each binding step on to
 * that toolbar. It binds no variables of its own, and its only state is a dirty-flag word locked
 * on the instance. A toolbar change notice sets bit 0x1 through onFieldChange, and executeBindings
 * clears the word and runs the toolbar's pending bindings.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRechargeOptionBindingImpl extends FragmentRechargeOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar binding, and 2 to 5 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root in slot 0, so this layout has no separate
        // holder view and no second bound view field.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design"},
            new int[] {1},
            new int[] {com.obritia.R.layout.custom_toolbar_design});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.rl_main, 2);
        sViewsWithIds.put(com.obritia.R.id.rl_all_service, 3);
        sViewsWithIds.put(com.obritia.R.id.tvTitle, 4);
        sViewsWithIds.put(com.obritia.R.id.rvRecharge, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRechargeOptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a new 6-element array in one walk of root, using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, with id 0; the slots follow the parent's
        // parameter order, so rl_all_service from slot 3 comes before rl_main from slot 2.
        super(bindingComponent, root, 1
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Marks the toolbar as contained, so its rebinds are driven by this binding.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass does a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field the full-refresh bit is 0x2, and the toolbar change bit is
                // 0x1; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued inside the toolbar binding also counts as pending.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        if (fieldId == 0) {
            // A whole-object change (field id 0) on the toolbar sets 0x1 and asks for a rebind;
            // other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared under one lock, so notices arriving during the pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // No expression here reads the flags, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
