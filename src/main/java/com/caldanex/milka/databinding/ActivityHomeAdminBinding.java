/*
 * Binds the admin home screen: a drawer layout, an inner LinearLayout and a navigation view, plus
 * a HomeAdminActivity held under the homeData variable. The layout has no expressions.
 * executeBindings only clears the dirty flags, and setHomeData only stores the reference, so no
 * view changes when it is set. The static inflate and bind factories create instances and refuse
 * any root view whose tag does not name this layout.
 */
package com.caldanex.milka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_admin.HomeAdminActivity;

public class ActivityHomeAdminBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view is found by id into slot 2; slots 0 and 1 hold the tagged drawer
        // layout and LinearLayout.
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    // variables
    @Nullable
    private HomeAdminActivity mHomeData;

    // State variables
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): HomeData
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityHomeAdminBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
            // Fills a 3-entry array, with the root drawer layout at slot 0.
            final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
            this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
            this.drawerLayout.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.navView = (com.google.android.material.navigation.NavigationView) bindings[2];
            setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests no bits, so it only
                // makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.homeData == variableId) {
            setHomeData((HomeAdminActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, so setting it alone
     * never schedules a pass.
     */
    public void setHomeData(@Nullable HomeAdminActivity HomeData) {
        this.mHomeData = HomeData;
    }
    @Nullable
    public HomeAdminActivity getHomeData() {
        return mHomeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every localFieldId falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the admin home layout and creates this binding for its root.
        return DataBindingUtil.<ActivityHomeAdminBinding>inflate(inflater, com.caldanex.milka.R.layout.activity_home_admin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_home_admin, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_home_admin throws, and the message includes
        // its actual tag.
        if (!"layout/activity_home_admin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityHomeAdminBinding(bindingComponent, view);
    }
}
