/*
 * Implements the ID card binding: static tables assign slots 1 to 13 to twelve views with ids and
 * the toolbar include. mapBindings fills a 14-entry array from the inflated tree, and the
 * constructor passes the slots to the parent in field order. The layout has no expressions, so the
 * dirty bits only mark a full pass (0x2) or a whole-binding change from the toolbar (0x1), and
 * each pass only runs the toolbar's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the include, so both act as one binding.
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
 * Concrete binding for fragment_id_card.xml. It declares no variables; its included layouts rebind
 * through it.
 */
public class FragmentIdCardBindingImpl extends FragmentIdCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, then one for each view with an id and each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar binding takes slot 3, after imgProfile at 2 and before ivDownload at 4, the
        // same place includeLayout holds among the parent constructor's parameters.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design"},
            new int[] {3},
            new int[] {R.layout.custom_toolbar_design});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGoToHome, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.rl_imgCertificate, 7);
        sViewsWithIds.put(R.id.tvJoiningDate, 8);
        sViewsWithIds.put(R.id.tvMobileNumber, 9);
        sViewsWithIds.put(R.id.tvUserId, 10);
        sViewsWithIds.put(R.id.tvUserPosition, 11);
        sViewsWithIds.put(R.id.tvUsername, 12);
        sViewsWithIds.put(R.id.tvWebsite, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tvUserId is placed in bindings[10] and reaches the tvUserId
        // field through the TextView cast at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included layouts.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then records this
        // binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces a pending 0x1 bit with the full-pass bit; after construction the
                // all-ones start value becomes 0x2.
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
        // Checked after the lock is released: pending work in the toolbar keeps this binding
        // pending even with its own flags at zero.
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
                // Local field 0 is the toolbar include; any other id reports no change.
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only BR._all, a change to the whole include, sets 0x1 and asks for a rebind by returning
        // true.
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
            // Clearing under the lock means a change flagged during this pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
