/*
 * Connects layout resource ids and view tags to binding classes for the data binding runtime.
 * getDataBinder checks a root view's tag and builds the matching binding. getLayoutId turns a tag
 * string back into a layout id, and convertBrIdToString turns a numeric property id into its name.
 * Two nested holder classes keep the lookup tables as static maps, filled once in static
 * initialisers when each holder is first used and shared by every instance. The switch and the tag
 * map have to agree: for each layout, the tag a view must carry is the same string that
 * getLayoutId maps back to that layout id.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.caldanex.milka.R;
import com.caldanex.milka.databinding.ActivityContactUsBinding;
import com.caldanex.milka.databinding.ActivityCustomerDetailBinding;
import com.caldanex.milka.databinding.ActivityDeliverMilkBinding;
import com.caldanex.milka.databinding.ActivityHomeAdminBinding;
import com.caldanex.milka.databinding.ActivityHomeCustomerBinding;
import com.caldanex.milka.databinding.ActivityHomeDeliveryboyBinding;
import com.caldanex.milka.databinding.ActivityLoginBinding;
import com.caldanex.milka.databinding.ActivityOrderDeatilsCustomerBinding;
import com.caldanex.milka.databinding.ActivityProfileBinding;
import com.caldanex.milka.databinding.ActivityRefundBinding;
import com.caldanex.milka.databinding.ActivitySignupBinding;
import com.caldanex.milka.databinding.AdapterAdminProductDemandBinding;
import com.caldanex.milka.databinding.AdapterCategoryBinding;
import com.caldanex.milka.databinding.AdapterCouponBinding;
import com.caldanex.milka.databinding.AdapterCustomersBinding;
import com.caldanex.milka.databinding.AdapterGalleryBinding;
import com.caldanex.milka.databinding.AdapterNotificationBinding;
import com.caldanex.milka.databinding.AdapterOrdersBinding;
import com.caldanex.milka.databinding.AdapterProductBinding;
import com.caldanex.milka.databinding.AdapterProductCartListBinding;
import com.caldanex.milka.databinding.AdapterProductNewBinding;
import com.caldanex.milka.databinding.AdapterTransactionsBinding;
import com.caldanex.milka.databinding.AllItemSubCategoryProductActivityBinding;
import com.caldanex.milka.databinding.AllProductAdapterListBinding;
import com.caldanex.milka.databinding.ContentHomeCustomerBinding;
import com.caldanex.milka.databinding.OrderItemDetalisListAdapterBinding;

import java.util.HashMap;

/**
 * Keeps no instance state, because the lookup tables live in static nested holders, so one
 * instance behaves like any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Has nothing to set up; the static tables are filled separately when first touched.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks a case by layoutId, then requires the root view's tag to equal "layout/<layout name>_0"
   * before it constructs the binding on that view. A null tag throws RuntimeException, a different
   * tag throws IllegalArgumentException, and a layoutId with no case returns null. For example,
   * R.layout.activity_login with tag "layout/activity_login_0" yields an ActivityLoginBinding,
   * while the same id with "layout/activity_login_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is read once, before the switch, and shared by whichever case matches.
    final Object tag = view.getTag();
    // Case labels must be constant expressions, so this switch depends on the R.layout fields
    // being compile-time int constants.
    switch(layoutId) {
      // Every case below repeats the same three steps in the same order: reject a missing tag,
      // accept the one expected tag string, otherwise throw.
      case  R.layout.activity_customer_detail: {
        // Checking null on its own lets a view with no tag at all fail with a different exception
        // and message from a view whose tag is merely wrong.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal keeps the comparison free of a null receiver, and because
        // tag is an Object, a tag that is not a String simply fails the match and reaches the
        // throw below.
        if ("layout/activity_customer_detail_0".equals(tag)) {
          return new ActivityCustomerDetailBinding(bindingComponent, view);
        }
        // The received tag is put into the message by string concatenation, so its toString text
        // appears in the error.
        throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
      }
      case  R.layout.content_home_customer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/content_home_customer_0".equals(tag)) {
          return new ContentHomeCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_home_customer is invalid. Received: " + tag);
      }
      case  R.layout.activity_deliver_milk: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_deliver_milk_0".equals(tag)) {
          return new ActivityDeliverMilkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_milk is invalid. Received: " + tag);
      }
      case  R.layout.activity_profile: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  R.layout.adapter_admin_product_demand: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_admin_product_demand_0".equals(tag)) {
          return new AdapterAdminProductDemandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_admin_product_demand is invalid. Received: " + tag);
      }
      case  R.layout.adapter_orders: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_orders_0".equals(tag)) {
          return new AdapterOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_orders is invalid. Received: " + tag);
      }
      case  R.layout.activity_contact_us: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  R.layout.all_product_adapter_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/all_product_adapter_list_0".equals(tag)) {
          return new AllProductAdapterListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_product_adapter_list is invalid. Received: " + tag);
      }
      case  R.layout.adapter_product_cart_list: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_product_cart_list_0".equals(tag)) {
          return new AdapterProductCartListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_cart_list is invalid. Received: " + tag);
      }
      // The layout and binding names are used exactly as they stand, and the tag string has to
      // match the layout name character for character.
      case  R.layout.order_item_detalis_list_adapter: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/order_item_detalis_list_adapter_0".equals(tag)) {
          return new OrderItemDetalisListAdapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item_detalis_list_adapter is invalid. Received: " + tag);
      }
      // This layout and content_home_customer are separate cases with separate tags, so a view
      // tagged for one is rejected by the other's case.
      case  R.layout.activity_home_customer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_customer_0".equals(tag)) {
          return new ActivityHomeCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_customer is invalid. Received: " + tag);
      }
      case  R.layout.adapter_transactions: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_transactions_0".equals(tag)) {
          return new AdapterTransactionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_transactions is invalid. Received: " + tag);
      }
      case  R.layout.adapter_product_new: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_product_new_0".equals(tag)) {
          return new AdapterProductNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_new is invalid. Received: " + tag);
      }
      case  R.layout.adapter_category: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_category_0".equals(tag)) {
          return new AdapterCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
      }
      case  R.layout.activity_signup: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  R.layout.activity_refund: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  R.layout.all_item_sub_category_product_activity: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/all_item_sub_category_product_activity_0".equals(tag)) {
          return new AllItemSubCategoryProductActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_item_sub_category_product_activity is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.adapter_gallery: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_gallery_0".equals(tag)) {
          return new AdapterGalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery is invalid. Received: " + tag);
      }
      case  R.layout.adapter_notification: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_notification_0".equals(tag)) {
          return new AdapterNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
      }
      case  R.layout.adapter_coupon: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_coupon_0".equals(tag)) {
          return new AdapterCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupon is invalid. Received: " + tag);
      }
      case  R.layout.activity_order_deatils_customer: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_deatils_customer_0".equals(tag)) {
          return new ActivityOrderDeatilsCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_deatils_customer is invalid. Received: " + tag);
      }
      case  R.layout.adapter_product: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_product_0".equals(tag)) {
          return new AdapterProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product is invalid. Received: " + tag);
      }
      case  R.layout.adapter_customers: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/adapter_customers_0".equals(tag)) {
          return new AdapterCustomersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customers is invalid. Received: " + tag);
      }
      case  R.layout.activity_home_admin: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_admin_0".equals(tag)) {
          return new ActivityHomeAdminBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_admin is invalid. Received: " + tag);
      }
      // The last case; adding a layout means adding a case here and a matching key in
      // InnerLayoutIdLookup, or the two lookup directions stop agreeing.
      case  R.layout.activity_home_deliveryboy: {
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_deliveryboy_0".equals(tag)) {
          return new ActivityHomeDeliveryboyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_deliveryboy is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases, so an unknown id gives null instead of
    // an exception, and callers must check for it.
    return null;
  }

  /**
   * The multi-view overload does nothing but return null, so no binding is built here for a layout
   * whose content has several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, and unknown tags also give 0 below, so 0 is the
    // one answer for "no layout known".
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the map is filled
    // before this get reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. For example, "layout/adapter_coupon_0" gives R.layout.adapter_coupon,
    // and "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside 0 to 12 gives
    // null. For example, 6 gives "loginModel" and 13 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the table from integer property ids to their names, built in the static block when
   * convertBrIdToString first touches the class.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 13 equals the number of ids put below, 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The integer keys are the ids callers pass to convertBrIdToString, so renumbering an entry
      // changes which name that id returns. Entry 0 is "_all", the name the data binding library
      // uses for a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityGallery");
      sKeys.put(2, "modelNewOrderList");
      sKeys.put(3, "profileModel");
      sKeys.put(4, "activity");
      sKeys.put(5, "homeData");
      sKeys.put(6, "loginModel");
      sKeys.put(7, "activityTestReport");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "model");
      sKeys.put(10, "modelNew");
      sKeys.put(11, "signupModel");
      sKeys.put(12, "customer");
    }
  }

  /**
   * Holds the reverse of the switch in getDataBinder, from tag string back to layout id, built on
   * first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is only a sizing hint for the HashMap; lookups give the same results
     * whatever it is.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must be the exact tag string tested in the switch for the same layout, or
      // getLayoutId and getDataBinder disagree about that view. The order of the puts does not
      // matter, because the keys are distinct.
      sKeys.put("layout/activity_home_customer_0", com.caldanex.milka.R.layout.activity_home_customer);
      sKeys.put("layout/activity_customer_detail_0", com.caldanex.milka.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_refund_0", com.caldanex.milka.R.layout.activity_refund);
      sKeys.put("layout/adapter_product_cart_list_0", com.caldanex.milka.R.layout.adapter_product_cart_list);
      sKeys.put("layout/activity_deliver_milk_0", com.caldanex.milka.R.layout.activity_deliver_milk);
      sKeys.put("layout/content_home_customer_0", com.caldanex.milka.R.layout.content_home_customer);
      sKeys.put("layout/activity_home_deliveryboy_0", com.caldanex.milka.R.layout.activity_home_deliveryboy);
      sKeys.put("layout/adapter_product_new_0", com.caldanex.milka.R.layout.adapter_product_new);
      sKeys.put("layout/activity_signup_0", com.caldanex.milka.R.layout.activity_signup);
      sKeys.put("layout/activity_order_deatils_customer_0", com.caldanex.milka.R.layout.activity_order_deatils_customer);
      sKeys.put("layout/activity_login_0", com.caldanex.milka.R.layout.activity_login);
      sKeys.put("layout/adapter_product_0", com.caldanex.milka.R.layout.adapter_product);
      sKeys.put("layout/adapter_coupon_0", com.caldanex.milka.R.layout.adapter_coupon);
      sKeys.put("layout/adapter_admin_product_demand_0", com.caldanex.milka.R.layout.adapter_admin_product_demand);
      sKeys.put("layout/activity_profile_0", com.caldanex.milka.R.layout.activity_profile);
      sKeys.put("layout/activity_contact_us_0", com.caldanex.milka.R.layout.activity_contact_us);
      sKeys.put("layout/all_product_adapter_list_0", com.caldanex.milka.R.layout.all_product_adapter_list);
      sKeys.put("layout/all_item_sub_category_product_activity_0", com.caldanex.milka.R.layout.all_item_sub_category_product_activity);
      sKeys.put("layout/adapter_gallery_0", com.caldanex.milka.R.layout.adapter_gallery);
      sKeys.put("layout/adapter_notification_0", com.caldanex.milka.R.layout.adapter_notification);
      sKeys.put("layout/adapter_customers_0", com.caldanex.milka.R.layout.adapter_customers);
      sKeys.put("layout/activity_home_admin_0", com.caldanex.milka.R.layout.activity_home_admin);
      sKeys.put("layout/adapter_category_0", com.caldanex.milka.R.layout.adapter_category);
      sKeys.put("layout/adapter_transactions_0", com.caldanex.milka.R.layout.adapter_transactions);
      sKeys.put("layout/adapter_orders_0", com.caldanex.milka.R.layout.adapter_orders);
      sKeys.put("layout/order_item_detalis_list_adapter_0", com.caldanex.milka.R.layout.order_item_detalis_list_adapter);
    }
  }
}
