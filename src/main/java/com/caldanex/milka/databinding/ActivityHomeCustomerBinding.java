/*
 * Binds the customer home screen: a drawer layout, a navigation view and an included
 * content_home_customer layout that has its own binding. A HomeData value set here is observed in
 * slot 0 and passed on to the included binding in executeBindings, which then runs that child's
 * bindings in the same pass. Invalidation, the pending-work check and the lifecycle owner are all
 * forwarded to the child, so the two bindings stay in step. The static inflate and bind factories
 * create instances after checking the root view's tag.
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
import androidx.lifecycle.LifecycleOwner;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_customer.model.HomeData;

public class ActivityHomeCustomerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 3 binding slots. The include is declared on the root (index 0) and is
        // placed in slot 1, where the constructor finds its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_home_customer"},
            new int[] {1},
            new int[] {R.layout.content_home_customer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Binding for the included content layout, taken from slot 1 of the bindings array.
     */
    @Nullable
    private final com.caldanex.milka.databinding.ContentHomeCustomerBinding mboundView0;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    // variables
    @Nullable
    private HomeData mHomeData;

    // State variables
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): HomeData
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityHomeCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the observed-object slot that setHomeData fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.mboundView0 = (com.caldanex.milka.databinding.ContentHomeCustomerBinding) bindings[1];
        // Registers the child as contained in this binding, so its rebind requests go through this
        // binding rather than running on their own.
        setContainedBinding(this.mboundView0);
        this.navView = (com.google.android.material.navigation.NavigationView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeData == variableId) {
            setHomeData((HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeData(@Nullable HomeData HomeData) {
        // Moves observed slot 0 to the new HomeData, dropping notifications from any previous one.
        updateRegistration(0, HomeData);
        this.mHomeData = HomeData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeData);
        super.requestRebind();
    }
    @Nullable
    public HomeData getHomeData() {
        return mHomeData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both use the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeData((HomeData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeData(HomeData HomeData, int fieldId) {
        // Only a whole-object notification (BR._all) sets the HomeData bit; a notification naming
        // a single property returns false.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeData homeData = mHomeData;

        // 0x3 covers the HomeData bit and the full-invalidation bit, so after invalidateAll (flags
        // 0x2) the current value, even null, is still passed to the child.
        if ((dirtyFlags & 0x3L) != 0) {
            // pass HomeData on to the included content layout
            mboundView0.setHomeData(homeData);
        }
        // Runs on every pass, whether or not the block above ran, so the child's own pending
        // changes are applied within this binding's pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the customer home layout, including the content layout, and
        // builds this binding.
        return DataBindingUtil.<ActivityHomeCustomerBinding>inflate(inflater, com.caldanex.milka.R.layout.activity_home_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the view through bind for the tag check.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_home_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_home_customer passes; any other view throws with its actual
        // tag in the message.
        if (!"layout/activity_home_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeCustomerBinding(bindingComponent, view);
    }


}
