/*
 * Gives each view with an id in the wallet history row a fixed slot, finds those views once in the
 * inflated tree and passes them to the base class as typed fields. A 64-bit dirty mask, guarded by
 * the object's own lock, records whether a rebind is due. invalidateAll sets the mask and
 * schedules a pass, and executeBindings clears it, so hasPendingBindings stays true only until the
 * first pass.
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
 * Concrete binding for transaction_wallet_history_recycle_view_list.xml. It declares no variables; a binding pass only clears the dirty flags.
 */
public class TransactionWalletHistoryRecycleViewListBindingImpl extends TransactionWalletHistoryRecycleViewListBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root, then one for each view with an id.
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor: slots 1 to 3 go to
        // LinearLayout parameters, slot 4 to the RelativeLayout and slots 5 to 27 to the
        // TextViews. If a slot is renumbered here but not there, the base class gets the wrong
        // view, or the cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll__aeps_data, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.ll_data_recharge, 3);
        sViewsWithIds.put(R.id.rl_operator_circle, 4);
        sViewsWithIds.put(R.id.tv_aeps_aadhaar_no, 5);
        sViewsWithIds.put(R.id.tv_aeps_bank_name, 6);
        sViewsWithIds.put(R.id.tv_aeps_commission_amount, 7);
        sViewsWithIds.put(R.id.tv_aeps_date, 8);
        sViewsWithIds.put(R.id.tv_aeps_mobile, 9);
        sViewsWithIds.put(R.id.tv_aeps_mode, 10);
        sViewsWithIds.put(R.id.tv_aeps_service, 11);
        sViewsWithIds.put(R.id.tv_aeps_txn_id, 12);
        sViewsWithIds.put(R.id.tvAmount, 13);
        sViewsWithIds.put(R.id.tv_bank_name, 14);
        sViewsWithIds.put(R.id.tv_closing_balance, 15);
        sViewsWithIds.put(R.id.tvCommissionAmountValue, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.tv_opening_balance, 18);
        sViewsWithIds.put(R.id.tv_operator, 19);
        sViewsWithIds.put(R.id.tv_operator_date, 20);
        sViewsWithIds.put(R.id.tv_operator_mobile_no, 21);
        sViewsWithIds.put(R.id.tvOperatorName, 22);
        sViewsWithIds.put(R.id.tv_operator_type, 23);
        sViewsWithIds.put(R.id.tv_service, 24);
        sViewsWithIds.put(R.id.tvStatus, 25);
        sViewsWithIds.put(R.id.tv_txn_category, 26);
        sViewsWithIds.put(R.id.tvTxnId, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public TransactionWalletHistoryRecycleViewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array indexed by the slots above. Its
        // size of 28 must be one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TransactionWalletHistoryRecycleViewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The root itself fills slot 0. Clearing its tag drops the tag data binding put there, and
        // setRootTag then records this binding on the root so a later bind of the same view can
        // find it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock its writers hold, so a reset done by a binding
            // pass on another thread is seen here.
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
        // Returning true tells the caller the id was handled, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The constructor registers no observed fields (count 0), so this is never asked to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. An invalidateAll that lands after
            // the reset sets the flag again and schedules another pass, so it is never lost.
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
