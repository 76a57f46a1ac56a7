/*
 * Fills a notification card's four text views from a NotificationDataModel: the delivery person, a
 * quantity sentence, the submit time and a type label. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, derives the
 * strings and writes all four texts together. The type string "1" selects product wording, and any
 * other value, including a null type or null model, selects milk wording.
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
import com.caldanex.milka.ui.notifications.model.NotificationDataModel;
import com.caldanex.milka.utils.CommonUtilKt;

public class AdapterNotificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView card;
    @NonNull
    private final TextView deliveryText;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView typeText;
    // variables
    @Nullable
    private NotificationDataModel mModel;

    /**
     * -1 sets every bit, so a pass is pending from construction; the bits are listed in the flag
     * mapping below.
     */
    private long mDirtyFlags = -1L;

    public AdapterNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five tagged views fill slots 0 to 4: the card root, then the delivery, quantity, date
        // and type texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.deliveryText = (TextView) bindings[1];
        this.deliveryText.setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it passes mask 0x3 (0x2 & 0x3 = 0x2), so every text is
            // rewritten.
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
        // Any other id returns false.
        if (BR.model == variableId) {
            setModel((NotificationDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable NotificationDataModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 also falls in mask 0x3, so a new model rewrites all four texts, not only
            // those whose values differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public NotificationDataModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a setModel during this pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        NotificationDataModel model = mModel;

        String deliveryByText = null;
        String modelType = null;
        String modelDeliveryboyName = null;
        boolean modelTypeEqualsString1 = false;
        String modelSubmitAt = null;
        String typeLabel = null;
        String itemsText = null;
        String literMilkText = null;
        String quantityLabel = null;

        // A null model leaves type, name and submit time null, which makes modelTypeEqualsString1
        // false and so selects the milk wording.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.deliveryboy_name
                    modelDeliveryboyName = model.getDeliveryboy_name();
                    // read model.submit_at
                    modelSubmitAt = model.getSubmit_at();
                }

                // read model.type.equals("1")
                modelTypeEqualsString1 = (modelType) != null ? modelType.equals("1") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeEqualsString1) {
                        // Bits added here live only in the local copy and record the branch taken:
                        // 0x8 for type "1", 0x4 otherwise; the quantity step below tests these
                        // two.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read CommonUtilKt.capitalize(model.deliveryboy_name)
                deliveryByText = "Delivery by " + CommonUtilKt.capitalize(modelDeliveryboyName);

            // read model.type.equals("1") ? "Product" : "Milk"
            typeLabel = modelTypeEqualsString1 ? "Product" : "Milk";
        }
        // 0xc is 0x8 | 0x4, and one of those is set whenever the block above ran, so this runs on
        // each model change or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model, Java string concatenation gives "You have received null"; the
            // quantity is appended as is, with no formatting.
            String receivedText = "You have received " + (model != null ? model.getMilk_quantity() : null);
            // flag 0x8L: type "1" counts items, flag 0x4L: otherwise liters of milk
            itemsText = (dirtyFlags & 0x8L) != 0 ? receivedText + " Item(s)" : null;
            // Example: type "1" and quantity 3 give "You have received 3 Item(s)" with
            // literMilkText null; type "2" gives "You have received 3 liter milk." with itemsText
            // null.
            literMilkText = (dirtyFlags & 0x4L) != 0 ? receivedText + " liter milk." : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Chooses by the same boolean that set the branch bits, so it picks the string
                // that was built, not the null one.
                quantityLabel = ((modelTypeEqualsString1) ? (itemsText) : (literMilkText));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts share one mask, so they are always written together.
            TextViewBindingAdapter.setText(this.deliveryText, deliveryByText);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            TextViewBindingAdapter.setText(this.dateText, modelSubmitAt);
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
        }
    }
    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.adapter_notification through DataBindingUtil, optionally under root,
        // and returns its binding.
        return DataBindingUtil
                .<AdapterNotificationBinding>inflate(
                        inflater, R.layout.adapter_notification, root,
                        attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @NonNull
    public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_notification, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNotificationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag and reports the tag it found.
        if (!"layout/adapter_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNotificationBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the model show only after another
        // setModel or invalidateAll.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
