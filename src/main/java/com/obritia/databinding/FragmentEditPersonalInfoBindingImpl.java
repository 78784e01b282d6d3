/*
 * Concrete binding for the edit-personal-info layout: mapBindings fills twenty-five slots from the
 * inflated hierarchy, and the private constructor casts each slot into the parent's fields. One
 * included toolbar is the only observed local field, at id 0. Its whole-object changes set bit 0x1
 * of a lock-guarded dirty mask. executeBindings clears that mask and forwards the work to the
 * toolbar binding, since this layout declares no variables.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritia.BR;

public class FragmentEditPersonalInfoBindingImpl extends FragmentEditPersonalInfoBinding {

    /**
     * Tells mapBindings that the toolbar binding belongs in slot 2 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: 0 is the root, 1 is the container of the include, 2 is the toolbar
        // binding, and 3 to 24 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The toolbar is included inside the view at slot 1 and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design"},
            new int[] {2},
            new int[] {com.obritia.R.layout.custom_toolbar_design});
        // Gives each view id its slot; for example, R.id.etMPIN goes to slot 22, which the
        // constructor casts to TextInputEditText for etMPIN.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 3);
        sViewsWithIds.put(com.obritia.R.id.rl_main, 4);
        sViewsWithIds.put(com.obritia.R.id.rl_all_service, 5);
        sViewsWithIds.put(com.obritia.R.id.ll_profile, 6);
        sViewsWithIds.put(com.obritia.R.id.ivIcon, 7);
        sViewsWithIds.put(com.obritia.R.id.horizontalLine, 8);
        sViewsWithIds.put(com.obritia.R.id.rl_data, 9);
        sViewsWithIds.put(com.obritia.R.id.rl_image, 10);
        sViewsWithIds.put(com.obritia.R.id.ivProfile, 11);
        sViewsWithIds.put(com.obritia.R.id.imgEdit, 12);
        sViewsWithIds.put(com.obritia.R.id.tilFullName, 13);
        sViewsWithIds.put(com.obritia.R.id.etFullName, 14);
        sViewsWithIds.put(com.obritia.R.id.tilMobileNumber, 15);
        sViewsWithIds.put(com.obritia.R.id.etMobileNumber, 16);
        sViewsWithIds.put(com.obritia.R.id.tilEmailId, 17);
        sViewsWithIds.put(com.obritia.R.id.etEmailId, 18);
        sViewsWithIds.put(com.obritia.R.id.tilAddress, 19);
        sViewsWithIds.put(com.obritia.R.id.etAddress, 20);
        sViewsWithIds.put(com.obritia.R.id.tilMpin, 21);
        sViewsWithIds.put(com.obritia.R.id.etMPIN, 22);
        sViewsWithIds.put(com.obritia.R.id.btnBack, 23);
        sViewsWithIds.put(com.obritia.R.id.btnUpdate, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentEditPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 25 must cover the highest index used, bindings[24] for btnUpdate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single include handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // Registers the toolbar as a child binding so its rebinding and lifecycle follow this one.
        this.setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root and on the container once each has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction by marking everything dirty and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit with no field in the flag map, standing for a full
                // refresh; it replaces rather than merges the include bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well so its own views refresh on the next pass.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding is checked before the toolbar is asked.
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
        // No variables exist in this layout, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the toolbar observes with the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only a whole-object change marks the toolbar dirty; a change to a single field returns
        // false.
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
            // Snapshot and reset happen under one lock so a concurrent change is not lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
