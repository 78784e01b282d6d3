/*
 * Binds the second onboarding page. Its thirteen views with ids fill slots 1 to 13 of the array
 * that mapBindings builds from sViewsWithIds, and slot 0 holds the root. The private constructor
 * casts each slot into the parent's fields in the parent's parameter order, then tags the root and
 * sets the one dirty bit. invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags word under the instance lock. With no variables, includes or observed fields, a pass
 * has no views to update.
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
 * Concrete binding for onboarding_screen_2.xml. It declares no variables;
 * a binding pass only clears the dirty flags.
 */
public class OnboardingScreen2BindingImpl extends OnboardingScreen2Binding {

    /**
     * Null because the page includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, then one for each view with an id.
        sIncludes = null;
        // Each slot number here must match a cast in the private constructor; for example,
        // R.id.iv_box1 is slot 5, which is passed as the first ImageView argument, so moving an id
        // means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnNext, 2);
        sViewsWithIds.put(R.id.cl_text, 3);
        sViewsWithIds.put(R.id.horizontalLine, 4);
        sViewsWithIds.put(R.id.iv_box1, 5);
        sViewsWithIds.put(R.id.iv_box2, 6);
        sViewsWithIds.put(R.id.iv_box3, 7);
        sViewsWithIds.put(R.id.iv_box4, 8);
        sViewsWithIds.put(R.id.iv_splash_img, 9);
        sViewsWithIds.put(R.id.ll_icon, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvSkip, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Fourteen is the slot count: the root plus the thirteen views with ids.
     */
    public OnboardingScreen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 is cast to a plain View, so horizontalLine may be any view type in the layout.
     */
    private OnboardingScreen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root is kept only so its tag can be cleared; it has no field in the parent.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value of mDirtyFlags with the single bit 0x1, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the word under the same lock that executeBindings uses to clear it, so the read does
     * not race with the clearing.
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
        // The layout declares no variables: every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because no local fields are observed, so every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroes the word under the lock; with 0x1 cleared, hasPendingBindings returns false until the
     * next invalidateAll.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
