/*
 * Wires the fifteen views that have ids in the registration layout into the abstract binding's
 * final fields, and tracks whether a rebind is pending. A static table gives each view id a slot.
 * The public constructor has mapBindings fill a 16-slot array from the inflated root, and the
 * private constructor casts slots 1 to 15 into the superclass constructor in field order. One
 * dirty bit, guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritia.R;

/**
 * Concrete binding for activity_register.xml. It declares no variables; a binding pass only clears
 * the dirty flags.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, then one for each view with an id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot mapBindings fills for that id, so bindings[1] is btnRegister and
        // bindings[15] is tvTermCondition. These indices must stay in step with the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.btnRegister, 1);
        sViewsWithIds.put(R.id.customCheckbox, 2);
        sViewsWithIds.put(R.id.etConfirmPassword, 3);
        sViewsWithIds.put(R.id.etEmailID, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.etMobileNumber, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.etReferralCode, 9);
        sViewsWithIds.put(R.id.ll_checkbox, 10);
        sViewsWithIds.put(R.id.tilEmailID, 11);
        sViewsWithIds.put(R.id.tilMobileNumber, 12);
        sViewsWithIds.put(R.id.tv_login_here, 13);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 14);
        sViewsWithIds.put(R.id.tvTermCondition, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor consumes. The count must equal the highest slot plus one, here 15 + 1 = 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared, then replaced by setRootTag, which records this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisers run after super() returns, so when the constructor reaches
                // invalidateAll, the all-ones initial value is replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules a binding pass for a later frame rather
        // than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returning false tells the base class that no observed change needs a rebind. With zero
        // local fields, nothing is registered that would call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a racing invalidate
            // lands either before the clear and is consumed, or after it, which leaves
            // hasPendingBindings true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
