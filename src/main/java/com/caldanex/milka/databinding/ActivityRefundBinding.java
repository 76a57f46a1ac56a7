/*
 * Binds the refund screen layout to a RefundModel that supplies the wallet text and a text watcher
 * for the amount field. setModel marks bit 0x1 and a full invalidation sets 0x2, and
 * executeBindings treats either bit as a reason to reread both values and apply them again. No
 * observables are registered, so the views change only when setModel or invalidateAll runs. The
 * amount watcher that is attached is remembered in mAddedAmountTextWatcher, so a later pass can
 * detach it before attaching its replacement.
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

public class ActivityRefundBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txt_done has an id but no binding expression. Slot 3 follows the bound slots 0 to 2, which
     * gives the 4 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_done, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView txtDone;
    // variables
    @Nullable
    private com.caldanex.milka.ui.refund.model.RefundModel mModel;
    /**
     * Holds the watcher this binding last added to edtAmount, or null if none; executeBindings
     * both reads and replaces it.
     */
    @Nullable
    private android.text.TextWatcher mAddedAmountTextWatcher;
    // views
    @NonNull
    private final android.widget.TextView txtWallet;
    @NonNull
    private final android.widget.EditText edtAmount;

    public ActivityRefundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtWallet = (android.widget.TextView) bindings[1];
        this.txtWallet.setTag(null);
        this.edtAmount = (android.widget.EditText) bindings[2];
        this.edtAmount.setTag(null);
        this.txtDone = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the 0x3 mask accepts, so the first pass applies the model's
                // values, or nulls if no model is set yet.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.caldanex.milka.ui.refund.model.RefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model still marks 0x1. The next pass then sets null wallet text and removes the
     * watcher added earlier without adding another.
     */
    public void setModel(@Nullable com.caldanex.milka.ui.refund.model.RefundModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.caldanex.milka.ui.refund.model.RefundModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setModel call during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWallet = null;
        com.caldanex.milka.ui.refund.model.RefundModel model = mModel;
        android.text.TextWatcher modelAmountTextWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values are read together because either flag bit means the whole model must
                // be applied again.
                if (model != null) {
                    // read model.wallet
                    modelWallet = model.getWallet();
                    // read model.amountTextWatcher
                    modelAmountTextWatcher = model.getAmountTextWatcher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a model with wallet "40.00" and watcher W sets the text 40.00 and makes
            // W replace whatever watcher the previous model attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWallet, modelWallet);
            // The watcher added by the previous pass goes, so edits reach only the current one.
            if (mAddedAmountTextWatcher != null) this.edtAmount.removeTextChangedListener(mAddedAmountTextWatcher);
            mAddedAmountTextWatcher = modelAmountTextWatcher;
            // The new watcher is recorded before it is added, so the next pass removes exactly
            // this one. Setting the same model twice removes W and adds it back, which leaves a
            // single copy.
            if (modelAmountTextWatcher != null) this.edtAmount.addTextChangedListener(modelAmountTextWatcher);
        }
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates activity_refund and returns the binding for that layout,
        // attaching it to root when asked.
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and passes the result through bind, which applies the tag check.
        return bind(inflater.inflate(R.layout.activity_refund, null, false), component);
    }

    @NonNull
    public static ActivityRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root tagged layout/activity_refund_0 is accepted; any other tag throws before the
        // constructor maps views.
        if (!"layout/activity_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundBinding(component, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
