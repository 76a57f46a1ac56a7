/*
 * Binds one order-item card whose only data-driven value is the product image. The model's
 * prod_image URL reaches the circular image through BindingAdapters.imageUrlProduct.
 * setModelNewOrderList or setVariable store an OrderDetalisItemModel, set bit 0x1 and request a
 * rebind. executeBindings then clears the flags under the lock and applies the image. The name,
 * description, base price, count and total text views are located by id and exposed as public
 * fields, and executeBindings never writes to them; the model is not observed either, so only
 * setting it again refreshes the image.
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

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisItemModel;
import com.caldanex.milka.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderItemDetalisListAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped text views take slots 2 to 6, after the card root at 0 and the image at 1,
        // which are found by binding tag. That is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.txtItemName, 2);
        sViewsWithIds.put(R.id.itemDec, 3);
        sViewsWithIds.put(R.id.txtItemBasePrice, 4);
        sViewsWithIds.put(R.id.txtItemCount, 5);
        sViewsWithIds.put(R.id.txtItemTotal, 6);
    }

    @NonNull
    public final TextView itemDec;

    @NonNull
    private final CardView mboundView0;

    @NonNull
    private final CircleImageView mboundView1;

    @NonNull
    public final TextView txtItemBasePrice;

    @NonNull
    public final TextView txtItemCount;

    @NonNull
    public final TextView txtItemName;

    @NonNull
    public final TextView txtItemTotal;

    @Nullable
    private OrderDetalisItemModel mModelNewOrderList;

    private long mDirtyFlags = -1L;

    public OrderItemDetalisListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means the model is never registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        itemDec = (TextView) bindings[3];
        mboundView0 = (CardView) bindings[0];
        // Only the tag-located views, the root and the image, have their tags cleared; the
        // id-mapped text views keep theirs.
        mboundView0.setTag(null);
        mboundView1 = (CircleImageView) bindings[1];
        mboundView1.setTag(null);
        txtItemBasePrice = (TextView) bindings[4];
        txtItemCount = (TextView) bindings[5];
        txtItemName = (TextView) bindings[2];
        txtItemTotal = (TextView) bindings[6];
        setRootTag(root);
        // Leaving only 0x2 set makes the first pass bind the image even before a model arrives,
        // with a null URL.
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
            if (mDirtyFlags != 0) {
                // A pending model swap (0x1) or full invalidate (0x2) both count until
                // executeBindings resets the field.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than modelNewOrderList returns false and changes nothing. A value of the
        // wrong type under this id fails the cast.
        if (BR.modelNewOrderList == variableId) {
            setModelNewOrderList((OrderDetalisItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModelNewOrderList(@Nullable OrderDetalisItemModel modelNewOrderList) {
        // Storing the field first means the rebind requested below already sees the new item.
        this.mModelNewOrderList = modelNewOrderList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelNewOrderList);
        super.requestRebind();
    }

    @Nullable
    public OrderDetalisItemModel getModelNewOrderList() {
        return mModelNewOrderList;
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
        java.lang.String modelNewOrderListProdImage = null;
        OrderDetalisItemModel modelNewOrderList = mModelNewOrderList;

        // Runs for a new model (0x1) or a full invalidate (0x2). With a null model the URL stays
        // null and imageUrlProduct receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (modelNewOrderList != null) {
                // read modelNewOrderList.prod_image
                modelNewOrderListProdImage = modelNewOrderList.getProd_image();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.imageUrlProduct(this.mboundView1, modelNewOrderListProdImage);
        }
    }

    @NonNull
    public static OrderItemDetalisListAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderItemDetalisListAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderItemDetalisListAdapterBinding>inflate(inflater, R.layout.order_item_detalis_list_adapter,
                root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static OrderItemDetalisListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderItemDetalisListAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then goes through bind, so its tag check
        // applies.
        return bind(inflater.inflate(R.layout.order_item_detalis_list_adapter, null, false), bindingComponent);
    }


    @NonNull
    public static OrderItemDetalisListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderItemDetalisListAdapterBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // The root view must hold this exact layout tag. Anything else, including no tag, throws
        // RuntimeException.
        if (!"layout/order_item_detalis_list_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemDetalisListAdapterBinding(bindingComponent, view);
    }

}
