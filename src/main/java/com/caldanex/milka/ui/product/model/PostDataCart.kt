/*
 * Cart entry of a category id, an item id and a count that can pass through a Parcel and be
 * observed through data binding. writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package com.caldanex.milka.ui.product.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

data class PostDataCart(
    var category_id: String?,
    var item_id: String?,
    var itemCount: Int?
):Parcelable, BaseObservable() {
    /**
     * Reads the fields in the order writeToParcel wrote them, and readValue returns null for a
     * null count, so itemCount stays nullable after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category_id)
        dest.writeString(item_id)
        dest.writeValue(itemCount)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PostDataCart> {
        override fun createFromParcel(parcel: Parcel): PostDataCart {
            return PostDataCart(parcel)
        }

        override fun newArray(size: Int): Array<PostDataCart?> {
            return arrayOfNulls(size)
        }
    }

}
