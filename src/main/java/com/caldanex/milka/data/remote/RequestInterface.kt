/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime and resolves each annotated path against the base URL of the Retrofit
 * instance that creates it. It turns each parameter into a query value, a form field or a
 * multipart part. Every method returns an RxJava Observable whose item is read into the named
 * model type, so callers subscribe to get the response and handle failures there. Nothing is
 * stored here, so the methods are independent and can be called in any order. Most values travel
 * as query parameters, even on POST, and Retrofit leaves out any nullable query or field argument
 * passed as null.
 */
package com.caldanex.milka.data.remote

import com.caldanex.milka.ui.addmoney.model.CheckSumModel
import com.caldanex.milka.ui.adminproductdemand.model.AdminProductDemandDataModel
import com.caldanex.milka.ui.allproduct.model.AllProductModel
import com.caldanex.milka.ui.contact_us.model.ContactUsModel
import com.caldanex.milka.ui.couponlisting.model.CouponListModel
import com.caldanex.milka.ui.customers.model.CustomerModel
import com.caldanex.milka.ui.gallery.model.GalleryModel
import com.caldanex.milka.ui.home_admin.model.DashBoardModel
import com.caldanex.milka.ui.home_customer.model.CategoryModel
import com.caldanex.milka.ui.login.model.LoginModel
import com.caldanex.milka.ui.notifications.model.NotificationModel
import com.caldanex.milka.ui.order_detalis.model.AssignDeliveryStatus
import com.caldanex.milka.ui.order_detalis.model.DeliveryBoyListModel
import com.caldanex.milka.ui.order_detalis.model.OrderDetalisModel
import com.caldanex.milka.ui.orders.model.OrdersModel
import com.caldanex.milka.ui.product.model.DateAndTimeModel
import com.caldanex.milka.ui.product.model.ProductModel
import com.caldanex.milka.ui.product.model.ProductNewModel
import com.caldanex.milka.ui.profile.model.ProfileModel
import com.caldanex.milka.ui.signup.model.AddressModel
import com.caldanex.milka.ui.splash.Appversoinmodel
import com.caldanex.milka.ui.transactions.model.TransactionModel
import com.caldanex.milka.utils.StatusModel

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RequestInterface {
    /**
     * device_type is the only input; passing null drops it and sends a bare appversion request.
     */
    @GET("appversion")
    fun getAppversion(@Query("device_type") device_type: String?): Observable<Appversoinmodel>

    @FormUrlEncoded
    @POST("user/login")
    fun loginApi(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("device_type") device_type: String?,
        @Field("device_token") device_token: String?
    ): Observable<LoginModel>

    /**
     * Signup without a picture: only the two password values go in the form body, while name,
     * email, address, coordinates and device details go in the query string. Coordinates are
     * written with Double.toString, so 12.9716 is sent as 12.9716, and a null latitude is left
     * out.
     */
    @FormUrlEncoded
    @POST("user/signup")
    fun signupApi(
        @Query("name") first_name: String?,
        @Query("email") email: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") password_confirmation: String?,
        @Query("phone_num") phone_num: String?,
        @Query("address") address: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("zipcode") zipcode: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("device_type") device_type: String?,
        @Query("device_token") device_token: String?
    ): Observable<LoginModel>

    @Multipart
    @POST("user/signup")
    fun signupApi(
        @Query("name") name: String?,
        @Query("email") email: String?,
        @Part("password") password: RequestBody?,
        @Part("password_confirmation") password_confirmation: RequestBody?,
        @Query("phone_num") phone_num: String?,
        @Query("address") address: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("zipcode") zipcode: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("device_type") device_type: String?,
        @Query("device_token") device_token: String?,
        @Part multipartBody: MultipartBody.Part?
    ): Observable<LoginModel>


    /**
     * Profile update that uploads a new image part; the user is chosen by user_id, and the name
     * query is filled from the parameter called last_name.
     */
    @Multipart
    @POST("user/update")
    fun updateProfileApi(
        @Query("user_id") user_id: String?,
        @Query("name") last_name: String?,
        @Query("phone_num") phone_num: String?,
        @Query("address") address: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("zipcode") zipcode: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Part multipartBody: MultipartBody.Part?
    ): Observable<LoginModel>

    @POST("user/update")
    fun updateProfileApi(
        @Query("user_id") user_id: String?,
        @Query("name") last_name: String?,
        @Query("phone_num") phone_num: String?,
        @Query("address") address: String?,
        @Query("state") state: String?,
        @Query("city") city: String?,
        @Query("zipcode") zipcode: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<LoginModel>

    @GET("user/getprofile")
    fun getProfileApi(@Query("user_id") user_id: String?): Observable<ProfileModel>

    @POST("user/forget_password")
    fun forgotPasswordApi(@Query("email") email: String): Observable<StatusModel>

    /**
     * Only user_id appears in the URL; both passwords travel in the form body.
     */
    @FormUrlEncoded
    @POST("user/changepassword")
    fun changePasswordApi(
        @Query("user_id") user_id: String,
        @Field("old_password") old_password: String,
        @Field("new_password") new_password: String
    ): Observable<StatusModel>


    @POST("user/transaction_history?user_id")
    fun transactionsHistoryApi(@Query("user_id") user_id: String): Observable<TransactionModel>

    @POST("user/logout?user_id")
    fun logoutApi(@Query("user_id") user_id: String): Observable<StatusModel>

    @GET("user/get_balance?user_id")
    fun getWalletApi(@Query("user_id") user_id: String): Observable<StatusModel>


    /**
     * The response body is read straight into a List of CategoryModel instead of a single wrapper
     * object.
     */
    @GET("getcategory")
    fun getcategory(): Observable<List<CategoryModel>>


    /**
     * The state goes in the query string; this call and getstatelist both read their response into
     * AddressModel.
     */
    @POST("getcitylist")
    fun getcitylist(@Query("state") state: String): Observable<AddressModel>

    @GET("getstatelist")
    fun getstatelist(): Observable<AddressModel>

    @GET("getallcategoryandproducts")
    fun getallcategoryandproducts(): Observable<AllProductModel>


    /**
     * Both ids are non-null Strings, so Kotlin rejects null here and both query parameters are
     * always sent.
     */
    @GET("getproducts")
    fun getproducts(@Query("cid") cid: String, @Query("customer_id") customer_id: String): Observable<List<ProductModel>>

    @GET("user/clear_notification")
    fun clear_notification(@Query("user_id") user_id: String?): Observable<StatusModel>

    @GET("getnotification")
    fun getnotification(@Query("user_id") user_id: String?): Observable<NotificationModel>

    @GET("get_notification_status")
    fun get_notification_status(@Query("user_id") user_id: String?): Observable<StatusModel>

    /**
     * The new status is sent as a string query value; passing null omits it, and the call then
     * carries only user_id.
     */
    @POST("change_notification_status")
    fun change_notification_status(@Query("user_id") user_id: String?, @Query("notification_status") notification_status: String?): Observable<StatusModel>


    @GET("user/getadmininfo")
    fun getadmininfo(@Query("user_id") user_id: String): Observable<ContactUsModel>

    @POST("redeemcoupon")
    fun redeemcoupon(@Query("customer_id") customer_id: String?, @Query("coupon_code") coupon_code: String): Observable<StatusModel>

    @GET("listallcoupon")
    fun listallcoupon(): Observable<CouponListModel>

    /**
     * The amount is passed as a string exactly as given, with no numeric formatting applied here.
     */
    @GET("refund")
    fun refund(@Query("user_id") userId: String?, @Query("amount") amount: String?): Observable<StatusModel>

    @POST("user/productdelivered_dboy")
    fun submitOrderByDeliveryboy(@Query("order_id") orderId: String?, @Query("delivery_boy_id") delivery_boy_id: String?): Observable<AssignDeliveryStatus>


    /**
     * Form-encoded like login; both fields are nullable, and a null one is dropped from the body.
     */
    @POST("checksum")
    @FormUrlEncoded
    fun checksum_paytm(@Field("custId") custId: String?, @Field("txnAmount") txnAmount: String?): Observable<CheckSumModel>


    /**
     * All eight values are non-null and go into the query string; the bank and transaction details
     * are forwarded as the caller supplies them.
     */
    @POST("user/add_money?user_id")
    fun addMoneyApi(
        @Query("admin_type") admin_type: String,
        @Query("user_id") user_id: String,
        @Query("amount") amount: String,
        @Query("bankname") bankname: String,
        @Query("orderid") orderid: String,
        @Query("txnid") txnid: String,
        @Query("banktxnid") banktxnid: String,
        @Query("txndate") txndate: String
    ): Observable<StatusModel>


    @GET("user/getreportgallery")
    fun getreportgallery(): Observable<GalleryModel>

    /**
     * user_id and utype are required, while the date range, name, customer and delivery-status
     * filters are nullable. Passing null for a filter removes it from the URL, so null for all
     * five sends only user_id and utype.
     */
    @GET("user/orderlist")
    fun orderlist(
        @Query("user_id") userId: String, @Query("utype") u_type: String,
        @Query("from_date") fromDate: String?, @Query("to_date") toDate: String?,
        @Query("name") name: String?, @Query("customer_id") customerId: String?,
        @Query("delivery_status") deliveryStatus: String?
    ): Observable<List<OrdersModel>>

    @GET("user/orderinfobyid")
    fun orderInfoById(
        @Query("customer_id")
        userId: String?,
        @Query("utype")
        u_type: String?,
        @Query("order_id")
        orderId: String?
    ): Observable<ArrayList<OrderDetalisModel>>

    /**
     * Uses the same path and query names as orderInfoById and differs only in parameter names, so
     * both send identical requests for the same arguments.
     */
    @GET("user/orderinfobyid")
    fun orderInfoByIdDelivery(
        @Query("customer_id") customer_id: String?, @Query("utype") u_type: String?, @Query("order_id") order_id: String?
    ): Observable<ArrayList<OrderDetalisModel>>

    @GET("user/getplaceorderdate")
    fun getPlaceOrderDate(): Observable<ArrayList<DateAndTimeModel>>

    @POST("updatesoldcoupon")
    fun updatesoldcoupon(
        @Query(
            "coupon_code"
        ) coupon: String?, @Query("sold_date") sold_date: String
    ): Observable<StatusModel>


    @GET("admin/adminproductdemand")
    fun getAdminProductDemand(): Observable<ArrayList<AdminProductDemandDataModel>>


    @GET("user/listcustomer")
    fun listcustomer(@Query("user_type") user_type: String, @Query("user_id") user_id: String): Observable<CustomerModel>

    /**
     * Creates or changes a schedule using the full date range plus the sorderid that identifies
     * it.
     */
    @POST("user/scheduleorder")
    fun scheduleorder(
        @Query(
            "customer_id"
        ) customer_id: String, @Query("from_date") from_date: String, @Query("to_date") to_date: String, @Query("sorderid") sorderid: String
    ): Observable<StatusModel>

    @POST("user/change_customer_status")
    fun change_customer_status(@Query("customer_id") customer_id: String, @Query("status") status: String): Observable<StatusModel>


    /**
     * total_amount is an Int, so it is sent as a whole number such as 250. The items string is
     * placed in the URL with only query encoding applied, so a long item list makes the URL
     * longer.
     */
    @POST("user/placeorder")
    fun orderPlaced(
        @Query(
            "total_items"
        ) totalItem: String?, @Query("total_amount") amount: Int, @Query("customer_id") customerId: String, @Query(
            "items"
        ) items: String, @Query("expected_date") expected_date: String, @Query("expected_time") expected_time: String, @Query("notes") notes: String
    ): Observable<ProductNewModel>

    @GET("user/getproductsbycategory")
    fun getProductsByCategory(@Query("catid") c_id: String): Observable<ProductNewModel>

    @GET("user/deliveryboylist")
    fun deliveryboylist(): Observable<ArrayList<DeliveryBoyListModel>>

    /**
     * Both ids are nullable, and a null one is left out of the request.
     */
    @POST("user/assign_deliveryboy")
    fun assignDeliveryboy(
        @Query(
            "order_id"
        ) order_id: String?, @Query("delivery_boy_id") deliveryBoyId: String?
    ): Observable<AssignDeliveryStatus>


    @GET("admin/admin_dashboard")
    fun admin_dashboard(): Observable<DashBoardModel>

    /**
     * Hits the same endpoint as scheduleorder but sends only customer_id and sorderid, leaving out
     * from_date and to_date.
     */
    @POST("user/scheduleorder")
    fun deleteScheduleorder(
        @Query(
            "customer_id"
        ) customer_id: String,
        @Query("sorderid") sorderid: String
    ): Observable<StatusModel>

    /**
     * quantity is a Float written with Float.toString, so 1.5f is sent as 1.5 and 2f as 2.0.
     */
    @POST("user/edit_subscription")
    fun edit_subscription(
        @Query("customer_id") customerId: String?,
        @Query("quantity") quantity: Float,
        @Query("product_id") product_id: String
    ): Observable<StatusModel>


    /**
     * This call and the next three fetch fixed content with no parameters, and all four read the
     * reply into StatusModel.
     */
    @GET("about_us")
    fun about_us(): Observable<StatusModel>

    @GET("termsconditions")
    fun termsconditions(): Observable<StatusModel>

    @GET("privacypolicy")
    fun privacypolicy(): Observable<StatusModel>

    @GET("refund_cancellation_policy")
    fun refund_cancellation_policy(): Observable<StatusModel>

    @GET("getgallery")
    fun gallery(): Observable<GalleryModel>


    /**
     * Same query shape as edit_subscription, except that customer_id is nullable and is dropped
     * when null.
     */
    @POST("subscribe")
    fun subscribe(
        @Query(
            "customer_id"
        ) customer_id: String?,
        @Query("quantity") quantity: Float,
        @Query("product_id") product_id: String
    ): Observable<StatusModel>

    /**
     * Takes the same imgId query as deleteimage but targets the test-image path.
     */
    @GET("user/deletetestimage")
    fun deletetestimage(@Query("imgId") imgId: String): Observable<StatusModel>

    @GET("user/deleteimage")
    fun deleteimage(@Query("imgId") imgId: String): Observable<StatusModel>

    /**
     * amount is a string while quantity is a Float, so 3f is sent as 3.0.
     */
    @POST("user/delivermilk")
    fun delivermilk(
        @Query(
            "user_id"
        ) userId: String, @Query(
            "customer_id"
        ) customerId: String,
        @Query("amount") amount: String,
        @Query("quantity") quantity: Float
    ): Observable<StatusModel>

    /**
     * The rating Float is sent with Float.toString, so 4f becomes 4.0; the comment text is
     * query-encoded into the URL.
     */
    @POST("user/feedback?user_id")
    fun feedback(
        @Query(
            "user_id"
        ) userId: String,
        @Query("rating") rating: Float,
        @Query("comment") comment: String
    ): Observable<StatusModel>

    /**
     * The user is named in the query, and the image goes as an unnamed multipart part whose own
     * headers carry the field name.
     */
    @Multipart
    @POST("user/uploadimage")
    fun uploadimage(
        @Query(
            "user_id"
        ) userId: String?,
        @Part multipartBody: MultipartBody.Part?
    ): Observable<StatusModel>

    /**
     * Same shape as uploadimage but posts to the test-image path.
     */
    @Multipart
    @POST("user/uploadtestimage")
    fun uploadtestimage(
        @Query(
            "user_id"
        ) userId: String?,
        @Part multipartBody: MultipartBody.Part?
    ): Observable<StatusModel>

    /**
     * All three arguments are nullable, so a null quantity leaves the parameter out instead of
     * sending 0.
     */
    @POST("updateproductquantity")
    fun updateproductquantity(@Query("prod_id") prod_id: String?, @Query("cat_id") cat_id: String?, @Query("quantity") quantity: Int?): Observable<AssignDeliveryStatus>
}
