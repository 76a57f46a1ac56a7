/*
 * Fills one adapter_transactions row from a TransactionDataModel: a credit or debit icon, the
 * capitalized name, a reformatted date, a "+" or "-" sign colored green or red, and the amount
 * prefixed with "Rs. ". The model is not observed: the base class gets no observer slots, setModel
 * registers nothing and onFieldChange always returns false. Edits made inside the model therefore
 * reach the views only through setModel or invalidateAll. Both set dirty bits under
 * synchronized(this), and executeBindings takes and clears them before recomputing every view. The
 * static inflate and bind overloads create instances after checking the root's layout tag.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.transactions.model.TransactionDataModel;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

public class AdapterTransactionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by ID; all six, including the public image, are found by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView imgTransaction;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private TransactionDataModel mModel;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate; the value stays -1 until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterTransactionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, matching a model that is never registered.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the image at 1 and the four texts at 2 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgTransaction = (ImageView) bindings[1];
        this.imgTransaction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row is filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters use; any remaining bit means a bind is still
        // owed.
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
        // Only the model ID, the one setModel notifies with, is accepted. Other IDs return false.
        if (BR.model == variableId) {
            setModel((TransactionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering a listener, so changing that model's contents in place
     * shows only after another setModel or invalidateAll.
     */
    public void setModel(@Nullable TransactionDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public TransactionDataModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means changes made during binding queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTransactionTypeCrMipmapCreditIconMipmapDebitIcon = 0;
        java.lang.String modelTransactionTypeCrPlusMinusStr = null;
        java.lang.String modelTxndate = null;
        java.lang.String modelAmount = null;
        java.lang.String modelTransactionName = null;
        java.lang.String commonUtilKtChangeDateFormatModelTxndate = null;
        java.lang.String modelTransactionType = null;
        java.lang.String javaLangStringRsModelAmount = null;
        java.lang.String commonUtilKtCapitalizeModelTransactionName = null;
        int modelTransactionTypeCrMboundView4HoloGreenLightMboundView4HoloRedDark = 0;
        com.caldanex.milka.ui.transactions.model.TransactionDataModel model = mModel;
        boolean modelTransactionTypeCrBoolean = false;

        // With a null model every read stays null: the row shows "Rs. null", capitalize and
        // changeDateFormat receive null, and the type falls into the debit branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.txndate
                    modelTxndate = model.getTxndate();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.transaction_name
                    modelTransactionName = model.getTransaction_name();
                    // read model.transaction_type
                    modelTransactionType = model.getTransaction_type();
                }


                // Parses the timestamp with the first pattern and renders it with the second, a
                // 12-hour clock with an AM/PM marker.
                commonUtilKtChangeDateFormatModelTxndate = CommonUtilKt.changeDateFormat(modelTxndate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm aa");
                // read ("Rs. ") + (model.amount)
                javaLangStringRsModelAmount = ("Rs. ") + (modelAmount);
                // read CommonUtilKt.capitalize(model.transaction_name)
                commonUtilKtCapitalizeModelTransactionName = CommonUtilKt.capitalize(modelTransactionName);
                // Only the exact lowercase "cr" counts as credit; a null type, "CR" or any other
                // value leaves the flag false, so the row shows red, "-" and the debit icon.
                if (modelTransactionType != null) {
                    // read model.transaction_type.equals("cr")
                    modelTransactionTypeCrBoolean = modelTransactionType.equals("cr");
                }
                // Records in the local copy which side of each conditional below is taken: 0x8,
                // 0x20 and 0x80 for credit, or 0x4, 0x10 and 0x40 for debit. None of these overlap
                // the 0x3 mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTransactionTypeCrBoolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // credit amounts are green, debit amounts red
                modelTransactionTypeCrMboundView4HoloGreenLightMboundView4HoloRedDark = getColorFromResource(this.mboundView4,
                        modelTransactionTypeCrBoolean ? android.R.color.holo_green_light : android.R.color.holo_red_dark);
                // Sign, color and icon all derive from the same boolean, so they always agree
                // within a row.
                modelTransactionTypeCrPlusMinusStr = modelTransactionTypeCrBoolean ? "+" : "-";
                // A mipmap resource ID, not a loaded image, is what loadImage receives.
                modelTransactionTypeCrMipmapCreditIconMipmapDebitIcon = modelTransactionTypeCrBoolean ? R.mipmap.credit_icon : R.mipmap.debit_icon;
        }
        // Same mask as the computation block, so every value written here was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.imgTransaction, modelTransactionTypeCrMipmapCreditIconMipmapDebitIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonUtilKtCapitalizeModelTransactionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commonUtilKtChangeDateFormatModelTxndate);
            // Only the sign view is recolored; the amount view keeps whatever color its layout
            // gives it.
            this.mboundView4.setTextColor(modelTransactionTypeCrMboundView4HoloGreenLightMboundView4HoloRedDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTransactionTypeCrPlusMinusStr);
            // An amount "250" shows as "Rs. 250"; the string is not parsed or reformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringRsModelAmount);
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static AdapterTransactionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_transactions, null, false), component);
    }

    @NonNull
    public static AdapterTransactionsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionsBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates against the parent, attaches the view if requested, and returns
        // the binding it creates for this layout.
        return androidx.databinding.DataBindingUtil.<AdapterTransactionsBinding>inflate(inflater, R.layout.adapter_transactions,
                parent, attachToParent, component);
    }

    @NonNull
    public static AdapterTransactionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionsBinding bind(@NonNull android.view.View view,
            @Nullable androidx.databinding.DataBindingComponent component) {
        // Only the root of adapter_transactions passes; any other view, or one with no tag,
        // throws.
        if (!"layout/adapter_transactions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTransactionsBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
