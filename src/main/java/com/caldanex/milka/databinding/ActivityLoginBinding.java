/*
 * Connects the login screen's views to a LoginViewModel. The constructor finds the views, then
 * invalidateAll marks the binding dirty and asks for a rebind, and setLoginModel sets a further
 * dirty bit and asks again. executeBindings takes and clears the dirty bits under a lock. It then
 * reads email, password, their text watchers and three click handlers from the model and pushes
 * them onto the two input fields and three text views. The click handlers are three small listener
 * classes, each kept on this binding and pointed at the current model on every pass.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.login.viewmodel.LoginViewModel;

public class ActivityLoginBinding extends ViewDataBinding {


    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression; only
     * the remember checkbox is found this way, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chkRemember, 6);
    }

    public final CheckBox chkRemember;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public final TextView txtSignup;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh; any set bit means a pass
     * is pending. The starting -1 is replaced with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private LoginViewModel mLoginModel;
    private final LinearLayout rootLayout;
    private final TextView forgotPasswordText;
    /**
     * Created the first time executeBindings needs it and reused after that; only its target model
     * changes.
     */
    private OnClickListenerImpl forgotPasswordListener;
    private final TextView loginButton;
    private OnClickListenerImpl2 loginListener;
    private OnClickListenerImpl1 signupListener;
    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 7 slots: 0 is the root, 1 to 5 are the views with
        // bindings, and 6 is the checkbox taken from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chkRemember = (CheckBox) bindings[6];
        this.edtEmail = (EditText) bindings[1];
        // Clears the view's tag once the view sits in its slot; the checkbox keeps its tag because
        // it is found by id.
        this.edtEmail.setTag(null);
        this.edtPassword = (EditText) bindings[2];
        this.edtPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgotPasswordText = (TextView) bindings[3];
        this.forgotPasswordText.setTag(null);
        this.loginButton = (TextView) bindings[4];
        this.loginButton.setTag(null);
        this.txtSignup = (TextView) bindings[5];
        this.txtSignup.setTag(null);
        // Tags the root with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a first pass even if no model is ever set; with a null model every bound view
        // gets null text and a null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier bits are replaced by 0x2; 0x2 still passes the 0x3
        // test in executeBindings, so no pending work is lost.
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // This layout accepts only the loginModel id. Any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException from the cast.
        if (BR.loginModel == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets null text and removes the click handlers.
     */
    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Sets bit 0x1 so the 0x3 test in executeBindings passes; for example, a binding
            // already flushed to 0 becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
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
            // Copying and resetting in one locked step means a setLoginModel call made during the
            // pass sets a fresh bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginModelPassword = null;
        android.text.TextWatcher loginModelPasswordTextWatcher = null;
        // Read once into a local so the whole pass works on one model even if the field is
        // reassigned meanwhile.
        com.caldanex.milka.ui.login.viewmodel.LoginViewModel loginModel = mLoginModel;
        com.caldanex.milka.databinding.ActivityLoginBinding.OnClickListenerImpl loginModelOnForgotPasswordClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher loginModelEmailTextWatcher = null;
        com.caldanex.milka.databinding.ActivityLoginBinding.OnClickListenerImpl2 loginModelOnLoginClickAndroidViewViewOnClickListener = null;
        java.lang.String loginModelEmail = null;
        com.caldanex.milka.databinding.ActivityLoginBinding.OnClickListenerImpl1 loginModelOnSignupClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (loginModel != null) {
                    // read loginModel.password
                    loginModelPassword = loginModel.getPassword();
                    // read loginModel.passwordTextWatcher
                    loginModelPasswordTextWatcher = loginModel.getPasswordTextWatcher();
                    // read loginModel::onForgotPasswordClick
                    loginModelOnForgotPasswordClickAndroidViewViewOnClickListener = (((forgotPasswordListener == null) ? (forgotPasswordListener = new OnClickListenerImpl()) : forgotPasswordListener).setValue(loginModel));
                    // read loginModel.email
                    loginModelEmail = loginModel.getEmail();
                    // read loginModel.emailTextWatcher
                    loginModelEmailTextWatcher = loginModel.getEmailTextWatcher();
                    // read loginModel::onSignupClick
                    loginModelOnSignupClickAndroidViewViewOnClickListener = (((signupListener == null) ? (signupListener = new OnClickListenerImpl1()) : signupListener).setValue(loginModel));
                    // read loginModel::onLoginClick
                    loginModelOnLoginClickAndroidViewViewOnClickListener = (((loginListener == null) ? (loginListener = new OnClickListenerImpl2()) : loginListener).setValue(loginModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not move the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, loginModelEmail);
            this.edtEmail.addTextChangedListener(loginModelEmailTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, loginModelPassword);
            this.edtPassword.addTextChangedListener(loginModelPasswordTextWatcher);
            // A null listener removes any click handler set on an earlier pass.
            this.forgotPasswordText.setOnClickListener(loginModelOnForgotPasswordClickAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(loginModelOnLoginClickAndroidViewViewOnClickListener);
            this.txtSignup.setOnClickListener(loginModelOnSignupClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPasswordClick(arg0); 
        }
    }
    /**
     * Same pattern as the forgot-password listener, forwarding clicks to onLoginClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onSignupClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignupClick(arg0); 
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.caldanex.milka.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding through bind,
        // which checks the root tag.
        return bind(inflater.inflate(com.caldanex.milka.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; any other tag, including null, throws before
        // a binding is built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): null
    flag mapping end*/
}
