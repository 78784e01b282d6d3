/*
 * Concrete binding for fragment_aeps_txn_result. mapBindings fills a 22-slot array once: slot 0 is
 * the root ConstraintLayout, slot 1 is the RelativeLayout holding the toolbar and balance includes
 * at slots 2 and 3, and slots 4 to 21 are views matched by id. The constructor hands these to the
 * superclass. The layout has no variables, so every lifecycle call is forwarded to the two nested
 * bindings. mDirtyFlags, accessed under synchronized(this), records which child changed. Local
 * field 0 is balanceLayout here and 1 is includeLayout, which is the reverse of the register
 * binding.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritia.BR;
import com.obritia.R;

public class FragmentAepsTxnResultBindingImpl extends FragmentAepsTxnResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 covers slots 0 to 21 and must equal the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include container is slot 1; position in each array pairs a layout name with its
        // slot and resource, so the toolbar goes to 2 and the balance layout to 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Id-to-slot table used by mapBindings; for example, R.id.ivShare goes to slot 21, the
        // highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rl_data, 5);
        sViewsWithIds.put(R.id.tvMerchantName, 6);
        sViewsWithIds.put(R.id.tvAadhaarNumber, 7);
        sViewsWithIds.put(R.id.tvMobileNumber, 8);
        sViewsWithIds.put(R.id.tvClientRefNo, 9);
        sViewsWithIds.put(R.id.tvBankRRNNo, 10);
        sViewsWithIds.put(R.id.tvOrderId, 11);
        sViewsWithIds.put(R.id.tvSTID, 12);
        sViewsWithIds.put(R.id.rl_txn, 13);
        sViewsWithIds.put(R.id.tvTxnId, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.tvWithdrawAmount, 16);
        sViewsWithIds.put(R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.tvStatus, 18);
        sViewsWithIds.put(R.id.btnGoToHome, 19);
        sViewsWithIds.put(R.id.ivDownload, 20);
        sViewsWithIds.put(R.id.ivShare, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAepsTxnResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the tables, for example tvWithdrawAmount from bindings[16] and btnGoToHome
     * from bindings[19]. The 2 reserves observable slots for the two nested bindings.
     */
    private FragmentAepsTxnResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Links each nested binding to this one, so their rebind requests go through this binding.
        this.setContainedBinding(this.balanceLayout);
        this.setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Placed after every field is assigned, because invalidateAll calls into includeLayout and
        // balanceLayout.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x4, invalidates both children, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or either child reports pending bindings; the children are
     * checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts any variableId and returns true without storing anything; the layout defines no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so both nested bindings observe the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The numbering is swapped relative to the register binding: 0 maps to balanceLayout and 1 to
     * includeLayout.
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
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a BR._all change from the balance layout sets bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // A BR._all change from the toolbar sets bit 0x2 here, whereas the register binding uses
        // 0x2 for its balance layout.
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
        // Takes and clears the flags atomically, so a change made during execution is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar still executes first, even though its local field number is 1.
        executeBindingsOn(includeLayout);
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): include_layout
        flag 2 (0x4L): null
    flag mapping end*/
}
