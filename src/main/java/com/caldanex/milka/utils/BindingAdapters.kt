/*
 * Loads images into ImageViews with Glide, choosing a user or product placeholder by attribute, or
 * sets a drawable resource directly.
 */
package com.caldanex.milka.utils

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.caldanex.milka.R

/**
 * Binding adapters used to display images.
 */
object BindingAdapters {

    /**
     * Shows a String URL as a user image.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageUrl(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .apply(requestOptions(placeholder = R.mipmap.user_dummy))
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("imageUrlProduct")
    fun imageUrlProduct(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .apply(requestOptions(placeholder = R.mipmap.product_dummy))
            .into(view)
    }

    /**
     * Shares imageUrl with the String overload; data binding picks this one when the bound
     * expression is a Uri.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun imageUrl(view: ImageView, uri: Uri?) {
        Glide.with(view.context)
            .load(uri)
            .apply(requestOptions(placeholder = R.mipmap.user_dummy))
            .into(view)
    }

    /**
     * Sets the resource id directly, with no Glide loading or placeholder.
     */
    @JvmStatic
    @BindingAdapter("src")
    fun loadImage(view: ImageView, imageId: Int) {
        view.setImageResource(imageId)
    }
}
