/*
 * Copies the coupon code, amount and sold date of a CouponListingDataModel into the three
 * TextViews of the adapter_coupon layout, whose root is a CardView. setModel and invalidateAll
 * only record work: they set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and writes the texts. The model is not
 * observed, so changes inside it show only after setModel or invalidateAll is called again. The
 * static inflate and bind overloads create an instance from the layout or from a view already
 * inflated from it.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.couponlisting.model.CouponListingDataModel;

/**
 * Binds one coupon row: code, amount and sold date. Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class AdapterCouponBinding extends ViewDataBinding {

    /**
     * This and sViewsWithIds are both null, so mapBindings receives no included layouts and no id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Index 0 of the mapped views, the layout root; indexes 1 to 3 are the coupon code, amount and
     * sold date views, in that order.
     */
    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView3;

    /**
     * Last value passed to setModel, null until then; executeBindings treats null as no data.
     */
    @Nullable
    private CouponListingDataModel mModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to the base class as the number of observed local fields, so no model observer is
     * ever registered.
     */
    public AdapterCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns an array of 4 views from the inflated tree, read here by index and
        // cast to the type each slot must hold; a layout with another view type in a slot fails
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three texts even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier bits are replaced; 0x2 alone still passes the
            // 0x3 test in executeBindings, so no text is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id returns false so the caller can tell
        // the variable was not taken, and a value of another class under BR.model throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((CouponListingDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CouponListingDataModel Model) {
        // Stored without updateRegistration, so the binding holds the model but does not listen to
        // it.
        this.mModel = Model;
        synchronized (this) {
            // ORs in the model bit, so a full-rebind bit already set is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public CouponListingDataModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so a setModel that runs during the
            // pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCouponCode = null;
        String modelAmount = null;
        String modelSoldDate = null;
        CouponListingDataModel model = mModel;

        // 0x3 covers the model and full-rebind bits: after construction the mask is 0x2, 0x2 & 0x3
        // = 2, so the texts are written, while a mask of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the three strings stay null and the views are handed null text.
            if (model != null) {
                // read model.coupon_code
                modelCouponCode = model.getCoupon_code();
                // read model.amount
                modelAmount = model.getAmount();
                // read model.sold_date
                modelSoldDate = model.getSold_date();
            }
        }
        // Writes run only after every read is done.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelCouponCode);
            TextViewBindingAdapter.setText(this.mboundView2, modelAmount);
            TextViewBindingAdapter.setText(this.mboundView3, modelSoldDate);
        }
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCouponBinding>inflate(inflater, R.layout.adapter_coupon,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCouponBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with no tag fails the check and throws
        // instead of causing a NullPointerException; a view from any other layout is rejected the
        // same way.
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
