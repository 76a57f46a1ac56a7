/*
 * Fills one row of the adapter_customers layout from a CustomerDataModel: a picture URL through
 * BindingAdapters.imageUrl, a capitalized full name, the email and an Active or Inactive label.
 * setModel and setActivity set bits in mDirtyFlags under the object's lock and request a rebind;
 * because the model is observed in slot 0, a whole-object change notification sets its bit as
 * well. executeBindings takes and clears the mask, recomputes the texts on a model or full-rebind
 * bit and attaches the click listeners only on a full rebind. Clicks read mModel and mActivity at
 * click time.
 */
package com.caldanex.milka.databinding;

import android.databinding.generated.callback.OnClickListener;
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
import com.caldanex.milka.ui.customers.CustomersActivity;
import com.caldanex.milka.ui.customers.model.CustomerDataModel;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one customer row: photo, name, email and the active status. A click on the row goes to
 * activity.onCustomerClick(model) and a click on the status to activity.onStatusClick(model). The
 * model is observed in slot 0. Dirty bits: 0x1 model, 0x2 activity, 0x4 full rebind.
 */
public class AdapterCustomersBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * This and sViewsWithIds are both null, so mapBindings receives no included layouts and no id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Index 1 holds the picture, 2 the full name and 3 the email; index 0 is the root card and 4
     * the status.
     */
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Public, unlike the other views, so code outside the binding can reach the status view
     * directly.
     */
    @NonNull
    public final TextView txtStatus;
    // variables
    @Nullable
    private CustomerDataModel mModel;
    /**
     * Target of both click callbacks; it is not observed and is only read when a click arrives.
     */
    @Nullable
    private CustomersActivity mActivity;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 are built once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Every bit set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterCustomersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which setModel fills with the model.
        super(bindingComponent, root, 1);
        // Five views read back by index: card, picture, name, email and status; a view of another
        // class in a slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtStatus = (TextView) bindings[4];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first pass to attach the listeners and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone; that bit passes both the 0x4 and the 0x5 tests
                // in executeBindings, so listeners and texts are all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts BR.model and BR.activity; any other id returns false, and a value of the wrong
        // class throws ClassCastException from the cast.
        if (BR.model == variableId) {
            setModel((CustomerDataModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CustomersActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CustomerDataModel Model) {
        // Registers the new model in observed slot 0 before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public CustomerDataModel getModel() {
        return mModel;
    }
    /**
     * Sets bit 0x2, which neither test in executeBindings checks: 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0,
     * so the requested pass writes nothing. A new activity still takes effect because clicks read
     * mActivity at click time.
     */
    public void setActivity(@Nullable CustomersActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public CustomersActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CustomerDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CustomerDataModel Model, int fieldId) {
        // Only BR._all, a whole-object change, marks the model dirty and returns true, which makes
        // the base class schedule a rebind; a notification for a single field id returns false and
        // changes nothing.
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
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change during the pass sets a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProfilePic = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelLastName = null;
        java.lang.String commonUtilKtCapitalizeModelFirstNameModelLastName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelActive = null;
        boolean modelActiveEqualsJavaLangStringT = false;
        java.lang.String modelActiveEqualsJavaLangStringTJavaLangStringActiveJavaLangStringInactive = null;
        CustomerDataModel model = mModel;

        // 0x5 is the model bit plus the full-rebind bit; after setModel the mask holds 0x1, 0x1 &
        // 0x5 = 1, so every text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves all five fields null and the steps below still run on them;
                // Java string concatenation then writes a null last name as the text null after
                // the space.
                if (model != null) {
                    // read model.profile_pic
                    modelProfilePic = model.getProfile_pic();
                    // read model.first_name
                    modelFirstName = model.getFirst_name();
                    // read model.last_name
                    modelLastName = model.getLast_name();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.active
                    modelActive = model.getActive();
                }


                // read ((CommonUtilKt.capitalize(model.first_name)) + (" ")) + (model.last_name)
                commonUtilKtCapitalizeModelFirstNameModelLastName = ((CommonUtilKt.capitalize(modelFirstName)) + (" ")) + (modelLastName);
                // Only the exact string "T" gives Active; "t", "F" or a null value leaves the flag
                // false and the label reads Inactive.
                if (modelActive != null) {
                    // read model.active.equals("T")
                    modelActiveEqualsJavaLangStringT = modelActive.equals("T");
                }
                // read model.active.equals("T") ? "Active" : "Inactive"
                modelActiveEqualsJavaLangStringTJavaLangStringActiveJavaLangStringInactive = ((modelActiveEqualsJavaLangStringT) ? ("Active") : ("Inactive"));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, so setModel and setActivity never reattach; the same
            // two listener objects stay in place.
            this.mboundView0.setOnClickListener(mCallback1);
            this.txtStatus.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four views are rewritten together whenever the model or full-rebind bit is set,
            // even if only one model field changed.
            BindingAdapters.imageUrl(this.mboundView1, modelProfilePic);
            TextViewBindingAdapter.setText(this.mboundView2, commonUtilKtCapitalizeModelFirstNameModelLastName);
            TextViewBindingAdapter.setText(this.mboundView3, modelEmail);
            TextViewBindingAdapter.setText(this.txtStatus, modelActiveEqualsJavaLangStringTJavaLangStringActiveJavaLangStringInactive);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from the row card and 2 from the status text; a null activity makes
        // the click do nothing, while a null model is passed on as it is.
        switch(sourceId) {
            case 1: {
                // activity.onCustomerClick(model)
                CustomerDataModel model = mModel;
                CustomersActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.onCustomerClick(model);
                }
                break;
            }
            case 2: {
                // activity.onStatusClick(model)
                CustomerDataModel model = mModel;
                CustomersActivity activity = mActivity;
                if ((activity) != (null)) {
                    activity.onStatusClick(model);
                }
                break;
            }
        }
    }

    @NonNull
    public static AdapterCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCustomersBinding>inflate(inflater, R.layout.adapter_customers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCustomersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.adapter_customers, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCustomersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCustomersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails equals on the literal and throws instead of causing a
        // NullPointerException; a view from any other layout is rejected the same way.
        if (!"layout/adapter_customers_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCustomersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
