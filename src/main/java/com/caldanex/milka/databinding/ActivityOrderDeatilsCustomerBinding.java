/*
 * Connects the customer order-detail layout to an order-details model and a detail activity. The
 * constructor finds 28 views, and invalidateAll marks the binding dirty. setModel sets its own bit
 * and asks for a rebind, while setActivity only stores its value. executeBindings takes and clears
 * the dirty bits under a lock and, when the model changed or a full refresh is due, loads the
 * model's profile picture into the one bound image through BindingAdapters.imageUrlProduct. Every
 * other view is only exposed as a public field for code outside this binding to use.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.order_detalis.OrderDetailActivity;
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityOrderDeatilsCustomerBinding extends ViewDataBinding {


    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot, 2 through 27; slots 0 and 1 are left for the root and
     * the bound image.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtordersDetalis, 2);
        sViewsWithIds.put(R.id.txtDOO, 3);
        sViewsWithIds.put(R.id.txtOrderId, 4);
        sViewsWithIds.put(R.id.txtDOE, 5);
        sViewsWithIds.put(R.id.txtItemIds, 6);
        sViewsWithIds.put(R.id.recyclerViewProductList, 7);
        sViewsWithIds.put(R.id.txtTotalAmount, 8);
        sViewsWithIds.put(R.id.txtNotes, 9);
        sViewsWithIds.put(R.id.lLayoutDeliveryBoyInfo, 10);
        sViewsWithIds.put(R.id.infoDetalis, 11);
        sViewsWithIds.put(R.id.imgDeliveryBoy, 12);
        sViewsWithIds.put(R.id.txtDeliveryBoyName, 13);
        sViewsWithIds.put(R.id.txtdeliveryNumber, 14);
        sViewsWithIds.put(R.id.imgCall, 15);
        sViewsWithIds.put(R.id.lLayoutCustomerInfo, 16);
        sViewsWithIds.put(R.id.infoDetalisCustomer, 17);
        sViewsWithIds.put(R.id.imgCustomerProfile, 18);
        sViewsWithIds.put(R.id.txtCustomerName, 19);
        sViewsWithIds.put(R.id.txtCustomerNumber, 20);
        sViewsWithIds.put(R.id.imgCallCustomer, 21);
        sViewsWithIds.put(R.id.txtCurrentStatus, 22);
        sViewsWithIds.put(R.id.linearLayoutDeliveryBoy, 23);
        sViewsWithIds.put(R.id.txtButtomDeliveryBoyOrder, 24);
        sViewsWithIds.put(R.id.linearLayoutOrderAssign, 25);
        sViewsWithIds.put(R.id.spinnerListDeliveryBoy, 26);
        sViewsWithIds.put(R.id.txtButtomOrderAssign, 27);
    }

    public final ImageView imgCall;
    public final ImageView imgCallCustomer;
    public final CircleImageView imgCustomerProfile;
    public final CircleImageView imgDeliveryBoy;
    /**
     * The only child view with a binding expression; it has no id entry and is found at slot 1.
     */
    public final CircleImageView imgMixProduct;
    public final TextView infoDetalis;
    public final TextView infoDetalisCustomer;
    public final LinearLayout lLayoutCustomerInfo;
    public final LinearLayout lLayoutDeliveryBoyInfo;
    public final LinearLayout linearLayoutDeliveryBoy;
    public final LinearLayout linearLayoutOrderAssign;
    public final RecyclerView recyclerViewProductList;
    public final Spinner spinnerListDeliveryBoy;
    public final TextView txtButtomDeliveryBoyOrder;
    public final TextView txtButtomOrderAssign;
    public final TextView txtCurrentStatus;
    public final TextView txtCustomerName;
    public final TextView txtCustomerNumber;
    public final TextView txtDOE;
    public final TextView txtDOO;
    public final TextView txtDeliveryBoyName;
    public final TextView txtItemIds;
    public final TextView txtNotes;
    public final TextView txtOrderId;
    public final TextView txtTotalAmount;
    public final TextView txtdeliveryNumber;
    public final TextView txtordersDetalis;
    /**
     * Bit 0x1 is the activity, 0x2 the model and 0x4 a full refresh. The starting -1 is replaced
     * with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Returned by getActivity; executeBindings never reads it.
     */
    private OrderDetailActivity mActivity;
    private OrderDetalisModel mModel;
    private final LinearLayout rootLayout;
    public ActivityOrderDeatilsCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 28 slots: the root at 0, the bound image at 1, and the id-mapped views at 2 to 27.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.imgCall = (ImageView) bindings[15];
        this.imgCallCustomer = (ImageView) bindings[21];
        this.imgCustomerProfile = (CircleImageView) bindings[18];
        this.imgDeliveryBoy = (CircleImageView) bindings[12];
        this.imgMixProduct = (CircleImageView) bindings[1];
        // Only the root and image tags are cleared; views found by id keep their tags.
        this.imgMixProduct.setTag(null);
        this.infoDetalis = (TextView) bindings[11];
        this.infoDetalisCustomer = (TextView) bindings[17];
        this.lLayoutCustomerInfo = (LinearLayout) bindings[16];
        this.lLayoutDeliveryBoyInfo = (LinearLayout) bindings[10];
        this.linearLayoutDeliveryBoy = (LinearLayout) bindings[23];
        this.linearLayoutOrderAssign = (LinearLayout) bindings[25];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerViewProductList = (RecyclerView) bindings[7];
        this.spinnerListDeliveryBoy = (Spinner) bindings[26];
        this.txtButtomDeliveryBoyOrder = (TextView) bindings[24];
        this.txtButtomOrderAssign = (TextView) bindings[27];
        this.txtCurrentStatus = (TextView) bindings[22];
        this.txtCustomerName = (TextView) bindings[19];
        this.txtCustomerNumber = (TextView) bindings[20];
        this.txtDOE = (TextView) bindings[5];
        this.txtDOO = (TextView) bindings[3];
        this.txtDeliveryBoyName = (TextView) bindings[13];
        this.txtItemIds = (TextView) bindings[6];
        this.txtNotes = (TextView) bindings[9];
        this.txtOrderId = (TextView) bindings[4];
        this.txtTotalAmount = (TextView) bindings[8];
        this.txtdeliveryNumber = (TextView) bindings[14];
        this.txtordersDetalis = (TextView) bindings[2];
        // Tags the root with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs a first pass even without a model, so imgMixProduct is handed to imageUrlProduct
        // with a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x4 and replaces any earlier bits; 0x4 alone passes the 0x6 test, so a
                // full pass still follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the activity and model ids. A value of the wrong type throws
        // ClassCastException from the cast, and any other id returns false.
        if (BR.activity == variableId) {
            setActivity((OrderDetailActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((OrderDetalisModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing only the activity never reruns
     * executeBindings; bit 0x1 is never set.
     */
    public void setActivity(@Nullable OrderDetailActivity Activity) {
        this.mActivity = Activity;
    }
    @Nullable
    public OrderDetailActivity getActivity() {
        return mActivity;
    }

    public void setModel(@Nullable OrderDetalisModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x2; from a flushed state of 0 this gives 0x2, and 0x2 & 0x6 is non-zero,
            // so the next pass reloads the image.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the model property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public OrderDetalisModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor got 0), so no field change ever
        // leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setModel call made during the pass
            // sets a fresh bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if the field is
        // reassigned meanwhile.
        com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel model = mModel;
        java.lang.String modelProfilePic = null;

        // 0x6 is a model change (0x2) or a full invalidate (0x4). With a null model,
        // modelProfilePic stays null and imageUrlProduct is still called with it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.profile_pic
                    modelProfilePic = model.getProfile_pic();
                }
        }
        // Uses the same mask as the read above, so the adapter runs exactly when the picture was
        // read or left null for a missing model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.caldanex.milka.utils.BindingAdapters.imageUrlProduct(this.imgMixProduct, modelProfilePic);
        }
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityOrderDeatilsCustomerBinding>inflate(inflater, com.caldanex.milka.R.layout.activity_order_deatils_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind,
        // which checks the root tag.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_order_deatils_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDeatilsCustomerBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; any other tag, including null, throws before
        // a binding is built.
        if (!"layout/activity_order_deatils_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDeatilsCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
