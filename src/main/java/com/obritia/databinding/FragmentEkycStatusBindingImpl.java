/*
 * Connects the views of the eKYC status layout to the fields of its FragmentEkycStatusBinding
 * parent and keeps the included custom_toolbar_design binding in step with it. The public
 * constructor has mapBindings walk the inflated tree into a 13-slot array. The private constructor
 * casts those slots and hands them to the parent in the parent's field order. Pending work is
 * tracked in mDirtyFlags, which is guarded by synchronizing on this instance. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the included binding.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public class FragmentEkycStatusBindingImpl extends FragmentEkycStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout kept in mboundView1, holds one include,
        // custom_toolbar_design, whose binding lands in slot 2. The count 13 matches the one
        // passed to mapBindings and covers slots 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_design});
        // Views looked up by id go to fixed slots 3 to 12. Slots 0 and 1 are not listed here; they
        // are the containers kept in mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.rl_ekyc, 5);
        sViewsWithIds.put(R.id.ll_ekyc, 6);
        sViewsWithIds.put(R.id.iv_ekyc, 7);
        sViewsWithIds.put(R.id.tv_ekyc, 8);
        sViewsWithIds.put(R.id.horizontalLine, 9);
        sViewsWithIds.put(R.id.tvDes, 10);
        sViewsWithIds.put(R.id.btnFillKycForm, 11);
        sViewsWithIds.put(R.id.ivBgEKYC, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentEkycStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array from the tree under root, and the private constructor
        // below consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEkycStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing includeLayout. The casts follow
        // the parent's parameter order, not slot order, so bindings[11] (btnFillKycForm) comes
        // first.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[9]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the toolbar binding so its change notices reach onFieldChange as local field
        // 0.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The two container tags are cleared once mapping has located the views; from here on they
        // are reached through these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 marks a full refresh, which makes the 0x1 toolbar
                // bit redundant.
                mDirtyFlags = 0x2L;
        }
        // executeBindings only drives the toolbar binding, so the toolbar is invalidated as well.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. The toolbar is
            // checked only when this binding's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and never stores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding shares the same lifecycle owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding that setContainedBinding registered.
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids
        // leave the flags alone and return false.
        if (fieldId == 0) {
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
            // Reading and clearing happen in one locked step, so a notice that arrives during
            // execution sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar binding's pending work is the only thing done here.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
