/*
 * Binds the customer-detail screen to a ProfileModel and a CustomerDetailActivity. Setters mark
 * bits in mDirtyFlags (1 profile model, 2 activity, 4 full rebind) and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, copies nine profile fields into
 * text views, and passes the picture URL to BindingAdapters.imageUrl. On a full rebind it also
 * attaches listeners to the picture and the add-money layout. Picture clicks send the full name
 * and picture URL to the activity; add-money clicks need only the activity. The factories end in
 * bind, which checks the root tag.
 */
package com.caldanex.milka.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.customer_detail.CustomerDetailActivity;
import com.caldanex.milka.ui.profile.model.ProfileModel;
import com.caldanex.milka.utils.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityCustomerDetailBinding extends ViewDataBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final EditText edtState;
    @NonNull
    public final CircleImageView imgUser;
    @NonNull
    public final TextInputLayout inputAddress;
    @NonNull
    public final TextInputLayout inputZipcode;
    @NonNull
    public final LinearLayout layoutAddMoney;
    @NonNull
    public final ScrollView scrollView;
    private long mDirtyFlags = -1;
    @Nullable
    private ProfileModel mProfileModel;
    @Nullable
    private CustomerDetailActivity mActivity;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Three views have ids but no bound expressions; they take slots 12 to 14, after the
        // tagged views at 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(com.caldanex.milka.R.id.input_address, 13);
        sViewsWithIds.put(com.caldanex.milka.R.id.input_zipcode, 14);
    }

    public ActivityCustomerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots: twelve views found by layout tag plus the three found through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // The slot index, not the order of the fields, decides which view each field gets: city
        // sits in slot 10 and state in slot 9.
        this.edtCity = (EditText) bindings[10];
        this.edtCity.setTag(null);
        this.edtState = (EditText) bindings[9];
        this.edtState.setTag(null);
        this.imgUser = (CircleImageView) bindings[1];
        this.imgUser.setTag(null);
        // Views found by id were never given a binding tag, so these three skip setTag(null).
        this.inputAddress = (TextInputLayout) bindings[13];
        this.inputZipcode = (TextInputLayout) bindings[14];
        this.layoutAddMoney = (LinearLayout) bindings[3];
        this.layoutAddMoney.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.scrollView = (ScrollView) bindings[12];
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which covers both branches of executeBindings, so
            // nothing pending is lost.
            mDirtyFlags = 4;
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
     * An unknown id returns false; a known id with a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.profileModel == variableId) {
            setProfileModel((ProfileModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((CustomerDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfileModel(@Nullable ProfileModel ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized (this) {
            // Bit 1 falls inside the mask 5 tested in executeBindings, so a new profile model
            // rewrites every text view and the picture.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }

    @Nullable
    public ProfileModel getProfileModel() {
        return mProfileModel;
    }

    public void setActivity(@Nullable CustomerDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 2 is outside both masks in executeBindings, so a new activity rewrites no view;
            // clicks read mActivity when they happen.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public CustomerDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileModel profileModel = mProfileModel;
        CustomerDetailActivity activity = mActivity;
        String email = null;
        String city = null;
        String state = null;
        String profilePic = null;
        String firstName = null;
        String phoneNum = null;
        String zipcode = null;
        String address = null;
        String wallet = null;
        String lastName = null;
        // Mask 5 is bit 1 or bit 4. After setProfileModel alone the flags are 1, so 1 & 5 = 1
        // rewrites the views and 1 & 4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 5) != 0) {
            // With a null model all ten values stay null, so every text view is cleared and
            // imageUrl receives null.
            if (profileModel != null) {
                email = profileModel.getEmail();
                city = profileModel.getCity();
                state = profileModel.getState();
                profilePic = profileModel.getProfile_pic();
                firstName = profileModel.getFirst_name();
                phoneNum = profileModel.getPhone_num();
                zipcode = profileModel.getZipcode();
                address = profileModel.getAddress();
                wallet = profileModel.getWallet();
                lastName = profileModel.getLast_name();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.edtCity, city);
            TextViewBindingAdapter.setText(this.edtState, state);
            BindingAdapters.imageUrl(this.imgUser, profilePic);
            // Numbered views receive these values: 11 zipcode, 2 wallet, 4 first name, 5 last
            // name, 6 email, 7 phone, 8 address.
            TextViewBindingAdapter.setText(this.mboundView11, zipcode);
            TextViewBindingAdapter.setText(this.mboundView2, wallet);
            TextViewBindingAdapter.setText(this.mboundView4, firstName);
            TextViewBindingAdapter.setText(this.mboundView5, lastName);
            TextViewBindingAdapter.setText(this.mboundView6, email);
            TextViewBindingAdapter.setText(this.mboundView7, phoneNum);
            TextViewBindingAdapter.setText(this.mboundView8, address);
        }
        // The listeners are fixed objects from the constructor, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.imgUser.setOnClickListener(this.mCallback1);
            this.layoutAddMoney.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean activityJavaLangObjectNull;
        boolean modelJavaLangObjectNull;
        // Source id 1 is the picture view and 2 the add-money layout, as set in the constructor;
        // any other id does nothing.
        switch (sourceId) {
            case 1: {
                modelJavaLangObjectNull = false;
                activityJavaLangObjectNull = false;
                ProfileModel model = mProfileModel;
                CustomerDetailActivity activity = mActivity;
                activityJavaLangObjectNull = activity != null;
                modelJavaLangObjectNull = model != null;
                // Both the activity and the model must be set, otherwise the picture click is
                // ignored.
                if (activityJavaLangObjectNull && modelJavaLangObjectNull) {
                    // The two name parts are joined with a space, so "Ann" and "Lee" become "Ann
                    // Lee"; a null part becomes the text "null".
                    activity.showFullimage(model.getFirst_name() + " " + model.getLast_name(), model.getProfile_pic());
                    return;
                }
                return;
            }
            case 2: {
                modelJavaLangObjectNull = false;
                activityJavaLangObjectNull = false;
                // The model is not read here, so add-money works even before a profile model is
                // set.
                CustomerDetailActivity activity = mActivity;
                activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {
                    activity.onAddMoneyClick();
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and creates this binding for
        // it.
        return DataBindingUtil.inflate(inflater, com.caldanex.milka.R.layout.activity_customer_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_customer_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact layout tag, including null, throws a RuntimeException that
        // includes the tag it found.
        if ("layout/activity_customer_detail_0".equals(view.getTag())) {
            return new ActivityCustomerDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
