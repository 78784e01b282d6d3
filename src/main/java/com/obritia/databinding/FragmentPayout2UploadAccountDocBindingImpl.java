/*
 * Wires the upload-account-document layout to the fields of
 * FragmentPayout2UploadAccountDocBinding. The static tables tell mapBindings where each of 37
 * views goes, and the private constructor casts those slots into the parent constructor. The
 * toolbar and balance layouts at slots 2 and 3 are registered as children. Rebinding state lives
 * in mDirtyFlags: invalidateAll and the two change handlers set bits, and hasPendingBindings reads
 * them along with the children's state. executeBindings clears the flags, then runs only the
 * children's bindings and sets nothing on this layout's own views.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPayout2UploadAccountDocBindingImpl extends FragmentPayout2UploadAccountDocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 37 slots. Slot 0 is the root, 1 is the RelativeLayout holding the includes, 2 and 3
        // are the included bindings, and 4 to 36 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Slot 1 hosts both includes; their bindings land at slots 2 (toolbar) and 3 (balance).
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Slot numbers follow the order of views in the layout. For example,
        // R.id.tvPassbookChooseFile goes to 13, and the constructor passes bindings[13] as
        // tvPassbookChooseFile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.til_select_bank, 5);
        sViewsWithIds.put(com.obritia.R.id.atvSelectBank, 6);
        sViewsWithIds.put(com.obritia.R.id.til_doc_type, 7);
        sViewsWithIds.put(com.obritia.R.id.atvDocType, 8);
        sViewsWithIds.put(com.obritia.R.id.tv_bank_passbook, 9);
        sViewsWithIds.put(com.obritia.R.id.tv_dot, 10);
        sViewsWithIds.put(com.obritia.R.id.rl_passbook_screenshot_container, 11);
        sViewsWithIds.put(com.obritia.R.id.iv_upload_bank_pass_icon, 12);
        sViewsWithIds.put(com.obritia.R.id.tvPassbookChooseFile, 13);
        sViewsWithIds.put(com.obritia.R.id.tvPassbookFileSelected, 14);
        sViewsWithIds.put(com.obritia.R.id.rl_upload_pan_card, 15);
        sViewsWithIds.put(com.obritia.R.id.tv_pan_card, 16);
        sViewsWithIds.put(com.obritia.R.id.tv_pan_card_dot, 17);
        sViewsWithIds.put(com.obritia.R.id.rl_pan_card_screenshot_container, 18);
        sViewsWithIds.put(com.obritia.R.id.iv_upload_pan_card_icon, 19);
        sViewsWithIds.put(com.obritia.R.id.tvPanCardChooseFile, 20);
        sViewsWithIds.put(com.obritia.R.id.tvPanCardFileSelected, 21);
        sViewsWithIds.put(com.obritia.R.id.rl_upload_aadhaar_f, 22);
        sViewsWithIds.put(com.obritia.R.id.tv_aadhaar_f, 23);
        sViewsWithIds.put(com.obritia.R.id.tv_aadhaar_f_dot, 24);
        sViewsWithIds.put(com.obritia.R.id.rl_aadhaar_f_screenshot_container, 25);
        sViewsWithIds.put(com.obritia.R.id.iv_upload_aadhaar_f_icon, 26);
        sViewsWithIds.put(com.obritia.R.id.tvAadhaarFChooseFile, 27);
        sViewsWithIds.put(com.obritia.R.id.tvAadhaarFFileSelected, 28);
        sViewsWithIds.put(com.obritia.R.id.rl_upload_aadhaar_b, 29);
        sViewsWithIds.put(com.obritia.R.id.tv_aadhaar_b, 30);
        sViewsWithIds.put(com.obritia.R.id.tv_aadhaar_b_dot, 31);
        sViewsWithIds.put(com.obritia.R.id.rl_aadhaar_b_screenshot_container, 32);
        sViewsWithIds.put(com.obritia.R.id.iv_upload_aadhaar_b_icon, 33);
        sViewsWithIds.put(com.obritia.R.id.tvAadhaarBChooseFile, 34);
        sViewsWithIds.put(com.obritia.R.id.tvAadhaarBFileSelected, 35);
        // The proceed button takes the last slot, 36, which is why the array size is 37.
        sViewsWithIds.put(com.obritia.R.id.btnProceed, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentPayout2UploadAccountDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 37-entry array according to the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPayout2UploadAccountDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order, so
        // bindings[8] (atvDocType) comes before bindings[6] (atvSelectBank). The 2 is the local
        // field count behind onFieldChange's two cases.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag of the container that holds the includes.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets the flags to 0x4 and schedules the first bind, which also runs the included
        // layouts' bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x4 alone, the full-refresh bit that neither
                // include handler sets. This also replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag is enough. Otherwise the toolbar is checked before the balance
            // layout, and either one pending makes the whole screen pending.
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
        // Passes the same owner to both included bindings so all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local field 0 is the toolbar and 1 is the balance layout, the reverse of the
        // send-money binding above. The bit each handler sets must agree with the flag mapping at
        // the end of this class.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
            case 1 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only field id 0 sets bit 0x2 for the balance layout.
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
        // Snapshots and clears the flags under the lock, so bits set while binding runs survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings first, then the balance layout's.
        executeBindingsOn(includeLayout);
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLayout
        flag 1 (0x2L): balanceLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
