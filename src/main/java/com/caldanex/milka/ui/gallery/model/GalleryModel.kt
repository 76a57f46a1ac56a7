/*
 * Wraps a list of gallery items in one data holder.
 */
package com.caldanex.milka.ui.gallery.model

data class GalleryModel(var data : List<GalleryDataModel>)
