/*
 * Binds a product row layout to a ProductModel. The constructor maps the inflated view tree into
 * fixed slots. setModel or setVariable then stores the model and marks it dirty, and
 * executeBindings later reads the model's getters, builds display strings and pushes them into the
 * image and text views. A dirty-flag word, guarded by synchronizing on the binding, records what
 * must be redrawn: 0x1 means the model changed and 0x2 means a full refresh. The static inflate
 * and bind methods are the entry points, and bind refuses any view whose tag is not this layout's
 * root tag.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.caldanex.milka.ui.product.model.ProductModel;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterProductBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
   * array. Slots 0 to 7 hold the bound views and this table fills 8 to 14, which is why the
   * constructor asks mapBindings for 15 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linnerLayoutCount, 8);
    sViewsWithIds.put(R.id.img_minus, 9);
    sViewsWithIds.put(R.id.img_plus, 10);
    sViewsWithIds.put(R.id.txt_empty, 11);
    sViewsWithIds.put(R.id.linnerTotalRs, 12);
    sViewsWithIds.put(R.id.txt_CancleOrder, 13);
    sViewsWithIds.put(R.id.txt_subscribe, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CircleImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView7;

  /**
   * Current model. Null is allowed and makes executeBindings fall back to zero numbers and null
   * strings.
   */
  @Nullable
  private ProductModel mModel;

  /**
   * Every bit is set at the start. The constructor's invalidateAll then replaces this with 0x2,
   * which still passes the 0x3 test in executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout linnerLayoutCount;

  @NonNull
  public final LinearLayout linnerTotalRs;

  @NonNull
  public final TextView txtCancleOrder;

  @NonNull
  public final TextView txtDailyQty;

  @NonNull
  public final TextView txtSubscribe;

  @NonNull
  public final TextView txtempty;

  public AdapterProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one observable slot, local field id 0, which setModel uses to
    // watch the model.
    super(bindingComponent, root, 1);
    // Walks the tree under root and fills a 15-entry array, putting bound views at their own index
    // and id-only views at the slot given in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.imgMinus = (ImageView) bindings[9];
    this.imgPlus = (ImageView) bindings[10];
    // Slot 8 is the view registered under R.id.linnerLayoutCount, the count layout.
    this.linnerLayoutCount = (LinearLayout) bindings[8];
    this.linnerTotalRs = (LinearLayout) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each bound view is now held directly in a field, so its tag is cleared after lookup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.txtCancleOrder = (TextView) bindings[13];
    this.txtDailyQty = (TextView) bindings[6];
    this.txtDailyQty.setTag(null);
    this.txtSubscribe = (TextView) bindings[14];
    this.txtempty = (TextView) bindings[11];
    // Stores this binding on the root view so DataBindingUtil can later find it from that view.
    setRootTag(root);
    // Schedules the first bind so the views get their text and image even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 is replaced. 0x2 alone still
        // satisfies the 0x3 mask, so every view is rewritten.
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
    // Only the model variable belongs to this layout. Any other id returns false, so the caller
    // knows nothing was set.
    if (BR.model == variableId) {
      setModel((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ProductModel Model) {
    // Moves the observer in slot 0 from the previous model to this one, so later notifications
    // from the new model arrive in onFieldChange with local id 0.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners of this binding that the model property changed. The following requestRebind
    // only schedules executeBindings rather than running it now.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Nullable
  public ProductModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only slot 0 exists; any other local id falls through and returns false.
      case 0 :
        return onChangeModel((ProductModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ProductModel Model, int fieldId) {
    // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
    // property returns false and triggers no rebind.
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
    // Copying and clearing the flags under the lock means a change arriving while views are
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelSubscribedDate = null;
    float modelSubscribedQuantity = 0;
    float modelQuantity = 0;
    double modelTotalPrice = 0;
    java.lang.String modelProdName = null;
    java.lang.String stringCapitalize = null;
    java.lang.String modelProdNameJavaLangString = null;
    java.lang.String modelProdNameJavaLangStringModelQuantity = null;
    double modelProdPrice = 0;
    java.lang.String modelProdImage = null;
    java.lang.String stringStartDateModelSubscribedDate = null;
    java.lang.String stringModelProdPrice = null;
    java.lang.String stringModelTotalPrice = null;
    java.lang.String stringDailyQtyModelSubscribedQuantityLiter = null;
    java.lang.String stringDailyQtyModelSubscribedQuantity = null;
    java.lang.String stringModelSubscribedQuantity = null;
    java.lang.String stringStartDate = null;
    com.caldanex.milka.ui.product.model.ProductModel model = mModel;

    // True for either a model change (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every read is skipped, so the strings below come from the defaults,
        // for example "Start date: null" and "Daily Qty:  0.0 liter".
        if (model != null) {
          // read model.subscribed_quantity
          modelSubscribedQuantity = model.getSubscribed_quantity();
          // read model.subscribed_date
          modelSubscribedDate = model.getSubscribed_date();
          // read model.prod_price
          modelProdPrice = model.getProd_price();
          // read model.total_price
          modelTotalPrice = model.getTotal_price();
          // read model.quantity
          modelQuantity = model.getQuantity();
          // read model.prod_image
          modelProdImage = model.getProd_image();
          // read model.prod_name
          modelProdName = model.getProd_name();
        }


        // read ("Daily Qty:  ") + (model.subscribed_quantity)
        stringDailyQtyModelSubscribedQuantity = ("Daily Qty:  ") + (modelSubscribedQuantity);
        // read String.valueOf(model.subscribed_quantity)
        stringModelSubscribedQuantity = String.valueOf(modelSubscribedQuantity);
        // read ("Start date: ") + (model.subscribed_date)
        stringStartDateModelSubscribedDate = ("Start date: ") + (modelSubscribedDate);
        // read String.valueOf(model.prod_price)
        stringModelProdPrice = String.valueOf(modelProdPrice);
        // read String.valueOf(model.total_price)
        stringModelTotalPrice = String.valueOf(modelTotalPrice);
        // read (model.prod_name) + ("(")
        modelProdNameJavaLangString = (modelProdName) + ("(");
        // read (("Daily Qty:  ") + (model.subscribed_quantity)) + (" liter")
        stringDailyQtyModelSubscribedQuantityLiter = (stringDailyQtyModelSubscribedQuantity) + (" liter");
        // read String.valueOf((("Start date: ") + (model.subscribed_date)))
        stringStartDate = String.valueOf(stringStartDateModelSubscribedDate);
        // read ((model.prod_name) + ("(")) + (model.quantity)
        modelProdNameJavaLangStringModelQuantity = (modelProdNameJavaLangString) + (modelQuantity);
        // read String.valueOf((("Daily Qty:  ") + (model.subscribed_quantity))+(" liter"))
        stringDailyQtyModelSubscribedQuantity = String.valueOf(stringDailyQtyModelSubscribedQuantityLiter);
        // read CommonUtilKt.capitalize(((model.prod_name) + ("(")) + (model.quantity)) + (" litre)")
        stringCapitalize = CommonUtilKt.capitalize((modelProdNameJavaLangStringModelQuantity) + (" litre)"));
    }
    // Example: prod_name "milk", quantity 1.0 and prod_price 45.0 give the name view
    // capitalize("milk(1.0 litre)") and the price view "45.0". Floats and doubles always print
    // with a decimal part here.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.imageUrlProduct(this.mboundView1, modelProdImage);
        TextViewBindingAdapter.setText(this.mboundView2, stringCapitalize);
        TextViewBindingAdapter.setText(this.mboundView3, stringModelProdPrice);
        TextViewBindingAdapter.setText(this.mboundView4, stringStartDate);
        TextViewBindingAdapter.setText(this.mboundView5, stringModelSubscribedQuantity);
        TextViewBindingAdapter.setText(this.mboundView7, stringModelTotalPrice);
        // txtDailyQty is public and also bound, so text other code sets on it is replaced on the
        // next rebind.
        TextViewBindingAdapter.setText(this.txtDailyQty, stringDailyQtyModelSubscribedQuantity);
    }
  }
  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates adapter_product with the given parent, attaching it only when attachToRoot is true,
    // and returns the binding for the new root.
    return DataBindingUtil.<AdapterProductBinding>inflate(inflater, R.layout.adapter_product, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then binds the new root directly.
    return bind(inflater.inflate(R.layout.adapter_product, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of adapter_product must carry this tag. A view from another layout, or with the tag
    // cleared, fails here with a RuntimeException showing the tag found.
    if (!"layout/adapter_product_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterProductBinding(bindingComponent, view);
  }
}
