/*
 * Binds a cart-list card layout to a ProductDataModelNew. It follows the same flow as the product
 * row: the constructor maps views into slots, setModelNew stores the model and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings turns the model's values into strings for the image
 * and seven text views. Integer fields are unboxed with zero for null, the total count is shown in
 * two views, and only the name-and-quantity part of the title is passed to capitalize.
 */
package com.caldanex.milka.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldanex.milka.BR;
import com.caldanex.milka.R;
import com.caldanex.milka.ui.product.model.ProductDataModelNew;
import com.caldanex.milka.utils.BindingAdapters;
import com.caldanex.milka.utils.CommonUtilKt;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterProductCartListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views, the delete button, minus and plus images and stock text, take slots 8 to 11
   * after the bound views 0 to 7, giving the 12 slots requested in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_Delete, 8);
    sViewsWithIds.put(R.id.img_minus, 9);
    sViewsWithIds.put(R.id.img_plus, 10);
    sViewsWithIds.put(R.id.txt_CheckStock, 11);
  }

  @NonNull
  private final CardView mboundView0;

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
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  /**
   * Current model, possibly null, read once at the start of each executeBindings pass.
   */
  @Nullable
  private ProductDataModelNew mModelNew;

  /**
   * Every bit is set at the start; invalidateAll in the constructor then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView txtCheckStock;

  public AdapterProductCartListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one observable slot, local id 0, used to watch the model.
    super(bindingComponent, root, 1);
    // Fills a 12-entry array from the tree under root, bound views at indexes 0 to 7 and id-only
    // views at the slots from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnDelete = (Button) bindings[8];
    this.imgMinus = (ImageView) bindings[9];
    this.imgPlus = (ImageView) bindings[10];
    this.mboundView0 = (CardView) bindings[0];
    // Bound views are held in fields from here on, so their tags are cleared after lookup.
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
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.txtCheckStock = (TextView) bindings[11];
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR; 0x2 alone passes the 0x3 test, so all views are rewritten.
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
    // Only the modelNew variable is accepted. Other ids return false.
    if (BR.modelNew == variableId) {
      setModelNew((ProductDataModelNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModelNew(@Nullable ProductDataModelNew ModelNew) {
    // Moves the slot-0 observer to the new model, so its notifications reach onFieldChange.
    updateRegistration(0, ModelNew);
    this.mModelNew = ModelNew;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the binding, then only schedules executeBindings.
    notifyPropertyChanged(BR.modelNew);
    super.requestRebind();
  }

  @Nullable
  public ProductDataModelNew getModelNew() {
    return mModelNew;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only watched object; other local ids return false.
      case 0 :
        return onChangeModelNew((ProductDataModelNew) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelNew(ProductDataModelNew ModelNew, int fieldId) {
    // Only BR._all marks the model dirty; single-property notifications return false and cause no
    // rebind.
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
    // Snapshotting and clearing under the lock keeps changes made during the view updates for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer modelNewTotalCount = null;
    java.lang.String modelNewProdName = null;
    java.lang.Integer modelNewPrice = null;
    com.caldanex.milka.ui.product.model.ProductDataModelNew modelNew = mModelNew;
    java.lang.String modelNewTotalAmount = null;

    int modelNewTotalCountInt = 0;
    int modelNewPriceInt = 0;
    java.lang.String stringValueOfModelNewTotalAmount = null;
    java.lang.String modelNewProdDesc = null;
    java.lang.String modelNewProdNameJavaLangString = null;
    java.lang.String stringValueOfModelNewTotalCount = null;
    java.lang.String modelNewProdNameJavaLangStringModelNewQuantity = null;
    java.lang.String stringCapitalize = null;
    java.lang.String modelNewProdImage = null;
    java.lang.String stringValueOfModelNewPrice = null;
    java.lang.String modelNewQuantity = null;
    java.lang.String stringValueOfStringValueOfModelNewTotalAmount = null;

    // Runs for a model change (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model, safeUnbox turns the null count and price into 0. String.valueOf turns
        // the null total amount into "null", and the title is built from "null(null".
        if (modelNew != null) {
          // read modelNew.totalCount
          modelNewTotalCount = modelNew.getTotalCount();
          // read modelNew.totalAmount
          modelNewTotalAmount = modelNew.getTotalAmount();
          // read modelNew.quantity
          modelNewQuantity = modelNew.getQuantity();
          // read modelNew.prod_name
          modelNewProdName = modelNew.getProd_name();
          // read modelNew.prod_image
          modelNewProdImage = modelNew.getProd_image();
          // read modelNew.price
          modelNewPrice = modelNew.getPrice();
          // read modelNew.prod_desc
          modelNewProdDesc = modelNew.getProd_desc();
        }


        // read ViewDataBinding.safeUnbox(modelNewTotalCount)
        modelNewTotalCountInt = ViewDataBinding.safeUnbox(modelNewTotalCount);
        // read String.valueOf(modelNewTotalAmount)
        stringValueOfModelNewTotalAmount = String.valueOf(modelNewTotalAmount);
        // read (modelNewProdName) + ("(")
        modelNewProdNameJavaLangString = (modelNewProdName) + ("(");
        // read ViewDataBinding.safeUnbox(modelNewPrice)
        modelNewPriceInt = ViewDataBinding.safeUnbox(modelNewPrice);
        // read String.valueOf(ViewDataBinding.safeUnbox(modelNewTotalCount))
        stringValueOfModelNewTotalCount = String.valueOf(modelNewTotalCountInt);
        // read String.valueOf(String.valueOf(modelNewTotalAmount))
        stringValueOfStringValueOfModelNewTotalAmount = String.valueOf(stringValueOfModelNewTotalAmount);
        // read ((modelNewProdName) + ("(")) + (modelNewQuantity)
        modelNewProdNameJavaLangStringModelNewQuantity = (modelNewProdNameJavaLangString) + (modelNewQuantity);
        // read String.valueOf(ViewDataBinding.safeUnbox(modelNewPrice))
        stringValueOfModelNewPrice = String.valueOf(modelNewPriceInt);
        // read CommonUtilKt.capitalize(((modelNewProdName) + ("(")) + (modelNewQuantity)) + (")")
        stringCapitalize = CommonUtilKt.capitalize(modelNewProdNameJavaLangStringModelNewQuantity) + (")");
    }
    // Example: prod_name "curd", quantity "500g", price 30, totalCount 2 and totalAmount "60" give
    // capitalize("curd(500g") followed by ")", then "30", "2", "2" and "60". The closing
    // parenthesis is added after capitalize, so capitalize never sees it.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.imageUrlProduct(this.mboundView1, modelNewProdImage);
        TextViewBindingAdapter.setText(this.mboundView2, stringCapitalize);
        TextViewBindingAdapter.setText(this.mboundView3, modelNewProdDesc);
        TextViewBindingAdapter.setText(this.mboundView4, stringValueOfModelNewPrice);
        TextViewBindingAdapter.setText(this.mboundView5, stringValueOfModelNewTotalCount);
        // The same count string goes to both mboundView5 and mboundView6, so the two always match.
        TextViewBindingAdapter.setText(this.mboundView6, stringValueOfModelNewTotalCount);
        TextViewBindingAdapter.setText(this.mboundView7, stringValueOfStringValueOfModelNewTotalAmount);
    }
  }
  @NonNull
  public static AdapterProductCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates adapter_product_cart_list with the given parent, attaching only when attachToRoot
    // is true.
    return DataBindingUtil.<AdapterProductCartListBinding>inflate(inflater, R.layout.adapter_product_cart_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterProductCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then binds the new root directly.
    return bind(inflater.inflate(R.layout.adapter_product_cart_list, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterProductCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterProductCartListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of adapter_product_cart_list must carry this tag. Any other view fails with a
    // RuntimeException naming the tag it had.
    if (!"layout/adapter_product_cart_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterProductCartListBinding(bindingComponent, view);
  }
}
