/*
 * Binds the profile screen's views to a ProfileModel that holds the displayed profile fields and
 * to a ProfileViewModel that supplies click handlers, text watchers and an observable user city.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the affected
 * values onto the views. Bits 0x1 and 0x2 come from the observed user and its city field, 0x4 from
 * the profile model, 0x8 from the view model and 0x10 from a full invalidation. Instances come
 * from inflate or bind, which check the root tag before the constructor maps the views.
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

import com.caldanex.milka.BR;
import com.caldanex.milka.R;

public class ActivityProfileBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression. Each number is that view's slot in the
     * bindings array, placed after the bound slots 0 to 13, which makes 18 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(com.caldanex.milka.R.id.input_address, 15);
        sViewsWithIds.put(com.caldanex.milka.R.id.edt_state, 16);
        sViewsWithIds.put(com.caldanex.milka.R.id.input_zipcode, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutImage;
    @NonNull
    public final android.widget.EditText edtCity;
    @NonNull
    public final android.widget.EditText edtProfileAddress;
    @NonNull
    public final android.widget.EditText edtState;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUser;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputAddress;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputZipcode;
    @NonNull
    private final android.widget.EditText edtZipcode;
    @NonNull
    private final android.widget.TextView txtSave;
    @NonNull
    private final android.widget.ImageView imgWalletIcon;
    @NonNull
    private final android.widget.TextView txtWallet;
    @NonNull
    private final android.widget.TextView txtWalletLabel;
    @NonNull
    private final android.widget.EditText edtFirstName;
    @NonNull
    private final android.widget.EditText edtName;
    @NonNull
    private final android.widget.EditText edtEmail;
    @NonNull
    private final android.widget.EditText edtPhone;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private com.caldanex.milka.ui.profile.model.ProfileModel mProfileModel;
    @Nullable
    private com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnCityClickAndroidViewViewOnClickListener;
    /**
     * These two cached listeners, like the city listener above, are created on the first pass with
     * a non-null view model. Later passes only repoint them through setValue.
     */
    private OnClickListenerImpl1 mViewModelOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnImageClickAndroidViewViewOnClickListener;

    /**
     * Passes 2 as the number of observable slots; they are used as local field ids 0 (user) and 1
     * (user city) in onFieldChange. mapBindings fills the 18 slots, bound views have their tags
     * cleared once mapped, and invalidateAll schedules the first full bind.
     */
    public ActivityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.edtCity = (android.widget.EditText) bindings[11];
        this.edtCity.setTag(null);
        this.edtProfileAddress = (android.widget.EditText) bindings[10];
        this.edtProfileAddress.setTag(null);
        this.edtState = (android.widget.EditText) bindings[16];
        this.imgUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.imgUser.setTag(null);
        this.inputAddress = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.inputZipcode = (com.google.android.material.textfield.TextInputLayout) bindings[17];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutImage = (android.widget.RelativeLayout) bindings[1];
        this.layoutImage.setTag(null);
        this.edtZipcode = (android.widget.EditText) bindings[12];
        this.edtZipcode.setTag(null);
        this.txtSave = (android.widget.TextView) bindings[13];
        this.txtSave.setTag(null);
        this.imgWalletIcon = (android.widget.ImageView) bindings[3];
        this.imgWalletIcon.setTag(null);
        this.txtWallet = (android.widget.TextView) bindings[4];
        this.txtWallet.setTag(null);
        this.txtWalletLabel = (android.widget.TextView) bindings[5];
        this.txtWalletLabel.setTag(null);
        this.edtFirstName = (android.widget.EditText) bindings[6];
        this.edtFirstName.setTag(null);
        this.edtName = (android.widget.EditText) bindings[7];
        this.edtName.setTag(null);
        this.edtEmail = (android.widget.EditText) bindings[8];
        this.edtEmail.setTag(null);
        this.edtPhone = (android.widget.EditText) bindings[9];
        this.edtPhone.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[14];
        // setRootTag links the root to this binding before invalidateAll sets bit 0x10. That bit
        // is part of every mask tested in executeBindings, so the first pass takes every branch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every view group in
                // the masks 0x14, 0x18 and 0x1b.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns true only for the profileModel and viewModel ids, which go to the typed setters.
     * The cast fails if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileModel == variableId) {
            setProfileModel((com.caldanex.milka.ui.profile.model.ProfileModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4 so the next pass rereads every profile field. It then
     * notifies listeners of this binding's profileModel property and requests a rebind. Passing
     * null makes that pass set the text views to null.
     */
    public void setProfileModel(@Nullable com.caldanex.milka.ui.profile.model.ProfileModel ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }
    @Nullable
    public com.caldanex.milka.ui.profile.model.ProfileModel getProfileModel() {
        return mProfileModel;
    }
    /**
     * Bit 0x8 drives both the listener and watcher branch (mask 0x18) and the user city branch
     * (mask 0x1b). With a null view model, the click listeners and the city text both become null
     * on the next pass.
     */
    public void setViewModel(@Nullable com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((com.caldanex.milka.ui.signup.model.User) object, fieldId);
            case 1 :
                return onChangeViewModelUserCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the user dirty. A specific property id returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeViewModelUser(com.caldanex.milka.ui.signup.model.User ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the city field: BR._all sets 0x2, which the 0x1b mask picks up to
     * reread the city and set its text again.
     */
    private boolean onChangeViewModelUserCity(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelWallet = null;
        java.lang.String profileModelLastName = null;
        int profileModelWalletEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserCity = null;
        com.caldanex.milka.ui.signup.model.User viewModelUser = null;
        java.lang.String profileModelFirstName = null;
        com.caldanex.milka.ui.profile.model.ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelProfilePic = null;
        java.lang.String profileModelPhoneNum = null;
        java.lang.String profileModelEmail = null;
        java.lang.String profileModelAddress = null;
        com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelFirstNameTextWatcher = null;
        android.text.TextWatcher viewModelLastNameTextWatcher = null;
        java.lang.String viewModelUserCityGet = null;
        java.lang.String profileModelFullName = null;
        android.text.TextWatcher viewModelPhoneTextWatcher = null;
        android.text.TextWatcher viewModelZipCodeTextWatcher = null;
        java.lang.String profileModelZipcode = null;
        android.text.TextWatcher viewModelAddressTextWatcher = null;
        boolean profileModelWalletEmpty = false;
        OnClickListenerImpl viewModelOnCityClick = null;
        OnClickListenerImpl1 viewModelOnSaveClick = null;
        OnClickListenerImpl2 viewModelOnImageClick = null;

        // Runs for a new profile model (0x4) or a full invalidation (0x10); a null model leaves
        // every field null. For example, wallet "" gives isEmpty true and View.GONE for the wallet
        // icon, amount and label. Wallet "12.50" or a null wallet leaves the empty flag false and
        // gives View.VISIBLE. First name "Ann" and last name "Lee" give the full name "Ann Lee",
        // and a null part is joined as the text "null".
        if ((dirtyFlags & 0x14L) != 0) {



                if (profileModel != null) {
                    // read profileModel.email
                    profileModelEmail = profileModel.getEmail();
                    // read profileModel.profile_pic
                    profileModelProfilePic = profileModel.getProfile_pic();
                    // read profileModel.first_name
                    profileModelFirstName = profileModel.getFirst_name();
                    // read profileModel.phone_num
                    profileModelPhoneNum = profileModel.getPhone_num();
                    // read profileModel.zipcode
                    profileModelZipcode = profileModel.getZipcode();
                    // read profileModel.address
                    profileModelAddress = profileModel.getAddress();
                    // read profileModel.wallet
                    profileModelWallet = profileModel.getWallet();
                    // read profileModel.last_name
                    profileModelLastName = profileModel.getLast_name();
                }


                if (profileModelWallet != null) {
                    // read profileModel.wallet.empty
                    profileModelWalletEmpty = profileModelWallet.isEmpty();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(profileModelWalletEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (profileModel.first_name + " ") + (profileModel.last_name)
                profileModelFullName = (profileModelFirstName + " ") + (profileModelLastName);
                // read profileModel.wallet.empty ? View.GONE : View.VISIBLE
                profileModelWalletEmptyViewGONEViewVISIBLE = ((profileModelWalletEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1b covers the user (0x1), city (0x2), view model (0x8) and full invalidation
        // (0x10). A change to the profile model alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Listeners and watchers depend only on the view model itself, so user or city changes
            // do not reread them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCityClick
                    viewModelOnCityClick = mViewModelOnCityClickAndroidViewViewOnClickListener;
                    // Created once and then reused. setValue repoints it at the current view model
                    // and returns it, or returns null when the view model is null.
                    if (viewModelOnCityClick == null) {
                        viewModelOnCityClick = mViewModelOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    viewModelOnCityClick = viewModelOnCityClick.setValue(viewModel);
                    // read viewModel.firstNameTextWatcher
                    viewModelFirstNameTextWatcher = viewModel.getFirstNameTextWatcher();
                    // read viewModel::onSaveClick
                    viewModelOnSaveClick = mViewModelOnSaveClickAndroidViewViewOnClickListener;
                    if (viewModelOnSaveClick == null) {
                        viewModelOnSaveClick = mViewModelOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }

                    viewModelOnSaveClick = viewModelOnSaveClick.setValue(viewModel);
                    // read viewModel::onImageClick
                    viewModelOnImageClick = mViewModelOnImageClickAndroidViewViewOnClickListener;
                    if (viewModelOnImageClick == null) {
                        viewModelOnImageClick = mViewModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }

                    viewModelOnImageClick = viewModelOnImageClick.setValue(viewModel);
                    // read viewModel.phoneTextWatcher
                    viewModelPhoneTextWatcher = viewModel.getPhoneTextWatcher();
                    // read viewModel.zipCodeTextWatcher
                    viewModelZipCodeTextWatcher = viewModel.getZipCodeTextWatcher();
                    // read viewModel.addressTextWatcher
                    viewModelAddressTextWatcher = viewModel.getAddressTextWatcher();
                    // read viewModel.lastNameTextWatcher
                    viewModelLastNameTextWatcher = viewModel.getLastNameTextWatcher();
                }
            }

                // The user is reread whenever any bit of the 0x1b mask is set, so the registration
                // below always follows the current user instance.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
            // Registers the user in observable slot 0, so its changes come back through
            // onFieldChange with id 0. A null user registers nothing in that slot.
            updateRegistration(0, viewModelUser);

                // read viewModel.user.city
                viewModelUserCity = (viewModelUser != null) ? viewModelUser.getCity() : null;

            // Registers the city ObservableField in slot 1. A set() on it then marks 0x2, and the
            // rebind refreshes only the city text.
            updateRegistration(1, viewModelUserCity);

                // read viewModel.user.city.get()
                viewModelUserCityGet = (viewModelUserCity != null) ? viewModelUserCity.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only when the view model or everything changed. A null listener, which
            // setValue returns for a null view model, removes the click handler from the view.
            this.edtCity.setOnClickListener(viewModelOnCityClick);
            this.edtProfileAddress.addTextChangedListener(viewModelAddressTextWatcher);
            this.layoutImage.setOnClickListener(viewModelOnImageClick);
            this.edtZipcode.addTextChangedListener(viewModelZipCodeTextWatcher);
            this.txtSave.setOnClickListener(viewModelOnSaveClick);
            this.edtFirstName.addTextChangedListener(viewModelFirstNameTextWatcher);
            this.edtName.addTextChangedListener(viewModelLastNameTextWatcher);
            this.edtPhone.addTextChangedListener(viewModelPhoneTextWatcher);
        }
        // The city text comes from the observed field, so it refreshes on user, city, view model
        // or full changes. A null user or a null field sets null text.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, viewModelUserCityGet);
        }
        // Profile fields are pushed only when the profile model or everything changed. edtName
        // receives the combined first and last name, while edtFirstName receives the first name
        // alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProfileAddress, profileModelAddress);
            // The picture string goes to the app's imageUrl binding adapter exactly as read, which
            // may be null.
            com.caldanex.milka.utils.BindingAdapters.imageUrl(this.imgUser, profileModelProfilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtZipcode, profileModelZipcode);
            this.imgWalletIcon.setVisibility(profileModelWalletEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWallet, profileModelWallet);
            this.txtWallet.setVisibility(profileModelWalletEmptyViewGONEViewVISIBLE);
            this.txtWalletLabel.setVisibility(profileModelWalletEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, profileModelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, profileModelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, profileModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, profileModelPhoneNum);
        }
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates activity_profile, attaches it to root when attachToRoot is
        // true, and returns the binding for that layout.
        return DataBindingUtil.inflate(inflater, com.caldanex.milka.R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_profile, null, false), component);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout root must carry the tag layout/activity_profile_0. Any other tag, or none,
        // throws before a binding is built.
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(component, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener at all. Within
         * this binding, onClick therefore only runs after a non-null value has been stored.
         */
        public OnClickListenerImpl setValue(com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as the city listener but forwards to onSaveClick. It is attached to
     * the save text view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Follows the same pattern but forwards to onImageClick. It is attached to the layout that
     * wraps the image, not to the image view itself.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.caldanex.milka.ui.profile.viewmodel.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.user.city
        flag 2 (0x4L): profileModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !profileModel.wallet.empty
        flag 6 (0x40L): profileModel.wallet.empty
    flag mapping end*/
}
