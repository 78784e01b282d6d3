/*
 * Binds the profile fragment's layout. It maps the inflated view tree into a 19-slot array and
 * passes the named views and the included toolbar binding to the parent class. After that it hands
 * each binding step on to that toolbar. The layout binds no variables of its own, so its only
 * state is one dirty-flag word, guarded by locking on the instance. A change notice from the
 * toolbar sets a bit through onFieldChange, and executeBindings later clears the word and runs the
 * toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the toolbar, so the two bindings stay in step.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings: slot 0 is the top ConstraintLayout, slot 1 the RelativeLayout
        // that holds the include, slot 2 the toolbar binding, and slots 3 to 18 the views with ids
        // below, which makes 19 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds one include of custom_toolbar_design, whose binding goes to
        // slot 2; the name, slot and layout arrays line up by position, so they must change
        // together.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar_design"},
            new int[] {2},
            new int[] {com.obritia.R.layout.custom_toolbar_design});
        // The numbers here are the indexes the constructor reads back; for example, horizontalLine
        // goes to slot 7 and becomes the first view passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritia.R.id.scrollView, 3);
        sViewsWithIds.put(com.obritia.R.id.rl_main, 4);
        sViewsWithIds.put(com.obritia.R.id.rl_all_service, 5);
        sViewsWithIds.put(com.obritia.R.id.ll_profile, 6);
        sViewsWithIds.put(com.obritia.R.id.horizontalLine, 7);
        sViewsWithIds.put(com.obritia.R.id.ll_personal_info, 8);
        sViewsWithIds.put(com.obritia.R.id.ll_pp, 9);
        sViewsWithIds.put(com.obritia.R.id.ll_cd, 10);
        sViewsWithIds.put(com.obritia.R.id.ll_icd, 11);
        sViewsWithIds.put(com.obritia.R.id.ll_rewards, 12);
        sViewsWithIds.put(com.obritia.R.id.ll_tc, 13);
        sViewsWithIds.put(com.obritia.R.id.ll_complaint, 14);
        sViewsWithIds.put(com.obritia.R.id.ll_share, 15);
        sViewsWithIds.put(com.obritia.R.id.ll_whats_app, 16);
        sViewsWithIds.put(com.obritia.R.id.ll_logout, 17);
        sViewsWithIds.put(com.obritia.R.id.ll_delete, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a new 19-element array using the two static
        // tables; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar binding; each cast
        // reads a slot set in the static block, so a slot number changed there must also change
        // here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.obritia.databinding.CustomToolbarDesignBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Marks the toolbar binding as contained in this one, so its rebinds are driven from here
        // rather than scheduled on their own.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the include holder removes the markers that
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as a tag on root, so later lookups for the same view can return it.
        setRootTag(root);
        // Starts with everything pending, so the first pass does a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything, while bit 0x1 is set by onChangeIncludeLayout;
                // assigning the value also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh of this layout also refreshes the
        // included toolbar.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after a toolbar change; the read
            // happens under the same lock that guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued inside the toolbar binding also counts as pending.
        if (includeLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so its bindings follow the same lifecycle as this one.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only observed field; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.obritia.databinding.CustomToolbarDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(com.obritia.databinding.CustomToolbarDesignBinding IncludeLayout, int fieldId) {
        // Field id 0 is the data binding library's id for a change of the whole object; in that
        // case bit 0x1 is set and true tells the caller a rebind is due, and other field ids are
        // ignored.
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
            // Reads and clears the flags in one locked step, so a notice that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression in this layout reads the flags, so the pass only runs the toolbar's
        // pending bindings.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
