/*
 * Binds an order card to an OrdersModel, showing the profile picture, price and order date, and
 * asks the OrdersActivity to show the full picture when the profile image is tapped. setActivity
 * and setModel store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and rewrites the views whose inputs changed. Eight more
 * views are found by id and exposed as public fields, but nothing here writes to them.
 */
package com.caldanex.milka.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.caldanex.milka.ui.orders.OrdersActivity;
import com.caldanex.milka.ui.orders.model.OrdersModel;
import com.caldanex.milka.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterOrdersBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots 4 to 11, after the four tagged views in slots 0 to
        // 3; mapBindings places each view found with one of these ids in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleOrder, 4);
        sViewsWithIds.put(R.id.txtOrderId, 5);
        sViewsWithIds.put(R.id.txtTitleCustomer, 6);
        sViewsWithIds.put(R.id.txtOrderStatus, 7);
        sViewsWithIds.put(R.id.imgKeyRigthCheck, 8);
        sViewsWithIds.put(R.id.productIcons, 9);
        sViewsWithIds.put(R.id.txtQuantity, 10);
        sViewsWithIds.put(R.id.layout_dateTime, 11);
    }
    // views
    @NonNull
    public final ImageView imgKeyRigthCheck;
    @NonNull
    public final LinearLayout layoutDateTime;
    @NonNull
    private final CardView card;
    @NonNull
    private final CircleImageView profileImage;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView dateText;
    @NonNull
    public final ImageView productIcons;
    @NonNull
    public final TextView txtOrderId;
    @NonNull
    public final TextView txtOrderStatus;
    @NonNull
    public final TextView txtQuantity;
    @NonNull
    public final TextView txtTitleCustomer;
    @NonNull
    public final TextView txtTitleOrder;
    // variables
    @Nullable
    private OrdersActivity mActivity;
    @Nullable
    private OrdersModel mModel;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * -1 sets every bit, so a pass is pending from construction; bit meanings are in the flag
     * mapping below.
     */
    private long mDirtyFlags = -1L;

    public AdapterOrdersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 4 tagged views plus 8 found by id, the highest index being 11 for
        // layout_dateTime.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Slots follow the static table, for example txtOrderId is slot 5; only the tagged views
        // in slots 0 to 3 get setTag(null).
        this.imgKeyRigthCheck = (ImageView) bindings[8];
        this.layoutDateTime = (LinearLayout) bindings[11];
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.profileImage = (CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.productIcons = (ImageView) bindings[9];
        this.txtOrderId = (TextView) bindings[5];
        this.txtOrderStatus = (TextView) bindings[7];
        this.txtQuantity = (TextView) bindings[10];
        this.txtTitleCustomer = (TextView) bindings[6];
        this.txtTitleOrder = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: it passes the listener mask 0x4 and the content mask
            // 0x6 (0x4 & 0x6 = 0x4).
            mDirtyFlags = 0x4L;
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
        // These ids must match the notifyPropertyChanged calls in setActivity and setModel.
        if (BR.activity == variableId) {
            setActivity((OrdersActivity) variable);
        } else if (BR.model == variableId) {
            setModel((OrdersModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable OrdersActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 is in neither mask 0x6 nor 0x4, so a new activity changes no view; it still
            // takes effect because the click handler reads mActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public OrdersActivity getActivity() {
        return mActivity;
    }
    public void setModel(@Nullable OrdersModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 is in mask 0x6, so a new model reloads the picture and rewrites price and
            // date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public OrdersModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter called during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        OrdersActivity activity = mActivity;
        // model
        OrdersModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.price
        String modelPrice = null;
        // model.order_date
        String modelOrderDate = null;
        // model.profile_pic
        String modelProfilePic = null;

        // Runs on a model change or full refresh; with a null model the three strings stay null
        // and are still passed on below.
        if ((dirtyFlags & 0x6L) != 0) {
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPrice = model.getPrice();
                modelOrderDate = model.getOrder_date();
                modelProfilePic = model.getProfile_pic();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener never changes, so it is set only on full refresh; a model change
            // alone does not set it again.
            this.profileImage.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Picture, price and date share one mask, so they are always updated together.
            BindingAdapters.imageUrl(this.profileImage, modelProfilePic);
            TextViewBindingAdapter.setText(this.priceText, modelPrice);
            TextViewBindingAdapter.setText(this.dateText, modelOrderDate);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        OrdersModel model = mModel;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // activity
        OrdersActivity activity = mActivity;

        // Activity and model are read when tapped, not from the last bind, so setters take effect
        // before any rebind.
        activityJavaLangObjectNull = (activity) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (activityJavaLangObjectNull) {
            // If either is null the tap does nothing; the model's name is passed along, although
            // no view here shows it.
            if (modelJavaLangObjectNull) {
                activity.showFullimage(model.getName(), model.getProfile_pic());
            }
        }
    }
    @NonNull
    public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.adapter_orders through DataBindingUtil, optionally under root, and
        // returns its binding.
        return DataBindingUtil
                .<AdapterOrdersBinding>inflate(
                        inflater, R.layout.adapter_orders, root,
                        attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_orders, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrdersBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, with the tag it had in the
        // message.
        if (!"layout/adapter_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrdersBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside an OrdersModel show only after
        // setModel or invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
