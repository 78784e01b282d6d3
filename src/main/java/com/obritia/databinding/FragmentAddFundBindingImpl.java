/*
 * Concrete binding for the add-fund screen. A static table fixes sixteen binding slots, and the
 * constructor reads the filled slots into the parent's fields and registers the toolbar and
 * balance children. A dirty-flag word records what needs rebinding: bit 0 or 1 is set when the
 * balance or toolbar child reports a full change, and bit 2 is set by invalidateAll.
 * executeBindings clears the word and forwards to the children, so all rebinding work happens
 * inside the included layouts. After construction, reads and writes of the flags take the object's
 * lock.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddFundBindingImpl extends FragmentAddFundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the container that holds the includes, 2 and 3 are
        // the included bindings, and 4 to 15 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Inside the view at slot 1, custom_toolbar_design goes to slot 2 and
        // common_balance_layout goes to slot 3; the three arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design", "common_balance_layout"},
            new int[] {2, 3},
            new int[] {com.obritia.R.layout.custom_toolbar_design,
                com.obritia.R.layout.common_balance_layout});
        // Maps each view id to its slot, and mapBindings stores the view carrying that id at the
        // given index of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 4);
        sViewsWithIds.put(com.obritia.R.id.rl_field_layout, 5);
        sViewsWithIds.put(com.obritia.R.id.tv_aadhaar_front_label, 6);
        sViewsWithIds.put(com.obritia.R.id.rl_screenshot_container, 7);
        sViewsWithIds.put(com.obritia.R.id.iv_aadhaar_front_icon, 8);
        sViewsWithIds.put(com.obritia.R.id.tvChooseFile, 9);
        sViewsWithIds.put(com.obritia.R.id.tvFileSelected, 10);
        sViewsWithIds.put(com.obritia.R.id.tilAmount, 11);
        sViewsWithIds.put(com.obritia.R.id.etAmount, 12);
        sViewsWithIds.put(com.obritia.R.id.tilTxnId, 13);
        sViewsWithIds.put(com.obritia.R.id.etTxnId, 14);
        sViewsWithIds.put(com.obritia.R.id.btnAddMoney, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the two included layouts; it is kept only so its tag can be cleared and has no
     * bindings of its own.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentAddFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 16-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tables above; for example, btnAddMoney comes from slot 15
        // because R.id.btnAddMoney maps to 15. A mismatch gives a ClassCastException or the wrong
        // view, and the 2 is the number of child bindings watched through onFieldChange.
        super(bindingComponent, root, 2
            , (com.obritia.databinding.CommonBalanceLayoutBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the parent of each child, so a rebind requested by a child is
        // delegated here and then run from executeBindings.
        setContainedBinding(this.balanceLayout);
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that was used to find this view during mapping; slot 1 is treated
        // the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so it can later be found from the view.
        setRootTag(root);
        // Runs last, after every field is set, because it calls into includeLayout and
        // balanceLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are dropped and only bit 2, the flag
                // mapped to no variable, remains; the children are invalidated directly next.
                mDirtyFlags = 0x4L;
        }
        includeLayout.invalidateAll();
        balanceLayout.invalidateAll();
        // Asks the library to run executeBindings later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 2 left by invalidateAll, counts as pending before the
            // children are asked.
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
        // Accepts any id and value without storing them and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so the included layouts share this screen's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is balanceLayout and 1 is includeLayout, matching flag bits 0 and 1; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((com.obritia.databinding.CommonBalanceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(com.obritia.databinding.CommonBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Field id 0 means the whole child changed, so this sets bit 0 (0x1) and returns true,
        // which makes the base class request a rebind; other field ids are not tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Same rule for the toolbar child, which sets bit 1 (0x2).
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
        // Takes the flags and clears them in one locked step, so a change arriving while binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the toolbar child and then the balance child; apart from
        // these two, nothing is bound here.
        executeBindingsOn(includeLayout);
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): includeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
