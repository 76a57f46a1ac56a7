/*
 * Binds the deliver-milk screen to a CustomerDataModel and a DeliverMilkActivity. Each setter
 * records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits, then writes the customer's photo, name, quantity with " liter" and total
 * price into the views. A tap on the profile image goes through mCallback6 to
 * _internalCallbackOnClick, which passes the customer's name and photo to the activity. The
 * customer is observed in slot 0, so a whole-object change notification marks it dirty again, and
 * the static inflate and bind factories create instances after checking the root tag.
 */
package com.caldanex.milka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.customers.model.CustomerDataModel;
import com.caldanex.milka.ui.deliver_milk.DeliverMilkActivity;
import com.caldanex.milka.utils.CommonUtilKt;

public class ActivityDeliverMilkBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with binding expressions take slots 0 to 4 of the bindings array; these six views
        // have no expressions, so they are found by id and placed in slots 5 to 10.
        sViewsWithIds.put(R.id.relColorchnage, 5);
        sViewsWithIds.put(R.id.img_backArrow, 6);
        sViewsWithIds.put(R.id.img_nextArrow, 7);
        sViewsWithIds.put(R.id.img_minus, 8);
        sViewsWithIds.put(R.id.img_plus, 9);
        sViewsWithIds.put(R.id.txt_done, 10);
    }

    @NonNull
    public final android.widget.ImageView imgBackArrow;
    @NonNull
    public final android.widget.ImageView imgMinus;
    @NonNull
    public final android.widget.ImageView imgNextArrow;
    @NonNull
    public final android.widget.ImageView imgPlus;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUser;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout relColorchnage;
    @NonNull
    public final android.widget.TextView txtDone;
    // variables
    @Nullable
    private DeliverMilkActivity mActivity;
    /**
     * Held in observed slot 0 by setCustomer, so its change notifications reach onFieldChange with
     * localFieldId 0.
     */
    @Nullable
    private CustomerDataModel mCustomer;

    /**
     * Built once in the constructor with source id 1, and attached to imgUser only during a
     * full-invalidation pass (bit 0x4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // State variables
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    public ActivityDeliverMilkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, which setCustomer fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
            // Fills an 11-entry array: slots 0 to 4 come from the views tagged in the layout and
            // slots 5 to 10 come from the id map above.
            final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
            this.imgBackArrow = (android.widget.ImageView) bindings[6];
            this.imgMinus = (android.widget.ImageView) bindings[8];
            this.imgNextArrow = (android.widget.ImageView) bindings[7];
            this.imgPlus = (android.widget.ImageView) bindings[9];
            this.imgUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
            // The tag served only to locate the view during mapBindings, so it is cleared once the
            // field holds the view.
            this.imgUser.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.relColorchnage = (android.widget.RelativeLayout) bindings[5];
            this.txtDone = (android.widget.TextView) bindings[10];
            // Ties this binding to the root view so later lookups on that view return this
            // instance.
            setRootTag(root);
            // listeners
            mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // Sets bit 0x4, so the first executeBindings attaches the click listener and fills
            // every text view, even before a customer is set.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x4 alone satisfies both
                // checks in executeBindings (0x4 & 0x5 is non-zero), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the activity bit that executeBindings never tests, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.activity == variableId) {
            setActivity((DeliverMilkActivity) variable);
        }
        else if (BR.customer == variableId) {
            setCustomer((CustomerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no block in executeBindings tests, so no view changes; the new activity
     * is read only when the image is next tapped.
     */
    public void setActivity(@Nullable DeliverMilkActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public DeliverMilkActivity getActivity() {
        return mActivity;
    }
    public void setCustomer(@Nullable CustomerDataModel Customer) {
        // Moves observed slot 0 to the new customer, so notifications from a previously set
        // customer no longer mark this binding dirty; a null customer leaves the slot with nothing
        // observed.
        updateRegistration(0, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    @Nullable
    public CustomerDataModel getCustomer() {
        return mCustomer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomer((CustomerDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomer(CustomerDataModel Customer, int fieldId) {
        // Only a whole-object notification (BR._all) sets the customer bit; a notification naming
        // a single property returns false and leaves the views as they are.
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
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DeliverMilkActivity activity = mActivity;
        CustomerDataModel customer = mCustomer;

        float customerProQuantity = 0f;
        java.lang.String commonUtilKtCapitalizeCustomerFirstNameCustomerLastName = null;
        java.lang.String stringValueOfCustomerProQuantity = null;
        java.lang.String customerTotalPrice = null;
        java.lang.String customerLastName = null;
        java.lang.String customerProfilePic = null;
        java.lang.String customerFirstName = null;

        // 0x5 covers the customer bit and the full-invalidation bit; a pass with only 0x2 set
        // (activity changed) skips both view blocks.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no customer every local keeps its default, so quantity stays 0f and the
                // quantity text becomes "0.0 liter"; a pro_quantity of 2.5 gives "2.5 liter".
                if (customer != null) {
                    // read customer.total_price
                    customerTotalPrice = customer.getTotal_price();
                    // read customer.profile_pic
                    customerProfilePic = customer.getProfile_pic();
                    // read customer.last_name
                    customerLastName = customer.getLast_name();
                    // read customer.pro_quantity
                    customerProQuantity = customer.getPro_quantity();
                    // read customer.first_name
                    customerFirstName = customer.getFirst_name();
                }


                // read String.valueOf(customer.pro_quantity)
                stringValueOfCustomerProQuantity = java.lang.String.valueOf(customerProQuantity);
                // read CommonUtilKt.capitalize(customer.first_name)
                commonUtilKtCapitalizeCustomerFirstNameCustomerLastName = CommonUtilKt.capitalize(customerFirstName);


                // read String.valueOf(customer.pro_quantity) + (" liter")
                stringValueOfCustomerProQuantity = stringValueOfCustomerProQuantity + (" liter");
                // read ((CommonUtilKt.capitalize(customer.first_name)) + (" ")) + (customer.last_name)
                commonUtilKtCapitalizeCustomerFirstNameCustomerLastName = (commonUtilKtCapitalizeCustomerFirstNameCustomerLastName) + (" ");
                // read ((CommonUtilKt.capitalize(customer.first_name)) + (" ")) + (customer.last_name)
                commonUtilKtCapitalizeCustomerFirstNameCustomerLastName = (commonUtilKtCapitalizeCustomerFirstNameCustomerLastName) + (customerLastName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on full invalidation and not on
            // every customer change.
            this.imgUser.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The profile picture string goes to BindingAdapters.imageUrl even when it is null,
            // which happens when no customer is set.
            com.caldanex.milka.utils.BindingAdapters.imageUrl(this.imgUser, customerProfilePic);
            TextViewBindingAdapter.setText(this.mboundView2, commonUtilKtCapitalizeCustomerFirstNameCustomerLastName);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfCustomerProQuantity);
            TextViewBindingAdapter.setText(this.mboundView4, customerTotalPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        DeliverMilkActivity activity = mActivity;
        // customer
        CustomerDataModel customer = mCustomer;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // customer != null
        boolean customerJavaLangObjectNull = false;
        // activity.showFullimage((customer.first_name + " ") + customer.last_name, customer.profile_pic)
        java.lang.String customerFirstNameCustomerLastNameCustomerProfilePic = null;
        // customer.first_name + " "
        java.lang.String customerFirstNameJavaLangString = null;
        // (customer.first_name + " ") + customer.last_name
        java.lang.String customerFirstNameJavaLangStringCustomerLastName = null;
        // customer.first_name
        java.lang.String customerFirstName = null;
        // customer.profile_pic
        java.lang.String customerProfilePic = null;
        // customer.last_name
        java.lang.String customerLastName = null;



        // A tap does nothing unless both the activity and the customer are set; both are copied
        // into locals first so the check and the calls use the same objects.
        activityJavaLangObjectNull = (activity) != (null);
        customerJavaLangObjectNull = (customer) != (null);
        if ((activityJavaLangObjectNull) && (customerJavaLangObjectNull)) {


            // read customer.first_name
            customerFirstName = customer.getFirst_name();
            // read customer.last_name
            customerLastName = customer.getLast_name();
            // read customer.profile_pic
            customerProfilePic = customer.getProfile_pic();

            // read customer.first_name + " "
            customerFirstNameJavaLangString = (customerFirstName) + (" ");
            // read (customer.first_name + " ") + customer.last_name
            customerFirstNameJavaLangStringCustomerLastName = (customerFirstNameJavaLangString) + (customerLastName);
            // read ((customer.first_name + " ") + customer.last_name)
            customerFirstNameCustomerLastNameCustomerProfilePic = customerFirstNameJavaLangStringCustomerLastName;

            // Unlike the name shown in mboundView2, this name joins the raw first name, a space
            // and the last name without CommonUtilKt.capitalize.
            activity.showFullimage(customerFirstNameCustomerLastNameCustomerProfilePic, customerProfilePic);
        }
    }
    @NonNull
    public static ActivityDeliverMilkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliverMilkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding for the inflated root.
        return DataBindingUtil.<ActivityDeliverMilkBinding>inflate(inflater, com.caldanex.milka.R.layout.activity_deliver_milk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliverMilkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliverMilkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, which checks the tag.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_deliver_milk, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeliverMilkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliverMilkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the activity_deliver_milk layout carries this tag; any other view,
        // including one with a null tag, throws with the tag in the message.
        if (!"layout/activity_deliver_milk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityDeliverMilkBinding(bindingComponent, view);
    }
}
