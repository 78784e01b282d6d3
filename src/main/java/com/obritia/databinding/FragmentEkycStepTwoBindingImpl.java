/*
 * Implements the ekyc step two binding: static tables map each view id and the toolbar include to
 * a slot in a 19-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor hands the slots to the parent in field order. The layout has no expressions, so the
 * dirty bits only record a wanted full pass (0x2) or a toolbar change (0x1), and each pass
 * forwards to the toolbar's binding. Invalidation, pending checks and the lifecycle owner also
 * pass through to the include, so the pair behaves as one binding.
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
 * Concrete binding for fragment_ekyc_step_two.xml. It declares no variables; its included layouts
 * rebind through it.
 */
public class FragmentEkycStepTwoBindingImpl extends FragmentEkycStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, then one for each view with an id and each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits under the root (index 0), and its binding goes into slot 4, between
        // horizontalLine at 3 and iv_step_one_img at 5, matching where includeLayout falls among
        // the parent constructor's parameters.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design"},
            new int[] {4},
            new int[] {R.layout.custom_toolbar_design});
        sViewsWithIds = new SparseIntArray();
        // Example: the view found with id btnBack lands in bindings[1] and is cast to
        // MaterialButton for the btnBack field.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.horizontalLine, 3);
        sViewsWithIds.put(R.id.iv_step_one_img, 5);
        sViewsWithIds.put(R.id.iv_step_second_img, 6);
        sViewsWithIds.put(R.id.iv_step_third_img, 7);
        sViewsWithIds.put(R.id.ll_ekyc, 8);
        sViewsWithIds.put(R.id.rl_ekyc_steps, 9);
        sViewsWithIds.put(R.id.rl_main, 10);
        sViewsWithIds.put(R.id.rvUploadDocGrid, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tv_personal_details, 13);
        sViewsWithIds.put(R.id.tv_review_submit, 14);
        sViewsWithIds.put(R.id.tv_step_one, 15);
        sViewsWithIds.put(R.id.tv_step_second, 16);
        sViewsWithIds.put(R.id.tv_step_third, 17);
        sViewsWithIds.put(R.id.tv_upload_document, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentEkycStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEkycStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included layouts.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[3]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Registers this binding as the include's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is replaced by the single full-pass bit,
                // and the all-ones start value becomes 0x2 after construction.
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
        // The include is checked outside the lock: a toolbar with pending work keeps this binding
        // pending even when its own flags are zero.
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
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a change to one
        // property of the include is ignored here.
        if (fieldId == BR._all) {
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
            // Flags are read and cleared under the lock, so a change flagged while the pass runs
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        // The pass consists of running the toolbar include's pending bindings, whichever bits were
        // set.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
