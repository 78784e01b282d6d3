/*
 * Concrete binding for the UPI add-fund screen. A static table fixes eleven slots: 0 is the root
 * ConstraintLayout, 1 is the RelativeLayout that holds the toolbar and balance includes in slots 2
 * and 3, and 4 to 10 are views found by id. The constructor reads those slots into the parent's
 * fields and registers the two children. A flag word under this object's lock gets bit 0 or 1 from
 * child changes and bit 2 from invalidateAll, and executeBindings clears it and runs only the
 * children's pending bindings.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddFundUpiBindingImpl extends FragmentAddFundUpiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one for each view or included binding that mapBindings must fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar include goes to slot 2 and the balance include to slot 3, both inside the
        // view at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Each id here selects the slot its view lands in; for example, R.id.web_view fills slot
        // 7, which the constructor casts to WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.tilAmount, 5);
        sViewsWithIds.put(com.obritia.R.id.etAmount, 6);
        sViewsWithIds.put(com.obritia.R.id.web_view, 7);
        sViewsWithIds.put(com.obritia.R.id.ll_btn, 8);
        sViewsWithIds.put(com.obritia.R.id.btnBack, 9);
        sViewsWithIds.put(com.obritia.R.id.btnSave, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAddFundUpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-slot array in one pass over root before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with the tables above: btnBack is slot 9 and btnSave is slot 10, and
        // swapping them would compile but bind each button to the other field.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // Links each child to this binding, so a rebind the child requests is delegated here.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used to locate this view during mapping; slot 1 gets the same step
        // next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Must come after the children are assigned, since invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with bit 2 alone; child bits are dropped because both
                // children are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        // Schedules executeBindings for a later pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word, such as 0x4 after invalidateAll, is reported as pending without
            // asking the children.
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
        // Takes any variable id and value without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps both included layouts on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed sources is balanceLayout and slot 1 is includeLayout; anything
        // else is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only field id 0, the whole-binding change, is tracked: it sets bit 0 and returns true so
        // the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Mirror of the balance case for the toolbar child, which sets bit 1 (0x2).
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
        // Copies and zeroes the flags together, so a change reported during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar child runs before the balance child; this binding applies nothing of its
        // own.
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
