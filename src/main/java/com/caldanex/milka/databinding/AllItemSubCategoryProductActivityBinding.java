/*
 * Shows one AllProductItemDataModel in the all_item_sub_category_product_activity card: an image,
 * a title built from name and quantity, the price, the description and a count. setModelNew stores
 * the model, registers it in observer slot 0 and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under synchronized(this) and then writes the five
 * bound views. Only whole-object change notifications from the model mark it dirty. Views reached
 * by resource ID (stock text, plus and minus icons, add-stock button) are public fields that this
 * class never writes, and the static inflate and bind overloads create instances after a
 * layout-tag check.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.allproduct.model.AllProductItemDataModel;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllItemSubCategoryProductActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold the views found by resource ID, after the tagged views 0 to 5, so
     * mapBindings is asked for 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_check_stock, 6);
        sViewsWithIds.put(R.id.img_minus, 7);
        sViewsWithIds.put(R.id.img_plus, 8);
        sViewsWithIds.put(R.id.btnAddStock, 9);
    }
    // views
    @NonNull
    public final Button btnAddStock;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    /**
     * The root card and tagged views 1 to 5 are private because only executeBindings writes them.
     */
    @NonNull
    private final CardView mboundView0;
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
    @NonNull
    public final TextView txtCheckStock;
    // variables
    @Nullable
    private AllProductItemDataModel mModelNew;
    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidate; -1 keeps a bind pending until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AllItemSubCategoryProductActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, index 0, is reserved for the model registered in setModelNew.
        super(bindingComponent, root, 1);
        // Fills the ten slots: tagged views by the index in their tag, the rest through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnAddStock = (Button) bindings[9];
        this.imgMinus = (ImageView) bindings[7];
        this.imgPlus = (ImageView) bindings[8];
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
        this.txtCheckStock = (TextView) bindings[6];
        setRootTag(root);
        // Queues an initial bind so the texts are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because 0x2 already forces every value to be recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the writers use; a nonzero value means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the modelNew ID, the one setModelNew notifies with, is accepted. Other IDs return
        // false.
        if (BR.modelNew == variableId) {
            setModelNew((AllProductItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelNew(@Nullable AllProductItemDataModel ModelNew) {
        // Moves the change listener from the previous model to this one, or removes it for null,
        // before storing the model and queuing a rebind.
        updateRegistration(0, ModelNew);
        this.mModelNew = ModelNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the modelNew variable changed.
        notifyPropertyChanged(BR.modelNew);
        super.requestRebind();
    }
    @Nullable
    public AllProductItemDataModel getModelNew() {
        return mModelNew;
    }

    /**
     * Slot 0 is the model registered in setModelNew; returning true makes the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNew((AllProductItemDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the model dirty; a change to one property leaves the
     * views as they are until a whole-object change or a new setModelNew.
     */
    private boolean onChangeModelNew(AllProductItemDataModel ModelNew, int fieldId) {
        // field id 0 means all properties of the model changed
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
        // The flags are taken and cleared atomically, so anything that changes during binding sets
        // a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelNewTotalCount = null;
        java.lang.String modelNewQuantity = null;
        java.lang.String modelNewProdName = null;
        java.lang.Float modelNewPrice = null;
        java.lang.String modelNewProdImage = null;
        java.lang.String modelNewProdDesc = null;
        com.caldanex.milka.ui.allproduct.model.AllProductItemDataModel modelNew = mModelNew;
        java.lang.String stringValueOfModelNewTotalCount = null;
        java.lang.String stringValueOfModelNewPrice = null;
        java.lang.String commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString = null;

        // Either bit recomputes everything, since all five bound views read the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads stay null: the count shows "0", the price "0.0" and
                // capitalize receives "null(null".
                if (modelNew != null) {
                    // read modelNew.totalCount
                    modelNewTotalCount = modelNew.getTotalCount();
                    // read modelNew.quantity
                    modelNewQuantity = modelNew.getQuantity();
                    // read modelNew.prod_name
                    modelNewProdName = modelNew.getProd_name();
                    // read modelNew.price
                    modelNewPrice = modelNew.getPrice();
                    // read modelNew.prod_image
                    modelNewProdImage = modelNew.getProd_image();
                    // read modelNew.prod_desc
                    modelNewProdDesc = modelNew.getProd_desc();
                }


                // read safeUnbox(modelNew.totalCount)
                int modelNewTotalCountInt = 0;
                // safeUnbox maps a null Integer to 0 instead of throwing during auto-unboxing.
                modelNewTotalCountInt = androidx.databinding.ViewDataBinding.safeUnbox(modelNewTotalCount);
                // read (modelNew.prod_name) + ("(")
                java.lang.String modelNewProdNameJavaLangString = (modelNewProdName) + ("(");
                // read safeUnbox(modelNew.price)
                float modelNewPriceFloat = 0;
                // The price is a Float, so String.valueOf(float) always prints a decimal: 45 shows
                // as "45.0", and 10,000,000 or more switches to exponent form such as "1.0E7".
                modelNewPriceFloat = androidx.databinding.ViewDataBinding.safeUnbox(modelNewPrice);
                // read String.valueOf(safeUnbox(modelNew.totalCount))
                stringValueOfModelNewTotalCount = String.valueOf(modelNewTotalCountInt);
                // read (modelNew.prod_name) + ("(") + (modelNew.quantity)
                java.lang.String modelNewProdNameJavaLangStringModelNewQuantity = (modelNewProdNameJavaLangString) + (modelNewQuantity);
                // read String.valueOf(safeUnbox(modelNew.price))
                stringValueOfModelNewPrice = String.valueOf(modelNewPriceFloat);

                // read CommonUtilKt.capitalize((modelNew.prod_name) + ("(") + (modelNew.quantity)) + (")")
                commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString = CommonUtilKt.capitalize(modelNewProdNameJavaLangStringModelNewQuantity) + (")");
        }
        // Uses the same mask as the computation block, so every value written below was set just
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to the project's image adapter even when it is null.
            BindingAdapters.imageUrlProduct(this.mboundView1, modelNewProdImage);
            // Given prod_name "milk" and quantity "1L", the title is capitalize("milk(1L") + ")",
            // so the closing parenthesis is added after capitalize runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelNewPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNewProdDesc);
            // The count is written as plain digits from the unboxed int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelNewTotalCount);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static AllItemSubCategoryProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllItemSubCategoryProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, then validates the root and builds the binding through bind.
        return bind(inflater.inflate(R.layout.all_item_sub_category_product_activity, null, false), component);
    }

    @NonNull
    public static AllItemSubCategoryProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllItemSubCategoryProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates against the parent, attaches the view if requested, and returns
        // the binding for this layout.
        return androidx.databinding.DataBindingUtil.<AllItemSubCategoryProductActivityBinding>inflate(inflater, R.layout.all_item_sub_category_product_activity,
                parent, attachToParent, component);
    }

    @NonNull
    public static AllItemSubCategoryProductActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllItemSubCategoryProductActivityBinding bind(@NonNull android.view.View view,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Only the root of all_item_sub_category_product_activity is accepted; any other view,
        // including one with no tag, throws.
        if (!"layout/all_item_sub_category_product_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllItemSubCategoryProductActivityBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): modelNew
        flag 1 (0x2L): null
    flag mapping end*/
}
