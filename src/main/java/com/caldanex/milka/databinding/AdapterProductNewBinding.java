/*
 * Shows one ProductDataModelNew in the adapter_product_new card: a title built from name and
 * quantity, the price, the description, an image, two count texts and a total amount. The
 * constructor finds the views once. setModelNew stores the model, registers it in observer slot 0
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits under the same lock and copies the model's values into the views. Views reached only
 * by resource ID (the add-button row, plus and minus icons, stock text and add button) are public
 * fields that this class never writes, and the static inflate and bind overloads build instances
 * after bind checks the root's layout tag.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.product.model.ProductDataModelNew;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterProductNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource IDs of views found by ID, not by binding tag, to their slots in the
     * bindings array; slots 8 to 12 follow the tagged views 0 to 7, which is why mapBindings is
     * asked for 13 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linnerAddbutton, 8);
        sViewsWithIds.put(R.id.img_minus, 9);
        sViewsWithIds.put(R.id.img_plus, 10);
        sViewsWithIds.put(R.id.txt_check_stock, 11);
        sViewsWithIds.put(R.id.btnAddtoCard, 12);
    }
    // views
    @NonNull
    public final Button btnAddtoCard;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final LinearLayout linnerAddbutton;
    /**
     * The root card and tagged views 1 to 7 stay private because only executeBindings writes to
     * them.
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
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView txtCheckStock;
    // variables
    @Nullable
    private ProductDataModelNew mModelNew;
    /**
     * Dirty bits: 0x1 means the model changed and 0x2 means a full invalidate; starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterProductNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observer slot, index 0, which setModelNew and
        // onFieldChange use for the model.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once, placing tagged views at the index in their tag and the
        // others through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddtoCard = (Button) bindings[12];
        this.imgMinus = (ImageView) bindings[9];
        this.imgPlus = (ImageView) bindings[10];
        this.linnerAddbutton = (LinearLayout) bindings[8];
        this.mboundView0 = (CardView) bindings[0];
        // Once each bound view has been found, its lookup tag is cleared.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCheckStock = (TextView) bindings[11];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Queues a first pass so the views are filled even if no model is ever set; the null-model
        // results are traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes the 0x3 test in
                // executeBindings, which recomputes everything, so an earlier 0x1 bit adds
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock the setters write under; any nonzero bit means
        // executeBindings still has work.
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
        // Only the modelNew ID, the one setModelNew notifies with, is accepted. Any other ID
        // returns false, so the caller knows the value was not consumed.
        if (BR.modelNew == variableId) {
            setModelNew((ProductDataModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelNew(@Nullable ProductDataModelNew ModelNew) {
        // updateRegistration moves the change listener from the previous model to this one, or
        // drops it for null, so the old model no longer marks this binding dirty. If two models
        // are set before a frame runs, 0x1 is ORed twice and a single executeBindings shows only
        // the last model.
        updateRegistration(0, ModelNew);
        this.mModelNew = ModelNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the modelNew variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.modelNew);
        super.requestRebind();
    }
    @Nullable
    public ProductDataModelNew getModelNew() {
        return mModelNew;
    }

    /**
     * Called when an observed object reports a change; slot 0 is the one filled by setModelNew,
     * and returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNew((ProductDataModelNew) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the model dirty; a notification for a single property
     * returns false, so the views keep their old values until a whole-object change or a new
     * setModelNew.
     */
    private boolean onChangeModelNew(ProductDataModelNew ModelNew, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelNewTotalCount = null;
        java.lang.String modelNewTotalAmount = null;
        java.lang.String modelNewQuantity = null;
        java.lang.String modelNewProdName = null;
        java.lang.String modelNewProdImage = null;
        com.caldanex.milka.ui.product.model.ProductDataModelNew modelNew = mModelNew;
        java.lang.Integer modelNewPrice = null;
        java.lang.String modelNewProdDesc = null;
        java.lang.String stringValueOfModelNewTotalAmount = null;
        java.lang.String stringValueOfModelNewTotalCount = null;
        java.lang.String stringValueOfModelNewPrice = null;
        java.lang.String commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString = null;

        // Either bit recomputes every value, since every bound view depends on the one model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read stays null: counts and price unbox to 0 and show
                // "0", the amount shows "null" through String.valueOf, and capitalize receives
                // "null(null".
                if (modelNew != null) {
                    // read modelNew.totalCount
                    modelNewTotalCount = modelNew.getTotalCount();
                    // read modelNew.totalAmount
                    modelNewTotalAmount = modelNew.getTotalAmount();
                    // read modelNew.quantity
                    modelNewQuantity = modelNew.getQuantity();
                    // read modelNew.prod_name
                    modelNewProdName = modelNew.getProd_name();
                    // read modelNew.prod_image
                    modelNewProdImage = modelNew.getProd_image();
                    // read modelNew.price
                    modelNewPrice = modelNew.getPrice();
                    // read modelNew.prod_desc
                    modelNewProdDesc = modelNew.getProd_desc();
                }


                // read safeUnbox(modelNew.totalCount)
                int modelNewTotalCountInt = 0;
                // safeUnbox turns a null Integer into 0 instead of throwing during auto-unboxing.
                modelNewTotalCountInt = androidx.databinding.ViewDataBinding.safeUnbox(modelNewTotalCount);
                // read String.valueOf(modelNew.totalAmount)
                stringValueOfModelNewTotalAmount = String.valueOf(modelNewTotalAmount);
                // read (modelNew.prod_name) + ("(")
                java.lang.String modelNewProdNameJavaLangString = (modelNewProdName) + ("(");

                // read safeUnbox(modelNew.price)
                int modelNewPriceInt = 0;
                // With prod_name "milk", quantity "1L" and price 45, this block yields
                // capitalize("milk(1L") + ")" for the title and "45" for the price; the closing
                // parenthesis is appended after capitalize, so that call never sees it.
                modelNewPriceInt = androidx.databinding.ViewDataBinding.safeUnbox(modelNewPrice);
                // read String.valueOf(safeUnbox(modelNew.totalCount))
                stringValueOfModelNewTotalCount = String.valueOf(modelNewTotalCountInt);
                // read (modelNew.prod_name) + ("(") + (modelNew.quantity)
                java.lang.String modelNewProdNameJavaLangStringModelNewQuantity = (modelNewProdNameJavaLangString) + (modelNewQuantity);
                // read String.valueOf(safeUnbox(modelNew.price))
                stringValueOfModelNewPrice = String.valueOf(modelNewPriceInt);

                // read CommonUtilKt.capitalize((modelNew.prod_name) + ("(") + (modelNew.quantity)) + (")")
                commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString = CommonUtilKt.capitalize(modelNewProdNameJavaLangStringModelNewQuantity) + (")");
        }
        // The views are written under the same mask that guards the computation, so every value
        // passed below was set in the block above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string is passed to the project's image adapter even when it is null.
            BindingAdapters.imageUrlProduct(this.mboundView1, modelNewProdImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonUtilKtCapitalizeModelNewProdNameJavaLangStringModelNewQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelNewPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNewProdDesc);
            // The same count string is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelNewTotalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfModelNewTotalCount);
            // totalAmount is already a String and is shown without any number formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfModelNewTotalAmount);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static AdapterProductNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterProductNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so nothing is attached, then validates the root and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.adapter_product_new, null, false), component);
    }

    @NonNull
    public static AdapterProductNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterProductNewBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates against the parent, attaches the view if asked, and returns the
        // binding it creates for this layout.
        return androidx.databinding.DataBindingUtil.<AdapterProductNewBinding>inflate(inflater, R.layout.adapter_product_new,
                parent, attachToParent, component);
    }

    @NonNull
    public static AdapterProductNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterProductNewBinding bind(@NonNull android.view.View view,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Rejects any view that is not the root of adapter_product_new; a view with no tag also
        // fails, and its message then ends in "null".
        if (!"layout/adapter_product_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterProductNewBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): modelNew
        flag 1 (0x2L): null
    flag mapping end*/
}
