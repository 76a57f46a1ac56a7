/*
 * Fills the customer home content from a HomeData object: a wallet balance text, a line reading
 * "Cancelled orders from … to …" and the label of a schedule action. The remaining layout views
 * are exposed as public fields for outside code. setHomeData stores the object, registers it in
 * observable slot 0 and sets bit 0x1. A whole-object change notification from that object sets the
 * same bit through onFieldChange. executeBindings takes the flags under the lock, derives texts
 * and one visibility from the data, and writes them to exactly three views: homeWallet,
 * mboundView3 and txtSchedule.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.home_customer.model.HomeData;

public class ContentHomeCustomerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids to slots 4 to 9 of the bindings array, after slots 0 to 3 taken by the
        // tagged views. This lets mapBindings return all ten views in one array.
        sViewsWithIds.put(R.id.txtLowBalance, 4);
        sViewsWithIds.put(R.id.layoutAddMoney, 5);
        sViewsWithIds.put(R.id.layoutTransactions, 6);
        sViewsWithIds.put(R.id.layout_schedule, 7);
        sViewsWithIds.put(R.id.layoutCategory, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    @NonNull
    public final TextView homeWallet;

    @NonNull
    public final LinearLayout layoutAddMoney;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final LinearLayout layoutSchedule;

    @NonNull
    public final LinearLayout layoutTransactions;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtLowBalance;

    @NonNull
    public final TextView txtSchedule;

    @Nullable
    private HomeData mHomeData;

    private long mDirtyFlags = -1L;

    public ContentHomeCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which updateRegistration(0, ...) later
        // fills with the HomeData.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        homeWallet = (TextView) bindings[1];
        homeWallet.setTag(null);
        // Id-mapped views keep their tags. Only views found by binding tag (slots 0 to 3) have
        // theirs cleared below.
        layoutAddMoney = (LinearLayout) bindings[5];
        layoutCategory = (LinearLayout) bindings[8];
        layoutSchedule = (LinearLayout) bindings[7];
        layoutTransactions = (LinearLayout) bindings[6];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        recyclerView = (RecyclerView) bindings[9];
        txtLowBalance = (TextView) bindings[4];
        txtSchedule = (TextView) bindings[2];
        txtSchedule.setTag(null);
        setRootTag(root);
        // With only 0x2 pending, the first pass runs without data and shows wallet 0, the visible
        // line "Cancelled orders from null to null" and the label Change Cancelled Orders.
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
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeData == variableId) {
            setHomeData((HomeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeData(@Nullable HomeData homeData) {
        // Registering slot 0 attaches this binding's listener to the new HomeData, so its later
        // change notifications reach onFieldChange.
        updateRegistration(0, homeData);
        this.mHomeData = homeData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeData);
        super.requestRebind();
    }

    @Nullable
    public HomeData getHomeData() {
        return mHomeData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so any other local id falls through to
                // false.
                return onChangeHomeData((HomeData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeData(HomeData homeData, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification naming a single property returns false and leaves the flags as they are.
        // The views keep their old values until the object is set again or reports a whole-object
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeDataScheduledId = null;
        java.lang.String homeDataFromDate = null;
        java.lang.String homeDataTodate = null;
        java.lang.String javaLangStringCancelledOrders = null;
        int scheduleVisibility = 0;
        java.lang.String homeDataWallet = null;
        java.lang.String javaLangStringCancelledOrdersFrom = null;
        boolean homeDataWalletIsNull = false;
        boolean homeDataScheduledIdEqualsZero = false;
        java.lang.String homeWalletText = null;
        HomeData homeData = mHomeData;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null HomeData skips every getter, leaving all four strings null, and the steps
            // below still run on those nulls.
            if (homeData != null) {
                // read homeData.todate
                homeDataTodate = homeData.getTodate();
                // read homeData.from_date
                homeDataFromDate = homeData.getFrom_date();
                // read homeData.wallet
                homeDataWallet = homeData.getWallet();
                // read homeData.scheduled_id
                homeDataScheduledId = homeData.getScheduled_id();
            }

            // Concatenation writes a missing date as the word null. For example, from_date A and
            // todate B produce "Cancelled orders from A to B", while a null from_date gives
            // "Cancelled orders from null to B".
            javaLangStringCancelledOrdersFrom = ("Cancelled orders from " + (homeDataFromDate));

            // read ((homeData.wallet) == (null))
            homeDataWalletIsNull = ((homeDataWallet) == (null));
            if (homeDataWalletIsNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read homeData.scheduled_id.equals("0")
            if (homeDataScheduledId != null) {
                // A null scheduled_id, including the null-HomeData case, leaves this false, so it
                // is handled like any id other than "0".
                homeDataScheduledIdEqualsZero = (homeDataScheduledId).equals("0");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (homeDataScheduledIdEqualsZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            javaLangStringCancelledOrdersFrom = (javaLangStringCancelledOrdersFrom) + (" to ");

            // read homeData.scheduled_id.equals("0") ? "Cancel Orders" : "Change Cancelled Orders"
            javaLangStringCancelledOrders = ((homeDataScheduledIdEqualsZero) ? ("Cancel Orders") : ("Change Cancelled Orders"));
            // read homeData.scheduled_id.equals("0") ? View.GONE : View.VISIBLE
            scheduleVisibility = (((homeDataScheduledIdEqualsZero) ? (View.GONE) : (View.VISIBLE)));
            javaLangStringCancelledOrdersFrom = (javaLangStringCancelledOrdersFrom) + ((homeDataTodate));
        }
        // A missing wallet, or a missing HomeData, shows the text 0. A wallet of "250" is shown as
        // given.
        if ((dirtyFlags & 0x3L) != 0) {

            // read homeData.wallet == null ? "0" : homeData.wallet
            homeWalletText = ((homeDataWalletIsNull) ? ("0") : (homeDataWallet));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.homeWallet, homeWalletText);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCancelledOrdersFrom);
            // A scheduled_id of exactly "0" hides the date line with GONE, which also removes its
            // space from the layout. Any other value, or null, shows it.
            this.mboundView3.setVisibility(scheduleVisibility);
            // The label follows the same test: Cancel Orders for "0", Change Cancelled Orders
            // otherwise.
            TextViewBindingAdapter.setText(this.txtSchedule, javaLangStringCancelledOrders);
        }
    }

    @NonNull
    public static ContentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ContentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentHomeCustomerBinding>inflate(inflater, R.layout.content_home_customer,
                root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ContentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ContentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the result through bind, so the layout tag is checked
        // here too.
        return bind(inflater.inflate(R.layout.content_home_customer, null, false), bindingComponent);
    }


    @NonNull
    public static ContentHomeCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ContentHomeCustomerBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other or missing tag throws before
        // the constructor runs.
        if (!"layout/content_home_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHomeCustomerBinding(bindingComponent, view);
    }

}
