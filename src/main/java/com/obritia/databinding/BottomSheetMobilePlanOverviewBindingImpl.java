/*
 * Builds the concrete binding for bottom_sheet_mobile_plan_overview by locating each view by its
 * id and placing it in an Object array. The array is handed to the abstract parent's constructor,
 * and a dirty-flag word controls whether a rebind is pending. sViewsWithIds maps every view id to
 * a slot in that array, with slot 0 kept for the RelativeLayout root. The constructor then marks
 * the binding dirty and requests a rebind. executeBindings only consumes that flag: the class
 * declares no variables, observes no fields and writes nothing to any view.
 */
package com.obritia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritia.R;

public class BottomSheetMobilePlanOverviewBindingImpl extends BottomSheetMobilePlanOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array; slots 1 to 20 are used
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.tvPlanPrice, 2);
        sViewsWithIds.put(R.id.iv_bg_ring, 3);
        sViewsWithIds.put(R.id.ll_Price, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvPriceValue, 6);
        sViewsWithIds.put(R.id.ll_description, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tvDescriptionValue, 9);
        sViewsWithIds.put(R.id.ll_data, 10);
        sViewsWithIds.put(R.id.tvData, 11);
        sViewsWithIds.put(R.id.tvDataValue, 12);
        sViewsWithIds.put(R.id.ll_validity, 13);
        sViewsWithIds.put(R.id.tvValidity, 14);
        sViewsWithIds.put(R.id.tvValidityValue, 15);
        sViewsWithIds.put(R.id.ll_talk_time, 16);
        sViewsWithIds.put(R.id.tvTalkTime, 17);
        sViewsWithIds.put(R.id.tvTalkTimeValue, 18);
        sViewsWithIds.put(R.id.btnSelectThisPlan, 19);
        sViewsWithIds.put(R.id.btnCancel, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetMobilePlanOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: twenty id-mapped views plus the root at index 0. mapBindings walks the tree
        // under root and fills each slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetMobilePlanOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange below always returns false. Each cast index must match sViewsWithIds:
        // tvPlanPrice maps to 2 and is therefore read from bindings[2].
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root view is not in sViewsWithIds; mapBindings places it at index 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag now that the views have been located.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups for the same root return
        // this instance.
        setRootTag(root);
        // Runs after field initializers, so it replaces the initial all-ones value of mDirtyFlags
        // with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is also read and cleared in executeBindings and
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, or again after another
     * invalidateAll.
     */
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
        // The layout has no variables to store, so any variableId is accepted and reported as set
        // without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    /**
     * Reads and resets the dirty flags under the lock, so an invalidateAll arriving afterwards
     * sets a fresh flag instead of being lost. With no expressions to evaluate, nothing is written
     * to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
