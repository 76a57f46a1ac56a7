/*
 * Shows one category cell: the image view gets cat_image through BindingAdapters.imageUrlProduct,
 * and the text view gets cat_name. The model is not observed. The constructor opens no observable
 * slots, setModel does not register the model, and onFieldChange always returns false. The cell
 * therefore changes only after setModel or invalidateAll sets a bit. executeBindings then copies
 * and clears the bits and rewrites both views when either is set.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.caldanex.milka.ui.home_customer.model.CategoryModel;
import com.caldanex.milka.utils.BindingAdapters;

/**
 * Binds one category cell of the customer home grid: the image gets cat_image and the text view
 * gets cat_name. Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class AdapterCategoryBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id-only view table; all three views come from binding indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * This is a plain holder read in executeBindings; a change inside the model after setModel is
     * not seen.
     */
    @Nullable
    private CategoryModel mModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Zero observable slots, and the root must be this layout's inflated card.
     */
    public AdapterCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views in binding order: 0 card, 1 image, 2 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit; since executeBindings tests 0x3, the pass redoes both views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Accepts only BR.model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CategoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind. Passing null later makes both reads null, and those
     * nulls go to the image adapter and the text view.
     */
    public void setModel(@Nullable CategoryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public CategoryModel getModel() {
        return mModel;
    }

    /**
     * Always returns false, which matches the zero slots opened in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: if setModel is called before the first pass has run, the flags are 0x2 | 0x1 = 0x3.
     * Since 0x3 & 0x3 is nonzero, both fields are read and written once, and the flags drop to 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCatImage = null;
        String modelCatName = null;
        CategoryModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.cat_image
                modelCatImage = model.getCat_image();
                // read model.cat_name
                modelCatName = model.getCat_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is passed straight through; the image string goes to the app's static
            // adapter, the same one the product rows use.
            BindingAdapters.imageUrlProduct(this.mboundView1, modelCatImage);
            TextViewBindingAdapter.setText(this.mboundView2, modelCatName);
        }
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCategoryBinding>inflate(inflater, R.layout.adapter_category,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_category, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCategoryBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException showing the tag found when the view is not this layout's
        // root.
        if (!"layout/adapter_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCategoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
