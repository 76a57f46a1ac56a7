/*
 * Connects the sign-up layout's twelve views to a SignupViewModel and keeps them current.
 * setSignupModel, or a change reported through onFieldChange, sets bits in mDirtyFlags and asks
 * for a rebind; executeBindings then copies and clears those bits under the lock and updates only
 * the views whose bits are set. The model's text watchers and five click handlers are attached
 * when the model itself changes. The state and city texts follow the user's observable fields,
 * which are registered in slots 0 to 2 as each pass reads them. The static inflate and bind
 * methods are the ways an instance is created.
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

/**
 * Binds the sign-up form to a SignupViewModel: text watchers for the typed fields, click handlers
 * for the photo, address (map), state, city and sign-up views, and the observed state and city of
 * signupModel.signupUser. Pending work is kept as bits in mDirtyFlags.
 */
public class ActivitySignupBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id-only view table: every view field below comes from its binding index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The profile image is public, so code outside the binding can reach it; a click on it goes to
     * the model's onImageClick.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUser;
    /**
     * Indices 2 to 6 are the first name, last name, email, phone and password fields, each given
     * the matching text watcher from the model.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * The address field is public and gets two hooks, the address text watcher and the
     * onMapAddress click handler.
     */
    @NonNull
    public final android.widget.EditText edtAddress;
    /**
     * The state field shows signupUser.state and calls onStateClick when tapped.
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * The city field shows signupUser.city and calls onCityClick when tapped.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * The zip code field gets only the zip code text watcher.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * This text view acts as the sign-up button; a click calls onSignupClick.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    @Nullable
    private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel mSignupModel;
    // listeners
    private OnClickListenerImpl mSignupModelOnStateClickAndroidViewViewOnClickListener;
    /**
     * These adapters are cached. Each is created on the first pass that has a model and is
     * re-pointed at the current model on later passes instead of being rebuilt.
     */
    private OnClickListenerImpl1 mSignupModelOnCityClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSignupModelOnImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSignupModelOnSignupClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSignupModelOnMapAddressAndroidViewViewOnClickListener;

    /**
     * Builds the binding for an already inflated root; normally reached through bind, which checks
     * the root's tag first.
     */
    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 signupModel.signupUser, 1 its state, 2 its city.
        super(bindingComponent, root, 3);
        // Collects the twelve tagged views, indices 0 to 11, into an array; the casts below rely
        // on the layout keeping that order and those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgUser.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.edtAddress = (android.widget.EditText) bindings[7];
        this.edtAddress.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10. Every mask in executeBindings (0x1f, 0x18, 0x1b, 0x1d)
     * includes that bit, so the next pass redoes every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is from a setter or field change until
     * executeBindings clears the flags.
     */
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
     * Only BR.signupModel is known here. Any other id returns false and changes nothing, and a
     * value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signupModel == variableId) {
            setSignupModel((com.caldanex.milka.ui.signup.viewmodel.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, so the next pass reattaches the watchers and click handlers and reads
     * signupUser again. The model itself is not registered as an observable, so only a new call
     * here refreshes those parts.
     */
    public void setSignupModel(@Nullable com.caldanex.milka.ui.signup.viewmodel.SignupViewModel SignupModel) {
        this.mSignupModel = SignupModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.signupModel);
        super.requestRebind();
    }
    @Nullable
    public com.caldanex.milka.ui.signup.viewmodel.SignupViewModel getSignupModel() {
        return mSignupModel;
    }

    /**
     * Called for the observables registered in slots 0 to 2, and the slot number picks the
     * handler. A true result makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignupModelSignupUser((com.caldanex.milka.ui.signup.model.User) object, fieldId);
            case 1 :
                return onChangeSignupModelSignupUserState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignupModelSignupUserCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of signupUser marks bit 0x1. A change that names a
     * single property returns false and causes no rebind.
     */
    private boolean onChangeSignupModelSignupUser(com.caldanex.milka.ui.signup.model.User SignupModelSignupUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field change of the state field sets bit 0x2, which reaches only the state steps
     * through mask 0x1b.
     */
    private boolean onChangeSignupModelSignupUserState(androidx.databinding.ObservableField<java.lang.String> SignupModelSignupUserState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field change of the city field sets bit 0x4, which reaches only the city steps
     * through mask 0x1d.
     */
    private boolean onChangeSignupModelSignupUserCity(androidx.databinding.ObservableField<java.lang.String> SignupModelSignupUserCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so bits set while this pass runs wait for
     * the next one. The model is then read only as far as the copied bits require.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldanex.milka.ui.signup.viewmodel.SignupViewModel signupModel = mSignupModel;
        com.caldanex.milka.ui.signup.model.User signupModelSignupUser = null;
        androidx.databinding.ObservableField<java.lang.String> signupModelSignupUserState = null;
        java.lang.String signupModelSignupUserStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> signupModelSignupUserCity = null;
        java.lang.String signupModelSignupUserCityGet = null;
        android.text.TextWatcher signupModelFirstNameTextWatcher = null;
        android.text.TextWatcher signupModelLastNameTextWatcher = null;
        android.text.TextWatcher signupModelEmailTextWatcher = null;
        android.text.TextWatcher signupModelPhoneTextWatcher = null;
        android.text.TextWatcher signupModelPasswordTextWatcher = null;
        android.text.TextWatcher signupModelAddressTextWatcher = null;
        android.text.TextWatcher signupModelZipCodeTextWatcher = null;
        OnClickListenerImpl signupModelOnStateClick = null;
        OnClickListenerImpl1 signupModelOnCityClick = null;
        OnClickListenerImpl2 signupModelOnImageClick = null;
        OnClickListenerImpl3 signupModelOnSignupClick = null;
        OnClickListenerImpl4 signupModelOnMapAddress = null;

        // 0x1f covers every bit; with no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the model bit or the full-rebind bit. The click adapters and text watchers
            // depend only on which model is set, not on the user's fields.
            if ((dirtyFlags & 0x18L) != 0) {

                if (signupModel != null) {
                    // read signupModel::onStateClick
                    signupModelOnStateClick = mSignupModelOnStateClickAndroidViewViewOnClickListener;
                    // Creates the adapter once. setValue then points it at the current model and,
                    // since the model is non-null here, returns the adapter itself.
                    if (signupModelOnStateClick == null) {
                        signupModelOnStateClick = mSignupModelOnStateClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    signupModelOnStateClick = signupModelOnStateClick.setValue(signupModel);
                    // read signupModel::onCityClick
                    signupModelOnCityClick = mSignupModelOnCityClickAndroidViewViewOnClickListener;
                    if (signupModelOnCityClick == null) {
                        signupModelOnCityClick = mSignupModelOnCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    signupModelOnCityClick = signupModelOnCityClick.setValue(signupModel);
                    // read signupModel::onImageClick
                    signupModelOnImageClick = mSignupModelOnImageClickAndroidViewViewOnClickListener;
                    if (signupModelOnImageClick == null) {
                        signupModelOnImageClick = mSignupModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    signupModelOnImageClick = signupModelOnImageClick.setValue(signupModel);
                    // read signupModel::onSignupClick
                    signupModelOnSignupClick = mSignupModelOnSignupClickAndroidViewViewOnClickListener;
                    if (signupModelOnSignupClick == null) {
                        signupModelOnSignupClick = mSignupModelOnSignupClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    signupModelOnSignupClick = signupModelOnSignupClick.setValue(signupModel);
                    // read signupModel::onMapAddress
                    signupModelOnMapAddress = mSignupModelOnMapAddressAndroidViewViewOnClickListener;
                    if (signupModelOnMapAddress == null) {
                        signupModelOnMapAddress = mSignupModelOnMapAddressAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    signupModelOnMapAddress = signupModelOnMapAddress.setValue(signupModel);
                    // read signupModel.firstNameTextWatcher
                    signupModelFirstNameTextWatcher = signupModel.getFirstNameTextWatcher();
                    // read signupModel.lastNameTextWatcher
                    signupModelLastNameTextWatcher = signupModel.getLastNameTextWatcher();
                    // read signupModel.emailTextWatcher
                    signupModelEmailTextWatcher = signupModel.getEmailTextWatcher();
                    // read signupModel.phoneTextWatcher
                    signupModelPhoneTextWatcher = signupModel.getPhoneTextWatcher();
                    // read signupModel.passwordTextWatcher
                    signupModelPasswordTextWatcher = signupModel.getPasswordTextWatcher();
                    // read signupModel.addressTextWatcher
                    signupModelAddressTextWatcher = signupModel.getAddressTextWatcher();
                    // read signupModel.zipCodeTextWatcher
                    signupModelZipCodeTextWatcher = signupModel.getZipCodeTextWatcher();
                }
            }

                // This is read on every pass that has any bit set, so the registration below
                // always follows the current signupUser. With no model it stays null.
                if (signupModel != null) {
                    // read signupModel.signupUser
                    signupModelSignupUser = signupModel.getSignupUser();
                }
            // Slot 0 now watches this user, or nothing if it is null, so a later whole-object
            // change comes back as onFieldChange with slot 0.
            updateRegistration(0, signupModelSignupUser);

            // 0x1b is user, state, model or full rebind. For example, a city change sets only 0x4;
            // 0x4 & 0x1b is 0, so the state is neither read again nor rewritten.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read signupModel.signupUser.state
                    signupModelSignupUserState = (signupModelSignupUser != null) ? signupModelSignupUser.getState() : null;
                // Slot 1 is re-pointed at the state field of the user just read, so a later set on
                // that field comes back as slot 1 and bit 0x2.
                updateRegistration(1, signupModelSignupUserState);

                    // read signupModel.signupUser.state.get()
                    signupModelSignupUserStateGet = (signupModelSignupUserState != null) ? signupModelSignupUserState.get() : null;
            }
            // 0x1d is user, city, model or full rebind. In the same example, 0x4 & 0x1d is 0x4, so
            // the city is read again and the city view is rewritten.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read signupModel.signupUser.city
                    signupModelSignupUserCity = (signupModelSignupUser != null) ? signupModelSignupUser.getCity() : null;
                // Slot 2 follows the city field of the current user in the same way, reporting as
                // bit 0x4.
                updateRegistration(2, signupModelSignupUserCity);

                    // read signupModel.signupUser.city.get()
                    signupModelSignupUserCityGet = (signupModelSignupUserCity != null) ? signupModelSignupUserCity.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model every listener local is still null, so the click handlers set here
            // are null.
            this.imgUser.setOnClickListener(signupModelOnImageClick);
            this.mboundView2.addTextChangedListener(signupModelFirstNameTextWatcher);
            this.mboundView3.addTextChangedListener(signupModelLastNameTextWatcher);
            this.mboundView4.addTextChangedListener(signupModelEmailTextWatcher);
            this.mboundView5.addTextChangedListener(signupModelPhoneTextWatcher);
            this.mboundView6.addTextChangedListener(signupModelPasswordTextWatcher);
            this.edtAddress.addTextChangedListener(signupModelAddressTextWatcher);
            // The address field takes both a watcher and a click handler, so typing and tapping
            // reach different model methods.
            this.edtAddress.setOnClickListener(signupModelOnMapAddress);
            this.mboundView8.setOnClickListener(signupModelOnStateClick);
            this.mboundView9.setOnClickListener(signupModelOnCityClick);
            this.mboundView10.addTextChangedListener(signupModelZipCodeTextWatcher);
            this.mboundView11.setOnClickListener(signupModelOnSignupClick);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The state text is written under the same mask as its read, so it is never set from a
            // value this pass skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, signupModelSignupUserStateGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The city text is likewise written under the same mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, signupModelSignupUserCityGet);
        }
    }

    /**
     * Inflates activity_signup under root with the default component; the overload that takes a
     * component does the work.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return DataBindingUtil.inflate(inflater, com.caldanex.milka.R.layout.activity_signup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, then binds the root through bind so the
        // tag is checked.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_signup, null, false), component);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag is not this layout's root tag. A wrong view fails here with a
     * RuntimeException that shows the tag found, instead of failing later on a cast.
     */
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(component, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value;
        /**
         * Stores the model and returns null for a null model, so a caller that assigns the result
         * gets no handler instead of one with no model behind it.
         */
        public OnClickListenerImpl setValue(com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the model's onStateClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStateClick(arg0); 
        }
    }
    /**
     * This class and the three after it work the same way for onCityClick, onImageClick,
     * onSignupClick and onMapAddress.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value;
        public OnClickListenerImpl1 setValue(com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value;
        public OnClickListenerImpl2 setValue(com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value;
        public OnClickListenerImpl3 setValue(com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value;
        public OnClickListenerImpl4 setValue(com.caldanex.milka.ui.signup.viewmodel.SignupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMapAddress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupModel.signupUser
        flag 1 (0x2L): signupModel.signupUser.state
        flag 2 (0x4L): signupModel.signupUser.city
        flag 3 (0x8L): signupModel
        flag 4 (0x10L): null
    flag mapping end*/
}
