/*
 * Binds one product-category card to an AllProductListDataModel, filling a circular image and a
 * name text inside a card root. Callers get an instance from inflate or bind, then pass the model
 * through setModelNew or setVariable. Each such call sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those flags under the instance lock, then pushes
 * the image URL and the capitalized name to the two views. The model is never registered as
 * observable, so edits made inside it appear only after it is set again.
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
import com.caldanex.milka.ui.allproduct.model.AllProductListDataModel;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllProductAdapterListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final CircleImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    @Nullable
    private AllProductListDataModel mModelNew;
    /**
     * Bit 0x1 marks a replaced model and bit 0x2 a full rebind. Starting at -1 marks every bit
     * pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AllProductAdapterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects the three tagged views into an array indexed by binding number: 0 is the card
        // root, 1 the image and 2 the name text. No view is looked up by id, so both lookup tables
        // are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        mboundView0 = (CardView) bindings[0];
        // Each tag that located a bound view is cleared once its reference is held.
        mboundView0.setTag(null);
        mboundView1 = (CircleImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Leaving only 0x2 set guarantees that the first executeBindings pass runs even if no
        // model is ever set, binding null to both views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending until
            // executeBindings swaps the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the modelNew id is accepted and any other id returns false without touching the
        // binding. A value that is not an AllProductListDataModel under this id fails the cast
        // with ClassCastException.
        if (BR.modelNew == variableId) {
            setModelNew((AllProductListDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModelNew(@Nullable AllProductListDataModel modelNew) {
        this.mModelNew = modelNew;
        synchronized (this) {
            // The field is assigned before the flag is raised, so the rebind that follows reads
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelNew);
        super.requestRebind();
    }

    @Nullable
    public AllProductListDataModel getModelNew() {
        return mModelNew;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNewCategoryImage = null;
        String modelNewCategoryName = null;
        AllProductListDataModel modelNew = mModelNew;

        // Either bit 0x1 or bit 0x2 triggers the reads. With a null model both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (modelNew != null) {
                // read modelNew.category_image
                modelNewCategoryImage = modelNew.getCategory_image();
                // read modelNew.category_name
                modelNewCategoryName = modelNew.getCategory_name();
            }
            // This runs whether or not the model was null, so CommonUtilKt.capitalize receives
            // null when there is no model.
            modelNewCategoryName = CommonUtilKt.capitalize(modelNewCategoryName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.imageUrlProduct(this.mboundView1, modelNewCategoryImage);
            TextViewBindingAdapter.setText(this.mboundView2, modelNewCategoryName);
        }
    }

    @NonNull
    public static AllProductAdapterListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AllProductAdapterListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AllProductAdapterListBinding>inflate(inflater, R.layout.all_product_adapter_list,
                root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AllProductAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AllProductAdapterListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters apply. The view then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.all_product_adapter_list, null, false), bindingComponent);
    }


    @NonNull
    public static AllProductAdapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static AllProductAdapterListBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A different or missing tag throws before
        // any binding is built.
        if (!"layout/all_product_adapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllProductAdapterListBinding(bindingComponent, view);
    }

}
