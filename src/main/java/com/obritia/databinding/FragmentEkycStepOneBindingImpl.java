/*
 * Maps the inflated fragment_ekyc_step_one tree onto the fields of FragmentEkycStepOneBinding and
 * keeps the included custom_toolbar_design binding up to date. The public constructor asks
 * mapBindings for a 32-slot array. The private constructor casts each slot to its view type and
 * passes the results to the parent in field order, then registers the include and sets the
 * starting dirty flag. Pending work lives in mDirtyFlags under a lock on this instance:
 * invalidateAll and the toolbar's change notices set bits, and executeBindings clears them and
 * runs the toolbar binding.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

public class FragmentEkycStepOneBindingImpl extends FragmentEkycStepOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root ConstraintLayout, 1 is the RelativeLayout holding the
        // include, 2 is the toolbar binding, and 3 to 31 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar_design});
        // Each id maps to a fixed slot. For example, R.id.btnNext goes to 31, and bindings[31]
        // later becomes the btnNext field. Adding a view by id needs a new slot and a larger count
        // both here and in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.rl_ekyc_steps, 5);
        sViewsWithIds.put(R.id.ll_ekyc, 6);
        sViewsWithIds.put(R.id.horizontalLine, 7);
        sViewsWithIds.put(R.id.iv_step_one_img, 8);
        sViewsWithIds.put(R.id.tv_step_one, 9);
        sViewsWithIds.put(R.id.tv_personal_details, 10);
        sViewsWithIds.put(R.id.iv_step_second_img, 11);
        sViewsWithIds.put(R.id.tv_step_second, 12);
        sViewsWithIds.put(R.id.tv_upload_document, 13);
        sViewsWithIds.put(R.id.iv_step_third_img, 14);
        sViewsWithIds.put(R.id.tv_step_third, 15);
        sViewsWithIds.put(R.id.tv_review_submit, 16);
        sViewsWithIds.put(R.id.rl_all_service, 17);
        sViewsWithIds.put(R.id.tv_your_personal_info, 18);
        sViewsWithIds.put(R.id.tilFullName, 19);
        sViewsWithIds.put(R.id.etFullName, 20);
        sViewsWithIds.put(R.id.tilAadhaarNumber, 21);
        sViewsWithIds.put(R.id.etAadhaarNumber, 22);
        sViewsWithIds.put(R.id.tilPanCardNumber, 23);
        sViewsWithIds.put(R.id.etPanCardNumber, 24);
        sViewsWithIds.put(R.id.tilDob, 25);
        sViewsWithIds.put(R.id.etDob, 26);
        sViewsWithIds.put(R.id.tilUserLocation, 27);
        sViewsWithIds.put(R.id.etUserLocation, 28);
        sViewsWithIds.put(R.id.tilOfficeLocation, 29);
        sViewsWithIds.put(R.id.etOfficeLocation, 30);
        sViewsWithIds.put(R.id.btnNext, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public FragmentEkycStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 32 as sIncludes, so every slot index from 0 to 31 fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentEkycStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: btnNext from slot 31
        // comes first, then etAadhaarNumber from slot 22. The six TextInputEditText casts share a
        // type, as do the six TextInputLayout casts, so a wrong index still compiles but binds the
        // wrong field.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.view.View) bindings[7]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Links the toolbar binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the two container views are cleared once mapping has found them; the fields now
        // hold them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root so it can be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full refresh makes the 0x1 toolbar-change
                // bit redundant.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since executeBindings delegates its work to the toolbar
        // binding.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the toolbar's pending state matters only when these are
            // zero.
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
        // Accepts any id and value and always reports true, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed in the constructor; any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field id is
        // ignored and returns false.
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
            // Snapshot and clear happen under the lock, so bits set by a later notice trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar binding is the only thing executed here.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
