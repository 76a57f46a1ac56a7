/*
 * Gson deserializer that builds a Notifiy from the first element of the JSON object's "weather"
 * array, copying four fields by name.
 */
package com.caldanex.milka.notification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class NotifyJson : JsonDeserializer<Notifiy> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Notifiy? {
        // A null or non-object input makes this cast throw, so the method returns a Notifiy or
        // throws, never null.
        val jsonObject = json as JsonObject
        val notifiy = Notifiy()
        val jsonArray = jsonObject.getAsJsonArray("weather")
        // Only index 0 is read: an empty array throws here, and later elements are ignored.
        val jsonObjectWeather = jsonArray.get(0).asJsonObject
        notifiy.customer_id = jsonObjectWeather.get("customer_id").asInt
        notifiy.customer_image = jsonObjectWeather.get("customer_image").asString
        notifiy.customer_name = jsonObjectWeather.get("customer_name").asString
        notifiy.notification_type = jsonObjectWeather.get("notification_type").asInt

        return notifiy

    }

}
