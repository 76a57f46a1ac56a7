/*
 * Binds a six-view contact screen to a ContactUsModel and a ContactUsActivity. Each setter marks a
 * bit in mDirtyFlags (1 activity, 2 model, 4 full rebind) and requests a rebind. executeBindings
 * later snapshots and clears those bits under the lock, writes address, prefixed phone and email
 * into three text views, and attaches the two click listeners only on a full rebind. Clicks come
 * back through _internalCallbackOnClick by source id and hand the model's raw phone or email to
 * the activity. The static inflate and bind factories end in bind, which rejects a view whose tag
 * names another layout.
 */
package com.caldanex.milka.databinding;

import android.databinding.generated.callback.OnClickListener;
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

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.contact_us.ContactUsActivity;
import com.caldanex.milka.ui.contact_us.model.ContactUsModel;

public class ActivityContactUsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ContactUsActivity mActivity;
    @Nullable
    private ContactUsModel mModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Source id 2, dispatched to the email handler; mCallback3 below is id 1, dispatched to the
     * call handler.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one per bound view at indices 0 to 5; with no views mapped by id, every slot
        // is found through its layout tag.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 1);
        // Setting bit 4 here guarantees the first executeBindings writes all texts and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR discards pending bits 1 and 2, which loses nothing
            // because bit 4 makes executeBindings take every branch.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with a value of the wrong
        // type throws ClassCastException from the cast.
        if (BR.activity == variableId) {
            setActivity((ContactUsActivity) variable);
        } else if (BR.model == variableId) {
            setModel((ContactUsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ContactUsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // No branch in executeBindings tests bit 1, so changing the activity alone rewrites no
            // view; the click handler reads mActivity when the click happens instead.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public ContactUsActivity getActivity() {
        return mActivity;
    }

    public void setModel(@Nullable ContactUsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public ContactUsModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter called during this pass sets
            // fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsActivity activity = mActivity;
        ContactUsModel model = mModel;
        String phoneNumber;
        String address = null;
        String email = null;
        // Mask 6 means the model changed (2) or a full rebind (4). With a null model, address,
        // phone and email stay null.
        if ((dirtyFlags & 6) != 0) {
            phoneNumber = null;
            // A null model leaves all three texts null, which clears the views; a non-null model
            // whose phone is null still produces "+91 null" through string concatenation.
            if (model != null) {
                address = model.getAddress();
                email = model.getEmail();
                // The prefix goes before the model's number: "98765" becomes "+91 98765".
                phoneNumber = "+91 " + model.getPhone_num();
            }
        } else {
            phoneNumber = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, address);
            TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
            TextViewBindingAdapter.setText(this.mboundView5, email);
        }
        // The two listeners are fixed objects created in the constructor, so they are attached
        // once on a full rebind and never on a model-only change.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean activityJavaLangObjectNull;
        boolean modelJavaLangObjectNull;
        switch (sourceId) {
            case 1: {
                modelJavaLangObjectNull = false;
                activityJavaLangObjectNull = false;
                ContactUsModel model = mModel;
                ContactUsActivity activity = mActivity;
                // Both fields are read at click time and both must be non-null; otherwise the
                // click is silently ignored.
                activityJavaLangObjectNull = activity != null;
                modelJavaLangObjectNull = model != null;
                if (activityJavaLangObjectNull && modelJavaLangObjectNull) {
                    // Passes the model's raw number, without the "+91 " prefix shown in the view.
                    activity.onCallNowClick(model.getPhone_num());
                    return;
                }
                return;
            }
            case 2: {
                modelJavaLangObjectNull = false;
                activityJavaLangObjectNull = false;
                ContactUsModel model = mModel;
                ContactUsActivity activity = mActivity;
                activityJavaLangObjectNull = activity != null;
                modelJavaLangObjectNull = model != null;
                if (activityJavaLangObjectNull && modelJavaLangObjectNull) {
                    activity.onEmail(model.getEmail());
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
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and creates this binding for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_contact_us, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws a
        // RuntimeException that includes the tag it found.
        if ("layout/activity_contact_us_0".equals(view.getTag())) {
            return new ActivityContactUsBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
