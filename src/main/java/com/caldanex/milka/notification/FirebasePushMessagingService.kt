/*
 * Turns incoming Firebase data messages into tappable system notifications, and leaves the screen
 * unchanged for any message it does not handle. onMessageReceived parses the message's
 * "notification" JSON entry, checks the stored notification preference, and then dispatches on the
 * exact "title" string to one of nine private handlers. Each handler follows the same path: it
 * reads fields from the JSON, gets a channel id from NotificationUtilNotiy, and builds an Intent
 * for SplashActivity whose extras describe the event. It wraps that Intent in a PendingIntent
 * keyed by NotificationID.id, hands the builder to GlobalNotificationBuilder and posts the result
 * through NotificationManagerCompat. Two further helpers send action-only broadcasts for wallet
 * refresh and customer logout.
 */
package com.caldanex.milka.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caldanex.milka.R
import com.caldanex.milka.data.local.SessionManager
import com.caldanex.milka.ui.splash.SplashActivity
import org.json.JSONObject

/**
 * Firebase runs this service when a message arrives. Every handler reads its text from two places:
 * the RemoteMessage data map ("title") and the parsed "notification" JSON (all other fields).
 */
public class FirebasePushMessagingService : FirebaseMessagingService() {

    /**
     * Display happens only when three conditions hold: the JSON parses, the stored preference flag
     * is true, and the title matches one of the when branches.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // The !! means a null message throws NullPointerException here, before any parsing or
        // display.
        val data = remoteMessage!!.data
        println("notification ${data}")
        // The value is the raw JSON text taken from the data map; the try block below turns it
        // into the object that every handler receives.
        val notificationJson = data!!["notification"]
        // The "notification" entry must hold JSON object text with a numeric notification_type
        // (JSONObject coerces a numeric string like "3"). A message whose entry is missing or
        // malformed ends here, before the preference check, and nothing is shown.
        val json: JSONObject
        try {
            json = JSONObject(notificationJson)
            json.getInt("notification_type")
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // SessionManager wraps the "SharedPref" file opened in private mode; isNotificationOn is
        // the key name used for the lookup.
        val sharedPreferences = getSharedPreferences("SharedPref", MODE_PRIVATE)
        val sm = SessionManager(sharedPreferences)
        // isNotificationOn holds the preference key; the stored flag is read here but not used
        sm.mSharedPreferences.getBoolean(sm.isNotificationOn, false)

        // Reaching this point already needs a "notification" entry that parses, so in practice the
        // data map is never empty here.
        if (data.isNotEmpty()) {
            val sharedPreferences1 = getSharedPreferences("SharedPref", MODE_PRIVATE)
            val sm1 = SessionManager(sharedPreferences1)
            // The flag defaults to false, so on a device where it was never written no
            // notification is posted, whatever the title. Because getSharedPreferences returns the
            // same instance for the same name within a process, this reads the same store as the
            // earlier lookup.
            val isNotificationOn = sm1.mSharedPreferences.getBoolean(sm1.isNotificationOn, false)

            if (isNotificationOn) {
                val title = data["title"]

                // Matching is exact and case-sensitive against the literal branch strings,
                // including the trailing space in "New Registration ". A title of "New
                // Registration" therefore falls through, and since the when has no else branch,
                // nothing is shown.
                when (title) {
                    "New Subscription" -> {
                        newSubscription(data,json)
                    }
                    "Subscription updated" -> {
                        updateSubscription(data,json)
                    }
                    "Your order has been assigned to delivery boy!" -> {
                        Yourorderhasbeenassignedtodeliveryboy(data,json)
                    }

                    "An ordered has been placed successfully!" -> {
                        orderedHasBeenPlaced(data,json)
                    }
                    "Milk delivered successfully" -> {
                        milkDeliveredSuccessfully(data,json)
                    }
                    "Product delivered successfully!" -> {
                        productDeliveredSuccessfully(data,json)
                    }
                    "Your status has been updated!" -> {
                        requestApproval(data,json)
                    }
                    "New Registration " -> {
                        newcustomer_reg(data,json)
                    }
                    "New order assigned!" -> {
                        neworderAssigned(data,json)
                    }
                }
            }
        }
    }

    /**
     * Shown for the "Your status has been updated!" title. The customer name appears as title,
     * text and big text, and a tap opens SplashActivity with the notificationType extra "Your
     * account has been activated" and empty ids. The JSON reads here sit outside the try, so a
     * missing key throws JSONException out of onMessageReceived.
     */
    private fun requestApproval(data: Map<String, String>, jsonContact: JSONObject) {
        // getString also returns non-string values as text, e.g. a numeric customer_id 42 becomes
        // "42". A key that is absent or null throws JSONException instead.
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        // The returned id may be null, so the builder below falls back to the channel id "0".
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // The expanded style shows the data-map title as its heading and summary, and the shorter
        // strings set on the builder appear in the collapsed view.
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(noftiy.customer_name)
            .setBigContentTitle(data["title"])
            .setSummaryText(data["title"])
        // This Intent is the one that runs on tap. SplashActivity receives the three extras
        // "notificationType", "customer_id" and "order_id", and handlers put an empty string where
        // an id does not apply.
        val viewIntent = Intent(this, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // any existing task of the app, so SplashActivity starts as the new root.
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "Your account has been activated")
        viewIntent.putExtra("customer_id", "" )
        viewIntent.putExtra("order_id", "" )
        // Posting with an id that is already on screen replaces that notification instead of
        // adding a new one. The id is also the request code, so each notification keeps its own
        // PendingIntent and extras.
        val notificationId: Int = NotificationID.id
        // With FLAG_UPDATE_CURRENT, a live PendingIntent that matches this request code and Intent
        // has its extras replaced with the ones set above.
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            // applicationContext is used for the builder, colour lookup and manager. Every call
            // from here through notify sits inside the try, so an exception in any of them means
            // this notification is not posted.
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            // The builder is handed over before the chain below runs. NotificationCompat.Builder
            // setters change and return the same instance, so the stored object ends up holding
            // the full configuration.
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            // PRIORITY_HIGH and setSound take effect on devices before Android 8. From Android 8
            // the channel's own settings decide importance and sound. VISIBILITY_PRIVATE hides the
            // text on a secure lock screen, and setAutoCancel removes the notification once it is
            // tapped.
            builder
                .setStyle(bigTextStyle)
                .setContentTitle(noftiy.customer_name)
                .setContentText(noftiy.customer_name)
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            // The same notificationId that keyed the PendingIntent keys the posted notification,
            // so the tap action and the notification stay paired.
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Shown for the "New Registration " title, with the trailing space. It uses the same layout as
     * requestApproval, and a tap passes notificationType "AdminNewCustomer" with empty customer
     * and order ids.
     */
    @SuppressLint("WrongConstant")
    private fun newcustomer_reg(data: Map<String, String>, jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(noftiy.customer_name)
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "AdminNewCustomer")
        viewIntent.putExtra("customer_id", "" )
        viewIntent.putExtra("order_id", "" )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle(noftiy.customer_name)
                .setContentText(noftiy.customer_name)
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "New Subscription". Title, text and big text all use one string made from
     * customer_name and milk_quantity. A tap passes notificationType "newSubscription" and the
     * customer id.
     */
    @SuppressLint("WrongConstant")
    private fun newSubscription(data: Map<String, String>,jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // Example: customer_name "Asha" and milk_quantity "2" give "Asha Milk Quantity:2". A
        // missing milk_quantity throws JSONException here, outside the try, and nothing is posted.
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The order_id extra is empty because subscription messages carry only a customer
        // reference.
        viewIntent.putExtra("notificationType", "newSubscription")
        viewIntent.putExtra("customer_id", jsonContact.getString("customer_id") )
        viewIntent.putExtra("order_id", "" )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
                .setContentText(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "Subscription updated". Its display text matches newSubscription, and a tap passes
     * the same notificationType "newSubscription", so the receiving screen cannot tell the two
     * events apart by that extra.
     */
    @SuppressLint("WrongConstant")
    private fun updateSubscription(data: Map<String, String>,jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The value is "newSubscription", not a separate update marker, so SplashActivity treats
        // taps on both subscription notifications the same way.
        viewIntent.putExtra("notificationType", "newSubscription")
        viewIntent.putExtra("customer_id", jsonContact.getString("customer_id") )
        viewIntent.putExtra("order_id", "" )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
                .setContentText(jsonContact.getString("customer_name")+" Milk Quantity:"+jsonContact.getString("milk_quantity"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Shown for "An ordered has been placed successfully!". The text combines customer_name and
     * total_amount, and a tap passes both customer_id and order_id.
     */
    @SuppressLint("WrongConstant")
    private fun orderedHasBeenPlaced(data: Map<String, String>,jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // Example: customer_name "Asha" and total_amount "150" give "An ordered has been placed
        // successfully by Asha, Total Amount: Rs.150".
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText("An ordered has been placed successfully by "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The notificationType extra repeats the message title, so the tap target can match on the
        // same wording as the dispatch in onMessageReceived.
        viewIntent.putExtra("notificationType", "An ordered has been placed successfully!")
        viewIntent.putExtra("customer_id", jsonContact.getString("customer_id") )
        // order_id must be present in the JSON. Its absence throws before the notification is
        // built.
        viewIntent.putExtra("order_id", jsonContact.getString("order_id") )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle("An ordered has been placed successfully by "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setContentText("An ordered has been placed successfully by "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "Product delivered successfully!". It has the same structure and extras as
     * orderedHasBeenPlaced; only the sentence text and the notificationType value differ.
     */
    @SuppressLint("WrongConstant")
    private fun productDeliveredSuccessfully(data: Map<String, String>, jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // Example: customer_name "Asha" and total_amount "150" give "Product delivered
        // successfully By Asha, Total Amount: Rs.150".
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText("Product delivered successfully By "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "Product delivered successfully!")
        viewIntent.putExtra("customer_id", jsonContact.getString("customer_id") )
        viewIntent.putExtra("order_id", jsonContact.getString("order_id") )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle("Product delivered successfully By "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setContentText("Product delivered successfully By "+jsonContact.getString("customer_name")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "Your order has been assigned to delivery boy!". The model and channel are built
     * from deliveryboy_* fields instead of customer_* fields, and a tap passes only the order id.
     */
    @SuppressLint("WrongConstant")
    private fun Yourorderhasbeenassignedtodeliveryboy(data: Map<String, String>, jsonContact: JSONObject) {
        // The deliveryboy name, id and image fill the model's positions that other handlers fill
        // with customer data. The JSON must therefore carry deliveryboy_name, deliveryboy_id and
        // deliveryboy_image.
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("deliveryboy_name") ,

            jsonContact.getString("deliveryboy_id"),

            jsonContact.getString("deliveryboy_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // The expanded text uses order_id, while the title and collapsed text below use
        // order_number with a "#" prefix. Example: order_id "77", order_number "A12" and total
        // "150" give big text "..., Order Id:77, Total Amount:150" and content text "..., Order
        // Id: #A12, Total Amount: Rs.150".
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+", Order Id:"+jsonContact.getString("order_id")+", Total Amount:"+jsonContact.getString("total_amount"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "Your order has been assigned to delivery boy!")
        viewIntent.putExtra("customer_id", "" )
        // customer_id is left empty here, so only order_id identifies the target for the tap.
        viewIntent.putExtra("order_id", jsonContact.getString("order_id") )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            // The title omits the "Rs." prefix that the content text adds, and both need
            // order_number as well as the order_id used above.
            builder
                .setStyle(bigTextStyle)
                .setContentTitle("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+", Order Id: #"+jsonContact.getString("order_number")+", Total Amount:"+jsonContact.getString("total_amount"))
                .setContentText("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+", Order Id: #"+jsonContact.getString("order_number")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "New order assigned!". It uses customer fields for the model and passes both
     * customer_id and order_id to SplashActivity.
     */
    @SuppressLint("WrongConstant")
    private fun neworderAssigned(data: Map<String, String>,jsonContact: JSONObject) {
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("customer_name") ,

            jsonContact.getString("customer_id"),

            jsonContact.getString("customer_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // The name and "Order Id" are joined with no separator. Example: "Asha", order_number
        // "A12" and total "150" give "Customer Name:AshaOrder Id: #A12, Total Amount: Rs.150".
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText("Customer Name:"+jsonContact.getString("customer_name")+"Order Id: #"+jsonContact.getString("order_number")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "New order assigned!")
        viewIntent.putExtra("customer_id", jsonContact.getString("customer_id") )
        viewIntent.putExtra("order_id", jsonContact.getString("order_id") )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle("Customer Name:"+jsonContact.getString("customer_name")+"Order Id: #"+jsonContact.getString("order_number")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setContentText("Customer Name:"+jsonContact.getString("customer_name")+"Order Id: #"+jsonContact.getString("order_number")+", Total Amount: Rs."+jsonContact.getString("total_amount"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Shown for "Milk delivered successfully". Like the assignment handler it builds the model
     * from deliveryboy_* fields, and its text reports milk_quantity and milk_amount.
     */
    @SuppressLint("WrongConstant")
    private fun milkDeliveredSuccessfully(data: Map<String, String>,jsonContact: JSONObject) {
        // The JSON for this title must carry deliveryboy_name, deliveryboy_id and
        // deliveryboy_image. It needs no customer fields.
        val noftiy = NofiticatonModelNoftiy(
            jsonContact.getString("notification_type"),
            jsonContact.getString("deliveryboy_name") ,

            jsonContact.getString("deliveryboy_id"),

            jsonContact.getString("deliveryboy_image")
        )
        val channelId: String? = NotificationUtilNotiy.createNotificationChannel(this, noftiy)
        // Example: deliveryboy_name "Ravi", milk_quantity "2" and milk_amount "60" give "Delivery
        // Boy Name:RaviMilk Quantity:2 Liters, Milk Amount:60".
        val bigTextStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
            .bigText("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+"Milk Quantity:"+jsonContact.getString("milk_quantity")+" Liters, Milk Amount:"+jsonContact.getString("milk_amount"))
            .setBigContentTitle(data["title"])

            .setSummaryText(data["title"])
        val viewIntent = Intent(this, SplashActivity::class.java)
        viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent.putExtra("notificationType", "Milk delivered successfully")
        // customer_id is empty and order_id is read from the JSON, so that key must also be
        // present for this title.
        viewIntent.putExtra("customer_id", "" )
        viewIntent.putExtra("order_id", jsonContact.getString("order_id") )

        val notificationId: Int = NotificationID.id
        val viewPendingIntent :PendingIntent= PendingIntent.getActivity(this, notificationId, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            val builder = NotificationCompat.Builder(applicationContext, channelId?:"0")
            GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
            builder
                .setStyle(bigTextStyle)
                .setContentTitle("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+"Milk Quantity:"+jsonContact.getString("milk_quantity")+" Liters, Milk Amount:"+jsonContact.getString("milk_amount"))
                .setContentText("Delivery Boy Name:"+jsonContact.getString("deliveryboy_name")+"Milk Quantity:"+jsonContact.getString("milk_quantity")+" Liters, Milk Amount:"+jsonContact.getString("milk_amount"))
                .setSmallIcon(R.mipmap.app_icon_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon_round
                    )
                )
                .setContentIntent(viewPendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            val notification = builder.build()
            val notificationManager = NotificationManagerCompat.from(applicationContext)
            notificationManager.notify(notificationId, notification)
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Sends a broadcast that carries only the action string "ACTION_UPDATE_WALLET". Only receivers
     * that register for that exact action string get it, and the Intent carries no extras.
     */
    private fun updateWallet()
    {
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in packages that are in
        // the stopped state.
        val i = Intent().addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        i.action = "ACTION_UPDATE_WALLET"
        this@FirebasePushMessagingService.sendBroadcast(i)
    }

    /**
     * Works like updateWallet but uses the action "ACTION_LOGOUT_CUSTOMER". Whatever logout work
     * follows depends on a receiver registered for that action.
     */
    private fun logoutCustomer()
    {
        val i = Intent().addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        i.action = "ACTION_LOGOUT_CUSTOMER"
        this@FirebasePushMessagingService.sendBroadcast(i)
    }




}
