/*
 * Fills one product-demand card from an AdminProductDemandDataModel. The image string goes to
 * BindingAdapters.imageUrlProduct, and the name and quantity go in as text. The integer total
 * count and the float total amount are turned into strings first. setModelNew registers the model
 * in observable slot 0 and sets dirty bit 0x1, and a whole-object change of that model sets the
 * same bit through onFieldChange; invalidateAll sets 0x2. executeBindings copies and clears the
 * bits and, when either is set, reads every field again and rewrites all five child views.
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
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel;
import com.caldanex.milka.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one product-demand row to an AdminProductDemandDataModel: image, name, quantity, total
 * count and total amount. The model is observed in slot 0. Dirty bits: 0x1 modelNew, 0x2 full
 * rebind.
 */
public class AdapterAdminProductDemandBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so mapBindings gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The card's children in binding order are 1 image, 2 name, 3 quantity, 4 total count and 5
     * total amount.
     */
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private AdminProductDemandDataModel mModelNew;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot, used for the model; the root must already be the inflated card.
     */
    public AdapterAdminProductDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Gathers the six tagged views, indices 0 to 5; the casts depend on the layout's order and
        // view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores the binding on the root, so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit. executeBindings tests 0x3, so either bit causes a complete
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or model change until executeBindings clears the flags.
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

    /**
     * Only BR.modelNew is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.modelNew == variableId) {
            setModelNew((AdminProductDemandDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering before storing moves slot 0 from the old model to the new one, or to nothing for
     * null, so changes to a model that this row no longer shows stop marking it dirty.
     */
    public void setModelNew(@Nullable AdminProductDemandDataModel ModelNew) {
        updateRegistration(0, ModelNew);
        this.mModelNew = ModelNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelNew);
        super.requestRebind();
    }
    @Nullable
    public AdminProductDemandDataModel getModelNew() {
        return mModelNew;
    }

    /**
     * Slot 0 is the only slot; any other slot number returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNew((AdminProductDemandDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. A notification that names one property returns false and leaves the row
     * as it is.
     */
    private boolean onChangeModelNew(AdminProductDemandDataModel ModelNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: total_count 3 and total_amount 12.5f become "3" and "12.5", and 10f becomes "10.0".
     * With a null model the defaults give "0" and "0.0", while image, name and quantity stay null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewProdImage = null;
        java.lang.String modelNewName = null;
        java.lang.String modelNewQuantity = null;
        int modelNewTotalCount = 0;
        java.lang.String stringValueOfModelNewTotalCount = null;
        float modelNewTotalAmount = 0f;
        java.lang.String stringValueOfModelNewTotalAmount = null;
        AdminProductDemandDataModel modelNew = mModelNew;

        // 0x3 covers both bits, so any pending change reads all five values again; there is no
        // separate bit for each field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (modelNew != null) {
                    // read modelNew.prod_image
                    modelNewProdImage = modelNew.getProd_image();
                    // read modelNew.name
                    modelNewName = modelNew.getName();
                    // read modelNew.quantity
                    modelNewQuantity = modelNew.getQuantity();
                    // read modelNew.total_count
                    modelNewTotalCount = modelNew.getTotal_count();
                    // read modelNew.total_amount
                    modelNewTotalAmount = modelNew.getTotal_amount();
                }


                // read String.valueOf(modelNew.total_count)
                stringValueOfModelNewTotalCount = java.lang.String.valueOf(modelNewTotalCount);
                // read String.valueOf(modelNew.total_amount)
                stringValueOfModelNewTotalAmount = java.lang.String.valueOf(modelNewTotalAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is left to the app's static adapter, which receives the raw prod_image
            // string.
            BindingAdapters.imageUrlProduct(this.mboundView1, modelNewProdImage);
            TextViewBindingAdapter.setText(this.mboundView2, modelNewName);
            TextViewBindingAdapter.setText(this.mboundView3, modelNewQuantity);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfModelNewTotalCount);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelNewTotalAmount);
        }
    }

    /**
     * This overload uses the default component and delegates to the one that takes a component.
     */
    @NonNull
    public static AdapterAdminProductDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdminProductDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument fixes the generic return of DataBindingUtil.inflate to this
        // binding.
        return DataBindingUtil.<AdapterAdminProductDemandBinding>inflate(inflater, R.layout.adapter_admin_product_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAdminProductDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdminProductDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_admin_product_demand, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAdminProductDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdminProductDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that names the tag found when the view is not this
        // layout's root.
        if (!"layout/adapter_admin_product_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAdminProductDemandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): modelNew
        flag 1 (0x2L): null
    flag mapping end*/
}
