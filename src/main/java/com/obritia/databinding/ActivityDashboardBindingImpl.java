/*
 * Concrete dashboard binding with no bound variables or observed fields. It resolves the views by
 * id, stores them in the parent's fields and keeps one dirty flag so the data-binding framework
 * can schedule rebinds and tell whether any are pending. sViewsWithIds gives each id a slot in the
 * bindings array, and slot 0 is the root DrawerLayout, so there are seven slots in all.
 */
package com.obritia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obritia.R;
import com.obritia.extra.HalfCircleView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    /**
     * The layout includes no other layouts, so no include table is needed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index that the constructor reads back with a matching cast. For
        // example, rl_add_fund maps to 5, and bindings[5] becomes the RelativeLayout field.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.bottomAppBar, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.halfCircleView, 4);
        sViewsWithIds.put(R.id.rl_add_fund, 5);
        sViewsWithIds.put(R.id.navigationView, 6);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus the six mapped ids. A slot count smaller than the highest index
        // would leave views unresolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing. The argument order must follow
        // the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (BottomAppBar) bindings[2]
            , (BottomNavigationView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (HalfCircleView) bindings[4]
            , (NavigationView) bindings[6]
            , (RelativeLayout) bindings[5]
            );
        // Clears the tag left on the root from inflation, then setRootTag stores this binding on
        // the root so a later bind on the same view can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which lowers the field's initial all-ones
        // value to the single bit used here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. The lock
                // keeps it consistent with executeBindings and hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the same lock used elsewhere. There are no expressions
        // to evaluate, but clearing makes hasPendingBindings report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
