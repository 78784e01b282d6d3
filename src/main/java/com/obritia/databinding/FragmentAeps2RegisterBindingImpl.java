/*
 * Turns an inflated fragment_aeps_2_register tree into the fields of its abstract parent, then
 * keeps the two included bindings in step with it. The constructor first runs mapBindings, which
 * fills a 21-slot array from two static tables: sIncludes for the include tags and sViewsWithIds
 * for views found by id. The parent's fields are then cast from fixed slot numbers. Changes from
 * the two children set bits in mDirtyFlags under the object's lock. executeBindings clears those
 * bits and rebinds only the children, because this layout has no expressions of its own.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.BR;
import com.obritia.R;

public class FragmentAeps2RegisterBindingImpl extends FragmentAeps2RegisterBinding {

    /**
     * Describes the include tags: the view in slot 1 holds two includes. Their layout names,
     * target slots 2 and 3, and layout ids are listed in matching order, so the three arrays must
     * stay aligned.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count (0 through 20) and must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {R.layout.custom_toolbar_design,
                R.layout.common_balance_layout});
        // Maps view ids to slots 4 through 20. Each slot number here must match the index cast for
        // the same field in the private constructor, for example R.id.btnCapture to slot 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rl_aeps_bank_register_main, 5);
        sViewsWithIds.put(R.id.rl_fino_bank_active, 6);
        sViewsWithIds.put(R.id.cv_main, 7);
        sViewsWithIds.put(R.id.iv_triangle, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.rl_on_bording, 10);
        sViewsWithIds.put(R.id.cv_on_bording_main, 11);
        sViewsWithIds.put(R.id.iv_triangle_1, 12);
        sViewsWithIds.put(R.id.iv_arrow_1, 13);
        sViewsWithIds.put(R.id.tvSelectBank, 14);
        sViewsWithIds.put(R.id.groupRadio, 15);
        sViewsWithIds.put(R.id.radio_id1, 16);
        sViewsWithIds.put(R.id.radio_id2, 17);
        sViewsWithIds.put(R.id.radio_id3, 18);
        sViewsWithIds.put(R.id.tvDeviceMsg, 19);
        sViewsWithIds.put(R.id.btnCapture, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 the RelativeLayout holding both includes;
     * they are kept privately because the parent class exposes neither.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled Object[21]; the private constructor below
     * then consumes it.
     */
    public FragmentAeps2RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAeps2RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives local field 0 to balanceLayout and local field 1 to includeLayout,
        // which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // Registering each included binding as a child lets its changes reach onFieldChange with
        // the matching local field id.
        this.setContainedBinding(this.balanceLayout);
        this.setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the two container views are cleared; setRootTag then stores this binding on
        // root so a later bind(root) can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; bits 0 and 1 stay clear because the two children are
                // invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this object has dirty bits or either child has pending work; its own
        // flags are checked first, under the lock.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so every part of the screen observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is balanceLayout and case 1 is includeLayout, following the order set up by the
        // local field count of 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 and returns true, while any
        // other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Same rule for the toolbar binding, but it sets bit 0x2.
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
        // The flags are read and reset in one locked step, so a change that arrives while binding
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, the toolbar first and then the balance layout.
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
