/*
 * Builds the eKYC form binding by walking the inflated tree once, placing each view with an id and
 * each include in a numbered slot, then passing the slots to the base constructor in field order.
 * The layout has no binding expressions, so each pass only forwards work to the toolbar and
 * balance child bindings. mDirtyFlags, guarded by synchronized(this), records pending work.
 * invalidateAll and the change handlers set its bits, hasPendingBindings reads them together with
 * the children's state, and executeBindings clears them before running the children. The lifecycle
 * owner is pushed down to both children so they observe under the same owner as this screen.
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
 * Concrete binding for fragment_digital_ekyc_form.xml. It declares no variables; its included
 * layouts rebind through it.
 */
public class FragmentDigitalEkycFormBindingImpl extends FragmentDigitalEkycFormBinding {

    /**
     * Tells mapBindings where includes sit in the tree so it can bind them into their slots; it is
     * read only while the constructor maps the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot for mapBindings; slots 1 and 13 are absent because they hold
     * the included bindings, not plain views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, then one for each view with an id and each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Includes are matched in the order the root's children list them: the toolbar comes
        // first in the layout, then the balance card.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {13, 1},
            new int[] {R.layout.custom_toolbar_design, R.layout.common_balance_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPanVerify, 2);
        sViewsWithIds.put(R.id.btnProcess, 3);
        sViewsWithIds.put(R.id.btnSendOtp, 4);
        sViewsWithIds.put(R.id.btnVerifyOtp, 5);
        sViewsWithIds.put(R.id.etAadhaarNumber, 6);
        sViewsWithIds.put(R.id.etAadhaarOTP, 7);
        sViewsWithIds.put(R.id.etDateOfBirth, 8);
        sViewsWithIds.put(R.id.etFullName, 9);
        sViewsWithIds.put(R.id.etOfficeLocation, 10);
        sViewsWithIds.put(R.id.etPanCardNumber, 11);
        sViewsWithIds.put(R.id.etUserLocation, 12);
        // The ll_ ids differ from the llAadhaarOtp-style field names. Slot 14 still reaches
        // llAadhaarOtp because the position of the cast in the constructor decides the field, not
        // the id's name.
        sViewsWithIds.put(R.id.ll_aadhaar_otp, 14);
        sViewsWithIds.put(R.id.ll_pan_number, 15);
        sViewsWithIds.put(R.id.ll_resendOtp, 16);
        sViewsWithIds.put(R.id.tilAadhaarNumber, 17);
        sViewsWithIds.put(R.id.tilAadhaarOTP, 18);
        sViewsWithIds.put(R.id.tilDateOfBirth, 19);
        sViewsWithIds.put(R.id.tilFullName, 20);
        sViewsWithIds.put(R.id.tilOfficeLocation, 21);
        sViewsWithIds.put(R.id.tilPanCardNumber, 22);
        sViewsWithIds.put(R.id.tilUserLocation, 23);
        sViewsWithIds.put(R.id.tvCountDown, 24);
        sViewsWithIds.put(R.id.tvResend, 25);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings returns an Object[26] in which index i holds the view or child binding for slot
     * i; a slot whose id is not found in the tree stays null.
     */
    public FragmentDigitalEkycFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot n becomes constructor argument n. For example, bindings[13] is cast to
     * CustomToolbarDesignBinding, matching the 13 given for custom_toolbar_design in sIncludes.
     */
    private FragmentDigitalEkycFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the included layouts.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root. Clearing its tag removes the layout marker that mapBindings read,
        // and setRootTag then stores this binding on the root so it can be found from that view
        // later.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a child's rebind request runs inside this binding's
        // pass instead of on its own.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. This call replaces it with 0x4, the all-invalid bit,
     * dropping any earlier bits, then invalidates both children and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        balanceLayout.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock, then asks each child outside the lock, so
     * each child uses its own lock; the first true answer wins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceLayout.hasPendingBindings()) {
            return true;
        }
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

    /**
     * super runs first to set this binding's owner, then each child gets the same owner; a null
     * owner is forwarded the same way.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is balanceLayout and 1 is includeLayout, matching the flag mapping; any other
     * id returns false, meaning nothing was marked.
     */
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
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
     * child returns false and leaves the flags as they were.
     */
    private boolean onChangeBalanceLayout(CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the balance handler, but sets bit 0x2 for the toolbar.
     */
    private boolean onChangeIncludeLayout(CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a change that arrives during the pass sets
     * new bits for the next pass. The children then run their pending bindings, the balance card
     * before the toolbar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(balanceLayout);
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): includeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
